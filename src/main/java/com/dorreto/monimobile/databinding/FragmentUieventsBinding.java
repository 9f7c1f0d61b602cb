/*
 * Declares the abstract binding for the fragment_uievents layout, holding final references to its
 * id-bearing views plus two bindable view models. Callers obtain an instance either by inflating
 * the layout through one of the inflate overloads or by wrapping an already-inflated root with
 * bind. Both routes end in ViewDataBinding with R.layout.fragment_uievents. The overloads without
 * a component argument fall back to DataBindingUtil's default component. The view-model setters
 * are abstract, so storing the models and scheduling rebinds is left to the concrete subclass,
 * while the getters read the protected fields directly.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.customer.VMCustomer;
import com.dorreto.monimobile.viewmodel.events.VMEvents;

/**
 * Subclasses supply the constructor arguments from the inflated layout and implement the two
 * setters.
 */
public abstract class FragmentUieventsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar asyncProcess;

  @NonNull
  public final View banner;

  @NonNull
  public final Barrier barrierGpsOffButtons;

  @NonNull
  public final Button btGPSOffByBackground;

  @NonNull
  public final Button btGPSOffByDisabled;

  @NonNull
  public final Button btGPSOffByHardware;

  @NonNull
  public final Button btGPSOffByPermission;

  @NonNull
  public final ImageView dividerEvents;

  @NonNull
  public final ImageView dividerMain;

  @NonNull
  public final ImageView eventNotConfigured;

  @NonNull
  public final ConstraintLayout fragmentEvents;

  @NonNull
  public final ImageButton ibSettings;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivWithoutAccount;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvRelevantEvents;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvEvents;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvWithoutAccount;

  /**
   * Both model fields are protected so a subclass setter can store them; until one does, the
   * getters return null.
   */
  @Bindable
  protected VMCustomer mVmCustomer;

  @Bindable
  protected VMEvents mViewModel;

  /**
   * Every view reference is assigned once here and cannot change afterwards, so a subclass must
   * pass views already resolved from the layout.
   */
  protected FragmentUieventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar asyncProcess, View banner, Barrier barrierGpsOffButtons,
      Button btGPSOffByBackground, Button btGPSOffByDisabled, Button btGPSOffByHardware,
      Button btGPSOffByPermission, ImageView dividerEvents, ImageView dividerMain,
      ImageView eventNotConfigured, ConstraintLayout fragmentEvents, ImageButton ibSettings,
      ImageView ivArrowLeft, ImageView ivArrowRight, ImageView ivWithoutAccount,
      RecyclerView rvEvents, RecyclerView rvRelevantEvents, SwipeRefreshLayout swRefresh,
      TextView tvEvents, TextView tvMain, TextView tvWithoutAccount) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.asyncProcess = asyncProcess;
    this.banner = banner;
    this.barrierGpsOffButtons = barrierGpsOffButtons;
    this.btGPSOffByBackground = btGPSOffByBackground;
    this.btGPSOffByDisabled = btGPSOffByDisabled;
    this.btGPSOffByHardware = btGPSOffByHardware;
    this.btGPSOffByPermission = btGPSOffByPermission;
    this.dividerEvents = dividerEvents;
    this.dividerMain = dividerMain;
    this.eventNotConfigured = eventNotConfigured;
    this.fragmentEvents = fragmentEvents;
    this.ibSettings = ibSettings;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivWithoutAccount = ivWithoutAccount;
    this.rvEvents = rvEvents;
    this.rvRelevantEvents = rvRelevantEvents;
    this.swRefresh = swRefresh;
    this.tvEvents = tvEvents;
    this.tvMain = tvMain;
    this.tvWithoutAccount = tvWithoutAccount;
  }

  /**
   * getVmCustomer only returns mVmCustomer, so it reflects this setter only if the implementation
   * writes that field.
   */
  public abstract void setVmCustomer(@Nullable VMCustomer vmCustomer);

  @Nullable
  public VMCustomer getVmCustomer() {
    return mVmCustomer;
  }

  /**
   * getViewModel reads mViewModel, so the same holds as for setVmCustomer.
   */
  public abstract void setViewModel(@Nullable VMEvents viewModel);

  @Nullable
  public VMEvents getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUieventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUieventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passing a null parent with attachToParent false inflates a detached root that gets no parent
    // layout params.
    return inflate(inflater, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentUieventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUieventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for it; with
    // attachToParent true the root is also added to parent.
    return ViewDataBinding.<FragmentUieventsBinding>inflateInternal(inflater, R.layout.fragment_uievents, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static FragmentUieventsBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragment_uievents layout, because that layout id
    // is what the lookup uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUieventsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast relies on the binding produced for this layout id being a FragmentUieventsBinding.
    return (FragmentUieventsBinding)bind(_bindingComponent, view, R.layout.fragment_uievents);
  }
}
