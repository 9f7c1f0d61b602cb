/*
 * Declares the typed binding for the main step of the data editor: six final view references and a
 * nullable VMMainDataEditor variable. The static inflate and bind methods all go through
 * ViewDataBinding using layout fragment_uimain_data_editor_step_main, either with the default
 * component or with one passed in.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.maindata.VMMainDataEditor;

public abstract class FragmentUimainDataEditorStepMainBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText tieAreaCode;

  @NonNull
  public final TextInputEditText tiePhone;

  @NonNull
  public final TextInputLayout tilAreaCode;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextView tvBranchLine;

  @NonNull
  public final TextView tvBranchLineTitle;

  /**
   * Backing field for getViewModel. It is written only through the abstract setViewModel, which
   * the subclass implements so that it also schedules a rebind.
   */
  @Bindable
  protected VMMainDataEditor mViewModel;

  /**
   * The base constructor receives the root and the number of observer slots. The six views are
   * stored in the order the subclass passes them.
   */
  protected FragmentUimainDataEditorStepMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText tieAreaCode, TextInputEditText tiePhone,
      TextInputLayout tilAreaCode, TextInputLayout tilPhone, TextView tvBranchLine,
      TextView tvBranchLineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tieAreaCode = tieAreaCode;
    this.tiePhone = tiePhone;
    this.tilAreaCode = tilAreaCode;
    this.tilPhone = tilPhone;
    this.tvBranchLine = tvBranchLine;
    this.tvBranchLineTitle = tvBranchLineTitle;
  }

  public abstract void setViewModel(@Nullable VMMainDataEditor viewModel);

  @Nullable
  public VMMainDataEditor getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUimainDataEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimainDataEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUimainDataEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uimain_data_editor_step_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimainDataEditorStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimainDataEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentUimainDataEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uimain_data_editor_step_main, null, false, component);
  }

  public static FragmentUimainDataEditorStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUimainDataEditorStepMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of fragment_uimain_data_editor_step_main, because the result is
    // cast to this binding type.
    return (FragmentUimainDataEditorStepMainBinding)bind(component, view, R.layout.fragment_uimain_data_editor_step_main);
  }
}
