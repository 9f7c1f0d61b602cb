/*
 * Declares typed handles for the service order details layout, namely the details container, the
 * empty-history button and text, the history list and the refresh wrapper, plus a slot for its
 * view model. A concrete subclass implements setViewModel and the visibility logic, and receives
 * the views through the protected constructor. The static inflate and bind factories go through
 * the data binding library with this layout's id, and the overloads without a component pass the
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderVisualizationDetails;

public abstract class FragmentUiserviceOrderVisualizationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final FloatingActionButton fbNotGetHistory;

  @NonNull
  public final RecyclerView rvHistoric;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvNotGetHistory;

  /**
   * Written only by the subclass's setViewModel and returned as-is by getViewModel; it is null
   * until a view model is set.
   */
  @Bindable
  protected VMServiceOrderVisualizationDetails mViewModel;

  /**
   * The base class is told how many observable fields the subclass tracks, and the implementation
   * passes two.
   */
  protected FragmentUiserviceOrderVisualizationDetailsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout clDetails,
      FloatingActionButton fbNotGetHistory, RecyclerView rvHistoric,
      SwipeRefreshLayout swRefresh, TextView tvNotGetHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetails = clDetails;
    this.fbNotGetHistory = fbNotGetHistory;
    this.rvHistoric = rvHistoric;
    this.swRefresh = swRefresh;
    this.tvNotGetHistory = tvNotGetHistory;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is allowed and
   * clears the bound state.
   */
  public abstract void setViewModel(@Nullable VMServiceOrderVisualizationDetails viewModel);

  @Nullable
  public VMServiceOrderVisualizationDetails getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiserviceOrderVisualizationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root may be null, and the new view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderVisualizationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding that the library registers
    // for that layout.
    return ViewDataBinding.<FragmentUiserviceOrderVisualizationDetailsBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_visualization_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiserviceOrderVisualizationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the returned view is unattached and its layout params come from no
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderVisualizationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the caller must add the root view itself.
    return ViewDataBinding.<FragmentUiserviceOrderVisualizationDetailsBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_visualization_details, null, false, component);
  }

  @NonNull
  public static FragmentUiserviceOrderVisualizationDetailsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the cast in the component overload holds only if the
    // view came from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderVisualizationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUiserviceOrderVisualizationDetailsBinding)bind(component, view, R.layout.fragment_uiservice_order_visualization_details);
  }
}
