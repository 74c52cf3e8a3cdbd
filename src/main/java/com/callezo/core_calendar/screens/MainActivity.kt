/*
 * Launcher activity that puts a NavHostFragment for core_nav_calendar into the content frame and
 * makes it the primary navigation fragment, so back presses reach its NavController.
 */
package com.callezo.core_calendar.screens

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.callezo.core_calendar.R

/**
 * The launcher activity: hosts the core_nav_calendar graph, whose start is the calendar.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the host itself, and adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.core_nav_calendar)
            // commitNow makes the host and its start destination exist before onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }
}
