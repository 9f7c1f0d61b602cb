/*
 * Declares the binding for the ticket viewer layout: public final references to its container and
 * ten TextViews, plus a @Bindable VMTicketViewer slot. The constructor only stores the views it is
 * given, and filling them from the view model is left to a subclass through the abstract
 * setViewModel. Every inflate overload ends in inflateInternal with
 * fragment_uiticket_viewer_step_main, and bind casts the binding created for an existing view of
 * that layout. The shorter overloads supply DataBindingUtil's default component.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketViewer;

public abstract class FragmentUiticketViewerStepMainBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout fragmentTicketViewer;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvEndTimeTitle;
    @NonNull
    public final TextView tvEndTitle;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvMessageTitle;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvStartTimeTitle;
    @NonNull
    public final TextView tvStartTitle;
    /**
     * Protected so the subclass's setViewModel can store it; getViewModel returns it as is, null
     * until set.
     */
    @Bindable
    protected VMTicketViewer mViewModel;

    /**
     * _localFieldCount is passed to the base class as the number of observable slots the subclass
     * may register.
     */
    protected FragmentUiticketViewerStepMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout fragmentTicketViewer, TextView tvEnd, TextView tvEndTime, TextView tvEndTimeTitle, TextView tvEndTitle, TextView tvMessage, TextView tvMessageTitle, TextView tvStart, TextView tvStartTime, TextView tvStartTimeTitle, TextView tvStartTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentTicketViewer = fragmentTicketViewer;
        this.tvEnd = tvEnd;
        this.tvEndTime = tvEndTime;
        this.tvEndTimeTitle = tvEndTimeTitle;
        this.tvEndTitle = tvEndTitle;
        this.tvMessage = tvMessage;
        this.tvMessageTitle = tvMessageTitle;
        this.tvStart = tvStart;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeTitle = tvStartTimeTitle;
        this.tvStartTitle = tvStartTitle;
    }

    public abstract void setViewModel(@Nullable VMTicketViewer viewModel);

    @Nullable
    public VMTicketViewer getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUiticketViewerStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUiticketViewerStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Lets a caller pass a specific binding component in place of the default one.
        return ViewDataBinding.<FragmentUiticketViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiticket_viewer_step_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUiticketViewerStepMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUiticketViewerStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the layout is inflated detached, so its root gets no layout params from a
        // container.
        return ViewDataBinding.<FragmentUiticketViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiticket_viewer_step_main, null, false, component);
    }

    @NonNull
    public static FragmentUiticketViewerStepMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUiticketViewerStepMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, since the lookup is made with
        // its layout id.
        return (FragmentUiticketViewerStepMainBinding)bind(component, view, R.layout.fragment_uiticket_viewer_step_main);
    }
}
