/*
 * Abstract data-binding class for the day_period_item_viewer layout. It shows a day title and two
 * start/end pairs in TextInputEditText views inside TextInputLayouts, with no error text or copy
 * button. Five bindable strings are stored here with plain getters. Their setters are abstract, so
 * how a new value reaches the views is up to the concrete class. Static factories inflate the
 * layout or wrap an existing view, producing that subclass through ViewDataBinding.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;

public abstract class DayPeriodItemViewerBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout tilFirstEnd;

  @NonNull
  public final TextInputLayout tilFirstStart;

  @NonNull
  public final TextInputLayout tilSecondEnd;

  @NonNull
  public final TextInputLayout tilSecondStart;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextInputEditText tvFirstEnd;

  @NonNull
  public final TextInputEditText tvFirstStart;

  @NonNull
  public final TextInputEditText tvSecondEnd;

  @NonNull
  public final TextInputEditText tvSecondStart;

  /**
   * Backing fields for the bindable properties. The getters read them directly; assigning them
   * here bypasses the abstract setters and anything those do on change.
   */
  @Bindable
  protected String mDayTitle;

  @Bindable
  protected String mFirstStart;

  @Bindable
  protected String mFirstEnd;

  @Bindable
  protected String mSecondStart;

  @Bindable
  protected String mSecondEnd;

  /**
   * Four TextInputLayout and four TextInputEditText parameters share types, so swapping two of
   * them still compiles but wires the wrong views. The order must match the field each one is
   * assigned to.
   */
  protected DayPeriodItemViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout tilFirstEnd, TextInputLayout tilFirstStart, TextInputLayout tilSecondEnd,
      TextInputLayout tilSecondStart, TextView tvDayTitle, TextInputEditText tvFirstEnd,
      TextInputEditText tvFirstStart, TextInputEditText tvSecondEnd,
      TextInputEditText tvSecondStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tilFirstEnd = tilFirstEnd;
    this.tilFirstStart = tilFirstStart;
    this.tilSecondEnd = tilSecondEnd;
    this.tilSecondStart = tilSecondStart;
    this.tvDayTitle = tvDayTitle;
    this.tvFirstEnd = tvFirstEnd;
    this.tvFirstStart = tvFirstStart;
    this.tvSecondEnd = tvSecondEnd;
    this.tvSecondStart = tvSecondStart;
  }

  /**
   * Only storing and reacting to the value belong to the subclass. Each getter returns whatever
   * was last stored, which is null before any set.
   */
  public abstract void setDayTitle(@Nullable String dayTitle);

  @Nullable
  public String getDayTitle() {
    return mDayTitle;
  }

  public abstract void setFirstStart(@Nullable String firstStart);

  @Nullable
  public String getFirstStart() {
    return mFirstStart;
  }

  public abstract void setFirstEnd(@Nullable String firstEnd);

  @Nullable
  public String getFirstEnd() {
    return mFirstEnd;
  }

  public abstract void setSecondStart(@Nullable String secondStart);

  @Nullable
  public String getSecondStart() {
    return mSecondStart;
  }

  public abstract void setSecondEnd(@Nullable String secondEnd);

  @Nullable
  public String getSecondEnd() {
    return mSecondEnd;
  }

  @NonNull
  public static DayPeriodItemViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil. The root takes the parent's layout params
    // and is attached only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DayPeriodItemViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DayPeriodItemViewerBinding>inflateInternal(inflater, R.layout.day_period_item_viewer, parent, attachToParent, component);
  }

  @NonNull
  public static DayPeriodItemViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DayPeriodItemViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied until the caller attaches the
    // view.
    return ViewDataBinding.<DayPeriodItemViewerBinding>inflateInternal(inflater, R.layout.day_period_item_viewer, null, false, component);
  }

  public static DayPeriodItemViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DayPeriodItemViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from day_period_item_viewer, because the binding is chosen by that layout
    // id and cast to this type.
    return (DayPeriodItemViewerBinding)bind(component, view, R.layout.day_period_item_viewer);
  }
}
