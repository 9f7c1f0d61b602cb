/*
 * Exposes the views of the fragment_uiservice_order_problem layout and its VMServiceOrderProblem
 * view model. It holds the root ConstraintLayout and a TextView for the problem. The static
 * inflate and bind methods end in ViewDataBinding with this layout's resource id, and a subclass
 * implements setViewModel to push the model into the view.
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
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderProblem;

public abstract class FragmentUiserviceOrderProblemBinding extends ViewDataBinding {
  /**
   * The root view of the layout; the capitalised name is kept as it stands.
   */
  @NonNull
  public final ConstraintLayout ServiceOrderViewerBase;

  /**
   * Displays the problem text, filled through the view model by the subclass's bindings.
   */
  @NonNull
  public final TextView tvProblem;

  /**
   * Assigned only by the subclass's setViewModel; getViewModel returns it as is, including null.
   */
  @Bindable
  protected VMServiceOrderProblem mViewModel;

  /**
   * The subclass passes the two views it found, in this order, after inflation.
   */
  protected FragmentUiserviceOrderProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ServiceOrderViewerBase, TextView tvProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ServiceOrderViewerBase = ServiceOrderViewerBase;
    this.tvProblem = tvProblem;
  }

  /**
   * The implementation must store the model and request a rebind for tvProblem to update.
   */
  public abstract void setViewModel(@Nullable VMServiceOrderProblem viewModel);

  @Nullable
  public VMServiceOrderProblem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiserviceOrderProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderProblemBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_problem, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiserviceOrderProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentUiserviceOrderProblemBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_problem, null, false, component);
  }

  public static FragmentUiserviceOrderProblemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiserviceOrderProblemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_uiservice_order_problem.
    return (FragmentUiserviceOrderProblemBinding)bind(component, view, R.layout.fragment_uiservice_order_problem);
  }
}
