/*
 * Declares the typed binding for the password-changed layout: public references to its container,
 * guideline, icon and title, plus a bindable VMChangePassword slot that a subclass sets through
 * setViewModel. The static inflate and bind overloads all target the
 * fragment_uichange_password_changed layout, using the default binding component unless one is
 * passed.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword;

public abstract class FragmentUichangePasswordChangedBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout fragmentPasswordChanged;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written by the subclass setter and read back through getViewModel.
     */
    @Bindable
    protected VMChangePassword mViewModel;

    /**
     * Assigns the four view references once; the local field count goes unchanged to the base
     * class.
     */
    protected FragmentUichangePasswordChangedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout fragmentPasswordChanged, Guideline guideline,
        ImageView ivIcon, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentPasswordChanged = fragmentPasswordChanged;
        this.guideline = guideline;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable VMChangePassword viewModel);

    @Nullable
    public VMChangePassword getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUichangePasswordChangedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUichangePasswordChangedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentUichangePasswordChangedBinding>inflateInternal(inflater, R.layout.fragment_uichange_password_changed, null, false, component);
    }

    @NonNull
    public static FragmentUichangePasswordChangedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUichangePasswordChangedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root if one is given; attachToRoot decides whether the new view is added
        // to it.
        return ViewDataBinding.<FragmentUichangePasswordChangedBinding>inflateInternal(inflater, R.layout.fragment_uichange_password_changed, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUichangePasswordChangedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUichangePasswordChangedBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentUichangePasswordChangedBinding)bind(component, view, R.layout.fragment_uichange_password_changed);
    }
}
