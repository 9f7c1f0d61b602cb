/*
 * Binds the Bluetooth-devices settings layout to a VMSettingsBluetoothDevices view model and
 * exposes its views as typed fields. Every inflate and bind factory resolves to the same layout
 * resource, and the shorter overloads forward to the longer ones with the default binding
 * component. FragmentUisettingsBluetoothDevicesBindingImpl passes in the views it has located and
 * implements setViewModel. Callers create the binding and then call setViewModel; from that point
 * the subclass keeps the views in step with the view model.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.settings.VMSettingsBluetoothDevices;

public abstract class FragmentUisettingsBluetoothDevicesBinding extends ViewDataBinding {
  /**
   * Shown only when the view model reports that the Bluetooth permission is missing; the subclass
   * controls its visibility.
   */
  @NonNull
  public final MaterialCardView cardWithoutPermission;

  @NonNull
  public final View dividerBody;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivWithoutPermission;

  /**
   * Two-way bound: its checked state follows isBluetoothDevicesEnabled and writes back to it, and
   * it is disabled while the permission is missing.
   */
  @NonNull
  public final MaterialSwitch swEnabled;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithoutPermission;

  /**
   * May be null, in which case the subclass falls back to false for every bound value.
   */
  @Bindable
  protected VMSettingsBluetoothDevices mViewModel;

  /**
   * Stores the views exactly as the subclass located them; _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected FragmentUisettingsBluetoothDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardWithoutPermission, View dividerBody,
      View dividerHeader, ImageButton ibClose, ImageView ivWithoutPermission,
      MaterialSwitch swEnabled, TextView tvTitle, TextView tvWithoutPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardWithoutPermission = cardWithoutPermission;
    this.dividerBody = dividerBody;
    this.dividerHeader = dividerHeader;
    this.ibClose = ibClose;
    this.ivWithoutPermission = ivWithoutPermission;
    this.swEnabled = swEnabled;
    this.tvTitle = tvTitle;
    this.tvWithoutPermission = tvWithoutPermission;
  }

  /**
   * Implementations record the model and schedule a rebind, so the views only change when bindings
   * next execute.
   */
  public abstract void setViewModel(@Nullable VMSettingsBluetoothDevices viewModel);

  /**
   * Returns the value last passed to setViewModel, or null before the first call.
   */
  @Nullable
  public VMSettingsBluetoothDevices getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUisettingsBluetoothDevicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the inflated view has no parent and gets no
   * parent layout params.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentUisettingsBluetoothDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUisettingsBluetoothDevicesBinding>inflateInternal(inflater, R.layout.fragment_uisettings_bluetooth_devices, null, false, component);
  }

  @NonNull
  public static FragmentUisettingsBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentUisettingsBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUisettingsBluetoothDevicesBinding>inflateInternal(inflater, R.layout.fragment_uisettings_bluetooth_devices, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentUisettingsBluetoothDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentUisettingsBluetoothDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUisettingsBluetoothDevicesBinding)ViewDataBinding.<FragmentUisettingsBluetoothDevicesBinding>bind(component, view, R.layout.fragment_uisettings_bluetooth_devices);
  }
}
