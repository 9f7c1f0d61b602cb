/*
 * Declares the binding type for R.layout.fragment_uiservice_providers. It holds non-null
 * references to nine views of that layout and two bindable model slots, a VMServiceProviders and a
 * VMCustomer. Subclasses implement the two setters, while the getters here just return the stored
 * fields. The static inflate and bind overloads are the ways to obtain an instance. Each overload
 * ends in the data binding library's lookup by this layout id, using the default component unless
 * one is passed.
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
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviders;

public abstract class FragmentUiserviceProvidersBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar asyncProcess;

  /**
   * Typed as a plain View, so callers get no widget-specific methods for it.
   */
  @NonNull
  public final View bannerList;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final ConstraintLayout fragmentServiceProviders;

  @NonNull
  public final ImageView ivWithoutRealty;

  @NonNull
  public final RecyclerView rvServiceProviders;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvWithoutRealty;

  /**
   * Written by the subclass setters and returned by the getters; null until a setter runs.
   */
  @Bindable
  protected VMServiceProviders mViewModel;

  @Bindable
  protected VMCustomer mVmCustomer;

  /**
   * Stores the views resolved by the subclass; _localFieldCount is the number of observable fields
   * that subclass tracks.
   */
  protected FragmentUiserviceProvidersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar asyncProcess, View bannerList,
      FloatingActionButton fbAdd, ConstraintLayout fragmentServiceProviders,
      ImageView ivWithoutRealty, RecyclerView rvServiceProviders, SwipeRefreshLayout swRefresh,
      MaterialToolbar toolbar, TextView tvWithoutRealty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asyncProcess = asyncProcess;
    this.bannerList = bannerList;
    this.fbAdd = fbAdd;
    this.fragmentServiceProviders = fragmentServiceProviders;
    this.ivWithoutRealty = ivWithoutRealty;
    this.rvServiceProviders = rvServiceProviders;
    this.swRefresh = swRefresh;
    this.toolbar = toolbar;
    this.tvWithoutRealty = tvWithoutRealty;
  }

  public abstract void setViewModel(@Nullable VMServiceProviders viewModel);

  @Nullable
  public VMServiceProviders getViewModel() {
    return mViewModel;
  }

  public abstract void setVmCustomer(@Nullable VMCustomer vmCustomer);

  @Nullable
  public VMCustomer getVmCustomer() {
    return mVmCustomer;
  }

  /**
   * Uses the default binding component; root and attachToRoot keep their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static FragmentUiserviceProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller supply the component; the three-argument inflate
   * delegates here.
   */
  @NonNull
  @Deprecated
  public static FragmentUiserviceProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceProvidersBinding>inflateInternal(inflater, R.layout.fragment_uiservice_providers, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view and without attaching, again with the default component.
   */
  @NonNull
  public static FragmentUiserviceProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params that a parent would supply are not applied to the inflated
    // root.
    return ViewDataBinding.<FragmentUiserviceProvidersBinding>inflateInternal(inflater, R.layout.fragment_uiservice_providers, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static FragmentUiserviceProvidersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiserviceProvidersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is cast to this type, so the view must come from this layout.
    return (FragmentUiserviceProvidersBinding)bind(component, view, R.layout.fragment_uiservice_providers);
  }
}
