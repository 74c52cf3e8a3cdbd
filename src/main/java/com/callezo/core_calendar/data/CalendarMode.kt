/*
 * Two calendar modes, Georgian and Hijri, chosen as one enum value.
 */
package com.callezo.core_calendar.data

enum class CalendarMode {
    Georgian,
    Hijri
}
