/*
 * Declares the typed view handles and the view-model slot for the service-orders screen layout,
 * plus static factories that produce them. Callers either inflate
 * R.layout.fragment_uiservice_orders or bind a view already inflated from it. Both routes go
 * through ViewDataBinding, which builds the concrete subclass, and that subclass fills every final
 * field once in the constructor. The view model is kept in mViewModel and read through
 * getViewModel. Setting it is left to the subclass, which also decides how a new value reaches the
 * views.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders;

public abstract class FragmentUiserviceOrdersBinding extends ViewDataBinding {

    @NonNull
    public final View banner;

    /**
     * Not a plain view but the binding of the included filter layout. Its views are reached
     * through it, and its root view is the one the screen shows or hides.
     */
    @NonNull
    public final FragmentUiserviceOrdersFilterBinding chipGroup;

    @NonNull
    public final ConstraintLayout clConnectionLost;

    @NonNull
    public final ConstraintLayout clNotFound;

    @NonNull
    public final ConstraintLayout clServiceOrder;

    @NonNull
    public final ConstraintLayout clServiceOrderBody;

    @NonNull
    public final ImageView ivConnectionLost;

    @NonNull
    public final ImageView ivRetry;

    @NonNull
    public final ImageView ivWithOutServiceOrder;

    @NonNull
    public final ProgressBar pbServiceOrder;

    @NonNull
    public final RecyclerView rvServiceOrders;

    @NonNull
    public final SwipeRefreshLayout srServiceOrders;

    /**
     * Binding of the included top bar layout. Title and back-button state are pushed into this
     * binding instead of being set on views directly.
     */
    @NonNull
    public final TopBarBinding tbServiceOrder;

    @NonNull
    public final TextView tvConnectionLost;

    @NonNull
    public final TextView tvWithOutServiceOrder;

    @Bindable
    protected VMServiceOrders mViewModel;

    protected FragmentUiserviceOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View banner, FragmentUiserviceOrdersFilterBinding chipGroup, ConstraintLayout clConnectionLost,
        ConstraintLayout clNotFound, ConstraintLayout clServiceOrder, ConstraintLayout clServiceOrderBody,
        ImageView ivConnectionLost, ImageView ivRetry, ImageView ivWithOutServiceOrder,
        ProgressBar pbServiceOrder, RecyclerView rvServiceOrders, SwipeRefreshLayout srServiceOrders,
        TopBarBinding tbServiceOrder, TextView tvConnectionLost, TextView tvWithOutServiceOrder) {
        // _localFieldCount sizes the base class's table of observed fields, one entry for each
        // LiveData or included binding the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.chipGroup = chipGroup;
        this.clConnectionLost = clConnectionLost;
        this.clNotFound = clNotFound;
        this.clServiceOrder = clServiceOrder;
        this.clServiceOrderBody = clServiceOrderBody;
        this.ivConnectionLost = ivConnectionLost;
        this.ivRetry = ivRetry;
        this.ivWithOutServiceOrder = ivWithOutServiceOrder;
        this.pbServiceOrder = pbServiceOrder;
        this.rvServiceOrders = rvServiceOrders;
        this.srServiceOrders = srServiceOrders;
        this.tbServiceOrder = tbServiceOrder;
        this.tvConnectionLost = tvConnectionLost;
        this.tvWithOutServiceOrder = tvWithOutServiceOrder;
    }

    /**
     * Abstract, so the concrete class decides which observers and views react to a new model. Null
     * is accepted.
     */
    public abstract void setViewModel(@Nullable VMServiceOrders viewModel);

    @Nullable
    public VMServiceOrders getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUiserviceOrdersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing DataBindingUtil.getDefaultComponent() makes this the same as the four-argument
        // form with the app-wide component. With attachToRoot false, root only supplies layout
        // parameters and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUiserviceOrdersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates this fixed layout id and returns the binding the library
        // creates for it.
        return ViewDataBinding.<FragmentUiserviceOrdersBinding>inflateInternal(inflater, R.layout.fragment_uiservice_orders, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUiserviceOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component form below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUiserviceOrdersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned root gets no layout parameters from a container and
        // is not attached anywhere.
        return ViewDataBinding.<FragmentUiserviceOrdersBinding>inflateInternal(inflater, R.layout.fragment_uiservice_orders, null, false, component);
    }

    public static FragmentUiserviceOrdersBinding bind(@NonNull View view) {
        // Uses the default component; the view passed must be the root of an already-inflated
        // fragment_uiservice_orders layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUiserviceOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an existing view of this layout id; the view must be that
        // layout's root.
        return (FragmentUiserviceOrdersBinding)bind(component, view, R.layout.fragment_uiservice_orders);
    }
}
