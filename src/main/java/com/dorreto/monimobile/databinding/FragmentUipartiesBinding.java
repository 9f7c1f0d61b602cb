/*
 * Declares typed handles to the parties screen's views and its two bindable variables, VMParties
 * and VMCustomer, plus static entry points that create a binding for the layout. The overloads
 * that take no component use DataBindingUtil's default one. Every overload ends in inflateInternal
 * or bind with R.layout.fragment_uiparties, which return the concrete subclass. That subclass
 * fills the fields and implements both setters.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.customer.VMCustomer;
import com.dorreto.monimobile.viewmodel.realty.party.VMParties;

public abstract class FragmentUipartiesBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar asyncProcess;

  @NonNull
  public final View bannerList;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final ConstraintLayout fragmentParties;

  @NonNull
  public final ImageView ivWithoutRealty;

  @NonNull
  public final RecyclerView rvParties;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvWithoutRealty;

  @Bindable
  protected VMParties mViewModel;

  /**
   * A second variable, independent of mViewModel; either one may be null.
   */
  @Bindable
  protected VMCustomer mVmCustomer;

  /**
   * _localFieldCount tells the base class how many observable values the subclass watches. The
   * views arrive already located and are stored in final fields, so they never change after
   * construction.
   */
  protected FragmentUipartiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar asyncProcess, View bannerList, FloatingActionButton fbAdd,
      ConstraintLayout fragmentParties, ImageView ivWithoutRealty, RecyclerView rvParties,
      SwipeRefreshLayout swRefresh, MaterialToolbar toolbar, TextView tvWithoutRealty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asyncProcess = asyncProcess;
    this.bannerList = bannerList;
    this.fbAdd = fbAdd;
    this.fragmentParties = fragmentParties;
    this.ivWithoutRealty = ivWithoutRealty;
    this.rvParties = rvParties;
    this.swRefresh = swRefresh;
    this.toolbar = toolbar;
    this.tvWithoutRealty = tvWithoutRealty;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable VMParties viewModel);

  @Nullable
  public VMParties getViewModel() {
    return mViewModel;
  }

  public abstract void setVmCustomer(@Nullable VMCustomer vmCustomer);

  @Nullable
  public VMCustomer getVmCustomer() {
    return mVmCustomer;
  }

  @NonNull
  public static FragmentUipartiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; root and attachToRoot have the same meaning as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUipartiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding object tied to it.
    return ViewDataBinding.<FragmentUipartiesBinding>inflateInternal(inflater, R.layout.fragment_uiparties, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUipartiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, for callers that add the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUipartiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUipartiesBinding>inflateInternal(inflater, R.layout.fragment_uiparties, null, false, component);
  }

  public static FragmentUipartiesBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast holds only if the view came from
    // fragment_uiparties.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUipartiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUipartiesBinding)bind(component, view, R.layout.fragment_uiparties);
  }
}
