/*
 * Keeps a two-field new-password form in sync with a VMChangePassword view model in both
 * directions. Three LiveData values from the view model (newPassword, newPasswordConfirm, valid)
 * are observed in registration slots 0–2. A change in any of them sets a dirty bit through
 * onFieldChange, and executeBindings later reads those bits, rereads only the affected values and
 * pushes them into the two edit texts and the btChange button. Typing in either edit text flows
 * back through an inverse listener into the matching MutableLiveData. The dirty-flag field is the
 * shared state and is read and written under the instance lock.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUichangePasswordNewBindingImpl extends FragmentUichangePasswordNewBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that carry no binding expression fixed slots 4–9 in the bindings array;
        // slots 0–3 hold the root ScrollView, the two edit texts and btChange, as the
        // constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_new_password, 4);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvTitle, 5);
        sViewsWithIds.put(com.google.android.material.R.id.guideline, 6);
        sViewsWithIds.put(R.id.tilNewPassword, 7);
        sViewsWithIds.put(R.id.tilConfirmNewPassword, 8);
        sViewsWithIds.put(R.id.btPrevious, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    /**
     * Edit text in slot 2, bound to newPasswordConfirm; mboundView1 in slot 1 is bound to
     * newPassword.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView1's text changes, once setTextWatcher has attached it during a full
        // pass. It copies the text into viewModel.newPassword, and drops the typed text if the
        // view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.getValue()
            //         is viewModel.newPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPassword = viewModel.getNewPassword();

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {


                    // setValue fires the slot 2 observer, so the value returns as dirty bit 0x4
                    // and reaches setText; the adapter leaves the view alone when the text is
                    // unchanged, which stops an update loop.
                    viewModelNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the listener above, but for mboundView2 and newPasswordConfirm, whose setValue marks
     * dirty bit 0x1.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordConfirm.getValue()
            //         is viewModel.newPasswordConfirm.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPasswordConfirm
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPasswordConfirm = null;
            // viewModel.newPasswordConfirm != null
            boolean viewModelNewPasswordConfirmJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPasswordConfirm = viewModel.getNewPasswordConfirm();

                viewModelNewPasswordConfirmJavaLangObjectNull = (viewModelNewPasswordConfirm) != (null);
                if (viewModelNewPasswordConfirmJavaLangObjectNull) {


                    viewModelNewPasswordConfirm.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 10-slot array (indexes 0–9) from the tagged views and
     * sViewsWithIds.
     */
    public FragmentUichangePasswordNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The count 3 is one observer slot per LiveData registered in executeBindings: 0 for confirm,
     * 1 for valid, 2 for the new password.
     */
    private FragmentUichangePasswordNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the markers on the views this binding now holds; setRootTag then marks the root
        // so the binding can be found from it.
        this.btChange.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.svNewPassword.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so text, watchers and the button state are set before the
        // form is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of OR-ing it in because bit 4 is part of every mask tested
                // in executeBindings (0x19, 0x1a, 0x1c, 0x10). This single bit therefore forces
                // every read and the watcher setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any change and the next executeBindings, which clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id this binding uses for viewModel, the same id passed to
        // notifyPropertyChanged; any other id returns false to show it was not handled.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model rereads and
            // re-registers all three LiveData values. The text watchers (0x10) are kept, since the
            // listeners read mViewModel on every change.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPasswordConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelValid((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword.Validation>>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPasswordConfirm, int fieldId) {
        // fieldId 0 means the LiveData value itself changed, and other ids are ignored. Returning
        // true tells the base class to request a rebind.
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
    private boolean onChangeViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPassword, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while the views
        // update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewPasswordConfirmGetValue = null;
        java.lang.String viewModelNewPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPasswordConfirm = null;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword.Validation>> viewModelValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
        com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword viewModel = mViewModel;
        int viewModelValidSizeInt0SizeInt1SizeInt0 = 0;
        java.util.List<com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword.Validation> viewModelValidGetValue = null;
        boolean viewModelValidSizeInt0SizeInt1SizeInt0SizeInt0Boolean = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 combines the invalidate-all, viewModel and newPasswordConfirm bits. Example:
            // after only the confirm field changes, dirtyFlags is 0x1, so just this branch and the
            // final setText on mboundView2 run.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.newPasswordConfirm
                    viewModelNewPasswordConfirm = null;
                if (viewModel != null) {
                    // read viewModel.newPasswordConfirm
                    viewModelNewPasswordConfirm = viewModel.getNewPasswordConfirm();
                }
                // Registering null, as happens with no view model, removes any earlier observer in
                // slot 0, so an old view model's LiveData stops marking this binding dirty.
                updateLiveDataRegistration(0, viewModelNewPasswordConfirm);


                if (viewModelNewPasswordConfirm != null) {
                    // read viewModel.newPasswordConfirm.getValue()
                    viewModelNewPasswordConfirmGetValue = viewModelNewPasswordConfirm.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.valid
                    viewModelValid = null;
                if (viewModel != null) {
                    // read viewModel.valid
                    viewModelValid = viewModel.getValid();
                }
                updateLiveDataRegistration(1, viewModelValid);


                if (viewModelValid != null) {
                    // read viewModel.valid.getValue()
                    viewModelValidGetValue = viewModelValid.getValue();
                }


                    // read viewModel.valid.getValue().size()
                viewModelValidSizeInt0SizeInt1SizeInt0 = 0;
                // With no valid LiveData or a null list, the size stays 0 and btChange ends up
                // enabled. An empty list also enables it, and any entry (size 1 or more) disables
                // it.
                if (viewModelValidGetValue != null) {
                    // read viewModel.valid.getValue().size()
                    viewModelValidSizeInt0SizeInt1SizeInt0 = viewModelValidGetValue.size();
                }

                    // read viewModel.valid.getValue().size() == 0
                    viewModelValidSizeInt0SizeInt1SizeInt0SizeInt0Boolean = (viewModelValidSizeInt0SizeInt1SizeInt0) == (0);
            }
            // 0x1c combines the invalidate-all, viewModel and newPassword bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.newPassword
                    viewModelNewPassword = null;
                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.getNewPassword();
                }
                updateLiveDataRegistration(2, viewModelNewPassword);


                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.getValue()
                    viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the same mask as the valid group above, so the boolean computed there is
            // current whenever this runs.
            this.btChange.setEnabled(viewModelValidSizeInt0SizeInt1SizeInt0SizeInt0Boolean);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are attached only on a full pass (bit 0x10), which invalidateAll sets from
            // the constructor.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Same mask as the confirm read, so the value, possibly null, was refreshed in this
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNewPasswordConfirmGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newPasswordConfirm
        flag 1 (0x2L): viewModel.valid
        flag 2 (0x4L): viewModel.newPassword
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    */
    // flag mapping end
}
