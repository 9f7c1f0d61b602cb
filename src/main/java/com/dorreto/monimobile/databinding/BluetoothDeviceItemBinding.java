/*
 * Declares typed view fields for the bluetooth_device_item layout and the static factories that
 * create them. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and both bind overloads cast what ViewDataBinding.bind returns, so the object handed back is
 * whichever subclass the data binding runtime maps to this layout.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.dorreto.monimobile.R;

public abstract class BluetoothDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final MaterialCardView cvBluetoothDevice;

  @NonNull
  public final ImageView ivBluetoothIcon;

  @NonNull
  public final MaterialDivider ivDivider;

  @NonNull
  public final ImageView ivSwipeIcon;

  @NonNull
  public final TextView tvItem;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields;
   * the view arguments are stored exactly as given.
   */
  protected BluetoothDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, MaterialCardView cvBluetoothDevice, ImageView ivBluetoothIcon,
      MaterialDivider ivDivider, ImageView ivSwipeIcon, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.cvBluetoothDevice = cvBluetoothDevice;
    this.ivBluetoothIcon = ivBluetoothIcon;
    this.ivDivider = ivDivider;
    this.ivSwipeIcon = ivSwipeIcon;
    this.tvItem = tvItem;
  }

  @NonNull
  public static BluetoothDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null; with false, root only supplies layout params
    // to the inflated item.
    return ViewDataBinding.<BluetoothDeviceItemBinding>inflateInternal(inflater, R.layout.bluetooth_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static BluetoothDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated item stays detached and gets no layout params until the
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BluetoothDeviceItemBinding>inflateInternal(inflater, R.layout.bluetooth_device_item, null, false, component);
  }

  public static BluetoothDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluetoothDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a bluetooth_device_item layout for the runtime to return this type
    // and for the cast to succeed.
    return (BluetoothDeviceItemBinding)bind(component, view, R.layout.bluetooth_device_item);
  }
}
