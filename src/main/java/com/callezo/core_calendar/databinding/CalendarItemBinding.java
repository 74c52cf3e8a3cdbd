/*
 * Binds one calendar_item cell: a ConstraintLayout root holding a day container, a dot view and
 * two date text views. inflate inflates the layout detached, adds it to the parent when asked, and
 * then calls bind. bind looks up each child by id and builds the binding only when all four are
 * found. A missing child ends in a NullPointerException that names the resource, so a layout edit
 * that drops or renames one of these ids fails at bind time.
 */
package com.callezo.core_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callezo.core_calendar.R;

public final class CalendarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dayView;

  @NonNull
  public final View dotView;

  @NonNull
  public final TextView georgianDateTextView;

  @NonNull
  public final TextView islamicDateTextView;

  private CalendarItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout dayView,
      @NonNull View dotView, @NonNull TextView georgianDateTextView,
      @NonNull TextView islamicDateTextView) {
    this.rootView = rootView;
    this.dayView = dayView;
    this.dotView = dotView;
    this.georgianDateTextView = georgianDateTextView;
    this.islamicDateTextView = islamicDateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null when attachToParent is true, since the view is added to it by
    // hand.
    View root = inflater.inflate(R.layout.calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing id is reported
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path, with id still
    // holding the id that failed. For example, if dayView is found but dotView is not, id is left
    // as R.id.dotView and the message names that resource.
    missingId: {
      id = R.id.dayView;
      // findChildViewById searches within the root's children, so a match on the root view itself
      // is not found.
      LinearLayout dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.dotView;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.georgianDateTextView;
      TextView georgianDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (georgianDateTextView == null) {
        break missingId;
      }

      id = R.id.islamicDateTextView;
      TextView islamicDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (islamicDateTextView == null) {
        break missingId;
      }

      // The cast assumes the root of calendar_item is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new CalendarItemBinding((ConstraintLayout) rootView, dayView, dotView,
          georgianDateTextView, islamicDateTextView);
    }
    // getResourceName returns the full package:type/entry form of the id, which makes the message
    // point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
