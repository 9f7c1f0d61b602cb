/*
 * Binds the messages settings layout to VMSettingsMessages: six LiveData fields of the view model
 * drive the days field, its error, its enabled state, the exclude button, the customer code switch
 * and the last exclusion text. Each LiveData has a slot (0 to 5) whose changes set one dirty bit,
 * and setViewModel and invalidateAll set 0x40 and 0x80. executeBindings tests masks built from
 * these bits so it re-reads and updates only the views touched by a change. Text typed into
 * tieDays flows back into daysToExclude through tieDaysandroidTextAttrChanged, which is attached
 * on the first full rebind.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.settings.VMSettingsMessages;

public class FragmentUisettingsMessagesBindingImpl extends FragmentUisettingsMessagesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with IDs occupy slots 6 to 12; slots 0 to 5 belong to views found by their binding
        // tags, which the constructor clears.
        sViewsWithIds.put(R.id.fragment_settings, 6);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ibClose, 7);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.dividerHeader, 9);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ibInfo, 10);
        sViewsWithIds.put(R.id.dividerBody, 11);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.btSave, 12);
    }

    public FragmentUisettingsMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUisettingsMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching cases 0 to 5 in onFieldChange;
        // bindings[0] is the ScrollView, the root of this layout.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.btExcludeNow.setTag(null);
        this.svSettingsMessages.setTag(null);
        this.swShowCustomerCode.setTag(null);
        this.tieDays.setTag(null);
        this.tilDays.setTag(null);
        this.tvLastExclude.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass reads every value and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask tested by executeBindings, so a full rebind
                // refreshes all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 21 is the one routed to setViewModel; other ids return false.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.settings.VMSettingsMessages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.settings.VMSettingsMessages ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask below, so a new view model re-reads and re-registers all six
            // LiveData fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one LiveData and one dirty bit: 0 lastMessagesExclusion 0x1, 1
        // daysToExclude 0x2, 2 valid 0x4, 3 canDeleteMessages 0x8, 4 showDeleteMessagesHint 0x10,
        // 5 showCustomerCodeInMessages 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastMessagesExclusion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDaysToExclude((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelValid((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.settings.VMSettingsMessages.Validation>>) object, fieldId);
            case 3 :
                return onChangeViewModelCanDeleteMessages((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowDeleteMessagesHint((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowCustomerCodeInMessages((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastMessagesExclusion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastMessagesExclusion, int fieldId) {
        // Only a full value change (fieldId 0) marks the field dirty and requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysToExclude(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDaysToExclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValid(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.settings.VMSettingsMessages.Validation>> ViewModelValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanDeleteMessages(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanDeleteMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDeleteMessagesHint(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDeleteMessagesHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCustomerCodeInMessages(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCustomerCodeInMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock so changes during binding are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanDeleteMessages = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastMessagesExclusion = null;
        java.lang.String viewModelDaysToExcludeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDaysToExclude = null;
        java.util.List<com.dorreto.monimobile.viewmodel.settings.VMSettingsMessages.Validation> daysViewModelValidGetValue = null;
        boolean daysViewModelValidGetValueContainsValidationPERIOD_REQUIRED = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowCustomerCodeInMessages = null;
        java.lang.Boolean showViewModelCanDeleteMessagesGetValue = null;
        boolean viewModelShowDeleteMessagesHintGetValue = false;
        java.lang.Boolean viewModelShowCustomerCodeInMessagesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowDeleteMessagesHint = null;
        java.lang.Boolean showViewModelShowDeleteMessagesHintGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.settings.VMSettingsMessages.Validation>> viewModelValid = null;
        boolean viewModelBlockMessageExclusion = false;
        java.lang.String viewModelLastMessagesExclusionGetValue = null;
        java.lang.String daysMboundView6AndroidStringPhSettingsMessagesLastExcludeLastMessagesExclusionGetValue = null;
        com.dorreto.monimobile.viewmodel.settings.VMSettingsMessages viewModel = mViewModel;
        boolean viewModelShowCustomerCodeInMessagesJavaLangObjectNull = false;
        boolean blockMessageExclusionEnabled = false;
        boolean viewModelCanDeleteMessagesJavaLangObjectNull = false;
        java.lang.String daysTilDaysValidReplaceDaysToExcludeIdPhValidFieldRequiredViewModelDaysToExcludeGetValue = null;
        java.lang.String datadaysMboundView6AndroidStringPhSettingsMessagesLastExcludeLastMessagesExclusionGetValue = null;

        // 0xff is any bit from the eight listed in onFieldChange, setViewModel and invalidateAll.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc2 is full rebind, new view model or daysToExclude; e.g. typing in tieDays sets
            // only 0x2, so only this block and tieDays' setText run.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.daysToExclude
                        viewModelDaysToExclude = viewModel.getDaysToExclude();
                    }
                // Re-points the slot 1 observer at the current LiveData, or empties the slot when
                // there is none.
                updateLiveDataRegistration(1, viewModelDaysToExclude);


                    if (viewModelDaysToExclude != null) {
                        // read viewModel.daysToExclude.getValue()
                        viewModelDaysToExcludeGetValue = viewModelDaysToExclude.getValue();
                    }
            }
            // read viewModel.blockMessageExclusion
            if ((dirtyFlags & 0xc0L) != 0) {

                    // blockMessageExclusion is a plain getter, not observed, so a change to it
                    // shows only after a new view model or a full rebind (0xc0).
                    if (viewModel != null) {
                        // read viewModel.blockMessageExclusion
                        viewModelBlockMessageExclusion = viewModel.getBlockMessageExclusion();
                    }


                // read !viewModel.blockMessageExclusion
                blockMessageExclusionEnabled = !viewModelBlockMessageExclusion;
            }
            // read viewModel.valid
            if ((dirtyFlags & 0xc4L) != 0) {

                    // 0xc4 adds the valid bit: the error text is recomputed when the validation
                    // list changes.
                    if (viewModel != null) {
                        // read viewModel.valid
                        viewModelValid = viewModel.getValid();
                    }
                updateLiveDataRegistration(2, viewModelValid);


                    if (viewModelValid != null) {
                        // read viewModel.valid.getValue()
                        daysViewModelValidGetValue = viewModelValid.getValue();
                    }


                    // A null list counts as no PERIOD_REQUIRED, so the error text becomes empty.
                    if (daysViewModelValidGetValue != null) {
                        // read viewModel.valid.getValue().contains(com.dorreto.monimobile.viewmodel.settings.VMSettingsMessages.Validation.PERIOD_REQUIRED)
                        daysViewModelValidGetValueContainsValidationPERIOD_REQUIRED = daysViewModelValidGetValue.contains(VMSettingsMessages.Validation.PERIOD_REQUIRED);
                    }
            // Records which branch of the error condition was chosen in the local flags only;
            // mDirtyFlags is unaffected.
            if((dirtyFlags & 0xc4L) != 0) {
                if(daysViewModelValidGetValueContainsValidationPERIOD_REQUIRED) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                    // read daysViewModelValidGetValueContainsValidationPERIOD_REQUIRED ? String.format(tilDays.getResources().getString(com.dorreto.monimobile.R.string.ph_valid_field_required), tilDays.getResources().getString(com.dorreto.monimobile.R.string.ph_settings_messages_days_exclude)) : ""
                    daysTilDaysValidReplaceDaysToExcludeIdPhValidFieldRequiredViewModelDaysToExcludeGetValue = ((daysViewModelValidGetValueContainsValidationPERIOD_REQUIRED) ? (String.format(tilDays.getResources().getString(R.string.ph_valid_field_required), tilDays.getResources().getString(R.string.ph_settings_messages_days_exclude))) : (""));
            }
            // 0xc8 adds the canDeleteMessages bit; a null value unboxes to false, disabling
            // btExcludeNow.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canDeleteMessages
                        viewModelCanDeleteMessages = viewModel.getCanDeleteMessages();
                    }
                updateLiveDataRegistration(3, viewModelCanDeleteMessages);


                    if (viewModelCanDeleteMessages != null) {
                        // read viewModel.canDeleteMessages.getValue()
                        showViewModelCanDeleteMessagesGetValue = viewModelCanDeleteMessages.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canDeleteMessages.getValue())
                    viewModelCanDeleteMessagesJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(showViewModelCanDeleteMessagesGetValue);
            }
            // read viewModel.showDeleteMessagesHint
            if ((dirtyFlags & 0xd1L) != 0) {

                    // 0xd1 adds showDeleteMessagesHint and lastMessagesExclusion, because the
                    // last-exclusion text depends on both.
                    if (viewModel != null) {
                        // read viewModel.showDeleteMessagesHint
                        viewModelShowDeleteMessagesHint = viewModel.getShowDeleteMessagesHint();
                    }
                updateLiveDataRegistration(4, viewModelShowDeleteMessagesHint);


                    if (viewModelShowDeleteMessagesHint != null) {
                        // read viewModel.showDeleteMessagesHint.getValue()
                        showViewModelShowDeleteMessagesHintGetValue = viewModelShowDeleteMessagesHint.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDeleteMessagesHint.getValue())
                    viewModelShowDeleteMessagesHintGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showViewModelShowDeleteMessagesHintGetValue);
            if((dirtyFlags & 0xd1L) != 0) {
                // When the hint is shown, bit 0x800 is added locally so the block below formats
                // the last exclusion text.
                if(viewModelShowDeleteMessagesHintGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            }
            // read viewModel.showCustomerCodeInMessages
            if ((dirtyFlags & 0xe0L) != 0) {

                    // 0xe0 adds the showCustomerCodeInMessages bit; a null value unboxes to false
                    // and unchecks the switch.
                    if (viewModel != null) {
                        // read viewModel.showCustomerCodeInMessages
                        viewModelShowCustomerCodeInMessages = viewModel.getShowCustomerCodeInMessages();
                    }
                updateLiveDataRegistration(5, viewModelShowCustomerCodeInMessages);


                    if (viewModelShowCustomerCodeInMessages != null) {
                        // read viewModel.showCustomerCodeInMessages.getValue()
                        viewModelShowCustomerCodeInMessagesGetValue = viewModelShowCustomerCodeInMessages.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCustomerCodeInMessages.getValue())
                    viewModelShowCustomerCodeInMessagesJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCustomerCodeInMessagesGetValue);
            }
        }
        // lastMessagesExclusion is read, and its slot 0 observer registered, only when the hint is
        // shown; while hidden, slot 0 keeps whichever LiveData it observed before.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastMessagesExclusion
                    viewModelLastMessagesExclusion = viewModel.getLastMessagesExclusion();
                }
            updateLiveDataRegistration(0, viewModelLastMessagesExclusion);


                // If the LiveData or its value is null, String.format receives null as the
                // argument.
                if (viewModelLastMessagesExclusion != null) {
                    // read viewModel.lastMessagesExclusion.getValue()
                    viewModelLastMessagesExclusionGetValue = viewModelLastMessagesExclusion.getValue();
                }


                // read String.format(tvLastExclude.getResources().getString(com.dorreto.monimobile.R.string.ph_settings_messages_last_exclude), viewModel.lastMessagesExclusion.getValue())
                daysMboundView6AndroidStringPhSettingsMessagesLastExcludeLastMessagesExclusionGetValue = java.lang.String.format(tvLastExclude.getResources().getString(R.string.ph_settings_messages_last_exclude), viewModelLastMessagesExclusionGetValue);
        }

            // Picks the formatted text when the hint is shown and an empty string otherwise, so
            // tvLastExclude is cleared while hidden.
            if ((dirtyFlags & 0xd1L) != 0) {

                    if(viewModelShowDeleteMessagesHintGetValue) {
                            datadaysMboundView6AndroidStringPhSettingsMessagesLastExcludeLastMessagesExclusionGetValue = daysMboundView6AndroidStringPhSettingsMessagesLastExcludeLastMessagesExclusionGetValue;
                    }
                    else {
                            datadaysMboundView6AndroidStringPhSettingsMessagesLastExcludeLastMessagesExclusionGetValue = "";
                    }
            }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.btExcludeNow.setEnabled(viewModelCanDeleteMessagesJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swShowCustomerCode, viewModelShowCustomerCodeInMessagesJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieDays, viewModelDaysToExcludeGetValue);
        }
        // The text watcher is attached only on a full rebind, so it is not stacked on every text
        // change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieDays, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieDaysandroidTextAttrChanged);
        }
        // The days field is enabled only while blockMessageExclusion is false.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.tilDays.setEnabled(blockMessageExclusionEnabled);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // An empty string is passed when PERIOD_REQUIRED is absent.
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilDays, daysTilDaysValidReplaceDaysToExcludeIdPhValidFieldRequiredViewModelDaysToExcludeGetValue);
        }
        if ((dirtyFlags & 0xd1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastExclude, datadaysMboundView6AndroidStringPhSettingsMessagesLastExcludeLastMessagesExclusionGetValue);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener tieDaysandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes the text now in tieDays into daysToExclude; that sets bit 0x2 and schedules
        // setText on tieDays with the same value.
        @Override
        public void onChange() {
            // Inverse of viewModel.daysToExclude.getValue()
            //         is viewModel.daysToExclude.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieDays);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.settings.VMSettingsMessages viewModel = mViewModel;
            // viewModel.daysToExclude
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDaysToExclude = null;
            // viewModel.daysToExclude != null
            boolean viewModelDaysToExcludeJavaLangObjectNull = false;
            // viewModel.daysToExclude.setValue((callbackArg_0))
            java.lang.String viewModelDaysToExcludeSetValueCallbackArg_0 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model or no daysToExclude LiveData, the typed text is not stored
            // anywhere.
            if (viewModelJavaLangObjectNull) {




                        viewModelDaysToExclude = viewModel.getDaysToExclude();


                        viewModelDaysToExcludeJavaLangObjectNull = (viewModelDaysToExclude) != (null);
                        if (viewModelDaysToExcludeJavaLangObjectNull) {




                            viewModelDaysToExcludeSetValueCallbackArg_0 = ((java.lang.String) (callbackArg_0));


                            viewModelDaysToExclude.setValue(viewModelDaysToExcludeSetValueCallbackArg_0);
                        }
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
}
