/*
 * Holds typed references to the keyword editor layout's views and its editor view model, and
 * provides factories to inflate or bind that layout. Views are resolved by the ViewDataBinding
 * machinery and handed to the protected constructor. The concrete implementation that follows
 * wires two text inputs to the view model's keyword and backup password values.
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
import com.dorreto.monimobile.viewmodel.monitoring.customerkeyword.VMCustomerKeywordEditor;

public abstract class FragmentUicustomerKeywordEditorStepMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentCustomerKeywordEditor;

  @NonNull
  public final ScrollView scroll;

  /**
   * tieNumber is the input that the implementation links both ways to the view model's keyword
   * value. tieBackupPassword is linked to backupPassword.
   */
  @NonNull
  public final TextInputEditText tieBackupPassword;

  @NonNull
  public final TextInputEditText tieNumber;

  @NonNull
  public final TextInputLayout tilBackupPassword;

  @NonNull
  public final TextInputLayout tilKeyword;

  @Bindable
  protected VMCustomerKeywordEditor mViewModel;

  /**
   * The arguments are assigned in order to the fields of the same name. The implementation passes
   * 2 as _localFieldCount, one slot for each observed value.
   */
  protected FragmentUicustomerKeywordEditorStepMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentCustomerKeywordEditor, ScrollView scroll,
      TextInputEditText tieBackupPassword, TextInputEditText tieNumber,
      TextInputLayout tilBackupPassword, TextInputLayout tilKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCustomerKeywordEditor = fragmentCustomerKeywordEditor;
    this.scroll = scroll;
    this.tieBackupPassword = tieBackupPassword;
    this.tieNumber = tieNumber;
    this.tilBackupPassword = tilBackupPassword;
    this.tilKeyword = tilKeyword;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies listeners and requests a rebind,
   * which refreshes both inputs.
   */
  public abstract void setViewModel(@Nullable VMCustomerKeywordEditor viewModel);

  @Nullable
  public VMCustomerKeywordEditor getViewModel() {
    return mViewModel;
  }

  /**
   * Default component, no parent, root left unattached.
   */
  @NonNull
  public static FragmentUicustomerKeywordEditorStepMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUicustomerKeywordEditorStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicustomerKeywordEditorStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload reaches inflateInternal with this layout resource and gets back the
    // binding for it.
    return ViewDataBinding.<FragmentUicustomerKeywordEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_keyword_editor_step_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUicustomerKeywordEditorStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUicustomerKeywordEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_keyword_editor_step_main, null, false, component);
  }

  /**
   * The view must be the root of this layout.
   */
  public static FragmentUicustomerKeywordEditorStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUicustomerKeywordEditorStepMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUicustomerKeywordEditorStepMainBinding)bind(component, view, R.layout.fragment_uicustomer_keyword_editor_step_main);
  }
}
