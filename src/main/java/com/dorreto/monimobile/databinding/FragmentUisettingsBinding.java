/*
 * Declares the views of the settings layout as final fields, along with the VMSettings model it
 * can be bound to and static factories that inflate or bind that layout. Each factory with fewer
 * arguments fills in DataBindingUtil's default component and calls the fuller one, which passes
 * R.layout.fragment_uisettings to ViewDataBinding. setViewModel is left to the concrete binding
 * class.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.settings.VMSettings;

public abstract class FragmentUisettingsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btCentralSettings;
    @NonNull
    public final MaterialButton btCommunicationSettings;
    @NonNull
    public final MaterialButton btMessagesSettings;
    @NonNull
    public final MaterialButton btSendCoordinatesSettings;
    @NonNull
    public final ConstraintLayout fragmentSettings;
    @NonNull
    public final ImageButton ibClose;
    @NonNull
    public final ScrollView svSettings;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Holds whatever model setViewModel stored; getViewModel returns it and may return null.
     */
    @Bindable
    protected VMSettings mViewModel;

    /**
     * The view arguments come from a concrete subclass in this fixed order, and _localFieldCount
     * tells ViewDataBinding how many observable slots to allocate.
     */
    protected FragmentUisettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btCentralSettings, MaterialButton btCommunicationSettings,
        MaterialButton btMessagesSettings, MaterialButton btSendCoordinatesSettings,
        ConstraintLayout fragmentSettings, ImageButton ibClose, ScrollView svSettings,
        AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCentralSettings = btCentralSettings;
        this.btCommunicationSettings = btCommunicationSettings;
        this.btMessagesSettings = btMessagesSettings;
        this.btSendCoordinatesSettings = btSendCoordinatesSettings;
        this.fragmentSettings = fragmentSettings;
        this.ibClose = ibClose;
        this.svSettings = svSettings;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable VMSettings viewModel);

    @Nullable
    public VMSettings getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root; with false, root only
     * supplies layout parameters and the caller adds the returned view itself.
     */
    @NonNull
    public static FragmentUisettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUisettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUisettingsBinding>inflateInternal(inflater, R.layout.fragment_uisettings, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, the same as passing null and false to the
     * fuller form.
     */
    @NonNull
    public static FragmentUisettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUisettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUisettingsBinding>inflateInternal(inflater, R.layout.fragment_uisettings, null, false, component);
    }

    /**
     * Binds an existing view hierarchy by looking up the binding through the fragment_uisettings
     * layout id and casting the result to this type.
     */
    public static FragmentUisettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUisettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUisettingsBinding)bind(component, view, R.layout.fragment_uisettings);
    }
}
