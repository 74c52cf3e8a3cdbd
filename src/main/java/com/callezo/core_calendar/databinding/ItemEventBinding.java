/*
 * Builds a view binding for item_event without data binding. inflate inflates the row and hands
 * its root to bind, which looks up the three text views by id and returns them in one binding.
 * bind casts the root to LinearLayout, so the layout's root must be one.
 */
package com.callezo.core_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callezo.core_calendar.R;

/**
 * View binding for item_event. The Hijri date, Gregorian date and name views are required.
 */
public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDateIslamic;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvGeorgianDate;

  private ItemEventBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDateIslamic,
      @NonNull TextView tvEvent, @NonNull TextView tvGeorgianDate) {
    this.rootView = rootView;
    this.tvDateIslamic = tvDateIslamic;
    this.tvEvent = tvEvent;
    this.tvGeorgianDate = tvGeorgianDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind receives the row itself rather than the parent
    // that attaching inflate would return.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to a single error path, with id left at the
    // id that was not found.
    missingId: {
      id = R.id.tvDateIslamic;
      TextView tvDateIslamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDateIslamic == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tvGeorgianDate;
      TextView tvGeorgianDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGeorgianDate == null) {
        break missingId;
      }

      return new ItemEventBinding((LinearLayout) rootView, tvDateIslamic, tvEvent, tvGeorgianDate);
    }
    // For example, if tvEvent is absent, id still holds R.id.tvEvent, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
