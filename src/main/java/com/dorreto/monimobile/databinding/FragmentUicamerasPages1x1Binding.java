/*
 * Holds the single ViewPager2 of the fragment_uicameras_pages1x1 layout and offers inflate and
 * bind entry points. All of them resolve to that layout id. The overloads without a component
 * argument fall back to DataBindingUtil.getDefaultComponent.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorreto.monimobile.R;

public abstract class FragmentUicamerasPages1x1Binding extends ViewDataBinding {
  /**
   * This field is set once by the generated subclass and is non-null according to its annotation.
   */
  @NonNull
  public final ViewPager2 vpPages1x1;

  /**
   * The parent receives _localFieldCount unchanged; the pager is the only view stored here.
   */
  protected FragmentUicamerasPages1x1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 vpPages1x1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpPages1x1 = vpPages1x1;
  }

  /**
   * With attachToRoot true, the new tree is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentUicamerasPages1x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUicamerasPages1x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUicamerasPages1x1Binding>inflateInternal(inflater, R.layout.fragment_uicameras_pages1x1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUicamerasPages1x1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation with a null parent and no attaching leaves the root without parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentUicamerasPages1x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUicamerasPages1x1Binding>inflateInternal(inflater, R.layout.fragment_uicameras_pages1x1, null, false, component);
  }

  @NonNull
  public static FragmentUicamerasPages1x1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUicamerasPages1x1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUicamerasPages1x1Binding)bind(component, view, R.layout.fragment_uicameras_pages1x1);
  }
}
