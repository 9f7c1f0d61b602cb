/*
 * Holds typed references to the views of the service_order_tests_event_item layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil's default component and pass it
 * to the overloads that take one. Those hand the layout id to ViewDataBinding, which builds the
 * concrete subclass; that subclass passes every view to the protected constructor. Each view field
 * is final and assigned once there, so it refers to the same view for the life of the binding.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.ui.canvas.ListCircuitDraw;

public abstract class ServiceOrderTestsEventItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStartEvent;

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ImageView ivCircleIcon;

  @NonNull
  public final ImageView ivCircleIconHint;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final MotionLayout mlContent;

  @NonNull
  public final TextView tvConditionTime;

  @NonNull
  public final TextView tvConditionUser;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvHintStartEvent;

  @NonNull
  public final TextView tvSectionText;

  @NonNull
  public final TextView tvSectorUserComplement;

  @NonNull
  public final ListCircuitDraw vwCircuit;

  @NonNull
  public final ListCircuitDraw vwCircuitFinal;

  @NonNull
  public final ListCircuitDraw vwCircuitInternal;

  /**
   * Takes the views in the field order declared here, not in the layout's slot order.
   * _localFieldCount tells the ViewDataBinding superclass how many observable fields this binding
   * tracks.
   */
  protected ServiceOrderTestsEventItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clStartEvent, MaterialCardView cvContent,
      ImageView ivCircleIcon, ImageView ivCircleIconHint, ImageView ivIcon, ImageView ivTimeIcon,
      ImageView ivUserIcon, MotionLayout mlContent, TextView tvConditionTime,
      TextView tvConditionUser, TextView tvDateTime, TextView tvEvent, TextView tvHintStartEvent,
      TextView tvSectionText, TextView tvSectorUserComplement, ListCircuitDraw vwCircuit,
      ListCircuitDraw vwCircuitFinal, ListCircuitDraw vwCircuitInternal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStartEvent = clStartEvent;
    this.cvContent = cvContent;
    this.ivCircleIcon = ivCircleIcon;
    this.ivCircleIconHint = ivCircleIconHint;
    this.ivIcon = ivIcon;
    this.ivTimeIcon = ivTimeIcon;
    this.ivUserIcon = ivUserIcon;
    this.mlContent = mlContent;
    this.tvConditionTime = tvConditionTime;
    this.tvConditionUser = tvConditionUser;
    this.tvDateTime = tvDateTime;
    this.tvEvent = tvEvent;
    this.tvHintStartEvent = tvHintStartEvent;
    this.tvSectionText = tvSectionText;
    this.tvSectorUserComplement = tvSectorUserComplement;
    this.vwCircuit = vwCircuit;
    this.vwCircuitFinal = vwCircuitFinal;
    this.vwCircuitInternal = vwCircuitInternal;
  }

  /**
   * The parent lets the layout's root get layout params sized for that parent. attachToRoot
   * decides whether the inflated view is also added to it; with false, the caller must add the
   * root itself, as a list adapter normally does.
   */
  @NonNull
  public static ServiceOrderTestsEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceOrderTestsEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.service_order_tests_event_item ties this type to one layout, so the result can be
    // cast to this class.
    return ViewDataBinding.<ServiceOrderTestsEventItemBinding>inflateInternal(inflater, R.layout.service_order_tests_event_item, root, attachToRoot, component);
  }

  /**
   * With no parent, layout params that depend on a parent are not resolved, and the root is
   * returned unattached.
   */
  @NonNull
  public static ServiceOrderTestsEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceOrderTestsEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented overload with a null root and attachToRoot false.
    return ViewDataBinding.<ServiceOrderTestsEventItemBinding>inflateInternal(inflater, R.layout.service_order_tests_event_item, null, false, component);
  }

  /**
   * The view is expected to be the root of a service_order_tests_event_item layout, because the
   * single-argument bind relies on that layout id.
   */
  public static ServiceOrderTestsEventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceOrderTestsEventItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass looks up or creates the binding for the view by layout id, and the cast
    // assumes that id matches this class.
    return (ServiceOrderTestsEventItemBinding)bind(component, view, R.layout.service_order_tests_event_item);
  }
}
