/*
 * Gives typed access to the fragment_dialog_selector layout: the views the code looks up by id. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_dialog_selector, and every bind
 * overload ends in the base bind with the same layout id.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * Callers get instances through the static inflate and bind methods below, not the protected
 * constructor; a subclass supplies the binding logic.
 */
public abstract class FragmentDialogSelectorBinding extends ViewDataBinding {
  /**
   * The ten view fields are final, non-null and set once in the constructor; the Impl fills them
   * from mapBindings slots 1 to 10 in declaration order, starting with this close button.
   */
  @NonNull
  public final android.widget.ImageButton ibClose;

  @NonNull
  public final android.widget.TextView tvSelectorTitle;

  /**
   * A ConstraintLayout separate from the root, which the Impl keeps on its own as mboundView0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSearch;

  @NonNull
  public final androidx.appcompat.widget.SearchView svSearchText;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCustomList;

  @NonNull
  public final android.widget.ProgressBar pbDefault;

  @NonNull
  public final android.widget.ImageView ivErrorDialog;

  @NonNull
  public final android.widget.TextView tvErrorDialog;

  @NonNull
  public final android.widget.TextView tvCustomNotFound;

  /**
   * _root becomes the binding's root view, and _localFieldCount tells the base class how many
   * observable fields to track; the Impl passes 0.
   */
  protected FragmentDialogSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton ibClose, android.widget.TextView tvSelectorTitle, androidx.constraintlayout.widget.ConstraintLayout clSearch, androidx.appcompat.widget.SearchView svSearchText, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swRefresh, androidx.recyclerview.widget.RecyclerView rvCustomList, android.widget.ProgressBar pbDefault, android.widget.ImageView ivErrorDialog, android.widget.TextView tvErrorDialog, android.widget.TextView tvCustomNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.tvSelectorTitle = tvSelectorTitle;
    this.clSearch = clSearch;
    this.svSearchText = svSearchText;
    this.swRefresh = swRefresh;
    this.rvCustomList = rvCustomList;
    this.pbDefault = pbDefault;
    this.ivErrorDialog = ivErrorDialog;
    this.tvErrorDialog = tvErrorDialog;
    this.tvCustomNotFound = tvCustomNotFound;
  }

  /**
   * Fetches the app-wide default component, which is null unless one was set through
   * DataBindingUtil, and forwards to the four-argument overload; with attachToRoot true the
   * inflated layout is added to root.
   */
  @NonNull
  public static FragmentDialogSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result come back as this type
    // without a cast.
    return ViewDataBinding.<FragmentDialogSelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as above, ending in the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout_ attributes were
    // not resolved against a parent, so whoever attaches it supplies the layout parameters.
    return ViewDataBinding.<FragmentDialogSelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_selector, null, false, component);
  }

  @NonNull
  public static FragmentDialogSelectorBinding bind(@NonNull View view) {
    // view should be the root of an already inflated fragment_dialog_selector layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type.
    return (FragmentDialogSelectorBinding)bind(component, view, R.layout.fragment_dialog_selector);
  }
}
