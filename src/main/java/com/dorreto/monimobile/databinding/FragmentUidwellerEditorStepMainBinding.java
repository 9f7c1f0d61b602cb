/*
 * Exposes the views of the fragment_uidweller_editor_step_main layout as final fields, along with
 * a single bindable VMDwellerEditor view model whose setter a subclass implements. The form has
 * ten TextInputEditText fields, each paired with a TextInputLayout of the same suffix (tieName
 * with tilName, and so on), plus a scroll container and two progress bars. Static inflate and bind
 * methods hand this layout id to the base-class helpers and cast the result. Overloads without a
 * component fill in DataBindingUtil's default one.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerEditor;

public abstract class FragmentUidwellerEditorStepMainBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set once by the constructor and final, so these references stay fixed for the life of the
     * binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentDwellerEditor;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final android.widget.ProgressBar pbLoadingRG;
    @NonNull
    public final android.widget.ScrollView scroll;
    /**
     * Each tie* field here has a til* field with the same suffix further down; both are public, so
     * callers can reach either the edit text or its TextInputLayout.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tieAreaCodeCellphone;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tieAreaCodeWorkPhone;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tieBirth;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tieCPF;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tieCellphone;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tieEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tieExtensionWorkPhone;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tieName;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tieRG;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tieWorkPhone;
    /**
     * TextInputLayout references, one per tie* field above and in the same order.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilAreaCodeCellphone;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilAreaCodeWorkPhone;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilBirth;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilCPF;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilCellphone;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilExtensionWorkPhone;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilRG;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilWorkPhone;
    /**
     * Protected so the concrete setter can store it; getViewModel returns it, null until one is
     * set.
     */
    @Bindable
    protected VMDwellerEditor mViewModel;

    /**
     * The 24 views arrive in the same order as the fields and are stored unchanged. Twenty of them
     * come in runs of the same type, so a swapped argument still compiles and callers must keep
     * the order.
     */
    protected FragmentUidwellerEditorStepMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout fragmentDwellerEditor
        , android.widget.ProgressBar pbLoading
        , android.widget.ProgressBar pbLoadingRG
        , android.widget.ScrollView scroll
        , com.google.android.material.textfield.TextInputEditText tieAreaCodeCellphone
        , com.google.android.material.textfield.TextInputEditText tieAreaCodeWorkPhone
        , com.google.android.material.textfield.TextInputEditText tieBirth
        , com.google.android.material.textfield.TextInputEditText tieCPF
        , com.google.android.material.textfield.TextInputEditText tieCellphone
        , com.google.android.material.textfield.TextInputEditText tieEmail
        , com.google.android.material.textfield.TextInputEditText tieExtensionWorkPhone
        , com.google.android.material.textfield.TextInputEditText tieName
        , com.google.android.material.textfield.TextInputEditText tieRG
        , com.google.android.material.textfield.TextInputEditText tieWorkPhone
        , com.google.android.material.textfield.TextInputLayout tilAreaCodeCellphone
        , com.google.android.material.textfield.TextInputLayout tilAreaCodeWorkPhone
        , com.google.android.material.textfield.TextInputLayout tilBirth
        , com.google.android.material.textfield.TextInputLayout tilCPF
        , com.google.android.material.textfield.TextInputLayout tilCellphone
        , com.google.android.material.textfield.TextInputLayout tilEmail
        , com.google.android.material.textfield.TextInputLayout tilExtensionWorkPhone
        , com.google.android.material.textfield.TextInputLayout tilName
        , com.google.android.material.textfield.TextInputLayout tilRG
        , com.google.android.material.textfield.TextInputLayout tilWorkPhone
    ) {
        // _localFieldCount tells the base class how many observable slots the concrete binding
        // uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentDwellerEditor = fragmentDwellerEditor;
        this.pbLoading = pbLoading;
        this.pbLoadingRG = pbLoadingRG;
        this.scroll = scroll;
        this.tieAreaCodeCellphone = tieAreaCodeCellphone;
        this.tieAreaCodeWorkPhone = tieAreaCodeWorkPhone;
        this.tieBirth = tieBirth;
        this.tieCPF = tieCPF;
        this.tieCellphone = tieCellphone;
        this.tieEmail = tieEmail;
        this.tieExtensionWorkPhone = tieExtensionWorkPhone;
        this.tieName = tieName;
        this.tieRG = tieRG;
        this.tieWorkPhone = tieWorkPhone;
        this.tilAreaCodeCellphone = tilAreaCodeCellphone;
        this.tilAreaCodeWorkPhone = tilAreaCodeWorkPhone;
        this.tilBirth = tilBirth;
        this.tilCPF = tilCPF;
        this.tilCellphone = tilCellphone;
        this.tilEmail = tilEmail;
        this.tilExtensionWorkPhone = tilExtensionWorkPhone;
        this.tilName = tilName;
        this.tilRG = tilRG;
        this.tilWorkPhone = tilWorkPhone;
    }

    /**
     * Abstract, so each concrete binding decides how the editor model is applied to the views.
     */
    public abstract void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerEditor viewModel);

    @Nullable
    public com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerEditor getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates without a parent or attachment, using the default component.
     */
    @NonNull
    public static FragmentUidwellerEditorStepMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that forwards the given component unchanged to inflateInternal with this
     * layout.
     */
    @NonNull
    @Deprecated
    public static FragmentUidwellerEditorStepMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentUidwellerEditorStepMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorreto.monimobile.R.layout.fragment_uidweller_editor_step_main, null, false, component);
    }

    /**
     * root supplies layout params; attachToRoot decides whether the inflated view is also added to
     * it.
     */
    @NonNull
    public static FragmentUidwellerEditorStepMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUidwellerEditorStepMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentUidwellerEditorStepMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorreto.monimobile.R.layout.fragment_uidweller_editor_step_main, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from this layout; delegates with the default component.
     */
    public static FragmentUidwellerEditorStepMainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; the cast requires that the binding found for the view be of this type.
     */
    @Deprecated
    public static FragmentUidwellerEditorStepMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentUidwellerEditorStepMainBinding)bind(component, view, com.dorreto.monimobile.R.layout.fragment_uidweller_editor_step_main);
    }
}
