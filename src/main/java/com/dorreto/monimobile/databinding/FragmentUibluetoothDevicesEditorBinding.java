/*
 * Gives typed access to the fragment_uibluetooth_devices_editor layout: the views the code looks up by id, the banner
 * as its own binding, and the viewModel and vmEvents variables that FragmentUibluetoothDevicesEditorBindingImpl binds.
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
 * A subclass fills in every view field through the protected constructor. The two variables are
 * read back through the getters.
 */
public abstract class FragmentUibluetoothDevicesEditorBinding extends ViewDataBinding {
  /**
   * The banner's own binding rather than a bare view, so the banner's inner views are reached
   * through its fields.
   */
  @NonNull
  public final BannerBinding banner;

  /**
   * A ConstraintLayout Barrier, which positions itself from the views it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the group references.
   * So editGroup and insertGroup each switch a whole set of views at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group editGroup;

  @NonNull
  public final android.widget.ImageButton ibScan;

  @NonNull
  public final androidx.constraintlayout.widget.Group insertGroup;

  @NonNull
  public final com.google.android.material.divider.MaterialDivider ivDivider;

  /**
   * The three FloatingActionButton indicators pair by name suffix with the three tvStatusIndicator
   * text views below.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton ivStatusIndicatorNoDeviceFound;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton ivStatusIndicatorPermissionsProblem;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton ivStatusIndicatorSearching;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBluetoothDevices;

  /**
   * The tie fields hold the typed text, and the matching til fields are their TextInputLayout
   * wrappers, which carry the hint and error display.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText tieDescriptionEdit;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText tieDescriptionInsert;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilDescriptionEdit;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilDescriptionInsert;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvBluetoothDevicesError;

  @NonNull
  public final android.widget.TextView tvDevicesFixed;

  @NonNull
  public final android.widget.TextView tvStatusIndicatorNoDeviceFound;

  @NonNull
  public final android.widget.TextView tvStatusIndicatorPermissionsProblem;

  @NonNull
  public final android.widget.TextView tvStatusIndicatorSearching;

  @NonNull
  public final android.widget.TextView tvVendor;

  @NonNull
  public final android.widget.TextView tvVendorFixed;

  /**
   * The view model for this layout. It is null until setViewModel stores one.
   */
  @Bindable
  protected com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesEditor mViewModel;

  /**
   * Holds the shared VMEvents object, which is null until setVmEvents stores one.
   */
  @Bindable
  protected com.dorreto.monimobile.viewmodel.events.VMEvents mVmEvents;

  /**
   * The parameters are positional, and several share a type: three FloatingActionButtons, two
   * Groups, two TextInputEditTexts, two TextInputLayouts and seven TextViews. A swapped argument
   * would still compile but put the wrong view in a field. _localFieldCount sets how many
   * observed-field slots the super class keeps.
   */
  protected FragmentUibluetoothDevicesEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerBinding banner, androidx.constraintlayout.widget.Barrier barrier, androidx.constraintlayout.widget.Group editGroup, android.widget.ImageButton ibScan, androidx.constraintlayout.widget.Group insertGroup, com.google.android.material.divider.MaterialDivider ivDivider, com.google.android.material.floatingactionbutton.FloatingActionButton ivStatusIndicatorNoDeviceFound, com.google.android.material.floatingactionbutton.FloatingActionButton ivStatusIndicatorPermissionsProblem, com.google.android.material.floatingactionbutton.FloatingActionButton ivStatusIndicatorSearching, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView rvBluetoothDevices, com.google.android.material.textfield.TextInputEditText tieDescriptionEdit, com.google.android.material.textfield.TextInputEditText tieDescriptionInsert, com.google.android.material.textfield.TextInputLayout tilDescriptionEdit, com.google.android.material.textfield.TextInputLayout tilDescriptionInsert, com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.TextView tvBluetoothDevicesError, android.widget.TextView tvDevicesFixed, android.widget.TextView tvStatusIndicatorNoDeviceFound, android.widget.TextView tvStatusIndicatorPermissionsProblem, android.widget.TextView tvStatusIndicatorSearching, android.widget.TextView tvVendor, android.widget.TextView tvVendorFixed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.barrier = barrier;
    this.editGroup = editGroup;
    this.ibScan = ibScan;
    this.insertGroup = insertGroup;
    this.ivDivider = ivDivider;
    this.ivStatusIndicatorNoDeviceFound = ivStatusIndicatorNoDeviceFound;
    this.ivStatusIndicatorPermissionsProblem = ivStatusIndicatorPermissionsProblem;
    this.ivStatusIndicatorSearching = ivStatusIndicatorSearching;
    this.progressBar = progressBar;
    this.rvBluetoothDevices = rvBluetoothDevices;
    this.tieDescriptionEdit = tieDescriptionEdit;
    this.tieDescriptionInsert = tieDescriptionInsert;
    this.tilDescriptionEdit = tilDescriptionEdit;
    this.tilDescriptionInsert = tilDescriptionInsert;
    this.toolbar = toolbar;
    this.tvBluetoothDevicesError = tvBluetoothDevicesError;
    this.tvDevicesFixed = tvDevicesFixed;
    this.tvStatusIndicatorNoDeviceFound = tvStatusIndicatorNoDeviceFound;
    this.tvStatusIndicatorPermissionsProblem = tvStatusIndicatorPermissionsProblem;
    this.tvStatusIndicatorSearching = tvStatusIndicatorSearching;
    this.tvVendor = tvVendor;
    this.tvVendorFixed = tvVendorFixed;
  }

  /**
   * Left to subclasses. The getter below only returns the field.
   */
  public abstract void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesEditor viewModel);

  @Nullable
  public com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesEditor getViewModel() {
    // Returns the last stored value, or null before any call.
    return mViewModel;
  }

  public abstract void setVmEvents(@Nullable com.dorreto.monimobile.viewmodel.events.VMEvents vmEvents);

  @Nullable
  public com.dorreto.monimobile.viewmodel.events.VMEvents getVmEvents() {
    return mVmEvents;
  }

  @NonNull
  public static FragmentUibluetoothDevicesEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, so callers need no component of
    // their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentUibluetoothDevicesEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root. With attachToRoot
    // false, root only supplies the layout params.
    return ViewDataBinding.<FragmentUibluetoothDevicesEditorBinding>inflateInternal(inflater, R.layout.fragment_uibluetooth_devices_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUibluetoothDevicesEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the root gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentUibluetoothDevicesEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the returned root is detached and must be added
    // to a view tree by the caller.
    return ViewDataBinding.<FragmentUibluetoothDevicesEditorBinding>inflateInternal(inflater, R.layout.fragment_uibluetooth_devices_editor, null, false, component);
  }

  @NonNull
  public static FragmentUibluetoothDevicesEditorBinding bind(@NonNull View view) {
    // The view must be the root of fragment_uibluetooth_devices_editor. No inflation happens here;
    // existing views are wrapped.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentUibluetoothDevicesEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed, so a view from another layout does not yield this
    // type.
    return (FragmentUibluetoothDevicesEditorBinding)bind(component, view, R.layout.fragment_uibluetooth_devices_editor);
  }
}
