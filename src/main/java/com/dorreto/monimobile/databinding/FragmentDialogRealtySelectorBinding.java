/*
 * Exposes the views of the realty selector dialog as final fields, together with a VMRealtyViewer
 * variable. The views are a list inside a SwipeRefreshLayout, a title, a close button and the root
 * ConstraintLayout. Factories inflate R.layout.fragment_dialog_realty_selector or bind an existing
 * tree, and the convenience overloads pass the default component to the deprecated ones. The view
 * model is written through setViewModel, which the subclass supplies, and read back through
 * getViewModel.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer;

public abstract class FragmentDialogRealtySelectorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dialogRealtySelector;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvRealties;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvSelectorTitle;

  /**
   * This field is protected so that the subclass's setViewModel can assign it. It stays null until
   * a view model is set.
   */
  @Bindable
  protected VMRealtyViewer mViewModel;

  protected FragmentDialogRealtySelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout dialogRealtySelector, ImageButton ibClose,
      RecyclerView rvRealties, SwipeRefreshLayout swRefresh, TextView tvSelectorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRealtySelector = dialogRealtySelector;
    this.ibClose = ibClose;
    this.rvRealties = rvRealties;
    this.swRefresh = swRefresh;
    this.tvSelectorTitle = tvSelectorTitle;
  }

  /**
   * The subclass decides what assignment does. setVariable routes the viewModel id here as well.
   */
  public abstract void setViewModel(@Nullable VMRealtyViewer viewModel);

  @Nullable
  public VMRealtyViewer getViewModel() {
    // Returns the reference last stored, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentDialogRealtySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only lends its layout params, and the root stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogRealtySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogRealtySelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_realty_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogRealtySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogRealtySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<FragmentDialogRealtySelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_realty_selector, null, false, component);
  }

  @NonNull
  public static FragmentDialogRealtySelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogRealtySelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared bind returns the base type, so the result is cast. The view must come from the
    // realty selector layout.
    return (FragmentDialogRealtySelectorBinding)bind(component, view, R.layout.fragment_dialog_realty_selector);
  }
}
