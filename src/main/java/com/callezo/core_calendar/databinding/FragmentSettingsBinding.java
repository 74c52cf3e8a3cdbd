/*
 * Declares the typed handle to fragment_settings: fields for the theme row and its switch, one
 * TextView per text entry, and toolbar, which is the included calendar app bar held as a nested
 * data binding. The generated implementation fills every field through the protected constructor,
 * and inflate goes through ViewDataBinding with the default binding component.
 */
package com.callezo.core_calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callezo.core_calendar.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for fragment_settings. toolbar is the included data-binding app bar.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutThemeMode;

  @NonNull
  public final SwitchMaterial switchThemeMode;

  @NonNull
  public final TextView textAboutUs;

  @NonNull
  public final TextView textHijriCorrection;

  @NonNull
  public final TextView textMoreApps;

  @NonNull
  public final TextView textPrivatePolicy;

  @NonNull
  public final TextView textShareApp;

  /**
   * Since toolbar is a data binding, its title and icon are set by the implementation's
   * executeBindings rather than here.
   */
  @NonNull
  public final CalendarAppBarLayoutBinding toolbar;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutThemeMode, SwitchMaterial switchThemeMode, TextView textAboutUs,
      TextView textHijriCorrection, TextView textMoreApps, TextView textPrivatePolicy,
      TextView textShareApp, CalendarAppBarLayoutBinding toolbar) {
    // The implementation passes 0 for the local field count because the layout watches no
    // observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutThemeMode = layoutThemeMode;
    this.switchThemeMode = switchThemeMode;
    this.textAboutUs = textAboutUs;
    this.textHijriCorrection = textHijriCorrection;
    this.textMoreApps = textMoreApps;
    this.textPrivatePolicy = textPrivatePolicy;
    this.textShareApp = textShareApp;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and maps it to a binding through the registered mappers, using whatever
    // component DataBindingUtil has as its default.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
