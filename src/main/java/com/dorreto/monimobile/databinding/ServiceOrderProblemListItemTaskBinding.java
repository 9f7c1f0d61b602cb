/*
 * Binds one task row, a checkbox and a label inside a FrameLayout root. inflate creates the row
 * and always passes it to bind. bind looks up both children and returns the binding only when both
 * exist; otherwise it throws an exception naming the missing id.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class ServiceOrderProblemListItemTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbTaskDone;

  @NonNull
  public final TextView tvTaskLabel;

  /**
   * Private; only bind creates instances, after both views are found.
   */
  private ServiceOrderProblemListItemTaskBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbTaskDone, @NonNull TextView tvTaskLabel) {
    this.rootView = rootView;
    this.cbTaskDone = cbTaskDone;
    this.tvTaskLabel = tvTaskLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceOrderProblemListItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceOrderProblemListItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind receives the row root instead of the
    // parent.
    View root = inflater.inflate(R.layout.service_order_problem_list_item_task, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceOrderProblemListItemTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // cbTaskDone is checked first, so when both views are missing the message names cbTaskDone.
    missingId: {
      id = R.id.cbTaskDone;
      CheckBox cbTaskDone = ViewBindings.findChildViewById(rootView, id);
      if (cbTaskDone == null) {
        break missingId;
      }

      id = R.id.tvTaskLabel;
      TextView tvTaskLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ServiceOrderProblemListItemTaskBinding((FrameLayout) rootView, cbTaskDone,
          tvTaskLabel);
    }
    // The numeric id becomes its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
