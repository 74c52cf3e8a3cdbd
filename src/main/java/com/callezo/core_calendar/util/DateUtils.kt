package com.callezo.core_calendar.util

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Compares the calendar days only: 0 on the same day whatever the time, else negative when this
 * day is earlier than [other] and positive when it is later.
 */
fun Date.compareDatesIgnoringTime(other: Date): Int {
    val format = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
    return format.format(this).compareTo(format.format(other))
}

fun convertDateFormat(date: String, inputFormat: String, outputFormat: String): String {
    val parsed = SimpleDateFormat(inputFormat, Locale.ENGLISH).parse(date)!!
    return SimpleDateFormat(outputFormat, Locale.ENGLISH).format(parsed)
}

/**
 * The Umm al-Qura year in which 1 January of [year] falls, e.g. 2024 gives 1445.
 */
fun calculateHijriYearFromGeorgianYear(year: Int): Int {
    val uCal = UmmalquraCalendar()
    uCal.time = GregorianCalendar(year, Calendar.JANUARY, 1).time
    return uCal.get(Calendar.YEAR)
}

fun calculateNextMonth(date: Date): Date {
    val cal = Calendar.getInstance()
    cal.time = date
    cal.add(Calendar.MONTH, 1)
    return cal.time
}

/**
 * [hijriDate] is "d <month> yyyy" with the calendar's English month name, e.g. "27 Rajab 1448".
 * Returns the Gregorian date of that day moved by [offset] days, as "dd MM yyyy".
 */
fun convertIslamicToGeorgian(hijriDate: String, offset: Int): String {
    val parts = hijriDate.split(" ")
    val month = getNamesOfIslamicMonths().indexOf(parts.subList(1, parts.size - 1).joinToString(" "))
    val cal = Calendar.getInstance()
    cal.time = UmmalquraCalendar(parts.last().toInt(), month, parts.first().toInt()).time
    cal.add(Calendar.DAY_OF_MONTH, offset)
    return SimpleDateFormat("dd MM yyyy", Locale.ENGLISH).format(cal.time)
}

/**
 * Flips the sign: a Hijri correction of +1 day moves the Gregorian side by -1 day.
 */
fun convertNumber(number: Int): Int = -number

fun getMonthNameFromDate(date: Date): String = SimpleDateFormat("MMMM", Locale.ENGLISH).format(date)

fun getYearFromDate(date: Date): String = SimpleDateFormat("yyyy", Locale.ENGLISH).format(date)

/**
 * The 12 Umm al-Qura month names in order, as the calendar's English long names.
 */
fun getNamesOfIslamicMonths(): Array<String> = Array(12) { month ->
    UmmalquraCalendar(1446, month, 1).getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)
}
