/*
 * Declares the binding for the expanded QR code layout. It holds references to that layout's three
 * buttons, QR image, container and two text views, plus the bindable VMQrCode. The static inflate
 * and bind methods build a concrete instance through ViewDataBinding, and the subclass supplies
 * setViewModel and the rebinding logic. A caller inflates or binds first, then sets the view model
 * so its values reach the views.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode;

public abstract class FragmentUiqrcodeExpandedBinding extends ViewDataBinding {
  /**
   * View references are stored once by the constructor from the mapped layout, and being final
   * they stay the same for the life of the binding.
   */
  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ConstraintLayout qrCodeExpanded;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvValidity;

  /**
   * Set by setViewModel in the subclass; getViewModel returns null until a view model has been
   * set.
   */
  @Bindable
  protected VMQrCode mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass
   * registers.
   */
  protected FragmentUiqrcodeExpandedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibCancel, ImageButton ibClose, ImageButton ibShare,
      ImageView ivQrCode, ConstraintLayout qrCodeExpanded, TextView tvDescription,
      TextView tvValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibCancel = ibCancel;
    this.ibClose = ibClose;
    this.ibShare = ibShare;
    this.ivQrCode = ivQrCode;
    this.qrCodeExpanded = qrCodeExpanded;
    this.tvDescription = tvDescription;
    this.tvValidity = tvValidity;
  }

  public abstract void setViewModel(@Nullable VMQrCode viewModel);

  @Nullable
  public VMQrCode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiqrcodeExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument variant passes it with the layout id
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiqrcodeExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiqrcodeExpandedBinding>inflateInternal(inflater, R.layout.fragment_uiqrcode_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiqrcodeExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiqrcodeExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated unattached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentUiqrcodeExpandedBinding>inflateInternal(inflater, R.layout.fragment_uiqrcode_expanded, null, false, component);
  }

  public static FragmentUiqrcodeExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiqrcodeExpandedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_uiqrcode_expanded; the result is cast to
    // this binding type.
    return (FragmentUiqrcodeExpandedBinding)bind(component, view, R.layout.fragment_uiqrcode_expanded);
  }
}
