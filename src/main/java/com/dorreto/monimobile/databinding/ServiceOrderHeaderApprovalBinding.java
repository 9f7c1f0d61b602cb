/*
 * Exposes the header container and its title text from the approval-list header layout, and
 * creates the binding by inflating that layout or by wrapping a view built from it. The short
 * overloads fill in the default binding component and forward to deprecated variants. Those
 * variants hand the fixed layout resource to the data binding library, which returns the concrete
 * subclass.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * The service_order_header_approval layout.
 */
public abstract class ServiceOrderHeaderApprovalBinding extends ViewDataBinding {
  /**
   * This ConstraintLayout represents the clHeader.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * This TextView represents the tvHeader.
   */
  @NonNull
  public final TextView tvHeader;

  /**
   * _localFieldCount is the number of observable slots the library-created subclass tracks; both
   * views are stored as given.
   */
  protected ServiceOrderHeaderApprovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ServiceOrderHeaderApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the new root is added to parent; either way the returned binding
    // holds clHeader and tvHeader.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderHeaderApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceOrderHeaderApprovalBinding>inflateInternal(inflater, R.layout.service_order_header_approval, parent, attachToParent, component);
  }

  @NonNull
  public static ServiceOrderHeaderApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderHeaderApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the root's layout parameters are not resolved against a container and
    // nothing is attached.
    return ViewDataBinding.<ServiceOrderHeaderApprovalBinding>inflateInternal(inflater, R.layout.service_order_header_approval, null, false, component);
  }

  @NonNull
  public static ServiceOrderHeaderApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderHeaderApprovalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a binding already attached to the view, otherwise creates one; the cast assumes the
    // view came from this layout.
    return (ServiceOrderHeaderApprovalBinding)bind(component, view, R.layout.service_order_header_approval);
  }
}
