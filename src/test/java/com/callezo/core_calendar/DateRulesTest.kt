/*
 * Tests the date helpers: Hijri-to-Gregorian conversion with a correction, the Hijri year of a
 * Gregorian year, comparing days whatever the time, and reformatting with English month names.
 */
package com.callezo.core_calendar

import com.callezo.core_calendar.util.calculateHijriYearFromGeorgianYear
import com.callezo.core_calendar.util.compareDatesIgnoringTime
import com.callezo.core_calendar.util.convertDateFormat
import com.callezo.core_calendar.util.convertIslamicToGeorgian
import com.callezo.core_calendar.util.convertNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.GregorianCalendar
import java.util.Locale

class DateRulesTest {
    @Test
    fun hijriDatesConvertToGregorianMovedByTheCorrection() {
        assertEquals("05 01 2027", convertIslamicToGeorgian("27 Rajab 1448", 0))
        // The value from convertNumber(1) moves the result one day earlier, from 5 to 4 January.
        assertEquals("04 01 2027", convertIslamicToGeorgian("27 Rajab 1448", convertNumber(1)))
        // Uncorrected, 1 Rajab is 26 days before 5 January, which is 10 December;
        // convertNumber(-2) moves it two days later, to 12 December.
        assertEquals("12 12 2026", convertIslamicToGeorgian("1 Rajab 1448", convertNumber(-2)))
        // 11 November is 29 days before that 10 December, so Jumada al-Akhirah 1448 has 29 days
        // here.
        assertEquals("11 11 2026", convertIslamicToGeorgian("1 Jumada al-Akhirah 1448", 0))
    }

    @Test
    fun hijriYearOfAGregorianYearIsTheOneOfItsFirstDay() {
        // 2024 began in 1445; 1 Muharram 1446 fell on 7 July 2024.
        assertEquals(1445, calculateHijriYearFromGeorgianYear(2024))
    }

    @Test
    fun daysCompareWhateverTheTime() {
        val morning = GregorianCalendar(2026, 11, 31, 0, 1).time
        val evening = GregorianCalendar(2026, 11, 31, 23, 59).time
        val nextYear = GregorianCalendar(2027, 0, 1, 0, 0).time
        assertEquals(0, evening.compareDatesIgnoringTime(morning))
        assertTrue(evening.compareDatesIgnoringTime(nextYear) < 0)
        assertTrue(nextYear.compareDatesIgnoringTime(evening) > 0)
    }

    @Test
    fun eventDatesUseEnglishMonthNamesInAnyLocale() {
        val locale = Locale.getDefault()
        // The old default is restored in finally, so the French locale cannot leak into later
        // tests.
        Locale.setDefault(Locale.FRANCE)
        try {
            assertEquals("Jan 16,2027", convertDateFormat("16 01 2027", "dd MM yyyy", "MMM dd,yyyy"))
        } finally {
            Locale.setDefault(locale)
        }
    }
}
