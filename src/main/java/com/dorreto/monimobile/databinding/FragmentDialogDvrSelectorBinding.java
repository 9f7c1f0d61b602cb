/*
 * Declares the DVR selector dialog's binding type. It holds the close button, empty-state image
 * and text, DVR list, refresh layout and title as final fields, plus a VMCameras view model that a
 * subclass sets. Static inflate and bind factories create or attach the binding for layout
 * fragment_dialog_dvr_selector. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.camera.VMCameras;

public abstract class FragmentDialogDvrSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivNoCommonAreaAvailable;

  @NonNull
  public final RecyclerView rvDvrList;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvNoCommonAreaAvailable;

  @NonNull
  public final TextView tvSelectorTitle;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it, and it is null until
   * that runs.
   */
  @Bindable
  protected VMCameras mViewModel;

  /**
   * _localFieldCount sets how many observed-value slots the base class keeps;
   * FragmentDialogDvrSelectorBindingImpl passes 1.
   */
  protected FragmentDialogDvrSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose, ImageView ivNoCommonAreaAvailable, RecyclerView rvDvrList,
      SwipeRefreshLayout swRefresh, TextView tvNoCommonAreaAvailable, TextView tvSelectorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.ivNoCommonAreaAvailable = ivNoCommonAreaAvailable;
    this.rvDvrList = rvDvrList;
    this.swRefresh = swRefresh;
    this.tvNoCommonAreaAvailable = tvNoCommonAreaAvailable;
    this.tvSelectorTitle = tvSelectorTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind rather than updating views
   * at once.
   */
  public abstract void setViewModel(@Nullable VMCameras viewModel);

  @Nullable
  public VMCameras getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDialogDvrSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogDvrSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is built with root's layout parameters but not added to
    // it.
    return ViewDataBinding.<FragmentDialogDvrSelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_dvr_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogDvrSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogDvrSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view somewhere itself.
    return ViewDataBinding.<FragmentDialogDvrSelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_dvr_selector, null, false, component);
  }

  public static FragmentDialogDvrSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogDvrSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (FragmentDialogDvrSelectorBinding)bind(component, view, R.layout.fragment_dialog_dvr_selector);
  }
}
