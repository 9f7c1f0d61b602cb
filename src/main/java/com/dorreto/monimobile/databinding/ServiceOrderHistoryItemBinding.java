/*
 * Data-binding holder for one service-order history entry: a card with a content container and
 * five text views. The class is abstract. Instances come from the static inflate and bind methods,
 * which pass the layout id to ViewDataBinding and cast the result. Overloads without a component
 * argument look up DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dorreto.monimobile.R;

public abstract class ServiceOrderHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTechnician;

  @NonNull
  public final TextView tvTechnicianTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected and forwarded to ViewDataBinding, with _localFieldCount passed through as given. The
   * view references are stored as received and are not null-checked here.
   */
  protected ServiceOrderHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout clContent, MaterialCardView cvContent,
                                           TextView tvDateTime, TextView tvDescription,
                                           TextView tvTechnician, TextView tvTechnicianTitle,
                                           TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.cvContent = cvContent;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
    this.tvTechnician = tvTechnician;
    this.tvTechnicianTitle = tvTechnicianTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ServiceOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers normally need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the service_order_history_item layout and returns its binding. root
    // and attachToRoot have the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ServiceOrderHistoryItemBinding>inflateInternal(inflater, R.layout.service_order_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are fixed here, so the returned root is detached.
    return ViewDataBinding.<ServiceOrderHistoryItemBinding>inflateInternal(inflater, R.layout.service_order_history_item, null, false, component);
  }

  public static ServiceOrderHistoryItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceOrderHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is told the expected layout id, and its result is cast to this type.
    return (ServiceOrderHistoryItemBinding)bind(component, view, R.layout.service_order_history_item);
  }
}
