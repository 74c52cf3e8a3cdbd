/*
 * Binds the date_picker_bottom_sheet_dialog layout: a ConstraintLayout root with a confirm button,
 * month and year NumberPickers and a heading text. inflate inflates the layout detached, adds it
 * to the parent on request, and calls bind. bind resolves the four children by id in a fixed order
 * and builds the binding only once all four are found. If any is absent it throws a
 * NullPointerException carrying the missing id's resource name, so these ids must stay present in
 * that layout.
 */
package com.callezo.core_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callezo.core_calendar.R;

public final class DatePickerBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final TextView selectDateText;

  @NonNull
  public final NumberPicker yearPicker;

  private DatePickerBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull NumberPicker monthPicker,
      @NonNull TextView selectDateText, @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.monthPicker = monthPicker;
    this.selectDateText = selectDateText;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned root as the layout's own ConstraintLayout. The
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.date_picker_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing id is reported
    int id;
    // The lookup order decides which id is reported. If both pickers are missing, month_picker is
    // checked first, so its name is the one in the message.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.month_picker;
      NumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.select_date_text;
      TextView selectDateText = ViewBindings.findChildViewById(rootView, id);
      if (selectDateText == null) {
        break missingId;
      }

      id = R.id.year_picker;
      NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DatePickerBottomSheetDialogBinding((ConstraintLayout) rootView, confirmButton,
          monthPicker, selectDateText, yearPicker);
    }
    // id still holds the id of the lookup that broke out of the block, and getResourceName turns
    // it into the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
