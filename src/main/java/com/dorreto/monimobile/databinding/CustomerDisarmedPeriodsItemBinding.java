/*
 * Declares typed view fields for the customer_disarmed_periods_item layout, among them a card, a
 * guideline, a divider, an image view and three text views, along with static factories for
 * inflating or binding it. Every path reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the result is cast to this type, so the concrete
 * object is the subclass the data binding runtime maps to the layout.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.dorreto.monimobile.R;

public abstract class CustomerDisarmedPeriodsItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvCustomerDisarmedPeriodsItem;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialDivider ivDivider;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvItem;

  protected CustomerDisarmedPeriodsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvCustomerDisarmedPeriodsItem, Guideline guideline,
      MaterialDivider ivDivider, TextView tvActive, TextView tvDate, ImageView tvIcon,
      TextView tvItem) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the seven views are
    // stored exactly as the subclass hands them in.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCustomerDisarmedPeriodsItem = cvCustomerDisarmedPeriodsItem;
    this.guideline = guideline;
    this.ivDivider = ivDivider;
    this.tvActive = tvActive;
    this.tvDate = tvDate;
    this.tvIcon = tvIcon;
    this.tvItem = tvItem;
  }

  @NonNull
  public static CustomerDisarmedPeriodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attaching requires a non-null root, while a root
    // with attachToRoot false only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerDisarmedPeriodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomerDisarmedPeriodsItemBinding>inflateInternal(inflater, R.layout.customer_disarmed_periods_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerDisarmedPeriodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated item stays detached and has no parent layout params
    // until added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerDisarmedPeriodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument overload with a null parent and attaching turned off.
    return ViewDataBinding.<CustomerDisarmedPeriodsItemBinding>inflateInternal(inflater, R.layout.customer_disarmed_periods_item, null, false, component);
  }

  public static CustomerDisarmedPeriodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerDisarmedPeriodsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a customer_disarmed_periods_item layout, otherwise the runtime does
    // not return this type and the cast fails.
    return (CustomerDisarmedPeriodsItemBinding)bind(component, view, R.layout.customer_disarmed_periods_item);
  }
}
