/*
 * Gives typed access to the fragment_uibluetooth_devices_viewer layout: the toolbar, the banner as its own binding, and
 * the viewModel and vmEvents variables.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * Exposes just two views, which are passed in through the protected constructor.
 */
public abstract class FragmentUibluetoothDevicesViewerBinding extends ViewDataBinding {
  /**
   * The banner's own binding. Its inner views are reached through this field rather than from
   * here.
   */
  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * The viewer's view model, stored by setViewModel. It stays null until a value is set.
   */
  @Bindable
  protected com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesViewer mViewModel;

  /**
   * Holds the VMEvents object, which setVmEvents stores.
   */
  @Bindable
  protected com.dorreto.monimobile.viewmodel.events.VMEvents mVmEvents;

  /**
   * The banner comes before the toolbar, and a subclass must pass them in that order.
   */
  protected FragmentUibluetoothDevicesViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerBinding banner, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by a subclass. getViewModel below only returns what was stored.
   */
  public abstract void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesViewer viewModel);

  @Nullable
  public com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesViewer getViewModel() {
    // Returns the stored view model, or null if none was set.
    return mViewModel;
  }

  public abstract void setVmEvents(@Nullable com.dorreto.monimobile.viewmodel.events.VMEvents vmEvents);

  @Nullable
  public com.dorreto.monimobile.viewmodel.events.VMEvents getVmEvents() {
    return mVmEvents;
  }

  @NonNull
  public static FragmentUibluetoothDevicesViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentUibluetoothDevicesViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_uibluetooth_devices_viewer and returns its binding.
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<FragmentUibluetoothDevicesViewerBinding>inflateInternal(inflater, R.layout.fragment_uibluetooth_devices_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUibluetoothDevicesViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentUibluetoothDevicesViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUibluetoothDevicesViewerBinding>inflateInternal(inflater, R.layout.fragment_uibluetooth_devices_viewer, null, false, component);
  }

  @NonNull
  public static FragmentUibluetoothDevicesViewerBinding bind(@NonNull View view) {
    // The view passed in must already be the root of this layout. Its views are wrapped, not
    // inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentUibluetoothDevicesViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is what makes the cast to this type hold.
    return (FragmentUibluetoothDevicesViewerBinding)bind(component, view, R.layout.fragment_uibluetooth_devices_viewer);
  }
}
