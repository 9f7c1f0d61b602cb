/*
 * View binding for the status_indicator layout: a ConstraintLayout root holding a
 * FloatingActionButton and a TextView. inflate creates the tree, attaches it to the parent only on
 * request, and passes the root to bind. bind looks up the button, then the text. The first view
 * that cannot be found ends the call with a NullPointerException naming its id; otherwise bind
 * returns a binding holding both views.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;

public final class StatusIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the iv prefix, this field holds a FloatingActionButton, not an ImageView.
   */
  @NonNull
  public final FloatingActionButton ivStatusIndicator;

  @NonNull
  public final TextView tvStatusIndicator;

  private StatusIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton ivStatusIndicator, @NonNull TextView tvStatusIndicator) {
    this.rootView = rootView;
    this.ivStatusIndicator = ivStatusIndicator;
    this.tvStatusIndicator = tvStatusIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The real attach happens below, and it fails
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.status_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusIndicatorBinding bind(@NonNull View rootView) {
    // The ID of the last lookup names the missing view on failure.
    int id;
    missingId: {
      // The button is checked first, so if both views are absent, the message names
      // ivStatusIndicator.
      id = R.id.ivStatusIndicator;
      FloatingActionButton ivStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIndicator == null) {
        break missingId;
      }

      id = R.id.tvStatusIndicator;
      TextView tvStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusIndicator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new StatusIndicatorBinding((ConstraintLayout) rootView, ivStatusIndicator,
          tvStatusIndicator);
    }
    // Reports the id that was being looked up when the search failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
