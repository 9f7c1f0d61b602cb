/*
 * Keeps a customer user editor form in step with VMCustomerUserEditor in both directions.
 * executeBindings pushes the name and number LiveData into two text inputs and turns the valid
 * list into error states on two input layouts, while two inverse listeners write user edits back.
 * Each change sets a bit in mDirtyFlags, from invalidateAll, setViewModel, or the LiveData
 * callbacks routed through onFieldChange. executeBindings then consumes all set bits in one pass
 * and reads only the parts they mark. The constructor must end with invalidateAll so the first
 * pass binds everything and installs the text watchers.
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
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.binding.BindingAdaptersKt;
import com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUserEditor;

import java.util.List;

public class FragmentUicustomerUserEditorStepMainBindingImpl extends FragmentUicustomerUserEditorStepMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the ConstraintLayout is found by resource id, at index 5 of the bindings array; the
        // other five views are found through their layout tags.
        sViewsWithIds.put(R.id.fragment_customer_user_editor, 5);
    }
    // listeners
    private InverseBindingListener tieNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the user edits the name field. It reads the field's current text and stores
        // it in viewModel.name; if either the view model or its name LiveData is null, the edit is
        // dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.value
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieName);
            // localize variables for thread safety
            // viewModel
            com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUserEditor viewModel = mViewModel;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // setValue notifies the observer registered under slot 2, so the value comes
                    // back through executeBindings into the same field.
                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tieNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the name listener, but it reads the number field and writes into
        // viewModel.number, again dropping the edit when the view model or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.number.value
            //         is viewModel.number.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieNumber);
            // localize variables for thread safety
            // viewModel
            com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUserEditor viewModel = mViewModel;
            // viewModel.number
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.number != null
            boolean viewModelNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNumber = viewModel.getNumber();

                viewModelNumberJavaLangObjectNull = (viewModelNumber) != (null);
                if (viewModelNumberJavaLangObjectNull) {




                    viewModelNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and collects six views into an array, placing the id-mapped view at
     * index 5; sIncludes is null, so no included layouts are bound.
     */
    public FragmentUicustomerUserEditorStepMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUicustomerUserEditorStepMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots used by updateLiveDataRegistration and
        // onFieldChange: 0 number, 1 valid, 2 name.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[5]
            , (ScrollView) bindings[0]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.scroll.setTag(null);
        this.tieName.setTag(null);
        this.tieNumber.setTag(null);
        this.tilName.setTag(null);
        this.tilNumber.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single full-refresh bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x10 is the full refresh. It is part of every mask in executeBindings and is
                // the only bit that installs the text watchers. The other input bits are 0x1
                // number changed, 0x2 valid changed, 0x4 name changed and 0x8 view model replaced.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change has not yet been bound, so a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id this binding accepts for viewModel; any other id returns false so the
        // caller can tell the variable was not taken. A value of another type fails at the cast
        // with ClassCastException.
        if (28 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUserEditor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUserEditor ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three read masks (0x19, 0x1a, 0x1c), so a new view model makes the
            // next pass re-read and re-register number, valid and name.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and only fieldId 0 marks
        // anything. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelValid((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUserEditor.Validation>>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Marks only the number bit, so the next pass refreshes just the number text.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelValid(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUserEditor.Validation>> ViewModelValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Marks only the validation bit, which rebuilds both error states without
                    // rewriting either text.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Marks only the name bit, so the next pass refreshes just the name text.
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
        synchronized(this) {
            // Takes and clears the flags under the lock. A change arriving during this pass then
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VMCustomerUserEditor viewModel = mViewModel;
        String viewModelNumberValue = null;
        List<VMCustomerUserEditor.Validation> viewModelValidValue = null;
        boolean viewModelValidNameRequired = false;
        boolean viewModelValidNumberRequired = false;
        String tilNameError = null;
        String tilNumberError = null;
        String viewModelNameValue = null;

        // 0x1f covers all five input bits; the branch bits from 0x20 upward are only added inside
        // the validation block.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<String> viewModelNumber = null;
                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumber = viewModel.getNumber();
                }
                // Registering on every pass keeps slot 0 on the current view model's number
                // LiveData after the view model is replaced.
                updateLiveDataRegistration(0, viewModelNumber);
                if (viewModelNumber != null) {
                    // read viewModel.number.value
                    viewModelNumberValue = viewModelNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<List<VMCustomerUserEditor.Validation>> viewModelValid = null;
                if (viewModel != null) {
                    // read viewModel.valid
                    viewModelValid = viewModel.getValid();
                }
                updateLiveDataRegistration(1, viewModelValid);
                if (viewModelValid != null) {
                    // read viewModel.valid.value
                    viewModelValidValue = viewModelValid.getValue();
                }
                // A null or empty list leaves both required flags false, so neither field shows
                // the required message.
                if (viewModelValidValue != null) {
                    viewModelValidNameRequired = viewModelValidValue.contains(VMCustomerUserEditor.Validation.NAME_REQUIRED);
                    viewModelValidNumberRequired = viewModelValidValue.contains(VMCustomerUserEditor.Validation.NUMBER_REQUIRED);
                }
                // mark which branch of each conditional expression is taken
                dirtyFlags |= viewModelValidNameRequired ? 0x4040L : 0x2020L;
                // Example with valid = [NUMBER_MAX_LENGTH]: name-required is false, so 0x2020 is
                // added and tilNameError becomes "". number-required is also false, so 0x880 is
                // added, which sets 0x80 and sends the number into the length check below.
                dirtyFlags |= viewModelValidNumberRequired ? 0x1100L : 0x880L;
                // An empty string, not null, is used for "no error" here.
                tilNameError = viewModelValidNameRequired ? tilName.getResources().getString(R.string.ph_valid_field_required) : "";
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(2, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.value
                    viewModelNameValue = viewModelName.getValue();
                }
            }
        }
        // number is not missing: check its length instead
        if ((dirtyFlags & 0x80L) != 0) {
            // Reached only when the validation block ran and found NUMBER_REQUIRED absent. With
            // the example list the message becomes ph_valid_value_short_out_of_range; without
            // NUMBER_MAX_LENGTH it stays "".
            boolean viewModelValidNumberMaxLength = false;
            if (viewModelValidValue != null) {
                viewModelValidNumberMaxLength = viewModelValidValue.contains(VMCustomerUserEditor.Validation.NUMBER_MAX_LENGTH);
            }
            dirtyFlags |= viewModelValidNumberMaxLength ? 0x400L : 0x200L;
            tilNumberError = viewModelValidNumberMaxLength ? tilNumber.getResources().getString(R.string.ph_valid_value_short_out_of_range) : "";
        }
        // validFlags is non-zero only when validation, the view model or a full refresh is
        // pending; otherwise the error views below are left as they are.
        long validFlags = dirtyFlags & 0x1aL;
        if (validFlags != 0) {
            // When NUMBER_REQUIRED is present the length block never ran, so the required message
            // is the one used.
            if (viewModelValidNumberRequired) {
                tilNumberError = tilNumber.getResources().getString(R.string.ph_valid_field_required);
            }
        }
        else {
            tilNumberError = null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Written only for name, view-model or full-refresh bits, so a validation-only change
            // never rewrites text the user is typing.
            TextViewBindingAdapter.setText(this.tieName, viewModelNameValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on a full refresh; each watcher calls its inverse listener after a
            // text change so edits reach the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tieNumber, viewModelNumberValue);
        }
        if (validFlags != 0) {
            // Error display is switched on only by the *_REQUIRED entries, while the message text,
            // including the length message, goes through BindingAdaptersKt.setErrorMessage.
            tilName.setErrorEnabled(viewModelValidNameRequired);
            BindingAdaptersKt.setErrorMessage(this.tilName, tilNameError);
            tilNumber.setErrorEnabled(viewModelValidNumberRequired);
            BindingAdaptersKt.setErrorMessage(this.tilNumber, tilNumberError);
        }
    }
}
