/*
 * View binding for the shortcut_add_explanation layout, whose root is a ConstraintLayout with one
 * LottieAnimationView. inflate creates the view tree, optionally adds it to a parent, and hands
 * the root to bind. bind looks up the animation view by id and either returns a binding or throws
 * a NullPointerException that names the id it could not find.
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

public final class ShortcutAddExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lAnimation;

  private ShortcutAddExplanationBinding(@NonNull ConstraintLayout rootView,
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
  public static ShortcutAddExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortcutAddExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root gets the parent's layout params
    // while the inflated root, not the parent, is returned. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.shortcut_add_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortcutAddExplanationBinding bind(@NonNull View rootView) {
    // The ID of the last lookup names the missing view on failure.
    int id;
    missingId: {
      id = R.id.lAnimation;
      // Returns null when no view in the tree has this id, which sends control to the error path.
      LottieAnimationView lAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lAnimation == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ShortcutAddExplanationBinding((ConstraintLayout) rootView, lAnimation);
    }
    // getResourceName turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
