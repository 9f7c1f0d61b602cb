/*
 * Data binding base class for the simple_recycler_item_horizontal layout, exposing its
 * MaterialCardView container and its item TextView. The overloads without a component argument
 * supply DataBindingUtil's default component and forward to the overloads that take one. Those
 * pass the layout id to ViewDataBinding to inflate or bind, and the concrete subclass built there
 * calls the protected constructor with both views.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dorreto.monimobile.R;

public abstract class SimpleRecyclerItemHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final TextView tvItemText;

  /**
   * Subclasses supply the two views and the count of observed fields. The assignments are final,
   * so the references never change after construction.
   */
  protected SimpleRecyclerItemHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvContainer, TextView tvItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.tvItemText = tvItemText;
  }

  /**
   * When attachToRoot is false, the root is returned unattached but with layout params built for
   * the given parent, which suits a RecyclerView adapter creating item views.
   */
  @NonNull
  public static SimpleRecyclerItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleRecyclerItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what the library uses to pick the binding class, and the result is typed to
    // this class.
    return ViewDataBinding.<SimpleRecyclerItemHorizontalBinding>inflateInternal(inflater, R.layout.simple_recycler_item_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleRecyclerItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleRecyclerItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the parented form with a null root and attachToRoot false.
    return ViewDataBinding.<SimpleRecyclerItemHorizontalBinding>inflateInternal(inflater, R.layout.simple_recycler_item_horizontal, null, false, component);
  }

  /**
   * The view should be the root of a simple_recycler_item_horizontal layout, because the cast in
   * the overload below assumes it.
   */
  public static SimpleRecyclerItemHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleRecyclerItemHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SimpleRecyclerItemHorizontalBinding)bind(component, view, R.layout.simple_recycler_item_horizontal);
  }
}
