/*
 * Declares the abstract binding type for the layout R.layout.fragment_uivisitor_viewer_step_main.
 * It holds final references to the root ConstraintLayout and to 24 TextViews: twelve show values
 * and twelve have names ending in Title. It also holds a bindable VMVisitorViewer. Static inflate
 * and bind factories create instances, and each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. A subclass
 * supplies setViewModel and the work of copying view model values into the views.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer;

public abstract class FragmentUivisitorViewerStepMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentVisitorViewer;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvAreaCodeCellphone;

  @NonNull
  public final TextView tvAreaCodeCellphoneTitle;

  @NonNull
  public final TextView tvAreaCodeTitle;

  @NonNull
  public final TextView tvBranchLine;

  @NonNull
  public final TextView tvBranchLineTitle;

  @NonNull
  public final TextView tvCPF;

  @NonNull
  public final TextView tvCPFTitle;

  @NonNull
  public final TextView tvCellPhone;

  @NonNull
  public final TextView tvCellphoneTitle;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRG;

  @NonNull
  public final TextView tvRGTitle;

  @NonNull
  public final TextView tvResponsibleRelationship;

  @NonNull
  public final TextView tvResponsibleRelationshipTitle;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTitle;

  /**
   * Written only by the subclass's setViewModel, which also announces the change under property id
   * 21; null until then.
   */
  @Bindable
  protected VMVisitorViewer mViewModel;

  /**
   * Stores the views exactly as passed, so a subclass must give them in this parameter order.
   * _localFieldCount goes to ViewDataBinding as the number of observed-field slots, and the
   * subclass passes 12.
   */
  protected FragmentUivisitorViewerStepMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentVisitorViewer, TextView tvAreaCode,
      TextView tvAreaCodeCellphone, TextView tvAreaCodeCellphoneTitle, TextView tvAreaCodeTitle,
      TextView tvBranchLine, TextView tvBranchLineTitle, TextView tvCPF, TextView tvCPFTitle,
      TextView tvCellPhone, TextView tvCellphoneTitle, TextView tvEnd, TextView tvEndTitle,
      TextView tvName, TextView tvNameTitle, TextView tvNote, TextView tvNoteTitle,
      TextView tvPhone, TextView tvPhoneTitle, TextView tvRG, TextView tvRGTitle,
      TextView tvResponsibleRelationship, TextView tvResponsibleRelationshipTitle,
      TextView tvStart, TextView tvStartTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentVisitorViewer = fragmentVisitorViewer;
    this.tvAreaCode = tvAreaCode;
    this.tvAreaCodeCellphone = tvAreaCodeCellphone;
    this.tvAreaCodeCellphoneTitle = tvAreaCodeCellphoneTitle;
    this.tvAreaCodeTitle = tvAreaCodeTitle;
    this.tvBranchLine = tvBranchLine;
    this.tvBranchLineTitle = tvBranchLineTitle;
    this.tvCPF = tvCPF;
    this.tvCPFTitle = tvCPFTitle;
    this.tvCellPhone = tvCellPhone;
    this.tvCellphoneTitle = tvCellphoneTitle;
    this.tvEnd = tvEnd;
    this.tvEndTitle = tvEndTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvNote = tvNote;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRG = tvRG;
    this.tvRGTitle = tvRGTitle;
    this.tvResponsibleRelationship = tvResponsibleRelationship;
    this.tvResponsibleRelationshipTitle = tvResponsibleRelationshipTitle;
    this.tvStart = tvStart;
    this.tvStartTitle = tvStartTitle;
  }

  /**
   * The subclass stores the model, marks every bound value dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable VMVisitorViewer viewModel);

  @Nullable
  public VMVisitorViewer getViewModel() {
    // Returns null before setViewModel is called, or after it is called with null.
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is left
   * unattached; root may be null.
   */
  @NonNull
  public static FragmentUivisitorViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUivisitorViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding, typed by the explicit type argument.
    return ViewDataBinding.<FragmentUivisitorViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uivisitor_viewer_step_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUivisitorViewerStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUivisitorViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root has no parent until the caller adds it.
    return ViewDataBinding.<FragmentUivisitorViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uivisitor_viewer_step_main, null, false, component);
  }

  @NonNull
  public static FragmentUivisitorViewerStepMainBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUivisitorViewerStepMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id back to this type.
    return (FragmentUivisitorViewerStepMainBinding)bind(component, view, R.layout.fragment_uivisitor_viewer_step_main);
  }
}
