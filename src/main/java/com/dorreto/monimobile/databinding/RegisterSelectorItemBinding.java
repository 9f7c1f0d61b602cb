/*
 * Exposes the guideline, ivCurrent image, divider and description text of the
 * register_selector_item layout as final fields, plus static inflate and bind factories for it.
 * Each factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.register_selector_item. The short overloads add DataBindingUtil.getDefaultComponent()
 * as the component. Subclasses locate the views and hand them over through the protected
 * constructor.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.dorreto.monimobile.R;

public abstract class RegisterSelectorItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCurrent;

  @NonNull
  public final MaterialDivider ivDivider;

  @NonNull
  public final TextView tvDescription;

  /**
   * A subclass must pass views in the order guideline, ivCurrent, ivDivider, tvDescription, since
   * the final fields are set only here.
   */
  protected RegisterSelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView ivCurrent, MaterialDivider ivDivider, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivCurrent = ivCurrent;
    this.ivDivider = ivDivider;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static RegisterSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only takes layout parameters from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterSelectorItemBinding>inflateInternal(inflater, R.layout.register_selector_item, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterSelectorItemBinding>inflateInternal(inflater, R.layout.register_selector_item, null, false, component);
  }

  public static RegisterSelectorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterSelectorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from register_selector_item; bind returns a binding for
    // that layout id.
    return (RegisterSelectorItemBinding)bind(component, view, R.layout.register_selector_item);
  }
}
