/*
 * Checks the merged data-binding mapper on the calendar app bar layout. A view inflated straight
 * from that layout maps to the generated implementation, whose fields are the real views and whose
 * setTitle writes through to them. A view whose tag names another layout is refused, and a layout
 * with no data binder yields null.
 */
package com.callezo.core_calendar

import android.view.LayoutInflater
import com.callezo.core_calendar.databinding.CalendarAppBarLayoutBinding
import com.callezo.core_calendar.databinding.CalendarAppBarLayoutBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun mapperBindsATaggedLayoutAndRefusesAWrongTag() {
        val mapper = DataBinderMapperImpl()
        val view = inflater.inflate(R.layout.calendar_app_bar_layout, null)
        // The layout id is passed, but the view's tag decides which implementation is built.
        val binding = mapper.getDataBinder(null, view, R.layout.calendar_app_bar_layout) as CalendarAppBarLayoutBinding
        assertTrue(binding is CalendarAppBarLayoutBindingImpl)
        assertSame(view.findViewById(R.id.tv_shuffle_calendar), binding.tvShuffleCalendar)
        binding.setTitle("Qibla")
        assertEquals("Qibla", binding.tvTitle.text.toString())

        val wrong = inflater.inflate(R.layout.calendar_app_bar_layout, null)
        // Retagging the same view with another layout's tag should make the mapper throw rather
        // than bind the wrong class.
        wrong.tag = "layout/fragment_settings_0"
        assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, wrong, R.layout.calendar_app_bar_layout)
        }
        // item_event is a view-binding layout, so the mapper returns no binder for it.
        assertNull(mapper.getDataBinder(null, view, R.layout.item_event))
    }
}
