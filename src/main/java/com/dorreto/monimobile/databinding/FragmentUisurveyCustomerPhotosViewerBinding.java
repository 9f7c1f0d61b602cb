/*
 * Declares typed handles for the views of the fragment_uisurvey_customer_photos_viewer layout,
 * plus the static factories that inflate or bind it. The fields expose a ViewPager2, a TabLayout,
 * a MotionLayout, two floating action buttons, a Button and a NestedScrollableHost from the
 * layout. All inflate overloads end in ViewDataBinding.inflateInternal with this layout's id, and
 * all bind overloads end in ViewDataBinding.bind. Callers therefore receive the concrete subclass
 * with every field already set, and the fields never change afterwards.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.ui.scrollview.NestedScrollableHost;

public abstract class FragmentUisurveyCustomerPhotosViewerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final Button ibClose;

  @NonNull
  public final FloatingActionButton ibSave;

  @NonNull
  public final FloatingActionButton ibShare;

  @NonNull
  public final MotionLayout mlFooter;

  @NonNull
  public final NestedScrollableHost nsView;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final ViewPager2 vpImage;

  /**
   * Takes views the subclass has already found and cast. Because the fields are final, they
   * reference the same views for the binding's whole life.
   */
  protected FragmentUisurveyCustomerPhotosViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPhoto, Button ibClose, FloatingActionButton ibSave,
      FloatingActionButton ibShare, MotionLayout mlFooter, NestedScrollableHost nsView,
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
   * Creates the tree with the default DataBindingComponent. It has no parent until the caller adds
   * getRoot() somewhere.
   */
  @NonNull
  public static FragmentUisurveyCustomerPhotosViewerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUisurveyCustomerPhotosViewerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUisurveyCustomerPhotosViewerBinding>inflateInternal(inflater, R.layout.fragment_uisurvey_customer_photos_viewer, null, false, component);
  }

  /**
   * root supplies the layout params for the inflated tree, and the tree is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentUisurveyCustomerPhotosViewerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUisurveyCustomerPhotosViewerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUisurveyCustomerPhotosViewerBinding>inflateInternal(inflater, R.layout.fragment_uisurvey_customer_photos_viewer, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static FragmentUisurveyCustomerPhotosViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUisurveyCustomerPhotosViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUisurveyCustomerPhotosViewerBinding)bind(component, view, R.layout.fragment_uisurvey_customer_photos_viewer);
  }
}
