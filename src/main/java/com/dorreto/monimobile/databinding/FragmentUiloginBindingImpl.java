/*
 * Keeps the login screen's views in step with a VMLogin and a VMMigration through a bitmask of
 * dirty flags. Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears that mask in one locked step. It then re-reads only the
 * LiveData whose bits are set, re-registers observers for them, and pushes the values into the
 * progress bar, the credentials group, the field errors, the switch and both text fields. Three
 * inverse listeners work the other way, writing user edits back into the view model's
 * MutableLiveData. invalidateAll, called from the constructor, triggers the first full pass, which
 * also installs those listeners.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

public class FragmentUiloginBindingImpl extends FragmentUiloginBinding  {

    /**
     * Stays null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10–15 of the bindings array for views that carry no binding
     * expressions; slots 0–9 are found through the layout's binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.scroll, 11);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.content, 12);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivLogo, 13);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.guidelineFields, 14);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.btLogin, 15);
    }
    /**
     * Runs when the switch is toggled and stores the new checked state in getAutomaticLogin(). If
     * the view model or its LiveData is still null, the toggle is dropped and nothing is written.
     * setValue needs the main thread, which is where checked-change callbacks arrive.
     */
    private androidx.databinding.InverseBindingListener swAutomaticLoginandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAutomaticLogin(): writes the switch state back into the live data
            boolean callbackArg_0 = swAutomaticLogin.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.login.VMLogin viewModel = mViewModel;
            // viewModel.getAutomaticLogin()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetAutomaticLogin = null;
            // viewModel.getAutomaticLogin() != null
            boolean viewModelGetAutomaticLoginJavaLangObjectNull = false;



            // Both null checks must pass before anything is written, so the listener can fire
            // safely before setViewModel has been called.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetAutomaticLogin = viewModel.getAutomaticLogin();

                viewModelGetAutomaticLoginJavaLangObjectNull = (viewModelGetAutomaticLogin) != (null);
                if (viewModelGetAutomaticLoginJavaLangObjectNull) {




                    viewModelGetAutomaticLogin.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fires on every text change in the password field. getTextString turns the current text into
     * a String, which is then stored in getPassword(); the same two null checks guard the write.
     */
    private androidx.databinding.InverseBindingListener tiePasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword(): writes the entered text back into the live data
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tiePassword);
            // localize variables for thread safety
            // viewModel.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetPassword = null;
            // viewModel
            com.dorreto.monimobile.viewmodel.login.VMLogin viewModel = mViewModel;
            // viewModel.getPassword() != null
            boolean viewModelGetPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetPassword = viewModel.getPassword();

                viewModelGetPasswordJavaLangObjectNull = (viewModelGetPassword) != (null);
                if (viewModelGetPasswordJavaLangObjectNull) {




                    viewModelGetPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way as the password listener but targets getUserName(). With no view model
     * bound, typed text stays only in the view.
     */
    private androidx.databinding.InverseBindingListener tieUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserName(): writes the entered text back into the live data
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieUser);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.login.VMLogin viewModel = mViewModel;
            // viewModel.getUserName() != null
            boolean viewModelGetUserNameJavaLangObjectNull = false;
            // viewModel.getUserName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetUserName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetUserName = viewModel.getUserName();

                viewModelGetUserNameJavaLangObjectNull = (viewModelGetUserName) != (null);
                if (viewModelGetUserNameJavaLangObjectNull) {




                    viewModelGetUserName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Multi-purpose
    // Only want to compute a given flag change one time
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 16-slot array, indices 0 to 15. The index
     * order in the private constructor's super call must match those slots.
     */
    public FragmentUiloginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUiloginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData observer slots, 0 to 7, which are the localFieldId
        // values handled in onFieldChange. Each bindings[n] is cast to the type of its view; a
        // wrong index would throw ClassCastException here.
        super(bindingComponent, root, 8
            , (android.widget.ProgressBar) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags don't
        // stay on the views.
        this.asyncProcess.setTag(null);
        this.clBanner.setTag(null);
        this.fragmentUiLogin.setTag(null);
        this.group.setTag(null);
        this.ibSettings.setTag(null);
        this.swAutomaticLogin.setTag(null);
        this.tiePassword.setTag(null);
        this.tieUser.setTag(null);
        this.tilPassword.setTag(null);
        this.tilUser.setTag(null);
        // Attaches this binding to the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // Schedules the first bind. Without it, the views would show layout defaults and no
        // inverse listeners would be installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by flag 10. Every mask
                // tested in executeBindings contains 0x400 (for example 0x602 & 0x400 != 0), so
                // the next pass recomputes every view and installs the listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any bit is set until executeBindings copies the mask and
            // resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 28 and 21 are the same ids the two setters pass to notifyPropertyChanged.
        if (28 == variableId) {
            setVmMigration((com.dorreto.monimobile.viewmodel.migration.VMMigration) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.login.VMLogin) variable);
        }
        else {
            // Any other id is ignored, and false tells the caller that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmMigration(@Nullable com.dorreto.monimobile.viewmodel.migration.VMMigration VmMigration) {
        // The field is set before the flag so that the pass sees the new object. 0x100 only falls
        // inside mask 0x7c1, so only the progress-bar chain reruns, with fresh isChecking and
        // isExecuting lookups on the new migration model.
        this.mVmMigration = VmMigration;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.login.VMLogin ViewModel) {
        // 0x200 is part of every view-model mask (0x602, 0x604, 0x608, 0x610, 0x620, 0x7c1).
        // Setting a model therefore recomputes all derived views and moves each observer slot to
        // the new model's LiveData. Setting null clears those slots and sets the views to null
        // text, false and INVISIBLE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed earlier to updateLiveDataRegistration. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSessionCommandExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNeedCredentials((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAutomaticLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelValid((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.login.VMLogin.Validation>>) object, fieldId);
            case 6 :
                return onChangeVmMigrationIsChecking((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmMigrationIsExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSessionCommandExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSessionCommandExecuting, int fieldId) {
        // For LiveData, fieldId 0 signals a value change. The bit set is 1 shifted left by the
        // slot number, so slot 0 gives 0x1. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedCredentials(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNeedCredentials, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutomaticLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutomaticLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the validation list; its bit 0x20 drives both field errors together, so a
     * change in either requirement redraws both fields.
     */
    private boolean onChangeViewModelValid(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.login.VMLogin.Validation>> ViewModelValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMigrationIsChecking(androidx.lifecycle.LiveData<java.lang.Boolean> vmMigrationIsChecking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMigrationIsExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> vmMigrationIsExecuting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A change that arrives during the pass
        // sets fresh bits in mDirtyFlags and leads to another pass instead of being lost. Bits
        // from 0x800 upward are added only to this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passwordError = null;
        java.lang.String userError = null;
        int needCredGroupVisibility = 0;
        java.lang.String viewModelUserNameGetValue = null;
        // Both variables are read into locals once, so the whole pass works on the same two
        // objects even if a setter runs at the same time.
        com.dorreto.monimobile.viewmodel.migration.VMMigration vmMigration = mVmMigration;
        java.lang.Boolean vmMigrationIsExecutingGetValue = null;
        boolean vmMigrationIsExecutingGetValueBoolean = false;
        java.lang.Boolean viewModelSessionCommandExecutingGetValue = null;
        boolean viewModelSessionCommandExecutingGetValueBoolean = false;
        java.lang.Boolean viewModelNeedCredentialsGetValue = null;
        boolean viewModelNeedCredentialsGetValueBoolean = false;
        int asyncProcessVisibility = 0;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.Boolean viewModelAutomaticLoginGetValue = null;
        boolean viewModelAutomaticLoginGetValueBoolean = false;
        boolean viewModelValidContainsUSERREQUIRED = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNeedCredentials = null;
        java.lang.Boolean vmMigrationIsCheckingGetValue = null;
        boolean vmMigrationIsCheckingGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutomaticLogin = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmMigrationIsExecuting = null;
        boolean sessionCommandExecutingOrMigrationIsChecking = false;
        boolean asyncProcessIsBusy = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSessionCommandExecuting = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        boolean viewModelValidContainsPASSWORDREQUIRED = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.login.VMLogin.Validation>> viewModelValid = null;
        java.util.List<com.dorreto.monimobile.viewmodel.login.VMLogin.Validation> viewModelValidGetValue = null;
        com.dorreto.monimobile.viewmodel.login.VMLogin viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmMigrationIsChecking = null;

        // 0x7ff covers bits 0–10, every outside cause of a rebind. If none is set, nothing below
        // runs.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x7c1 covers slot 0, slots 6 and 7, both variables and the initial pass. These are
            // every input that can change whether the progress bar shows.
            if ((dirtyFlags & 0x7c1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSessionCommandExecuting()
                        viewModelSessionCommandExecuting = viewModel.getSessionCommandExecuting();
                    }
                    // Registration runs even when the LiveData is null; this detaches the slot
                    // from any LiveData it observed before.
                    updateLiveDataRegistration(0, viewModelSessionCommandExecuting);


                    if (viewModelSessionCommandExecuting != null) {
                        // read viewModel.getSessionCommandExecuting().getValue()
                        viewModelSessionCommandExecutingGetValue = viewModelSessionCommandExecuting.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSessionCommandExecuting().getValue())
                    viewModelSessionCommandExecutingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSessionCommandExecutingGetValue);
                // Chooses a branch bit. 0x8000 (not executing) is what later allows isChecking to
                // be read, which mirrors the short-circuit OR that follows.
                if((dirtyFlags & 0x7c1L) != 0) {
                    if(viewModelSessionCommandExecutingGetValueBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }


            // Example: needCredentials holds true, so the group gets VISIBLE. A value of false or
            // null (safeUnbox turns null into false) gives INVISIBLE, which hides the views but
            // keeps their layout space.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNeedCredentials()
                        viewModelNeedCredentials = viewModel.getNeedCredentials();
                    }
                    updateLiveDataRegistration(1, viewModelNeedCredentials);


                    if (viewModelNeedCredentials != null) {
                        // read viewModel.getNeedCredentials().getValue()
                        viewModelNeedCredentialsGetValue = viewModelNeedCredentials.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getNeedCredentials().getValue())
                    viewModelNeedCredentialsGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNeedCredentialsGetValue);
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelNeedCredentialsGetValueBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getNeedCredentials().getValue()) ? View.VISIBLE : View.INVISIBLE
                    needCredGroupVisibility = ((viewModelNeedCredentialsGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }


            // With no view model, the text value stays null. The text field is then updated with
            // null rather than left untouched.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUserName()
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateLiveDataRegistration(2, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.getUserName().getValue()
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }
            }
            // Reads the password value only when slot 3, the model or the initial bit is dirty,
            // because 0x608 = 0x400 | 0x200 | 0x8.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPassword()
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.getPassword().getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            // A null or unset automatic-login value unboxes to false, so the switch is shown
            // unchecked.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAutomaticLogin()
                        viewModelAutomaticLogin = viewModel.getAutomaticLogin();
                    }
                    updateLiveDataRegistration(4, viewModelAutomaticLogin);


                    if (viewModelAutomaticLogin != null) {
                        // read viewModel.getAutomaticLogin().getValue()
                        viewModelAutomaticLoginGetValue = viewModelAutomaticLogin.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAutomaticLogin().getValue())
                    viewModelAutomaticLoginGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutomaticLoginGetValue);
            }


            // If the list itself is null, both contains results stay false, so both fields end up
            // with no error and an empty message.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValid()
                        viewModelValid = viewModel.getValid();
                    }
                    updateLiveDataRegistration(5, viewModelValid);


                    if (viewModelValid != null) {
                        // read viewModel.getValid().getValue()
                        viewModelValidGetValue = viewModelValid.getValue();
                    }


                    // Both requirements are tested on the same list instance, so the two fields
                    // always reflect one snapshot of the validation state.
                    if (viewModelValidGetValue != null) {
                        // read viewModel.getValid().getValue().contains(VMLogin.Validation.PASSWORD_REQUIRED)
                        viewModelValidContainsPASSWORDREQUIRED = viewModelValidGetValue.contains(com.dorreto.monimobile.viewmodel.login.VMLogin.Validation.PASSWORD_REQUIRED);
                        // read viewModel.getValid().getValue().contains(VMLogin.Validation.USER_REQUIRED)
                        viewModelValidContainsUSERREQUIRED = viewModelValidGetValue.contains(com.dorreto.monimobile.viewmodel.login.VMLogin.Validation.USER_REQUIRED);
                    }
                // Example: the list holds only USER_REQUIRED. Then passwordError is "" and the
                // password error is disabled. userError is ph_valid_field_required formatted with
                // wd_session_username, and the user error is enabled.
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelValidContainsPASSWORDREQUIRED) {
                            dirtyFlags |= 0x400000L | 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L | 0x800000L;
                    }
                }
                // The format arguments come from tilUser's and tilPassword's resources, so the
                // messages follow that view's current configuration.
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelValidContainsUSERREQUIRED) {
                            dirtyFlags |= 0x4000L | 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L | 0x2000000L;
                    }
                }
                    // read viewModel.getValid().getValue().contains(VMLogin.Validation.PASSWORD_REQUIRED) ? String.format(ph_valid_field_required, wd_session_password) : ""
                    passwordError = ((viewModelValidContainsPASSWORDREQUIRED) ? (java.lang.String.format(this.tilPassword.getResources().getString(com.dorreto.monimobile.R.string.ph_valid_field_required), this.tilPassword.getResources().getString(com.dorreto.monimobile.R.string.wd_session_password))) : (""));
                    // read viewModel.getValid().getValue().contains(VMLogin.Validation.USER_REQUIRED) ? String.format(ph_valid_field_required, wd_session_username) : ""
                    userError = ((viewModelValidContainsUSERREQUIRED) ? (java.lang.String.format(this.tilUser.getResources().getString(com.dorreto.monimobile.R.string.ph_valid_field_required), this.tilUser.getResources().getString(com.dorreto.monimobile.R.string.wd_session_username))) : (""));
            }
        }

        // isChecking is only read while no session command is executing
        if ((dirtyFlags & 0x8000L) != 0) {

                    // Reached only when sessionCommandExecuting is false. If it is true, slot 6
                    // keeps its previous registration and the local value stays false, which is
                    // harmless because the OR below is already true.
                    if (vmMigration != null) {
                        // read vmMigration.isChecking()
                        vmMigrationIsChecking = vmMigration.isChecking();
                    }
                    updateLiveDataRegistration(6, vmMigrationIsChecking);


                    if (vmMigrationIsChecking != null) {
                        // read vmMigration.isChecking().getValue()
                        vmMigrationIsCheckingGetValue = vmMigrationIsChecking.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmMigration.isChecking().getValue())
                    vmMigrationIsCheckingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmMigrationIsCheckingGetValue);
        }


        // Combines the first two busy sources. The 0x800 branch bit (both false) is the only gate
        // for reading isExecuting.
        if ((dirtyFlags & 0x7c1L) != 0) {

                    // read safeUnbox(viewModel.getSessionCommandExecuting().getValue()) || safeUnbox(vmMigration.isChecking().getValue())
                    sessionCommandExecutingOrMigrationIsChecking = viewModelSessionCommandExecutingGetValueBoolean || vmMigrationIsCheckingGetValueBoolean;
            if((dirtyFlags & 0x7c1L) != 0) {
                if(sessionCommandExecutingOrMigrationIsChecking) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }


        // isExecuting is only read while neither of the above is true
        if ((dirtyFlags & 0x800L) != 0) {

                    // Same lazy pattern: isExecuting is looked up and observed only when neither
                    // earlier source already makes the bar visible.
                    if (vmMigration != null) {
                        // read vmMigration.isExecuting()
                        vmMigrationIsExecuting = vmMigration.isExecuting();
                    }
                    updateLiveDataRegistration(7, vmMigrationIsExecuting);


                    if (vmMigrationIsExecuting != null) {
                        // read vmMigration.isExecuting().getValue()
                        vmMigrationIsExecutingGetValue = vmMigrationIsExecuting.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmMigration.isExecuting().getValue())
                    vmMigrationIsExecutingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmMigrationIsExecutingGetValue);
        }


        // Example: executing false and isChecking false set 0x8000, then 0x800. isExecuting is
        // then read; if it is true, asyncProcessIsBusy is true and the bar gets VISIBLE. If all
        // three are false or null, it gets INVISIBLE.
        if ((dirtyFlags & 0x7c1L) != 0) {

                    // read safeUnbox(viewModel.getSessionCommandExecuting().getValue()) || safeUnbox(vmMigration.isChecking().getValue()) || safeUnbox(vmMigration.isExecuting().getValue())
                    asyncProcessIsBusy = sessionCommandExecutingOrMigrationIsChecking || vmMigrationIsExecutingGetValueBoolean;
            if((dirtyFlags & 0x7c1L) != 0) {
                if(asyncProcessIsBusy) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                    // read ... ? View.VISIBLE : View.INVISIBLE
                    asyncProcessVisibility = ((asyncProcessIsBusy) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x7c1L) != 0) {

            // Uses the same mask as the computation, so the visibility value is always the one
            // freshly computed in this pass.
            this.asyncProcess.setVisibility(asyncProcessVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The settings button shares the credentials group's visibility, so it is shown and
            // hidden together with the login fields.
            this.group.setVisibility(needCredGroupVisibility);
            this.ibSettings.setVisibility(needCredGroupVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Each field's error flag and message come from the same contains result and are
            // applied together.
            this.tilPassword.setErrorEnabled(viewModelValidContainsPASSWORDREQUIRED);
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilPassword, passwordError);
            this.tilUser.setErrorEnabled(viewModelValidContainsUSERREQUIRED);
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilUser, userError);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The library adapter changes the switch only when its state differs. This keeps the
            // inverse listener from writing the same value back in a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swAutomaticLogin, viewModelAutomaticLoginGetValueBoolean);
        }
        // Only the initial bit 0x400 reaches this block, so the listeners are installed once.
        // Because they read mViewModel at event time, a later setViewModel needs no reinstall.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swAutomaticLogin, (android.widget.CompoundButton.OnCheckedChangeListener)null, swAutomaticLoginandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tiePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tiePasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieUserandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its content already
            // matches. This stops a loop with the inverse text listener and keeps the cursor from
            // jumping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiePassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieUser, viewModelUserNameGetValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.sessionCommandExecuting
        flag 1 (0x2L): viewModel.needCredentials
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.automaticLogin
        flag 5 (0x20L): viewModel.valid
        flag 6 (0x40L): vmMigration.isChecking
        flag 7 (0x80L): vmMigration.isExecuting
        flag 8 (0x100L): vmMigration
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): initial binding (listeners)
        flag 11 (0x800L): sessionCommandExecuting || isChecking is false
        flag 12 (0x1000L): sessionCommandExecuting || isChecking is true
        flag 13 (0x2000L): valid contains USER_REQUIRED is false
        flag 14 (0x4000L): valid contains USER_REQUIRED is true
        flag 15 (0x8000L): sessionCommandExecuting is false
        flag 16 (0x10000L): sessionCommandExecuting is true
        flag 17 (0x20000L): needCredentials is false
        flag 18 (0x40000L): needCredentials is true
        flag 19 (0x80000L): sessionCommandExecuting || isChecking || isExecuting is false
        flag 20 (0x100000L): sessionCommandExecuting || isChecking || isExecuting is true
        flag 21 (0x200000L), flag 23 (0x800000L): valid contains PASSWORD_REQUIRED is false
        flag 22 (0x400000L), flag 24 (0x1000000L): valid contains PASSWORD_REQUIRED is true
        flag 25 (0x2000000L): valid contains USER_REQUIRED is false
        flag 26 (0x4000000L): valid contains USER_REQUIRED is true
    */
}
