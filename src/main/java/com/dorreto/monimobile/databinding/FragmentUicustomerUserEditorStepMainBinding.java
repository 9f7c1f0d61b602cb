/*
 * Base type for the binding of the fragment_uicustomer_user_editor_step_main layout. It exposes
 * the container, the scroll view, and the name and number input fields along with their
 * TextInputLayout wrappers. It also holds the bindable VMCustomerUserEditor and offers static
 * factories to inflate the layout or attach to an existing view, while a subclass provides
 * setViewModel and the binding logic.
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
import com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUserEditor;

public abstract class FragmentUicustomerUserEditorStepMainBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout fragmentCustomerUserEditor;
    @NonNull
    public final ScrollView scroll;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until a
     * model is set.
     */
    @Bindable
    protected VMCustomerUserEditor mViewModel;
    @NonNull
    public final TextInputEditText tieName;
    @NonNull
    public final TextInputEditText tieNumber;
    @NonNull
    public final TextInputLayout tilName;
    @NonNull
    public final TextInputLayout tilNumber;

    /**
     * The views come in already located and cast by the subclass, and _localFieldCount tells the
     * base class how many observable slots to track.
     */
    protected FragmentUicustomerUserEditorStepMainBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout fragmentCustomerUserEditor, ScrollView scroll,
        TextInputEditText tieName, TextInputEditText tieNumber, TextInputLayout tilName,
        TextInputLayout tilNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentCustomerUserEditor = fragmentCustomerUserEditor;
        this.scroll = scroll;
        this.tieName = tieName;
        this.tieNumber = tieNumber;
        this.tilName = tilName;
        this.tilNumber = tilNumber;
    }

    /**
     * The implementation stores the model and schedules a rebind so the views pick it up.
     */
    public abstract void setViewModel(@Nullable VMCustomerUserEditor viewModel);

    @Nullable
    public VMCustomerUserEditor getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; root supplies the layout params and receives the view
     * only when attachToRoot is true.
     */
    @NonNull
    public static FragmentUicustomerUserEditorStepMainBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed through as an Object to inflateInternal, which inflates the layout
     * by its id.
     */
    @NonNull
    @Deprecated
    public static FragmentUicustomerUserEditorStepMainBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUicustomerUserEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_user_editor_step_main, root, attachToRoot, component);
    }

    /**
     * With no parent the root is never attached, so the caller must place binding.getRoot()
     * itself.
     */
    @NonNull
    public static FragmentUicustomerUserEditorStepMainBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUicustomerUserEditorStepMainBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUicustomerUserEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_user_editor_step_main, null, false, component);
    }

    /**
     * The view must come from fragment_uicustomer_user_editor_step_main, because the binding found
     * for that layout id is cast to this type.
     */
    public static FragmentUicustomerUserEditorStepMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding for the given view and layout id with the supplied component, then
     * casts it to this type.
     */
    @Deprecated
    public static FragmentUicustomerUserEditorStepMainBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentUicustomerUserEditorStepMainBinding)bind(component, view, R.layout.fragment_uicustomer_user_editor_step_main);
    }
}
