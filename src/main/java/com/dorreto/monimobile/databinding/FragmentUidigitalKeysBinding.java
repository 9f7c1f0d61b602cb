/*
 * Holds typed references to the views of the fragment_uidigital_keys layout, plus two bindable
 * variables, a VMCustomer and a VMDigitalKeys, whose setters a subclass implements. Instances come
 * from the static inflate and bind methods, which pass this layout id to the base-class helpers
 * and cast the result. The constructor receives views that have already been found, in a fixed
 * parameter order, and stores them in final fields.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.customer.VMCustomer;
import com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys;

public abstract class FragmentUidigitalKeysBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final View banner;

  @NonNull
  public final androidx.cardview.widget.CardView cvSelection;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentActivations;

  @NonNull
  public final Group groupSelectAccount;

  @NonNull
  public final ImageButton ibChangeSelection;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivSelectAccount;

  @NonNull
  public final MotionLayout mlLocation;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvActivations;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvSelectAccount;

  @NonNull
  public final TextView tvSelection;

  @Bindable
  protected VMCustomer mVmCustomer;

  /**
   * Same pattern for the digital-keys model; getViewModel returns it, null until one is set.
   */
  @Bindable
  protected VMDigitalKeys mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. Views are assigned by
   * position, and several share a type (three TextViews, two ImageViews), so a swapped argument
   * still compiles.
   */
  protected FragmentUidigitalKeysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View banner, CardView cvSelection, ConstraintLayout fragmentActivations, Group groupSelectAccount,
      ImageButton ibChangeSelection, ImageView ivFail, ImageView ivSelectAccount,
      MotionLayout mlLocation, ProgressBar pbLoading, RecyclerView rvActivations,
      NestedScrollView scrollView, SwipeRefreshLayout swRefresh, TextView tvFail,
      TextView tvSelectAccount, TextView tvSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cvSelection = cvSelection;
    this.fragmentActivations = fragmentActivations;
    this.groupSelectAccount = groupSelectAccount;
    this.ibChangeSelection = ibChangeSelection;
    this.ivFail = ivFail;
    this.ivSelectAccount = ivSelectAccount;
    this.mlLocation = mlLocation;
    this.pbLoading = pbLoading;
    this.rvActivations = rvActivations;
    this.scrollView = scrollView;
    this.swRefresh = swRefresh;
    this.tvFail = tvFail;
    this.tvSelectAccount = tvSelectAccount;
    this.tvSelection = tvSelection;
  }

  /**
   * Abstract: the concrete binding decides how a new customer model reaches the views;
   * getVmCustomer returns the last stored value.
   */
  public abstract void setVmCustomer(@Nullable VMCustomer vmCustomer);

  @Nullable
  public VMCustomer getVmCustomer() {
    return mVmCustomer;
  }

  public abstract void setViewModel(@Nullable VMDigitalKeys viewModel);

  @Nullable
  public VMDigitalKeys getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and no parent, so the inflated layout is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentUidigitalKeysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that passes an explicit component straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentUidigitalKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentUidigitalKeysBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_uidigital_keys, null, false, component);
  }

  /**
   * The parent supplies layout params; attachToRoot decides whether the inflated root is also
   * added to it.
   */
  @NonNull
  public static FragmentUidigitalKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUidigitalKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentUidigitalKeysBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_uidigital_keys, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentUidigitalKeysBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires that the binding found for the view be of this type.
   */
  @Deprecated
  public static FragmentUidigitalKeysBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUidigitalKeysBinding) bind(component, view, R.layout.fragment_uidigital_keys);
  }
}
