/*
 * Gives typed access to the views of the pending execution reason selector dialog layout: a motion
 * layout, a reasons list, error and retry views, and a card. It also holds a bindable view model
 * slot. Static factories build the binding by inflating that layout or by wrapping an already
 * inflated view of it. Each overload without a component argument forwards to its sibling with the
 * default binding component. The concrete subclass supplies setViewModel and any view updates.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer;

public abstract class FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout clPendingReasonContent;

  @NonNull
  public final ImageView ivBoxOverlay;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivSwipe;

  @NonNull
  public final MotionLayout mlPendingReason;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvWhatReasons;

  /**
   * Null until setViewModel is called, and shared with the subclass that binds it to the views.
   */
  @Bindable
  protected VMServiceOrderViewer mViewModel;

  /**
   * Receives views already located in the inflated layout. _localFieldCount is the number of
   * observable values the subclass may track, and it is passed unchanged to the base class.
   */
  protected FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CardView cardView2, ConstraintLayout clPendingReasonContent,
      ImageView ivBoxOverlay, ImageView ivErrorIcon, ImageView ivRetry, ImageView ivSwipe,
      MotionLayout mlPendingReason, RecyclerView rvReasons, TextView tvErrorText,
      TextView tvWhatReasons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.clPendingReasonContent = clPendingReasonContent;
    this.ivBoxOverlay = ivBoxOverlay;
    this.ivErrorIcon = ivErrorIcon;
    this.ivRetry = ivRetry;
    this.ivSwipe = ivSwipe;
    this.mlPendingReason = mlPendingReason;
    this.rvReasons = rvReasons;
    this.tvErrorText = tvErrorText;
    this.tvWhatReasons = tvWhatReasons;
  }

  /**
   * Implementations store the model and schedule a rebind so the views pick it up.
   */
  public abstract void setViewModel(@Nullable VMServiceOrderViewer viewModel);

  @Nullable
  public VMServiceOrderViewer getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters for the inflated tree, and when attachToRoot is true it also
   * becomes the tree's parent.
   */
  @NonNull
  public static FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every public factory reaches this call or the no-parent variant below, always with this
   * selector's layout resource.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_service_order_pending_execution_reason_selector, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
   * layout parameters from a container.
   */
  @NonNull
  public static FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_service_order_pending_execution_reason_selector, null, false, component);
  }

  /**
   * The view must have been inflated from this selector's layout, because the overload below
   * resolves the binding against that layout resource.
   */
  @NonNull
  public static FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding)bind(component, view, R.layout.fragment_dialog_service_order_pending_execution_reason_selector);
  }
}
