/*
 * View binding for the shortcut_use_explanation layout: a ConstraintLayout root with one
 * LottieAnimationView. inflate builds the tree, adds it to the parent only when asked, and then
 * calls bind. bind finds the animation view by id, returning the binding on success and otherwise
 * throwing a NullPointerException that names the id it could not find.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorreto.monimobile.R;

public final class ShortcutUseExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lAnimation;

  private ShortcutUseExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lAnimation) {
    this.rootView = rootView;
    this.lAnimation = lAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortcutUseExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortcutUseExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false sizes the root for that parent but returns the
    // inflated root itself. Attaching is done separately on the next line, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.shortcut_use_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortcutUseExplanationBinding bind(@NonNull View rootView) {
    // The ID of the last lookup names the missing view on failure.
    int id;
    missingId: {
      id = R.id.lAnimation;
      // findChildViewById yields null when the id is absent, and the labeled break then skips the
      // return.
      LottieAnimationView lAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lAnimation == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ShortcutUseExplanationBinding((ConstraintLayout) rootView, lAnimation);
    }
    // Converts the id recorded before the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
