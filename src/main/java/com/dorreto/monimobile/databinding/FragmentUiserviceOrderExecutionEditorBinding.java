/*
 * Abstract binding for the execution editor layout: it holds the root ConstraintLayout, a
 * TextInputEditText and a TextInputLayout as public final fields, plus one bindable view model.
 * Callers get an instance through the inflate or bind factories, which hand
 * R.layout.fragment_uiservice_order_execution_editor to ViewDataBinding. They then supply a view
 * model through setViewModel, which subclasses implement. The shorter factories pass the default
 * component from DataBindingUtil, while the deprecated overloads take an explicit component.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class FragmentUiserviceOrderExecutionEditorBinding extends ViewDataBinding {
    // fields
    public final androidx.constraintlayout.widget.ConstraintLayout clServiceOrderExecution;
    /**
     * Set once in the constructor and never reassigned, so callers can use these views directly
     * without looking them up.
     */
    public final com.google.android.material.textfield.TextInputEditText tieExecution;
    public final com.google.android.material.textfield.TextInputLayout tilExecution;
    // variables
    @Bindable
    protected com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderExecution mViewModel;
    // methods
    public abstract void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderExecution ViewModel);
    /**
     * Returns the last view model stored in mViewModel, or null before any has been set. Calling
     * it triggers no binding work.
     */
    @Nullable
    public com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderExecution getViewModel() {
        return mViewModel;
    }
    // creation methods
    /**
     * Receives the views of the layout that have IDs.
     */
    protected FragmentUiserviceOrderExecutionEditorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clServiceOrderExecution
        , com.google.android.material.textfield.TextInputEditText tieExecution
        , com.google.android.material.textfield.TextInputLayout tilExecution
        ) {
        // _localFieldCount is forwarded so the base class can size its table of observed fields.
        // The views themselves are not touched by the base constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.clServiceOrderExecution = clServiceOrderExecution;
        this.tieExecution = tieExecution;
        this.tilExecution = tilExecution;
    }

    /**
     * Inflates the layout into the given parent, using the default component.
     */
    @NonNull
    public static com.dorreto.monimobile.databinding.FragmentUiserviceOrderExecutionEditorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same layout resource.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static com.dorreto.monimobile.databinding.FragmentUiserviceOrderExecutionEditorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        // With attachToParent false, the parent only supplies layout parameters and the caller
        // adds the root view later.
        return (com.dorreto.monimobile.databinding.FragmentUiserviceOrderExecutionEditorBinding) ViewDataBinding.<FragmentUiserviceOrderExecutionEditorBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_execution_editor, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates the layout without a parent, using the default component.
     */
    @NonNull
    public static com.dorreto.monimobile.databinding.FragmentUiserviceOrderExecutionEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, using the given component.
     */
    @Deprecated
    @NonNull
    public static com.dorreto.monimobile.databinding.FragmentUiserviceOrderExecutionEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToParent false returns a detached root, whose layout parameters
        // are left to whoever adds it to a container.
        return (com.dorreto.monimobile.databinding.FragmentUiserviceOrderExecutionEditorBinding) ViewDataBinding.<FragmentUiserviceOrderExecutionEditorBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_execution_editor, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view, using the default component.
     */
    public static com.dorreto.monimobile.databinding.FragmentUiserviceOrderExecutionEditorBinding bind(@NonNull View view) {
        // Meant for a view already inflated from this layout; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.dorreto.monimobile.databinding.FragmentUiserviceOrderExecutionEditorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here tells the base bind which binding to build. A view from
        // another layout will not yield this type, and the cast would fail.
        return (com.dorreto.monimobile.databinding.FragmentUiserviceOrderExecutionEditorBinding)bind(bindingComponent, view, R.layout.fragment_uiservice_order_execution_editor);
    }
}
