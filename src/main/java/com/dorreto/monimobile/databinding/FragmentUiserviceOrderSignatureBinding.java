/*
 * Declares typed fields for the views of the service-order signature layout and a bindable slot
 * for its view model. The static inflate overloads create that layout, and the bind overloads
 * attach to a view already inflated from it. Overloads without a component pass DataBindingUtil's
 * default component on to the ones that take one. Those call ViewDataBinding's shared inflate or
 * bind logic with the fixed layout id. Subclasses supply setViewModel and the bindings themselves.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderSignature;

public abstract class FragmentUiserviceOrderSignatureBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSendSignature;

  @NonNull
  public final ConstraintLayout clServiceOrderSignature;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final MaterialButton mbSendSignature;

  @NonNull
  public final TextView tvSelect;

  /**
   * Holds the last model passed to setViewModel; getViewModel returns it as is, or null before any
   * is set.
   */
  @Bindable
  protected VMServiceOrderSignature mViewModel;

  /**
   * Each view is the one mapped from the layout for that field; _localFieldCount goes to the base
   * class to size its LiveData listener slots.
   */
  protected FragmentUiserviceOrderSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSendSignature,
      ConstraintLayout clServiceOrderSignature, ImageView ivSignature,
      MaterialButton mbSendSignature, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSendSignature = clSendSignature;
    this.clServiceOrderSignature = clServiceOrderSignature;
    this.ivSignature = ivSignature;
    this.mbSendSignature = mbSendSignature;
    this.tvSelect = tvSelect;
  }

  public abstract void setViewModel(@Nullable VMServiceOrderSignature viewModel);

  @Nullable
  public VMServiceOrderSignature getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiserviceOrderSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderSignatureBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_signature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiserviceOrderSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentUiserviceOrderSignatureBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_signature, null, false, component);
  }

  public static FragmentUiserviceOrderSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiserviceOrderSignatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against the signature layout id and casts the result to this
    // type.
    return (FragmentUiserviceOrderSignatureBinding)bind(component, view, R.layout.fragment_uiservice_order_signature);
  }
}
