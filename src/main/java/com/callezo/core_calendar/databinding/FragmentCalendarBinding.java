/*
 * Declares the typed handle to the fragment_calendar layout: one final field per view that has an
 * id, plus appBar and legendLayout, which are bindings of the two included layouts. The generated
 * implementation fills a view array, casts each slot and passes the results up through the
 * protected constructor. The static inflate asks ViewDataBinding to inflate the layout with the
 * default binding component and to map the result to a binding through the registered mappers.
 */
package com.callezo.core_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.core_calendar.R;

/**
 * Binding for fragment_calendar. appBar is the included data-binding app bar, legendLayout the
 * included view-binding day legend.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
  /**
   * A data binding of its own: its title and icon are set and flushed by the implementation's
   * executeBindings, not by writing to its views here.
   */
  @NonNull
  public final CoreCalendarAppBarLayoutBinding appBar;

  @NonNull
  public final TextView calendarDate;

  @NonNull
  public final LinearLayout calendarDateParent;

  @NonNull
  public final TextView calendarLeft;

  @NonNull
  public final TextView calendarRight;

  /**
   * A view binding, built by calling bind on the included root, so it has nothing pending to
   * flush.
   */
  @NonNull
  public final CalendarDayLegendContainerBinding legendLayout;

  @NonNull
  public final TextView monthRange;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewCalView;

  @NonNull
  public final RecyclerView rvEvent;

  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoreCalendarAppBarLayoutBinding appBar, TextView calendarDate,
      LinearLayout calendarDateParent, TextView calendarLeft, TextView calendarRight,
      CalendarDayLegendContainerBinding legendLayout, TextView monthRange,
      NestedScrollView nestedScrollView, RecyclerView recyclerViewCalView, RecyclerView rvEvent) {
    // _localFieldCount is the number of observable fields the layout watches; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.calendarDate = calendarDate;
    this.calendarDateParent = calendarDateParent;
    this.calendarLeft = calendarLeft;
    this.calendarRight = calendarRight;
    this.legendLayout = legendLayout;
    this.monthRange = monthRange;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewCalView = recyclerViewCalView;
    this.rvEvent = rvEvent;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Going through the default component means any binding adapters set with
    // DataBindingUtil.setDefaultComponent apply to this layout too.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
