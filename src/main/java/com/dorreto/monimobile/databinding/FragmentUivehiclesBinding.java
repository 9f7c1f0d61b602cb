/*
 * Provides typed handles to the views of the R.layout.fragment_uivehicles layout, two bindable
 * view-model slots, and static factories that either inflate that layout or bind to a view tree
 * that already exists. Callers get an instance through inflate or bind, which hand off to
 * ViewDataBinding; the concrete subclass then fills the final view fields through the protected
 * constructor. View models go in through the abstract setters, and the getters only read
 * mVmCustomer and mViewModel back, so those fields are null until a setter assigns them.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.customer.VMCustomer;
import com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicles;

public abstract class FragmentUivehiclesBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar asyncProcess;

    @NonNull
    public final View bannerList;

    @NonNull
    public final FloatingActionButton fbAdd;

    @NonNull
    public final ConstraintLayout fragmentVehicles;

    @NonNull
    public final ImageView ivWithoutRealty;

    @NonNull
    public final RecyclerView rvVehicles;

    @NonNull
    public final SwipeRefreshLayout swRefresh;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvWithoutRealty;

    /**
     * Read back by getVmCustomer; nothing in this class writes it, so it stays null until the
     * subclass's setVmCustomer assigns it.
     */
    @Bindable
    protected VMCustomer mVmCustomer;

    @Bindable
    protected VMVehicles mViewModel;

    /**
     * _localFieldCount passes straight to ViewDataBinding and fixes how many observable fields the
     * subclass can register. Each view argument is stored unchanged in its same-named final field.
     */
    protected FragmentUivehiclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar asyncProcess, View bannerList, FloatingActionButton fbAdd,
        ConstraintLayout fragmentVehicles, ImageView ivWithoutRealty, RecyclerView rvVehicles,
        SwipeRefreshLayout swRefresh, MaterialToolbar toolbar, TextView tvWithoutRealty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asyncProcess = asyncProcess;
        this.bannerList = bannerList;
        this.fbAdd = fbAdd;
        this.fragmentVehicles = fragmentVehicles;
        this.ivWithoutRealty = ivWithoutRealty;
        this.rvVehicles = rvVehicles;
        this.swRefresh = swRefresh;
        this.toolbar = toolbar;
        this.tvWithoutRealty = tvWithoutRealty;
    }

    public abstract void setVmCustomer(@Nullable VMCustomer vmCustomer);

    @Nullable
    public VMCustomer getVmCustomer() {
        return mVmCustomer;
    }

    public abstract void setViewModel(@Nullable VMVehicles viewModel);

    @Nullable
    public VMVehicles getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
     * parameters and the inflated tree is not added to it.
     */
    @NonNull
    public static FragmentUivehiclesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUivehiclesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUivehiclesBinding>inflateInternal(inflater, R.layout.fragment_uivehicles, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add the returned binding's root view to a
     * container itself.
     */
    @NonNull
    public static FragmentUivehiclesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUivehiclesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentUivehiclesBinding>inflateInternal(inflater, R.layout.fragment_uivehicles, null, false, component);
    }

    /**
     * Wraps views already inflated from fragment_uivehicles instead of creating new ones.
     */
    public static FragmentUivehiclesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUivehiclesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the lookup is keyed by R.layout.fragment_uivehicles, the
        // same layout this class describes.
        return (FragmentUivehiclesBinding)bind(component, view, R.layout.fragment_uivehicles);
    }
}
