/*
 * Declares the typed view references and the view-model slot for the
 * fragment_uisettings_alarm_widget layout, plus static inflate and bind methods that return a
 * binding for that layout. The constructor only stores the views it is given.
 * FragmentUisettingsAlarmWidgetBindingImpl locates those views, keeps mViewModel through
 * setViewModel and writes model values into them. Callers use inflate for a new view tree or bind
 * for one already inflated, then set the view model so the views begin to follow it.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.dorreto.monimobile.R;

public abstract class FragmentUisettingsAlarmWidgetBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so each holds the same view
     * for the binding's whole life.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btSave;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSelection;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvCentralSelection;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvInformativeCleaningData;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvSelection;
    @NonNull
    public final android.view.View dividerHeader;
    /**
     * groupPassword is a ConstraintLayout Group, so setting its visibility from hasPassword shows
     * or hides every view the layout places in the group.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupPassword;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupSelectAccount;
    @NonNull
    public final android.widget.ImageButton ibClose;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton ibSelectAccount;
    @NonNull
    public final android.widget.ImageButton ibSelectCentral;
    @NonNull
    public final android.widget.ImageButton ibSelectClient;
    @NonNull
    public final android.widget.ImageView ivCentralArmDisarmSecurityMessageCleaningData;
    @NonNull
    public final android.widget.ProgressBar pbAlarmWidgetSettings;
    @NonNull
    public final android.widget.ScrollView svCentralSpecs;
    /**
     * tiePassword is the only view bound in both directions: its text is set from
     * viewModel.password, and edits are written back to it.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tiePassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPassword;
    @NonNull
    public final android.widget.TextView tvCentralArmDisarmSecurityMessageCleaningData;
    @NonNull
    public final android.widget.TextView tvPasswordMessage;
    @NonNull
    public final android.widget.TextView tvSelectCentral;
    @NonNull
    public final android.widget.TextView tvSelectClient;
    @NonNull
    public final android.widget.TextView tvStatusAccount;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected com.dorreto.monimobile.viewmodel.settings.VMSettingsAlarmWidget mViewModel;

    /**
     * _localFieldCount is the number of observable LiveData slots the subclass uses. The remaining
     * arguments must arrive in exactly this order, because each one is stored in the field of the
     * same name.
     */
    protected FragmentUisettingsAlarmWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btSave,
        androidx.constraintlayout.widget.ConstraintLayout clSelection,
        com.google.android.material.card.MaterialCardView cvCentralSelection,
        com.google.android.material.card.MaterialCardView cvInformativeCleaningData,
        com.google.android.material.card.MaterialCardView cvSelection, android.view.View dividerHeader,
        androidx.constraintlayout.widget.Group groupPassword, androidx.constraintlayout.widget.Group groupSelectAccount,
        android.widget.ImageButton ibClose,
        com.google.android.material.floatingactionbutton.FloatingActionButton ibSelectAccount,
        android.widget.ImageButton ibSelectCentral, android.widget.ImageButton ibSelectClient,
        android.widget.ImageView ivCentralArmDisarmSecurityMessageCleaningData,
        android.widget.ProgressBar pbAlarmWidgetSettings, android.widget.ScrollView svCentralSpecs,
        com.google.android.material.textfield.TextInputEditText tiePassword,
        com.google.android.material.textfield.TextInputLayout tilPassword,
        android.widget.TextView tvCentralArmDisarmSecurityMessageCleaningData, android.widget.TextView tvPasswordMessage,
        android.widget.TextView tvSelectCentral, android.widget.TextView tvSelectClient,
        android.widget.TextView tvStatusAccount, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSave = btSave;
        this.clSelection = clSelection;
        this.cvCentralSelection = cvCentralSelection;
        this.cvInformativeCleaningData = cvInformativeCleaningData;
        this.cvSelection = cvSelection;
        this.dividerHeader = dividerHeader;
        this.groupPassword = groupPassword;
        this.groupSelectAccount = groupSelectAccount;
        this.ibClose = ibClose;
        this.ibSelectAccount = ibSelectAccount;
        this.ibSelectCentral = ibSelectCentral;
        this.ibSelectClient = ibSelectClient;
        this.ivCentralArmDisarmSecurityMessageCleaningData = ivCentralArmDisarmSecurityMessageCleaningData;
        this.pbAlarmWidgetSettings = pbAlarmWidgetSettings;
        this.svCentralSpecs = svCentralSpecs;
        this.tiePassword = tiePassword;
        this.tilPassword = tilPassword;
        this.tvCentralArmDisarmSecurityMessageCleaningData = tvCentralArmDisarmSecurityMessageCleaningData;
        this.tvPasswordMessage = tvPasswordMessage;
        this.tvSelectCentral = tvSelectCentral;
        this.tvSelectClient = tvSelectClient;
        this.tvStatusAccount = tvStatusAccount;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation stores the model, marks the binding dirty and requests a rebind; null is
     * accepted and makes every observed value read as false or null.
     */
    public abstract void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.settings.VMSettingsAlarmWidget viewModel);

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public com.dorreto.monimobile.viewmodel.settings.VMSettingsAlarmWidget getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. The view is attached to root only when attachToRoot is
     * true, and root may be null.
     */
    @NonNull
    public static FragmentUisettingsAlarmWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes the component explicitly; every inflate variant ends in
     * inflateInternal with the same layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentUisettingsAlarmWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentUisettingsAlarmWidgetBinding>inflateInternal(inflater, R.layout.fragment_uisettings_alarm_widget, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so no container layout parameters are
     * applied and nothing is attached.
     */
    @NonNull
    public static FragmentUisettingsAlarmWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUisettingsAlarmWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentUisettingsAlarmWidgetBinding>inflateInternal(inflater, R.layout.fragment_uisettings_alarm_widget, null, false, component);
    }

    /**
     * For a view already inflated from fragment_uisettings_alarm_widget; the result is cast to
     * this binding type.
     */
    @NonNull
    public static FragmentUisettingsAlarmWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUisettingsAlarmWidgetBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUisettingsAlarmWidgetBinding)bind(component, view, R.layout.fragment_uisettings_alarm_widget);
    }
}
