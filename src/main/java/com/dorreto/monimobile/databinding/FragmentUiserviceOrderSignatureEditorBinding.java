/*
 * Holds typed references to the views of the signature editor layout and a bindable slot for the
 * signature view model. The static inflate overloads create the layout, and the bind overloads
 * attach to a view already inflated from it. Those without a component pass DataBindingUtil's
 * default on to the ones that take one. Those in turn call ViewDataBinding's shared inflate or
 * bind logic with the fixed editor layout id. Subclasses supply setViewModel and the actual
 * bindings.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.ui.signature.SignatureView;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderSignature;

public abstract class FragmentUiserviceOrderSignatureEditorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSettings;

  @NonNull
  public final MaterialCardView cvSettings;

  @NonNull
  public final ImageButton ibClearSignature;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final FloatingActionButton ibSendSignature;

  @NonNull
  public final ImageButton ibSettings;

  @NonNull
  public final ImageView icSignatureLineWidth;

  @NonNull
  public final ImageView ivSignatureLineWidthPreview;

  @NonNull
  public final MotionLayout mlServiceOrderSignature;

  @NonNull
  public final SeekBar sbSignatureLineWidth;

  @NonNull
  public final SignatureView signatureView;

  /**
   * Filled by a subclass's setViewModel; getViewModel hands back whatever was last stored, or
   * null.
   */
  @Bindable
  protected VMServiceOrderSignature mViewModel;

  /**
   * Stores each mapped view in its final field, so the fields do not change after construction;
   * _localFieldCount goes to the base class to size its LiveData listener slots.
   */
  protected FragmentUiserviceOrderSignatureEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSettings, MaterialCardView cvSettings,
      ImageButton ibClearSignature, ImageButton ibClose, FloatingActionButton ibSendSignature,
      ImageButton ibSettings, ImageView icSignatureLineWidth, ImageView ivSignatureLineWidthPreview,
      MotionLayout mlServiceOrderSignature, SeekBar sbSignatureLineWidth,
      SignatureView signatureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSettings = clSettings;
    this.cvSettings = cvSettings;
    this.ibClearSignature = ibClearSignature;
    this.ibClose = ibClose;
    this.ibSendSignature = ibSendSignature;
    this.ibSettings = ibSettings;
    this.icSignatureLineWidth = icSignatureLineWidth;
    this.ivSignatureLineWidthPreview = ivSignatureLineWidthPreview;
    this.mlServiceOrderSignature = mlServiceOrderSignature;
    this.sbSignatureLineWidth = sbSignatureLineWidth;
    this.signatureView = signatureView;
  }

  public abstract void setViewModel(@Nullable VMServiceOrderSignature viewModel);

  @Nullable
  public VMServiceOrderSignature getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiserviceOrderSignatureEditorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the overload that inflates the editor
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderSignatureEditorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed editor layout under root, attaching it only when
    // attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<FragmentUiserviceOrderSignatureEditorBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_signature_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiserviceOrderSignatureEditorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderSignatureEditorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the returned root view is left for the caller to place.
    return ViewDataBinding.<FragmentUiserviceOrderSignatureEditorBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_signature_editor, null, false, component);
  }

  public static FragmentUiserviceOrderSignatureEditorBinding bind(@NonNull View view) {
    // The view is expected to be the root of an already inflated editor layout; the default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiserviceOrderSignatureEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against the editor layout id and casts the result to this type.
    return (FragmentUiserviceOrderSignatureEditorBinding)bind(component, view, R.layout.fragment_uiservice_order_signature_editor);
  }
}
