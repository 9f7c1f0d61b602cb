/*
 * Exposes the views of the fragment_uiservice_order_photo_main layout: a root ConstraintLayout, a
 * background ImageView and a MaterialButton. It declares no view model, so callers use it only to
 * reach these views. Every inflate and bind overload ends in ViewDataBinding with this layout's
 * resource id, and a subclass constructor fills the final view fields.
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

import com.google.android.material.button.MaterialButton;
import com.dorreto.monimobile.R;

public abstract class FragmentUiserviceOrderPhotoMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final MaterialButton mbLoad;

  /**
   * Each view reference is assigned exactly once here and never replaced for the life of the
   * binding.
   */
  protected FragmentUiserviceOrderPhotoMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPhoto, ImageView ivBackground,
      MaterialButton mbLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoto = clPhoto;
    this.ivBackground = ivBackground;
    this.mbLoad = mbLoad;
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and defers to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; root may still be used for layout
    // parameters.
    return ViewDataBinding.<FragmentUiserviceOrderPhotoMainBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_photo_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent at hand; the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentUiserviceOrderPhotoMainBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_photo_main, null, false, component);
  }

  public static FragmentUiserviceOrderPhotoMainBinding bind(@NonNull View view) {
    // For a view that has already been inflated from this layout, for example one handed to a
    // fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiserviceOrderPhotoMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_uiservice_order_photo_main.
    return (FragmentUiserviceOrderPhotoMainBinding)bind(component, view, R.layout.fragment_uiservice_order_photo_main);
  }
}
