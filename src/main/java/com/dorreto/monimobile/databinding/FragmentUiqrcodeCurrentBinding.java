/*
 * Declares the typed binding for the fragment_uiqrcode_current layout. Its public fields hold six
 * views and mViewModel holds the bound VMQrCode. The static inflate and bind methods build an
 * instance through ViewDataBinding with the layout id fixed, and a subclass supplies setViewModel
 * and the binding logic.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode;

public abstract class FragmentUiqrcodeCurrentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQrCodeCurrent;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvQrCodeLabel;

  @NonNull
  public final TextView tvValidity;

  /**
   * Only the subclass's setViewModel assigns this field; getViewModel returns it, and it is null
   * until a model is set.
   */
  @Bindable
  protected VMQrCode mViewModel;

  protected FragmentUiqrcodeCurrentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clQrCodeCurrent, ImageView ivQrCode,
      ProgressBar progressBar, TextView tvDescription, TextView tvQrCodeLabel, TextView tvValidity) {
    // _localFieldCount sizes the base class's table of observed LiveData slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.clQrCodeCurrent = clQrCodeCurrent;
    this.ivQrCode = ivQrCode;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvQrCodeLabel = tvQrCodeLabel;
    this.tvValidity = tvValidity;
  }

  public abstract void setViewModel(@Nullable VMQrCode viewModel);

  @Nullable
  public VMQrCode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiqrcodeCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiqrcodeCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiqrcodeCurrentBinding>inflateInternal(inflater, R.layout.fragment_uiqrcode_current, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiqrcodeCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiqrcodeCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUiqrcodeCurrentBinding>inflateInternal(inflater, R.layout.fragment_uiqrcode_current, null, false, component);
  }

  public static FragmentUiqrcodeCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiqrcodeCurrentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_uiqrcode_current. ViewDataBinding.bind finds
    // the binding for that layout id, and the result is cast to this type.
    return (FragmentUiqrcodeCurrentBinding)bind(component, view, R.layout.fragment_uiqrcode_current);
  }
}
