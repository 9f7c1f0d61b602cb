/*
 * Gives typed access to the fragment_dialog_sharelogs layout: the views the code looks up by id and the variables viewModel. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_dialog_sharelogs, and every bind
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
 * Instances come from the static inflate and bind methods, not the protected constructor; a
 * subclass implements setViewModel.
 */
public abstract class FragmentDialogSharelogsBinding extends ViewDataBinding {
  /**
   * The view fields are final, non-null and set once in the constructor; the Impl fills them from
   * mapBindings slots 1 to 10, starting with this close button.
   */
  @NonNull
  public final android.widget.ImageButton ibClose;

  /**
   * The input layouts and their edit texts alternate in the order start, start time, end and end
   * time, matching slots 2 to 9 in the Impl.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilStart;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText tieStart;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilStartTime;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText tieStartTime;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEnd;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText tieEnd;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEndTime;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText tieEndTime;

  @NonNull
  public final android.widget.Button btShare;

  @Bindable
  protected com.dorreto.monimobile.viewmodel.sharelogs.VMShareLogs mViewModel;

  /**
   * _root becomes the binding's root view and _localFieldCount the number of observed fields; the
   * Impl passes 0.
   */
  protected FragmentDialogSharelogsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton ibClose, com.google.android.material.textfield.TextInputLayout tilStart, com.google.android.material.textfield.TextInputEditText tieStart, com.google.android.material.textfield.TextInputLayout tilStartTime, com.google.android.material.textfield.TextInputEditText tieStartTime, com.google.android.material.textfield.TextInputLayout tilEnd, com.google.android.material.textfield.TextInputEditText tieEnd, com.google.android.material.textfield.TextInputLayout tilEndTime, com.google.android.material.textfield.TextInputEditText tieEndTime, android.widget.Button btShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.tilStart = tilStart;
    this.tieStart = tieStart;
    this.tilStartTime = tilStartTime;
    this.tieStartTime = tieStartTime;
    this.tilEnd = tilEnd;
    this.tieEnd = tieEnd;
    this.tilEndTime = tilEndTime;
    this.tieEndTime = tieEndTime;
    this.btShare = btShare;
  }

  /**
   * Abstract so the subclass decides what storing the view model does; setVariable with
   * BR.viewModel also ends here.
   */
  public abstract void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.sharelogs.VMShareLogs viewModel);

  /**
   * Returns whatever setViewModel last stored, possibly null.
   */
  @Nullable
  public com.dorreto.monimobile.viewmodel.sharelogs.VMShareLogs getViewModel() {
    return mViewModel;
  }

  /**
   * Fetches the default component, null unless one was set through DataBindingUtil, and forwards
   * to the four-argument overload; with attachToRoot true the layout is added to root.
   */
  @NonNull
  public static FragmentDialogSharelogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogSharelogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_dialog_sharelogs with the given component; the
    // type argument returns the result as this type.
    return ViewDataBinding.<FragmentDialogSharelogsBinding>inflateInternal(inflater, R.layout.fragment_dialog_sharelogs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSharelogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup, ending in the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogSharelogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached root whose layout_ attributes were not
    // resolved against a parent, so the caller supplies layout parameters when attaching it.
    return ViewDataBinding.<FragmentDialogSharelogsBinding>inflateInternal(inflater, R.layout.fragment_dialog_sharelogs, null, false, component);
  }

  @NonNull
  public static FragmentDialogSharelogsBinding bind(@NonNull View view) {
    // view should be the root of an already inflated fragment_dialog_sharelogs layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogSharelogsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type.
    return (FragmentDialogSharelogsBinding)bind(component, view, R.layout.fragment_dialog_sharelogs);
  }
}
