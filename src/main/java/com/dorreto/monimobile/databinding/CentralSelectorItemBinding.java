/*
 * Declares typed view fields for the central_selector_item layout, a current-item icon and a text
 * view, plus static factories that all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The binding returned is whichever subclass the data
 * binding runtime maps to this layout.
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

public abstract class CentralSelectorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCurrent;

  @NonNull
  public final TextView tvItemText;

  protected CentralSelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCurrent, TextView tvItemText) {
    // _localFieldCount sizes the base class's table of observed fields; the two views are stored
    // exactly as the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurrent = ivCurrent;
    this.tvItemText = tvItemText;
  }

  @NonNull
  public static CentralSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil; with attachToRoot true, root must not
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CentralSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CentralSelectorItemBinding>inflateInternal(inflater, R.layout.central_selector_item, root, attachToRoot, component);
  }

  @NonNull
  public static CentralSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item comes back detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CentralSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CentralSelectorItemBinding>inflateInternal(inflater, R.layout.central_selector_item, null, false, component);
  }

  public static CentralSelectorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CentralSelectorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a central_selector_item layout, or the runtime will not return this
    // type and the cast fails.
    return (CentralSelectorItemBinding)bind(component, view, R.layout.central_selector_item);
  }
}
