/*
 * Declares the data binding for core_calendar_app_bar_layout. It holds public final references to
 * a back image, a left image and two text views, plus four bindable values that a subclass
 * applies: the left and right drawables, the title and the calendar name. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind, called with this layout's id. Those
 * without a component argument pass DataBindingUtil's default component. Getters read the
 * protected fields, and all four setters are abstract, so storing a value and scheduling the
 * update are left to the concrete subclass.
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

public abstract class CoreCalendarAppBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvShuffleCalendar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The bindable fields hold the last values given to the setters. They are protected so the
   * subclass writes them in its setters and reads them when it applies bindings.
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
   * Views arrive in the order back image, left image, shuffle text, title. The subclass maps its
   * lookup-array slots to these parameters, so reordering the two ImageView parameters here
   * without changing the subclass would swap ivBack and ivLeft.
   */
  protected CoreCalendarAppBarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivLeft, TextView tvShuffleCalendar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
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
  public static CoreCalendarAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoreCalendarAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root.
    return ViewDataBinding.<CoreCalendarAppBarLayoutBinding>inflateInternal(inflater, R.layout.core_calendar_app_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CoreCalendarAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoreCalendarAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views come back detached, with no parent layout
    // params.
    return ViewDataBinding.<CoreCalendarAppBarLayoutBinding>inflateInternal(inflater, R.layout.core_calendar_app_bar_layout, null, false, component);
  }

  @NonNull
  public static CoreCalendarAppBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoreCalendarAppBarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind's result is cast to this type, so the view must come from
    // core_calendar_app_bar_layout.
    return (CoreCalendarAppBarLayoutBinding)bind(component, view, R.layout.core_calendar_app_bar_layout);
  }

  public abstract void setSrcLeft(@Nullable Drawable srcLeft);

  public abstract void setSrcRight(@Nullable Drawable srcRight);

  public abstract void setCalendarName(@Nullable String calendarName);
}
