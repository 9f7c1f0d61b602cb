/*
 * Holds typed references to the views of the digital_keys_widget layout, whose root must be a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind, and bind can
 * also be called on a view inflated elsewhere. bind finds each of the eleven child views by id and
 * builds the binding only when all of them exist; otherwise it throws, naming the first absent id.
 * Once built, the object is just a set of final view references with no other state.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

/**
 * The constructor is private, so every instance comes from bind, which guarantees every public
 * field is non-null.
 */
public final class DigitalKeysWidgetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibRefreshDigitalKeyNoActivations;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llDigitalKeyDescription;

  @NonNull
  public final LinearLayout llDigitalKeyMessage;

  @NonNull
  public final LinearLayout llDigitalKeysError;

  @NonNull
  public final LinearLayout llDigitalKeysMain;

  @NonNull
  public final ListView lvActivations;

  @NonNull
  public final TextView tvCustomerDescription;

  @NonNull
  public final TextView tvDigitalKeyDescription;

  @NonNull
  public final TextView tvDigitalKeyEmpty;

  @NonNull
  public final TextView tvDigitalKeyMessage;

  private DigitalKeysWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibRefreshDigitalKeyNoActivations, @NonNull LinearLayout llBackground,
      @NonNull LinearLayout llDigitalKeyDescription, @NonNull LinearLayout llDigitalKeyMessage,
      @NonNull LinearLayout llDigitalKeysError, @NonNull LinearLayout llDigitalKeysMain,
      @NonNull ListView lvActivations, @NonNull TextView tvCustomerDescription,
      @NonNull TextView tvDigitalKeyDescription, @NonNull TextView tvDigitalKeyEmpty,
      @NonNull TextView tvDigitalKeyMessage) {
    this.rootView = rootView;
    this.ibRefreshDigitalKeyNoActivations = ibRefreshDigitalKeyNoActivations;
    this.llBackground = llBackground;
    this.llDigitalKeyDescription = llDigitalKeyDescription;
    this.llDigitalKeyMessage = llDigitalKeyMessage;
    this.llDigitalKeysError = llDigitalKeysError;
    this.llDigitalKeysMain = llDigitalKeysMain;
    this.lvActivations = lvActivations;
    this.tvCustomerDescription = tvCustomerDescription;
    this.tvDigitalKeyDescription = tvDigitalKeyDescription;
    this.tvDigitalKeyEmpty = tvDigitalKeyEmpty;
    this.tvDigitalKeyMessage = tvDigitalKeyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalKeysWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalKeysWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand below, because
    // LayoutInflater would otherwise return the parent instead of the inflated root, and bind
    // needs the root itself. Passing attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.digital_keys_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalKeysWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found. A complete pass returns from inside the block, so the lines after it run only on
    // failure.
    missingId: {
      id = R.id.ibRefreshDigitalKeyNoActivations;
      // Lookups run in a fixed order, so when several views are absent the error names the first
      // one in this sequence; for example, without both llBackground and lvActivations it reports
      // llBackground.
      ImageButton ibRefreshDigitalKeyNoActivations = ViewBindings.findChildViewById(rootView, id);
      if (ibRefreshDigitalKeyNoActivations == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.llDigitalKeyDescription;
      LinearLayout llDigitalKeyDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDigitalKeyDescription == null) {
        break missingId;
      }

      id = R.id.llDigitalKeyMessage;
      LinearLayout llDigitalKeyMessage = ViewBindings.findChildViewById(rootView, id);
      if (llDigitalKeyMessage == null) {
        break missingId;
      }

      id = R.id.llDigitalKeysError;
      LinearLayout llDigitalKeysError = ViewBindings.findChildViewById(rootView, id);
      if (llDigitalKeysError == null) {
        break missingId;
      }

      id = R.id.llDigitalKeysMain;
      LinearLayout llDigitalKeysMain = ViewBindings.findChildViewById(rootView, id);
      if (llDigitalKeysMain == null) {
        break missingId;
      }

      id = R.id.lvActivations;
      ListView lvActivations = ViewBindings.findChildViewById(rootView, id);
      if (lvActivations == null) {
        break missingId;
      }

      id = R.id.tvCustomerDescription;
      TextView tvCustomerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerDescription == null) {
        break missingId;
      }

      id = R.id.tvDigitalKeyDescription;
      TextView tvDigitalKeyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalKeyDescription == null) {
        break missingId;
      }

      id = R.id.tvDigitalKeyEmpty;
      TextView tvDigitalKeyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalKeyEmpty == null) {
        break missingId;
      }

      id = R.id.tvDigitalKeyMessage;
      TextView tvDigitalKeyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalKeyMessage == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another type fails here
      // with ClassCastException rather than with the missing-view error.
      return new DigitalKeysWidgetBinding((LinearLayout) rootView, ibRefreshDigitalKeyNoActivations,
          llBackground, llDigitalKeyDescription, llDigitalKeyMessage, llDigitalKeysError,
          llDigitalKeysMain, lvActivations, tvCustomerDescription, tvDigitalKeyDescription,
          tvDigitalKeyEmpty, tvDigitalKeyMessage);
    }
    // getResourceName yields the full package:type/entry form, such as
    // com.dorreto.monimobile:id/lvActivations, so the message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
