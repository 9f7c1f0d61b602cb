/*
 * Declares the typed binding for the main step of the vehicle editor layout. It holds public final
 * references to the root ConstraintLayout, a ScrollView and three text-input pairs (a layout plus
 * its edit text) for description, note and plate. It has one bindable VMVehicleEditor variable.
 * The static inflate and bind overloads all resolve to
 * R.layout.fragment_uivehicle_editor_step_main and return the concrete binding that applies the
 * model to these views.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleEditor;

public abstract class FragmentUivehicleEditorStepMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentVehicleEditor;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextInputEditText tieDescription;

  @NonNull
  public final TextInputEditText tieNote;

  @NonNull
  public final TextInputEditText tiePlate;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilNote;

  @NonNull
  public final TextInputLayout tilPlate;

  /**
   * Written only through the subclass's setViewModel, which also schedules the rebind; the getter
   * only returns it.
   */
  @Bindable
  protected VMVehicleEditor mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will use; each
   * view argument is stored once and never reassigned.
   */
  protected FragmentUivehicleEditorStepMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentVehicleEditor, ScrollView scroll,
      TextInputEditText tieDescription, TextInputEditText tieNote, TextInputEditText tiePlate,
      TextInputLayout tilDescription, TextInputLayout tilNote, TextInputLayout tilPlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentVehicleEditor = fragmentVehicleEditor;
    this.scroll = scroll;
    this.tieDescription = tieDescription;
    this.tieNote = tieNote;
    this.tiePlate = tiePlate;
    this.tilDescription = tilDescription;
    this.tilNote = tilNote;
    this.tilPlate = tilPlate;
  }

  /**
   * Implementations must flag the change and request a rebind, so the views follow the new model.
   */
  public abstract void setViewModel(@Nullable VMVehicleEditor viewModel);

  @Nullable
  public VMVehicleEditor getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUivehicleEditorStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivehicleEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentUivehicleEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uivehicle_editor_step_main, null, false, component);
  }

  @NonNull
  public static FragmentUivehicleEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivehicleEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets it supply layout params, and attachToRoot decides whether the inflated
    // root is added to it at once.
    return ViewDataBinding.<FragmentUivehicleEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uivehicle_editor_step_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUivehicleEditorStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivehicleEditorStepMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this editor layout.
    return (FragmentUivehicleEditorStepMainBinding)bind(component, view, R.layout.fragment_uivehicle_editor_step_main);
  }
}
