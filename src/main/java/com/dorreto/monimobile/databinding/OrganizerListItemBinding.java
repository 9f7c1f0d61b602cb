/*
 * Gives typed access to the organizer_list_item layout: the views the code looks up by id. It has
 * no variables. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.organizer_list_item, and every bind overload ends in the base bind with the same layout id.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * Holds typed references to the item's views; the subclass supplies them from its mapped view
 * slots.
 */
public abstract class OrganizerListItemBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once, in the constructor.
   */
  @NonNull
  public final android.widget.ImageView ivDrag;

  @NonNull
  public final android.widget.ImageView ivDragLock;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvHeader;

  @NonNull
  public final android.widget.TextView tvItem;

  /**
   * Local field count and views come from the subclass, which maps them out of the inflated layout
   * before calling this.
   */
  protected OrganizerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDrag, android.widget.ImageView ivDragLock, android.widget.ImageView ivIcon, android.widget.TextView tvHeader, android.widget.TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDrag = ivDrag;
    this.ivDragLock = ivDragLock;
    this.ivIcon = ivIcon;
    this.tvHeader = tvHeader;
    this.tvItem = tvItem;
  }

  /**
   * This overload supplies the default binding component and delegates to the deprecated
   * four-argument overload.
   */
  @NonNull
  public static OrganizerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static OrganizerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding returned is for organizer_list_item.
    return ViewDataBinding.<OrganizerListItemBinding>inflateInternal(inflater, R.layout.organizer_list_item, root, attachToRoot, component);
  }

  /**
   * This overload supplies the default binding component; the resulting view has no parent and is
   * not attached.
   */
  @NonNull
  public static OrganizerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static OrganizerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the inflated view is returned detached, ready for a list
    // adapter to add.
    return ViewDataBinding.<OrganizerListItemBinding>inflateInternal(inflater, R.layout.organizer_list_item, null, false, component);
  }

  /**
   * Binds an already inflated organizer_list_item view, using the default component.
   */
  public static OrganizerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static OrganizerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast relies on the view coming from this
    // same layout id.
    return (OrganizerListItemBinding)bind(component, view, R.layout.organizer_list_item);
  }
}
