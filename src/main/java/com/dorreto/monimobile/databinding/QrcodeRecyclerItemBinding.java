/*
 * Gives final references to the views of the qrcode_recycler_item layout: a MaterialCardView
 * container, an ImageView icon, and description and validity TextViews. The static inflate
 * overloads inflate the layout, and bind wraps a view that is already inflated. The overloads
 * without a component add DataBindingUtil's default component and forward to the deprecated
 * overloads. Those send the qrcode_recycler_item layout id to ViewDataBinding, which returns the
 * concrete subclass holding the views.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dorreto.monimobile.R;

public abstract class QrcodeRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemValidity;

  /**
   * Called by a subclass once it has found the views; in the concrete binding, cvContainer is the
   * root view itself.
   */
  protected QrcodeRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvContainer, ImageView ivIcon, TextView tvItemDescription,
      TextView tvItemValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.ivIcon = ivIcon;
    this.tvItemDescription = tvItemDescription;
    this.tvItemValidity = tvItemValidity;
  }

  @NonNull
  public static QrcodeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so both inflate paths behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrcodeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root; a null root means no parent layout
    // parameters.
    return ViewDataBinding.<QrcodeRecyclerItemBinding>inflateInternal(inflater, R.layout.qrcode_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static QrcodeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrcodeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so getRoot() must be added to a parent by the caller.
    return ViewDataBinding.<QrcodeRecyclerItemBinding>inflateInternal(inflater, R.layout.qrcode_recycler_item, null, false, component);
  }

  public static QrcodeRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrcodeRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from qrcode_recycler_item, whose layout id
    // is passed here.
    return (QrcodeRecyclerItemBinding)bind(component, view, R.layout.qrcode_recycler_item);
  }
}
