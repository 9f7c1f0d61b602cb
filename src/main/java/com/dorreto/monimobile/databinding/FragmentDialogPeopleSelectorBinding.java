/*
 * Exposes the views of the people selector dialog as final fields. These are a list, a progress
 * bar, an empty-state image, text and button, a close button, two more images, a title and three
 * vertical guidelines, all held by the root MotionLayout, mlSelector. Static factories inflate
 * R.layout.fragment_dialog_people_selector or bind an existing tree, and each convenience overload
 * forwards the default component to its deprecated counterpart. The binding declares no variables,
 * so any state these views show is set on the fields directly by the caller.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;

public abstract class FragmentDialogPeopleSelectorBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glVert25Perc;

  @NonNull
  public final Guideline glVert75Perc;

  @NonNull
  public final Guideline glVertCenter;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibNoRecordsFound;

  @NonNull
  public final ImageView ivCircuitBottom;

  @NonNull
  public final ImageView ivCircuitTop;

  @NonNull
  public final ImageView ivNoRecordsFound;

  /**
   * This is the root of the layout: the concrete class reads it from slot 0 of the mapped views,
   * not from an id entry.
   */
  @NonNull
  public final MotionLayout mlSelector;

  @NonNull
  public final ProgressBar pbCustomers;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNoRecordsFound;

  @NonNull
  public final TextView tvSelectorTitle;

  /**
   * The parameters come in alphabetical field order, not layout order, so a subclass must pass
   * each view under the matching type and name. Swapping two views of the same type, such as the
   * two TextViews, would compile but bind the wrong view.
   */
  protected FragmentDialogPeopleSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glVert25Perc, Guideline glVert75Perc, Guideline glVertCenter,
      ImageButton ibClose, ImageButton ibNoRecordsFound, ImageView ivCircuitBottom,
      ImageView ivCircuitTop, ImageView ivNoRecordsFound, MotionLayout mlSelector,
      ProgressBar pbCustomers, RecyclerView rvList, TextView tvNoRecordsFound,
      TextView tvSelectorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glVert25Perc = glVert25Perc;
    this.glVert75Perc = glVert75Perc;
    this.glVertCenter = glVertCenter;
    this.ibClose = ibClose;
    this.ibNoRecordsFound = ibNoRecordsFound;
    this.ivCircuitBottom = ivCircuitBottom;
    this.ivCircuitTop = ivCircuitTop;
    this.ivNoRecordsFound = ivNoRecordsFound;
    this.mlSelector = mlSelector;
    this.pbCustomers = pbCustomers;
    this.rvList = rvList;
    this.tvNoRecordsFound = tvNoRecordsFound;
    this.tvSelectorTitle = tvSelectorTitle;
  }

  @NonNull
  public static FragmentDialogPeopleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params. With true, the root is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogPeopleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogPeopleSelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_people_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogPeopleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogPeopleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, so the caller has to add it to a hierarchy.
    return ViewDataBinding.<FragmentDialogPeopleSelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_people_selector, null, false, component);
  }

  @NonNull
  public static FragmentDialogPeopleSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogPeopleSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This casts the base-typed result of the shared bind. The view's tree must come from the
    // people selector layout.
    return (FragmentDialogPeopleSelectorBinding)bind(component, view, R.layout.fragment_dialog_people_selector);
  }
}
