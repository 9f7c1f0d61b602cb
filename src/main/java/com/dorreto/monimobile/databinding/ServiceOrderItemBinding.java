/*
 * Base type for the service order list item layout, exposing its root card and seven child views
 * as final fields set once in the constructor. Callers get an instance either by inflating through
 * the inflate overloads, each of which ends in inflateInternal with R.layout.service_order_item,
 * or by wrapping an already inflated view through bind. The overloads without a component argument
 * fill it in with DataBindingUtil.getDefaultComponent(). The final fields are all @NonNull, so
 * every subclass must pass a located view for each of them.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dorreto.monimobile.R;

public abstract class ServiceOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivScheduling;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvProblems;

  @NonNull
  public final TextView tvScheduling;

  /**
   * The views arrive already found and cast by a subclass. _localFieldCount sizes the parent's
   * tracking of observable fields; ServiceOrderItemBindingImpl passes 0.
   */
  protected ServiceOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, MaterialCardView cvContent, ImageView ivIcon,
      ImageView ivScheduling, TextView tvCode, TextView tvCustomer, TextView tvProblems,
      TextView tvScheduling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.cvContent = cvContent;
    this.ivIcon = ivIcon;
    this.ivScheduling = ivScheduling;
    this.tvCode = tvCode;
    this.tvCustomer = tvCustomer;
    this.tvProblems = tvProblems;
    this.tvScheduling = tvScheduling;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the new view is added to root
   * only when it is true.
   */
  @NonNull
  public static ServiceOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceOrderItemBinding>inflateInternal(inflater, R.layout.service_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attaching means the returned root gets no layout
    // parameters from a container.
    return ViewDataBinding.<ServiceOrderItemBinding>inflateInternal(inflater, R.layout.service_order_item, null, false, component);
  }

  public static ServiceOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.service_order_item, so the view should come from that layout
    // for the cast to this type to hold.
    return (ServiceOrderItemBinding)bind(component, view, R.layout.service_order_item);
  }
}
