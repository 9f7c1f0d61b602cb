/*
 * Holds final, non-null references to the nineteen views of widget_home_cameras that callers reach
 * directly. Among them are two Barriers, a MotionLayout, a ProgressBar and a ViewPager2 inside a
 * MaterialCardView. A subclass passes the views to the constructor once, and the fields never
 * change after that. The static inflate overloads create the layout and its binding together,
 * while bind wraps a view tree inflated elsewhere. The overloads without a component delegate to
 * the deprecated ones with DataBindingUtil's default component.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;

public abstract class WidgetHomeCamerasBinding extends ViewDataBinding {
  /**
   * The fields are public and final, so callers use the views directly instead of searching by id;
   * each is set exactly once, in the constructor.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier brLayout;

  @NonNull
  public final Button btOpen;

  @NonNull
  public final Button btOpenReference;

  @NonNull
  public final ConstraintLayout clCamerasContent;

  @NonNull
  public final ConstraintLayout clWidgetCamerasContent;

  @NonNull
  public final MaterialCardView cvWidgetCameras;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final Button ibCamerasPopup;

  @NonNull
  public final Button ibChangeDvr;

  @NonNull
  public final FloatingActionButton ibDvrStatus;

  @NonNull
  public final Button ibInfo;

  @NonNull
  public final MotionLayout mlCamerasFail;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvCameras;

  @NonNull
  public final TextView tvDvrStatus;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final Button tvOk;

  @NonNull
  public final ViewPager2 vpWidgetCameras;

  /**
   * Parameters follow field order, not the order of the views in the layout. A subclass must pass
   * each view in its matching position, because several share a type (two Barriers, six Buttons,
   * three TextViews, two ConstraintLayouts). A swap among those would compile and run while
   * pointing a field at the wrong view.
   */
  protected WidgetHomeCamerasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Barrier brLayout, Button btOpen, Button btOpenReference,
      ConstraintLayout clCamerasContent, ConstraintLayout clWidgetCamerasContent,
      MaterialCardView cvWidgetCameras, MaterialDivider divider, Button ibCamerasPopup,
      Button ibChangeDvr, FloatingActionButton ibDvrStatus, Button ibInfo,
      MotionLayout mlCamerasFail, ProgressBar progress, TextView tvCameras, TextView tvDvrStatus,
      TextView tvFail, Button tvOk, ViewPager2 vpWidgetCameras) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.brLayout = brLayout;
    this.btOpen = btOpen;
    this.btOpenReference = btOpenReference;
    this.clCamerasContent = clCamerasContent;
    this.clWidgetCamerasContent = clWidgetCamerasContent;
    this.cvWidgetCameras = cvWidgetCameras;
    this.divider = divider;
    this.ibCamerasPopup = ibCamerasPopup;
    this.ibChangeDvr = ibChangeDvr;
    this.ibDvrStatus = ibDvrStatus;
    this.ibInfo = ibInfo;
    this.mlCamerasFail = mlCamerasFail;
    this.progress = progress;
    this.tvCameras = tvCameras;
    this.tvDvrStatus = tvDvrStatus;
    this.tvFail = tvFail;
    this.tvOk = tvOk;
    this.vpWidgetCameras = vpWidgetCameras;
  }

  @NonNull
  public static WidgetHomeCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root gives layout params and becomes the parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeCamerasBinding>inflateInternal(inflater, R.layout.widget_home_cameras, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeCamerasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout params until it is added to a
    // container.
    return ViewDataBinding.<WidgetHomeCamerasBinding>inflateInternal(inflater, R.layout.widget_home_cameras, null, false, component);
  }

  public static WidgetHomeCamerasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeCamerasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping widget_home_cameras to this type or a subclass of it.
    return (WidgetHomeCamerasBinding)bind(component, view, R.layout.widget_home_cameras);
  }
}
