/*
 * Holds typed references to the views of the customer user viewer layout and the @Bindable
 * VMCustomerUserViewer. It also offers static factories that inflate or bind that layout, while a
 * subclass supplies setViewModel and the binding logic. Callers get an instance from inflate or
 * bind and then call setViewModel so the name and number texts follow the model.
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

public abstract class FragmentUicustomerUserViewerStepMainBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentCustomerUserViewer;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameTitle;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvNumberTitle;
    @Bindable
    protected com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUserViewer mViewModel;
    /**
     * _localFieldCount comes from the subclass and sizes the base class's table of observed
     * fields. The views must be passed in parameter order, which the subclass fills from its
     * bindings array.
     */
    protected FragmentUicustomerUserViewerStepMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout fragmentCustomerUserViewer, TextView tvName
        , TextView tvNameTitle, TextView tvNumber, TextView tvNumberTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentCustomerUserViewer = fragmentCustomerUserViewer;
        this.tvName = tvName;
        this.tvNameTitle = tvNameTitle;
        this.tvNumber = tvNumber;
        this.tvNumberTitle = tvNumberTitle;
    }
    /**
     * Implementations store the model and schedule a rebind, so the texts update on the next pass,
     * not during this call.
     */
    public abstract void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUserViewer viewModel);
    @Nullable
    public com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUserViewer getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; when attachToRoot is true the inflated layout is
     * added to root.
     */
    public static FragmentUicustomerUserViewerStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both deprecated inflate variants resolve the same layout resource and pass the component on
     * as an untyped Object.
     */
    @NonNull
    @Deprecated
    public static FragmentUicustomerUserViewerStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentUicustomerUserViewerStepMainBinding)ViewDataBinding.<FragmentUicustomerUserViewerStepMainBinding>inflateInternal(inflater, com.dorreto.monimobile.R.layout.fragment_uicustomer_user_viewer_step_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUicustomerUserViewerStepMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUicustomerUserViewerStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentUicustomerUserViewerStepMainBinding)ViewDataBinding.<FragmentUicustomerUserViewerStepMainBinding>inflateInternal(inflater, com.dorreto.monimobile.R.layout.fragment_uicustomer_user_viewer_step_main, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new tree.
     */
    public static FragmentUicustomerUserViewerStepMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUicustomerUserViewerStepMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUicustomerUserViewerStepMainBinding)bind(component, view, com.dorreto.monimobile.R.layout.fragment_uicustomer_user_viewer_step_main);
    }
}
