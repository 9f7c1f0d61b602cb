/*
 * Typed handle for the customer providence editor step layout. It holds the layout's views that
 * have ids as final fields and keeps the VMCustomerProvidenceEditor in mViewModel. The inflate and
 * bind methods create it through the data binding runtime, which supplies the concrete subclass
 * that implements setViewModel. getViewModel only reads back what that setter stored. The form's
 * input fields come as a set of TextInputEditText fields and a matching set of TextInputLayout
 * fields, so callers can reach either the editable text or its container for each entry.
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
import com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidenceEditor;

public abstract class FragmentUicustomerProvidenceEditorStepMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentCustomerProvidenceEditor;

  @NonNull
  public final ScrollView scroll;

  /**
   * Editable inputs that callers read and change directly; this class attaches no listeners to
   * them.
   */
  @NonNull
  public final TextInputEditText tieAreaCodeCellPhone;

  @NonNull
  public final TextInputEditText tieAreaCodePhone;

  @NonNull
  public final TextInputEditText tieCellPhone;

  @NonNull
  public final TextInputEditText tieEmail;

  @NonNull
  public final TextInputEditText tieName;

  @NonNull
  public final TextInputEditText tieNote;

  @NonNull
  public final TextInputEditText tiePhone;

  /**
   * TextInputLayout containers, kept as separate fields from the edit fields so callers can
   * address the container of each entry on its own.
   */
  @NonNull
  public final TextInputLayout tilAreaCodeCellPhone;

  @NonNull
  public final TextInputLayout tilAreaCodePhone;

  @NonNull
  public final TextInputLayout tilCellPhone;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilNote;

  @NonNull
  public final TextInputLayout tilPhone;

  /**
   * Bindable holder for the editor's view model; it is null until the concrete setViewModel stores
   * one.
   */
  @Bindable
  protected VMCustomerProvidenceEditor mViewModel;

  /**
   * Arguments arrive in alphabetical order of field name, and the subclass must pass each view in
   * that exact position. Swapping two views of the same type would still compile but put each view
   * under the wrong name.
   */
  protected FragmentUicustomerProvidenceEditorStepMainBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout fragmentCustomerProvidenceEditor,
      ScrollView scroll, TextInputEditText tieAreaCodeCellPhone, TextInputEditText tieAreaCodePhone,
      TextInputEditText tieCellPhone, TextInputEditText tieEmail, TextInputEditText tieName,
      TextInputEditText tieNote, TextInputEditText tiePhone, TextInputLayout tilAreaCodeCellPhone,
      TextInputLayout tilAreaCodePhone, TextInputLayout tilCellPhone, TextInputLayout tilEmail,
      TextInputLayout tilName, TextInputLayout tilNote, TextInputLayout tilPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCustomerProvidenceEditor = fragmentCustomerProvidenceEditor;
    this.scroll = scroll;
    this.tieAreaCodeCellPhone = tieAreaCodeCellPhone;
    this.tieAreaCodePhone = tieAreaCodePhone;
    this.tieCellPhone = tieCellPhone;
    this.tieEmail = tieEmail;
    this.tieName = tieName;
    this.tieNote = tieNote;
    this.tiePhone = tiePhone;
    this.tilAreaCodeCellPhone = tilAreaCodeCellPhone;
    this.tilAreaCodePhone = tilAreaCodePhone;
    this.tilCellPhone = tilCellPhone;
    this.tilEmail = tilEmail;
    this.tilName = tilName;
    this.tilNote = tilNote;
    this.tilPhone = tilPhone;
  }

  /**
   * Only declared here; the concrete binding decides how storing the model triggers view updates.
   */
  public abstract void setViewModel(@Nullable VMCustomerProvidenceEditor viewModel);

  @Nullable
  public VMCustomerProvidenceEditor getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default binding component; when attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentUicustomerProvidenceEditorStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicustomerProvidenceEditorStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUicustomerProvidenceEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_providence_editor_step_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentUicustomerProvidenceEditorStepMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicustomerProvidenceEditorStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUicustomerProvidenceEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_providence_editor_step_main, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, using the default component, instead of inflating
   * a new one.
   */
  @NonNull
  public static FragmentUicustomerProvidenceEditorStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicustomerProvidenceEditorStepMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime looks up the binding for this layout id, and the result is cast to this abstract
    // type.
    return (FragmentUicustomerProvidenceEditorStepMainBinding)bind(component, view, R.layout.fragment_uicustomer_providence_editor_step_main);
  }
}
