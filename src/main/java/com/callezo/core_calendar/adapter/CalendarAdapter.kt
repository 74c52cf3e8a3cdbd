/*
 * Binds a list of CalendarModel day cells to a RecyclerView. Each cell shows Gregorian and Hijri
 * day numbers, an event dot, and one of three looks: selected, today or plain. A tap passes the
 * cell's adapter position and model to the DaySelectedListener. setSelectedItem moves the
 * highlight: it records the position and rebinds the old and new cells, so onBindViewHolder
 * repaints them. The list and the mode come in through the constructor.
 */
package com.callezo.core_calendar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.callezo.core_calendar.R
import com.callezo.core_calendar.data.CalendarMode
import com.callezo.core_calendar.data.CalendarModel
import com.callezo.core_calendar.databinding.CalendarItemBinding
import com.callezo.core_calendar.util.compareDatesIgnoringTime
import com.callezo.core_calendar.util.getColorCompat
import java.util.Calendar
import java.util.Date

class CalendarAdapter(
    private val context: Context,
    private val calendarItems: List<CalendarModel>,
    private val currentMode: CalendarMode,
    private val itemClickListener: DaySelectedListener
) :
    RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

    /**
     * -1 matches no position, so no cell gets the selected look until setSelectedItem is called.
     */
    private var selectedItemPosition: Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            CalendarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = calendarItems[position]
        // This is read once per bind, so a cell keeps its today look until it is bound again.
        val currentDate = Date()
        val georgianDate = item.calendar
        val islamicDate = item.ummalquraCalendar
        // This is null when the cell has no Gregorian date. A result of 0 counts as the same day
        // as now and picks the today style below.
        val isCurrentDay = georgianDate?.let { currentDate.compareDatesIgnoringTime(it) }
        // Comparing with true treats a null eventExist as no event. INVISIBLE rather than GONE
        // keeps the dot's space in the layout.
        if (item.eventExist == true) {
            holder.dotView.visibility = View.VISIBLE
        } else {
            holder.dotView.visibility = View.INVISIBLE
        }
        // Colours and background are only set when both dates are present; a padding cell gets
        // no background and no text, since a recycled cell keeps the last day's.
        if (georgianDate != null && islamicDate != null) {

            // Highlight the selected item in any mode
            if (position == selectedItemPosition) {
                // Selection is checked before today, so a selected cell that is also today gets
                // the selected background and black text.
                holder.georgianDateTextView.setTextColor(context.getColorCompat(R.color.black))
                holder.islamicDateTextView.setTextColor(context.getColorCompat(R.color.black))
                holder.dayView.background =
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.day_selected_bg
                    )
            } else if (isCurrentDay == 0) {
                // Reached only for an unselected cell whose date compares as today.
                val background = ContextCompat.getDrawable(context, R.drawable.today_bg)
                holder.dayView.background = background
                holder.georgianDateTextView.setTextColor(context.getColorCompat(R.color.base_white))
                holder.islamicDateTextView.setTextColor(context.getColorCompat(R.color.base_white))
            } else {
                // Unhighlight non-selected items
                holder.dayView.background = null // Remove background
                holder.georgianDateTextView.setTextColor(context.getColorCompat(R.color.text_color))
                holder.islamicDateTextView.setTextColor(context.getColorCompat(R.color.text_color))
            }
        } else {
            // Text colour keeps whatever the recycled view had, but both texts are cleared below,
            // so nothing stale is visible.
            holder.dayView.background = null
        }

        // Set the displayed dates based on the selected mode
        holder.georgianDateTextView.text = ""
        // Both texts are cleared first, so a cell missing one date does not show a number left
        // over from a recycled cell.
        holder.islamicDateTextView.text = ""
        // In Hijri mode the two views swap roles: the Hijri day number goes into
        // georgianDateTextView and the Gregorian day into islamicDateTextView.
        if (currentMode == CalendarMode.Hijri) {
            if (georgianDate != null) {
                holder.islamicDateTextView.text = georgianDate.date.toString()
            }
            if (islamicDate != null) {
                // islamicDate[Calendar.DATE] is the day of the month in that calendar.
                holder.georgianDateTextView.text = islamicDate[Calendar.DATE].toString()
            }
        } else {
            if (georgianDate != null) {
                holder.georgianDateTextView.text = georgianDate.date.toString()
            }
            if (islamicDate != null) {
                holder.islamicDateTextView.text = islamicDate[Calendar.DATE].toString()
            }
        }
    }

    override fun getItemCount(): Int {
        return calendarItems.size
    }

    inner class ViewHolder(binding: CalendarItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val georgianDateTextView: TextView = binding.georgianDateTextView
        val islamicDateTextView: TextView = binding.islamicDateTextView
        val dayView: LinearLayout = binding.dayView
        val dotView: View = binding.dotView

        init {
            binding.root.setOnClickListener {
                // adapterPosition is read at click time rather than bind time, so it follows item
                // moves. NO_POSITION means the holder has no current position, and the click is
                // dropped.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = calendarItems[position]
                    itemClickListener.onItemClicked(position, item)
                }
            }
        }
    }

    /**
     * Only the previous and the new cell are rebound. Selecting the same position again rebinds
     * that cell twice.
     */
    fun setSelectedItem(position: Int) {
        val previousSelectedItem = selectedItemPosition
        selectedItemPosition = position
        notifyItemChanged(previousSelectedItem)
        notifyItemChanged(selectedItemPosition)
    }

}
