/*
 * View binding for the suggestion layout, whose root is a CardView containing one TextView.
 * inflate creates the tree, attaches it to the parent only when asked, and calls bind. bind
 * returns a binding once the text view is found, and otherwise throws a NullPointerException
 * naming the id it could not find.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class SuggestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final CardView fragmentMessagesItem;

  @NonNull
  public final TextView tvSuggestion;

  private SuggestionBinding(@NonNull CardView rootView, @NonNull CardView fragmentMessagesItem,
      @NonNull TextView tvSuggestion) {
    this.rootView = rootView;
    this.fragmentMessagesItem = fragmentMessagesItem;
    this.tvSuggestion = tvSuggestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout params without attaching, so a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionBinding bind(@NonNull View rootView) {
    // The ID of the last lookup names the missing view on failure.
    int id;
    missingId: {
      // The root itself serves as this view, so no lookup is done and no missing-view error can
      // come from it; a root that is not a CardView throws ClassCastException here.
      CardView fragmentMessagesItem = (CardView) rootView;

      id = R.id.tvSuggestion;
      // This is the only lookup, so a failure always names tvSuggestion.
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      return new SuggestionBinding((CardView) rootView, fragmentMessagesItem, tvSuggestion);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
