/*
 * Declares the views and two bindable variables for the digital keys selector dialog, plus the
 * static factories for R.layout.fragment_dialog_digital_keys_selector. A VMDigitalKeys view model
 * and a VMCustomer are held in protected fields. The getters read these fields, and a subclass's
 * abstract setters fill them. The views come in through the constructor. The factory overloads
 * without a component delegate to their deprecated twins with DataBindingUtil's default component.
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
import com.dorreto.monimobile.viewmodel.customer.VMCustomer;
import com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys;

public abstract class FragmentDialogDigitalKeysSelectorBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dialogDigitalKeySelector;

    @NonNull
    public final android.widget.ImageButton ibClose;

    @NonNull
    public final android.widget.ProgressBar pbDigitalKeys;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDigitalKeys;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swRefresh;

    @NonNull
    public final android.widget.TextView tvHint;

    @NonNull
    public final android.widget.TextView tvSelectorTitle;

    @Bindable
    protected VMDigitalKeys mViewModel;

    @Bindable
    protected VMCustomer mVmCustomer;

    /**
     * Views arrive in alphabetical field order. A subclass must place each mapped slot in the
     * matching position of this list.
     */
    protected FragmentDialogDigitalKeysSelectorBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout dialogDigitalKeySelector,
        android.widget.ImageButton ibClose, android.widget.ProgressBar pbDigitalKeys,
        androidx.recyclerview.widget.RecyclerView rvDigitalKeys,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swRefresh,
        android.widget.TextView tvHint, android.widget.TextView tvSelectorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogDigitalKeySelector = dialogDigitalKeySelector;
        this.ibClose = ibClose;
        this.pbDigitalKeys = pbDigitalKeys;
        this.rvDigitalKeys = rvDigitalKeys;
        this.swRefresh = swRefresh;
        this.tvHint = tvHint;
        this.tvSelectorTitle = tvSelectorTitle;
    }

    /**
     * The subclass implements storing the view model and scheduling the rebind.
     */
    public abstract void setViewModel(@Nullable VMDigitalKeys viewModel);

    @Nullable
    public VMDigitalKeys getViewModel() {
        // Returns null before setViewModel is called.
        return mViewModel;
    }

    /**
     * Independent of setViewModel: setting one variable does not set the other.
     */
    public abstract void setVmCustomer(@Nullable VMCustomer vmCustomer);

    @Nullable
    public VMCustomer getVmCustomer() {
        // Returns null before setVmCustomer is called.
        return mVmCustomer;
    }

    @NonNull
    public static FragmentDialogDigitalKeysSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogDigitalKeysSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal uses root for layout params and attaches only when attachToRoot is true.
        return ViewDataBinding.<FragmentDialogDigitalKeysSelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_digital_keys_selector, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDialogDigitalKeysSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view that the caller must add to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogDigitalKeysSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false inflates with no parent and no attachment.
        return ViewDataBinding.<FragmentDialogDigitalKeysSelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_digital_keys_selector, null, false, component);
    }
    @NonNull
    public static FragmentDialogDigitalKeysSelectorBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogDigitalKeysSelectorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from fragment_dialog_digital_keys_selector; the base bind
        // picks the binding class by that layout id.
        return (FragmentDialogDigitalKeysSelectorBinding)bind(component, view, R.layout.fragment_dialog_digital_keys_selector);
    }
}
