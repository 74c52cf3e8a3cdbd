/*
 * Builds the launcher activity through its full start and settles the main looper. It then dumps
 * visible texts depth-first and draws the decor view into a bitmap of its laid-out size, saved as
 * PNG at full quality.
 */
package com.callezo.core_calendar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.callezo.core_calendar.screens.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: launches the app from its launcher activity under Robolectric, prints the
 * texts of the first screen and writes it to target/calendar-screen.png. Not part of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp")
class ShowCalendarScreen {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs work posted to the main thread during start, so texts and layout are final before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        printTexts(screen)
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        // Native graphics mode makes this draw real pixels; the qualifiers fix the window at 400
        // by 1000 dp.
        screen.draw(Canvas(bitmap))
        File("target/calendar-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to target/calendar-screen.png")
    }

    private fun printTexts(view: View) {
        // isShown drops views hidden by themselves or by an ancestor.
        if (view is TextView && view.isShown && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) view.children.forEach(::printTexts)
    }
}
