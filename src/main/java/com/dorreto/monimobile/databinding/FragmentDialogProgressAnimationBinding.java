/*
 * Gives typed access to the fragment_dialog_progress_animation layout: the Lottie animation and the
 * progress bar UIProgressAnimation drives. It has no variables.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * Exposes lAnimation, a Lottie LottieAnimationView, and pbLoading as final fields. A caller gets
 * them by inflating the layout or binding an existing view.
 */
public abstract class FragmentDialogProgressAnimationBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lAnimation;

  @NonNull
  public final android.widget.ProgressBar pbLoading;

  /**
   * The Impl passes lAnimation from slot 1 and pbLoading from slot 2, with 0 local fields.
   */
  protected FragmentDialogProgressAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView lAnimation, android.widget.ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lAnimation = lAnimation;
    this.pbLoading = pbLoading;
  }

  @NonNull
  public static FragmentDialogProgressAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and passes the rest through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogProgressAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentDialogProgressAnimationBinding>inflateInternal(inflater, R.layout.fragment_dialog_progress_animation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogProgressAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogProgressAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root without parent layout parameters.
    return ViewDataBinding.<FragmentDialogProgressAnimationBinding>inflateInternal(inflater, R.layout.fragment_dialog_progress_animation, null, false, component);
  }

  public static FragmentDialogProgressAnimationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDialogProgressAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns this layout's binding for the given layout id.
    return (FragmentDialogProgressAnimationBinding)bind(component, view, R.layout.fragment_dialog_progress_animation);
  }
}
