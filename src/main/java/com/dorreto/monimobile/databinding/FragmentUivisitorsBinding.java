/*
 * Holds direct references to the views of the visitors screen layout and to the two view-model
 * variables bound into it, and offers static factories that either inflate that layout or wrap a
 * view already built from it. Every inflate overload and the one-argument bind fill in the default
 * binding component and forward to a deprecated variant. That variant hands the fixed layout
 * resource to the data binding library, which returns the concrete subclass. That subclass
 * implements the abstract setters: each stores its argument in the protected field read back by
 * the getters and schedules a rebind.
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
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitors;

public abstract class FragmentUivisitorsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar asyncProcess;

  @NonNull
  public final View bannerList;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final ConstraintLayout fragmentVisitors;

  @NonNull
  public final ImageView ivWithoutRealty;

  @NonNull
  public final RecyclerView rvVisitor;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvWithoutRealty;

  /**
   * setVmCustomer in the subclass stores its argument here; until it runs, getVmCustomer returns
   * null.
   */
  @Bindable
  protected VMCustomer mVmCustomer;

  @Bindable
  protected VMVisitors mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the nine views are
   * stored as given, and the annotations tell callers they are never null.
   */
  protected FragmentUivisitorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar asyncProcess, View bannerList, FloatingActionButton fbAdd,
      ConstraintLayout fragmentVisitors, ImageView ivWithoutRealty, RecyclerView rvVisitor,
      SwipeRefreshLayout swRefresh, MaterialToolbar toolbar, TextView tvWithoutRealty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asyncProcess = asyncProcess;
    this.bannerList = bannerList;
    this.fbAdd = fbAdd;
    this.fragmentVisitors = fragmentVisitors;
    this.ivWithoutRealty = ivWithoutRealty;
    this.rvVisitor = rvVisitor;
    this.swRefresh = swRefresh;
    this.toolbar = toolbar;
    this.tvWithoutRealty = tvWithoutRealty;
  }

  public abstract void setVmCustomer(@Nullable VMCustomer vmCustomer);

  @Nullable
  public VMCustomer getVmCustomer() {
    return mVmCustomer;
  }

  public abstract void setViewModel(@Nullable VMVisitors viewModel);

  @Nullable
  public VMVisitors getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component on; when attachToParent is true the new root is added to parent.
   */
  @NonNull
  public static FragmentUivisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The data binding library picks the implementation registered for the layout resource and
    // returns it already bound to the inflated views.
    return ViewDataBinding.<FragmentUivisitorsBinding>inflateInternal(inflater, R.layout.fragment_uivisitors, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUivisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container and
    // nothing is attached.
    return ViewDataBinding.<FragmentUivisitorsBinding>inflateInternal(inflater, R.layout.fragment_uivisitors, null, false, component);
  }

  @NonNull
  public static FragmentUivisitorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivisitorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a binding already attached to the view or creates one; the cast assumes the view was
    // inflated from this layout.
    return (FragmentUivisitorsBinding)bind(component, view, R.layout.fragment_uivisitors);
  }
}
