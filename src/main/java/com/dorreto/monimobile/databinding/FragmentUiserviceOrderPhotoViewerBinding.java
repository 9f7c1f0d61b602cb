/*
 * Exposes the views of the fragment_uiservice_order_photo_viewer layout: a ViewPager2 of images
 * inside a NestedScrollableHost, a TabLayout indicator, a MotionLayout footer and close, save and
 * share buttons. It has no bound variables, so the caller wires every listener and adapter itself
 * through the public fields. The static inflate and bind overloads all end in ViewDataBinding with
 * this layout's resource id, and a subclass constructor fills every field once.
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

public abstract class FragmentUiserviceOrderPhotoViewerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibSave;

  @NonNull
  public final ImageButton ibShare;

  /**
   * Holds the save and share buttons and the tab indicator in the layout; mapBindings finds all of
   * these views by id.
   */
  @NonNull
  public final MotionLayout mlFooter;

  /**
   * Wraps the ViewPager2; its type comes from the app's own ui.scrollview package.
   */
  @NonNull
  public final NestedScrollableHost nsView;

  /**
   * Usually linked to vpImage by the caller so it shows one tab per page.
   */
  @NonNull
  public final TabLayout tlIndicator;

  /**
   * Pages through the images; the caller must supply its adapter.
   */
  @NonNull
  public final ViewPager2 vpImage;

  /**
   * Argument order differs from the view slot order; the subclass passes each view by its mapped
   * index.
   */
  protected FragmentUiserviceOrderPhotoViewerBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static FragmentUiserviceOrderPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component; attaching to root happens only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderPhotoViewerBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_photo_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the returned root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the view detached.
    return ViewDataBinding.<FragmentUiserviceOrderPhotoViewerBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_photo_viewer, null, false, component);
  }

  public static FragmentUiserviceOrderPhotoViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiserviceOrderPhotoViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_uiservice_order_photo_viewer.
    return (FragmentUiserviceOrderPhotoViewerBinding)bind(component, view, R.layout.fragment_uiservice_order_photo_viewer);
  }
}
