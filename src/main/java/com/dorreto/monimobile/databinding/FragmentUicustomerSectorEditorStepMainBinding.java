/*
 * Holds typed references to the views of the customer sector editor layout and to the
 * VMCustomerSectorEditor they show, plus the static ways to create that binding. The inflate
 * overloads inflate R.layout.fragment_uicustomer_sector_editor_step_main and return the binding,
 * while bind attaches it to a view that already holds that layout. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent(). Storing the view model and refreshing
 * the views are left to the concrete subclass, which hands every view in through the protected
 * constructor.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.register.customersector.VMCustomerSectorEditor;

public abstract class FragmentUicustomerSectorEditorStepMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvEquipment;

  @NonNull
  public final ConstraintLayout fragmentCustomerSectorEditor;

  @NonNull
  public final ImageButton ibChangeEquipment;

  @NonNull
  public final ImageButton ibClearEquipment;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextInputEditText tieDescription;

  @NonNull
  public final TextInputEditText tieSector;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilSector;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final TextView tvEquipmentTitle;

  /**
   * Only written through the subclass's setViewModel, so getViewModel returns null until a model
   * has been set.
   */
  @Bindable
  protected VMCustomerSectorEditor mViewModel;

  protected FragmentUicustomerSectorEditorStepMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvEquipment,
      ConstraintLayout fragmentCustomerSectorEditor, ImageButton ibChangeEquipment,
      ImageButton ibClearEquipment, ScrollView scroll, TextInputEditText tieDescription,
      TextInputEditText tieSector, TextInputLayout tilDescription, TextInputLayout tilSector,
      TextView tvEquipment, TextView tvEquipmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEquipment = cvEquipment;
    this.fragmentCustomerSectorEditor = fragmentCustomerSectorEditor;
    this.ibChangeEquipment = ibChangeEquipment;
    this.ibClearEquipment = ibClearEquipment;
    this.scroll = scroll;
    this.tieDescription = tieDescription;
    this.tieSector = tieSector;
    this.tilDescription = tilDescription;
    this.tilSector = tilSector;
    this.tvEquipment = tvEquipment;
    this.tvEquipmentTitle = tvEquipmentTitle;
  }

  /**
   * An implementation has to store the model and schedule a rebind, or the views keep showing the
   * old model's values.
   */
  public abstract void setViewModel(@Nullable VMCustomerSectorEditor viewModel);

  @Nullable
  public VMCustomerSectorEditor getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUicustomerSectorEditorStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent for layout parameters and, when attachToRoot is true, also receives
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicustomerSectorEditorStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUicustomerSectorEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_sector_editor_step_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUicustomerSectorEditorStepMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicustomerSectorEditorStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUicustomerSectorEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_sector_editor_step_main, null, false, component);
  }

  public static FragmentUicustomerSectorEditorStepMainBinding bind(@NonNull View view) {
    // The view must be the root of this same layout, because the result of the base bind is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUicustomerSectorEditorStepMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUicustomerSectorEditorStepMainBinding)bind(component, view, R.layout.fragment_uicustomer_sector_editor_step_main);
  }
}
