/*
 * Declares the typed binding for the change-password base layout: public references to its
 * progress bar, banner, close button, top bar, message text and body pager, plus a bindable
 * view-model slot. A subclass supplies setViewModel. The static inflate and bind overloads all
 * resolve to the one layout resource and either inflate it or attach to an existing view, using
 * the default binding component unless one is given.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword;

public abstract class FragmentUichangePasswordBaseBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar asyncProcess;
    @NonNull
    public final View bannerChangePassword;
    @NonNull
    public final ImageButton ibClose;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final TextView tvPasswordMessage;
    @NonNull
    public final ViewPager2 vpBody;
    /**
     * Written by a subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected VMChangePassword mViewModel;

    /**
     * Each view reference is assigned once here and never changes afterward; the local field count
     * is passed straight to the base class.
     */
    protected FragmentUichangePasswordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar asyncProcess, View bannerChangePassword, ImageButton ibClose, LinearLayout llTop,
        TextView tvPasswordMessage, ViewPager2 vpBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asyncProcess = asyncProcess;
        this.bannerChangePassword = bannerChangePassword;
        this.ibClose = ibClose;
        this.llTop = llTop;
        this.tvPasswordMessage = tvPasswordMessage;
        this.vpBody = vpBody;
    }

    public abstract void setViewModel(@Nullable VMChangePassword viewModel);

    @Nullable
    public VMChangePassword getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUichangePasswordBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUichangePasswordBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null root and false attach flag mean the layout's root parameters are not resolved
        // against any parent.
        return ViewDataBinding.<FragmentUichangePasswordBaseBinding>inflateInternal(inflater, R.layout.fragment_uichange_password_base, null, false, component);
    }

    @NonNull
    public static FragmentUichangePasswordBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUichangePasswordBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, attachToRoot decides whether the inflated view is added to it or
        // only uses it for layout parameters.
        return ViewDataBinding.<FragmentUichangePasswordBaseBinding>inflateInternal(inflater, R.layout.fragment_uichange_password_base, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUichangePasswordBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUichangePasswordBaseBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentUichangePasswordBaseBinding)bind(component, view, R.layout.fragment_uichange_password_base);
    }
}
