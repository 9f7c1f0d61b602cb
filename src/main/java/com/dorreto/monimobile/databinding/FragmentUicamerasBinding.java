/*
 * Gives code typed access to the views of the fragment_uicameras layout and to the VMCameras model
 * that the layout declares. Among the views are a MotionLayout for camera controls, DVR and layout
 * image buttons with text labels, a page SeekBar with its label, a ProgressBar and a ViewPager2.
 * Static inflate and bind factories create an instance from the layout id or from an existing
 * view, and each short overload fills in DataBindingUtil.getDefaultComponent(). setViewModel is
 * left to a concrete subclass, and getViewModel returns whatever that subclass stored in
 * mViewModel.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.camera.VMCameras;

/**
 * Abstract; instances come only from the static factories below.
 */
public abstract class FragmentUicamerasBinding extends ViewDataBinding {
  /**
   * banner, cvDvr and cvLayout are typed as plain View, so anything more specific needs a cast by
   * the caller.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final ConstraintLayout clCameras;

  /**
   * Held as a MotionLayout, so callers can work its transitions directly through this field.
   */
  @NonNull
  public final MotionLayout cvCameraControls;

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
  public final ProgressBar progress;

  @NonNull
  public final SeekBar sbPages;

  @NonNull
  public final TextView tvDvr;

  @NonNull
  public final TextView tvDvrStatus;

  @NonNull
  public final TextView tvLayout;

  @NonNull
  public final TextView tvPages;

  @NonNull
  public final ViewPager2 vpLayouts;

  @Bindable
  protected VMCameras mViewModel;

  /**
   * Each view argument is stored once in the final field of the same name, so the references never
   * change for the life of the binding.
   */
  protected FragmentUicamerasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View banner, ConstraintLayout clCameras, MotionLayout cvCameraControls, View cvDvr,
      View cvLayout, ImageButton ibChangeDvr, ImageButton ibDvrStatus, ImageButton ibLayout11,
      ImageButton ibLayout22, ImageButton ibLayout33, ProgressBar progress, SeekBar sbPages,
      TextView tvDvr, TextView tvDvrStatus, TextView tvLayout, TextView tvPages,
      ViewPager2 vpLayouts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clCameras = clCameras;
    this.cvCameraControls = cvCameraControls;
    this.cvDvr = cvDvr;
    this.cvLayout = cvLayout;
    this.ibChangeDvr = ibChangeDvr;
    this.ibDvrStatus = ibDvrStatus;
    this.ibLayout11 = ibLayout11;
    this.ibLayout22 = ibLayout22;
    this.ibLayout33 = ibLayout33;
    this.progress = progress;
    this.sbPages = sbPages;
    this.tvDvr = tvDvr;
    this.tvDvrStatus = tvDvrStatus;
    this.tvLayout = tvLayout;
    this.tvPages = tvPages;
    this.vpLayouts = vpLayouts;
  }

  /**
   * A concrete subclass stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable VMCameras viewModel);

  @Nullable
  public VMCameras getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view is returned unattached.
   */
  @NonNull
  public static FragmentUicamerasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUicamerasBinding>inflateInternal(inflater, R.layout.fragment_uicameras, null, false, component);
  }

  /**
   * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentUicamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUicamerasBinding>inflateInternal(inflater, R.layout.fragment_uicameras, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_uicameras.
   */
  @NonNull
  public static FragmentUicamerasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicamerasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from this layout.
    return (FragmentUicamerasBinding)bind(component, view, R.layout.fragment_uicameras);
  }
}
