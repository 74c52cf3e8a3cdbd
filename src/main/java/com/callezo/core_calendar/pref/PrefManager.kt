/*
 * Wraps the JamaatCalendar SharedPreferences file with int and string getters and setters, keyed
 * by constants such as the calendar mode and the Hijri correction amount.
 */
package com.callezo.core_calendar.pref

import android.content.Context

private const val PREF_NAME = "JamaatCalendar"

const val CALENDAR_MODE = "calendar_mode"
const val HIJRI_CORRECT_AMOUNT = "hijri_correction_amount"

class PrefManager(context: Context) {
    private val preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * A missing int reads as 0; a missing string reads as null.
     */
    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()
}
