/*
 * Exposes the views of the customer users list layout together with the @Bindable VMCustomerUsers
 * model. These are a recycler list inside a swipe-to-refresh container, a toolbar, an add button,
 * a progress bar, a banner area, and an empty-state text and button. A subclass implements
 * setViewModel and decides how the model reaches these views. Callers obtain an instance through
 * inflate or bind and then set the view model.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentUicustomerUsersBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar asyncProcess;
    /**
     * bannerList is the binding of an included layout, so its own views are reached through it
     * rather than through fields here.
     */
    @NonNull
    public final BannerBinding bannerList;
    @NonNull
    public final ConstraintLayout clBanner;
    @NonNull
    public final FloatingActionButton fbAdd;
    @NonNull
    public final ConstraintLayout fragmentCustomerUsers;
    @NonNull
    public final FloatingActionButton ivWithoutCustomerUser;
    @NonNull
    public final RecyclerView rvCustomerUsers;
    @NonNull
    public final SwipeRefreshLayout swRefresh;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tvWithoutCustomerUser;
    /**
     * Read by getViewModel; the subclass writes it through setViewModel.
     */
    @Bindable
    protected com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUsers mViewModel;
    /**
     * Views arrive in parameter order from the subclass and are stored in final fields, so they
     * are fixed for the life of the binding.
     */
    protected FragmentUicustomerUsersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar asyncProcess, BannerBinding bannerList, ConstraintLayout clBanner
        , FloatingActionButton fbAdd, ConstraintLayout fragmentCustomerUsers
        , FloatingActionButton ivWithoutCustomerUser, RecyclerView rvCustomerUsers
        , SwipeRefreshLayout swRefresh, MaterialToolbar toolbar, TextView tvWithoutCustomerUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asyncProcess = asyncProcess;
        this.bannerList = bannerList;
        this.clBanner = clBanner;
        this.fbAdd = fbAdd;
        this.fragmentCustomerUsers = fragmentCustomerUsers;
        this.ivWithoutCustomerUser = ivWithoutCustomerUser;
        this.rvCustomerUsers = rvCustomerUsers;
        this.swRefresh = swRefresh;
        this.toolbar = toolbar;
        this.tvWithoutCustomerUser = tvWithoutCustomerUser;
    }
    public abstract void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUsers viewModel);
    @Nullable
    public com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUsers getViewModel() {
        return mViewModel;
    }

    /**
     * Convenience form using the default component from DataBindingUtil.
     */
    public static FragmentUicustomerUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated variants take the component as Object and forward it unchanged to the base
     * class's inflater.
     */
    @NonNull
    @Deprecated
    public static FragmentUicustomerUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentUicustomerUsersBinding)ViewDataBinding.<FragmentUicustomerUsersBinding>inflateInternal(inflater, com.dorreto.monimobile.R.layout.fragment_uicustomer_users, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUicustomerUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUicustomerUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentUicustomerUsersBinding)ViewDataBinding.<FragmentUicustomerUsersBinding>inflateInternal(inflater, com.dorreto.monimobile.R.layout.fragment_uicustomer_users, null, false, component);
    }
    public static FragmentUicustomerUsersBinding bind(@NonNull View view) {
        // Wraps an existing view tree of fragment_uicustomer_users; the cast holds only if the
        // view was inflated from that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUicustomerUsersBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUicustomerUsersBinding)bind(component, view, com.dorreto.monimobile.R.layout.fragment_uicustomer_users);
    }
}
