/*
 * Gives final references to the views of the people_selector_item layout: a tvPeople TextView,
 * value and title TextViews for CPF and RG, and a MaterialDivider. An instance comes from
 * inflating the layout with a static inflate overload or from bind on a view that already exists.
 * The short overloads fill in DataBindingUtil's default component and forward to the deprecated
 * ones, which hand the people_selector_item layout id to ViewDataBinding. ViewDataBinding then
 * builds the concrete subclass that supplies these views.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.dorreto.monimobile.R;

public abstract class PeopleSelectorItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider ivDivider;

  @NonNull
  public final TextView tvCPF;

  @NonNull
  public final TextView tvCPFTitle;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvRG;

  @NonNull
  public final TextView tvRGTitle;

  /**
   * Each title view and its value view are separate fields, so their text is set independently;
   * code that fills tvCPF leaves tvCPFTitle untouched.
   */
  protected PeopleSelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider ivDivider, TextView tvCPF, TextView tvCPFTitle, TextView tvPeople,
      TextView tvRG, TextView tvRGTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDivider = ivDivider;
    this.tvCPF = tvCPF;
    this.tvCPFTitle = tvCPFTitle;
    this.tvPeople = tvPeople;
    this.tvRG = tvRG;
    this.tvRGTitle = tvRGTitle;
  }

  @NonNull
  public static PeopleSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the short and long overloads inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeopleSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree joins root; if root is null no parent layout parameters are
    // applied.
    return ViewDataBinding.<PeopleSelectorItemBinding>inflateInternal(inflater, R.layout.people_selector_item, root, attachToRoot, component);
  }

  @NonNull
  public static PeopleSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeopleSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is never attached, and the caller adds getRoot() to a
    // parent.
    return ViewDataBinding.<PeopleSelectorItemBinding>inflateInternal(inflater, R.layout.people_selector_item, null, false, component);
  }

  public static PeopleSelectorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeopleSelectorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the given view, and the cast assumes that view
    // came from people_selector_item.
    return (PeopleSelectorItemBinding)bind(component, view, R.layout.people_selector_item);
  }
}
