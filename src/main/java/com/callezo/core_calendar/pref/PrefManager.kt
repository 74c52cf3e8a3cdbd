package com.callezo.core_calendar.pref

/**
 * This file name is separate from the dark mode preferences file.
 */
private const val PREF_NAME = "JamaatCalendar"

const val CALENDAR_MODE = "calendar_mode"
const val HIJRI_CORRECT_AMOUNT = "hijri_correction_amount"
