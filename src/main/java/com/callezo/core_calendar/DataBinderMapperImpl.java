/*
 * Maps data-binding layout ids and layout tags to the binding classes for the four layouts listed
 * here. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * constant. The root view's tag is then checked against the expected tag before the matching
 * binding is built. Reverse lookups turn a tag back into a layout id and a BR id back into its
 * property name. collectDependencies supplies the mappers of two other modules.
 */
package com.callezo.core_calendar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callezo.core_calendar.databinding.CalendarAppBarLayoutBindingImpl;
import com.callezo.core_calendar.databinding.CoreCalendarAppBarLayoutBindingImpl;
import com.callezo.core_calendar.databinding.FragmentCalendarBindingImpl;
import com.callezo.core_calendar.databinding.FragmentSettingsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CALENDARAPPBARLAYOUT = 1;

  private static final int LAYOUT_CORECALENDARAPPBARLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTCALENDAR = 3;

  private static final int LAYOUT_FRAGMENTSETTINGS = 4;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 4, so an unmapped layout id
   * reads back as SparseIntArray's default of 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_app_bar_layout, LAYOUT_CALENDARAPPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_calendar_app_bar_layout, LAYOUT_CORECALENDARAPPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout id is not one of this class's four, so control skips straight
    // to the final return of null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag ending in _0, and any other non-null tag throws
      // IllegalArgumentException instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_CALENDARAPPBARLAYOUT: {
          if ("layout/calendar_app_bar_layout_0".equals(tag)) {
            return new CalendarAppBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_app_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CORECALENDARAPPBARLAYOUT: {
          if ("layout/core_calendar_app_bar_layout_0".equals(tag)) {
            return new CoreCalendarAppBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for core_calendar_app_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array guarantees that views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout id with a tagged first view ends at return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag yield 0, the same value the layout lookup gives for an
    // unmapped id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 4 give null, because SparseArray.get returns null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.callezo.base_resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverses BR: key i holds the name of the BR constant whose value is i, so 2 gives srcLeft.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "calendarName");
      sKeys.put(2, "srcLeft");
      sKeys.put(3, "srcRight");
      sKeys.put(4, "title");
    }
  }

  /**
   * Inverts the tag checks in getDataBinder by mapping each accepted tag back to its R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/calendar_app_bar_layout_0", R.layout.calendar_app_bar_layout);
      sKeys.put("layout/core_calendar_app_bar_layout_0", R.layout.core_calendar_app_bar_layout);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
    }
  }
}
