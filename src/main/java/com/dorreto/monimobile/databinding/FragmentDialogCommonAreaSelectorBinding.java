/*
 * Declares the view references and the VMPartyEditor slot for the common-area selector dialog,
 * plus the static entry points that create a binding from
 * R.layout.fragment_dialog_common_area_selector. Each inflate or bind overload without a component
 * passes DataBindingUtil's default component to its deprecated twin, which does the actual
 * inflating or binding. The concrete subclass, FragmentDialogCommonAreaSelectorBindingImpl,
 * locates the views, passes them to the constructor and implements setViewModel.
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
import com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor;

public abstract class FragmentDialogCommonAreaSelectorBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dialogCommonAreaSelector;

    @NonNull
    public final android.widget.ImageButton ibClose;

    @NonNull
    public final android.widget.ImageView ivNoCommonAreaAvailable;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCommonAreas;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swRefresh;

    @NonNull
    public final android.widget.TextView tvNoCommonAreaAvailable;

    @NonNull
    public final android.widget.TextView tvSelectorTitle;

    @Bindable
    protected VMPartyEditor mViewModel;

    /**
     * Receives views the subclass already found in the layout. _localFieldCount tells the base
     * class how many observable slots to track; the Impl passes 1.
     */
    protected FragmentDialogCommonAreaSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout dialogCommonAreaSelector,
        android.widget.ImageButton ibClose,
        android.widget.ImageView ivNoCommonAreaAvailable,
        androidx.recyclerview.widget.RecyclerView rvCommonAreas,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swRefresh,
        android.widget.TextView tvNoCommonAreaAvailable,
        android.widget.TextView tvSelectorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCommonAreaSelector = dialogCommonAreaSelector;
        this.ibClose = ibClose;
        this.ivNoCommonAreaAvailable = ivNoCommonAreaAvailable;
        this.rvCommonAreas = rvCommonAreas;
        this.swRefresh = swRefresh;
        this.tvNoCommonAreaAvailable = tvNoCommonAreaAvailable;
        this.tvSelectorTitle = tvSelectorTitle;
    }

    /**
     * The Impl stores the value, sets a dirty bit, notifies listeners and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable VMPartyEditor viewModel);

    @Nullable
    public VMPartyEditor getViewModel() {
        // Returns null if no view model has been set yet.
        return mViewModel;
    }

    @NonNull
    public static FragmentDialogCommonAreaSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogCommonAreaSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with root as its parent for layout params and
        // attaches it only when attachToRoot is true.
        return ViewDataBinding.<FragmentDialogCommonAreaSelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_common_area_selector, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDialogCommonAreaSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogCommonAreaSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false means the view is created detached from any parent.
        return ViewDataBinding.<FragmentDialogCommonAreaSelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_common_area_selector, null, false, component);
    }
    @NonNull
    public static FragmentDialogCommonAreaSelectorBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the default component is filled in here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogCommonAreaSelectorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view's layout is fragment_dialog_common_area_selector; the base
        // bind chooses the binding from that layout id.
        return (FragmentDialogCommonAreaSelectorBinding)bind(component, view, R.layout.fragment_dialog_common_area_selector);
    }
}
