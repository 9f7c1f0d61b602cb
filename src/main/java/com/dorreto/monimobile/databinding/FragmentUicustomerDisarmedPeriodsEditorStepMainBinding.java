/*
 * Holds typed references to every view of the disarmed-period editor layout, together with the
 * editor view model that the layout shows. The static factories either inflate that layout or
 * attach to a view that is already inflated. Both paths go through the ViewDataBinding machinery,
 * which builds the concrete subclass and hands the resolved views to the protected constructor.
 * The public final fields are therefore set once and never change. The view model reaches
 * mViewModel only through the abstract setViewModel, which the concrete subclass implements.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsEditor;

public abstract class FragmentUicustomerDisarmedPeriodsEditorStepMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider dvPeriods;

  @NonNull
  public final ConstraintLayout fragmentCustomerDisarmedPeriodsEditor;

  /**
   * Holiday and each of the seven weekdays get a separate DayPeriodItemEditorBinding instance. A
   * change meant for one day must go through that day's field.
   */
  @NonNull
  public final DayPeriodItemEditorBinding friday;

  @NonNull
  public final DayPeriodItemEditorBinding holiday;

  @NonNull
  public final DayPeriodItemEditorBinding monday;

  @NonNull
  public final DayPeriodItemEditorBinding saturday;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final DayPeriodItemEditorBinding sunday;

  @NonNull
  public final MaterialSwitch swActivated;

  @NonNull
  public final DayPeriodItemEditorBinding thursday;

  /**
   * The tie fields are the text inputs themselves, where text is read and written. The til fields
   * of the same suffix are their TextInputLayout containers, which carry hints and error display.
   */
  @NonNull
  public final TextInputEditText tieDescription;

  @NonNull
  public final TextInputEditText tieFinalDate;

  @NonNull
  public final TextInputEditText tieInitialDate;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilFinalDate;

  @NonNull
  public final TextInputLayout tilInitialDate;

  @NonNull
  public final DayPeriodItemEditorBinding tuesday;

  @NonNull
  public final DayPeriodItemEditorBinding wednesday;

  @Bindable
  protected VMCustomerDisarmedPeriodsEditor mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass will register.
   * The other arguments are assigned one-to-one to the final fields. Swapping two arguments of the
   * same type, such as two day bindings, would still compile but would wire the wrong day.
   */
  protected FragmentUicustomerDisarmedPeriodsEditorStepMainBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialDivider dvPeriods,
      ConstraintLayout fragmentCustomerDisarmedPeriodsEditor, DayPeriodItemEditorBinding friday,
      DayPeriodItemEditorBinding holiday, DayPeriodItemEditorBinding monday,
      DayPeriodItemEditorBinding saturday, ScrollView scroll, DayPeriodItemEditorBinding sunday,
      MaterialSwitch swActivated, DayPeriodItemEditorBinding thursday,
      TextInputEditText tieDescription, TextInputEditText tieFinalDate,
      TextInputEditText tieInitialDate, TextInputLayout tilDescription,
      TextInputLayout tilFinalDate, TextInputLayout tilInitialDate,
      DayPeriodItemEditorBinding tuesday, DayPeriodItemEditorBinding wednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dvPeriods = dvPeriods;
    this.fragmentCustomerDisarmedPeriodsEditor = fragmentCustomerDisarmedPeriodsEditor;
    this.friday = friday;
    this.holiday = holiday;
    this.monday = monday;
    this.saturday = saturday;
    this.scroll = scroll;
    this.sunday = sunday;
    this.swActivated = swActivated;
    this.thursday = thursday;
    this.tieDescription = tieDescription;
    this.tieFinalDate = tieFinalDate;
    this.tieInitialDate = tieInitialDate;
    this.tilDescription = tilDescription;
    this.tilFinalDate = tilFinalDate;
    this.tilInitialDate = tilInitialDate;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  /**
   * Only declared here. The concrete subclass decides how storing the model leads to a rebind, and
   * null is permitted by the annotation.
   */
  public abstract void setViewModel(@Nullable VMCustomerDisarmedPeriodsEditor viewModel);

  @Nullable
  public VMCustomerDisarmedPeriodsEditor getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and no parent. The returned root is therefore not
   * attached, and no parent layout params are applied.
   */
  @NonNull
  public static FragmentUicustomerDisarmedPeriodsEditorStepMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout params for the new root view.
   */
  @NonNull
  public static FragmentUicustomerDisarmedPeriodsEditorStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicustomerDisarmedPeriodsEditorStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form. inflateInternal inflates this
    // fixed layout resource and returns the binding created for it.
    return ViewDataBinding.<FragmentUicustomerDisarmedPeriodsEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_disarmed_periods_editor_step_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUicustomerDisarmedPeriodsEditorStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUicustomerDisarmedPeriodsEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_disarmed_periods_editor_step_main, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the lookup below is keyed to this layout
   * resource.
   */
  public static FragmentUicustomerDisarmedPeriodsEditorStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUicustomerDisarmedPeriodsEditorStepMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUicustomerDisarmedPeriodsEditorStepMainBinding)bind(component, view, R.layout.fragment_uicustomer_disarmed_periods_editor_step_main);
  }
}
