/*
 * Shows a list of Event rows, each with a reformatted Gregorian date, the Hijri date text and the
 * event name, and highlights one selected row. setSelectedItemPosition stores the row and rebinds
 * every row. Both branches of onBindViewHolder set text colours and background, so a recycled row
 * never keeps another row's highlight.
 */
package com.callezo.core_calendar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.callezo.core_calendar.R
import com.callezo.core_calendar.data.Event
import com.callezo.core_calendar.databinding.ItemEventBinding
import com.callezo.core_calendar.util.convertDateFormat

class EventAdapter(
    private val context: Context,
    private val eventItems: List<Event>,
) : RecyclerView.Adapter<EventAdapter.ViewHolder>() {

    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private var selectedItemPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = eventItems[position]
        // gregorianDate is read as day, month and year numbers separated by spaces. It is shown
        // with an abbreviated month name first, then the day, a comma and the year.
        holder.tvGeorgianDate.text =
        convertDateFormat(
            item.gregorianDate,
            "dd MM yyyy",
            "MMM dd,yyyy"
        )
        holder.tvDateIslamic.text = item.hijriDate
        holder.tvEvent.text = item.name

        if (position == selectedItemPosition) {
            holder.tvGeorgianDate.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.tvDateIslamic.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.tvEvent.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.itemView.setBackgroundResource(R.color.main_background_green)
        } else {
            holder.tvGeorgianDate.setTextColor(ContextCompat.getColor(context, R.color.text_color))
            holder.tvDateIslamic.setTextColor(ContextCompat.getColor(context, R.color.text_color))
            holder.tvEvent.setTextColor(ContextCompat.getColor(context, R.color.text_color))
            holder.itemView.setBackgroundResource(R.color.container_background)

        }
    }

    override fun getItemCount(): Int {
        return eventItems.size
    }

    inner class ViewHolder(binding: ItemEventBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvGeorgianDate: TextView = binding.tvGeorgianDate
        val tvDateIslamic: TextView = binding.tvDateIslamic
        val tvEvent: TextView = binding.tvEvent
    }

    /**
     * Unlike CalendarAdapter.setSelectedItem, this rebinds all rows, not just the old and new
     * ones.
     */
    fun setSelectedItemPosition(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }



}
