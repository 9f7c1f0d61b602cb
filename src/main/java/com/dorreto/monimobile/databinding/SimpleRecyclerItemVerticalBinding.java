/*
 * Data binding base class for the simple_recycler_item_vertical layout, holding its
 * MaterialCardView container and its item TextView. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and delegate to the versions that accept
 * one. Those hand the layout id to ViewDataBinding, whose concrete subclass passes both views into
 * the protected constructor.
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

public abstract class SimpleRecyclerItemVerticalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final TextView tvItemText;

  /**
   * Both view fields are final and set only here. _localFieldCount goes to the superclass as the
   * number of observed fields.
   */
  protected SimpleRecyclerItemVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvContainer, TextView tvItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.tvItemText = tvItemText;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root. In either case the root's
   * layout params are built for that parent.
   */
  @NonNull
  public static SimpleRecyclerItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleRecyclerItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id identifies which layout to inflate and which binding class to produce.
    return ViewDataBinding.<SimpleRecyclerItemVerticalBinding>inflateInternal(inflater, R.layout.simple_recycler_item_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleRecyclerItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleRecyclerItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false, so the caller must attach the returned
    // root.
    return ViewDataBinding.<SimpleRecyclerItemVerticalBinding>inflateInternal(inflater, R.layout.simple_recycler_item_vertical, null, false, component);
  }

  /**
   * Expects the root view of a simple_recycler_item_vertical layout, since the cast below assumes
   * that layout id.
   */
  public static SimpleRecyclerItemVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleRecyclerItemVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SimpleRecyclerItemVerticalBinding)bind(component, view, R.layout.simple_recycler_item_vertical);
  }
}
