/*
 * Exposes the views of the fragment_uimessage_photos layout and a bindable VMMessagePhotos view
 * model. It also provides static inflate and bind factories that all resolve to that layout. The
 * layout holds a photo list rvPhotos, a shimmer container and layout, and an image and text for
 * the no-photo case. The concrete binding returned supplies setViewModel and sets which of these
 * are visible. Factories without a component argument forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.messages.VMMessagePhotos;

public abstract class FragmentUimessagePhotosBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentMessagePhotos;

  @NonNull
  public final ImageView ivImageNotFound;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final LinearLayout shimmerLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvTitlePhoto;

  @NonNull
  public final TextView tvWithoutImage;

  /**
   * Last view model passed to setViewModel; null until one is set.
   */
  @Bindable
  protected VMMessagePhotos mViewModel;

  protected FragmentUimessagePhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentMessagePhotos, ImageView ivImageNotFound,
      RecyclerView rvPhotos, LinearLayout shimmerLayout, ShimmerFrameLayout shimmerViewContainer,
      TextView tvTitlePhoto, TextView tvWithoutImage) {
    // _localFieldCount sizes the base table of observed fields; the subclass passes one, for
    // photoNotFound.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMessagePhotos = fragmentMessagePhotos;
    this.ivImageNotFound = ivImageNotFound;
    this.rvPhotos = rvPhotos;
    this.shimmerLayout = shimmerLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvTitlePhoto = tvTitlePhoto;
    this.tvWithoutImage = tvWithoutImage;
  }

  public abstract void setViewModel(@Nullable VMMessagePhotos viewModel);

  @Nullable
  public VMMessagePhotos getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUimessagePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessagePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false the view is returned unattached.
    return (FragmentUimessagePhotosBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_uimessage_photos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimessagePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessagePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentUimessagePhotosBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_uimessage_photos, null, false, component);
  }

  public static FragmentUimessagePhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUimessagePhotosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_uimessage_photos layout, since that layout id
    // is passed for the lookup.
    return (FragmentUimessagePhotosBinding)bind(component, view, R.layout.fragment_uimessage_photos);
  }
}
