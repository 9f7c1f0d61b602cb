/*
 * Exposes the fourteen named views of widget_home_cameras_hack as final fields. They include four
 * MaterialCardViews (the root card among them), two Guidelines, a Barrier, two ConstraintLayouts,
 * a divider, three Buttons and a TextView. A subclass fixes the values once through the
 * constructor, supplying views it has already found in the tree. The inflate overloads build the
 * layout together with its binding, and bind attaches a binding to an existing view tree. The
 * shorter overloads forward DataBindingUtil's default component to the deprecated ones.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.dorreto.monimobile.R;

public abstract class WidgetHomeCamerasHackBinding extends ViewDataBinding {
  /**
   * Every field is assigned once, in the constructor, and is marked non-null.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btOpen;

  @NonNull
  public final ConstraintLayout clCamerasContent;

  @NonNull
  public final MaterialCardView clWidgetCameras2;

  @NonNull
  public final MaterialCardView clWidgetCameras3;

  @NonNull
  public final ConstraintLayout clWidgetCamerasContent;

  @NonNull
  public final MaterialCardView clWidgetCamerasPreview1;

  @NonNull
  public final MaterialCardView cvWidgetCameras;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final Button ibCamerasPopup;

  @NonNull
  public final Button ibChangeDvr;

  @NonNull
  public final TextView tvCameras;

  @NonNull
  public final Guideline widgetHorzCameraGuideLine;

  @NonNull
  public final Guideline widgetVertCameraGuideLine;

  /**
   * Views arrive in field order. The two Guidelines share a type, as do the four MaterialCardViews
   * and the two ConstraintLayouts, so passing one in the wrong position would not fail a cast but
   * would point a field at the wrong view.
   */
  protected WidgetHomeCamerasHackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Button btOpen, ConstraintLayout clCamerasContent,
      MaterialCardView clWidgetCameras2, MaterialCardView clWidgetCameras3,
      ConstraintLayout clWidgetCamerasContent, MaterialCardView clWidgetCamerasPreview1,
      MaterialCardView cvWidgetCameras, MaterialDivider divider, Button ibCamerasPopup,
      Button ibChangeDvr, TextView tvCameras, Guideline widgetHorzCameraGuideLine,
      Guideline widgetVertCameraGuideLine) {
    // The base class receives the component, the root and the number of observable fields to
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btOpen = btOpen;
    this.clCamerasContent = clCamerasContent;
    this.clWidgetCameras2 = clWidgetCameras2;
    this.clWidgetCameras3 = clWidgetCameras3;
    this.clWidgetCamerasContent = clWidgetCamerasContent;
    this.clWidgetCamerasPreview1 = clWidgetCamerasPreview1;
    this.cvWidgetCameras = cvWidgetCameras;
    this.divider = divider;
    this.ibCamerasPopup = ibCamerasPopup;
    this.ibChangeDvr = ibChangeDvr;
    this.tvCameras = tvCameras;
    this.widgetHorzCameraGuideLine = widgetHorzCameraGuideLine;
    this.widgetVertCameraGuideLine = widgetVertCameraGuideLine;
  }

  @NonNull
  public static WidgetHomeCamerasHackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root becomes the parent or only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeCamerasHackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeCamerasHackBinding>inflateInternal(inflater, R.layout.widget_home_cameras_hack, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeCamerasHackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeCamerasHackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the layout params declared on the layout's root element are
    // not applied.
    return ViewDataBinding.<WidgetHomeCamerasHackBinding>inflateInternal(inflater, R.layout.widget_home_cameras_hack, null, false, component);
  }

  public static WidgetHomeCamerasHackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeCamerasHackBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the runtime returning an instance of this type for widget_home_cameras_hack.
    return (WidgetHomeCamerasHackBinding)bind(component, view, R.layout.widget_home_cameras_hack);
  }
}
