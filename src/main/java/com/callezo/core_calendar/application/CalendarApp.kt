/*
 * Applies the stored dark-mode setting at process start and keeps a static reference to the
 * Application.
 */
package com.callezo.core_calendar.application

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.callezo.core_calendar.pref.isDarkMode

class CalendarApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Reading calendarApp before this line runs throws UninitializedPropertyAccessException.
        calendarApp = this
        if (isDarkMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    /**
     * Only sets the night mode; nothing is stored, so next launch uses isDarkMode() again.
     */
    fun changeDarkMode(isDarkMode:Boolean){
        if (isDarkMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    companion object {
         lateinit var calendarApp: CalendarApp

    }
}
