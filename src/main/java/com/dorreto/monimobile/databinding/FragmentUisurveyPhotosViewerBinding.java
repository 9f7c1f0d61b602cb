/*
 * Exposes the views of the fragment_uisurvey_photos_viewer layout as final fields. The layout
 * declares no binding variables, so this binding supplies only view references. The static inflate
 * and bind factories pass this layout id, with the default binding component or a given one, to
 * ViewDataBinding's inflateInternal or bind. The concrete subclass fills the fields from the
 * inflated hierarchy in its constructor.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.ui.scrollview.NestedScrollableHost;

public abstract class FragmentUisurveyPhotosViewerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibSave;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final MotionLayout mlFooter;

  /**
   * The scroll host is typed as the app's NestedScrollableHost, so the layout must declare that
   * class for this view.
   */
  @NonNull
  public final NestedScrollableHost nsView;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final ViewPager2 vpImage;

  /**
   * The Impl passes 0 for _localFieldCount because nothing here is observed. The views are
   * assigned once and never reassigned.
   */
  protected FragmentUisurveyPhotosViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPhoto, ImageButton ibClose, ImageButton ibSave,
      ImageButton ibShare, MotionLayout mlFooter, NestedScrollableHost nsView,
      TabLayout tlIndicator, ViewPager2 vpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoto = clPhoto;
    this.ibClose = ibClose;
    this.ibSave = ibSave;
    this.ibShare = ibShare;
    this.mlFooter = mlFooter;
    this.nsView = nsView;
    this.tlIndicator = tlIndicator;
    this.vpImage = vpImage;
  }

  /**
   * When attachToRoot is true, the result is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentUisurveyPhotosViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_uisurvey_photos_viewer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUisurveyPhotosViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to build.
    // component may be null.
    return ViewDataBinding.<FragmentUisurveyPhotosViewerBinding>inflateInternal(inflater, R.layout.fragment_uisurvey_photos_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUisurveyPhotosViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_uisurvey_photos_viewer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUisurveyPhotosViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUisurveyPhotosViewerBinding>inflateInternal(inflater, R.layout.fragment_uisurvey_photos_viewer, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_uisurvey_photos_viewer layout.
   */
  public static FragmentUisurveyPhotosViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUisurveyPhotosViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the generic binding that bind returns for this layout id.
    return (FragmentUisurveyPhotosViewerBinding)bind(component, view, R.layout.fragment_uisurvey_photos_viewer);
  }
}
