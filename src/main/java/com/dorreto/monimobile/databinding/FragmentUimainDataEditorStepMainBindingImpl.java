/*
 * Keeps the branch line, area code and phone views of the main-data editor step in two-way sync
 * with three MutableLiveData<String> values of a VMMainDataEditor. Pending work is kept as bits in
 * mDirtyFlags: setViewModel sets one bit, each LiveData change sets its own bit through
 * onFieldChange, and invalidateAll sets a bit that also installs the text watchers. requestRebind
 * then leads to executeBindings, which takes and clears the bits, re-registers and reads only the
 * affected LiveData, and writes their values into the views. The three InverseBindingListener
 * fields run the other way and push user edits back into the same LiveData.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.maindata.VMMainDataEditor;

public class FragmentUimainDataEditorStepMainBindingImpl extends FragmentUimainDataEditorStepMainBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views referenced only by id, with no bound value, get fixed slots 4 to 6 in the bindings
     * array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvBranchLineTitle, 4);
        sViewsWithIds.put(R.id.tilAreaCode, 5);
        sViewsWithIds.put(R.id.tilPhone, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tieAreaCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited area code back to viewModel.ddd
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tieAreaCode);
            // mViewModel is read when the event fires, so a watcher installed once follows
            // whichever view model is current; with no view model, or a null ddd LiveData, the
            // edit is dropped.
            VMMainDataEditor viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelDdd = viewModel.getDdd();
                if (viewModelDdd != null) {
                    // LiveData.setValue must run on the main thread; it fires the observer in slot
                    // 1, which sets flag 0x2 and rebinds the field, and
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, which ends the round trip.
                    viewModelDdd.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener tiePhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited phone back to viewModel.phone
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tiePhone);
            // Same path as the area code listener, but into the phone LiveData watched in slot 0
            // (flag 0x1).
            VMMainDataEditor viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener tvBranchLineandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the branch line text back to viewModel.branchLine
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvBranchLine);
            // Both the view model and its branchLine LiveData must be non-null for the edit to be
            // kept; the value then reaches slot 2 (flag 0x4).
            VMMainDataEditor viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelBranchLine = viewModel.getBranchLine();
                if (viewModelBranchLine != null) {
                    viewModelBranchLine.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentUimainDataEditorStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-slot array: slots 0 to 3 hold the root and the
        // three views whose tags are cleared below, and slots 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUimainDataEditorStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots, matching the ids 0 to 2 passed to
        // updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Tags are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.tieAreaCode.setTag(null);
        this.tiePhone.setTag(null);
        this.tvBranchLine.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which reads all three values and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, but 0x10 is part of all
                // three read masks (0x19, 0x1a, 0x1c), so every value is read anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set after the last executeBindings cleared the field,
            // means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 21 is the only one accepted; any other id returns false so the caller knows
        // nothing was applied, and an object that is not a VMMainDataEditor makes the cast throw.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.maindata.VMMainDataEditor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.maindata.VMMainDataEditor ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is in every read mask, so the next pass re-registers all three LiveData
            // slots against the new view model, or against null when it is null.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's own bindable viewModel property see the change before
        // the rebind runs.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 phone, 1 ddd, 2
        // branchLine; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDdd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBranchLine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Only fieldId 0 sets the phone bit; returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDdd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBranchLine(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBranchLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that lands while this method
        // runs sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBranchLineGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        com.dorreto.monimobile.viewmodel.realty.maindata.VMMainDataEditor viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelDddGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBranchLine = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDdd = null;

        // 0x1f covers all five bits; with none set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means phone, view model or full refresh. Example: a phone edit alone leaves
            // 0x1, and 0x1 & 0x19 = 0x1 so phone is reread, while 0x1 & 0x1a = 0 and 0x1 & 0x1c =
            // 0 leave area code and branch line untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                    viewModelPhone = (viewModel != null) ? viewModel.getPhone() : null;

                    // Re-registering points slot 0 at the current phone LiveData, so after a view
                    // model swap the old one no longer drives this view; with no LiveData the
                    // value stays null.
                    updateLiveDataRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    viewModelDdd = (viewModel != null) ? viewModel.getDdd() : null;

                    updateLiveDataRegistration(1, viewModelDdd);


                    if (viewModelDdd != null) {
                        viewModelDddGetValue = viewModelDdd.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    viewModelBranchLine = (viewModel != null) ? viewModel.getBranchLine() : null;

                    updateLiveDataRegistration(2, viewModelBranchLine);


                    if (viewModelBranchLine != null) {
                        viewModelBranchLineGetValue = viewModelBranchLine.getValue();
                    }
            }
        }
        // Each view is written under the same mask that decided whether its value was read, so a
        // value that was not fetched never overwrites the view with null.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieAreaCode, viewModelDddGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are attached only when 0x10 is set, after invalidateAll, not on each view
            // model swap; the listeners look up mViewModel when they fire, so they need no
            // reattaching.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieAreaCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieAreaCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tiePhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tiePhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBranchLine, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBranchLineandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiePhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchLine, viewModelBranchLineGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.ddd
        flag 2 (0x4L): viewModel.branchLine
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
