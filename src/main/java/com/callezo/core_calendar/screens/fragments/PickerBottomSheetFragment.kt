package com.callezo.core_calendar.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.os.bundleOf
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.callezo.core_calendar.R
import com.callezo.core_calendar.data.CalendarMode
import com.callezo.core_calendar.util.getNamesOfIslamicMonths
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * The mode decides which month names appear and which calendar supplies the current month and
 * year. It is kept in the arguments, so the sheet that the system recreates, through the
 * no-argument constructor, shows the same mode.
 */
class PickerBottomSheetFragment(mode: CalendarMode = CalendarMode.Hijri) : BottomSheetDialogFragment() {
    init { arguments = bundleOf("mode" to mode.name) }
    val mode: CalendarMode get() = CalendarMode.valueOf(requireArguments().getString("mode")!!)

    // Define an interface for the listener
    interface BottomSheetListener {
        /**
         * The month is a 0-based index from 0 to 11. The year belongs to the calendar chosen by
         * mode.
         */
        fun onMonthYearSelected(month: Int, year: Int)
    }

    private lateinit var monthPicker: NumberPicker
    private lateinit var yearPicker: NumberPicker
    private lateinit var confirmButton: TextView

    // Declare a listener
    var mListener: BottomSheetListener? = null

    // Method to set the listener from the host fragment or activity
    fun setBottomSheetListener(listener: BottomSheetListener) {
        this.mListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.date_picker_bottom_sheet_dialog, container, false)

        monthPicker = view.findViewById(R.id.month_picker)
        yearPicker = view.findViewById(R.id.year_picker)
        confirmButton = view.findViewById(R.id.confirm_button)

        // Set up the month picker with localized names
        when (mode) {
            CalendarMode.Hijri -> {
                val hijriCalendar = UmmalquraCalendar()
                // The range 0..11 matches Calendar.MONTH, so the current month can be set directly
                // as the picker value.
                monthPicker.minValue = 0
                monthPicker.maxValue = 11
                // NumberPicker needs at least 12 displayed names for the 0..11 range.
                monthPicker.displayedValues = getNamesOfIslamicMonths()
                monthPicker.value =
                    hijriCalendar.get(Calendar.MONTH) // 0-based index for Islamic months

                // Set up the year picker
                yearPicker.minValue =
                    hijriCalendar.get(Calendar.YEAR) - 50 // Allow for 50 years range
                // If the current year is Y, the choices run from Y-50 to Y+50, which is 101 years.
                yearPicker.maxValue = hijriCalendar.get(Calendar.YEAR) + 50
                yearPicker.value = hijriCalendar.get(Calendar.YEAR)
            }

            CalendarMode.Georgian -> {
                val georgianCalendar = GregorianCalendar()
                monthPicker.minValue = 0
                monthPicker.maxValue = 11
                val months =
                    resources.getStringArray(R.array.months_array) // Use the array from resources
                // This array must hold at least 12 entries to cover the 0..11 range.
                monthPicker.displayedValues = months
                monthPicker.value =
                    georgianCalendar.get(Calendar.MONTH) // 0-based index for Gregorian months

                // Set up the year picker
                yearPicker.minValue =
                    georgianCalendar.get(Calendar.YEAR) - 50 // Allow for 50 years range
                yearPicker.maxValue = georgianCalendar.get(Calendar.YEAR) + 50
                yearPicker.value = georgianCalendar.get(Calendar.YEAR)
            }
        }


        // Set listener for the "Confirm" button
        confirmButton.setOnClickListener {
            // The month is passed as a 0-based index
            val selectedMonth =
                monthPicker.value
            val selectedYear = yearPicker.value

            // Pass the selected month and year back to the listener
            mListener?.onMonthYearSelected(selectedMonth, selectedYear)
            // The sheet closes even when no listener is set, and the selection is then dropped.
            dismiss() // Close the bottom sheet
        }

        return view
    }
}
