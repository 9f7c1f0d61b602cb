/*
 * Binds one alarm_widget_list_item row, a RelativeLayout holding an action ImageButton and a
 * description TextView. It follows the same inflate-then-bind path as the alarm widget binding.
 * inflate never lets the inflater attach the row. bind needs both children and otherwise throws a
 * NullPointerException naming the first one missing.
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

public final class AlarmWidgetListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibAction;

  @NonNull
  public final TextView tvItemDescription;

  private AlarmWidgetListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibAction, @NonNull TextView tvItemDescription) {
    this.rootView = rootView;
    this.ibAction = ibAction;
    this.tvItemDescription = tvItemDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmWidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmWidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the RelativeLayout itself. Attaching to parent, which
    // must then be non-null, happens in the next step.
    View root = inflater.inflate(R.layout.alarm_widget_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmWidgetListItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // ibAction is checked before tvItemDescription, so when both are absent only ibAction is
    // reported.
    missingId: {
      id = R.id.ibAction;
      ImageButton ibAction = ViewBindings.findChildViewById(rootView, id);
      if (ibAction == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      // Throws a ClassCastException if the row's root is not a RelativeLayout.
      return new AlarmWidgetListItemBinding((RelativeLayout) rootView, ibAction, tvItemDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
