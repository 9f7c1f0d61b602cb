/*
 * Holds the one ViewPager2 of the fragment_uicameras_pages2x2 layout along with static inflate and
 * bind routes to it. Every route ends in the library with that layout id. Routes that take no
 * component argument use DataBindingUtil.getDefaultComponent.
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

public abstract class FragmentUicamerasPages2x2Binding extends ViewDataBinding {
  /**
   * The generated subclass assigns this field exactly once through the constructor.
   */
  @NonNull
  public final ViewPager2 vpPages2x2;

  /**
   * Only the pager is stored here; _localFieldCount is passed straight to the parent.
   */
  protected FragmentUicamerasPages2x2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 vpPages2x2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpPages2x2 = vpPages2x2;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters and the tree stays detached.
   */
  @NonNull
  public static FragmentUicamerasPages2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUicamerasPages2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUicamerasPages2x2Binding>inflateInternal(inflater, R.layout.fragment_uicameras_pages2x2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUicamerasPages2x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given here, so the inflated root stays unattached and has no parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentUicamerasPages2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUicamerasPages2x2Binding>inflateInternal(inflater, R.layout.fragment_uicameras_pages2x2, null, false, component);
  }

  @NonNull
  public static FragmentUicamerasPages2x2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUicamerasPages2x2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUicamerasPages2x2Binding)bind(component, view, R.layout.fragment_uicameras_pages2x2);
  }
}
