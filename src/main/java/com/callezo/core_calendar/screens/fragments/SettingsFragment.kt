/*
 * Settings screen that binds its layout, wires each row to an action and keeps two stored
 * preferences. The Hijri correction offset (-2 to +2 days) is read from PrefManager when the view
 * is created. It is turned into an index into the option list, and the new value is written back
 * when a choice is picked in a single-choice dialog. The theme switch starts from the stored
 * dark-mode flag, then saves and applies each change through the application object. prefManager
 * is created in onCreate, so it is ready before onViewCreated reads it.
 */
package com.callezo.core_calendar.screens.fragments

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.callezo.core_calendar.R
import com.callezo.core_calendar.application.CalendarApp
import com.callezo.core_calendar.databinding.FragmentSettingsBinding
import com.callezo.core_calendar.pref.HIJRI_CORRECT_AMOUNT
import com.callezo.core_calendar.pref.PrefManager
import com.callezo.core_calendar.pref.isDarkMode
import com.callezo.core_calendar.pref.saveInPreferences

class SettingsFragment : Fragment() {
    private var selectedOptions: String = ""
    /**
     * Position i stands for an offset of i - 2 days, so index 0 is -2 and index 4 is +2.
     */
    private val correctionOptions = arrayOf("-2 days", "-1 days", "0 days", "+1 days", "+2 days")
    /**
     * Index into correctionOptions of the current choice; onViewCreated recomputes it from the
     * stored offset.
     */
    private var selectedIndex: Int = 2
    private var hijriAmount: Int = 0
    lateinit var prefManager: PrefManager

    private lateinit var binding: FragmentSettingsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefManager = PrefManager(requireContext())

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, a stored offset of -1 gives index 2 + (-1) = 1, the "-1 days" option.
        hijriAmount = prefManager.getInt(HIJRI_CORRECT_AMOUNT)
        // Index 2 is the "0 days" option
        selectedIndex = 2 + hijriAmount

        // Hands back handling to the activity's dispatcher, so its registered callbacks or the
        // back stack decide what happens.
        binding.toolbar.ivLeft.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.textHijriCorrection.setOnClickListener {
            showRadioConfirmationDialog()
        }
        binding.toolbar.tvShuffleCalendar.visibility = View.GONE
        binding.textPrivatePolicy.setOnClickListener {
            val uri = "https://app-vendor.example/privacy-policy"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            startActivity(intent)
        }
        binding.textAboutUs.setOnClickListener {
            val uri = "https://app-vendor.example/about"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            startActivity(intent)
        }
        binding.textMoreApps.setOnClickListener {
            findNavController().navigate(R.id.from_setting_to_more_apps_fragment)
        }
        binding.textShareApp.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Check out this islamic calendar app: https://play.google.com/store/apps/details?id=com.callezo.islamic.calendar"
            )
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        }


        // The switch is set before its listener is attached, so setting its starting state neither
        // saves nor reapplies the theme.
        if (isDarkMode()) {
            binding.switchThemeMode.isChecked = true
        }
        binding.switchThemeMode.setOnCheckedChangeListener { _, isChecked ->
            saveInPreferences(isChecked)
            changeDarkMode(isChecked)
        }
        binding.layoutThemeMode.setOnClickListener {
            // performClick toggles the switch, which fires the change listener above.
            binding.switchThemeMode.performClick()
        }

    }

    private fun changeDarkMode(isDarkMode: Boolean) {
        CalendarApp.calendarApp.changeDarkMode(isDarkMode)
    }

    private fun showRadioConfirmationDialog() {
        // If the index falls outside the five options, the label falls back to "0 days".
        selectedOptions = if (selectedIndex in correctionOptions.indices) {
            correctionOptions[selectedIndex]
        } else {
            correctionOptions[2]
        }
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Hijri Correction")
            .setSingleChoiceItems(correctionOptions, selectedIndex) { dialog, index ->
                selectedIndex = index
                // Keeping selectedIndex in memory makes a reopened dialog check the latest choice
                // without rereading preferences.
                selectedOptions = correctionOptions[index]

                // Saves the offset index - 2; for example, picking index 3 ("+1 days") stores 1.
                when (index) {
                    0 -> {
                        prefManager.putInt(HIJRI_CORRECT_AMOUNT, -2)
                    }

                    1 -> {
                        prefManager.putInt(HIJRI_CORRECT_AMOUNT, -1)
                    }

                    2 -> {
                        prefManager.putInt(HIJRI_CORRECT_AMOUNT, 0)
                    }

                    3 -> {
                        prefManager.putInt(HIJRI_CORRECT_AMOUNT, 1)
                    }

                    4 -> {
                        prefManager.putInt(HIJRI_CORRECT_AMOUNT, 2)
                    }
                }

                // Picking an option saves and closes at once, with no separate confirm step.
                dialog.dismiss()
            }
            .show().also {
                // The window background is set on the dialog that show() returns, using the
                // container color.
                it.window?.setBackgroundDrawable(
                    ColorDrawable(ContextCompat.getColor(requireContext(), R.color.container_background))
                )
            }
    }


}
