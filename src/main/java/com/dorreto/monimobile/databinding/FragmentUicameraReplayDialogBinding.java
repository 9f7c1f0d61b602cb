/*
 * Gives typed access to the fragment_uicamera_replay_dialog layout: the date and time fields and the open
 * button of UICameraReplayDialog, and its one variable, the activity's VMCameras.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * The dialog's views arrive through the constructor in a fixed order, and the single variable is
 * read back with getViewModel.
 */
public abstract class FragmentUicameraReplayDialogBinding extends ViewDataBinding {
  /**
   * Exposed so the caller can attach the click handling for opening.
   */
  @NonNull
  public final android.widget.Button btOpen;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDialog;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvDialog;

  /**
   * tieDate and tieTime hold the entered text. tilDate and tilTime are their TextInputLayout
   * wrappers, which carry the hint and error display.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText tieDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText tieTime;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilTime;

  /**
   * The order is fixed: button, the two containers, the two edit texts, then the two layouts. The
   * pairs share types, so a swap within a pair would compile but bind the wrong view.
   */
  protected FragmentUicameraReplayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btOpen, androidx.constraintlayout.widget.ConstraintLayout clDialog, com.google.android.material.card.MaterialCardView cvDialog, com.google.android.material.textfield.TextInputEditText tieDate, com.google.android.material.textfield.TextInputEditText tieTime, com.google.android.material.textfield.TextInputLayout tilDate, com.google.android.material.textfield.TextInputLayout tilTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpen = btOpen;
    this.clDialog = clDialog;
    this.cvDialog = cvDialog;
    this.tieDate = tieDate;
    this.tieTime = tieTime;
    this.tilDate = tilDate;
    this.tilTime = tilTime;
  }

  /**
   * Null until setViewModel stores the activity's VMCameras.
   */
  @Bindable
  protected com.dorreto.monimobile.viewmodel.camera.VMCameras mViewModel;

  /**
   * Implemented by a subclass. The getter below only returns the field.
   */
  public abstract void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras viewModel);

  @Nullable
  public com.dorreto.monimobile.viewmodel.camera.VMCameras getViewModel() {
    // Returns the last stored value, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentUicameraReplayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentUicameraReplayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_uicamera_replay_dialog and returns its binding. root and
    // attachToRoot work as in LayoutInflater.
    return ViewDataBinding.<FragmentUicameraReplayDialogBinding>inflateInternal(inflater, R.layout.fragment_uicamera_replay_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUicameraReplayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentUicameraReplayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no parent layout params.
    return ViewDataBinding.<FragmentUicameraReplayDialogBinding>inflateInternal(inflater, R.layout.fragment_uicamera_replay_dialog, null, false, component);
  }

  public static FragmentUicameraReplayDialogBinding bind(@NonNull View view) {
    // The view must be the root of this layout. Existing views are wrapped, not inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentUicameraReplayDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed makes the cast to this type valid.
    return (FragmentUicameraReplayDialogBinding)bind(component, view, R.layout.fragment_uicamera_replay_dialog);
  }
}
