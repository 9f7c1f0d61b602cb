/*
 * Declares the view fields of the fragment_uicustomer_disarmed_periods layout and a
 * VMCustomerDisarmedPeriods variable, plus static inflate and bind entry points for that layout.
 * The subclass supplies the views through the constructor and is left to implement setViewModel.
 * getViewModel simply returns mViewModel, which stays null until something assigns it. The
 * banner's views are reached through bannerList, a nested BannerBinding rather than a plain view.
 * All routes funnel into inflateInternal or the library bind with the same layout id.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriods;

public abstract class FragmentUicustomerDisarmedPeriodsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar asyncProcess;

  /**
   * This is a nested binding, so the banner's own views are reached through its fields rather than
   * directly here.
   */
  @NonNull
  public final BannerBinding bannerList;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final ConstraintLayout fragmentCustomerDisarmedPeriods;

  @NonNull
  public final FloatingActionButton ivWithoutCustomerDisarmedPeriods;

  @NonNull
  public final RecyclerView rvCustomerDisarmedPeriods;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvWithoutCustomerDisarmedPeriods;

  @Bindable
  protected VMCustomerDisarmedPeriods mViewModel;

  /**
   * The parent receives _localFieldCount, and every view argument is stored once into a final
   * field.
   */
  protected FragmentUicustomerDisarmedPeriodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar asyncProcess, BannerBinding bannerList,
      ConstraintLayout clBanner, FloatingActionButton fbAdd,
      ConstraintLayout fragmentCustomerDisarmedPeriods,
      FloatingActionButton ivWithoutCustomerDisarmedPeriods,
      RecyclerView rvCustomerDisarmedPeriods, SwipeRefreshLayout swRefresh, MaterialToolbar toolbar,
      TextView tvWithoutCustomerDisarmedPeriods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asyncProcess = asyncProcess;
    this.bannerList = bannerList;
    this.clBanner = clBanner;
    this.fbAdd = fbAdd;
    this.fragmentCustomerDisarmedPeriods = fragmentCustomerDisarmedPeriods;
    this.ivWithoutCustomerDisarmedPeriods = ivWithoutCustomerDisarmedPeriods;
    this.rvCustomerDisarmedPeriods = rvCustomerDisarmedPeriods;
    this.swRefresh = swRefresh;
    this.toolbar = toolbar;
    this.tvWithoutCustomerDisarmedPeriods = tvWithoutCustomerDisarmedPeriods;
  }

  /**
   * Null is accepted according to the annotation, so a caller can clear the view model.
   */
  public abstract void setViewModel(@Nullable VMCustomerDisarmedPeriods viewModel);

  @Nullable
  public VMCustomerDisarmedPeriods getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentUicustomerDisarmedPeriodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUicustomerDisarmedPeriodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUicustomerDisarmedPeriodsBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_disarmed_periods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUicustomerDisarmedPeriodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation with no parent leaves the root unattached and without parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentUicustomerDisarmedPeriodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUicustomerDisarmedPeriodsBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_disarmed_periods, null, false, component);
  }

  @NonNull
  public static FragmentUicustomerDisarmedPeriodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_uicustomer_disarmed_periods layout, because the
   * library result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentUicustomerDisarmedPeriodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUicustomerDisarmedPeriodsBinding)bind(component, view, R.layout.fragment_uicustomer_disarmed_periods);
  }
}
