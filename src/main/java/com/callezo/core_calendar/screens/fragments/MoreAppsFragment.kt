/*
 * Builds its screen in code: a vertical LinearLayout that holds the calendar app bar, followed by
 * one TextView row per entry of apps, each with its label and a logo at the start. The bar's left
 * icon acts as back through the activity's back dispatcher, and the bar's calendar switch is
 * hidden on this screen.
 */
package com.callezo.core_calendar.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.callezo.core_calendar.R
import com.callezo.core_calendar.databinding.CalendarAppBarLayoutBinding

/**
 * Lists the maker's other apps, each label with its logo.
 */
class MoreAppsFragment : Fragment() {
    /**
     * Pairs of string and drawable resource ids, shown in this order.
     */
    private val apps = listOf(
        R.string.label_prayer to R.drawable.ic_prayer_time,
        R.string.label_qibla to R.drawable.ic_qibla_icon,
        R.string.label_dua to R.drawable.logo_dua,
        R.string.label_hadith to R.drawable.ic_hadith_logo,
        R.string.label_jamaat to R.drawable.logo_jamaat,
        R.string.label_masjid to R.drawable.ic_masjid_logo,
        R.string.label_names to R.drawable.ic_allah_names,
        R.string.label_tasbih to R.drawable.logo_tasbih,
        R.string.label_calender to R.drawable.logo_calender
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext())
        list.orientation = LinearLayout.VERTICAL
        // attachToParent true makes the bar the first child, so the rows follow it.
        val toolbar = CalendarAppBarLayoutBinding.inflate(inflater, list, true)
        toolbar.setTitle(getString(R.string.screen_title_more_apps))
        toolbar.setSrcLeft(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_back))
        // Going through the dispatcher means registered back callbacks run before the activity's
        // default back handling.
        toolbar.ivLeft.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        toolbar.tvShuffleCalendar.visibility = View.GONE
        apps.forEach { (label, logo) ->
            val row = TextView(requireContext())
            row.setText(label)
            // Start-relative, so the logo moves to the right in right-to-left layouts; the zeros
            // leave the other sides empty.
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(logo, 0, 0, 0)
            row.compoundDrawablePadding = 24
            // Padding and drawable padding are raw pixels, not dp.
            row.setPadding(32, 16, 32, 16)
            list.addView(row)
        }
        return list
    }
}
