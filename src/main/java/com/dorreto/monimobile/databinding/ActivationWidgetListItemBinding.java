/*
 * Binds the views of activation_widget_list_item in the same way: it finds six image buttons and
 * two text views under a RelativeLayout root. bind checks the views in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException with that id's resource name.
 * Otherwise it casts the root and builds the holder. The inflate overloads inflate the layout
 * detached, attach it to the parent themselves when asked, and always finish through bind.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class ActivationWidgetListItemBinding implements ViewBinding {
  /**
   * The row's root, exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibAction;

  @NonNull
  public final ImageButton ibOff;

  @NonNull
  public final ImageButton ibOn;

  @NonNull
  public final ImageButton ibStatus;

  @NonNull
  public final ImageButton ibToggleOff;

  @NonNull
  public final ImageButton ibToggleOn;

  /**
   * Typed and looked up as a TextView. A layout view with this id of an incompatible type fails at
   * the assignment in bind.
   */
  @NonNull
  public final TextView pbActivation;

  @NonNull
  public final TextView tvItemDescription;

  private ActivationWidgetListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibAction, @NonNull ImageButton ibOff, @NonNull ImageButton ibOn,
      @NonNull ImageButton ibStatus, @NonNull ImageButton ibToggleOff,
      @NonNull ImageButton ibToggleOn, @NonNull TextView pbActivation,
      @NonNull TextView tvItemDescription) {
    this.rootView = rootView;
    this.ibAction = ibAction;
    this.ibOff = ibOff;
    this.ibOn = ibOn;
    this.ibStatus = ibStatus;
    this.ibToggleOff = ibToggleOff;
    this.ibToggleOn = ibToggleOn;
    this.pbActivation = pbActivation;
    this.tvItemDescription = tvItemDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivationWidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; a caller such as a list adapter attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivationWidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters but not attached here. attachToParent set to true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activation_widget_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivationWidgetListItemBinding bind(@NonNull View rootView) {
    // Kept outside the block so that the error path can read which lookup failed.
    int id;
    // The first null lookup leaves the labeled block; the views after it are never searched.
    missingId: {
      id = R.id.ibAction;
      // The search covers descendants of rootView, not rootView itself.
      ImageButton ibAction = ViewBindings.findChildViewById(rootView, id);
      if (ibAction == null) {
        break missingId;
      }

      id = R.id.ibOff;
      ImageButton ibOff = ViewBindings.findChildViewById(rootView, id);
      if (ibOff == null) {
        break missingId;
      }

      id = R.id.ibOn;
      ImageButton ibOn = ViewBindings.findChildViewById(rootView, id);
      if (ibOn == null) {
        break missingId;
      }

      id = R.id.ibStatus;
      ImageButton ibStatus = ViewBindings.findChildViewById(rootView, id);
      if (ibStatus == null) {
        break missingId;
      }

      id = R.id.ibToggleOff;
      ImageButton ibToggleOff = ViewBindings.findChildViewById(rootView, id);
      if (ibToggleOff == null) {
        break missingId;
      }

      id = R.id.ibToggleOn;
      ImageButton ibToggleOn = ViewBindings.findChildViewById(rootView, id);
      if (ibToggleOn == null) {
        break missingId;
      }

      id = R.id.pbActivation;
      TextView pbActivation = ViewBindings.findChildViewById(rootView, id);
      if (pbActivation == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      // The cast requires the row's root element to be a RelativeLayout.
      return new ActivationWidgetListItemBinding((RelativeLayout) rootView, ibAction, ibOff, ibOn,
          ibStatus, ibToggleOff, ibToggleOn, pbActivation, tvItemDescription);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
