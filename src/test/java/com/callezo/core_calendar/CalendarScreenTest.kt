/*
 * Drives the whole app through Robolectric from its launcher activity and checks the calendar
 * screen as a user sees it. The checks cover the app bar, the month title and the other calendar's
 * range, the seven-column grid with its leading blank cells, event dots and rows, switching
 * between Hijri and Gregorian modes, arrows, swipes, taps, the month picker and recreation. Each
 * test starts its own activity with startApp, and the @After hook destroys them. Months given to
 * pickMonth are 0-based, which is why rajab is 6 and thulHijjah 11.
 */
package com.callezo.core_calendar

import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callezo.core_calendar.application.CalendarApp
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CalendarScreenTest {
    private val rajab = 6
    private val thulHijjah = 11

    @After
    fun close() = closeApps()

    @Test
    fun startShowsCalendarWithItsAppBar() {
        val activity = startApp().get()
        assertTrue(RuntimeEnvironment.getApplication() is CalendarApp)
        // The calendar fragment is the start destination of the nav graph.
        assertEquals(R.id.calendarFragment, activity.currentDestination())
        // In Hijri mode the bar shows the calendar title with the settings icon on the left, while
        // the separate back view stays hidden.
        assertEquals("Calendar", activity.textOf(R.id.tv_title))
        val settings = activity.findViewById<ImageView>(R.id.iv_left)
        assertEquals(View.VISIBLE, settings.visibility)
        assertNotNull(settings.drawable)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_back).visibility)
    }

    @Test
    fun monthViewShowsCurrentHijriMonthWithTodayHighlighted() {
        val activity = startApp().get()
        // A fresh UmmalquraCalendar is today, so the expected title, cell and events follow the
        // run date.
        val today = UmmalquraCalendar()
        val year = today.get(Calendar.YEAR)
        val month = today.get(Calendar.MONTH)
        assertEquals(today.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH) + ", " + year,
            activity.textOf(R.id.calendar_date))
        assertEquals("Georgian", activity.textOf(R.id.tv_shuffle_calendar))
        val legend = activity.findViewById<android.view.ViewGroup>(R.id.legendLayout)
        assertEquals(listOf("Sun", "Mon", "Tue", "Wed", "Thur", "Fri", "Sat"),
            (0 until legend.childCount).map { (legend.getChildAt(it) as TextView).text.toString() })
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerViewCalView)
        assertEquals(7, (grid.layoutManager as GridLayoutManager).spanCount)
        // DAY_OF_WEEK counts from 1 for Sunday, so a month starting on Sunday has no blanks and
        // one starting on Thursday (5) has 4.
        val padding = UmmalquraCalendar(year, month, 1).get(Calendar.DAY_OF_WEEK) - 1
        // The cell index is blanks + day - 1; with 4 blanks, day 27 is cell 30.
        val todayCell = activity.cell(padding + today.get(Calendar.DAY_OF_MONTH) - 1)
        assertEquals(today.get(Calendar.DAY_OF_MONTH).toString(), todayCell.textOf(R.id.georgianDateTextView))
        // Today's number is drawn in base_white as its highlight.
        assertEquals(activity.getColor(R.color.base_white),
            todayCell.findViewById<TextView>(R.id.georgianDateTextView).currentTextColor)
        // The first event row is the first event of the current Hijri year.
        assertEquals("1 Muharram $year", activity.events()[0].substringBefore("|"))
    }

    @Test
    fun monthViewPadsTheGridAndMarksEventDays() {
        val activity = startApp().get()
        activity.pickMonth(rajab, 1448)
        assertEquals("Rajab, 1448", activity.textOf(R.id.calendar_date))
        assertEquals("December-January, 2026", activity.textOf(R.id.month_range))
        // 1 Rajab 1448 is Thursday 10 December 2026: four blank cells first.
        val cells = activity.cells()
        // Each cell reads big/small: the shown calendar's day, then the other calendar's day.
        assertEquals(listOf("/", "/", "/", "/", "1/10"), cells.take(5))
        // The last cell is day 30, so the grid holds 4 blanks plus 30 days.
        assertEquals("30/8", cells.last())
        assertEquals("27/5", cells[30])
        // Cell 30 is day 27, which has an event; cell 29 is day 26, whose dot is hidden but keeps
        // its space.
        assertEquals(View.VISIBLE, activity.cell(30).findViewById<View>(R.id.dotView).visibility)
        assertEquals(View.INVISIBLE, activity.cell(29).findViewById<View>(R.id.dotView).visibility)
        // Event rows give the Gregorian date as MMM dd,yyyy.
        assertEquals("27 Rajab 1448|Jan 05,2027|Isra and Mi'raj", activity.events()[2])
        // Nine rows: the list holds the year's events, not only this month's.
        assertEquals(9, activity.events().size)
    }

    @Test
    fun shuffleSwitchesCalendarAndTheModeIsRestoredOnNextStart() {
        val activity = startApp().get()
        activity.click(R.id.tv_shuffle_calendar)
        // After the switch, the title shows the current Gregorian month and the toggle names the
        // Hijri mode.
        val gregorianTitle = SimpleDateFormat("MMMM, yyyy", Locale.ENGLISH).format(Date())
        assertEquals(gregorianTitle, activity.textOf(R.id.calendar_date))
        assertEquals("Islamic", activity.textOf(R.id.tv_shuffle_calendar))

        // A new activity opens in Gregorian mode, so the mode is stored outside the first
        // activity.
        val next = startApp().get()
        assertEquals(gregorianTitle, next.textOf(R.id.calendar_date))
        next.click(R.id.tv_shuffle_calendar)
        assertEquals("Georgian", next.textOf(R.id.tv_shuffle_calendar))
        // Switching back leaves the grid starting at day 1 of a month.
        assertEquals("1", next.cells().first { it != "/" }.substringBefore("/"))
    }

    @Test
    fun arrowsAndSwipesMoveOneMonthAndEventsFollowTheYear() {
        val activity = startApp().get()
        activity.pickMonth(rajab, 1448)
        activity.click(R.id.calendar_right)
        // The right arrow moves one month forward and the left arrow one month back.
        assertEquals("Sha'ban, 1448", activity.textOf(R.id.calendar_date))
        activity.click(R.id.calendar_left)
        activity.click(R.id.calendar_left)
        assertEquals("Jumada al-Akhirah, 1448", activity.textOf(R.id.calendar_date))
        // The grid has been rebound several times: one swipe still moves one month.
        swipe(activity.findViewById(R.id.recyclerViewCalView), 300f, 20f)
        assertEquals("Rajab, 1448", activity.textOf(R.id.calendar_date))
        // dx +280 is a right swipe and moves one month back.
        swipe(activity.findViewById(R.id.recyclerViewCalView), 20f, 300f)
        assertEquals("Jumada al-Akhirah, 1448", activity.textOf(R.id.calendar_date))
        // Reads RecyclerView's private listener list by reflection: exactly one swipe listener
        // must remain after the rebinds.
        val touchListeners = RecyclerView::class.java.getDeclaredField("mOnItemTouchListeners")
            .apply { isAccessible = true }.get(activity.findViewById(R.id.recyclerViewCalView)) as List<*>
        assertEquals(1, touchListeners.size)

        activity.pickMonth(thulHijjah, 1448)
        activity.click(R.id.calendar_right)
        // Crossing the year end moves to Muharram of the next year and reloads that year's events.
        assertEquals("Muharram, 1449", activity.textOf(R.id.calendar_date))
        assertEquals("1 Muharram 1449", activity.events()[0].substringBefore("|"))
    }

    @Test
    fun aTapOnADayHighlightsItAndItsEventWithoutChangingMonth() {
        val activity = startApp().get()
        activity.pickMonth(rajab, 1448)
        val day = activity.cell(30)
        // Equal start and end x gives dx 0, under the threshold, so the detector declines and the
        // touch lands as a tap on the cell.
        swipe(activity.findViewById(R.id.recyclerViewCalView), day.x + 10, day.x + 10, day.y + 10)
        assertEquals("Rajab, 1448", activity.textOf(R.id.calendar_date))
        // The tapped day turns black, and the event row for day 27 turns green while the others
        // keep container_background.
        assertEquals(activity.getColor(R.color.black),
            activity.cell(30).findViewById<TextView>(R.id.georgianDateTextView).currentTextColor)
        assertEquals(activity.getColor(R.color.main_background_green),
            (activity.eventRow(2).background as ColorDrawable).color)
        assertEquals(activity.getColor(R.color.container_background),
            (activity.eventRow(1).background as ColorDrawable).color)

        // Blank cells tapped next are bound on reused cells: they show no day and no highlight.
        for (position in 0..1) {
            // Cells 0 and 1 are blanks in this month.
            val blank = activity.cell(position)
            swipe(activity.findViewById(R.id.recyclerViewCalView), blank.x + 10, blank.x + 10, blank.y + 10)
            assertEquals("/", activity.cells()[position])
            // No background on dayView means no highlight was left on the reused cell.
            assertNull(activity.cell(position).findViewById<View>(R.id.dayView).background)
        }
    }

    @Test
    @Config(qualifiers = "de")
    fun daysFallUnderTheirWeekdayWhateverTheDeviceLanguage() {
        val activity = startApp().get()
        activity.pickMonth(rajab, 1448)
        assertEquals(listOf("/", "/", "/", "/", "1/10"), activity.cells().take(5))
        activity.click(R.id.tv_shuffle_calendar)
        // 1 December 2026 is a Tuesday.
        activity.pickMonth(11, 2026)
        // Two blanks come before day 1, and the small number is the Hijri day.
        assertEquals(listOf("/", "/", "1/21"), activity.cells().take(3))
    }

    @Test
    fun pickerShowsTheModesMonthNames() {
        val activity = startApp().get()
        activity.click(R.id.tv_shuffle_calendar)
        // Month 10 is November in Gregorian mode.
        activity.pickMonth(10, 2026)
        assertEquals("November, 2026", activity.textOf(R.id.calendar_date))
        assertEquals("Jumada al-Ula-Jumada al-Akhirah, 1448", activity.textOf(R.id.month_range))
        // 1 November 2026 is a Sunday: no blank cell; it is 21 Jumada al-Ula.
        assertEquals("1/21", activity.cells()[0])
        // Events of the Hijri year in which 2026 began.
        assertEquals("1 Muharram 1447|Jun 26,2025|Islamic New Year", activity.events()[0])

        // The picker's labels follow the mode: Gregorian names here, Hijri names after switching
        // back.
        val months = activity.openMonthPicker().findViewById<NumberPicker>(R.id.month_picker).displayedValues
        assertEquals("January", months[0])
        activity.click(R.id.tv_shuffle_calendar)
        val hijriMonths = activity.openMonthPicker().findViewById<NumberPicker>(R.id.month_picker).displayedValues
        assertEquals("Muharram", hijriMonths[0])
        assertEquals("Thul-Hijjah", hijriMonths[11])
    }

    @Test
    fun pickedMonthIsShownWhateverTheDayTheOtherCalendarIsOn() {
        val activity = startApp().get()
        activity.click(R.id.tv_shuffle_calendar)
        // 1 September 2027 is 30 Rabi' al-Awwal 1449; Rabi' al-Thani has 29 days.
        activity.pickMonth(8, 2027)
        activity.click(R.id.tv_shuffle_calendar)
        // Switching shows the Hijri month holding the first day of the picked Gregorian month,
        // even when that day is the Hijri month's last.
        assertEquals("Rabi' al-Awwal, 1449", activity.textOf(R.id.calendar_date))
        activity.pickMonth(3, 1449)
        assertEquals("Rabi' al-Thani, 1449", activity.textOf(R.id.calendar_date))
        // 1 Jumada al-Akhirah 1449 is 31 October 2027.
        activity.pickMonth(5, 1449)
        activity.click(R.id.tv_shuffle_calendar)
        // Switching back shows the Gregorian month holding the first day of the picked Hijri
        // month, even when that day is the Gregorian month's last.
        assertEquals("October, 2027", activity.textOf(R.id.calendar_date))
        activity.pickMonth(1, 2028)
        assertEquals("February, 2028", activity.textOf(R.id.calendar_date))
        // The grid for the picked month starts at day 1.
        assertEquals("1", activity.cells().first { it != "/" }.substringBefore("/"))
    }

    @Test
    fun pickerSheetIsRecreatedInItsMode() {
        // Keeps the controller so the test can recreate the activity.
        val app = startApp()
        app.get().click(R.id.tv_shuffle_calendar)
        app.get().openMonthPicker()
        // The sheet is restored with the new activity, and its picker must still use the Gregorian
        // names of the mode it was opened in.
        app.recreate()
        idle()
        val months = ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.month_picker).displayedValues
        assertEquals("January", months[0])
    }

    /**
     * Sends down, one midway move and up within 20 ms, so a long enough move reads as a fling; y
     * defaults to the middle of the grid, and equal x values make it a tap.
     */
    private fun swipe(grid: View, fromX: Float, toX: Float, y: Float = grid.height / 2f) {
        val time = SystemClock.uptimeMillis()
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, y, 0))
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0))
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, toX, y, 0))
        idle()
    }
}
