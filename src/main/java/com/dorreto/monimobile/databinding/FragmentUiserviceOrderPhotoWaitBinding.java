/*
 * Exposes the views of the fragment_uiservice_order_photo_wait layout and its VMServiceOrderPhoto
 * view model. The views are a root ConstraintLayout, a send MaterialButton and a RecyclerView of
 * photos inside a NestedScrollableHost. Every static inflate and bind overload ends in
 * ViewDataBinding with this layout's resource id. A concrete subclass implements setViewModel and
 * decides how the model drives these views.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.ui.scrollview.NestedScrollableHost;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto;

public abstract class FragmentUiserviceOrderPhotoWaitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final MaterialButton mbSend;

  @NonNull
  public final NestedScrollableHost nsPhotos;

  /**
   * Lists the photos; the caller supplies its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvPhotos;

  /**
   * Assigned only by the subclass's setViewModel; it may stay null, and getViewModel then returns
   * null.
   */
  @Bindable
  protected VMServiceOrderPhoto mViewModel;

  /**
   * _localFieldCount sets how many observable fields ViewDataBinding tracks for this layout.
   */
  protected FragmentUiserviceOrderPhotoWaitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPhoto, MaterialButton mbSend,
      NestedScrollableHost nsPhotos, RecyclerView rvPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoto = clPhoto;
    this.mbSend = mbSend;
    this.nsPhotos = nsPhotos;
    this.rvPhotos = rvPhotos;
  }

  /**
   * The implementation must store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable VMServiceOrderPhoto viewModel);

  @Nullable
  public VMServiceOrderPhoto getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component; the view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderPhotoWaitBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_photo_wait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the caller attaches the returned root.
    return ViewDataBinding.<FragmentUiserviceOrderPhotoWaitBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_photo_wait, null, false, component);
  }

  public static FragmentUiserviceOrderPhotoWaitBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiserviceOrderPhotoWaitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_uiservice_order_photo_wait.
    return (FragmentUiserviceOrderPhotoWaitBinding)bind(component, view, R.layout.fragment_uiservice_order_photo_wait);
  }
}
