/*
 * Abstract binding for the fragment_uigallery_image layout that exposes its header, image,
 * date-time and description views as final fields, each set once by the constructor. The inflate
 * and bind overloads create or attach an instance through ViewDataBinding, falling back to
 * DataBindingUtil's default component when none is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * The bound views are public and final, so callers can reach them directly after inflate or bind.
 */
public abstract class FragmentUigalleryImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivGalleryImage;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescription;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable slots; the four views are
   * stored as given.
   */
  protected FragmentUigalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView ivGalleryImage, TextView tvDateTime,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivGalleryImage = ivGalleryImage;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static FragmentUigalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUigalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_uigallery_image under root, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentUigalleryImageBinding>inflateInternal(inflater, R.layout.fragment_uigallery_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUigalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUigalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentUigalleryImageBinding>inflateInternal(inflater, R.layout.fragment_uigallery_image, null, false, component);
  }

  public static FragmentUigalleryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUigalleryImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_uigallery_image; the result is cast to this type.
    return (FragmentUigalleryImageBinding)bind(component, view, R.layout.fragment_uigallery_image);
  }
}
