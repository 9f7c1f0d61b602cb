/*
 * Exposes the btPermissionGotIt button, the glVert30Perc guideline and the ivPermissionLocation
 * image of the send_coordinates_permission_explanation_conclusion layout as final fields. Static
 * factories inflate that layout or bind a view already made from it. Every path ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). A subclass locates the three views and
 * hands them to the protected constructor.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class SendCoordinatesPermissionExplanationConclusionBinding extends ViewDataBinding {
  @NonNull
  public final Button btPermissionGotIt;

  @NonNull
  public final Guideline glVert30Perc;

  @NonNull
  public final ImageView ivPermissionLocation;

  /**
   * Views come in the field order button, guideline, image; the fields are final and set only
   * here.
   */
  protected SendCoordinatesPermissionExplanationConclusionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button btPermissionGotIt, Guideline glVert30Perc,
      ImageView ivPermissionLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPermissionGotIt = btPermissionGotIt;
    this.glVert30Perc = glVert30Perc;
    this.ivPermissionLocation = ivPermissionLocation;
  }

  @NonNull
  public static SendCoordinatesPermissionExplanationConclusionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only takes layout parameters from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendCoordinatesPermissionExplanationConclusionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SendCoordinatesPermissionExplanationConclusionBinding>inflateInternal(inflater, R.layout.send_coordinates_permission_explanation_conclusion, root, attachToRoot, component);
  }

  @NonNull
  public static SendCoordinatesPermissionExplanationConclusionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendCoordinatesPermissionExplanationConclusionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SendCoordinatesPermissionExplanationConclusionBinding>inflateInternal(inflater, R.layout.send_coordinates_permission_explanation_conclusion, null, false, component);
  }

  public static SendCoordinatesPermissionExplanationConclusionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendCoordinatesPermissionExplanationConclusionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (SendCoordinatesPermissionExplanationConclusionBinding)bind(component, view, R.layout.send_coordinates_permission_explanation_conclusion);
  }
}
