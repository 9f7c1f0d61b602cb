/*
 * Gives typed access to the button and RecyclerView of fragment_uialarms_partitions and to the
 * VMAlarm bound to them. Its inflate factories end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_uialarms_partitions, and its bind factories end in the library lookup for that
 * layout. The concrete subclass fills in the views and reacts to setViewModel.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm;

public abstract class FragmentUialarmsPartitionsBinding extends ViewDataBinding {
  /**
   * The subclass sets this button's start drawable from the view model's grid flag.
   */
  @NonNull
  public final Button ibChangeVisualization;

  @NonNull
  public final RecyclerView rvPartitions;

  /**
   * Written by the subclass's setViewModel, which also schedules a rebind; null until then.
   */
  @Bindable
  protected VMAlarm mViewModel;

  /**
   * The subclass passes a local field count of 1 so that one LiveData can be observed.
   */
  protected FragmentUialarmsPartitionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button ibChangeVisualization, RecyclerView rvPartitions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibChangeVisualization = ibChangeVisualization;
    this.rvPartitions = rvPartitions;
  }

  public abstract void setViewModel(@Nullable VMAlarm viewModel);

  @Nullable
  public VMAlarm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUialarmsPartitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, the root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUialarmsPartitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUialarmsPartitionsBinding>inflateInternal(inflater, R.layout.fragment_uialarms_partitions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUialarmsPartitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUialarmsPartitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the hierarchy comes back detached.
    return ViewDataBinding.<FragmentUialarmsPartitionsBinding>inflateInternal(inflater, R.layout.fragment_uialarms_partitions, null, false, component);
  }

  public static FragmentUialarmsPartitionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUialarmsPartitionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_uialarms_partitions.
    return (FragmentUialarmsPartitionsBinding)bind(component, view, R.layout.fragment_uialarms_partitions);
  }
}
