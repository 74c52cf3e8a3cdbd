/*
 * Stores a dark-mode flag in a private SharedPreferences file, and an absent flag reads as false.
 * The Fragment and Activity extensions delegate to the application context, so all callers share
 * one store.
 */
package com.callezo.core_calendar.pref

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

const val PREF_DARK_MODE_SETTING = "PREF_DARK_MODE_SETTING"
const val DARK_MODE_ENABLED = "DARK_MODE_ENABLED"


/**
 * Read from preferences whether dark mode is enabled.
 */
fun Context.isDarkMode() = getSharedPreferences(PREF_DARK_MODE_SETTING, Context.MODE_PRIVATE)
    .getBoolean(DARK_MODE_ENABLED, false)

/**
 * Write to preferences to enable dark mode.
 */
fun Context.saveInPreferences(isDarkMode: Boolean) {
    val editor = getSharedPreferences(PREF_DARK_MODE_SETTING, Context.MODE_PRIVATE).edit()
    editor.putBoolean(DARK_MODE_ENABLED, isDarkMode)
    // apply updates memory at once but writes to disk asynchronously.
    editor.apply()
}

/**
 * requireActivity throws if the fragment is not attached.
 */
fun Fragment.isDarkMode() = requireActivity().applicationContext.isDarkMode()

fun Fragment.saveInPreferences(isDarkMode: Boolean) =
    requireActivity().applicationContext.saveInPreferences(isDarkMode)

fun Activity.isDarkMode() = applicationContext.isDarkMode()

fun Activity.saveInPreferences(isDarkMode: Boolean) =
    applicationContext.saveInPreferences(isDarkMode)
