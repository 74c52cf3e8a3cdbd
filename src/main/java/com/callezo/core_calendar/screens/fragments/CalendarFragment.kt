/*
 * Shows a seven-column month grid that can switch between the Umm al-Qura Hijri calendar and the
 * Gregorian calendar, with a list of Hijri events below it. Two calendar objects, uCal and gCal,
 * hold the month shown in each mode, and swipes, arrow taps and the month picker move them
 * together. Each move rebuilds the day list, binds a new adapter and swipe detector, and rewrites
 * the title and subtitle. updateTitle also reloads the events for currentYear. The mode is saved
 * to preferences as JSON and restored on start, and the stored Hijri correction shifts dates
 * through offset.
 */
package com.callezo.core_calendar.screens.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import com.google.gson.Gson
import com.callezo.core_calendar.R
import com.callezo.core_calendar.adapter.CalendarAdapter
import com.callezo.core_calendar.adapter.DaySelectedListener
import com.callezo.core_calendar.adapter.EventAdapter
import com.callezo.core_calendar.data.CalendarMode
import com.callezo.core_calendar.data.CalendarModel
import com.callezo.core_calendar.data.Event
import com.callezo.core_calendar.data.HijriEvent
import com.callezo.core_calendar.databinding.FragmentCalendarBinding
import com.callezo.core_calendar.pref.CALENDAR_MODE
import com.callezo.core_calendar.pref.HIJRI_CORRECT_AMOUNT
import com.callezo.core_calendar.pref.PrefManager
import com.callezo.core_calendar.util.SwipeGestureDetector
import com.callezo.core_calendar.util.calculateHijriYearFromGeorgianYear
import com.callezo.core_calendar.util.calculateNextMonth
import com.callezo.core_calendar.util.convertIslamicToGeorgian
import com.callezo.core_calendar.util.convertNumber
import com.callezo.core_calendar.util.getMonthNameFromDate
import com.callezo.core_calendar.util.getYearFromDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class CalendarFragment : Fragment(), PickerBottomSheetFragment.BottomSheetListener, DaySelectedListener {
    /**
     * Holds the shown Hijri month. It starts at today in initializeUI and is kept in step with
     * gCal by the move and picker methods.
     */
    private lateinit var uCal: UmmalquraCalendar
    private lateinit var gCal: GregorianCalendar
    private val CalendarTag = "calTag"
    /**
     * Month and year in whichever calendar currentMode names: a Hijri month and year such as 1445
     * in Hijri mode, a Gregorian one in Georgian mode.
     */
    private var currentMonth: Int = 0
    private var currentYear: Int = 0
    /**
     * These placeholders are overwritten by populateHijriData or populateGeorgianData before
     * updateSubTitle first reads them.
     */
    private var currentMonthName = "Muharram"
    private var nextMonthName = "July-August"
    private var monthRangeYear = "2023"
    private var eventsList: List<Event> = emptyList()
    private val hijriEvent by lazy { HijriEvent() }
    private val dayOfWeeks = listOf("Sun", "Mon", "Tue", "Wed", "Thur", "Fri", "Sat")
    private lateinit var adapter: CalendarAdapter
    private lateinit var eventAdapter: EventAdapter
    private lateinit var binding: FragmentCalendarBinding
    private lateinit var prefManager: PrefManager
    /**
     * Kept so the previous detector can be removed when the grid is rebound.
     */
    private var swipeDetector: SwipeGestureDetector? = null
    /**
     * Raw correction value from preferences; offset is derived from it differently in each mode.
     */
    private var hijriCorrection = 0
    /**
     * Number of days added when pairing Gregorian dates with Hijri days. Hijri mode sets it to
     * convertNumber(hijriCorrection), and Georgian mode sets it to hijriCorrection unchanged.
     */
    var offset: Int = 0
    var currentMode: CalendarMode = CalendarMode.Hijri
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here because onViewCreated reads the correction and saved mode from it.
        prefManager = PrefManager(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCalendarBinding.inflate(inflater,container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adjustToolbarBtnIfFromJamaat()
        // Must be read before initCalendar, because populateHijriData uses offset when it builds
        // the first grid.
        hijriCorrection = prefManager.getInt(HIJRI_CORRECT_AMOUNT)
        offset = convertNumber(hijriCorrection)
        val savedMode = prefManager.getString(CALENDAR_MODE)
        // switchMode writes the enum as JSON. A missing or blank value falls back to Hijri.
        currentMode = if(savedMode.isNullOrBlank())CalendarMode.Hijri else Gson().fromJson(savedMode, CalendarMode::class.java)
        // Always draws a Hijri month for today first; switchMode below then redraws it in the
        // restored mode and saves that mode.
        initCalendar()
        initEventList() // called inside on switchMode()
        initEventsRecycler(eventsList) // called inside on switchMode()
        setCallbacks()
        switchMode(currentMode) // default mode is Hijri
    }

    /**
     * When the app's package name matches the hard-coded one, the settings button is hidden and a
     * back button shown. Otherwise it is the reverse.
     */
    private fun adjustToolbarBtnIfFromJamaat() {
        if (requireContext().packageName == "com.callezo.jamaat"){
            binding.appBar.ivLeft.visibility = View.GONE
            binding.appBar.ivBack.visibility = View.VISIBLE
        }else {
            binding.appBar.ivLeft.visibility = View.VISIBLE
            binding.appBar.ivBack.visibility = View.GONE
        }
    }

    private fun initCalendar() {
        initializeUI()
    }

    private fun initializeUI() {
        // Every child of the legend layout must be a TextView or the cast throws, and there must
        // be no more than seven, since each index reads dayOfWeeks.
        val legends = binding.legendLayout.root.children.map{
            it as TextView
        }
        legends.forEachIndexed { i, view ->
            view.text = dayOfWeeks[i]
        }

        uCal = UmmalquraCalendar()
        gCal = GregorianCalendar()
        currentMonth = uCal.get(Calendar.MONTH) // Hijri months are zero-indexed
        currentYear = uCal.get(Calendar.YEAR)
        // Built from the Hijri currentMonth and currentYear whatever the saved mode is.
        val islamicDates = populateHijriData()
        Log.d(CalendarTag, "current mode: $currentMode")
        dataBindToRecyclerView(islamicDates,currentMode)
        updateTitle(uCal)
        updateSubTitle()
    }

    /**
     * Each branch reloads currentMonth and currentYear from that mode's calendar, so switching
     * shows the month that calendar already points to. The button text names the other mode, which
     * the next tap switches to.
     */
    private fun switchMode(newMode: CalendarMode) {
        when(newMode) {
            CalendarMode.Hijri -> {
                currentMode = newMode
                offset = convertNumber(hijriCorrection)
                currentMonth = uCal.get(Calendar.MONTH)
                currentYear = uCal.get(Calendar.YEAR)
                val data = populateHijriData()
                dataBindToRecyclerView(data, newMode)
                updateTitle(uCal)
                updateSubTitle()
                binding.appBar.tvShuffleCalendar.text = "Georgian"
            }
            CalendarMode.Georgian -> {
                currentMode = newMode
                offset = hijriCorrection
                currentMonth = gCal.get(Calendar.MONTH)
                currentYear = gCal.get(Calendar.YEAR)
                val data = populateGeorgianData()
                dataBindToRecyclerView(data, newMode)
                updateTitle(gCal)
                updateSubTitle()
                binding.appBar.tvShuffleCalendar.text = "Islamic"
            }
        }
        // Saved on every call, including the first one from onViewCreated.
        currentMode = newMode
        val calModeJsonString = Gson().toJson(currentMode)
        prefManager.putString(CALENDAR_MODE, calModeJsonString)
    }

    /**
     * Each cell keeps the plain Gregorian date, but its Hijri calendar comes from that date moved
     * by offset days. With offset 1, the cell for 1 March carries the Hijri day of 2 March, and
     * the event lookup uses that shifted Hijri month and day.
     */
    private fun getGeorgianDates(year: Int, month: Int, offset: Int): List<CalendarModel> {
        val datesList = mutableListOf<CalendarModel>()
        val gCalL = Calendar.getInstance()
        // Day 1 is set first so getActualMaximum measures this month; month 1 of 2024 (February)
        // gives 29.
        gCalL.set(year, month, 1)
        val daysInMonth = gCalL.getActualMaximum(Calendar.DAY_OF_MONTH)

        for (day in 1..daysInMonth) {
            gCalL.set(Calendar.DAY_OF_MONTH, day)
            // A fresh instance is needed for each day because each CalendarModel keeps its own
            // reference. Reusing one would make every cell show the last day.
            val uCal = UmmalquraCalendar()
            val adjustedCal = Calendar.getInstance()
            adjustedCal.time = gCalL.time
            adjustedCal.add(Calendar.DAY_OF_MONTH,offset)
            uCal.time = adjustedCal.time // Use adjusted date
            val monthNameU = uCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)
            val dayU = uCal.get(Calendar.DAY_OF_MONTH)
            val event = monthNameU?.let { hijriEvent.searchEventsByHijriDate(it, dayU,requireContext()) }
            datesList.add(CalendarModel(gCalL.time,uCal,event))
        }

        return datesList
    }

    /**
     * The subtitle names are Hijri here. The current name and year come from the shifted Hijri
     * date of day 1. The next name comes from the Hijri date of whatever calculateNextMonth
     * returns for day 1, without the offset.
     */
    private fun populateGeorgianData(): List<CalendarModel> {
        val dates = getGeorgianDates(currentYear, currentMonth, offset)

        // Index 0 always exists, because every month has at least 28 days.
        val firstDate = dates[0].calendar
        val format = SimpleDateFormat("EEE", Locale.ENGLISH)
        val nextMonth = firstDate?.let { calculateNextMonth(it) }
        // Convert nextMonth Date to UmmalquraCalendar
        val nextMonthCalendar = Calendar.getInstance()
        // If no next-month date is returned, nextMonthCalendar keeps the current time.
        if (nextMonth != null) {
            nextMonthCalendar.time = nextMonth
        }
        val ummalquraCal = UmmalquraCalendar()
        ummalquraCal.time = nextMonthCalendar.time

        val uCal = dates[0].ummalquraCalendar

        currentMonthName = uCal?.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)!!
        monthRangeYear = uCal?.get(Calendar.YEAR).toString()

        nextMonthName = ummalquraCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)!!
        val currentDay = format.format(firstDate)
        Log.d("dateFormat", "populateGeorgianData: date format -> $currentDay")
        // Number of blank cells before day 1 so it falls in its weekday column of the 7-wide grid,
        // Sunday first; a month starting on Wednesday gets 3. Day names are English whatever the
        // device's language.
        val diff = when(currentDay) {
            "Sun" -> 0
            "Mon" -> 1
            "Tue" -> 2
            "Wed" -> 3
            "Thu" -> 4
            "Fri" -> 5
            "Sat" -> 6
            else -> 0
        }
        // Blank cells carry no date and no Hijri calendar.
        val days = arrayListOf<CalendarModel>()
        repeat(diff) {
            days.add(CalendarModel(null,null,false))
        }
        // Padding goes first, so day 1 sits at index diff of the grid.
        return days + dates
    }

    /**
     * Reloads the events for the shown year. In Georgian mode, a currentYear outside 1356..1500 is
     * treated as Gregorian and converted, so 2024 goes through calculateHijriYearFromGeorgianYear;
     * otherwise currentYear is used as a Hijri year, such as 1445. Each event then gets a
     * Gregorian date from convertIslamicToGeorgian with the corrected amount.
     */
    private fun initEventList(){
        if (eventsList.isNotEmpty()){
            eventsList = emptyList()
        }
        val hijriYear = if (currentMode == CalendarMode.Georgian && (currentYear > 1500 || currentYear < 1356)){
            calculateHijriYearFromGeorgianYear(currentYear)
        } else {
            currentYear
        }
        // Read fresh on each call, so years appended on an earlier call do not pile up.
        eventsList = hijriEvent.readEventsFromJson(requireContext())
        eventsList = eventsList.map { it.appendYearToDate(hijriYear) }
        eventsList = eventsList.map { it.appendGeorgianDate(convertIslamicToGeorgian(it.hijriDate, convertNumber(hijriCorrection))) }

    }

    /**
     * A new adapter on each call, so any highlighted event row is reset.
     */
    private fun initEventsRecycler(updatedEventList: List<Event>) {
        eventAdapter = EventAdapter(requireContext(), updatedEventList)
        binding.rvEvent.adapter = eventAdapter
    }

    /**
     * Prints currentYear, not the year of cal, so callers set currentYear from the same calendar
     * first. It also reloads the events, which depend on currentYear and currentMode.
     */
    private fun updateTitle(cal: Calendar){
        val monthYear = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)
        binding.calendarDate.text = "$monthYear, $currentYear"
        initEventList()
        initEventsRecycler(eventsList)
    }

    /**
     * Shows the values left by the last populate call, so it must run after one.
     */
    private fun updateSubTitle(){
        binding.monthRange.text = "$currentMonthName-$nextMonthName, $monthRangeYear"

    }

    /**
     * Builds the Hijri month grid. The subtitle names and year come from the offset-shifted
     * Gregorian date of day 1, through getMonthNameFromDate and getYearFromDate. The next name
     * comes from the date calculateNextMonth gives for day 1.
     */
    private fun populateHijriData(): List<CalendarModel> {
        val dates = getHijriDates(currentYear, currentMonth, offset)

        val firstDate = dates[0].calendar
        val nextMonth = firstDate?.let { calculateNextMonth(it) }

        // If firstDate were null, these strings would read "null", because toString is called on
        // the nullable result.
        currentMonthName = firstDate?.let { getMonthNameFromDate(it) }.toString()
        nextMonthName = nextMonth?.let { getMonthNameFromDate(it) }.toString()
        monthRangeYear = firstDate?.let { getYearFromDate(it) }.toString()
        val format = SimpleDateFormat("EEE", Locale.ENGLISH)
        val currentDay = firstDate?.let { format.format(it) }
        // The weekday of the shifted day 1 sets the padding; a Thursday start gives 4 blank cells.
        val diff = when(currentDay) {
            "Sun" -> 0
            "Mon" -> 1
            "Tue" -> 2
            "Wed" -> 3
            "Thu" -> 4
            "Fri" -> 5
            "Sat" -> 6
            else -> 0
        }
        val days = arrayListOf<CalendarModel>()

        repeat(diff) {
            days.add(CalendarModel(null,null,false))
        }
        return days + dates
    }
    /**
     * The stored Date is the Gregorian date of each Hijri day moved by offset days, while nUCal
     * keeps the unshifted Hijri day. Grid placement therefore follows the shifted date, and event
     * lookup follows the real Hijri day. With offset -1, the cell for 1 Ramadan lands on the
     * Gregorian day before it.
     */
    private fun getHijriDates(hYear: Int, hMonth: Int,offset: Int): List<CalendarModel> {
        val datesList = mutableListOf<CalendarModel>()
        val uCal = UmmalquraCalendar()
        // Day 1 is set first so lengthOfMonth returns 29 or 30 for this Hijri month.
        uCal.set(hYear, hMonth, 1)
        val daysInMonth = uCal.lengthOfMonth()

        for (day in 1..daysInMonth) {
            uCal.set(Calendar.DAY_OF_MONTH, day)
            val adjustedCal = Calendar.getInstance()
            adjustedCal.time = uCal.time
            adjustedCal.add(Calendar.DAY_OF_MONTH,offset)
            // A fresh instance for each cell, for the same reason as in getGeorgianDates.
            val nUCal = UmmalquraCalendar()
            nUCal.set(uCal.get(Calendar.YEAR),uCal.get(Calendar.MONTH), uCal.get(
                Calendar.DAY_OF_MONTH))
            val monthName = nUCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)
            val currentDayOfMonth = nUCal.get(Calendar.DAY_OF_MONTH)
            val event = monthName?.let { hijriEvent.searchEventsByHijriDate(it, currentDayOfMonth,requireContext()) }
            datesList.add(CalendarModel(adjustedCal.time, nUCal,event))
        }

        return datesList
    }

    /**
     * The 7 columns match the weekday padding added by the populate methods.
     */
    private fun dataBindToRecyclerView(datesList: List<CalendarModel>,currentMode: CalendarMode) {
        adapter = CalendarAdapter(requireContext(),datesList,currentMode,this)
        binding.recyclerViewCalView.adapter = adapter
        val manager = GridLayoutManager(requireContext(),7)
        binding.recyclerViewCalView.layoutManager = manager
        // Set up the swipe gesture detector, in place of the one of the previous bind
        val gestureDetector = SwipeGestureDetector(
            requireContext(),
            { moveCalendarRight() },
            { moveCalendarLeft() }
        )
        // Without this removal, each rebind would add another listener, and one swipe would move
        // the calendar several months.
        swipeDetector?.let { binding.recyclerViewCalView.removeOnItemTouchListener(it) }
        swipeDetector = gestureDetector
        binding.recyclerViewCalView.addOnItemTouchListener(gestureDetector)
    }

    private fun moveCalendarLeft() {
        Log.d("moveCalendar", "moveCalendarLeft: called")
        // uCal is moved by one Gregorian month through a GregorianCalendar copy, from the middle
        // of its Hijri month so that it lands in the adjacent one, and gCal moves by one month
        // too, so both calendars advance together whichever mode is shown.
        uCal.set(Calendar.DAY_OF_MONTH, 15)
        // From day 15, a shift of 28 to 31 days always lands inside the previous 29- or 30-day
        // Hijri month. 15 Ramadan minus 31 days becomes about 14 Sha'ban, never skipping a month.
        val cal = GregorianCalendar()
        cal.time = uCal.time
        cal.add(Calendar.MONTH, -1)
        uCal.time = cal.time
        // gCal moves on its own day of month, independently of uCal.
        gCal.add(Calendar.MONTH, -1)
        if (currentMode == CalendarMode.Hijri) {
            currentMonth = uCal.get(Calendar.MONTH)
            // Get the current year
            currentYear = uCal.get(Calendar.YEAR)
            val data = populateHijriData()
            dataBindToRecyclerView(data,currentMode)
            updateTitle(uCal)
            updateSubTitle()
        } else {
            currentMonth = gCal.get(Calendar.MONTH)
            // Get the current year
            currentYear = gCal.get(Calendar.YEAR)
            val data = populateGeorgianData()
            dataBindToRecyclerView(data,currentMode)
            updateTitle(gCal)
            updateSubTitle()
        }
    }

    /**
     * Mirror of moveCalendarLeft. The day-15 anchor keeps the one-month Gregorian step inside the
     * next Hijri month.
     */
    private fun moveCalendarRight() {
        Log.d("moveCalendar", "moveCalendarRight: called")
        uCal.set(Calendar.DAY_OF_MONTH, 15)
        val cal = GregorianCalendar()
        cal.time = uCal.time
        cal.add(Calendar.MONTH, 1)
        gCal.add(Calendar.MONTH, 1)
        uCal.time = cal.time
        if (currentMode == CalendarMode.Hijri) {
            currentMonth = uCal.get(Calendar.MONTH)
            // Get the current year
            currentYear = uCal.get(Calendar.YEAR)
            val data = populateHijriData()
            dataBindToRecyclerView(data,currentMode)
            updateTitle(uCal)
            updateSubTitle()
        } else {
            currentMonth = gCal.get(Calendar.MONTH)
            // Get the current year
            currentYear = gCal.get(Calendar.YEAR)
            val data = populateGeorgianData()
            dataBindToRecyclerView(data,currentMode)
            updateTitle(gCal)
            updateSubTitle()
        }
    }

    private fun setCallbacks() {
        binding.appBar.ivLeft.setOnClickListener {
            // Opens settings, where the Hijri correction and other preferences may change.
            findNavController().navigate(R.id.fromCalendarToSettings)
        }
        binding.appBar.ivBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.calendarLeft.setOnClickListener {
            moveCalendarLeft()
        }
        binding.calendarRight.setOnClickListener {
            moveCalendarRight()
        }

        binding.appBar.tvShuffleCalendar.setOnClickListener {
            if (currentMode == CalendarMode.Hijri) {
                switchMode(CalendarMode.Georgian)
            } else {
                switchMode(CalendarMode.Hijri)
            }
        }
        binding.calendarDateParent.setOnClickListener {
            // The picker is told the current mode, and its choice comes back through
            // onMonthYearSelected because this fragment is its listener.
            val bottomSheetFragment = PickerBottomSheetFragment(currentMode)
            bottomSheetFragment.setBottomSheetListener(this)
            bottomSheetFragment.show(parentFragmentManager, bottomSheetFragment.tag)
        }
    }

    /**
     * Padding cells have no Hijri calendar, so tapping them only moves the selection and does not
     * scroll.
     */
    override fun onItemClicked(position: Int, item: CalendarModel) {
        adapter.setSelectedItem(position)
        item.ummalquraCalendar?.let { moveToEvent(it) }
    }
    /**
     * Returns the last index whose name matches, or -1 when none does.
     */
    private fun getPositionOfEvent(eventName: String) : Int{
        try {
            var position = -1
            eventsList.forEachIndexed { i, it ->
                if (it.name == eventName){
                    position = i
                }
            }
            return position
        }catch (ex: Exception) {
            return -1
        }
    }
    /**
     * Looks up the event for the tapped cell's Hijri month name and day, finds its row by name in
     * eventsList, and scrolls the outer scroll view to that row's top.
     */
    private fun moveToEvent(ummalquraCalendar: UmmalquraCalendar) {
        val currentDay = ummalquraCalendar.get(Calendar.DAY_OF_MONTH)
        val monthName = ummalquraCalendar.getDisplayName(
            Calendar.MONTH,
            Calendar.LONG,
            Locale.ENGLISH
        )

        val globalEventJsonObject = monthName?.let {
            hijriEvent.getEventByDate(
                it,
                currentDay,
                requireContext()
            )
        }
        if (globalEventJsonObject != null) {
            val name = globalEventJsonObject.getString("name")
            val eventPosition = getPositionOfEvent(name)

            if (eventPosition != -1) {
                // Only rows already laid out are found. For a row without a view nothing happens,
                // not even the highlight.
                val itemView = binding.rvEvent.layoutManager?.findViewByPosition(eventPosition)
                if (itemView != null) {
                    val scrollPosition = itemView.top

                    // Posted so the scroll runs after the current layout pass.
                    binding.nestedScrollView.post {
                        binding.nestedScrollView.smoothScrollTo(0, scrollPosition)
                    }
                    eventAdapter.setSelectedItemPosition(eventPosition)
                }
            }
        }
    }

    /**
     * month and year are in the current mode's calendar, as the picker was given that mode.
     */
    override fun onMonthYearSelected(month: Int, year: Int) {
        currentMonth = month
        currentYear = year
        if (currentMode == CalendarMode.Hijri) {
            // Day 1 is set before the month changes, so a day such as 30 cannot roll into the
            // following month when the chosen month is shorter.
            uCal.set(Calendar.DAY_OF_MONTH, 1)
            uCal.set(Calendar.YEAR,currentYear)
            uCal.set(Calendar.MONTH,currentMonth)
            val data = populateHijriData()
            dataBindToRecyclerView(data,currentMode)
            updateTitle(uCal)
            updateSubTitle()
            // Syncs the other calendar so switching mode afterwards shows the same moment.
            gCal.time = uCal.time
        } else {
            gCal.set(Calendar.DAY_OF_MONTH, 1)
            gCal.set(Calendar.YEAR,currentYear)
            gCal.set(Calendar.MONTH,currentMonth)
            val data = populateGeorgianData()
            dataBindToRecyclerView(data,currentMode)
            updateTitle(gCal)
            updateSubTitle()
            uCal.time = gCal.time
        }
    }


}
