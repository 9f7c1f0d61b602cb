/*
 * Declares the guest list screen's views and a VMGuests slot, with static factories that inflate
 * R.layout.fragment_uiguests or attach to an existing view. Each overload without a component
 * passes DataBindingUtil's default component to the overload that takes one. The concrete subclass
 * supplies all nine views through the protected constructor. It also implements setViewModel,
 * which stores mViewModel and requests a rebind.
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
import com.dorreto.monimobile.viewmodel.realty.guest.VMGuests;

public abstract class FragmentUiguestsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar asyncProcess;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bannerList;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final ConstraintLayout fragmentGuests;

  @NonNull
  public final ImageView ivWithoutRealty;

  @NonNull
  public final RecyclerView rvGuests;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvWithoutRealty;

  @Bindable
  protected VMGuests mViewModel;

  /**
   * The views arrive already located in the inflated layout; the base class receives the number of
   * LiveData slots the subclass observes.
   */
  protected FragmentUiguestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar asyncProcess, View bannerList, FloatingActionButton fbAdd,
      ConstraintLayout fragmentGuests, ImageView ivWithoutRealty, RecyclerView rvGuests,
      SwipeRefreshLayout swRefresh, MaterialToolbar toolbar, TextView tvWithoutRealty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asyncProcess = asyncProcess;
    this.bannerList = bannerList;
    this.fbAdd = fbAdd;
    this.fragmentGuests = fragmentGuests;
    this.ivWithoutRealty = ivWithoutRealty;
    this.rvGuests = rvGuests;
    this.swRefresh = swRefresh;
    this.toolbar = toolbar;
    this.tvWithoutRealty = tvWithoutRealty;
  }

  public abstract void setViewModel(@Nullable VMGuests viewModel);

  @Nullable
  public VMGuests getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiguestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiguestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiguestsBinding>inflateInternal(inflater, R.layout.fragment_uiguests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiguestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiguestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and without parent-derived layout params.
    return ViewDataBinding.<FragmentUiguestsBinding>inflateInternal(inflater, R.layout.fragment_uiguests, null, false, component);
  }

  public static FragmentUiguestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiguestsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUiguestsBinding)bind(component, view, R.layout.fragment_uiguests);
  }
}
