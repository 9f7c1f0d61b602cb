/*
 * Declares the view references for the customer selector dialog and the static factories that
 * build a binding from R.layout.fragment_dialog_customer_selector. The fields cover three vertical
 * guidelines, a MotionLayout content container, a progress bar, the customer list inside a
 * swipe-refresh layout, and an empty-state image, text and retry button. A subclass such as
 * FragmentDialogCustomerSelectorBindingLandImpl locates the views in the inflated layout and
 * passes them to the constructor. No bindable variable is declared, so callers use the binding
 * only to reach these views.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class FragmentDialogCustomerSelectorBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glVert25Perc;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline glVert75Perc;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline glVertCenter;

    @NonNull
    public final android.widget.ImageButton ibClose;

    @NonNull
    public final android.widget.ImageButton ibNoAccountsAvailableRetry;

    @NonNull
    public final android.widget.ImageView ivNoAccountsAvailable;

    /**
     * Root container of the dialog; the Land subclass takes it from slot 0 of the mapped views.
     */
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout mlCustomerSelectorContet;

    @NonNull
    public final android.widget.ProgressBar pbCustomers;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCustomers;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swRefresh;

    @NonNull
    public final android.widget.TextView tvNoAccountsAvailable;

    @NonNull
    public final android.widget.TextView tvSelectorTitle;

    /**
     * Views arrive in alphabetical field order, not layout slot order. A subclass must cast each
     * of its slots into the matching position of this list.
     */
    protected FragmentDialogCustomerSelectorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.constraintlayout.widget.Guideline glVert25Perc,
        androidx.constraintlayout.widget.Guideline glVert75Perc,
        androidx.constraintlayout.widget.Guideline glVertCenter, android.widget.ImageButton ibClose,
        android.widget.ImageButton ibNoAccountsAvailableRetry,
        android.widget.ImageView ivNoAccountsAvailable,
        androidx.constraintlayout.motion.widget.MotionLayout mlCustomerSelectorContet,
        android.widget.ProgressBar pbCustomers,
        androidx.recyclerview.widget.RecyclerView rvCustomers,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swRefresh,
        android.widget.TextView tvNoAccountsAvailable, android.widget.TextView tvSelectorTitle) {
        // The base class tracks _localFieldCount observable slots; the Land subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.glVert25Perc = glVert25Perc;
        this.glVert75Perc = glVert75Perc;
        this.glVertCenter = glVertCenter;
        this.ibClose = ibClose;
        this.ibNoAccountsAvailableRetry = ibNoAccountsAvailableRetry;
        this.ivNoAccountsAvailable = ivNoAccountsAvailable;
        this.mlCustomerSelectorContet = mlCustomerSelectorContet;
        this.pbCustomers = pbCustomers;
        this.rvCustomers = rvCustomers;
        this.swRefresh = swRefresh;
        this.tvNoAccountsAvailable = tvNoAccountsAvailable;
        this.tvSelectorTitle = tvSelectorTitle;
    }

    @NonNull
    public static FragmentDialogCustomerSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogCustomerSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout using root for layout params and attaches it only
        // when attachToRoot is true.
        return ViewDataBinding.<FragmentDialogCustomerSelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_customer_selector, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDialogCustomerSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view that the caller must add to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogCustomerSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false inflates with no parent and no attachment.
        return ViewDataBinding.<FragmentDialogCustomerSelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_customer_selector, null, false, component);
    }
    @NonNull
    public static FragmentDialogCustomerSelectorBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogCustomerSelectorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from fragment_dialog_customer_selector; the base bind
        // picks the binding class by that layout id.
        return (FragmentDialogCustomerSelectorBinding)bind(component, view, R.layout.fragment_dialog_customer_selector);
    }
}
