/*
 * Data-binding holder for one pending-execution reason row, made of a radio button and a text
 * view. Static factories either inflate the row layout or bind an existing view. They route
 * through ViewDataBinding with the layout id, using the default component unless one is supplied.
 * The abstract class is never built directly by callers.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class ServiceOrderPendingExecutionReasonItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbCurrentReason;

  @NonNull
  public final TextView tvReason;

  /**
   * Protected; passes the component, root and local field count to ViewDataBinding, then stores
   * the two views.
   */
  protected ServiceOrderPendingExecutionReasonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbCurrentReason, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCurrentReason = rbCurrentReason;
    this.tvReason = tvReason;
  }

  @NonNull
  public static ServiceOrderPendingExecutionReasonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderPendingExecutionReasonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater semantics: root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ServiceOrderPendingExecutionReasonItemBinding>inflateInternal(inflater, R.layout.service_order_pending_execution_reason_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceOrderPendingExecutionReasonItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderPendingExecutionReasonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates without a parent, so the row's root is not attached anywhere.
    return ViewDataBinding.<ServiceOrderPendingExecutionReasonItemBinding>inflateInternal(inflater, R.layout.service_order_pending_execution_reason_item, null, false, component);
  }

  public static ServiceOrderPendingExecutionReasonItemBinding bind(@NonNull View view) {
    // Binding an existing view still uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceOrderPendingExecutionReasonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view is expected to come from; the
    // result is cast to this type.
    return (ServiceOrderPendingExecutionReasonItemBinding)bind(component, view, R.layout.service_order_pending_execution_reason_item);
  }
}
