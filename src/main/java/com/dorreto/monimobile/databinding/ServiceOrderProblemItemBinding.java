/*
 * Data-binding holder for a single service-order problem row: a divider and a text view. Instances
 * come only from the static inflate and bind helpers. These pass the row layout id to
 * ViewDataBinding, defaulting the binding component from DataBindingUtil when none is given.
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

public abstract class ServiceOrderProblemItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView tvProblem;

  /**
   * Called by ViewDataBinding's machinery; the two views are stored as passed.
   */
  protected ServiceOrderProblemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialDivider divider, TextView tvProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvProblem = tvProblem;
  }

  @NonNull
  public static ServiceOrderProblemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload that accepts one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderProblemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates service_order_problem_item under root, attaching only if
    // attachToRoot is true.
    return ViewDataBinding.<ServiceOrderProblemItemBinding>inflateInternal(inflater, R.layout.service_order_problem_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceOrderProblemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderProblemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated row is never added to a container here.
    return ViewDataBinding.<ServiceOrderProblemItemBinding>inflateInternal(inflater, R.layout.service_order_problem_item, null, false, component);
  }

  public static ServiceOrderProblemItemBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceOrderProblemItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this row layout.
    return (ServiceOrderProblemItemBinding)bind(component, view, R.layout.service_order_problem_item);
  }
}
