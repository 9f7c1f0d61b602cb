/*
 * Wraps the location-background explanation layout and exposes its six child views as final
 * fields, so callers never repeat id lookups. Both inflate overloads end in bind, which finds
 * every child under the root before the private constructor runs. As a result, a binding never
 * holds a null view. The root must be a ConstraintLayout, and the first child that is missing
 * stops the bind with an exception that names its id.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class SendCoordinatesPermissionExplanationLocationBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glVert20Perc;

  @NonNull
  public final Guideline glVert40Perc;

  @NonNull
  public final ImageView ivPermissionLocation;

  @NonNull
  public final ImageView ivSmartPhone;

  @NonNull
  public final ImageView ivTouch;

  @NonNull
  public final TextView tvPermissionLocationTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private SendCoordinatesPermissionExplanationLocationBackgroundBinding(
      @NonNull ConstraintLayout rootView, @NonNull Guideline glVert20Perc,
      @NonNull Guideline glVert40Perc, @NonNull ImageView ivPermissionLocation,
      @NonNull ImageView ivSmartPhone, @NonNull ImageView ivTouch,
      @NonNull TextView tvPermissionLocationTitle) {
    this.rootView = rootView;
    this.glVert20Perc = glVert20Perc;
    this.glVert40Perc = glVert40Perc;
    this.ivPermissionLocation = ivPermissionLocation;
    this.ivSmartPhone = ivSmartPhone;
    this.ivTouch = ivTouch;
    this.tvPermissionLocationTitle = tvPermissionLocationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendCoordinatesPermissionExplanationLocationBackgroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against any container;
    // use the three-argument overload when the host ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendCoordinatesPermissionExplanationLocationBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout parameters. attachToRoot stays false so
    // that the returned view is the layout root, which bind needs, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.send_coordinates_permission_explanation_location_background, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendCoordinatesPermissionExplanationLocationBackgroundBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just searched.
    // Lookups run in field order, so if both ivSmartPhone and ivTouch are absent, only
    // ivSmartPhone is reported.
    missingId: {
      id = R.id.glVert20Perc;
      Guideline glVert20Perc = ViewBindings.findChildViewById(rootView, id);
      if (glVert20Perc == null) {
        break missingId;
      }

      id = R.id.glVert40Perc;
      Guideline glVert40Perc = ViewBindings.findChildViewById(rootView, id);
      if (glVert40Perc == null) {
        break missingId;
      }

      id = R.id.ivPermissionLocation;
      ImageView ivPermissionLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionLocation == null) {
        break missingId;
      }

      id = R.id.ivSmartPhone;
      ImageView ivSmartPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartPhone == null) {
        break missingId;
      }

      id = R.id.ivTouch;
      ImageView ivTouch = ViewBindings.findChildViewById(rootView, id);
      if (ivTouch == null) {
        break missingId;
      }

      id = R.id.tvPermissionLocationTitle;
      TextView tvPermissionLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionLocationTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new SendCoordinatesPermissionExplanationLocationBackgroundBinding((ConstraintLayout) rootView,
          glVert20Perc, glVert40Perc, ivPermissionLocation, ivSmartPhone, ivTouch,
          tvPermissionLocationTitle);
    }
    // Reached only through a break. It turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
