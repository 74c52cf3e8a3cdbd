package com.callezo.core_calendar

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.callezo.core_calendar.screens.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

// Drives the app as a user does, from its launcher activity.

fun idle() = shadowOf(Looper.getMainLooper()).idle()

private val started = mutableListOf<ActivityController<MainActivity>>()

fun startApp(): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it; idle() }

/** Destroys the started activities: AppCompat keeps live ones across tests and would recreate them. */
fun closeApps() {
    started.forEach { it.pause().stop().destroy() }
    started.clear()
}

fun Activity.textOf(id: Int): String = findViewById<TextView>(id).text.toString()

fun Activity.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

fun Activity.currentDestination(): Int =
    ((this as FragmentActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment)
        .navController.currentDestination!!.id

fun Activity.cell(position: Int): View =
    findViewById<RecyclerView>(R.id.recyclerViewCalView).findViewHolderForAdapterPosition(position)!!.itemView

/** Each grid cell as "big/small" day numbers, "/" for a padding cell. */
fun Activity.cells(): List<String> =
    (0 until findViewById<RecyclerView>(R.id.recyclerViewCalView).adapter!!.itemCount).map {
        cell(it).let { c -> c.textOf(R.id.georgianDateTextView) + "/" + c.textOf(R.id.islamicDateTextView) }
    }

fun View.textOf(id: Int): String = findViewById<TextView>(id).text.toString()

fun Activity.eventRow(position: Int): View =
    findViewById<RecyclerView>(R.id.rvEvent).findViewHolderForAdapterPosition(position)!!.itemView

/** Each event row as "hijri date|gregorian date|name". */
fun Activity.events(): List<String> =
    (0 until findViewById<RecyclerView>(R.id.rvEvent).adapter!!.itemCount).map {
        eventRow(it).let { r -> r.textOf(R.id.tvDateIslamic) + "|" + r.textOf(R.id.tvGeorgianDate) + "|" + r.textOf(R.id.tvEvent) }
    }

/** Opens the month picker sheet. */
fun Activity.openMonthPicker(): Dialog {
    click(R.id.calendar_date_parent)
    return ShadowDialog.getLatestDialog()
}

/** Opens the month picker, picks the month (0-based) and year, and confirms. */
fun Activity.pickMonth(month: Int, year: Int) {
    val sheet = openMonthPicker()
    sheet.findViewById<NumberPicker>(R.id.month_picker).value = month
    sheet.findViewById<NumberPicker>(R.id.year_picker).value = year
    sheet.findViewById<View>(R.id.confirm_button).performClick()
    idle()
}
