/*
 * Declares typed view fields for the customer_disarmed_periods_copy_to_users_item layout, namely a
 * card, a check icon, a divider and a text view, together with static inflate and bind factories.
 * Each inflate overload passes this layout id to ViewDataBinding.inflateInternal, and each bind
 * overload casts the result of ViewDataBinding.bind, so the subclass actually returned is the one
 * the data binding runtime maps to this layout.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.dorreto.monimobile.R;

public abstract class CustomerDisarmedPeriodsCopyToUsersItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvCustomerDisarmedPeriodsCopyToUsersItem;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final MaterialDivider ivDivider;

  @NonNull
  public final TextView tvItem;

  protected CustomerDisarmedPeriodsCopyToUsersItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvCustomerDisarmedPeriodsCopyToUsersItem,
      ImageView ivCheck, MaterialDivider ivDivider, TextView tvItem) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track; the view arguments
    // are kept as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCustomerDisarmedPeriodsCopyToUsersItem = cvCustomerDisarmedPeriodsCopyToUsersItem;
    this.ivCheck = ivCheck;
    this.ivDivider = ivDivider;
    this.tvItem = tvItem;
  }

  @NonNull
  public static CustomerDisarmedPeriodsCopyToUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil; root, when given, provides layout
    // params, and attachToRoot true requires it to be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerDisarmedPeriodsCopyToUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomerDisarmedPeriodsCopyToUsersItemBinding>inflateInternal(inflater, R.layout.customer_disarmed_periods_copy_to_users_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerDisarmedPeriodsCopyToUsersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the item detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerDisarmedPeriodsCopyToUsersItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so component is the only extra input this
    // overload adds.
    return ViewDataBinding.<CustomerDisarmedPeriodsCopyToUsersItemBinding>inflateInternal(inflater, R.layout.customer_disarmed_periods_copy_to_users_item, null, false, component);
  }

  public static CustomerDisarmedPeriodsCopyToUsersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerDisarmedPeriodsCopyToUsersItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a customer_disarmed_periods_copy_to_users_item
    // layout.
    return (CustomerDisarmedPeriodsCopyToUsersItemBinding)bind(component, view, R.layout.customer_disarmed_periods_copy_to_users_item);
  }
}
