/*
 * Declares the data binding for the calendar_app_bar_layout layout. It keeps the left image and
 * two text views as public final fields, plus four bindable values that a subclass applies to the
 * views: the left and right drawables, the title and the calendar name. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind, called with this layout's id. The
 * overloads without a component argument pass DataBindingUtil's default component. Getters only
 * read the protected fields, and all four setters are abstract, so storing a value and scheduling
 * the view update belong to the concrete subclass.
 */
package com.callezo.core_calendar.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callezo.core_calendar.R;

public abstract class CalendarAppBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvShuffleCalendar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The bindable fields hold the last values passed to the setters. They are protected so the
   * subclass can write them in its setters and read them when it applies bindings.
   */
  @Bindable
  protected Drawable mSrcLeft;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mCalendarName;

  @Bindable
  protected Drawable mSrcRight;

  /**
   * Receives the three views already resolved from the inflated tree. The subclass decides which
   * entry of its lookup array feeds each parameter, so this parameter order must match the
   * subclass's call.
   */
  protected CalendarAppBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, TextView tvShuffleCalendar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvShuffleCalendar = tvShuffleCalendar;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public Drawable getSrcLeft() {
    return mSrcLeft;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getCalendarName() {
    return mCalendarName;
  }

  @Nullable
  public Drawable getSrcRight() {
    return mSrcRight;
  }

  @NonNull
  public static CalendarAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root. Either way the returned
    // binding belongs to calendar_app_bar_layout.
    return ViewDataBinding.<CalendarAppBarLayoutBinding>inflateInternal(inflater, R.layout.calendar_app_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views come back detached and the layout's root gets
    // no parent layout params.
    return ViewDataBinding.<CalendarAppBarLayoutBinding>inflateInternal(inflater, R.layout.calendar_app_bar_layout, null, false, component);
  }

  @NonNull
  public static CalendarAppBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarAppBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind's result is cast to this type, so the view passed in must come from
    // calendar_app_bar_layout.
    return (CalendarAppBarLayoutBinding)bind(component, view, R.layout.calendar_app_bar_layout);
  }

  public abstract void setSrcLeft(@Nullable Drawable srcLeft);

  public abstract void setSrcRight(@Nullable Drawable srcRight);

  public abstract void setCalendarName(@Nullable String calendarName);
}
