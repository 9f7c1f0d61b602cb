/*
 * Abstract binding for the fragment_uiguest_editor_step_main layout that exposes its container,
 * scroll view and name input field and layout as final fields, and holds a VMGuestEditor view
 * model. The view model is stored in the @Bindable field mViewModel through the abstract
 * setViewModel and read back through getViewModel. The inflate and bind overloads create or attach
 * an instance through ViewDataBinding, falling back to DataBindingUtil's default component when
 * none is given.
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
import com.dorreto.monimobile.viewmodel.realty.guest.VMGuestEditor;

/**
 * The view fields are public and final and are set once in the constructor.
 */
public abstract class FragmentUiguestEditorStepMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentGuestEditor;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextInputEditText tieName;

  @NonNull
  public final TextInputLayout tilName;

  @Bindable
  protected VMGuestEditor mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable slots; the four views are
   * stored exactly as passed.
   */
  protected FragmentUiguestEditorStepMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentGuestEditor, ScrollView scroll,
      TextInputEditText tieName, TextInputLayout tilName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentGuestEditor = fragmentGuestEditor;
    this.scroll = scroll;
    this.tieName = tieName;
    this.tilName = tilName;
  }

  /**
   * Implemented by the concrete binding, which receives the VMGuestEditor the layout expressions
   * bind to; null is allowed.
   */
  public abstract void setViewModel(@Nullable VMGuestEditor viewModel);

  @Nullable
  public VMGuestEditor getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiguestEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUiguestEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_uiguest_editor_step_main under root and attaches it only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentUiguestEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiguest_editor_step_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiguestEditorStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUiguestEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<FragmentUiguestEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiguest_editor_step_main, null, false, component);
  }

  public static FragmentUiguestEditorStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiguestEditorStepMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_uiguest_editor_step_main; the result is cast to this
    // type.
    return (FragmentUiguestEditorStepMainBinding)bind(component, view, R.layout.fragment_uiguest_editor_step_main);
  }
}
