/*
 * Declares the typed binding for the tickets list layout. It holds public final references to the
 * toolbar, progress bar, empty-state image and text, swipe-refresh container, ticket list, add
 * button and banner view. It also holds two bindable variables, a VMTickets and a VMCustomer. The
 * static inflate and bind methods all resolve to R.layout.fragment_uitickets and return the
 * concrete binding, whose setters turn variable changes into view updates.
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
import com.dorreto.monimobile.viewmodel.realty.ticket.VMTickets;

public abstract class FragmentUiticketsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar asyncProcess;

  @NonNull
  public final View bannerList;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final ConstraintLayout fragmentTickets;

  @NonNull
  public final ImageView ivWithoutRealty;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvWithoutRealty;

  /**
   * Read by the subclass during executeBindings. It is written only through setViewModel, which
   * also flags the rebind; the getter just returns it.
   */
  @Bindable
  protected VMTickets mViewModel;

  /**
   * Second bindable variable, supplying the customer name shown as the toolbar title in the
   * implementation.
   */
  @Bindable
  protected VMCustomer mVmCustomer;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the view
   * arguments arrive already cast from the mapped bindings array.
   */
  protected FragmentUiticketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar asyncProcess, View bannerList, FloatingActionButton fbAdd,
      ConstraintLayout fragmentTickets, ImageView ivWithoutRealty, RecyclerView rvTickets,
      SwipeRefreshLayout swRefresh, MaterialToolbar toolbar, TextView tvWithoutRealty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asyncProcess = asyncProcess;
    this.bannerList = bannerList;
    this.fbAdd = fbAdd;
    this.fragmentTickets = fragmentTickets;
    this.ivWithoutRealty = ivWithoutRealty;
    this.rvTickets = rvTickets;
    this.swRefresh = swRefresh;
    this.toolbar = toolbar;
    this.tvWithoutRealty = tvWithoutRealty;
  }

  /**
   * Implementations store the model, mark their dirty bits and request a rebind, so assigning the
   * field directly would not update the views.
   */
  public abstract void setViewModel(@Nullable VMTickets viewModel);

  @Nullable
  public VMTickets getViewModel() {
    return mViewModel;
  }

  public abstract void setVmCustomer(@Nullable VMCustomer vmCustomer);

  @Nullable
  public VMCustomer getVmCustomer() {
    return mVmCustomer;
  }

  @NonNull
  public static FragmentUiticketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component for binding adapters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiticketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<FragmentUiticketsBinding>inflateInternal(inflater, R.layout.fragment_uitickets, null, false, component);
  }

  @NonNull
  public static FragmentUiticketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout params but the view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiticketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiticketsBinding>inflateInternal(inflater, R.layout.fragment_uitickets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiticketsBinding bind(@NonNull View view) {
    // view must be the root of fragment_uitickets; the cast in the deprecated overload depends on
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiticketsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUiticketsBinding)bind(component, view, R.layout.fragment_uitickets);
  }
}
