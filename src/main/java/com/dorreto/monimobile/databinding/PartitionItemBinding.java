/*
 * Exposes the FloatingActionButton and code TextView of the partition_item layout as final fields.
 * The static inflate overloads create the view tree, and the bind overloads wrap a view that
 * already exists. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated ones. Those call ViewDataBinding with the partition_item
 * layout id, and ViewDataBinding returns the concrete binding.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;

public abstract class PartitionItemBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton ibPartition;

  @NonNull
  public final TextView tvCode;

  /**
   * Takes views that a subclass has already found; _bindingComponent, _root and _localFieldCount
   * go to ViewDataBinding unchanged.
   */
  protected PartitionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton ibPartition, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibPartition = ibPartition;
    this.tvCode = tvCode;
  }

  @NonNull
  public static PartitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null and attachToRoot false, the tree is inflated without parent layout parameters
    // and left detached.
    return ViewDataBinding.<PartitionItemBinding>inflateInternal(inflater, R.layout.partition_item, root, attachToRoot, component);
  }

  @NonNull
  public static PartitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<PartitionItemBinding>inflateInternal(inflater, R.layout.partition_item, null, false, component);
  }

  public static PartitionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartitionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the partition_item layout id to build the binding for the view; the
    // cast expects exactly that layout.
    return (PartitionItemBinding)bind(component, view, R.layout.partition_item);
  }
}
