/*
 * Holds typed references to the views of the access-rule viewer step layout, plus the
 * VMAccessRuleViewer they display. The static inflate and bind factories hand the layout resource
 * id to ViewDataBinding, which returns the concrete subclass for that layout. setViewModel is
 * abstract, so that subclass decides how a new view model marks views for refresh. Callers reach
 * views through the public fields and the current view model through getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRuleViewer;

public abstract class FragmentUiaccessRuleViewerStepMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDaysOfWeek;

  @NonNull
  public final ConstraintLayout fragmentGuestViewer;

  @NonNull
  public final ImageView ivFriday;

  @NonNull
  public final ImageView ivHoliday;

  @NonNull
  public final ImageView ivMonday;

  @NonNull
  public final ImageView ivReleased;

  @NonNull
  public final ImageView ivSaturday;

  @NonNull
  public final ImageView ivSunday;

  @NonNull
  public final ImageView ivThursday;

  @NonNull
  public final ImageView ivTuesday;

  @NonNull
  public final ImageView ivWednesday;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTitle;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvHoliday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvReleased;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateTitle;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTitle;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTitleDaysOfWeek;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  /**
   * Current view model, assigned only through the subclass's setViewModel; it stays null until
   * that call, and the views then show their defaults.
   */
  @Bindable
  protected VMAccessRuleViewer mViewModel;

  /**
   * Stores each view exactly as received, so a subclass must pass the views in this parameter
   * order or fields end up holding the wrong widgets. _localFieldCount tells the base class how
   * many observable slots the subclass will register.
   */
  protected FragmentUiaccessRuleViewerStepMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDaysOfWeek, ConstraintLayout fragmentGuestViewer,
      ImageView ivFriday, ImageView ivHoliday, ImageView ivMonday, ImageView ivReleased,
      ImageView ivSaturday, ImageView ivSunday, ImageView ivThursday, ImageView ivTuesday,
      ImageView ivWednesday, TextView tvEndDate, TextView tvEndDateTitle, TextView tvEndTime,
      TextView tvEndTimeTitle, TextView tvFriday, TextView tvHoliday, TextView tvMonday,
      TextView tvReleased, TextView tvSaturday, TextView tvStartDate, TextView tvStartDateTitle,
      TextView tvStartTime, TextView tvStartTimeTitle, TextView tvSunday, TextView tvThursday,
      TextView tvTitleDaysOfWeek, TextView tvTuesday, TextView tvWednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDaysOfWeek = clDaysOfWeek;
    this.fragmentGuestViewer = fragmentGuestViewer;
    this.ivFriday = ivFriday;
    this.ivHoliday = ivHoliday;
    this.ivMonday = ivMonday;
    this.ivReleased = ivReleased;
    this.ivSaturday = ivSaturday;
    this.ivSunday = ivSunday;
    this.ivThursday = ivThursday;
    this.ivTuesday = ivTuesday;
    this.ivWednesday = ivWednesday;
    this.tvEndDate = tvEndDate;
    this.tvEndDateTitle = tvEndDateTitle;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvFriday = tvFriday;
    this.tvHoliday = tvHoliday;
    this.tvMonday = tvMonday;
    this.tvReleased = tvReleased;
    this.tvSaturday = tvSaturday;
    this.tvStartDate = tvStartDate;
    this.tvStartDateTitle = tvStartDateTitle;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTitleDaysOfWeek = tvTitleDaysOfWeek;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind; passing null is
   * allowed and detaches the views from any earlier model.
   */
  public abstract void setViewModel(@Nullable VMAccessRuleViewer viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public VMAccessRuleViewer getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater, with
   * root supplying layout params when not attaching.
   */
  @NonNull
  public static FragmentUiaccessRuleViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but lets the caller choose the binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentUiaccessRuleViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiaccessRuleViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiaccess_rule_viewer_step_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentUiaccessRuleViewerStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false to inflateInternal, matching the single-argument form apart
   * from the chosen component.
   */
  @NonNull
  @Deprecated
  public static FragmentUiaccessRuleViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUiaccessRuleViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiaccess_rule_viewer_step_main, null, false, component);
  }

  /**
   * Binds a view hierarchy already inflated from this layout instead of inflating a new one.
   */
  public static FragmentUiaccessRuleViewerStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type because the base bind method returns a plain ViewDataBinding
   * for the given layout id.
   */
  @Deprecated
  public static FragmentUiaccessRuleViewerStepMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUiaccessRuleViewerStepMainBinding)bind(component, view, R.layout.fragment_uiaccess_rule_viewer_step_main);
  }
}
