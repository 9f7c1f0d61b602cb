/*
 * Declares the view handles and two bindable variables, viewModel and vmCustomer, for the
 * fragment_uiactivations layout, plus the static inflate and bind entry points. Each inflate and
 * bind overload ends in ViewDataBinding with the same layout id, and the object returned carries
 * the wiring and the binding logic. The two abstract setters are where a concrete binding stores a
 * variable and schedules a rebind. The getters return whatever was last stored, which may be null.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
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
import com.dorreto.monimobile.viewmodel.activations.VMActivations;
import com.dorreto.monimobile.viewmodel.customer.VMCustomer;

public abstract class FragmentUiactivationsBinding extends ViewDataBinding {
  @NonNull
  public final View banner;

  @NonNull
  public final ConstraintLayout fragmentActivations;

  @NonNull
  public final Group groupSelectAccount;

  @NonNull
  public final ImageView ivSelectAccount;

  @NonNull
  public final RecyclerView rvActivations;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvSelectAccount;

  /**
   * Written only through setViewModel. It may be null before the fragment supplies a view model.
   */
  @Bindable
  protected VMActivations mViewModel;

  /**
   * Kept apart from mViewModel, because the message text also depends on this customer view
   * model's hasSelected state.
   */
  @Bindable
  protected VMCustomer mVmCustomer;

  /**
   * The views must be passed in the listed order. _localFieldCount is the number of observable
   * values the concrete binding watches; that binding passes 3.
   */
  protected FragmentUiactivationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View banner, ConstraintLayout fragmentActivations,
      Group groupSelectAccount, ImageView ivSelectAccount, RecyclerView rvActivations,
      ScrollView scrollView, SwipeRefreshLayout swRefresh, TextView tvSelectAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.fragmentActivations = fragmentActivations;
    this.groupSelectAccount = groupSelectAccount;
    this.ivSelectAccount = ivSelectAccount;
    this.rvActivations = rvActivations;
    this.scrollView = scrollView;
    this.swRefresh = swRefresh;
    this.tvSelectAccount = tvSelectAccount;
  }

  public abstract void setViewModel(@Nullable VMActivations viewModel);

  @Nullable
  public VMActivations getViewModel() {
    return mViewModel;
  }

  /**
   * Separate from setViewModel, so each variable marks only its own dirty bit and the two can be
   * supplied independently and in either order.
   */
  public abstract void setVmCustomer(@Nullable VMCustomer vmCustomer);

  @Nullable
  public VMCustomer getVmCustomer() {
    return mVmCustomer;
  }

  @NonNull
  public static FragmentUiactivationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiactivationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiactivationsBinding>inflateInternal(inflater, R.layout.fragment_uiactivations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiactivationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiactivationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<FragmentUiactivationsBinding>inflateInternal(inflater, R.layout.fragment_uiactivations, null, false, component);
  }

  public static FragmentUiactivationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiactivationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a hierarchy already inflated from fragment_uiactivations instead of inflating a new
    // one.
    return (FragmentUiactivationsBinding)bind(component, view, R.layout.fragment_uiactivations);
  }
}
