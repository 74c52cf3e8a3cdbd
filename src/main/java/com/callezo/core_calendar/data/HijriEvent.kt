/*
 * Looks up Hijri-dated events in the app's raw resource named events, a JSON array whose objects
 * carry a hijriDate written as "day month". Each method reads and parses the whole resource again
 * on every call. searchEventsByHijriDate answers yes or no using an exact month match.
 * getEventByDate returns the first object whose month matches case-insensitively.
 * readEventsFromJson maps the array onto Event objects with Gson.
 */
package com.callezo.core_calendar.data

import android.content.Context
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class HijriEvent {


    /**
     * Scans every entry without stopping at a hit, and the month comparison is case-sensitive. A
     * hijriDate with no space throws IndexOutOfBoundsException, and a non-numeric day throws
     * NumberFormatException.
     */
    fun searchEventsByHijriDate(hijriMonth: String, hijriDay: Int, context: Context): Boolean {
        val resourceId = context.resources.getIdentifier("events", "raw", context.packageName)
        val inputStream = context.resources.openRawResource(resourceId)
        val json = inputStream.bufferedReader().use { it.readText() }

        var isFound = false
        val jsonArray = JSONArray(json)
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            // Example: "10 Muharram" splits to ["10", "Muharram"], giving day 10 and month
            // Muharram; any tokens after the second are ignored.
            val hijri = jsonObject.getString("hijriDate").split(" ")
            val month = hijri[1]
            val day = hijri[0].toInt()

            if (month == hijriMonth && day == hijriDay) {
                isFound = true
            }
        }
        return isFound
    }

    /**
     * Returns null when no entry matches; read and parse errors propagate to the caller.
     */
    @Throws(IOException::class, JSONException::class)
    fun getEventByDate(monthName: String, day: Int, context: Context): JSONObject? {
        val resourceId = context.resources.getIdentifier("events", "raw", context.packageName)
        val inputStream = context.resources.openRawResource(resourceId)
        val json = inputStream.bufferedReader().use { it.readText() }

        var result: JSONObject? = null

        val jsonArray = JSONArray(json)

        for (i in 0 until jsonArray.length()) {
            val eventObject = jsonArray.getJSONObject(i)
            val hijri = eventObject.getString("hijriDate").split(" ")
            val month = hijri[1]
            val eventDay = hijri[0].toInt()

            // The month match ignores case here, and the loop breaks on the first match, so an
            // earlier duplicate wins.
            if (month.equals(monthName, ignoreCase = true) && eventDay == day) {
                result = eventObject
                break
            }
        }

        return result

    }

    /**
     * Unlike the other two methods, this one swallows any failure and returns an empty list, for
     * example on a missing resource or malformed JSON.
     */
    fun readEventsFromJson(context: Context): List<Event> {
        val eventList = mutableListOf<Event>()

        try {
            // Get the resource identifier for the "events" raw resource
            val resourceId = context.resources.getIdentifier("events", "raw", context.packageName)

            // Read the JSON text from res/raw
            val inputStream = context.resources.openRawResource(resourceId)
            val json = BufferedReader(InputStreamReader(inputStream)).use { it.readText() }

            // Convert the JSON string to a list of Event objects
            val gson = Gson()
            // Gson binds the JSON keys by the Event property names name, hijriDate and
            // gregorianDate.
            val events = gson.fromJson(json, Array<Event>::class.java)

            // Add events to the list
            eventList.addAll(events)

        } catch (e: Exception) {
            // Failures are only printed; callers cannot tell an error from an empty file.
            e.printStackTrace()
        }

        return eventList
    }


}
