/*
 * Binding class for the activations_recycler_item layout. It exposes the item's views as final
 * fields and carries two bindable variables, an ActivationHolder and a VMActivations view model.
 * Their setters are abstract, so a concrete binding supplies the code that stores the values and
 * refreshes the layout expressions. The static inflate and bind factories hand off to
 * ViewDataBinding using this layout's resource id, and the overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.holder.ActivationHolder;
import com.dorreto.monimobile.viewmodel.activations.VMActivations;

public abstract class ActivationsRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvActivationItem;

  @NonNull
  public final ImageView flFeedback;

  @NonNull
  public final ImageButton ibAction;

  @NonNull
  public final ImageButton ibOff;

  @NonNull
  public final ImageButton ibOn;

  @NonNull
  public final ImageButton ibStatus;

  @NonNull
  public final MotionLayout mlFeedback;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlBorder;

  @NonNull
  public final SwitchMaterial swAction;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvItemDescription;

  /**
   * Read through getActivation. It is null until setActivation is called.
   */
  @Bindable
  protected ActivationHolder mActivation;

  /**
   * Read through getViewModel. It is null until setViewModel is called.
   */
  @Bindable
  protected VMActivations mViewModel;

  protected ActivationsRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvActivationItem, ImageView flFeedback, ImageButton ibAction,
      ImageButton ibOff, ImageButton ibOn, ImageButton ibStatus, MotionLayout mlFeedback,
      ProgressBar pbLoading, RelativeLayout rlBorder, SwitchMaterial swAction, TextView tvFeedback,
      TextView tvItemDescription) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvActivationItem = cvActivationItem;
    this.flFeedback = flFeedback;
    this.ibAction = ibAction;
    this.ibOff = ibOff;
    this.ibOn = ibOn;
    this.ibStatus = ibStatus;
    this.mlFeedback = mlFeedback;
    this.pbLoading = pbLoading;
    this.rlBorder = rlBorder;
    this.swAction = swAction;
    this.tvFeedback = tvFeedback;
    this.tvItemDescription = tvItemDescription;
  }

  @Nullable
  public ActivationHolder getActivation() {
    return mActivation;
  }

  public abstract void setActivation(@Nullable ActivationHolder activation);

  @Nullable
  public VMActivations getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable VMActivations viewModel);

  @NonNull
  public static ActivationsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and adds it to root only when attachToRoot is true. Passing root still
    // lets the item's layout params be resolved against the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivationsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivationsRecyclerItemBinding>inflateInternal(inflater, R.layout.activations_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivationsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivationsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view's layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ActivationsRecyclerItemBinding>inflateInternal(inflater, R.layout.activations_recycler_item, null, false, component);
  }

  @NonNull
  public static ActivationsRecyclerItemBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivationsRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activations_recycler_item, because the layout id passed here selects
    // the binding class that is cast to this type.
    return (ActivationsRecyclerItemBinding)bind(component, view, R.layout.activations_recycler_item);
  }
}
