/*
 * Binds the service-order camera screen by holding typed references to a camera preview (an
 * AutoFitTextureView), buttons to take a photo, switch camera and close, several image views, a
 * counter text inside a frame, an overlay view and two MotionLayouts. A subclass supplies each
 * view through the protected constructor. Callers get an instance from the static inflate
 * overloads, which build the fragment_uiservice_order_camera layout, or from bind, which wraps a
 * tree already built from it. It declares no data-binding variables.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.ui.camera.AutoFitTextureView;

public abstract class FragmentUiserviceOrderCameraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clViews;

  @NonNull
  public final FrameLayout flCount;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibSwitchCamera;

  @NonNull
  public final ImageButton ibTakePhoto;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final ImageView ivViewBefore;

  @NonNull
  public final MotionLayout mlCamera;

  @NonNull
  public final MotionLayout mlClose;

  @NonNull
  public final View overlay;

  /**
   * Typed as the app's AutoFitTextureView, so code reading this field can use that class's own
   * members without a cast.
   */
  @NonNull
  public final AutoFitTextureView previewCamera;

  @NonNull
  public final TextView tvCount;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the view arguments follow the field
   * declaration order, so a layout change must update this list and any subclass constructor
   * together.
   */
  protected FragmentUiserviceOrderCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFooter, ConstraintLayout clViews,
      FrameLayout flCount, ImageButton ibClose, ImageButton ibSwitchCamera,
      ImageButton ibTakePhoto, ImageView ivPicture, ImageView ivPrevious, ImageView ivView,
      ImageView ivViewBefore, MotionLayout mlCamera, MotionLayout mlClose, View overlay,
      AutoFitTextureView previewCamera, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFooter = clFooter;
    this.clViews = clViews;
    this.flCount = flCount;
    this.ibClose = ibClose;
    this.ibSwitchCamera = ibSwitchCamera;
    this.ibTakePhoto = ibTakePhoto;
    this.ivPicture = ivPicture;
    this.ivPrevious = ivPrevious;
    this.ivView = ivView;
    this.ivViewBefore = ivViewBefore;
    this.mlCamera = mlCamera;
    this.mlClose = mlClose;
    this.overlay = overlay;
    this.previewCamera = previewCamera;
    this.tvCount = tvCount;
  }

  /**
   * Uses the default component; with attachToRoot false, root only lends layout parameters to the
   * new tree, as with LayoutInflater.
   */
  @NonNull
  public static FragmentUiserviceOrderCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument overload reaches; both inflate paths end in
   * inflateInternal with the camera layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderCameraBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_camera, root, attachToRoot, component);
  }

  /**
   * No-parent form: it delegates with a null root and attachToRoot false, so the result is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentUiserviceOrderCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderCameraBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_camera, null, false, component);
  }

  /**
   * Wraps an existing view inflated from the camera layout instead of creating new views.
   */
  public static FragmentUiserviceOrderCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiserviceOrderCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind, which creates the binding for the camera layout id.
    return (FragmentUiserviceOrderCameraBinding)bind(component, view, R.layout.fragment_uiservice_order_camera);
  }
}
