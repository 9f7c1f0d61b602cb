/*
 * Holds final references to the views of the qrcode_equipment_recycler_item layout: a container
 * ConstraintLayout, an ivCurrent ImageView, a MaterialDivider and a description TextView. The
 * static inflate overloads create the tree, and the bind overloads wrap a view that already
 * exists. Every short overload adds DataBindingUtil's default component and forwards to a
 * deprecated overload. That overload passes the qrcode_equipment_recycler_item layout id to
 * ViewDataBinding, which builds the concrete subclass, and that subclass fills these fields.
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

public abstract class QrcodeEquipmentRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivCurrent;

  @NonNull
  public final MaterialDivider ivDivider;

  @NonNull
  public final TextView tvItemDescription;

  /**
   * The container view passed here is the layout's root in the concrete binding, so clContainer
   * and getRoot() refer to the same view.
   */
  protected QrcodeEquipmentRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ImageView ivCurrent,
      MaterialDivider ivDivider, TextView tvItemDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivCurrent = ivCurrent;
    this.ivDivider = ivDivider;
    this.tvItemDescription = tvItemDescription;
  }

  @NonNull
  public static QrcodeEquipmentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps this path identical to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrcodeEquipmentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, when not null, only supplies layout parameters and the tree
    // stays detached; with true, the tree is added to root.
    return ViewDataBinding.<QrcodeEquipmentRecyclerItemBinding>inflateInternal(inflater, R.layout.qrcode_equipment_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static QrcodeEquipmentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrcodeEquipmentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<QrcodeEquipmentRecyclerItemBinding>inflateInternal(inflater, R.layout.qrcode_equipment_recycler_item, null, false, component);
  }

  public static QrcodeEquipmentRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrcodeEquipmentRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for this view, and the cast relies on the view coming from
    // qrcode_equipment_recycler_item.
    return (QrcodeEquipmentRecyclerItemBinding)bind(component, view, R.layout.qrcode_equipment_recycler_item);
  }
}
