/*
 * Declares the views and the view-model slot for the guest viewer's main step layout, plus static
 * factories that inflate that layout or attach to an existing view. Each inflate and bind overload
 * without a component argument passes DataBindingUtil's default component to the overload that
 * takes one. That overload either inflates R.layout.fragment_uiguest_viewer_step_main or binds an
 * already inflated view. The concrete subclass fills the final view fields through the protected
 * constructor and implements setViewModel.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.guest.VMGuestViewer;

public abstract class FragmentUiguestViewerStepMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentGuestViewer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @Bindable
  protected VMGuestViewer mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes; the three views arrive
   * already located in the inflated layout.
   */
  protected FragmentUiguestViewerStepMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentGuestViewer, TextView tvName,
      TextView tvNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentGuestViewer = fragmentGuestViewer;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
  }

  public abstract void setViewModel(@Nullable VMGuestViewer viewModel);

  @Nullable
  public VMGuestViewer getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiguestViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiguestViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiguestViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiguest_viewer_step_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiguestViewerStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiguestViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and its layout params are not resolved against
    // a container.
    return ViewDataBinding.<FragmentUiguestViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiguest_viewer_step_main, null, false, component);
  }

  public static FragmentUiguestViewerStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiguestViewerStepMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentUiguestViewerStepMainBinding)bind(component, view, R.layout.fragment_uiguest_viewer_step_main);
  }
}
