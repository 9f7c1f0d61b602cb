/*
 * Holds the four views of the partition description dialog: two buttons, plus a Material text
 * input together with the layout that wraps it. It provides factories that inflate or bind
 * R.layout.fragment_dialog_partition_description. Each convenience overload forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. The twin calls into
 * ViewDataBinding, which returns the concrete subclass with these fields filled.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;

public abstract class FragmentDialogPartitionDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancelDescription;

  @NonNull
  public final Button btSaveDescription;

  @NonNull
  public final TextInputEditText tiePartitionDescription;

  @NonNull
  public final TextInputLayout tilPartitionDescription;

  /**
   * Each field is assigned once, from views a subclass has found. Text is read from
   * tiePartitionDescription, the edit field, while the surrounding TextInputLayout,
   * tilPartitionDescription, is what shows hints and errors.
   */
  protected FragmentDialogPartitionDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCancelDescription, Button btSaveDescription,
      TextInputEditText tiePartitionDescription, TextInputLayout tilPartitionDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancelDescription = btCancelDescription;
    this.btSaveDescription = btSaveDescription;
    this.tiePartitionDescription = tiePartitionDescription;
    this.tilPartitionDescription = tilPartitionDescription;
  }

  @NonNull
  public static FragmentDialogPartitionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the given parent. With false, the
    // parent only lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogPartitionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogPartitionDescriptionBinding>inflateInternal(inflater, R.layout.fragment_dialog_partition_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogPartitionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogPartitionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root comes back unattached and the caller must put it into a
    // hierarchy.
    return ViewDataBinding.<FragmentDialogPartitionDescriptionBinding>inflateInternal(inflater, R.layout.fragment_dialog_partition_description, null, false, component);
  }

  @NonNull
  public static FragmentDialogPartitionDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogPartitionDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared bind is typed as the base binding class, so its result is cast to this type. The
    // view must come from the partition description layout.
    return (FragmentDialogPartitionDescriptionBinding)bind(component, view, R.layout.fragment_dialog_partition_description);
  }
}
