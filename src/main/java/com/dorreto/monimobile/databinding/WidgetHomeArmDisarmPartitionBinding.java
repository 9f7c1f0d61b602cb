/*
 * Gives typed access to the two views of widget_home_arm_disarm_partition, a FloatingActionButton
 * and a TextView. Callers get an instance either by inflating that layout with one of the inflate
 * overloads or by wrapping an already inflated view with bind. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which do the work.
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

public abstract class WidgetHomeArmDisarmPartitionBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton ibPartition;

  @NonNull
  public final TextView tvCode;

  /**
   * Protected, so only a subclass supplies the two views; each is stored once and stays final.
   */
  protected WidgetHomeArmDisarmPartitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton ibPartition, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibPartition = ibPartition;
    this.tvCode = tvCode;
  }

  @NonNull
  public static WidgetHomeArmDisarmPartitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and it becomes the parent of the inflated view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeArmDisarmPartitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeArmDisarmPartitionBinding>inflateInternal(inflater, R.layout.widget_home_arm_disarm_partition, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeArmDisarmPartitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeArmDisarmPartitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and gets no layout params
    // from one.
    return ViewDataBinding.<WidgetHomeArmDisarmPartitionBinding>inflateInternal(inflater, R.layout.widget_home_arm_disarm_partition, null, false, component);
  }

  public static WidgetHomeArmDisarmPartitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeArmDisarmPartitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime picks the binding class from the layout id; the cast assumes that class is this
    // type or a subclass of it.
    return (WidgetHomeArmDisarmPartitionBinding)bind(component, view, R.layout.widget_home_arm_disarm_partition);
  }
}
