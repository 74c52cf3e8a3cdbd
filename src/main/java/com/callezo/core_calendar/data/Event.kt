/*
 * Event record with a name plus Hijri and Gregorian date strings; helpers return altered copies.
 */
package com.callezo.core_calendar.data

data class Event(
    val name: String,
    val hijriDate: String,
    var gregorianDate: String
) {

    fun appendYearToDate(year: Int): Event {
        // Example: hijriDate "10 Muharram" with year 1445 yields "10 Muharram 1445".
        return this.copy(hijriDate = "$hijriDate $year")
    }

    fun appendGeorgianDate(date: String): Event {
        return this.copy(gregorianDate = date)
    }


}
