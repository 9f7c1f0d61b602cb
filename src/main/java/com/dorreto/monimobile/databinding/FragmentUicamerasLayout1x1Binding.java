/*
 * Abstract binding for the single-camera layout. It exposes the included camera layout's binding
 * as cv1 and holds a bindable player whose setter subclasses implement. Every inflate and bind
 * factory resolves the fragment_uicameras_layout_1x1 resource through ViewDataBinding, using the
 * default binding component when none is passed.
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
import com.dorreto.monimobile.player.MoniPlayer;

public abstract class FragmentUicamerasLayout1x1Binding extends androidx.databinding.ViewDataBinding {
  /**
   * Binding of the camera layout included in this layout; assigned once in the constructor.
   */
  @NonNull
  public final CameraBinding cv1;

  /**
   * Written by the subclass's setPlayer and read back by getPlayer; null until set.
   */
  @Bindable
  protected MoniPlayer mPlayer;

  protected FragmentUicamerasLayout1x1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CameraBinding cv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv1 = cv1;
  }

  /**
   * Implementations store the player and schedule passing it on to cv1.
   */
  public abstract void setPlayer(@Nullable MoniPlayer player);

  @Nullable
  public MoniPlayer getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static FragmentUicamerasLayout1x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicamerasLayout1x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentUicamerasLayout1x1Binding>inflateInternal(inflater, R.layout.fragment_uicameras_layout_1x1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUicamerasLayout1x1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicamerasLayout1x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere.
    return ViewDataBinding.<FragmentUicamerasLayout1x1Binding>inflateInternal(inflater, R.layout.fragment_uicameras_layout_1x1, null, false, component);
  }

  @NonNull
  public static FragmentUicamerasLayout1x1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicamerasLayout1x1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches the layout id passed in, so view must be the root of this layout.
    return (FragmentUicamerasLayout1x1Binding)bind(component, view, R.layout.fragment_uicameras_layout_1x1);
  }
}
