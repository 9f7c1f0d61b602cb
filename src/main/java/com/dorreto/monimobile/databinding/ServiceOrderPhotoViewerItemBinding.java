/*
 * Base type for the photo viewer item layout, holding a header container, the gallery image and
 * two text views as final fields fixed at construction. Each inflate overload resolves to
 * inflateInternal with R.layout.service_order_photo_viewer_item. Overloads without a component
 * argument fill it in with the default component from DataBindingUtil. bind wraps a view already
 * inflated from that layout and casts the result of the lookup to this type. Both text views are
 * AppCompatTextView and the image is AppCompatImageView, so code reaching them gets the AppCompat
 * widget API.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class ServiceOrderPhotoViewerItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView ivGalleryImage;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * A subclass locates the four views and passes them in this order: header, image, date-time
   * text, then description.
   */
  protected ServiceOrderPhotoViewerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView ivGalleryImage,
      AppCompatTextView tvDateTime, AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivGalleryImage = ivGalleryImage;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
  }

  /**
   * Passing attachToRoot true adds the inflated view to root at once; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static ServiceOrderPhotoViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceOrderPhotoViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged; a null value reaches inflateInternal as is.
    return ViewDataBinding.<ServiceOrderPhotoViewerItemBinding>inflateInternal(inflater, R.layout.service_order_photo_viewer_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceOrderPhotoViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceOrderPhotoViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout parameters on the item's root element are not applied from any
    // container.
    return ViewDataBinding.<ServiceOrderPhotoViewerItemBinding>inflateInternal(inflater, R.layout.service_order_photo_viewer_item, null, false, component);
  }

  public static ServiceOrderPhotoViewerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceOrderPhotoViewerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses the photo viewer layout id, so the view should come from that layout for the
    // cast to succeed.
    return (ServiceOrderPhotoViewerItemBinding)bind(component, view, R.layout.service_order_photo_viewer_item);
  }
}
