/*
 * Base type for the survey photo viewer item, whose only exposed view is one AppCompatImageView,
 * set once in the constructor. The inflate overloads all end in inflateInternal with
 * R.layout.survey_photo_viewer_item. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). bind wraps an already inflated view from that layout and
 * casts the found binding.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class SurveyPhotoViewerItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGalleryImage;

  protected SurveyPhotoViewerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivGalleryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGalleryImage = ivGalleryImage;
  }

  @NonNull
  public static SurveyPhotoViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyPhotoViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveyPhotoViewerItemBinding>inflateInternal(inflater, R.layout.survey_photo_viewer_item, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyPhotoViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyPhotoViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<SurveyPhotoViewerItemBinding>inflateInternal(inflater, R.layout.survey_photo_viewer_item, null, false, component);
  }

  public static SurveyPhotoViewerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyPhotoViewerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the survey layout id; a view from another layout does not yield this
    // type.
    return (SurveyPhotoViewerItemBinding)bind(component, view, R.layout.survey_photo_viewer_item);
  }
}
