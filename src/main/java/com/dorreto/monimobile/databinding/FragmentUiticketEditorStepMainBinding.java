/*
 * Holds typed references to the views of the fragment_uiticket_editor_step_main layout, which
 * pairs each text field with its TextInputLayout wrapper, and one bindable ticket editor view
 * model. All inflate and bind overloads pass R.layout.fragment_uiticket_editor_step_main to
 * ViewDataBinding, which builds the concrete subclass that implements setViewModel. The view
 * fields are set once in the constructor and never reassigned.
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
import com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketEditor;

/**
 * Abstract so the concrete subclass built by the data binding library supplies the view model
 * setter.
 */
public abstract class FragmentUiticketEditorStepMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentTicketEditor;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextInputEditText tieEnd;

  @NonNull
  public final TextInputEditText tieEndTime;

  @NonNull
  public final TextInputEditText tieMessage;

  @NonNull
  public final TextInputEditText tieStart;

  @NonNull
  public final TextInputEditText tieStartTime;

  @NonNull
  public final TextInputLayout tilEnd;

  @NonNull
  public final TextInputLayout tilEndTime;

  @NonNull
  public final TextInputLayout tilMessage;

  @NonNull
  public final TextInputLayout tilStart;

  @NonNull
  public final TextInputLayout tilStartTime;

  @Bindable
  protected VMTicketEditor mViewModel;

  /**
   * Every view argument goes to the field of the same name, so argument order must match; swapping
   * two TextInputEditText or TextInputLayout arguments would compile yet bind the wrong field.
   */
  protected FragmentUiticketEditorStepMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentTicketEditor, ScrollView scroll,
      TextInputEditText tieEnd, TextInputEditText tieEndTime, TextInputEditText tieMessage,
      TextInputEditText tieStart, TextInputEditText tieStartTime, TextInputLayout tilEnd,
      TextInputLayout tilEndTime, TextInputLayout tilMessage, TextInputLayout tilStart,
      TextInputLayout tilStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTicketEditor = fragmentTicketEditor;
    this.scroll = scroll;
    this.tieEnd = tieEnd;
    this.tieEndTime = tieEndTime;
    this.tieMessage = tieMessage;
    this.tieStart = tieStart;
    this.tieStartTime = tieStartTime;
    this.tilEnd = tilEnd;
    this.tilEndTime = tilEndTime;
    this.tilMessage = tilMessage;
    this.tilStart = tilStart;
    this.tilStartTime = tilStartTime;
  }

  /**
   * Null clears the ticket editor view model.
   */
  public abstract void setViewModel(@Nullable VMTicketEditor viewModel);

  @Nullable
  public VMTicketEditor getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentUiticketEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so only the parent and attach flag are needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiticketEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; attachToRoot true adds the view to root, false uses root
    // only for layout parameters.
    return ViewDataBinding.<FragmentUiticketEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiticket_editor_step_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiticketEditorStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiticketEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null root and false, the view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentUiticketEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiticket_editor_step_main, null, false, component);
  }

  public static FragmentUiticketEditorStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiticketEditorStepMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the superclass bind returns ViewDataBinding; the layout id selects which
    // binding to build for the existing view.
    return (FragmentUiticketEditorStepMainBinding)bind(component, view, R.layout.fragment_uiticket_editor_step_main);
  }
}
