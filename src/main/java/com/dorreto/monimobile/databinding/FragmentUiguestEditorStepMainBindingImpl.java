/*
 * Binds the guest editor's main step layout to a VMGuestEditor. The name field shows the model's
 * name and writes edits back to it, and the input layout shows a required-field error driven by
 * the model's validation list. Setting the model, a change in either observed LiveData, or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views that the set bits reach. Text typed into the
 * name field flows back through tieNameandroidTextAttrChanged into the model's name, and that
 * change re-enters the same dirty-flag path.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUiguestEditorStepMainBindingImpl extends FragmentUiguestEditorStepMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the one view that has an id but no expression to slot 3 of the array that mapBindings
     * fills; slots 0 to 2 are the scroll view, input layout and edit text cast in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_guest_editor, 3);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private FragmentUiguestEditorStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes: the validation list at 0
        // and the name at 1, the same ids used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the tags these views carried while mapBindings located them.
        this.scroll.setTag(null);
        this.tieName.setTag(null);
        this.tilName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // text watcher.
        invalidateAll();
    }

    public FragmentUiguestEditorStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root for 4 bound views, using sViewsWithIds for the one located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is the full-refresh bit, and every mask in
                // executeBindings (0xf, 0xd, 0xe, 0x8) includes it. It also replaces the initial
                // all-ones value with one pending full pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id this binding accepts. Any other id returns false and changes
        // nothing, and a value for 21 that is not a VMGuestEditor fails the cast.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.guest.VMGuestEditor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.guest.VMGuestEditor ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new model. It is part of both 0xd and 0xe, so the error views and
            // the name text are both recomputed and their LiveData re-registered against the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        // A null model is allowed: the next pass reads no LiveData, sets the name text to null and
        // disables the error.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Any other slot returns
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValid((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.realty.guest.VMGuestEditor.Validation>>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValid(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.realty.guest.VMGuestEditor.Validation>> ViewModelValid, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which is covered by masks 0xd and 0xf. Returning true lets
        // the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Sets bit 0x2, which only the 0xe mask covers, so a name change rewrites the text without
        // touching the error views.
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
        // Takes and clears the pending bits under the lock. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGetValue = null;
        boolean viewModelValidContainsNameRequired = false;
        java.util.List<com.dorreto.monimobile.viewmodel.realty.guest.VMGuestEditor.Validation> viewModelValidGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.realty.guest.VMGuestEditor.Validation>> viewModelValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameErrorMessage = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is validation changed (0x1) | new model (0x4) | full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.valid
                        viewModelValid = mViewModel.getValid();
                    }
                    // Re-points slot 0 at the current list LiveData. For a null model this passes
                    // null, which stops observing whatever slot 0 watched before.
                    updateLiveDataRegistration(0, viewModelValid);


                    if (viewModelValid != null) {
                        // read viewModel.valid.getValue()
                        viewModelValidGetValue = viewModelValid.getValue();
                    }


                    // A null list counts as having no errors. For example, [NAME_REQUIRED] gives
                    // true, while an empty list or null gives false.
                    if (viewModelValidGetValue != null) {
                        // read viewModel.valid.getValue().contains(com.dorreto.monimobile.viewmodel.realty.guest.VMGuestEditor.Validation.NAME_REQUIRED)
                        viewModelValidContainsNameRequired = viewModelValidGetValue.contains(com.dorreto.monimobile.viewmodel.realty.guest.VMGuestEditor.Validation.NAME_REQUIRED);
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelValidContainsNameRequired) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    if (viewModelValidContainsNameRequired) {
                        // "required field" message filled in with the name field's label
                        viewModelNameErrorMessage = String.format(tilName.getResources().getString(R.string.ph_valid_field_required), tilName.getResources().getString(R.string.wd_cadastre_name));
                    }
                    else {
                        // With no NAME_REQUIRED, an empty string rather than null reaches
                        // setErrorMessage, and setErrorEnabled(false) below turns the error off.
                        viewModelNameErrorMessage = "";
                    }
            }
            // 0xe is name changed (0x2) | new model (0x4) | full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.name
                        viewModelName = mViewModel.getName();
                    }
                    // Observing the same MutableLiveData that the inverse listener writes to makes
                    // typed text come back here through bit 0x2.
                    updateLiveDataRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This runs after each name change, including changes caused by typing.
            // TextViewBindingAdapter.setText skips the write when the text already matches, which
            // ends that round trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the full-refresh bit attaches the watcher, so it is added on invalidateAll
            // rather than on every model or text change. Only the after-change callback is
            // supplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Error state and message follow the same boolean, so the formatted message appears
            // only while NAME_REQUIRED is in the list.
            this.tilName.setErrorEnabled(viewModelValidContainsNameRequired);
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilName, viewModelNameErrorMessage);
        }
    }
    /**
     * Invoked when tieName's text changes, through the watcher attached in executeBindings; copies
     * the current text into the model's name.
     */
    private androidx.databinding.InverseBindingListener tieNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.setValue((java.lang.String) callbackArg_0)
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieName);
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.guest.VMGuestEditor viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

            // If either the model or its name LiveData is null, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    // setValue has to run on the main thread, which holds because text watcher
                    // callbacks run there. The write then reaches onChangeViewModelName and
                    // schedules a rebind.
                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

}
