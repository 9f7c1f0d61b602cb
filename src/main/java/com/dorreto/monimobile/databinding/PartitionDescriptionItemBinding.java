/*
 * Gives typed, final references to the views of the partition_description_item layout: a
 * MaterialCardView, a ConstraintLayout inside it, an edit Button, a FloatingActionButton and a
 * code TextView. Callers get an instance either by inflating the layout with one of the static
 * inflate overloads or by wrapping an already inflated view with bind. The overloads without a
 * component argument pass DataBindingUtil's default component and forward to the deprecated
 * variants. Those variants hand the partition_description_item layout id to ViewDataBinding, which
 * builds the concrete subclass that fills these fields.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;

public abstract class PartitionDescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPartitionsContentOrganizer;

  @NonNull
  public final MaterialCardView cvPartitions;

  @NonNull
  public final Button ibEdit;

  @NonNull
  public final FloatingActionButton ibPartition;

  @NonNull
  public final TextView tvCode;

  /**
   * Only a subclass can call this, after it has found the views; each field is final, so a binding
   * stays tied to the one view tree it was built for.
   */
  protected PartitionDescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPartitionsContentOrganizer, MaterialCardView cvPartitions, Button ibEdit,
      FloatingActionButton ibPartition, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPartitionsContentOrganizer = clPartitionsContentOrganizer;
    this.cvPartitions = cvPartitions;
    this.ibEdit = ibEdit;
    this.ibPartition = ibPartition;
    this.tvCode = tvCode;
  }

  @NonNull
  public static PartitionDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so this overload and the four-argument one share a single
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartitionDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root and root's layout parameters
    // apply; with root null the tree is inflated without a parent.
    return ViewDataBinding.<PartitionDescriptionItemBinding>inflateInternal(inflater, R.layout.partition_description_item, root, attachToRoot, component);
  }

  @NonNull
  public static PartitionDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartitionDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned tree is detached and the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<PartitionDescriptionItemBinding>inflateInternal(inflater, R.layout.partition_description_item, null, false, component);
  }

  public static PartitionDescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartitionDescriptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast relies on
    // that layout being partition_description_item.
    return (PartitionDescriptionItemBinding)bind(component, view, R.layout.partition_description_item);
  }
}
