/*
 * Declares the data-binding view for the dvr_selector_item layout, exposing an ImageView and a
 * TextView. Each inflate and bind overload funnels into ViewDataBinding with the dvr_selector_item
 * id, using the default binding component unless one is passed in. The concrete binding does the
 * view lookup, and this class only stores what it receives.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class DvrSelectorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCurrent;

  @NonNull
  public final TextView tvItemText;

  /**
   * The fields are assigned after the superclass records the component and root, and because they
   * are final they stay fixed for the binding's life.
   */
  protected DvrSelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCurrent, TextView tvItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurrent = ivCurrent;
    this.tvItemText = tvItemText;
  }

  @NonNull
  public static DvrSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DvrSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DvrSelectorItemBinding>inflateInternal(inflater, R.layout.dvr_selector_item, root, attachToRoot, component);
  }

  @NonNull
  public static DvrSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DvrSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is not attached, and its layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<DvrSelectorItemBinding>inflateInternal(inflater, R.layout.dvr_selector_item, null, false, component);
  }

  public static DvrSelectorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DvrSelectorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dvr_selector_item layout.
    return (DvrSelectorItemBinding)bind(component, view, R.layout.dvr_selector_item);
  }
}
