/*
 * Declares the eleven views of the digital keys activation list item, among them two
 * MotionLayouts, a progress bar and two text views, along with two bindable variables: an item
 * holder and the VMDigitalKeys view model. Static helpers inflate
 * R.layout.digital_keys_activation_recycler_item or bind an existing view through ViewDataBinding,
 * and the abstract setters leave to a subclass how a new holder or view model reaches the views.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.holder.DigitalKeyActivationHolder;
import com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys;

public abstract class DigitalKeysActivationRecyclerItemBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView cvActivationItem;
    @NonNull
    public final ImageView flFeedback;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glCenter;
    @NonNull
    public final ImageView ivExecute;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mlActivationItem;
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout mlExecute;
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout mlFeedback;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final android.widget.RelativeLayout rlBorder;
    @NonNull
    public final android.widget.TextView tvFeedback;
    @NonNull
    public final android.widget.TextView tvItemDescription;

    @Bindable
    protected DigitalKeyActivationHolder mHolder;
    @Bindable
    protected VMDigitalKeys mViewModel;

    /**
     * Each view is stored exactly as passed, so the caller must supply them in this parameter
     * order; _localFieldCount tells the base class how many observed fields to track.
     */
    protected DigitalKeysActivationRecyclerItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.card.MaterialCardView cvActivationItem,
        ImageView flFeedback,
        androidx.constraintlayout.widget.Guideline glCenter,
        ImageView ivExecute,
        androidx.constraintlayout.widget.ConstraintLayout mlActivationItem,
        androidx.constraintlayout.motion.widget.MotionLayout mlExecute,
        androidx.constraintlayout.motion.widget.MotionLayout mlFeedback, ProgressBar pbLoading,
        RelativeLayout rlBorder, TextView tvFeedback, TextView tvItemDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvActivationItem = cvActivationItem;
        this.flFeedback = flFeedback;
        this.glCenter = glCenter;
        this.ivExecute = ivExecute;
        this.mlActivationItem = mlActivationItem;
        this.mlExecute = mlExecute;
        this.mlFeedback = mlFeedback;
        this.pbLoading = pbLoading;
        this.rlBorder = rlBorder;
        this.tvFeedback = tvFeedback;
        this.tvItemDescription = tvItemDescription;
    }

    /**
     * Implemented by the concrete binding; getHolder only returns mHolder as last assigned and
     * triggers no rebind, and the view model pair below works the same way.
     */
    public abstract void setHolder(@Nullable DigitalKeyActivationHolder holder);

    @Nullable
    public DigitalKeyActivationHolder getHolder() {
        return mHolder;
    }

    public abstract void setViewModel(@Nullable VMDigitalKeys viewModel);

    @Nullable
    public VMDigitalKeys getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DigitalKeysActivationRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DigitalKeysActivationRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passing a component selects which DataBindingComponent supplies binding adapters; the
        // overloads without one use DataBindingUtil's default.
        return ViewDataBinding.<DigitalKeysActivationRecyclerItemBinding>inflateInternal(inflater, R.layout.digital_keys_activation_recycler_item, root, attachToRoot, component);
    }

    @NonNull
    public static DigitalKeysActivationRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DigitalKeysActivationRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DigitalKeysActivationRecyclerItemBinding>inflateInternal(inflater, R.layout.digital_keys_activation_recycler_item, null, false, component);
    }

    /**
     * The view must come from R.layout.digital_keys_activation_recycler_item; the base bind looks
     * up the binding for that layout id and the result is cast to this type.
     */
    public static DigitalKeysActivationRecyclerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DigitalKeysActivationRecyclerItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DigitalKeysActivationRecyclerItemBinding)bind(component, view, R.layout.digital_keys_activation_recycler_item);
    }
}
