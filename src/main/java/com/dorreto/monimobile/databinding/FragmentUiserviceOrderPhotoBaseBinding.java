/*
 * Abstract binding for the photo base layout. It holds non-null references to twenty views of that
 * layout. Its static factories either inflate the layout or bind an existing view tree, and each
 * returns an instance typed as this class. The overloads without a component pass
 * DataBindingUtil's default component to the component variants, so every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource. Subclasses supply the
 * view references to the protected constructor. No bindable variable is declared, so the binding
 * carries views only.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dorreto.monimobile.R;

public abstract class FragmentUiserviceOrderPhotoBaseBinding extends ViewDataBinding {

  @NonNull
  public final View banner;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clConnectionLost;

  @NonNull
  public final ConstraintLayout clNotify;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ConstraintLayout clPhotoGallery;

  @NonNull
  public final ImageButton ibCamera;

  @NonNull
  public final ImageButton ibGallery;

  @NonNull
  public final ImageView ivConnectionLost;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final MaterialButton mbSend;

  @NonNull
  public final MotionLayout mlNotify;

  @NonNull
  public final MotionLayout mlOption;

  @NonNull
  public final ProgressBar pbServiceOrder;

  @NonNull
  public final MaterialToolbar tbServiceOrder;

  @NonNull
  public final TextView tvConnectionLost;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final ViewPager2 vpServiceOrder;

  /**
   * The argument order must match the order in which subclasses pass their casts. Five
   * ConstraintLayouts and three TextViews share a type, so a swapped pair still compiles but wires
   * the wrong view to a field.
   */
  protected FragmentUiserviceOrderPhotoBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View banner, CardView cardView, ConstraintLayout clBanner,
      ConstraintLayout clConnectionLost, ConstraintLayout clNotify, ConstraintLayout clPhoto,
      ConstraintLayout clPhotoGallery, ImageButton ibCamera, ImageButton ibGallery,
      ImageView ivConnectionLost, ImageView ivRetry, MaterialButton mbSend, MotionLayout mlNotify,
      MotionLayout mlOption, ProgressBar pbServiceOrder, MaterialToolbar tbServiceOrder,
      TextView tvConnectionLost, TextView tvDetail, TextView tvPhotoCount,
      ViewPager2 vpServiceOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardView = cardView;
    this.clBanner = clBanner;
    this.clConnectionLost = clConnectionLost;
    this.clNotify = clNotify;
    this.clPhoto = clPhoto;
    this.clPhotoGallery = clPhotoGallery;
    this.ibCamera = ibCamera;
    this.ibGallery = ibGallery;
    this.ivConnectionLost = ivConnectionLost;
    this.ivRetry = ivRetry;
    this.mbSend = mbSend;
    this.mlNotify = mlNotify;
    this.mlOption = mlOption;
    this.pbServiceOrder = pbServiceOrder;
    this.tbServiceOrder = tbServiceOrder;
    this.tvConnectionLost = tvConnectionLost;
    this.tvDetail = tvDetail;
    this.tvPhotoCount = tvPhotoCount;
    this.vpServiceOrder = vpServiceOrder;
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated tree is added to root. Otherwise
   * root only supplies layout parameters, per LayoutInflater's usual contract.
   */
  @NonNull
  public static FragmentUiserviceOrderPhotoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. Both deprecated overloads remain the single place where the layout
   * resource is named for inflation.
   */
  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderPhotoBaseBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_photo_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, because the component overload calls inflateInternal with a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderPhotoBaseBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_photo_base, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout. The parent bind is given this
   * layout id, and its result is cast to this type.
   */
  public static FragmentUiserviceOrderPhotoBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiserviceOrderPhotoBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUiserviceOrderPhotoBaseBinding)bind(component, view, R.layout.fragment_uiservice_order_photo_base);
  }
}
