/*
 * Wraps a layout whose single referenced view is the phone MaterialButton and exposes it as
 * mbPhone. The inflate overloads and the short bind pass the default binding component on to
 * deprecated variants. Those give the fixed layout resource to the data binding library, which
 * returns the concrete binding.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorreto.monimobile.R;

public abstract class ServiceOrderCustomerPhoneItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton mbPhone;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the button is stored
   * as given.
   */
  protected ServiceOrderCustomerPhoneItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton mbPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbPhone = mbPhone;
  }

  @NonNull
  public static ServiceOrderCustomerPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderCustomerPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true the inflated button becomes a child of parent; either way the
    // result refers to it through mbPhone.
    return ViewDataBinding.<ServiceOrderCustomerPhoneItemBinding>inflateInternal(inflater, R.layout.service_order_customer_phone_item, parent, attachToParent, component);
  }

  @NonNull
  public static ServiceOrderCustomerPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderCustomerPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceOrderCustomerPhoneItemBinding>inflateInternal(inflater, R.layout.service_order_customer_phone_item, null, false, component);
  }

  @NonNull
  public static ServiceOrderCustomerPhoneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderCustomerPhoneItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a binding already attached to the view; the cast assumes the view came from this
    // layout.
    return (ServiceOrderCustomerPhoneItemBinding)bind(component, view, R.layout.service_order_customer_phone_item);
  }
}
