/*
 * Abstract data-binding class for the customer_selector_item layout. It holds final references to
 * a status button, a "current" image and two text views. Its static factories either inflate that
 * layout or wrap a view that was already inflated from it. Every path ends in ViewDataBinding code
 * keyed by R.layout.customer_selector_item, which builds the concrete subclass and fills these
 * fields. The class declares no bindable variables.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;

public abstract class CustomerSelectorItemBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton ibPartitionStatus;

  @NonNull
  public final ImageView ivCurrent;

  @NonNull
  public final TextView tvCustomerDetails;

  @NonNull
  public final TextView tvCustomerName;

  /**
   * Only subclasses call this, passing views they have already resolved, so the fields never
   * change. _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected CustomerSelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton ibPartitionStatus, ImageView ivCurrent, TextView tvCustomerDetails,
      TextView tvCustomerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibPartitionStatus = ibPartitionStatus;
    this.ivCurrent = ivCurrent;
    this.tvCustomerDetails = tvCustomerDetails;
    this.tvCustomerName = tvCustomerName;
  }

  @NonNull
  public static CustomerSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component set on DataBindingUtil. Callers that need a custom component must
    // use the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomerSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CustomerSelectorItemBinding>inflateInternal(inflater, R.layout.customer_selector_item, parent, attachToParent, component);
  }

  @NonNull
  public static CustomerSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomerSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not applied until the caller
    // attaches the view.
    return ViewDataBinding.<CustomerSelectorItemBinding>inflateInternal(inflater, R.layout.customer_selector_item, null, false, component);
  }

  public static CustomerSelectorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerSelectorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from customer_selector_item, because bind picks the
    // binding class by that layout id.
    return (CustomerSelectorItemBinding)bind(component, view, R.layout.customer_selector_item);
  }
}
