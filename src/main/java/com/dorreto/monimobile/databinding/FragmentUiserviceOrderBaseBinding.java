/*
 * Binds the base service-order screen, made up of a toolbar, a ViewPager2, a progress bar and a
 * connection-lost panel with an image, a message and a retry image. It keeps one typed reference
 * per view, filled in by a subclass through the protected constructor, and provides static inflate
 * and bind entry points for the fragment_uiservice_order_base layout. Unlike the approval binding,
 * it declares no data-binding variables.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorreto.monimobile.R;

public abstract class FragmentUiserviceOrderBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ServiceOrderViewerBase;

  @NonNull
  public final View banner;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clConnectionLost;

  @NonNull
  public final ImageView ivConnectionLost;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ProgressBar pbServiceOrder;

  @NonNull
  public final MaterialToolbar tbServiceOrder;

  @NonNull
  public final TextView tvConnectionLost;

  @NonNull
  public final ViewPager2 vpServiceOrder;

  /**
   * Arguments fill the view fields in declaration order; FragmentUiserviceOrderBaseBindingImpl
   * passes the root ConstraintLayout first, as ServiceOrderViewerBase.
   */
  protected FragmentUiserviceOrderBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ServiceOrderViewerBase, View banner,
      ConstraintLayout clBanner, ConstraintLayout clConnectionLost, ImageView ivConnectionLost,
      ImageView ivRetry, ProgressBar pbServiceOrder, MaterialToolbar tbServiceOrder,
      TextView tvConnectionLost, ViewPager2 vpServiceOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ServiceOrderViewerBase = ServiceOrderViewerBase;
    this.banner = banner;
    this.clBanner = clBanner;
    this.clConnectionLost = clConnectionLost;
    this.ivConnectionLost = ivConnectionLost;
    this.ivRetry = ivRetry;
    this.pbServiceOrder = pbServiceOrder;
    this.tbServiceOrder = tbServiceOrder;
    this.tvConnectionLost = tvConnectionLost;
    this.vpServiceOrder = vpServiceOrder;
  }

  /**
   * Uses the default component; attachToRoot follows LayoutInflater, so the new tree joins root
   * only when it is true.
   */
  @NonNull
  public static FragmentUiserviceOrderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderBaseBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_base, root, attachToRoot, component);
  }

  /**
   * Delegates with a null root and attachToRoot false, so the returned views have no parent.
   */
  @NonNull
  public static FragmentUiserviceOrderBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderBaseBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_base, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_uiservice_order_base, using the default
   * component.
   */
  public static FragmentUiserviceOrderBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiserviceOrderBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUiserviceOrderBaseBinding)bind(component, view, R.layout.fragment_uiservice_order_base);
  }
}
