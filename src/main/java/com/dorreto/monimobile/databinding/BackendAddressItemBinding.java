/*
 * Holds typed handles for a backend_address_item row: a divider, a cloud icon, a default-address
 * radio button, and address, port and status texts. Like ActivityTestBinding, the class is
 * abstract and only stores the views it receives. Its static methods obtain an instance through
 * ViewDataBinding with the backend_address_item layout id. When no component is given, they fill
 * in the default binding component.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dorreto.monimobile.R;

public abstract class BackendAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final MaterialRadioButton rbDefaultAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the views already resolved from the row. The base constructor first receives the
   * component, the root and the number of observed objects to track.
   */
  protected BackendAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivCloud, MaterialRadioButton rbDefaultAddress, TextView tvAddress,
      TextView tvPort, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivCloud = ivCloud;
    this.rbDefaultAddress = rbDefaultAddress;
    this.tvAddress = tvAddress;
    this.tvPort = tvPort;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static BackendAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the @Deprecated overload with DataBindingUtil.getDefaultComponent(), so both
    // paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackendAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackendAddressItemBinding>inflateInternal(inflater, R.layout.backend_address_item, root, attachToRoot, component);
  }

  @NonNull
  public static BackendAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackendAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached and without container
    // layout parameters, and the caller must add it itself.
    return ViewDataBinding.<BackendAddressItemBinding>inflateInternal(inflater, R.layout.backend_address_item, null, false, component);
  }

  public static BackendAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackendAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from backend_address_item. The layout id tells the
    // library which binding to build for it.
    return (BackendAddressItemBinding)bind(component, view, R.layout.backend_address_item);
  }
}
