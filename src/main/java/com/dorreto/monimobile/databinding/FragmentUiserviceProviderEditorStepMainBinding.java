/*
 * Holds typed references to the views of the fragment_uiservice_provider_editor_step_main layout,
 * together with the VMServiceProviderEditor bound to it. Every static inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, so each
 * route yields this binding type. The constructor receives each view already resolved and stores
 * it in a final field, so callers use these fields instead of looking views up by id. The model
 * goes in through the abstract setViewModel and comes back out through getViewModel.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor;

/**
 * Abstract because setViewModel has no body here; every instance the factories return is a
 * concrete subclass that implements it.
 */
public abstract class FragmentUiserviceProviderEditorStepMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentServiceProviderEditor;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbLoadingRG;

  @NonNull
  public final ScrollView scroll;

  /**
   * Twelve TextInputEditText fields come first, then twelve TextInputLayout fields whose names
   * carry the same suffixes, for example tieCPF and tilCPF.
   */
  @NonNull
  public final TextInputEditText tieAreaCode;

  @NonNull
  public final TextInputEditText tieAreaCodeCellphone;

  @NonNull
  public final TextInputEditText tieBranchLine;

  @NonNull
  public final TextInputEditText tieCPF;

  @NonNull
  public final TextInputEditText tieCellphone;

  @NonNull
  public final TextInputEditText tieEnd;

  @NonNull
  public final TextInputEditText tieName;

  @NonNull
  public final TextInputEditText tieNote;

  @NonNull
  public final TextInputEditText tiePhone;

  @NonNull
  public final TextInputEditText tieRG;

  @NonNull
  public final TextInputEditText tieServiceType;

  @NonNull
  public final TextInputEditText tieStart;

  @NonNull
  public final TextInputLayout tilAreaCode;

  @NonNull
  public final TextInputLayout tilAreaCodeCellphone;

  @NonNull
  public final TextInputLayout tilBranchLine;

  @NonNull
  public final TextInputLayout tilCPF;

  @NonNull
  public final TextInputLayout tilCellphone;

  @NonNull
  public final TextInputLayout tilEnd;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilNote;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilRG;

  @NonNull
  public final TextInputLayout tilServiceType;

  @NonNull
  public final TextInputLayout tilStart;

  @Bindable
  protected VMServiceProviderEditor mViewModel;

  /**
   * Protected, so only a subclass can build the binding. _localFieldCount tells ViewDataBinding
   * how many observable local fields to track. _bindingComponent is whatever component the factory
   * was given, possibly null.
   */
  protected FragmentUiserviceProviderEditorStepMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentServiceProviderEditor, ProgressBar pbLoading,
      ProgressBar pbLoadingRG, ScrollView scroll, TextInputEditText tieAreaCode,
      TextInputEditText tieAreaCodeCellphone, TextInputEditText tieBranchLine,
      TextInputEditText tieCPF, TextInputEditText tieCellphone, TextInputEditText tieEnd,
      TextInputEditText tieName, TextInputEditText tieNote, TextInputEditText tiePhone,
      TextInputEditText tieRG, TextInputEditText tieServiceType, TextInputEditText tieStart,
      TextInputLayout tilAreaCode, TextInputLayout tilAreaCodeCellphone,
      TextInputLayout tilBranchLine, TextInputLayout tilCPF, TextInputLayout tilCellphone,
      TextInputLayout tilEnd, TextInputLayout tilName, TextInputLayout tilNote,
      TextInputLayout tilPhone, TextInputLayout tilRG, TextInputLayout tilServiceType,
      TextInputLayout tilStart) {
    // The base class must be initialised first, because it keeps _root as the binding's root view
    // and sets up field tracking before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentServiceProviderEditor = fragmentServiceProviderEditor;
    this.pbLoading = pbLoading;
    this.pbLoadingRG = pbLoadingRG;
    this.scroll = scroll;
    this.tieAreaCode = tieAreaCode;
    this.tieAreaCodeCellphone = tieAreaCodeCellphone;
    this.tieBranchLine = tieBranchLine;
    this.tieCPF = tieCPF;
    this.tieCellphone = tieCellphone;
    this.tieEnd = tieEnd;
    this.tieName = tieName;
    this.tieNote = tieNote;
    this.tiePhone = tiePhone;
    this.tieRG = tieRG;
    this.tieServiceType = tieServiceType;
    this.tieStart = tieStart;
    this.tilAreaCode = tilAreaCode;
    this.tilAreaCodeCellphone = tilAreaCodeCellphone;
    this.tilBranchLine = tilBranchLine;
    this.tilCPF = tilCPF;
    this.tilCellphone = tilCellphone;
    this.tilEnd = tilEnd;
    this.tilName = tilName;
    this.tilNote = tilNote;
    this.tilPhone = tilPhone;
    this.tilRG = tilRG;
    this.tilServiceType = tilServiceType;
    this.tilStart = tilStart;
  }

  /**
   * Accepts null to detach the model. The subclass decides how the model is stored and when
   * binding expressions are re-evaluated.
   */
  public abstract void setViewModel(@Nullable VMServiceProviderEditor viewModel);

  @Nullable
  public VMServiceProviderEditor getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentUiserviceProviderEditorStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to root. With
   * attachToRoot false, root only supplies layout parameters. With a null root, neither happens.
   */
  @Deprecated
  @NonNull
  public static FragmentUiserviceProviderEditorStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceProviderEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiservice_provider_editor_step_main, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent; delegates through the two-argument overload with the default
   * component.
   */
  @NonNull
  public static FragmentUiserviceProviderEditorStepMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the inflated view gets no parent layout parameters and is not
   * attached anywhere.
   */
  @Deprecated
  @NonNull
  public static FragmentUiserviceProviderEditorStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceProviderEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiservice_provider_editor_step_main, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component, rather
   * than inflating a new one.
   */
  @NonNull
  public static FragmentUiserviceProviderEditorStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUiserviceProviderEditorStepMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id tells the
    // library which binding class matches the view.
    return (FragmentUiserviceProviderEditorStepMainBinding)bind(component, view, R.layout.fragment_uiservice_provider_editor_step_main);
  }
}
