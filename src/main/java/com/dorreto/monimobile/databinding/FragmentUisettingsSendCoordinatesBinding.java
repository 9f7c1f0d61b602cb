/*
 * Gives typed access to the send-coordinates settings layout, with one final field per named view
 * and a @Bindable VMSettingsSendCoordinates slot. The named views include the switch card, the
 * close button and four icon/text pairs for the hardware, permission, background permission and
 * GPS messages. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind in
 * ViewDataBinding.bind, both with R.layout.fragment_uisettings_send_coordinates, and the result is
 * typed as this class. A caller inflates or binds first, then calls setViewModel, whose concrete
 * version pushes the model's values into these views.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.settings.VMSettingsSendCoordinates;

/**
 * Abstract because setViewModel has no body here; every view reference is final, so it is fixed
 * once the constructor returns.
 */
public abstract class FragmentUisettingsSendCoordinatesBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvSwitch;

    @NonNull
    public final ConstraintLayout fragmentSettings;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final ImageView ivGpsDisabled;

    @NonNull
    public final ImageView ivWithoutHardware;

    @NonNull
    public final ImageView ivWithoutPermission;

    @NonNull
    public final ImageView ivWithoutPermissionBackground;

    @NonNull
    public final ScrollView svSettingsMessages;

    @NonNull
    public final SwitchMaterial swEnabled;

    @NonNull
    public final TextView tvGpsDisabled;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWithoutHardware;

    @NonNull
    public final TextView tvWithoutPermission;

    @NonNull
    public final TextView tvWithoutPermissionBackground;

    /**
     * Written by the concrete setViewModel and returned unchanged by getViewModel; it stays null
     * until a model is set.
     */
    @Bindable
    protected VMSettingsSendCoordinates mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields; each view
     * argument is stored as given.
     */
    protected FragmentUisettingsSendCoordinatesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cvSwitch, ConstraintLayout fragmentSettings,
            ImageButton ibClose, ImageView ivGpsDisabled, ImageView ivWithoutHardware,
            ImageView ivWithoutPermission, ImageView ivWithoutPermissionBackground,
            ScrollView svSettingsMessages, SwitchMaterial swEnabled, TextView tvGpsDisabled,
            TextView tvTitle, TextView tvWithoutHardware, TextView tvWithoutPermission,
            TextView tvWithoutPermissionBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSwitch = cvSwitch;
        this.fragmentSettings = fragmentSettings;
        this.ibClose = ibClose;
        this.ivGpsDisabled = ivGpsDisabled;
        this.ivWithoutHardware = ivWithoutHardware;
        this.ivWithoutPermission = ivWithoutPermission;
        this.ivWithoutPermissionBackground = ivWithoutPermissionBackground;
        this.svSettingsMessages = svSettingsMessages;
        this.swEnabled = swEnabled;
        this.tvGpsDisabled = tvGpsDisabled;
        this.tvTitle = tvTitle;
        this.tvWithoutHardware = tvWithoutHardware;
        this.tvWithoutPermission = tvWithoutPermission;
        this.tvWithoutPermissionBackground = tvWithoutPermissionBackground;
    }

    /**
     * The implementation in this document stores the model, marks it dirty, announces the change
     * and requests a rebind.
     */
    public abstract void setViewModel(@Nullable VMSettingsSendCoordinates viewModel);

    @Nullable
    public VMSettingsSendCoordinates getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUisettingsSendCoordinatesBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses the process-wide default DataBindingComponent, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUisettingsSendCoordinatesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with root's layout parameters; attachToRoot decides whether the new tree is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUisettingsSendCoordinatesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUisettingsSendCoordinatesBinding>inflateInternal(inflater, R.layout.fragment_uisettings_send_coordinates, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentUisettingsSendCoordinatesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root is detached and gets no layout parameters
        // from a container.
        return ViewDataBinding.<FragmentUisettingsSendCoordinatesBinding>inflateInternal(inflater, R.layout.fragment_uisettings_send_coordinates, null, false, component);
    }

    public static FragmentUisettingsSendCoordinatesBinding bind(@NonNull View view) {
        // Wraps a view of this layout that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUisettingsSendCoordinatesBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentUisettingsSendCoordinatesBinding)bind(component, view, R.layout.fragment_uisettings_send_coordinates);
    }
}
