/*
 * Base binding type for the backend-address viewer layout. It holds final references to eight
 * views from that layout and a protected slot for the view model, and leaves setting the view
 * model to a subclass. Its static inflate and bind methods all go through ViewDataBinding with the
 * same layout resource, so a returned object is whatever binding the framework registers for that
 * layout.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressViewer;

public abstract class FragmentUibackendAddressViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressFixed;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvPortFixed;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusFixed;

  /**
   * Written only through the subclass's setViewmodel; getViewmodel returns it as is, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected VMBackendAddressViewer mViewmodel;

  /**
   * The subclass passes views it has already located in the inflated tree, plus the count of
   * observable fields it will track; this constructor only stores the references.
   */
  protected FragmentUibackendAddressViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloud, MaterialToolbar toolbar, TextView tvAddress,
      TextView tvAddressFixed, TextView tvPort, TextView tvPortFixed, TextView tvStatus,
      TextView tvStatusFixed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloud = ivCloud;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddressFixed = tvAddressFixed;
    this.tvPort = tvPort;
    this.tvPortFixed = tvPortFixed;
    this.tvStatus = tvStatus;
    this.tvStatusFixed = tvStatusFixed;
  }

  /**
   * Abstract so the concrete binding can mark the view model dirty and schedule a rebind, not just
   * store it.
   */
  public abstract void setViewmodel(@Nullable VMBackendAddressViewer viewmodel);

  @Nullable
  public VMBackendAddressViewer getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentUibackendAddressViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibackendAddressViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view to a parent.
    return ViewDataBinding.<FragmentUibackendAddressViewerBinding>inflateInternal(inflater, R.layout.fragment_uibackend_address_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUibackendAddressViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibackendAddressViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<FragmentUibackendAddressViewerBinding>inflateInternal(inflater, R.layout.fragment_uibackend_address_viewer, null, false, component);
  }

  @NonNull
  public static FragmentUibackendAddressViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibackendAddressViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the framework mapping this
    // layout id to a subclass of this type.
    return (FragmentUibackendAddressViewerBinding)bind(component, view, R.layout.fragment_uibackend_address_viewer);
  }
}
