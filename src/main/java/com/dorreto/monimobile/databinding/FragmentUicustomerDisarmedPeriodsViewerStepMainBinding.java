/*
 * Holds typed references to the views of the read-only disarmed-period viewer layout and the
 * viewer view model it shows. Static factories inflate the layout or attach to an existing root.
 * The ViewDataBinding machinery resolves the views and passes them into the protected constructor,
 * which stores them in final fields. Where the editor layout has text inputs, this layout has
 * plain TextView fields, so there is no text entry here. The view model is held in mViewModel and
 * replaced only through the abstract setViewModel.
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

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsViewer;

public abstract class FragmentUicustomerDisarmedPeriodsViewerStepMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider dvPeriods;

  @NonNull
  public final ConstraintLayout fragmentCustomerDisarmedPeriodsViewer;

  /**
   * Each day, plus holiday, has a separate DayPeriodItemViewerBinding instance. Updating one day's
   * display means working through that day's field.
   */
  @NonNull
  public final DayPeriodItemViewerBinding friday;

  @NonNull
  public final DayPeriodItemViewerBinding holiday;

  @NonNull
  public final DayPeriodItemViewerBinding monday;

  @NonNull
  public final DayPeriodItemViewerBinding saturday;

  @NonNull
  public final DayPeriodItemViewerBinding sunday;

  @NonNull
  public final MaterialSwitch swActivated;

  @NonNull
  public final DayPeriodItemViewerBinding thursday;

  @NonNull
  public final DayPeriodItemViewerBinding tuesday;

  /**
   * These TextView fields come in pairs that share a name stem, one with and one without the Title
   * suffix. Each pair member is assigned to its own field, so the two must not be confused when
   * updating text.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvFinalDate;

  @NonNull
  public final TextView tvFinalDateTitle;

  @NonNull
  public final TextView tvInitialDate;

  @NonNull
  public final TextView tvInitialDateTitle;

  @NonNull
  public final DayPeriodItemViewerBinding wednesday;

  @Bindable
  protected VMCustomerDisarmedPeriodsViewer mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. Every other argument maps
   * straight onto the field of the same name. Many parameters share a type, so any change in
   * argument order silently mixes up views rather than failing to compile.
   */
  protected FragmentUicustomerDisarmedPeriodsViewerStepMainBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialDivider dvPeriods,
      ConstraintLayout fragmentCustomerDisarmedPeriodsViewer, DayPeriodItemViewerBinding friday,
      DayPeriodItemViewerBinding holiday, DayPeriodItemViewerBinding monday,
      DayPeriodItemViewerBinding saturday, DayPeriodItemViewerBinding sunday,
      MaterialSwitch swActivated, DayPeriodItemViewerBinding thursday,
      DayPeriodItemViewerBinding tuesday, TextView tvDescription, TextView tvDescriptionTitle,
      TextView tvFinalDate, TextView tvFinalDateTitle, TextView tvInitialDate,
      TextView tvInitialDateTitle, DayPeriodItemViewerBinding wednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dvPeriods = dvPeriods;
    this.fragmentCustomerDisarmedPeriodsViewer = fragmentCustomerDisarmedPeriodsViewer;
    this.friday = friday;
    this.holiday = holiday;
    this.monday = monday;
    this.saturday = saturday;
    this.sunday = sunday;
    this.swActivated = swActivated;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvFinalDate = tvFinalDate;
    this.tvFinalDateTitle = tvFinalDateTitle;
    this.tvInitialDate = tvInitialDate;
    this.tvInitialDateTitle = tvInitialDateTitle;
    this.wednesday = wednesday;
  }

  /**
   * Only declared here. The subclass is responsible for storing the model and scheduling a rebind,
   * and null is accepted by the annotation.
   */
  public abstract void setViewModel(@Nullable VMCustomerDisarmedPeriodsViewer viewModel);

  @Nullable
  public VMCustomerDisarmedPeriodsViewer getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component and no parent, leaving the root unattached.
   */
  @NonNull
  public static FragmentUicustomerDisarmedPeriodsViewerStepMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root. False only borrows root for layout params.
   */
  @NonNull
  public static FragmentUicustomerDisarmedPeriodsViewerStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicustomerDisarmedPeriodsViewerStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate overloads funnel into inflateInternal with this fixed layout resource. It
    // inflates the layout and returns its binding.
    return ViewDataBinding.<FragmentUicustomerDisarmedPeriodsViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_disarmed_periods_viewer_step_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUicustomerDisarmedPeriodsViewerStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUicustomerDisarmedPeriodsViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_disarmed_periods_viewer_step_main, null, false, component);
  }

  /**
   * Expects the root view of this layout. The lookup below is tied to this layout resource id.
   */
  public static FragmentUicustomerDisarmedPeriodsViewerStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUicustomerDisarmedPeriodsViewerStepMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUicustomerDisarmedPeriodsViewerStepMainBinding)bind(component, view, R.layout.fragment_uicustomer_disarmed_periods_viewer_step_main);
  }
}
