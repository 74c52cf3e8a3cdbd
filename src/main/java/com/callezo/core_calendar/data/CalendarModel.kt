/*
 * Bundles a java.util.Date, an UmmalquraCalendar and an event flag; every field is nullable.
 */
package com.callezo.core_calendar.data

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import java.util.Date

data class CalendarModel(
    val calendar: Date?,
    val ummalquraCalendar: UmmalquraCalendar?,
    val eventExist: Boolean?
)
