/*
 * Gives typed access to the survey_customer_photo_viewer_item layout: the views the code looks up by id. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.survey_customer_photo_viewer_item, and every bind
 * overload ends in the base bind with the same layout id.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * Because the constructor is protected, callers outside subclasses obtain a binding through the
 * static inflate and bind methods.
 */
public abstract class SurveyCustomerPhotoViewerItemBinding extends ViewDataBinding {
  /**
   * Final, set by the constructor to the view the subclass found for R.id.tvTitle.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Final, set by the constructor to the image view found for R.id.ivGalleryImage.
   */
  @NonNull
  public final android.widget.ImageView ivGalleryImage;

  /**
   * The subclass passes the title first and the image second, in its slot order 1 and 2.
   */
  protected SurveyCustomerPhotoViewerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.ImageView ivGalleryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivGalleryImage = ivGalleryImage;
  }

  /**
   * Forwards with the default component; attachToRoot false keeps the view detached while root
   * still shapes its layout parameters.
   */
  @NonNull
  public static SurveyCustomerPhotoViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static SurveyCustomerPhotoViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.survey_customer_photo_viewer_item and returns the binding
    // tied to the inflated root.
    return ViewDataBinding.<SurveyCustomerPhotoViewerItemBinding>inflateInternal(inflater, R.layout.survey_customer_photo_viewer_item, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyCustomerPhotoViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no layout parameters come from the root view's layout_ attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static SurveyCustomerPhotoViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the one-argument form with null root and false, but with the caller's component.
    return ViewDataBinding.<SurveyCustomerPhotoViewerItemBinding>inflateInternal(inflater, R.layout.survey_customer_photo_viewer_item, null, false, component);
  }

  /**
   * Use for a view already inflated from this layout, rather than creating a new one.
   */
  @NonNull
  public static SurveyCustomerPhotoViewerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static SurveyCustomerPhotoViewerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result, a ViewDataBinding, to this type.
    return (SurveyCustomerPhotoViewerItemBinding)bind(component, view, R.layout.survey_customer_photo_viewer_item);
  }
}
