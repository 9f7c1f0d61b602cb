/*
 * Declares the typed binding for the backend-address list screen. It holds references to nine
 * views of the fragment_uibackend_address layout and the bindable view model, and offers static
 * factories that create it. The inflate overloads without a component fetch the default component
 * and delegate to the overloads that take one, and those call inflateInternal with this layout.
 * The bind overloads attach to an already inflated view in the same way. A concrete subclass
 * implements setViewModel, which stores the field that getViewModel returns.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddress;

public abstract class FragmentUibackendAddressBinding extends ViewDataBinding {
  @NonNull
  public final View banner;

  @NonNull
  public final CoordinatorLayout clCoordinator;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FloatingActionButton fbAddAddress;

  @NonNull
  public final ImageView ivWithOutAddress;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvWithOutAddress;

  /**
   * Set only through the subclass's setViewModel and null until one is assigned, so getViewModel
   * may return null.
   */
  @Bindable
  protected VMBackendAddress mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; the implementation below
   * passes 2, one per LiveData it watches.
   */
  protected FragmentUibackendAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View banner, CoordinatorLayout clCoordinator, ConstraintLayout content,
      FloatingActionButton fbAddAddress, ImageView ivWithOutAddress, ProgressBar pbProgress,
      RecyclerView rvAddresses, MaterialToolbar toolbar, TextView tvWithOutAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clCoordinator = clCoordinator;
    this.content = content;
    this.fbAddAddress = fbAddAddress;
    this.ivWithOutAddress = ivWithOutAddress;
    this.pbProgress = pbProgress;
    this.rvAddresses = rvAddresses;
    this.toolbar = toolbar;
    this.tvWithOutAddress = tvWithOutAddress;
  }

  /**
   * Implementations store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable VMBackendAddress viewModel);

  @Nullable
  public VMBackendAddress getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUibackendAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibackendAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; root may be null only
    // when attachToRoot is false.
    return ViewDataBinding.<FragmentUibackendAddressBinding>inflateInternal(inflater, R.layout.fragment_uibackend_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUibackendAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibackendAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentUibackendAddressBinding>inflateInternal(inflater, R.layout.fragment_uibackend_address, null, false, component);
  }

  public static FragmentUibackendAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUibackendAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of this layout, since the base bind builds the binding
    // for the given layout id.
    return (FragmentUibackendAddressBinding)bind(component, view, R.layout.fragment_uibackend_address);
  }
}
