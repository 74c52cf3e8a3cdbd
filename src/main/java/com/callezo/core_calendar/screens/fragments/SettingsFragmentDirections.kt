/*
 * Builds the settings screen's navigation action to the more-apps screen, as a NavDirections
 * holding only its id.
 */
package com.callezo.core_calendar.screens.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callezo.core_calendar.R

class SettingsFragmentDirections private constructor() {
  companion object {
    public fun fromSettingToMoreAppsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.from_setting_to_more_apps_fragment)
  }
}
