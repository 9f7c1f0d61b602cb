/*
 * Holds the single ViewPager2 of the fragment_uicameras_pages3x3 layout and exposes inflate and
 * bind methods for it. Each method resolves to that one layout id. The variants without a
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

public abstract class FragmentUicamerasPages3x3Binding extends ViewDataBinding {
  /**
   * This field is written once by the subclass constructor and never reassigned.
   */
  @NonNull
  public final ViewPager2 vpPages3x3;

  /**
   * The parent gets _localFieldCount as passed; this class stores only the pager.
   */
  protected FragmentUicamerasPages3x3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 vpPages3x3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpPages3x3 = vpPages3x3;
  }

  /**
   * attachToRoot decides whether the tree joins root or only uses root's layout parameters.
   */
  @NonNull
  public static FragmentUicamerasPages3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUicamerasPages3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUicamerasPages3x3Binding>inflateInternal(inflater, R.layout.fragment_uicameras_pages3x3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUicamerasPages3x3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and no attaching, the returned root has no parent and no parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentUicamerasPages3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUicamerasPages3x3Binding>inflateInternal(inflater, R.layout.fragment_uicameras_pages3x3, null, false, component);
  }

  @NonNull
  public static FragmentUicamerasPages3x3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUicamerasPages3x3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUicamerasPages3x3Binding)bind(component, view, R.layout.fragment_uicameras_pages3x3);
  }
}
