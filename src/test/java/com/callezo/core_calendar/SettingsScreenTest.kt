/*
 * Robolectric tests that start the app and open settings from the calendar through the left
 * toolbar icon. They then check each entry: going back, the Hijri correction saved in preferences
 * and how it shifts both calendar views and the event dates, dark mode, the policy and about
 * pages, sharing and the more-apps list. Night mode is process-wide AppCompat state, so the @After
 * step closes the apps and resets night mode to follow-system, which keeps one test's choice out
 * of the next.
 */
package com.callezo.core_calendar

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.callezo.core_calendar.application.CalendarApp
import com.callezo.core_calendar.pref.PrefManager
import com.callezo.core_calendar.pref.isDarkMode
import com.callezo.core_calendar.pref.saveInPreferences
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val app get() = RuntimeEnvironment.getApplication() as CalendarApp

    @After
    fun closeAndResetNightMode() {
        closeApps()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun openSettings() = startApp().also { it.get().click(R.id.iv_left) }

    /**
     * Clicks the dialog item at index, then idles the looper so the save and the dismissal run
     * before the caller checks the returned dialog.
     */
    private fun Activity.chooseCorrection(index: Int): AlertDialog {
        click(R.id.text_hijri_correction)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(dialog.listView).performItemClick(index)
        idle()
        return dialog
    }

    @Test
    fun settingsOpensFromTheCalendarAndGoesBack() {
        val activity = openSettings().get()
        assertEquals(R.id.settingsFragment, activity.currentDestination())
        assertEquals("Settings", activity.textOf(R.id.tv_title))
        // The switch between Hijri and Gregorian views is hidden on settings; it is used again on
        // the calendar below.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_shuffle_calendar).visibility)
        activity.click(R.id.iv_left)
        assertEquals(R.id.calendarFragment, activity.currentDestination())
    }

    @Test
    fun hijriCorrectionIsSavedAndShiftsBothViews() {
        val activity = openSettings().get()
        val dialog = activity.chooseCorrection(3)
        assertFalse(dialog.isShowing)
        assertEquals(1, PrefManager(activity).getInt("hijri_correction_amount"))
        activity.click(R.id.iv_left)
        // +1 day: 1 Rajab 1448 falls on Wednesday 9 December 2026.
        activity.pickMonth(6, 1448)
        // Months are picked zero-based, so 6 is Rajab. With 1 Rajab on a Wednesday, the
        // Sunday-first grid has three empty cells before the Hijri/Gregorian pair 1/9.
        assertEquals(listOf("/", "/", "/", "1/9"), activity.cells().take(4))
        assertEquals("27 Rajab 1448|Jan 04,2027|Isra and Mi'raj", activity.events()[2])
        // This switches to the Gregorian view. 1 December 2026 is a Tuesday, so 9 December sits at
        // index 10 and pairs with 1 Rajab.
        activity.click(R.id.tv_shuffle_calendar)
        activity.pickMonth(11, 2026)
        assertEquals("9/1", activity.cells()[10])

        activity.click(R.id.iv_left)
        activity.click(R.id.text_hijri_correction)
        // Reopened, the dialog preselects the saved item 3; it is dismissed without a choice
        // before item 0 is picked.
        assertEquals(3, (ShadowDialog.getLatestDialog() as AlertDialog).listView.checkedItemPosition)
        ShadowDialog.getLatestDialog().dismiss()
        activity.chooseCorrection(0)
        activity.click(R.id.iv_left)
        // The calendar kept the Gregorian view chosen above, so this click returns it to Hijri.
        activity.click(R.id.tv_shuffle_calendar)
        // -2 days: 1 Rajab 1448 falls on Saturday 12 December 2026.
        activity.pickMonth(6, 1448)
        assertEquals("1/12", activity.cells()[6])
        // This is three days after the Jan 04 given at +1, matching the move from +1 to -2.
        assertEquals("27 Rajab 1448|Jan 07,2027|Isra and Mi'raj", activity.events()[2])
    }

    @Test
    fun darkModeIsSwitchedAtOnceAndAppliedAtTheNextStart() {
        val controller = openSettings()
        controller.get().click(R.id.switch_theme_mode)
        assertTrue(app.isDarkMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The activity is read again from the controller after the switch, so the checks see the
        // current one in night colours.
        val night = controller.get()
        assertEquals(0xFFE8EDEA.toInt(), night.findViewById<TextView>(R.id.tv_title).currentTextColor)
        assertTrue(night.findViewById<SwitchMaterial>(R.id.switch_theme_mode).isChecked)

        // A click on the row itself, not the switch, toggles the mode back off.
        controller.get().click(R.id.layout_theme_mode)
        assertFalse(app.isDarkMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        // Stores dark mode directly and reruns the application's start, which must apply the
        // stored choice.
        app.saveInPreferences(true)
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun privacyPolicyAndAboutUsOpenTheirPages() {
        val activity = openSettings().get()
        activity.click(R.id.text_private_policy)
        val privacy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(Uri.parse("https://app-vendor.example/privacy-policy"), privacy.data)
        activity.click(R.id.text_about_us)
        assertEquals(Uri.parse("https://app-vendor.example/about"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun shareAppOpensAChooserWithTheShareText() {
        val activity = openSettings().get()
        activity.click(R.id.text_share_app)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed overload of getParcelableExtra needs API 33, so the older form is used.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Check out this islamic calendar app"))
    }

    @Test
    fun moreAppsListsTheOtherAppsWithTheirLogos() {
        val activity = openSettings().get()
        activity.click(R.id.text_more_apps)
        assertEquals(R.id.moreAppsFragment, activity.currentDestination())
        assertEquals("More apps", activity.textOf(R.id.tv_title))
        // The app rows are read from the grandparent of the title, skipping its first child; there
        // must be exactly nine, in this order.
        val list = activity.findViewById<View>(R.id.tv_title).parent.parent as android.view.ViewGroup
        val rows = (1 until list.childCount).map { list.getChildAt(it) as TextView }
        assertEquals(listOf("Prayer times", "Qibla", "Dua", "Hadith", "Jamaat", "Masjid", "99 Names", "Tasbih", "Calendar"),
            rows.map { it.text.toString() })
        // Index 0 of the relative drawables is the start one, where each row's logo must sit.
        rows.forEach { assertNotNull(it.compoundDrawablesRelative[0]) }
        activity.click(R.id.iv_left)
        assertEquals(R.id.settingsFragment, activity.currentDestination())
    }
}
