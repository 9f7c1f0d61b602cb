/*
 * Gives typed access to the views of the fragment_uiservice_order_photo_gallery layout and to its
 * VMServiceOrderPhoto view model. Every static inflate and bind overload ends in ViewDataBinding
 * with this layout's resource id. The object they return holds the root ConstraintLayout, the
 * gallery RecyclerView and the not-found image and text as final fields, each set once in the
 * constructor. A concrete subclass supplies setViewModel and turns the model's state into view
 * visibility.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto;

public abstract class FragmentUiserviceOrderPhotoGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ImageView ivNotFound;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView tvNotFound;

  /**
   * Kept here so getViewModel can return it; only the subclass's setViewModel assigns it, and it
   * may be null.
   */
  @Bindable
  protected VMServiceOrderPhoto mViewModel;

  /**
   * The subclass calls this with views it has already found in the inflated layout;
   * _localFieldCount tells ViewDataBinding how many observable fields it must track.
   */
  protected FragmentUiserviceOrderPhotoGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPhoto, ImageView ivNotFound, RecyclerView rvGallery,
      TextView tvNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoto = clPhoto;
    this.ivNotFound = ivNotFound;
    this.rvGallery = rvGallery;
    this.tvNotFound = tvNotFound;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable VMServiceOrderPhoto viewModel);

  @Nullable
  public VMServiceOrderPhoto getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component, then the four-argument overload inflates the layout into
    // root and attaches it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderPhotoGalleryBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_photo_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back unattached and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<FragmentUiserviceOrderPhotoGalleryBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_photo_gallery, null, false, component);
  }

  public static FragmentUiserviceOrderPhotoGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiserviceOrderPhotoGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this same layout, because the lookup is keyed
    // by R.layout.fragment_uiservice_order_photo_gallery.
    return (FragmentUiserviceOrderPhotoGalleryBinding)bind(component, view, R.layout.fragment_uiservice_order_photo_gallery);
  }
}
