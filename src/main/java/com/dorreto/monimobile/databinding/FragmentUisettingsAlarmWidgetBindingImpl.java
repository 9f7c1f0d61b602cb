/*
 * Binds the alarm-widget settings screen to a VMSettingsAlarmWidget. hasPassword shows or hides
 * groupPassword, canSave shows btSave or makes it invisible, and password fills tiePassword in
 * both directions. The constructor locates the views through mapBindings, declares three
 * observable slots to the superclass and calls invalidateAll. Model changes arrive through
 * setViewModel or the three onChange methods, which only set bits in mDirtyFlags. executeBindings
 * later consumes those bits, re-reads just the affected LiveData and writes the matching views.
 * Typed text flows back through tiePasswordandroidTextAttrChanged, which executeBindings attaches
 * only on full invalidation.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class FragmentUisettingsAlarmWidgetBindingImpl extends FragmentUisettingsAlarmWidgetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 4 to 23 are views located by id. Indexes 0 to 3 have no entry and are filled
        // from binding tags: the root, tiePassword, groupPassword and btSave, which are the views
        // executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibClose, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.dividerHeader, 6);
        sViewsWithIds.put(R.id.cvInformativeCleaningData, 7);
        sViewsWithIds.put(R.id.ivCentralArmDisarmSecurityMessageCleaningData, 8);
        sViewsWithIds.put(R.id.tvCentralArmDisarmSecurityMessageCleaningData, 9);
        sViewsWithIds.put(R.id.clSelection, 10);
        sViewsWithIds.put(R.id.cvSelection, 11);
        sViewsWithIds.put(R.id.ibSelectClient, 12);
        sViewsWithIds.put(R.id.tvSelectClient, 13);
        sViewsWithIds.put(R.id.cvCentralSelection, 14);
        sViewsWithIds.put(R.id.ibSelectCentral, 15);
        sViewsWithIds.put(R.id.tvSelectCentral, 16);
        sViewsWithIds.put(R.id.svCentralSpecs, 17);
        sViewsWithIds.put(R.id.tvPasswordMessage, 18);
        sViewsWithIds.put(R.id.tilPassword, 19);
        sViewsWithIds.put(R.id.ibSelectAccount, 20);
        sViewsWithIds.put(R.id.tvStatusAccount, 21);
        sViewsWithIds.put(R.id.pbAlarmWidgetSettings, 22);
        sViewsWithIds.put(R.id.groupSelectAccount, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tiePasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever tiePassword's text changes, once executeBindings has attached this
        // listener, and copies the current text into viewModel.password.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tiePassword);
            // localize variables for thread safety
            // viewModel
            com.dorreto.monimobile.viewmodel.settings.VMSettingsAlarmWidget viewModel = mViewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model, or with a null password LiveData, the edit is dropped and nothing is
            // stored.
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // setValue must run on the main thread. It fires the slot-2 observer, so
                    // onChangeViewModelPassword sets 0x4 and the next executeBindings writes the
                    // same string back into tiePassword.
                    viewModelPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentUisettingsAlarmWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the bindings array size, covering indexes 0 to 23; 23 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentUisettingsAlarmWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: 0 is hasPassword, 1 is canSave and 2 is password. The
        // casts follow the superclass parameter order, so bindings[3] becomes btSave and
        // bindings[1] becomes tiePassword.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[20]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ScrollView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            );
        this.btSave.setTag(null);
        this.groupPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tiePassword.setTag(null);
        setRootTag(root);
        // Queues the first pass with flag 0x10, which also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone enables every block in executeBindings, because all masks (0x19,
                // 0x1a, 0x1c, 0x1f) contain it, and it is the only flag that attaches the watcher.
                // Assigning instead of OR-ing replaces the all-ones start value.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only accepted variable id. Any other id returns false, and an object of
        // another type makes the cast throw ClassCastException.
        if (28 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.settings.VMSettingsAlarmWidget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.settings.VMSettingsAlarmWidget ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three read masks, so a new model re-reads hasPassword, canSave
            // and password. It is not 0x10, so the password watcher is not attached a second time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls in executeBindings; a slot outside 0 to
        // 2 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasPassword((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanSave((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasPassword(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasPassword, int fieldId) {
        // Only fieldId 0 marks the slot dirty; the return value reports whether a bit was set. The
        // other two handlers follow the same rule for 0x2 and 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCanSave(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanSave, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes posted while views are being
        // written set new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is filled only inside the block whose mask also guards the matching view
        // write, so no view ever receives an unfilled default.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasPassword = null;
        int viewModelHasPasswordGetValueJavaLangBooleanFalseViewVISIBLEViewGONE = 0;
        com.dorreto.monimobile.viewmodel.settings.VMSettingsAlarmWidget viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSave = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        int viewModelCanSaveGetValueJavaLangBooleanTrueViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelPasswordGetValue = null;
        boolean viewModelCanSaveGetValueJavaLangBooleanFalse = false;
        java.lang.Boolean viewModelCanSaveGetValueJavaLangBooleanTrue = null;
        java.lang.Boolean hasPasswordGetValue = null;
        boolean hasPasswordGetValueJavaLangBooleanTrue = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is hasPassword (0x1), viewModel (0x8) and invalidation (0x10); a change to
            // canSave or password alone skips this block.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasPassword
                    viewModelHasPassword = viewModel.getHasPassword();
                }
                // Observing slot 0 means later hasPassword changes call
                // onChangeViewModelHasPassword; a null LiveData leaves the slot without an
                // observer.
                updateLiveDataRegistration(0, viewModelHasPassword);


                if (viewModelHasPassword != null) {
                    // read viewModel.hasPassword.getValue()
                    hasPasswordGetValue = viewModelHasPassword.getValue();
                }


                // read viewModel.hasPassword.getValue() ? View.VISIBLE : View.GONE
                hasPasswordGetValueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(hasPasswordGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(hasPasswordGetValueJavaLangBooleanTrue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.hasPassword.getValue() ? View.VISIBLE : View.GONE
                viewModelHasPasswordGetValueJavaLangBooleanFalseViewVISIBLEViewGONE = hasPasswordGetValueJavaLangBooleanTrue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1a is canSave, viewModel and invalidation. If canSave is null or false, it unboxes
            // to false and btSave becomes INVISIBLE, keeping its space in the layout. In contrast,
            // hasPassword false makes groupPassword GONE and frees its space. canSave true makes
            // btSave VISIBLE.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.canSave
                    viewModelCanSave = viewModel.getCanSave();
                }
                updateLiveDataRegistration(1, viewModelCanSave);


                if (viewModelCanSave != null) {
                    // read viewModel.canSave.getValue()
                    viewModelCanSaveGetValueJavaLangBooleanTrue = viewModelCanSave.getValue();
                }


                // read viewModel.canSave.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelCanSaveGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSaveGetValueJavaLangBooleanTrue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelCanSaveGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.canSave.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelCanSaveGetValueJavaLangBooleanTrueViewVISIBLEViewINVISIBLE = viewModelCanSaveGetValueJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // 0x1c is password, viewModel and invalidation. A typed edit sets only 0x4, so only
            // this block and the setText write run for it.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // Slot 2 is the observer that carries the listener's setValue calls back into this
                // binding.
                updateLiveDataRegistration(2, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1aL) != 0) {

            this.btSave.setVisibility(viewModelCanSaveGetValueJavaLangBooleanTrueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.groupPassword.setVisibility(viewModelHasPasswordGetValueJavaLangBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs on every password change, including changes the listener just made from
            // tiePassword's own text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiePassword, viewModelPasswordGetValue);
        }
        // Only 0x10, set by invalidateAll, reaches this block; the three null callbacks leave the
        // inverse-binding listener as the only handler attached.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tiePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tiePasswordandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasPassword
        flag 1 (0x2L): viewModel.canSave
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.hasPassword.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.hasPassword.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.canSave.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.canSave.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
