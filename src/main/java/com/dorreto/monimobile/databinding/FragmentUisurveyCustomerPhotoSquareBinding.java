/*
 * Declares typed handles for the views of the fragment_uisurvey_customer_photo_square layout, plus
 * the static entry points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. Every bind overload ends in
 * ViewDataBinding.bind. Either way, callers get the concrete subclass with its final fields
 * already pointing at the inflated views, and those fields are set once in the constructor and
 * never reassigned.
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

public abstract class FragmentUisurveyCustomerPhotoSquareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Receives views the subclass has already located and cast. _localFieldCount is the number of
   * observed fields the subclass watches, and it is passed straight to ViewDataBinding.
   */
  protected FragmentUisurveyCustomerPhotoSquareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, MaterialCardView cvContent,
      ImageView ivError, ImageView ivPhoto, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cvContent = cvContent;
    this.ivError = ivError;
    this.ivPhoto = ivPhoto;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  /**
   * Uses the default DataBindingComponent, and the resulting tree has no parent.
   */
  @NonNull
  public static FragmentUisurveyCustomerPhotoSquareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUisurveyCustomerPhotoSquareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUisurveyCustomerPhotoSquareBinding>inflateInternal(inflater, R.layout.fragment_uisurvey_customer_photo_square, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the returned binding's root is
   * the inflated view itself.
   */
  @NonNull
  public static FragmentUisurveyCustomerPhotoSquareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUisurveyCustomerPhotoSquareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUisurveyCustomerPhotoSquareBinding>inflateInternal(inflater, R.layout.fragment_uisurvey_customer_photo_square, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentUisurveyCustomerPhotoSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUisurveyCustomerPhotoSquareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUisurveyCustomerPhotoSquareBinding)bind(component, view, R.layout.fragment_uisurvey_customer_photo_square);
  }
}
