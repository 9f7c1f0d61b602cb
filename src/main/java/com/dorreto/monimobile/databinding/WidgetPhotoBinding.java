/*
 * Gives typed access to the widget_photo layout, a CardView root holding camera, delete, gallery
 * and rotate image buttons. It uses plain view binding, so nothing is observed or rebound after
 * creation. inflate always creates the view tree and then hands it to bind. bind finds each button
 * by id, in a fixed order, and fails on the first one it cannot find.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class WidgetPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btCamera;

  @NonNull
  public final ImageButton btDelete;

  @NonNull
  public final ImageButton btGallery;

  @NonNull
  public final ImageButton btRotate;

  /**
   * This is the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CardView cvWidgetLastMessages;

  private WidgetPhotoBinding(@NonNull CardView rootView, @NonNull ImageButton btCamera,
      @NonNull ImageButton btDelete, @NonNull ImageButton btGallery, @NonNull ImageButton btRotate,
      @NonNull CardView cvWidgetLastMessages) {
    this.rootView = rootView;
    this.btCamera = btCamera;
    this.btDelete = btDelete;
    this.btGallery = btGallery;
    this.btRotate = btRotate;
    this.cvWidgetLastMessages = cvWidgetLastMessages;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand, so a null parent
    // combined with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.widget_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id still set to the missing
    // view's id, and that id is used for the error message.
    missingId: {
      id = R.id.btCamera;
      // findChildViewById searches only below rootView, so a button in another part of the screen
      // is not found.
      ImageButton btCamera = ViewBindings.findChildViewById(rootView, id);
      if (btCamera == null) {
        break missingId;
      }

      id = R.id.btDelete;
      ImageButton btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.btGallery;
      ImageButton btGallery = ViewBindings.findChildViewById(rootView, id);
      if (btGallery == null) {
        break missingId;
      }

      id = R.id.btRotate;
      ImageButton btRotate = ViewBindings.findChildViewById(rootView, id);
      if (btRotate == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a CardView.
      CardView cvWidgetLastMessages = (CardView) rootView;

      return new WidgetPhotoBinding((CardView) rootView, btCamera, btDelete, btGallery, btRotate,
          cvWidgetLastMessages);
    }
    // The numeric id is turned into its resource name, such as the btRotate entry, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
