/*
 * Wraps calendar_day_legend_text, a layout made of a single TextView. inflate inflates the view
 * detached, adds it to the parent when asked, and passes it to bind. bind then exposes that same
 * TextView both through getRoot and as legendText1.
 */
package com.callezo.core_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callezo.core_calendar.R;

import java.util.Objects;

public final class CalendarDayLegendTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView legendText1;

  private CalendarDayLegendTextBinding(@NonNull TextView rootView, @NonNull TextView legendText1) {
    this.rootView = rootView;
    this.legendText1 = legendText1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLegendTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLegendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand after inflating with false keeps the returned root as the TextView
    // itself. The parent only supplies layout params here, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_day_legend_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLegendTextBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" instead of failing later at the cast.
    Objects.requireNonNull(rootView, "rootView");

    // The root view is itself the legend text view
    TextView legendText1 = (TextView) rootView;

    // Both fields refer to one object, so any change made through legendText1 is a change to the
    // root view.
    return new CalendarDayLegendTextBinding((TextView) rootView, legendText1);
  }
}
