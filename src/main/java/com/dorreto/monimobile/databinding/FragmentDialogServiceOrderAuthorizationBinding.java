/*
 * Gives typed access to the views of the service order authorization dialog layout, plus a
 * bindable view model slot. Static factories create the binding either by inflating that layout or
 * by wrapping a view already inflated from it. Each overload without a component argument forwards
 * to its sibling with the default binding component. The concrete subclass supplies setViewModel
 * and the logic that pushes view model values into these views.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer;

public abstract class FragmentDialogServiceOrderAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAuthorization;

  @NonNull
  public final ConstraintLayout clBarClose;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView cvAuthorization;

  @NonNull
  public final Guideline glAction;

  @NonNull
  public final MaterialButton mbAuthorize;

  @NonNull
  public final MaterialButton mbNotAuthorize;

  @NonNull
  public final ProgressBar pbServiceOrder;

  @NonNull
  public final TextInputEditText tieNote;

  @NonNull
  public final TextInputLayout tilNote;

  @NonNull
  public final TextView tvNoteOs;

  /**
   * Stays null until setViewModel is called. The subclass reads it on each rebind and from the
   * note text listener, and tolerates null in both places.
   */
  @Bindable
  protected VMServiceOrderViewer mViewModel;

  /**
   * Receives views already located in the inflated layout. _localFieldCount is how many observable
   * values the subclass may track, and it is passed straight to the base class.
   */
  protected FragmentDialogServiceOrderAuthorizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAuthorization, ConstraintLayout clBarClose,
      ConstraintLayout clMain, CardView cvAuthorization, Guideline glAction,
      MaterialButton mbAuthorize, MaterialButton mbNotAuthorize, ProgressBar pbServiceOrder,
      TextInputEditText tieNote, TextInputLayout tilNote, TextView tvNoteOs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAuthorization = clAuthorization;
    this.clBarClose = clBarClose;
    this.clMain = clMain;
    this.cvAuthorization = cvAuthorization;
    this.glAction = glAction;
    this.mbAuthorize = mbAuthorize;
    this.mbNotAuthorize = mbNotAuthorize;
    this.pbServiceOrder = pbServiceOrder;
    this.tieNote = tieNote;
    this.tilNote = tilNote;
    this.tvNoteOs = tvNoteOs;
  }

  /**
   * Implementations store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable VMServiceOrderViewer viewModel);

  @Nullable
  public VMServiceOrderViewer getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters for the inflated tree, and when attachToRoot is true it also
   * becomes the tree's parent.
   */
  @NonNull
  public static FragmentDialogServiceOrderAuthorizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every public factory ends here or in the no-parent variant below, always with this dialog's
   * layout resource.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogServiceOrderAuthorizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogServiceOrderAuthorizationBinding>inflateInternal(inflater, R.layout.fragment_dialog_service_order_authorization, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
   * layout parameters from a container.
   */
  @NonNull
  public static FragmentDialogServiceOrderAuthorizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogServiceOrderAuthorizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogServiceOrderAuthorizationBinding>inflateInternal(inflater, R.layout.fragment_dialog_service_order_authorization, null, false, component);
  }

  /**
   * The view must have been inflated from this dialog's layout, because the overload below
   * resolves the binding against that layout resource.
   */
  @NonNull
  public static FragmentDialogServiceOrderAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogServiceOrderAuthorizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogServiceOrderAuthorizationBinding)bind(component, view, R.layout.fragment_dialog_service_order_authorization);
  }
}
