/*
 * Gives callers, as fields, the approval-list item layout's card, three containers, icon and four
 * text views. It creates the binding either by inflating that layout or by wrapping a view already
 * built from it. The short inflate overloads and bind supply the default binding component and
 * forward to deprecated variants. Those give the fixed layout resource to the data binding
 * library, which returns the concrete subclass with every field filled.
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

/**
 * The service_order_item_approval layout.
 */
public abstract class ServiceOrderItemApprovalBinding extends ViewDataBinding {
  /**
   * This ConstraintLayout represents the clBody.
   */
  @NonNull
  public final ConstraintLayout clBody;

  /**
   * This ConstraintLayout represents the clContent.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * This ConstraintLayout represents the clStatus.
   */
  @NonNull
  public final ConstraintLayout clStatus;

  /**
   * This MaterialCardView represents the cvContent.
   */
  @NonNull
  public final MaterialCardView cvContent;

  /**
   * This ImageView represents the ivIcon.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * This TextView represents the tvCode.
   */
  @NonNull
  public final TextView tvCode;

  /**
   * This TextView represents the tvCustomer.
   */
  @NonNull
  public final TextView tvCustomer;

  /**
   * This TextView represents the tvDate.
   */
  @NonNull
  public final TextView tvDate;

  /**
   * This TextView represents the tvProblems.
   */
  @NonNull
  public final TextView tvProblems;

  /**
   * The nine view arguments are assigned one to one to the final fields; _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  protected ServiceOrderItemApprovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBody, ConstraintLayout clContent,
      ConstraintLayout clStatus, MaterialCardView cvContent, ImageView ivIcon, TextView tvCode,
      TextView tvCustomer, TextView tvDate, TextView tvProblems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.clContent = clContent;
    this.clStatus = clStatus;
    this.cvContent = cvContent;
    this.ivIcon = ivIcon;
    this.tvCode = tvCode;
    this.tvCustomer = tvCustomer;
    this.tvDate = tvDate;
    this.tvProblems = tvProblems;
  }

  @NonNull
  public static ServiceOrderItemApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component on; with attachToParent true the new root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderItemApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceOrderItemApprovalBinding>inflateInternal(inflater, R.layout.service_order_item_approval, parent, attachToParent, component);
  }

  @NonNull
  public static ServiceOrderItemApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderItemApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root comes back detached and its layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<ServiceOrderItemApprovalBinding>inflateInternal(inflater, R.layout.service_order_item_approval, null, false, component);
  }

  @NonNull
  public static ServiceOrderItemApprovalBinding bind(@NonNull View view) {
    // Reuses a binding already attached to the view if there is one; otherwise one is created over
    // the existing hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderItemApprovalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout resource.
    return (ServiceOrderItemApprovalBinding)bind(component, view, R.layout.service_order_item_approval);
  }
}
