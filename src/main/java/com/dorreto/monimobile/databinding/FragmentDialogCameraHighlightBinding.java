/*
 * Declares the binding for fragment_dialog_camera_highlight: it exposes the included camera layout
 * as a CameraBinding and holds one bindable Player. setPlayer is left abstract; the concrete
 * classes in this package store the Player and pass it on to the included binding. The static
 * inflate and bind methods build the concrete instance through ViewDataBinding for this layout.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.camera.VMCameras;

public abstract class FragmentDialogCameraHighlightBinding extends ViewDataBinding {
  /**
   * Binding of the included camera layout, set once in the constructor.
   */
  @NonNull
  public final CameraBinding cvCameraHighlight;

  @Bindable
  protected VMCameras.Player mPlayer;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the concrete classes
   * here pass 1, for the included binding.
   */
  protected FragmentDialogCameraHighlightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CameraBinding cvCameraHighlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCameraHighlight = cvCameraHighlight;
  }

  public abstract void setPlayer(@Nullable VMCameras.Player player);

  @Nullable
  public VMCameras.Player getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static FragmentDialogCameraHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogCameraHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogCameraHighlightBinding>inflateInternal(inflater, R.layout.fragment_dialog_camera_highlight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogCameraHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogCameraHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout root gets no parent LayoutParams and is not attached to
    // anything.
    return ViewDataBinding.<FragmentDialogCameraHighlightBinding>inflateInternal(inflater, R.layout.fragment_dialog_camera_highlight, null, false, component);
  }

  public static FragmentDialogCameraHighlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogCameraHighlightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout.
    return (FragmentDialogCameraHighlightBinding)bind(component, view, R.layout.fragment_dialog_camera_highlight);
  }
}
