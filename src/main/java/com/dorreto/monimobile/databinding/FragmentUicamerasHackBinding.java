/*
 * Declares the typed view fields for the fragment_uicameras_hack layout and the static entry
 * points that produce a binding for it. Each inflate overload ends in inflateInternal with that
 * layout id, and each bind overload ends in the library bind with the same id. Both routes
 * therefore return the generated subclass whose constructor fills these fields. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent, so callers need not
 * pass one.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dorreto.monimobile.R;

/**
 * A concrete subclass finds the views; this class only holds them, each final and set once in the
 * constructor.
 */
public abstract class FragmentUicamerasHackBinding extends ViewDataBinding {
  @NonNull
  public final Barrier brLayout;

  @NonNull
  public final ConstraintLayout clCameras;

  @NonNull
  public final ConstraintLayout clImages;

  @NonNull
  public final MaterialCardView cv1;

  @NonNull
  public final MaterialCardView cv2;

  @NonNull
  public final MaterialCardView cv3;

  @NonNull
  public final MaterialCardView cv4;

  @NonNull
  public final MaterialCardView cvDvr;

  @NonNull
  public final MaterialCardView cvLayout;

  @NonNull
  public final Button ibChangeDvr;

  /**
   * This field is filled from the view with id ibLayout1_1, and ibLayout22 and ibLayout33 follow
   * the same pattern.
   */
  @NonNull
  public final ImageButton ibLayout11;

  @NonNull
  public final ImageButton ibLayout22;

  @NonNull
  public final ImageButton ibLayout33;

  @NonNull
  public final SeekBar sbPages;

  @NonNull
  public final TextView tvDvr;

  @NonNull
  public final TextView tvLayout;

  @NonNull
  public final TextView tvPages;

  /**
   * The arguments arrive already cast by the subclass; _localFieldCount goes to the parent, which
   * sizes its observer tracking from it.
   */
  protected FragmentUicamerasHackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier brLayout, ConstraintLayout clCameras,
      ConstraintLayout clImages, MaterialCardView cv1, MaterialCardView cv2,
      MaterialCardView cv3, MaterialCardView cv4, MaterialCardView cvDvr,
      MaterialCardView cvLayout, Button ibChangeDvr, ImageButton ibLayout11,
      ImageButton ibLayout22, ImageButton ibLayout33, SeekBar sbPages, TextView tvDvr,
      TextView tvLayout, TextView tvPages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brLayout = brLayout;
    this.clCameras = clCameras;
    this.clImages = clImages;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.cv4 = cv4;
    this.cvDvr = cvDvr;
    this.cvLayout = cvLayout;
    this.ibChangeDvr = ibChangeDvr;
    this.ibLayout11 = ibLayout11;
    this.ibLayout22 = ibLayout22;
    this.ibLayout33 = ibLayout33;
    this.sbPages = sbPages;
    this.tvDvr = tvDvr;
    this.tvLayout = tvLayout;
    this.tvPages = tvPages;
  }

  /**
   * Passing attachToRoot true adds the inflated tree to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentUicamerasHackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUicamerasHackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUicamerasHackBinding>inflateInternal(inflater, R.layout.fragment_uicameras_hack, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUicamerasHackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflated root gets no parent, so it is never attached and receives no parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentUicamerasHackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUicamerasHackBinding>inflateInternal(inflater, R.layout.fragment_uicameras_hack, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_uicameras_hack layout, because the result of
   * the library call is cast to this type.
   */
  @NonNull
  public static FragmentUicamerasHackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUicamerasHackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUicamerasHackBinding)bind(component, view, R.layout.fragment_uicameras_hack);
  }
}
