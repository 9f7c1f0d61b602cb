/*
 * Exposes the views of the signature-selection layout as public final fields, and the screen's
 * VMServiceOrderSignature as a bindable property, so a fragment can inflate or attach the layout
 * and then hand it a view model. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id, and that
 * call returns the concrete subclass. setViewModel is left abstract for the subclass to implement.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderSignature;

public abstract class FragmentUiserviceOrderSignatureSelectBinding extends ViewDataBinding {
  /**
   * Root view of the layout. The implementation fills it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout clServiceOrderSignature;

  @NonNull
  public final ConstraintLayout clSignature;

  @NonNull
  public final ConstraintLayout clSignatureLocal;

  @NonNull
  public final CardView cvSignature;

  @NonNull
  public final CardView cvSignatureLocal;

  /**
   * This image view and ivSignatureLocal are the only views whose state the implementation drives
   * from the view model.
   */
  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final ImageView ivSignatureLocal;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSignatureLocal;

  /**
   * Written only through the subclass setViewModel. A null model is allowed and reads as not
   * executing when bindings run.
   */
  @Bindable
  protected VMServiceOrderSignature mViewModel;

  /**
   * _localFieldCount sizes the observer slots the base class keeps for observable fields. The
   * implementation passes 1.
   */
  protected FragmentUiserviceOrderSignatureSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clServiceOrderSignature, ConstraintLayout clSignature,
      ConstraintLayout clSignatureLocal, CardView cvSignature, CardView cvSignatureLocal,
      ImageView ivSignature, ImageView ivSignatureLocal, TextView tvSignature,
      TextView tvSignatureLocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clServiceOrderSignature = clServiceOrderSignature;
    this.clSignature = clSignature;
    this.clSignatureLocal = clSignatureLocal;
    this.cvSignature = cvSignature;
    this.cvSignatureLocal = cvSignatureLocal;
    this.ivSignature = ivSignature;
    this.ivSignatureLocal = ivSignatureLocal;
    this.tvSignature = tvSignature;
    this.tvSignatureLocal = tvSignatureLocal;
  }

  /**
   * Implementations store the model, set a dirty bit and schedule a rebind rather than touching
   * views at once.
   */
  public abstract void setViewModel(@Nullable VMServiceOrderSignature viewModel);

  @Nullable
  public VMServiceOrderSignature getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiserviceOrderSignatureSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the process-wide default binding component held by DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderSignatureSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. The result is the
    // concrete implementation, typed as this class.
    return ViewDataBinding.<FragmentUiserviceOrderSignatureSelectBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_signature_select, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUiserviceOrderSignatureSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderSignatureSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false attach, LayoutInflater does not resolve the root's layout
    // params against any container.
    return ViewDataBinding.<FragmentUiserviceOrderSignatureSelectBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_signature_select, null, false, component);
  }

  public static FragmentUiserviceOrderSignatureSelectBinding bind(@NonNull View view) {
    // Wraps a view that already shows this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiserviceOrderSignatureSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding. The layout id
    // selects which binding class is built for the view.
    return (FragmentUiserviceOrderSignatureSelectBinding)bind(component, view, R.layout.fragment_uiservice_order_signature_select);
  }
}
