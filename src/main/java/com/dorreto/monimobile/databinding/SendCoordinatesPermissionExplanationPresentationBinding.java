/*
 * Holds the views of the presentation explanation layout: one guideline, four permission icons and
 * a text view, all under a ConstraintLayout root. Callers either inflate the layout through this
 * class or bind an existing tree. In both cases bind checks every child in a fixed order. The
 * instance is built only when none is missing, and otherwise an exception naming the first absent
 * id is thrown.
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

public final class SendCoordinatesPermissionExplanationPresentationBinding implements ViewBinding {
  /**
   * The view bind received, typed as ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glVert30Perc;

  @NonNull
  public final ImageView ivPermissionAlert;

  @NonNull
  public final ImageView ivPermissionBackground;

  @NonNull
  public final ImageView ivPermissionLocation;

  @NonNull
  public final ImageView ivPermissionNavigation;

  @NonNull
  public final TextView tvPresentation;

  /**
   * Reachable only from bind, which passes views it has already found non-null.
   */
  private SendCoordinatesPermissionExplanationPresentationBinding(
      @NonNull ConstraintLayout rootView, @NonNull Guideline glVert30Perc,
      @NonNull ImageView ivPermissionAlert, @NonNull ImageView ivPermissionBackground,
      @NonNull ImageView ivPermissionLocation, @NonNull ImageView ivPermissionNavigation,
      @NonNull TextView tvPresentation) {
    this.rootView = rootView;
    this.glVert30Perc = glVert30Perc;
    this.ivPermissionAlert = ivPermissionAlert;
    this.ivPermissionBackground = ivPermissionBackground;
    this.ivPermissionLocation = ivPermissionLocation;
    this.ivPermissionNavigation = ivPermissionNavigation;
    this.tvPresentation = tvPresentation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendCoordinatesPermissionExplanationPresentationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is created with no parent and left detached; callers attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendCoordinatesPermissionExplanationPresentationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only. Attaching is done by hand so that
    // bind always works on the inflated root.
    View root = inflater.inflate(R.layout.send_coordinates_permission_explanation_presentation, parent, false);
    if (attachToParent) {
      // This call throws if the caller asks to attach but passes a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendCoordinatesPermissionExplanationPresentationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block lets any of the six lookups jump to the shared error path with id set to the
    // view that failed. The order is glVert30Perc, then the four icons, then tvPresentation, so an
    // absent ivPermissionAlert hides any later gaps.
    missingId: {
      id = R.id.glVert30Perc;
      Guideline glVert30Perc = ViewBindings.findChildViewById(rootView, id);
      if (glVert30Perc == null) {
        break missingId;
      }

      id = R.id.ivPermissionAlert;
      ImageView ivPermissionAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionAlert == null) {
        break missingId;
      }

      id = R.id.ivPermissionBackground;
      ImageView ivPermissionBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionBackground == null) {
        break missingId;
      }

      id = R.id.ivPermissionLocation;
      ImageView ivPermissionLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionLocation == null) {
        break missingId;
      }

      id = R.id.ivPermissionNavigation;
      ImageView ivPermissionNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionNavigation == null) {
        break missingId;
      }

      id = R.id.tvPresentation;
      TextView tvPresentation = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentation == null) {
        break missingId;
      }

      // All six views exist at this point; the cast still throws if the layout root is not a
      // ConstraintLayout.
      return new SendCoordinatesPermissionExplanationPresentationBinding((ConstraintLayout) rootView,
          glVert30Perc, ivPermissionAlert, ivPermissionBackground, ivPermissionLocation,
          ivPermissionNavigation, tvPresentation);
    }
    // The resource name, rather than the raw integer, makes the exception message point at the id
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
