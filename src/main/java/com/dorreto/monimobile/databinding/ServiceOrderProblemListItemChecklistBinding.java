/*
 * Binds the checklist row of a service-order problem list: a header (LinearLayout holding a name
 * and a chevron) and a RecyclerView for the checklist's tasks, all inside a ConstraintLayout.
 * inflate always routes to bind. bind finds the four children in order and constructs the binding
 * only when all exist. The caller is responsible for configuring rvChecklistTask, since this class
 * only exposes it.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class ServiceOrderProblemListItemChecklistBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout inside bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cvChecklistName;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final RecyclerView rvChecklistTask;

  @NonNull
  public final TextView tvChecklistName;

  /**
   * Private; bind supplies every argument only after it has been found.
   */
  private ServiceOrderProblemListItemChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cvChecklistName, @NonNull ImageView ivChevron,
      @NonNull RecyclerView rvChecklistTask, @NonNull TextView tvChecklistName) {
    this.rootView = rootView;
    this.cvChecklistName = cvChecklistName;
    this.ivChevron = ivChevron;
    this.rvChecklistTask = rvChecklistTask;
    this.tvChecklistName = tvChecklistName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceOrderProblemListItemChecklistBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceOrderProblemListItemChecklistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps build layout parameters. Attaching is done explicitly, so bind always
    // receives the row root.
    View root = inflater.inflate(R.layout.service_order_problem_list_item_checklist, parent, false);
    if (attachToParent) {
      // This line throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceOrderProblemListItemChecklistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing child. For example, if
    // rvChecklistTask is absent, the error names it and tvChecklistName is not searched.
    missingId: {
      id = R.id.cvChecklistName;
      LinearLayout cvChecklistName = ViewBindings.findChildViewById(rootView, id);
      if (cvChecklistName == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.rvChecklistTask;
      RecyclerView rvChecklistTask = ViewBindings.findChildViewById(rootView, id);
      if (rvChecklistTask == null) {
        break missingId;
      }

      id = R.id.tvChecklistName;
      TextView tvChecklistName = ViewBindings.findChildViewById(rootView, id);
      if (tvChecklistName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the layout root is not a ConstraintLayout.
      return new ServiceOrderProblemListItemChecklistBinding((ConstraintLayout) rootView,
          cvChecklistName, ivChevron, rvChecklistTask, tvChecklistName);
    }
    // Only reachable after a break, with id holding the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
