/*
 * Base type for the binding of the fragment_uicustomer_sectors layout. It holds the layout's views
 * as final fields, the bindable VMCustomerSectors in mViewModel, and static factories that either
 * inflate the layout or attach to a view already inflated from it. A subclass supplies
 * setViewModel and the code that pushes view model data into the views.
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
import com.dorreto.monimobile.viewmodel.register.customersector.VMCustomerSectors;

public abstract class FragmentUicustomerSectorsBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar asyncProcess;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    protected VMCustomerSectors mViewModel;
    /**
     * This field holds the binding of an included banner layout, not a plain view.
     * FragmentUicustomerSectorsBindingImpl builds it only when the included view was found, and
     * passes null otherwise.
     */
    @NonNull
    public final BannerBinding bannerList;
    @NonNull
    public final ConstraintLayout clBanner;
    @NonNull
    public final FloatingActionButton fbAdd;
    @NonNull
    public final ConstraintLayout fragmentCustomerSectors;
    @NonNull
    public final FloatingActionButton ivWithoutCustomerSector;
    @NonNull
    public final RecyclerView rvCustomerSector;
    @NonNull
    public final SwipeRefreshLayout swRefresh;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tvWithoutCustomerSector;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
     * already located and cast by the subclass constructor, in the order of the parameters.
     */
    protected FragmentUicustomerSectorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar asyncProcess, BannerBinding bannerList, ConstraintLayout clBanner,
        FloatingActionButton fbAdd, ConstraintLayout fragmentCustomerSectors,
        FloatingActionButton ivWithoutCustomerSector, RecyclerView rvCustomerSector,
        SwipeRefreshLayout swRefresh, MaterialToolbar toolbar, TextView tvWithoutCustomerSector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asyncProcess = asyncProcess;
        this.bannerList = bannerList;
        this.clBanner = clBanner;
        this.fbAdd = fbAdd;
        this.fragmentCustomerSectors = fragmentCustomerSectors;
        this.ivWithoutCustomerSector = ivWithoutCustomerSector;
        this.rvCustomerSector = rvCustomerSector;
        this.swRefresh = swRefresh;
        this.toolbar = toolbar;
        this.tvWithoutCustomerSector = tvWithoutCustomerSector;
    }

    /**
     * The implementation stores the model, marks its bit dirty and schedules a rebind of the
     * views.
     */
    public abstract void setViewModel(@Nullable VMCustomerSectors viewModel);

    @Nullable
    public VMCustomerSectors getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates fragment_uicustomer_sectors with the default binding component. root supplies the
     * layout params, and the root view is added to it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentUicustomerSectorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is typed as Object and passed straight to inflateInternal, which inflates the
     * layout by its id and returns a binding of this type.
     */
    @NonNull
    @Deprecated
    public static FragmentUicustomerSectorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUicustomerSectorsBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_sectors, root, attachToRoot, component);
    }

    /**
     * With no parent the inflated root is not attached, so the caller must add binding.getRoot()
     * to a container.
     */
    @NonNull
    public static FragmentUicustomerSectorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUicustomerSectorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUicustomerSectorsBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_sectors, null, false, component);
    }

    /**
     * The view must come from fragment_uicustomer_sectors, because the binding found for that
     * layout id is cast to this type.
     */
    public static FragmentUicustomerSectorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUicustomerSectorsBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentUicustomerSectorsBinding)bind(component, view, R.layout.fragment_uicustomer_sectors);
    }
}
