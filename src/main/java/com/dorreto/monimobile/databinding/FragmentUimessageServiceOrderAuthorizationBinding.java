/*
 * Holds typed references to the views of the service order authorization layout and to the view
 * model they show, and creates instances either by inflating that layout or by binding a view
 * already inflated from it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to its sibling. That sibling hands the layout id to
 * ViewDataBinding's inflateInternal or bind, which build the concrete subclass. setViewModel is
 * left abstract, so the subclass decides how storing a new view model schedules a rebind, while
 * getViewModel only returns the stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer;

public abstract class FragmentUimessageServiceOrderAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatusAuthorization;

  @NonNull
  public final MaterialButton mbAuthorize;

  @NonNull
  public final MaterialButton mbNotAuthorize;

  @NonNull
  public final MaterialButton mbOpenServiceOrder;

  @NonNull
  public final ProgressBar pbMessageServiceOrder;

  @NonNull
  public final TextInputEditText tieNote;

  @NonNull
  public final TextInputLayout tilNote;

  @NonNull
  public final TextView tvNoteOs;

  @NonNull
  public final TextView tvStatusAuthorization;

  @Bindable
  protected VMServiceOrderViewer mViewModel;

  /**
   * Only stores views that the concrete subclass has already located; _localFieldCount tells the
   * base class how many observable slots to reserve, and
   * FragmentUimessageServiceOrderAuthorizationBindingImpl passes 6, one per LiveData it watches.
   */
  protected FragmentUimessageServiceOrderAuthorizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatusAuthorization, MaterialButton mbAuthorize,
      MaterialButton mbNotAuthorize, MaterialButton mbOpenServiceOrder,
      ProgressBar pbMessageServiceOrder, TextInputEditText tieNote, TextInputLayout tilNote,
      TextView tvNoteOs, TextView tvStatusAuthorization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatusAuthorization = ivStatusAuthorization;
    this.mbAuthorize = mbAuthorize;
    this.mbNotAuthorize = mbNotAuthorize;
    this.mbOpenServiceOrder = mbOpenServiceOrder;
    this.pbMessageServiceOrder = pbMessageServiceOrder;
    this.tieNote = tieNote;
    this.tilNote = tilNote;
    this.tvNoteOs = tvNoteOs;
    this.tvStatusAuthorization = tvStatusAuthorization;
  }

  /**
   * Abstract so that the concrete class can mark the view model dirty and request a rebind along
   * with storing it.
   */
  public abstract void setViewModel(@Nullable VMServiceOrderViewer viewModel);

  @Nullable
  public VMServiceOrderViewer getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUimessageServiceOrderAuthorizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root, but root still supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUimessageServiceOrderAuthorizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUimessageServiceOrderAuthorizationBinding>inflateInternal(inflater, R.layout.fragment_uimessage_service_order_authorization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimessageServiceOrderAuthorizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUimessageServiceOrderAuthorizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached root view that has no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentUimessageServiceOrderAuthorizationBinding>inflateInternal(inflater, R.layout.fragment_uimessage_service_order_authorization, null, false, component);
  }

  @NonNull
  public static FragmentUimessageServiceOrderAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUimessageServiceOrderAuthorizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (FragmentUimessageServiceOrderAuthorizationBinding)bind(component, view, R.layout.fragment_uimessage_service_order_authorization);
  }
}
