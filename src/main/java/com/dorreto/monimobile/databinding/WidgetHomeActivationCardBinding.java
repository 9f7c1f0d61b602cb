/*
 * Declares the view references and two bindable variables for the widget_home_activation_card
 * layout, and leaves the variable setters abstract for a concrete binding to implement. Every
 * static inflate and bind method routes to ViewDataBinding with this layout's resource id. The
 * overloads without a component argument supply DataBindingUtil's default component. Callers
 * obtain an instance through these factories, then set the activation holder and the view model
 * and reach the views through the public fields.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.holder.ActivationHolder;
import com.dorreto.monimobile.viewmodel.activations.VMActivations;

public abstract class WidgetHomeActivationCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clControls;
    @NonNull
    public final androidx.cardview.widget.CardView cvActivation;
    @NonNull
    public final android.widget.ImageView flFeedback;
    @NonNull
    public final android.widget.ImageButton ibAction;
    @NonNull
    public final android.widget.ImageButton ibOff;
    @NonNull
    public final android.widget.ImageButton ibOn;
    @NonNull
    public final android.widget.ImageButton ibStatus;
    @NonNull
    public final android.widget.ImageView ivFeedback;
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout mlFeedback;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final android.widget.RelativeLayout rlBorder;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial swAction;
    @NonNull
    public final android.widget.TextView tvDescription;
    // variables
    @Bindable
    protected ActivationHolder mActivation;

    /**
     * Receives views already found in the inflated hierarchy and keeps each in a final field, so
     * each view is looked up only once. _localFieldCount tells the base how many observable fields
     * to track.
     */
    protected WidgetHomeActivationCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clControls
        , androidx.cardview.widget.CardView cvActivation
        , android.widget.ImageView flFeedback
        , android.widget.ImageButton ibAction
        , android.widget.ImageButton ibOff
        , android.widget.ImageButton ibOn
        , android.widget.ImageButton ibStatus
        , android.widget.ImageView ivFeedback
        , androidx.constraintlayout.motion.widget.MotionLayout mlFeedback
        , android.widget.ProgressBar pbLoading
        , android.widget.RelativeLayout rlBorder
        , com.google.android.material.switchmaterial.SwitchMaterial swAction
        , android.widget.TextView tvDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clControls = clControls;
        this.cvActivation = cvActivation;
        this.flFeedback = flFeedback;
        this.ibAction = ibAction;
        this.ibOff = ibOff;
        this.ibOn = ibOn;
        this.ibStatus = ibStatus;
        this.ivFeedback = ivFeedback;
        this.mlFeedback = mlFeedback;
        this.pbLoading = pbLoading;
        this.rlBorder = rlBorder;
        this.swAction = swAction;
        this.tvDescription = tvDescription;
    }
    /**
     * Left to the subclass, which stores the holder and schedules a rebind. The getter below only
     * returns the stored value, which is null until it is set.
     */
    public abstract void setActivation(@Nullable com.dorreto.monimobile.holder.ActivationHolder Activation);
    @Nullable
    public com.dorreto.monimobile.holder.ActivationHolder getActivation() {
        return mActivation;
    }
    @Nullable
    public com.dorreto.monimobile.viewmodel.activations.VMActivations getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.activations.VMActivations ViewModel);

    // variables
    @Bindable
    protected VMActivations mViewModel;
    @NonNull
    public static WidgetHomeActivationCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component. When attachToRoot is
        // true, the new views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetHomeActivationCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and creates its binding; the cast relies on
        // that resource producing this type.
        return (WidgetHomeActivationCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorreto.monimobile.R.layout.widget_home_activation_card, root, attachToRoot, component);
    }
    @NonNull
    public static WidgetHomeActivationCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetHomeActivationCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing null as the parent and false as attachToRoot leaves the inflated views
        // unattached to any parent.
        return (WidgetHomeActivationCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorreto.monimobile.R.layout.widget_home_activation_card, null, false, component);
    }
    @NonNull
    public static WidgetHomeActivationCardBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetHomeActivationCardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view rather than inflating a new one; the cast relies on that view
        // having been inflated from this layout.
        return (WidgetHomeActivationCardBinding)bind(component, view, com.dorreto.monimobile.R.layout.widget_home_activation_card);
    }
}
