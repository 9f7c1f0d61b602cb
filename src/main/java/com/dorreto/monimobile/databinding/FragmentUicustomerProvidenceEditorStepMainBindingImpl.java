/*
 * Keeps the customer providence editor form in step with VMCustomerProvidenceEditor in both
 * directions: executeBindings pushes the seven text LiveData into their inputs and turns the valid
 * list into the name's error state, while one inverse listener per input writes user edits back.
 * Each change sets a bit in mDirtyFlags (invalidateAll, setViewModel, or the LiveData callbacks
 * routed through onFieldChange); executeBindings consumes them in one pass.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.BR;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.binding.BindingAdaptersKt;
import com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidenceEditor;

import java.util.List;

public class FragmentUicustomerProvidenceEditorStepMainBindingImpl extends FragmentUicustomerProvidenceEditorStepMainBinding  {

    /**
     * No included layouts; every view comes from this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ScrollView and slot 1 the inner ConstraintLayout; each
        // TextInputLayout then takes an even slot and its edit text the odd slot after it, e.g.
        // tilName 10 and tieName 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentCustomerProvidenceEditor, 1);
        sViewsWithIds.put(R.id.tilAreaCodeCellPhone, 2);
        sViewsWithIds.put(R.id.tieAreaCodeCellPhone, 3);
        sViewsWithIds.put(R.id.tilAreaCodePhone, 4);
        sViewsWithIds.put(R.id.tieAreaCodePhone, 5);
        sViewsWithIds.put(R.id.tilCellPhone, 6);
        sViewsWithIds.put(R.id.tieCellPhone, 7);
        sViewsWithIds.put(R.id.tilEmail, 8);
        sViewsWithIds.put(R.id.tieEmail, 9);
        sViewsWithIds.put(R.id.tilName, 10);
        sViewsWithIds.put(R.id.tieName, 11);
        sViewsWithIds.put(R.id.tilNote, 12);
        sViewsWithIds.put(R.id.tieNote, 13);
        sViewsWithIds.put(R.id.tilPhone, 14);
        sViewsWithIds.put(R.id.tiePhone, 15);
    }
    /**
     * Writes the typed name back to the view model by reading the field's text and setting it on
     * getName(), and does nothing while there is no view model or LiveData. When the binding
     * observes that LiveData, the setValue comes back through local field 0 as bit 0x1 and
     * schedules a rebind that pushes the same text back; TextViewBindingAdapter.setText leaves
     * unchanged text alone, so this echo does not disturb the field.
     */
    private InverseBindingListener tieNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tieName);
            VMCustomerProvidenceEditor viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    viewModelName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for email; the LiveData it sets is local field 1, bit 0x2.
     */
    private InverseBindingListener tieEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tieEmail);
            VMCustomerProvidenceEditor viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Area code phone write-back, local field 2, bit 0x4.
     */
    private InverseBindingListener tieAreaCodePhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tieAreaCodePhone);
            VMCustomerProvidenceEditor viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelAreaCodePhone = viewModel.getAreaCodePhone();
                if (viewModelAreaCodePhone != null) {
                    viewModelAreaCodePhone.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Phone write-back, local field 3, bit 0x8.
     */
    private InverseBindingListener tiePhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tiePhone);
            VMCustomerProvidenceEditor viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Area code cell phone write-back, local field 4, bit 0x10.
     */
    private InverseBindingListener tieAreaCodeCellPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tieAreaCodeCellPhone);
            VMCustomerProvidenceEditor viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelAreaCodeCellPhone = viewModel.getAreaCodeCellPhone();
                if (viewModelAreaCodeCellPhone != null) {
                    viewModelAreaCodeCellPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Cell phone write-back, local field 5, bit 0x20.
     */
    private InverseBindingListener tieCellPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tieCellPhone);
            VMCustomerProvidenceEditor viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelCellPhone = viewModel.getCellPhone();
                if (viewModelCellPhone != null) {
                    viewModelCellPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Note write-back, local field 6, bit 0x40; the valid list on local field 7 has no inverse
     * listener because no input edits it.
     */
    private InverseBindingListener tieNoteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tieNote);
            VMCustomerProvidenceEditor viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelNote = viewModel.getNote();
                if (viewModelNote != null) {
                    viewModelNote.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x80 mark a changed LiveData by local field id, 0x100 a new view model and 0x200
     * a full rebind; the all-ones start keeps hasPendingBindings true until the constructor's
     * invalidateAll replaces it with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUicustomerProvidenceEditorStepMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus the fifteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUicustomerProvidenceEditorStepMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, one per observed LiveData: the seven text fields and the valid list.
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[1]
            , (ScrollView) bindings[0]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[13]
            , (TextInputEditText) bindings[15]
            , (TextInputLayout) bindings[2]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[14]
            );
        // The ScrollView is the root; its layout tag is cleared before setRootTag links this
        // binding to it.
        this.scroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x200 is part of every mask in executeBindings, so a full rebind rereads all
                // eight LiveData and also attaches the text watchers, which no other bit does.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id is reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((VMCustomerProvidenceEditor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VMCustomerProvidenceEditor ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every LiveData block's mask includes 0x100, so a new view model, or null, rereads
            // and re-registers all eight.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole value changed. Local field N sets bit 1 << N, so a phone
        // change (local field 3) sets 0x8; the 0 to 7 bound keeps these bits clear of 0x100 and
        // 0x200.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 7) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
        // and is handled by the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every block passes a null LiveData, which drops that field's
        // registration and clears its text.
        VMCustomerProvidenceEditor viewModel = mViewModel;
        // 0x301 covers a full rebind, a new view model or a name change; a name change alone gives
        // 0x1 & 0x301 = 0x1, so only this block and none of the others runs.
        if ((dirtyFlags & 0x301L) != 0) {
            MutableLiveData<String> viewModelName = viewModel != null ? viewModel.getName() : null;
            // Moves the observer on local field 0 to the current name LiveData, so later values
            // from that instance come back through onFieldChange.
            updateLiveDataRegistration(0, viewModelName);
            TextViewBindingAdapter.setText(this.tieName, viewModelName != null ? viewModelName.getValue() : null);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            MutableLiveData<String> viewModelEmail = viewModel != null ? viewModel.getEmail() : null;
            updateLiveDataRegistration(1, viewModelEmail);
            TextViewBindingAdapter.setText(this.tieEmail, viewModelEmail != null ? viewModelEmail.getValue() : null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            MutableLiveData<String> viewModelAreaCodePhone = viewModel != null ? viewModel.getAreaCodePhone() : null;
            updateLiveDataRegistration(2, viewModelAreaCodePhone);
            TextViewBindingAdapter.setText(this.tieAreaCodePhone, viewModelAreaCodePhone != null ? viewModelAreaCodePhone.getValue() : null);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            MutableLiveData<String> viewModelPhone = viewModel != null ? viewModel.getPhone() : null;
            updateLiveDataRegistration(3, viewModelPhone);
            TextViewBindingAdapter.setText(this.tiePhone, viewModelPhone != null ? viewModelPhone.getValue() : null);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            MutableLiveData<String> viewModelAreaCodeCellPhone = viewModel != null ? viewModel.getAreaCodeCellPhone() : null;
            updateLiveDataRegistration(4, viewModelAreaCodeCellPhone);
            TextViewBindingAdapter.setText(this.tieAreaCodeCellPhone, viewModelAreaCodeCellPhone != null ? viewModelAreaCodeCellPhone.getValue() : null);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            MutableLiveData<String> viewModelCellPhone = viewModel != null ? viewModel.getCellPhone() : null;
            updateLiveDataRegistration(5, viewModelCellPhone);
            TextViewBindingAdapter.setText(this.tieCellPhone, viewModelCellPhone != null ? viewModelCellPhone.getValue() : null);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            MutableLiveData<String> viewModelNote = viewModel != null ? viewModel.getNote() : null;
            updateLiveDataRegistration(6, viewModelNote);
            TextViewBindingAdapter.setText(this.tieNote, viewModelNote != null ? viewModelNote.getValue() : null);
        }
        // 0x380 is the valid list's bit 0x80 plus the two shared bits 0x100 and 0x200.
        if ((dirtyFlags & 0x380L) != 0) {
            LiveData<List<VMCustomerProvidenceEditor.Validation>> viewModelValid = viewModel != null ? viewModel.getValid() : null;
            updateLiveDataRegistration(7, viewModelValid);
            List<VMCustomerProvidenceEditor.Validation> viewModelValidValue = viewModelValid != null ? viewModelValid.getValue() : null;
            // A null view model, LiveData or list means no error; only NAME_REQUIRED counts here,
            // so other entries in the list have no effect on the name field.
            boolean viewModelValidNameRequired = viewModelValidValue != null && viewModelValidValue.contains(VMCustomerProvidenceEditor.Validation.NAME_REQUIRED);
            tilName.setErrorEnabled(viewModelValidNameRequired);
            // Passes the required-field text while the name is missing and an empty string
            // otherwise.
            BindingAdaptersKt.setErrorMessage(this.tilName, viewModelValidNameRequired ? tilName.getResources().getString(R.string.ph_valid_field_required) : "");
        }
        // Only a full rebind attaches the watchers, so a view model change alone keeps the
        // existing ones; each watcher hands every text change to its inverse listener, which reads
        // mViewModel at that moment.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tieName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tieNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tieEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tieEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tieAreaCodePhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tieAreaCodePhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tiePhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tiePhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tieAreaCodeCellPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tieAreaCodeCellPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tieCellPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tieCellPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tieNote, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tieNoteandroidTextAttrChanged);
        }
    }
}
