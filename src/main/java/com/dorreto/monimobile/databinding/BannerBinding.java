/*
 * Holds typed references to the views of the banner layout, whose root is a MotionLayout. Callers
 * either inflate the layout through inflate, which ends in bind, or pass an already inflated root
 * straight to bind. bind looks up each child by id and throws a NullPointerException naming the
 * first id it cannot find.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class BannerBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Button btFirst;

  @NonNull
  public final Button btSecond;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This is the root view itself, not a child, so it and getRoot return the same object.
   */
  @NonNull
  public final MotionLayout mlBanner;

  @NonNull
  public final TextView tvMessage;

  private BannerBinding(@NonNull MotionLayout rootView, @NonNull Button btFirst,
      @NonNull Button btSecond, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView ivIcon, @NonNull MotionLayout mlBanner, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btFirst = btFirst;
    this.btSecond = btSecond;
    this.constraintLayout = constraintLayout;
    this.ivIcon = ivIcon;
    this.mlBanner = mlBanner;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater would otherwise return the
    // parent instead of the banner root, and bind needs the banner root; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.banner, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id being searched,
    // so the code after the block runs only for a missing view; success returns from inside the
    // block.
    missingId: {
      id = R.id.btFirst;
      Button btFirst = ViewBindings.findChildViewById(rootView, id);
      if (btFirst == null) {
        break missingId;
      }

      id = R.id.btSecond;
      Button btSecond = ViewBindings.findChildViewById(rootView, id);
      if (btSecond == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a MotionLayout fails with
      // ClassCastException, not with the missing-view error.
      MotionLayout mlBanner = (MotionLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new BannerBinding((MotionLayout) rootView, btFirst, btSecond, constraintLayout, ivIcon,
          mlBanner, tvMessage);
    }
    // For example, if tvMessage is absent, id here is R.id.tvMessage and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
