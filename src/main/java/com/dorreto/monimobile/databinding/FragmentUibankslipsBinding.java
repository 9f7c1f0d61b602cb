/*
 * Base binding type for the bank-slips layout. It keeps final references to the layout's views (a
 * banner area, a select-account group, a retry image, a progress bar, a swipe-to-refresh list) and
 * two bindable slots, one for a bank-slips view model and one for a customer view model. Setting
 * either slot is left to a subclass. The static inflate and bind methods all go through
 * ViewDataBinding with the same layout resource, and each overload without a component argument
 * uses the default DataBindingComponent.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.bankslips.VMBankSlips;
import com.dorreto.monimobile.viewmodel.customer.VMCustomer;

public abstract class FragmentUibankslipsBinding extends ViewDataBinding {
  @NonNull
  public final View banner;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout fragmentUibankslips;

  @NonNull
  public final Group groupSelectAccount;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivSelectAccount;

  @NonNull
  public final ProgressBar pbBankSlips;

  @NonNull
  public final RecyclerView rvBankSlips;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvSelectAccount;

  /**
   * Set only through the subclass's setViewModel; null until assigned.
   */
  @Bindable
  protected VMBankSlips mViewModel;

  /**
   * A second, separate variable, so the layout can read customer data alongside the bank-slip
   * data; the two slots are set independently of each other.
   */
  @Bindable
  protected VMCustomer mVmCustomer;

  /**
   * Only stores the view references; the subclass finds the views in the inflated tree and passes
   * the number of observable fields it tracks.
   */
  protected FragmentUibankslipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View banner, ConstraintLayout clBanner, ConstraintLayout fragmentUibankslips,
      Group groupSelectAccount, ImageView ivRetry, ImageView ivSelectAccount,
      ProgressBar pbBankSlips, RecyclerView rvBankSlips, SwipeRefreshLayout swRefresh,
      TextView tvSelectAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clBanner = clBanner;
    this.fragmentUibankslips = fragmentUibankslips;
    this.groupSelectAccount = groupSelectAccount;
    this.ivRetry = ivRetry;
    this.ivSelectAccount = ivSelectAccount;
    this.pbBankSlips = pbBankSlips;
    this.rvBankSlips = rvBankSlips;
    this.swRefresh = swRefresh;
    this.tvSelectAccount = tvSelectAccount;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable VMBankSlips viewModel);

  @Nullable
  public VMBankSlips getViewModel() {
    return mViewModel;
  }

  /**
   * Same pattern as setViewModel, for the customer view model.
   */
  public abstract void setVmCustomer(@Nullable VMCustomer vmCustomer);

  @Nullable
  public VMCustomer getVmCustomer() {
    return mVmCustomer;
  }

  @NonNull
  public static FragmentUibankslipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated by data binding.
   * Please move to the version with DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentUibankslipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentUibankslipsBinding>inflateInternal(inflater, R.layout.fragment_uibankslips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUibankslipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated by data binding.
   * Please move to the version with DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentUibankslipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<FragmentUibankslipsBinding>inflateInternal(inflater, R.layout.fragment_uibankslips, null, false, component);
  }

  @NonNull
  public static FragmentUibankslipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated by data binding.
   * Please move to the version with DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentUibankslipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the framework mapping this
    // layout id to a subclass of this type.
    return (FragmentUibankslipsBinding)bind(component, view, R.layout.fragment_uibankslips);
  }
}
