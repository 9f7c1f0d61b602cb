/*
 * Holds typed references to the provisioning viewer layout's views, plus the bindable view model
 * field, and offers static factories that inflate or bind the layout. Each factory without a
 * component argument passes DataBindingUtil's default component to the deprecated overload. All of
 * them end in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_uiprovisioning_viewer. The subclass that results fills these fields and
 * implements setViewModel.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.ui.statusIndicator.StatusIndicatorView;
import com.dorreto.monimobile.viewmodel.monitoring.provisioning.VMProvisioningViewer;

public abstract class FragmentUiprovisioningViewerBinding extends ViewDataBinding {
  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final StatusIndicatorView statusIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvOldDateTime;

  @NonNull
  public final TextView tvOldDateTimeTitle;

  @Bindable
  protected VMProvisioningViewer mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the Impl passes 5.
   */
  protected FragmentUiprovisioningViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerBinding banner, ConstraintLayout clBanner,
      ConstraintLayout clContent, ProgressBar progress, StatusIndicatorView statusIndicator,
      MaterialToolbar toolbar, TextView tvOldDateTime, TextView tvOldDateTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clBanner = clBanner;
    this.clContent = clContent;
    this.progress = progress;
    this.statusIndicator = statusIndicator;
    this.toolbar = toolbar;
    this.tvOldDateTime = tvOldDateTime;
    this.tvOldDateTimeTitle = tvOldDateTimeTitle;
  }

  public abstract void setViewModel(@Nullable VMProvisioningViewer viewModel);

  @Nullable
  public VMProvisioningViewer getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot has the LayoutInflater meaning: when true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentUiprovisioningViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiprovisioningViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiprovisioningViewerBinding>inflateInternal(inflater, R.layout.fragment_uiprovisioning_viewer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentUiprovisioningViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiprovisioningViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUiprovisioningViewerBinding>inflateInternal(inflater, R.layout.fragment_uiprovisioning_viewer, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, which must be the root of
   * fragment_uiprovisioning_viewer.
   */
  public static FragmentUiprovisioningViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiprovisioningViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUiprovisioningViewerBinding)bind(component, view, R.layout.fragment_uiprovisioning_viewer);
  }
}
