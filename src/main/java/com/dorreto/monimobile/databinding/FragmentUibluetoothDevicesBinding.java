/*
 * Gives typed access to the views of the fragment_uibluetooth_devices layout, including banner,
 * which is a nested binding of its own, and holds two layout variables. The static inflate and
 * bind methods work through ViewDataBinding with either a default or a passed component. The
 * setters for the two variables are abstract, so a subclass decides how a new value reaches the
 * views. The getters here only read the protected fields back.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.events.VMEvents;
import com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevices;

public abstract class FragmentUibluetoothDevicesBinding extends ViewDataBinding {
  /**
   * This is a binding for an included layout rather than a plain view; the views inside it are
   * reached through this object.
   */
  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final FloatingActionButton ivStatusIndicator;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvBluetoothDevices;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvStatusIndicator;

  /**
   * Holds whatever the subclass's setViewModel stores. It is null until a value is stored, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected VMBluetoothDevices mViewModel;

  /**
   * Written only by the subclass's setVmEvent; getVmEvent reads it back, and it is null until
   * then.
   */
  @Bindable
  protected VMEvents mVmEvent;

  /**
   * Assigns each view and the banner binding once, in parameter order. The two
   * FloatingActionButton parameters share a type, so a swap would still compile and wire fbAdd and
   * ivStatusIndicator the wrong way round.
   */
  protected FragmentUibluetoothDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerBinding banner, FloatingActionButton fbAdd,
      FloatingActionButton ivStatusIndicator, ProgressBar progress,
      RecyclerView rvBluetoothDevices, MaterialToolbar toolbar, TextView tvStatusIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.fbAdd = fbAdd;
    this.ivStatusIndicator = ivStatusIndicator;
    this.progress = progress;
    this.rvBluetoothDevices = rvBluetoothDevices;
    this.toolbar = toolbar;
    this.tvStatusIndicator = tvStatusIndicator;
  }

  public abstract void setViewModel(@Nullable VMBluetoothDevices viewModel);

  @Nullable
  public VMBluetoothDevices getViewModel() {
    return mViewModel;
  }

  public abstract void setVmEvent(@Nullable VMEvents vmEvent);

  @Nullable
  public VMEvents getVmEvent() {
    return mVmEvent;
  }

  @NonNull
  public static FragmentUibluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the deprecated overload inflates
    // R.layout.fragment_uibluetooth_devices under root and attaches the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_uibluetooth_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUibluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentUibluetoothDevicesBinding>inflateInternal(inflater, R.layout.fragment_uibluetooth_devices, null, false, component);
  }

  @NonNull
  public static FragmentUibluetoothDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUibluetoothDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the general binding is cast to this type.
    return (FragmentUibluetoothDevicesBinding)bind(component, view, R.layout.fragment_uibluetooth_devices);
  }
}
