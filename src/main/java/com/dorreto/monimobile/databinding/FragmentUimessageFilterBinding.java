/*
 * Exposes the views of the fragment_uimessage_filter layout and a bindable VMMessages view model.
 * It also provides static inflate and bind factories that all resolve to that layout. Each factory
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and the concrete binding returned supplies setViewModel.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.messages.VMMessages;

public abstract class FragmentUimessageFilterBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup cgFilters;

  @NonNull
  public final ImageView ivFilterAdd;

  @NonNull
  public final TextView tvFilterAdd;

  @NonNull
  public final TextView tvFilterTitle;

  /**
   * Holds the view model last passed to setViewModel; getViewModel returns it, and it stays null
   * until one is set.
   */
  @Bindable
  protected VMMessages mViewModel;

  protected FragmentUimessageFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup cgFilters, ImageView ivFilterAdd, TextView tvFilterAdd,
      TextView tvFilterTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes one,
    // for filtersVisible.
    super(_bindingComponent, _root, _localFieldCount);
    this.cgFilters = cgFilters;
    this.ivFilterAdd = ivFilterAdd;
    this.tvFilterAdd = tvFilterAdd;
    this.tvFilterTitle = tvFilterTitle;
  }

  public abstract void setViewModel(@Nullable VMMessages viewModel);

  @Nullable
  public VMMessages getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUimessageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null, in which case
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUimessageFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_uimessage_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimessageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached and no parent layout params are
    // applied.
    return (FragmentUimessageFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_uimessage_filter, null, false, component);
  }

  public static FragmentUimessageFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUimessageFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_uimessage_filter layout, since that layout id
    // is passed for the lookup.
    return (FragmentUimessageFilterBinding)bind(component, view, R.layout.fragment_uimessage_filter);
  }
}
