/*
 * Abstract data-binding class for the day_period_item_editor layout. The layout shows a day title,
 * two start/end pairs of text inputs, an error text and a copy button. Each input is exposed both
 * as a TextInputLayout wrapper and as its TextInputEditText. Six bindable strings are stored here,
 * but their setters are abstract, so storing a value, flagging views and notifying listeners all
 * happen in the concrete subclass. Static factories inflate the layout or wrap an existing view,
 * and always produce that subclass through ViewDataBinding.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;

public abstract class DayPeriodItemEditorBinding extends ViewDataBinding {
  @NonNull
  public final Button btCopy;

  @NonNull
  public final TextInputEditText tieFirstEnd;

  @NonNull
  public final TextInputEditText tieFirstStart;

  @NonNull
  public final TextInputEditText tieSecondEnd;

  @NonNull
  public final TextInputEditText tieSecondStart;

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
  public final TextView tvError;

  /**
   * Backing fields for the bindable properties. The getters read them directly, and only the
   * subclass setters write them, so assigning them elsewhere skips change notification.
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

  @Bindable
  protected String mError;

  /**
   * Several parameters share a type, so a subclass that swaps two of them still compiles but wires
   * the wrong views. The argument order must match the field each one is assigned to.
   */
  protected DayPeriodItemEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCopy, TextInputEditText tieFirstEnd, TextInputEditText tieFirstStart,
      TextInputEditText tieSecondEnd, TextInputEditText tieSecondStart,
      TextInputLayout tilFirstEnd, TextInputLayout tilFirstStart, TextInputLayout tilSecondEnd,
      TextInputLayout tilSecondStart, TextView tvDayTitle, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCopy = btCopy;
    this.tieFirstEnd = tieFirstEnd;
    this.tieFirstStart = tieFirstStart;
    this.tieSecondEnd = tieSecondEnd;
    this.tieSecondStart = tieSecondStart;
    this.tilFirstEnd = tilFirstEnd;
    this.tilFirstStart = tilFirstStart;
    this.tilSecondEnd = tilSecondEnd;
    this.tilSecondStart = tilSecondStart;
    this.tvDayTitle = tvDayTitle;
    this.tvError = tvError;
  }

  /**
   * Abstract so the concrete class can pair storing the value with its own dirty-flag bookkeeping.
   * Null is accepted and passed on to the title view as is.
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

  /**
   * The error string is shown in tvError, not through the error slots of the TextInputLayout
   * wrappers.
   */
  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  @NonNull
  public static DayPeriodItemEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, and attaches to parent only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DayPeriodItemEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DayPeriodItemEditorBinding>inflateInternal(inflater, R.layout.day_period_item_editor, parent, attachToParent, component);
  }

  @NonNull
  public static DayPeriodItemEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DayPeriodItemEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied until the caller attaches the
    // view.
    return ViewDataBinding.<DayPeriodItemEditorBinding>inflateInternal(inflater, R.layout.day_period_item_editor, null, false, component);
  }

  public static DayPeriodItemEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DayPeriodItemEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from day_period_item_editor, because the binding is chosen by
    // that layout id and then cast to this type.
    return (DayPeriodItemEditorBinding)bind(component, view, R.layout.day_period_item_editor);
  }
}
