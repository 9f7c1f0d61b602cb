/*
 * Holds the views of the customer providences list layout (progress bar, included banner binding,
 * buttons, list, swipe refresh, toolbar and empty-state text) together with a
 * VMCustomerProvidences view model. The static inflate and bind methods create or attach a binding
 * for R.layout.fragment_uicustomer_providences through ViewDataBinding. setViewModel is left
 * abstract, so a subclass decides how the model's data reaches these views.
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
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidences;

public abstract class FragmentUicustomerProvidencesBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar asyncProcess;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It is null until a
     * model is set.
     */
    @Bindable
    @Nullable
    protected VMCustomerProvidences mViewModel;
    /**
     * A nested binding for an included layout, not a plain view. Its own views are reached through
     * it.
     */
    @NonNull
    public final BannerBinding bannerList;
    @NonNull
    public final ConstraintLayout clBanner;
    @NonNull
    public final FloatingActionButton fbAdd;
    @NonNull
    public final ConstraintLayout fragmentCustomerProvidences;
    @NonNull
    public final FloatingActionButton ivWithoutCustomerProvidences;
    @NonNull
    public final RecyclerView rvCustomerProvidences;
    @NonNull
    public final SwipeRefreshLayout swRefresh;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tvWithoutCustomerProvidences;

    /**
     * _localFieldCount is the number of observable fields the subclass reserves. The view
     * arguments are stored as given, so callers must pass them in this exact order.
     */
    protected FragmentUicustomerProvidencesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar asyncProcess
        , BannerBinding bannerList
        , ConstraintLayout clBanner
        , FloatingActionButton fbAdd
        , ConstraintLayout fragmentCustomerProvidences
        , FloatingActionButton ivWithoutCustomerProvidences
        , RecyclerView rvCustomerProvidences
        , SwipeRefreshLayout swRefresh
        , MaterialToolbar toolbar
        , TextView tvWithoutCustomerProvidences
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asyncProcess = asyncProcess;
        this.bannerList = bannerList;
        this.clBanner = clBanner;
        this.fbAdd = fbAdd;
        this.fragmentCustomerProvidences = fragmentCustomerProvidences;
        this.ivWithoutCustomerProvidences = ivWithoutCustomerProvidences;
        this.rvCustomerProvidences = rvCustomerProvidences;
        this.swRefresh = swRefresh;
        this.toolbar = toolbar;
        this.tvWithoutCustomerProvidences = tvWithoutCustomerProvidences;
    }

    public abstract void setViewModel(@Nullable VMCustomerProvidences viewModel);

    @Nullable
    public VMCustomerProvidences getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUicustomerProvidencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component. attachToRoot has the same meaning as in
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUicustomerProvidencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout into root and returns the binding that belongs to
        // the new views.
        return ViewDataBinding.<FragmentUicustomerProvidencesBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_providences, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUicustomerProvidencesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUicustomerProvidencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentUicustomerProvidencesBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_providences, null, false, component);
    }
    /**
     * Builds a binding for a view already inflated from this layout, instead of inflating a new
     * one.
     */
    public static FragmentUicustomerProvidencesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUicustomerProvidencesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from R.layout.fragment_uicustomer_providences.
        return (FragmentUicustomerProvidencesBinding)bind(component, view, R.layout.fragment_uicustomer_providences);
    }
}
