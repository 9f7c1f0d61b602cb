/*
 * Declares the binding for fragment_dialog_central_selector: it holds the layout's four views with
 * ids as final fields and declares no bindable variables, so it has nothing to observe or
 * recompute. The static inflate and bind overloads create or look up the concrete binding for this
 * layout through ViewDataBinding.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorreto.monimobile.R;

public abstract class FragmentDialogCentralSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvCentrals;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvSelectorTitle;

  /**
   * The subclass passes these views in after mapping the layout; they stay fixed for the binding's
   * whole life.
   */
  protected FragmentDialogCentralSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibClose, RecyclerView rvCentrals,
      SwipeRefreshLayout swRefresh, TextView tvSelectorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.rvCentrals = rvCentrals;
    this.swRefresh = swRefresh;
    this.tvSelectorTitle = tvSelectorTitle;
  }

  @NonNull
  public static FragmentDialogCentralSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogCentralSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated layout is added to root;
    // otherwise root only supplies LayoutParams.
    return ViewDataBinding.<FragmentDialogCentralSelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_central_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogCentralSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogCentralSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given parent LayoutParams.
    return ViewDataBinding.<FragmentDialogCentralSelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_central_selector, null, false, component);
  }

  public static FragmentDialogCentralSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogCentralSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout, creating it if
    // needed.
    return (FragmentDialogCentralSelectorBinding)bind(component, view, R.layout.fragment_dialog_central_selector);
  }
}
