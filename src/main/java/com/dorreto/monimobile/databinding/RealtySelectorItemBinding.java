/*
 * Exposes the four named views of the realty_selector_item layout as final fields, with static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.realty_selector_item. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). Subclasses supply
 * the actual views through the protected constructor.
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

public abstract class RealtySelectorItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialDivider ivDivider;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ImageView tvIcon;

  /**
   * Views arrive in alphabetical field order; since the fields are final, this is the only place
   * they are set.
   */
  protected RealtySelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, MaterialDivider ivDivider, TextView tvDescription, ImageView tvIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivDivider = ivDivider;
    this.tvDescription = tvDescription;
    this.tvIcon = tvIcon;
  }

  @NonNull
  public static RealtySelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealtySelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RealtySelectorItemBinding>inflateInternal(inflater, R.layout.realty_selector_item, root, attachToRoot, component);
  }

  @NonNull
  public static RealtySelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container supplies layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealtySelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RealtySelectorItemBinding>inflateInternal(inflater, R.layout.realty_selector_item, null, false, component);
  }

  public static RealtySelectorItemBinding bind(@NonNull View view) {
    // The view must have been inflated from realty_selector_item, because the two-argument form
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RealtySelectorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RealtySelectorItemBinding)bind(component, view, R.layout.realty_selector_item);
  }
}
