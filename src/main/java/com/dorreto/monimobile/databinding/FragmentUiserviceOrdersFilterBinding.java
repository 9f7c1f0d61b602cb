/*
 * Holds typed handles for the filter strip of the service-orders screen (a chip group, one chip,
 * the add icon and two labels) plus a VMServiceOrders slot. Instances come from the static inflate
 * and bind factories, which go through ViewDataBinding for the fragment_uiservice_orders_filter
 * layout. The concrete subclass fills the fields and decides what setViewModel does. The screen
 * binding holds one of these as its chipGroup field and passes its own view model into it.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders;

public abstract class FragmentUiserviceOrdersFilterBinding extends ViewDataBinding {

    @NonNull
    public final ChipGroup cgFilters;

    @NonNull
    public final Chip cpFilter;

    @NonNull
    public final ImageView ivFilterAdd;

    @NonNull
    public final TextView tvFilterAdd;

    @NonNull
    public final TextView tvFilterTitle;

    @Bindable
    protected VMServiceOrders mViewModel;

    protected FragmentUiserviceOrdersFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ChipGroup cgFilters, Chip cpFilter, ImageView ivFilterAdd, TextView tvFilterAdd,
        TextView tvFilterTitle) {
        // _localFieldCount sizes the base class's table of watched fields. Each view handle is
        // assigned once here and does not change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.cgFilters = cgFilters;
        this.cpFilter = cpFilter;
        this.ivFilterAdd = ivFilterAdd;
        this.tvFilterAdd = tvFilterAdd;
        this.tvFilterTitle = tvFilterTitle;
    }

    /**
     * Null is accepted. The subclass decides whether a new model leads to any view update.
     */
    public abstract void setViewModel(@Nullable VMServiceOrders viewModel);

    @Nullable
    public VMServiceOrders getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUiserviceOrdersFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, adding the view to a parent is left
        // to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUiserviceOrdersFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the filter layout and returns the binding the library creates
        // for it.
        return ViewDataBinding.<FragmentUiserviceOrdersFilterBinding>inflateInternal(inflater, R.layout.fragment_uiservice_orders_filter, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUiserviceOrdersFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUiserviceOrdersFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root gets no layout parameters from a container.
        return ViewDataBinding.<FragmentUiserviceOrdersFilterBinding>inflateInternal(inflater, R.layout.fragment_uiservice_orders_filter, null, false, component);
    }

    public static FragmentUiserviceOrdersFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUiserviceOrdersFilterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of an already-inflated filter layout.
        return (FragmentUiserviceOrdersFilterBinding)bind(component, view, R.layout.fragment_uiservice_orders_filter);
    }
}
