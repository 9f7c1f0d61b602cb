/*
 * View binding for the snackbar_item layout: a ConstraintLayout root with an action button, an
 * icon, a description and a title. inflate builds the tree, attaches it only when asked, and calls
 * bind. bind looks up the four views in a fixed order, and the first one that cannot be found
 * aborts with a NullPointerException naming its id. Only when all four are present does bind
 * construct the binding.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class SnackbarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSnackbarAction;

  @NonNull
  public final ImageView imSnackbarIcon;

  @NonNull
  public final TextView tvSnackbarDescription;

  @NonNull
  public final TextView tvSnackbarTitle;

  private SnackbarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSnackbarAction, @NonNull ImageView imSnackbarIcon,
      @NonNull TextView tvSnackbarDescription, @NonNull TextView tvSnackbarTitle) {
    this.rootView = rootView;
    this.btSnackbarAction = btSnackbarAction;
    this.imSnackbarIcon = imSnackbarIcon;
    this.tvSnackbarDescription = tvSnackbarDescription;
    this.tvSnackbarTitle = tvSnackbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root parent-specific layout
    // params. A true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.snackbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarItemBinding bind(@NonNull View rootView) {
    // The ID of the last lookup names the missing view on failure.
    int id;
    missingId: {
      // The lookups run in the order action, icon, description, title. If both description and
      // title are absent, the exception names tvSnackbarDescription because it is checked first.
      id = R.id.btSnackbarAction;
      Button btSnackbarAction = ViewBindings.findChildViewById(rootView, id);
      if (btSnackbarAction == null) {
        break missingId;
      }

      id = R.id.imSnackbarIcon;
      ImageView imSnackbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (imSnackbarIcon == null) {
        break missingId;
      }

      id = R.id.tvSnackbarDescription;
      TextView tvSnackbarDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbarDescription == null) {
        break missingId;
      }

      id = R.id.tvSnackbarTitle;
      TextView tvSnackbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbarTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new SnackbarItemBinding((ConstraintLayout) rootView, btSnackbarAction, imSnackbarIcon,
          tvSnackbarDescription, tvSnackbarTitle);
    }
    // id still holds the id of the lookup that failed, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
