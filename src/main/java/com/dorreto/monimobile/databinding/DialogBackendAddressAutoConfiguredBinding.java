/*
 * Holds typed references to the ten views of the dialog_backend_address_auto_configured layout and
 * offers static ways to create them. The inflate and bind overloads pass the given component, or
 * the default one when none is passed, to the data binding library. The library inflates or looks
 * up that layout and returns the concrete subclass. The constructor only stores the views it
 * receives, and since the fields are final, the same view instances serve for the life of the
 * binding.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class DialogBackendAddressAutoConfiguredBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideCenterHint;

  @NonNull
  public final Guideline guideCenterIcon;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivCheckDone;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivDoneAnimation;

  @NonNull
  public final ConstraintLayout mlDialogDone;

  @NonNull
  public final MotionLayout mlHint;

  @NonNull
  public final MotionLayout mlIcon;

  @NonNull
  public final TextView tvHint;

  /**
   * The subclass passes views it has already looked up and cast. Several parameters share a type,
   * such as the two Guidelines, the three ImageViews and the two MotionLayouts, so swapping two of
   * them in the subclass would still compile but would bind the wrong views.
   */
  protected DialogBackendAddressAutoConfiguredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideCenterHint, Guideline guideCenterIcon,
      ImageButton ibClose, ImageView ivCheckDone, ImageView ivCircle, ImageView ivDoneAnimation,
      ConstraintLayout mlDialogDone, MotionLayout mlHint, MotionLayout mlIcon, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideCenterHint = guideCenterHint;
    this.guideCenterIcon = guideCenterIcon;
    this.ibClose = ibClose;
    this.ivCheckDone = ivCheckDone;
    this.ivCircle = ivCircle;
    this.ivDoneAnimation = ivDoneAnimation;
    this.mlDialogDone = mlDialogDone;
    this.mlHint = mlHint;
    this.mlIcon = mlIcon;
    this.tvHint = tvHint;
  }

  @NonNull
  public static DialogBackendAddressAutoConfiguredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null for the view to be attached. Otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBackendAddressAutoConfiguredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBackendAddressAutoConfiguredBinding>inflateInternal(inflater, R.layout.dialog_backend_address_auto_configured, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBackendAddressAutoConfiguredBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBackendAddressAutoConfiguredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<DialogBackendAddressAutoConfiguredBinding>inflateInternal(inflater, R.layout.dialog_backend_address_auto_configured, null, false, component);
  }

  @NonNull
  public static DialogBackendAddressAutoConfiguredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBackendAddressAutoConfiguredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated dialog_backend_address_auto_configured layout, and
    // the library's general result is cast to this type.
    return (DialogBackendAddressAutoConfiguredBinding)bind(component, view, R.layout.dialog_backend_address_auto_configured);
  }
}
