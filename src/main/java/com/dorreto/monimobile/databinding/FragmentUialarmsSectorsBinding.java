/*
 * Holds typed references to the id-bearing views of fragment_uialarms_sectors, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind, keyed by R.layout.fragment_uialarms_sectors.
 * The subclass FragmentUialarmsSectorsBindingImpl fills the final fields once, in its constructor,
 * and callers read them directly.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;

public abstract class FragmentUialarmsSectorsBinding extends ViewDataBinding {
  @NonNull
  public final Button btEnable;

  @NonNull
  public final Button btIsolate;

  @NonNull
  public final ConstraintLayout clSelection;

  @NonNull
  public final Button ibClearSelection;

  @NonNull
  public final MotionLayout mlContent;

  @NonNull
  public final RecyclerView rvSectors;

  @NonNull
  public final TextView tvSelectionCount;

  /**
   * Only subclasses call this. The views are stored as given, and _localFieldCount goes to the
   * base class unchanged; FragmentUialarmsSectorsBindingImpl passes 0 because it tracks no
   * observable fields.
   */
  protected FragmentUialarmsSectorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btEnable, Button btIsolate, ConstraintLayout clSelection, Button ibClearSelection,
      MotionLayout mlContent, RecyclerView rvSectors, TextView tvSelectionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEnable = btEnable;
    this.btIsolate = btIsolate;
    this.clSelection = clSelection;
    this.ibClearSelection = ibClearSelection;
    this.mlContent = mlContent;
    this.rvSectors = rvSectors;
    this.tvSelectionCount = tvSelectionCount;
  }

  /**
   * Uses the default component. With attachToRoot false, a non-null root only lends its layout
   * parameters.
   */
  @NonNull
  public static FragmentUialarmsSectorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUialarmsSectorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUialarmsSectorsBinding>inflateInternal(inflater, R.layout.fragment_uialarms_sectors, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentUialarmsSectorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUialarmsSectorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUialarmsSectorsBinding>inflateInternal(inflater, R.layout.fragment_uialarms_sectors, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_uialarms_sectors, because the lookup is keyed
   * by that layout id.
   */
  public static FragmentUialarmsSectorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUialarmsSectorsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUialarmsSectorsBinding)bind(component, view, R.layout.fragment_uialarms_sectors);
  }
}
