/*
 * View binding for customer_selector_toolbar that exposes its image button and text view, with no
 * variables and no rebinding. inflate lets the inflater resolve layout params against the parent
 * without attaching, then adds the root itself if asked. bind looks up each required child by id
 * and throws as soon as one is absent.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class CustomerSelectorToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextView textView;

  private CustomerSelectorToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerSelectorToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerSelectorToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards gives the root the parent's layout params while
    // keeping attachment explicit. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.customer_selector_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerSelectorToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the exact view that was missing, and
    // the message reports its resource name.
    missingId: {
      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new CustomerSelectorToolbarBinding((ConstraintLayout) rootView, imageButton,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
