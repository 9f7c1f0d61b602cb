/*
 * Gives typed access to the widget_home_empty layout. That layout exposes no child views, so the
 * class supplies only ways to create or attach a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.widget_home_empty, and every bind overload ends in
 * the base bind with the same layout id. The overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class WidgetHomeEmptyBinding extends ViewDataBinding {
  /**
   * Forwards straight to ViewDataBinding; _localFieldCount is the number of observable slots the
   * subclass tracks, and the subclass in this package passes 0.
   */
  protected WidgetHomeEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WidgetHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static WidgetHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeEmptyBinding>inflateInternal(inflater, R.layout.widget_home_empty, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static WidgetHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns the root unattached, and its layout_
    // attributes are not turned into LayoutParams; the caller must add the root to a parent
    // itself.
    return ViewDataBinding.<WidgetHomeEmptyBinding>inflateInternal(inflater, R.layout.widget_home_empty, null, false, component);
  }

  @NonNull
  public static WidgetHomeEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static WidgetHomeEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetHomeEmptyBinding)bind(component, view, R.layout.widget_home_empty);
  }
}
