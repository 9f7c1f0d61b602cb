/*
 * Gives typed access to the service_order_filter_selector_item_title layout: the views the code looks up by id. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.service_order_filter_selector_item_title, and every bind
 * overload ends in the base bind with the same layout id.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * The constructor is protected, so code outside subclasses obtains a binding through the static
 * inflate and bind methods.
 */
public abstract class ServiceOrderFilterSelectorItemTitleBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor to the view the subclass found for
   * R.id.tvServiceOrderFilterTitle; being final, it cannot be swapped later.
   */
  @NonNull
  public final android.widget.TextView tvServiceOrderFilterTitle;

  /**
   * _localFieldCount is forwarded untouched to the base class; the Impl passes 0 since it watches
   * no observable fields.
   */
  protected ServiceOrderFilterSelectorItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvServiceOrderFilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvServiceOrderFilterTitle = tvServiceOrderFilterTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the view
   * later, as a RecyclerView adapter does.
   */
  @NonNull
  public static ServiceOrderFilterSelectorItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ServiceOrderFilterSelectorItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root under the attachToRoot rule and returns the
    // binding for the inflated view.
    return ViewDataBinding.<ServiceOrderFilterSelectorItemTitleBinding>inflateInternal(inflater, R.layout.service_order_filter_selector_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceOrderFilterSelectorItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root view are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ServiceOrderFilterSelectorItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceOrderFilterSelectorItemTitleBinding>inflateInternal(inflater, R.layout.service_order_filter_selector_item_title, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, such as an item view inflated
   * elsewhere.
   */
  @NonNull
  public static ServiceOrderFilterSelectorItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ServiceOrderFilterSelectorItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the layout id and returns a ViewDataBinding; the cast narrows it to this
    // type.
    return (ServiceOrderFilterSelectorItemTitleBinding)bind(component, view, R.layout.service_order_filter_selector_item_title);
  }
}
