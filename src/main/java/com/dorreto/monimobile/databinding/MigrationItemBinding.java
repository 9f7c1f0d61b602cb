/*
 * Holds references to the four views of the migration list item layout and creates the binding
 * either by inflating that layout or by wrapping an existing view. The inflate overloads and the
 * short bind pass the default binding component on to deprecated variants, which hand the fixed
 * layout resource to the data binding library.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dorreto.monimobile.R;

/**
 * The migration_item layout.
 */
public abstract class MigrationItemBinding extends ViewDataBinding {
  /**
   * This ImageView represents the ivFinished.
   */
  @NonNull
  public final ImageView ivFinished;

  /**
   * This ProgressBar represents the pbRunning.
   */
  @NonNull
  public final ProgressBar pbRunning;

  /**
   * A Material linear indicator kept alongside pbRunning; this class only stores it and sets
   * neither its progress nor its visibility.
   */
  @NonNull
  public final LinearProgressIndicator progress;

  /**
   * This TextView represents the tvItemDescription.
   */
  @NonNull
  public final TextView tvItemDescription;

  /**
   * Stores the views passed in by the library-created subclass as given; _localFieldCount is the
   * number of observable slots that subclass tracks.
   */
  protected MigrationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFinished, ProgressBar pbRunning, LinearProgressIndicator progress,
      TextView tvItemDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinished = ivFinished;
    this.pbRunning = pbRunning;
    this.progress = progress;
    this.tvItemDescription = tvItemDescription;
  }

  @NonNull
  public static MigrationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MigrationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The library chooses the implementation registered for the layout resource and returns it
    // bound to the new views.
    return ViewDataBinding.<MigrationItemBinding>inflateInternal(inflater, R.layout.migration_item, parent, attachToParent, component);
  }

  @NonNull
  public static MigrationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MigrationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root comes back detached and its layout parameters
    // are not resolved against a container.
    return ViewDataBinding.<MigrationItemBinding>inflateInternal(inflater, R.layout.migration_item, null, false, component);
  }

  @NonNull
  public static MigrationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MigrationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a binding already attached to the view or creates one; the cast assumes the view was
    // inflated from this layout.
    return (MigrationItemBinding)bind(component, view, R.layout.migration_item);
  }
}
