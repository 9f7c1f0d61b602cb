/*
 * Holds typed references to the service order photo square layout: an outer ConstraintLayout, a
 * card, the photo ImageView and a ShimmerFrameLayout container. It declares no variables or view
 * model, so binding it only locates views. Factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those end in inflateInternal or
 * bind with R.layout.fragment_uiservice_order_photo_square.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.dorreto.monimobile.R;

public abstract class FragmentUiserviceOrderPhotoSquareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. This class declares no bindable
   * variable, so only the four view references are stored.
   */
  protected FragmentUiserviceOrderPhotoSquareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, MaterialCardView cvContent,
      ImageView ivPhoto, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cvContent = cvContent;
    this.ivPhoto = ivPhoto;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  /**
   * attachToRoot has the LayoutInflater meaning: when true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentUiserviceOrderPhotoSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderPhotoSquareBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_photo_square, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view in a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentUiserviceOrderPhotoSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderPhotoSquareBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_photo_square, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, which must be the root of
   * fragment_uiservice_order_photo_square.
   */
  public static FragmentUiserviceOrderPhotoSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiserviceOrderPhotoSquareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUiserviceOrderPhotoSquareBinding)bind(component, view, R.layout.fragment_uiservice_order_photo_square);
  }
}
