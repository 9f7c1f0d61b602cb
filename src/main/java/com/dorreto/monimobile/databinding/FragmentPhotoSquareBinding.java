/*
 * Gives typed access to the single image of the fragment_photo_square layout. Each inflate
 * overload ends in inflateInternal with R.layout.fragment_photo_square, and each bind overload
 * ends in the base bind with that same id.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * Binding for the square photo tile, which exposes one image view. The service order and survey
 * customer photo squares include it.
 */
public abstract class FragmentPhotoSquareBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once in the constructor; the Impl fills it from mapBindings slot 1.
   */
  @NonNull
  public final ImageView ivPhoto;

  /**
   * _root becomes the binding's root view and _localFieldCount the number of observed fields; the
   * Impl passes 0.
   */
  protected FragmentPhotoSquareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  /**
   * Fetches the default component, null unless set through DataBindingUtil, and forwards;
   * attachToRoot true adds the tile to root.
   */
  @NonNull
  public static FragmentPhotoSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument returns the inflated binding as this class without a cast.
    return ViewDataBinding.<FragmentPhotoSquareBinding>inflateInternal(inflater, R.layout.fragment_photo_square, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup, ending in the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root stays detached, and its layout_ attributes are not resolved; the
    // caller sets layout parameters when attaching it.
    return ViewDataBinding.<FragmentPhotoSquareBinding>inflateInternal(inflater, R.layout.fragment_photo_square, null, false, component);
  }

  public static FragmentPhotoSquareBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_photo_square layout; the default component
    // is forwarded.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's ViewDataBinding to this type.
    return (FragmentPhotoSquareBinding)bind(component, view, R.layout.fragment_photo_square);
  }
}
