/*
 * Declares the ten views of the arm/disarm message layout and the VMMessageArmDisarm variable, and
 * offers static factories to inflate that layout or bind a view already inflated from it.
 * Overloads without a component forward to deprecated twins with
 * DataBindingUtil.getDefaultComponent(), which reach ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_uimessage_arm_disarm. The views come in through the protected constructor, so
 * a subclass chooses which inflated view fills each field and implements setViewmodel.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.messages.VMMessageArmDisarm;

@SuppressWarnings("unchecked")
public abstract class FragmentUimessageArmDisarmBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btSend;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText tieTime;

  @NonNull
  public final TextInputLayout tilTime;

  @NonNull
  public final TextView tvNewDateTime;

  @NonNull
  public final TextView tvNewHint;

  @NonNull
  public final TextView tvOldDateTime;

  @NonNull
  public final TextView tvOldHint;

  @NonNull
  public final TextView tvTitleEvent;

  /**
   * The variable is spelled viewmodel in lower case, so its accessors are setViewmodel and
   * getViewmodel, not setViewModel.
   */
  @Bindable
  protected VMMessageArmDisarm mViewmodel;

  protected FragmentUimessageArmDisarmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btSend, ConstraintLayout clContent,
      ProgressBar progressBar, TextInputEditText tieTime, TextInputLayout tilTime,
      TextView tvNewDateTime, TextView tvNewHint, TextView tvOldDateTime, TextView tvOldHint,
      TextView tvTitleEvent) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.clContent = clContent;
    this.progressBar = progressBar;
    this.tieTime = tieTime;
    this.tilTime = tilTime;
    this.tvNewDateTime = tvNewDateTime;
    this.tvNewHint = tvNewHint;
    this.tvOldDateTime = tvOldDateTime;
    this.tvOldHint = tvOldHint;
    this.tvTitleEvent = tvTitleEvent;
  }

  /**
   * Left to the subclass; getViewmodel returns whatever it stored in mViewmodel, or null before
   * any call.
   */
  public abstract void setViewmodel(@Nullable VMMessageArmDisarm viewmodel);

  @Nullable
  public VMMessageArmDisarm getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentUimessageArmDisarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUimessageArmDisarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUimessageArmDisarmBinding>inflateInternal(inflater, R.layout.fragment_uimessage_arm_disarm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimessageArmDisarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUimessageArmDisarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the result is detached and gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentUimessageArmDisarmBinding>inflateInternal(inflater, R.layout.fragment_uimessage_arm_disarm, null, false, component);
  }

  @NonNull
  public static FragmentUimessageArmDisarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUimessageArmDisarmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from this layout for the cast to succeed.
    return (FragmentUimessageArmDisarmBinding)bind(component, view, R.layout.fragment_uimessage_arm_disarm);
  }
}
