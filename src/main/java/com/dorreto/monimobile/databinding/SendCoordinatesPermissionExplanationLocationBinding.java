/*
 * Binds the location explanation layout: the root ConstraintLayout, two guidelines, an icon and
 * two text views. inflate creates the view tree and always hands it to bind. bind resolves the
 * five children in a fixed order and builds the instance only if all of them exist. Otherwise no
 * binding is returned and a NullPointerException names the first absent id.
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

public final class SendCoordinatesPermissionExplanationLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glVert20Perc;

  @NonNull
  public final Guideline glVert40Perc;

  @NonNull
  public final ImageView ivPermissionLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPermissionLocationTitle;

  private SendCoordinatesPermissionExplanationLocationBinding(
      @NonNull ConstraintLayout rootView, @NonNull Guideline glVert20Perc,
      @NonNull Guideline glVert40Perc, @NonNull ImageView ivPermissionLocation,
      @NonNull TextView tvLocation, @NonNull TextView tvPermissionLocationTitle) {
    this.rootView = rootView;
    this.glVert20Perc = glVert20Perc;
    this.glVert40Perc = glVert40Perc;
    this.ivPermissionLocation = ivPermissionLocation;
    this.tvLocation = tvLocation;
    this.tvPermissionLocationTitle = tvPermissionLocationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendCoordinatesPermissionExplanationLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendCoordinatesPermissionExplanationLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the view handed to bind is always the
    // layout root and never the parent.
    View root = inflater.inflate(R.layout.send_coordinates_permission_explanation_location, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendCoordinatesPermissionExplanationLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so at the break it names the view that was not found.
    // For example, if tvLocation is missing, tvPermissionLocationTitle is never searched.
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

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPermissionLocationTitle;
      TextView tvPermissionLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionLocationTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new SendCoordinatesPermissionExplanationLocationBinding((ConstraintLayout) rootView,
          glVert20Perc, glVert40Perc, ivPermissionLocation, tvLocation, tvPermissionLocationTitle);
    }
    // Only a failed lookup leads here, so id is always one of the five ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
