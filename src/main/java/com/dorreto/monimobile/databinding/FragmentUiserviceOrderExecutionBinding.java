/*
 * Declares the binding for the service-order execution layout. It holds that layout's two views
 * and a VMServiceOrderExecution variable, and its static inflate and bind methods create or attach
 * a binding for R.layout.fragment_uiservice_order_execution and cast the result to this type. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take it. A concrete subclass must supply setViewModel.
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
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderExecution;

public abstract class FragmentUiserviceOrderExecutionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clServiceOrderExecution;
    @NonNull
    public final android.widget.TextView tvExecution;
    @Bindable
    protected VMServiceOrderExecution mViewModel;

    /**
     * The views arrive already located and are kept as final fields; _localFieldCount tells the
     * base class how many observable slots the subclass will use.
     */
    protected FragmentUiserviceOrderExecutionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clServiceOrderExecution
        , android.widget.TextView tvExecution
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clServiceOrderExecution = clServiceOrderExecution;
        this.tvExecution = tvExecution;
    }
    public abstract void setViewModel(@Nullable VMServiceOrderExecution viewModel);
    /**
     * Returns whatever was last stored in mViewModel, which is null until a view model is set.
     */
    @Nullable
    public VMServiceOrderExecution getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentUiserviceOrderExecutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUiserviceOrderExecutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this fixed layout and casts its binding; the cast throws if the layout yields a
        // binding of another type.
        return (FragmentUiserviceOrderExecutionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_uiservice_order_execution, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUiserviceOrderExecutionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUiserviceOrderExecutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the new view hierarchy is returned
        // unattached.
        return (FragmentUiserviceOrderExecutionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_uiservice_order_execution, null, false, component);
    }
    public static FragmentUiserviceOrderExecutionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUiserviceOrderExecutionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout, with the layout id telling the
        // base class which binding to create.
        return (FragmentUiserviceOrderExecutionBinding)bind(component, view, R.layout.fragment_uiservice_order_execution);
    }
}
