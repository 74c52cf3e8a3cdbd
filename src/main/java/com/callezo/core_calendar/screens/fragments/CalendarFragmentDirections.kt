/*
 * Builds the navigation action from the calendar screen to settings, as a NavDirections holding
 * only its id.
 */
package com.callezo.core_calendar.screens.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callezo.core_calendar.R

class CalendarFragmentDirections private constructor() {
  companion object {
    public fun fromCalendarToSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.fromCalendarToSettings)
  }
}
