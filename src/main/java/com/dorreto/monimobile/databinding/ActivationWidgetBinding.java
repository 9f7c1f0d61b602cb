/*
 * Holds references to the views of activation_widget without the data binding runtime. bind looks
 * up each required child by id under the given root and stores them in an immutable holder. If a
 * view is missing, bind fails with a NullPointerException that names the first missing id. inflate
 * inflates the layout without attaching it, adds the view to the parent itself when asked, and
 * then binds. The root has to be a LinearLayout, because bind casts it to one.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class ActivationWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept with its concrete LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActivationError;

  @NonNull
  public final LinearLayout llActivationMessage;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final ListView lvActivations;

  @NonNull
  public final TextView tvActivationEmpty;

  @NonNull
  public final TextView tvActivationMessage;

  @NonNull
  public final TextView tvCustomerName;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivationWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActivationError, @NonNull LinearLayout llActivationMessage,
      @NonNull LinearLayout llBackground, @NonNull ListView lvActivations,
      @NonNull TextView tvActivationEmpty, @NonNull TextView tvActivationMessage,
      @NonNull TextView tvCustomerName) {
    this.rootView = rootView;
    this.llActivationError = llActivationError;
    this.llActivationMessage = llActivationMessage;
    this.llBackground = llBackground;
    this.lvActivations = lvActivations;
    this.tvActivationEmpty = tvActivationEmpty;
    this.tvActivationMessage = tvActivationMessage;
    this.tvCustomerName = tvCustomerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is left detached and built without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent still supplies
    // layout parameters, and adds the view afterwards. If attachToParent is true with a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activation_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivationWidgetBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break the error message names exactly the
    // view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. Only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.llActivationError;
      // findChildViewById searches the views beneath rootView for the id.
      LinearLayout llActivationError = ViewBindings.findChildViewById(rootView, id);
      if (llActivationError == null) {
        break missingId;
      }

      id = R.id.llActivationMessage;
      LinearLayout llActivationMessage = ViewBindings.findChildViewById(rootView, id);
      if (llActivationMessage == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.lvActivations;
      ListView lvActivations = ViewBindings.findChildViewById(rootView, id);
      if (lvActivations == null) {
        break missingId;
      }

      id = R.id.tvActivationEmpty;
      TextView tvActivationEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationEmpty == null) {
        break missingId;
      }

      id = R.id.tvActivationMessage;
      TextView tvActivationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationMessage == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivationWidgetBinding((LinearLayout) rootView, llActivationError,
          llActivationMessage, llBackground, lvActivations, tvActivationEmpty, tvActivationMessage,
          tvCustomerName);
    }
    // Converts the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
