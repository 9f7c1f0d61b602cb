/*
 * Exposes typed references to the views of the fragment_uidwellers layout: a ProgressBar, a plain
 * View, a FloatingActionButton, a ConstraintLayout, an ImageView and TextView pair, a
 * RecyclerView, a SwipeRefreshLayout and a MaterialToolbar. It also holds two bindable variables,
 * a VMDwellers and a VMCustomer model. Subclasses implement the two setters. The getters only read
 * the stored fields, and the static inflate and bind methods create or attach an instance for this
 * layout through ViewDataBinding.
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
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellers;

public abstract class FragmentUidwellersBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar asyncProcess;

  /**
   * Typed only as View, so callers needing a more specific type must cast it themselves.
   */
  @NonNull
  public final View bannerList;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final ConstraintLayout fragmentDwellers;

  @NonNull
  public final ImageView ivWithoutRealty;

  @NonNull
  public final RecyclerView rvDwellers;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvWithoutRealty;

  @Bindable
  protected VMDwellers mViewModel;

  /**
   * Independent of mViewModel. The two setters can be called in either order, and each getter
   * returns null until its own setter runs.
   */
  @Bindable
  protected VMCustomer mVmCustomer;

  /**
   * Takes views already located by the implementing subclass, in this exact parameter order.
   * _localFieldCount is the number of observable slots reserved in the base class.
   */
  protected FragmentUidwellersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar asyncProcess, View bannerList, FloatingActionButton fbAdd,
      ConstraintLayout fragmentDwellers, ImageView ivWithoutRealty, RecyclerView rvDwellers,
      SwipeRefreshLayout swRefresh, MaterialToolbar toolbar, TextView tvWithoutRealty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asyncProcess = asyncProcess;
    this.bannerList = bannerList;
    this.fbAdd = fbAdd;
    this.fragmentDwellers = fragmentDwellers;
    this.ivWithoutRealty = ivWithoutRealty;
    this.rvDwellers = rvDwellers;
    this.swRefresh = swRefresh;
    this.toolbar = toolbar;
    this.tvWithoutRealty = tvWithoutRealty;
  }

  public abstract void setViewModel(@Nullable VMDwellers viewModel);

  @Nullable
  public VMDwellers getViewModel() {
    return mViewModel;
  }

  public abstract void setVmCustomer(@Nullable VMCustomer vmCustomer);

  @Nullable
  public VMCustomer getVmCustomer() {
    return mVmCustomer;
  }

  /**
   * Uses the app-wide default DataBindingComponent. attachToRoot decides whether the inflated tree
   * is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentUidwellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUidwellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUidwellersBinding>inflateInternal(inflater, R.layout.fragment_uidwellers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUidwellersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUidwellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUidwellersBinding>inflateInternal(inflater, R.layout.fragment_uidwellers, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout. The cast in the overload below requires that
   * the view came from fragment_uidwellers.
   */
  public static FragmentUidwellersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUidwellersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUidwellersBinding)bind(component, view, R.layout.fragment_uidwellers);
  }
}
