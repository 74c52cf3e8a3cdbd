/*
 * Receives a tapped calendar cell's adapter position and its model.
 */
package com.callezo.core_calendar.adapter

import com.callezo.core_calendar.data.CalendarModel

interface DaySelectedListener {
    fun onItemClicked(position: Int, item: CalendarModel)
}
