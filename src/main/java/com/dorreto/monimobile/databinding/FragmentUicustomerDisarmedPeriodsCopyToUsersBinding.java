/*
 * Declares the views of the copy-to-users screen and the VMCustomerDisarmedPeriodsCopyToUsers it
 * binds to, leaving setViewModel and the binding logic to a subclass. Every static inflate and
 * bind method resolves to R.layout.fragment_uicustomer_disarmed_periods_copy_to_users and returns
 * the binding cast to this type. inflate creates new views, while bind attaches to views that
 * already exist. The public view fields are final and set once in the constructor, so callers
 * reach the views through them after inflation.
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
import com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsCopyToUsers;

public abstract class FragmentUicustomerDisarmedPeriodsCopyToUsersBinding extends ViewDataBinding {
    @NonNull
    public final BannerBinding banner;
    @NonNull
    public final ConstraintLayout clBanner;
    @NonNull
    public final ConstraintLayout fragmentUicustomerDisarmedPeriodsCopyToUsers;
    @NonNull
    public final FloatingActionButton ivWithoutUsers;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvUsers;
    @NonNull
    public final SwipeRefreshLayout swRefresh;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tvUsersError;
    @NonNull
    public final TextView tvWithoutUsers;
    /**
     * Holds the bound view model, written by setViewModel in the subclass and read through
     * getViewModel; it is null until set.
     */
    @Bindable
    protected VMCustomerDisarmedPeriodsCopyToUsers mViewModel;

    /**
     * Receives the views in a fixed order from the subclass. _localFieldCount is the number of
     * observable fields the subclass registers with the base class.
     */
    protected FragmentUicustomerDisarmedPeriodsCopyToUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BannerBinding banner, ConstraintLayout clBanner,
        ConstraintLayout fragmentUicustomerDisarmedPeriodsCopyToUsers, FloatingActionButton ivWithoutUsers,
        ProgressBar progress, RecyclerView rvUsers, SwipeRefreshLayout swRefresh, MaterialToolbar toolbar,
        TextView tvUsersError, TextView tvWithoutUsers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.clBanner = clBanner;
        this.fragmentUicustomerDisarmedPeriodsCopyToUsers = fragmentUicustomerDisarmedPeriodsCopyToUsers;
        this.ivWithoutUsers = ivWithoutUsers;
        this.progress = progress;
        this.rvUsers = rvUsers;
        this.swRefresh = swRefresh;
        this.toolbar = toolbar;
        this.tvUsersError = tvUsersError;
        this.tvWithoutUsers = tvWithoutUsers;
    }

    public abstract void setViewModel(@Nullable VMCustomerDisarmedPeriodsCopyToUsers viewModel);

    /**
     * Returns whatever was last bound, which may be null.
     */
    @Nullable
    public VMCustomerDisarmedPeriodsCopyToUsers getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUicustomerDisarmedPeriodsCopyToUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUicustomerDisarmedPeriodsCopyToUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUicustomerDisarmedPeriodsCopyToUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentUicustomerDisarmedPeriodsCopyToUsersBinding)inflateInternal(inflater, R.layout.fragment_uicustomer_disarmed_periods_copy_to_users, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentUicustomerDisarmedPeriodsCopyToUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentUicustomerDisarmedPeriodsCopyToUsersBinding)inflateInternal(inflater, R.layout.fragment_uicustomer_disarmed_periods_copy_to_users, null, false, component);
    }

    /**
     * Binds views that are already inflated from this layout instead of creating new ones, using
     * the default component.
     */
    public static FragmentUicustomerDisarmedPeriodsCopyToUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUicustomerDisarmedPeriodsCopyToUsersBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a generic binding, which is cast back to this screen's type.
        return (FragmentUicustomerDisarmedPeriodsCopyToUsersBinding)bind(component, view, R.layout.fragment_uicustomer_disarmed_periods_copy_to_users);
    }
}
