/*
 * Holds typed references to the container, current-item image, divider and description text of the
 * digital_keys_selector_recycler_item layout, and gives static ways to inflate or bind it. Every
 * overload ends in the data binding library with the given or the default component, and the
 * library builds the concrete subclass. The constructor sets the final fields once, so the
 * references never change afterwards.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.dorreto.monimobile.R;

public abstract class DigitalKeysSelectorRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivCurrent;

  @NonNull
  public final MaterialDivider ivDivider;

  @NonNull
  public final TextView tvItemDescription;

  /**
   * Views arrive already looked up and cast by the subclass, which passes the layout root as
   * clContainer.
   */
  protected DigitalKeysSelectorRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ImageView ivCurrent,
      MaterialDivider ivDivider, TextView tvItemDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivCurrent = ivCurrent;
    this.ivDivider = ivDivider;
    this.tvItemDescription = tvItemDescription;
  }

  @NonNull
  public static DigitalKeysSelectorRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DigitalKeysSelectorRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DigitalKeysSelectorRecyclerItemBinding>inflateInternal(inflater, R.layout.digital_keys_selector_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static DigitalKeysSelectorRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DigitalKeysSelectorRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the row gets no parent layout parameters and is not attached.
    return ViewDataBinding.<DigitalKeysSelectorRecyclerItemBinding>inflateInternal(inflater, R.layout.digital_keys_selector_recycler_item, null, false, component);
  }

  @NonNull
  public static DigitalKeysSelectorRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DigitalKeysSelectorRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the library's general result is cast to this
    // type.
    return (DigitalKeysSelectorRecyclerItemBinding)bind(component, view, R.layout.digital_keys_selector_recycler_item);
  }
}
