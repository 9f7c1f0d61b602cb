/*
 * Declares the typed view fields for the pendency cameras layout and the static methods that
 * create a binding for it. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated forms. Those forms call
 * ViewDataBinding with R.layout.fragment_uipendency_cameras. A concrete subclass passes the views
 * it found to the protected constructor, which fixes them in final fields, and implements
 * setViewModel to fill mViewModel.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyCameras;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base binding for fragment_uipendency_cameras; fields hold the views the layout exposes by id,
 * and mViewModel is the bound VMPendencyCameras variable.
 */
public abstract class FragmentUipendencyCamerasBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout cvCameraControls;

  /**
   * cvDvr and cvLayout are typed as plain View, so callers get no container-specific methods
   * without a cast.
   */
  @NonNull
  public final View cvDvr;

  @NonNull
  public final View cvLayout;

  @NonNull
  public final ImageButton ibChangeDvr;

  @NonNull
  public final ImageButton ibDvrStatus;

  @NonNull
  public final ImageButton ibLayout11;

  @NonNull
  public final ImageButton ibLayout22;

  @NonNull
  public final ImageButton ibLayout33;

  @NonNull
  public final SeekBar sbPages;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDvr;

  @NonNull
  public final TextView tvDvrStatus;

  @NonNull
  public final ViewPager2 vpLayouts;

  @Bindable
  protected VMPendencyCameras mViewModel;

  /**
   * Parameters come in name order, not layout slot order. The subclass maps each array slot to its
   * parameter; for example, slot 1, the toolbar, becomes the tenth view argument.
   */
  protected FragmentUipendencyCamerasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MotionLayout cvCameraControls, View cvDvr, View cvLayout,
      ImageButton ibChangeDvr, ImageButton ibDvrStatus, ImageButton ibLayout11,
      ImageButton ibLayout22, ImageButton ibLayout33, SeekBar sbPages, MaterialToolbar toolbar,
      TextView tvDvr, TextView tvDvrStatus, ViewPager2 vpLayouts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCameraControls = cvCameraControls;
    this.cvDvr = cvDvr;
    this.cvLayout = cvLayout;
    this.ibChangeDvr = ibChangeDvr;
    this.ibDvrStatus = ibDvrStatus;
    this.ibLayout11 = ibLayout11;
    this.ibLayout22 = ibLayout22;
    this.ibLayout33 = ibLayout33;
    this.sbPages = sbPages;
    this.toolbar = toolbar;
    this.tvDvr = tvDvr;
    this.tvDvrStatus = tvDvrStatus;
    this.vpLayouts = vpLayouts;
  }

  /**
   * Abstract, so each generated implementation decides whether storing a new view model marks
   * anything dirty.
   */
  public abstract void setViewModel(@Nullable VMPendencyCameras viewModel);

  @Nullable
  public VMPendencyCameras getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentUipendencyCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater still uses root to build layout
    // params but does not add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUipendencyCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component becomes the binding component the new binding uses. A null value uses no custom
    // component.
    return ViewDataBinding.<FragmentUipendencyCamerasBinding>inflateInternal(inflater, R.layout.fragment_uipendency_cameras, root, attachToRoot, component);
  }

  public static FragmentUipendencyCamerasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUipendencyCamerasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was made for fragment_uipendency_cameras.
    return (FragmentUipendencyCamerasBinding)bind(component, view, R.layout.fragment_uipendency_cameras);
  }
}
