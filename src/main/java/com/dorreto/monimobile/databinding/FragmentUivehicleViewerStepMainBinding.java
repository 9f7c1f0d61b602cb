/*
 * Declares the views and the view-model variable of the vehicle viewer layout, plus the static
 * ways to get a binding for it. inflate builds the view tree from
 * R.layout.fragment_uivehicle_viewer_step_main, and bind attaches to a tree that is already
 * inflated. A subclass supplies setViewModel and the code that fills the views.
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
import com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleViewer;

abstract public class FragmentUivehicleViewerStepMainBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentVehicleViewer;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvDescriptionTitle;
    @NonNull
    public final android.widget.TextView tvNote;
    @NonNull
    public final android.widget.TextView tvNoteTitle;
    @NonNull
    public final android.widget.TextView tvPlate;
    @NonNull
    public final android.widget.TextView tvPlateTitle;
    // variables
    @Bindable
    protected VMVehicleViewer mViewModel;

    /**
     * Only stores the views passed in; the local field count goes to ViewDataBinding and sets how
     * many observable slots a subclass may register.
     */
    protected FragmentUivehicleViewerStepMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout fragmentVehicleViewer
        , android.widget.TextView tvDescription
        , android.widget.TextView tvDescriptionTitle
        , android.widget.TextView tvNote
        , android.widget.TextView tvNoteTitle
        , android.widget.TextView tvPlate
        , android.widget.TextView tvPlateTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentVehicleViewer = fragmentVehicleViewer;
        this.tvDescription = tvDescription;
        this.tvDescriptionTitle = tvDescriptionTitle;
        this.tvNote = tvNote;
        this.tvNoteTitle = tvNoteTitle;
        this.tvPlate = tvPlate;
        this.tvPlateTitle = tvPlateTitle;
    }
    /**
     * Each subclass implements the setter so it can mark its own dirty state and request a rebind;
     * getViewModel returns the last value stored in mViewModel.
     */
    public abstract void setViewModel(@Nullable VMVehicleViewer ViewModel);
    @Nullable
    public VMVehicleViewer getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentUivehicleViewerStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUivehicleViewerStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUivehicleViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uivehicle_viewer_step_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUivehicleViewerStepMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUivehicleViewerStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUivehicleViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uivehicle_viewer_step_main, null, false, component);
    }
    @NonNull
    public static FragmentUivehicleViewerStepMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUivehicleViewerStepMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUivehicleViewerStepMainBinding)bind(component, view, R.layout.fragment_uivehicle_viewer_step_main);
    }
}
