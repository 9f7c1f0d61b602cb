/*
 * Keeps the current-password screen and VMChangePassword in sync in both directions. An
 * inverse-binding listener writes text typed into tieCurrentPassword back into
 * viewModel.currentPassword. executeBindings pushes the stored password, the error state of
 * tilCurrentPassword and the enabled state of btNext from the model's currentPassword and valid
 * LiveData. A change to either LiveData, or a new view model, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the object's lock, then
 * updates only the views whose inputs changed.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.binding.BindingAdaptersKt;
import com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword;

import java.util.List;

public class FragmentUichangePasswordCurrentBindingImpl extends FragmentUichangePasswordCurrentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 hold views without bindings of their own. Slots 0 to 3 hold the bound views
        // (scroll view root, layout, edit text, button), found by their tags, so mapBindings needs
        // 7 slots.
        sViewsWithIds.put(R.id.fragment_current_password, 4);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvTitle, 5);
        sViewsWithIds.put(com.google.android.material.R.id.guideline, 6);
    }
    // Inverse binding: writes the edited text back into viewModel.currentPassword
    private androidx.databinding.InverseBindingListener tieCurrentPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Nothing is stored while the model or its currentPassword LiveData is null, so text
            // typed before setViewModel is not written back.
            String currentPasswordText = TextViewBindingAdapter.getTextString(tieCurrentPassword);
            VMChangePassword viewModel = mViewModel;

            if (viewModel != null) {
                MutableLiveData<String> viewModelCurrentPassword = viewModel.getCurrentPassword();
                if (viewModelCurrentPassword != null) {
                    // setValue fires the currentPassword observer, which sets flag 0x1 and pushes
                    // the same text back. TextViewBindingAdapter.setText skips text that has not
                    // changed, so the edit text is not reset while the user types.
                    viewModelCurrentPassword.setValue(currentPasswordText);
                }
            }
        }
    };

    public FragmentUichangePasswordCurrentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUichangePasswordCurrentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to currentPassword and slot 1 to valid, matching
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.btNext.setTag(null);
        this.svChangePassword.setTag(null);
        this.tieCurrentPassword.setTag(null);
        this.tilCurrentPassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh flag. It satisfies the 0xd, 0xe and 0x8 checks in
                // executeBindings, so every view is set and the text watcher is installed.
                mDirtyFlags = 0x8L;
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
        // 21: id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new model re-reads and re-observes both
            // LiveData. 0x8 is not set, so the text watcher is not installed again.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that the viewModel property (id 21) changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateLiveDataRegistration, so the cast
                // matches the LiveData type registered in that slot.
                return onChangeViewModelCurrentPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelValid((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword.Validation>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentPassword, int fieldId) {
        // fieldId 0 reports a change of the whole LiveData value; returning true asks the base
        // class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValid(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword.Validation>> ViewModelValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean validationsCurrentPasswordRequired = false;
        int viewModelValidGetValueSize = 0;
        LiveData<List<VMChangePassword.Validation>> viewModelValid = null;
        boolean validationsCurrentPasswordInvalid = false;
        MutableLiveData<String> viewModelCurrentPassword = null;
        String errorMessage = null;
        boolean errorEnabled = false;
        boolean invalidErrorEnabled = false;
        boolean viewModelValidGetValueEmpty = false;
        String viewModelCurrentPasswordGetValue = null;
        VMChangePassword viewModel = mViewModel;
        List<VMChangePassword.Validation> viewModelValidGetValue = null;

        // 0xf covers the four input flags; bits 0x10 and above are only set in the local copy
        // during this pass.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is the currentPassword, viewModel and full-refresh flags.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentPassword()
                        viewModelCurrentPassword = viewModel.getCurrentPassword();
                    }
                    // Registering null removes the previous observer, and a new LiveData replaces
                    // it, so an old model's changes stop arriving.
                    updateLiveDataRegistration(0, viewModelCurrentPassword);

                    if (viewModelCurrentPassword != null) {
                        // read viewModel.getCurrentPassword().getValue()
                        viewModelCurrentPasswordGetValue = viewModelCurrentPassword.getValue();
                    }
            }
            // 0xe is the valid, viewModel and full-refresh flags.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.getValid()
                    viewModelValid = viewModel != null ? viewModel.getValid() : null;
                    updateLiveDataRegistration(1, viewModelValid);

                    if (viewModelValid != null) {
                        // read viewModel.getValid().getValue()
                        viewModelValidGetValue = viewModelValid.getValue();
                    }

                    // If the list is null, required stays false and the size stays 0, so btNext
                    // ends up enabled.
                    if (viewModelValidGetValue != null) {
                        validationsCurrentPasswordRequired = viewModelValidGetValue.contains(VMChangePassword.Validation.CURRENT_PASSWORD_REQUIRED);
                        viewModelValidGetValueSize = viewModelValidGetValue.size();
                    }

                    // When REQUIRED is present, bits 0x20 and 0x200 are set; otherwise bits 0x10
                    // and 0x100 are set, and those bits open the INVALID check below.
                    if (validationsCurrentPasswordRequired) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }

                    // Next is enabled only when the list has no entries. For example,
                    // [CURRENT_PASSWORD_INVALID] has size 1, so the button is disabled.
                    viewModelValidGetValueEmpty = viewModelValidGetValueSize == 0;
            }
        }
        // Runs only when REQUIRED was absent, because the required message takes precedence.
        if ((dirtyFlags & 0x110L) != 0) {

                if (viewModelValidGetValue != null) {
                    validationsCurrentPasswordInvalid = viewModelValidGetValue.contains(VMChangePassword.Validation.CURRENT_PASSWORD_INVALID);
                }
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= validationsCurrentPasswordInvalid ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= validationsCurrentPasswordInvalid ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                invalidErrorEnabled = validationsCurrentPasswordInvalid;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                // An invalid password gives the invalid-password string; otherwise the message is
                // empty text.
                errorMessage = validationsCurrentPasswordInvalid ? tilCurrentPassword.getResources().getString(R.string.ph_change_password_current_password_invalid) : "";
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // a missing password takes precedence over an invalid one
                if (validationsCurrentPasswordRequired) {
                    // Fills the required-field template with the session-password word.
                    errorMessage = String.format(tilCurrentPassword.getResources().getString(R.string.ph_valid_field_required), tilCurrentPassword.getResources().getString(R.string.wd_session_password));
                }
                // Traced results: [REQUIRED] gives the error enabled with the required message;
                // [INVALID] gives the error enabled with the invalid message; [] gives the error
                // disabled with empty text.
                errorEnabled = validationsCurrentPasswordRequired ? true : invalidErrorEnabled;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.btNext.setEnabled(viewModelValidGetValueEmpty);
            this.tilCurrentPassword.setErrorEnabled(errorEnabled);
            BindingAdaptersKt.setErrorMessage(this.tilCurrentPassword, errorMessage);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The text is written only when the currentPassword path is dirty, so a change to
            // valid alone leaves the field untouched.
            TextViewBindingAdapter.setText(this.tieCurrentPassword, viewModelCurrentPasswordGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher that feeds the inverse listener is installed only on a full refresh,
            // such as the one from the constructor's invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.tieCurrentPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tieCurrentPasswordandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPassword
        flag 1 (0x2L): viewModel.valid
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 8 (0x100L): CURRENT_PASSWORD_REQUIRED not contained
        flag 5 (0x20L), flag 9 (0x200L): CURRENT_PASSWORD_REQUIRED contained
        flag 6 (0x40L), flag 10 (0x400L): CURRENT_PASSWORD_INVALID not contained
        flag 7 (0x80L), flag 11 (0x800L): CURRENT_PASSWORD_INVALID contained
    flag mapping end*/
}
