/*
 * Keeps three text fields (company code, customer code and partition) in two-way sync with a
 * VMMessagesEditor, and shows a per-field error text from it. Changes reach the binding in two
 * ways: through setViewmodel, or through observers on six LiveData slots. Each of these only ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views whose bits are set. Typing flows the other way: three inverse
 * listeners copy field text into the matching MutableLiveData, and that change returns as a dirty
 * bit.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.messages.VMMessagesEditor;

public class FragmentUimessageTestModeBindingImpl extends FragmentUimessageTestModeBinding {

    /**
     * No included layouts, so mapBindings has no sub-bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots in the bindings array, for views found by id rather than by
     * binding tag. Slots 7 to 9 follow the tagged views in slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btActivate, 7);
        sViewsWithIds.put(R.id.btDeactivate, 8);
        // This id comes from the com.dorreto.MoniMobile R class, while the other ids come
        // from com.dorreto.monimobile.R. Both must resolve to the progress bar in the
        // inflated layout, or slot 9 stays null.
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.progressBar, 9);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tieCompanyCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the company code field's text changes, and writes the text as a String
        // into viewmodel.companyCode. If no viewmodel is set yet, or its companyCode is null, the
        // typed text stays only on screen and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewmodel.companyCode.value
            //         is viewmodel.companyCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieCompanyCode);
            // viewmodel
            VMMessagesEditor viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.companyCode != null
            boolean viewmodelCompanyCodeJavaLangObjectNull = false;
            // viewmodel.companyCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCompanyCode = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelCompanyCode = viewmodel.getCompanyCode();

                viewmodelCompanyCodeJavaLangObjectNull = (viewmodelCompanyCode) != (null);
                if (viewmodelCompanyCodeJavaLangObjectNull) {




                    // setValue notifies this binding's slot 3 observer, which sets bit 0x8. The
                    // next pass then calls setText on this same field with the value just written.
                    viewmodelCompanyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the company code listener, for the customer code field. The write comes back
     * through slot 2 and bit 0x4.
     */
    private androidx.databinding.InverseBindingListener tieCustomerCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customerCode.value
            //         is viewmodel.customerCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieCustomerCode);
            // viewmodel.customerCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCustomerCode = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.customerCode != null
            boolean viewmodelCustomerCodeJavaLangObjectNull = false;
            // viewmodel
            VMMessagesEditor viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCustomerCode = viewmodel.getCustomerCode();

                viewmodelCustomerCodeJavaLangObjectNull = (viewmodelCustomerCode) != (null);
                if (viewmodelCustomerCodeJavaLangObjectNull) {




                    viewmodelCustomerCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the partition field. The write comes back through slot 4 and bit 0x10.
     */
    private androidx.databinding.InverseBindingListener tiePartitionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.partition.value
            //         is viewmodel.partition.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tiePartition);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.partition != null
            boolean viewmodelPartitionJavaLangObjectNull = false;
            // viewmodel.partition
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPartition = null;
            // viewmodel
            VMMessagesEditor viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPartition = viewmodel.getPartition();

                viewmodelPartitionJavaLangObjectNull = (viewmodelPartition) != (null);
                if (viewmodelPartitionJavaLangObjectNull) {




                    viewmodelPartition.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout shared by every method: 0x1 valid, 0x2 customer error text, 0x4 customer code,
     * 0x8 company code, 0x10 partition, 0x20 partition error text, 0x40 viewmodel, 0x80 full
     * rebind. Each read and write happens under synchronized(this). The initial all-ones value is
     * replaced with 0x80 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root and fills a 10-slot array (indices 0 to 9).
     * Tagged views go in by their tag number, and the id-listed views go in by sViewsWithIds.
     */
    public FragmentUimessageTestModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUimessageTestModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots (0 to 5) that onFieldChange dispatches. The
        // array indices must line up with the superclass constructor's parameter order, or the
        // casts fail or bind the wrong views.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.clContent.setTag(null);
        this.tieCompanyCode.setTag(null);
        this.tieCustomerCode.setTag(null);
        this.tiePartition.setTag(null);
        this.tilCompanyCode.setTag(null);
        this.tilCustomerCode.setTag(null);
        this.tilPartition.setTag(null);
        // Links this binding to the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind. Without it no field would show viewmodel data, and no
        // text watcher would be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewmodel((VMMessagesEditor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new viewmodel and sets 0x40, which every read mask includes. The next pass
     * therefore re-reads all six LiveData and moves each observer slot onto the new instance's
     * LiveData. notifyPropertyChanged(24) tells listeners on this binding that the variable
     * changed.
     */
    public void setViewmodel(@Nullable VMMessagesEditor Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelValid((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.messages.VMMessagesEditor.Validation>>) object, fieldId);
            case 1 :
                return onChangeViewmodelCustomerErrorText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelCustomerCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelCompanyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelPartition((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelPartitionErrorText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks anything dirty. Here it sets 0x1, so the next pass recomputes the
     * company code error. The five handlers below follow the same rule with bits 0x2, 0x4, 0x8,
     * 0x10 and 0x20.
     */
    private boolean onChangeViewmodelValid(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.messages.VMMessagesEditor.Validation>> ViewmodelValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustomerErrorText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelCustomerErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustomerCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCustomerCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCompanyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCompanyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPartition(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPartition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPartitionErrorText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelPartitionErrorText, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.messages.VMMessagesEditor.Validation>> viewmodelValid = null;
        com.dorreto.monimobile.viewmodel.messages.VMMessagesEditor viewmodel = mViewmodel;
        java.util.List<com.dorreto.monimobile.viewmodel.messages.VMMessagesEditor.Validation> viewmodelValidValidationValue = null;
        boolean viewmodelValidValidationValueContainsValidationCompanyRequired = false;
        java.lang.String viewmodelCustomerErrorTextGetValue = null;
        java.lang.String viewmodelCustomerCodeGetValue = null;
        java.lang.String viewmodelCompanyCodeGetValue = null;
        java.lang.String viewmodelPartitionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelCustomerErrorText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCustomerCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCompanyCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPartition = null;
        java.lang.String viewmodelPartitionErrorTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelPartitionErrorText = null;
        java.lang.String viewmodelErrorMessageValidCompanyValidationCompanyValidation1 = null;

        // 0xff covers all eight input bits. If none is set, nothing is read and every apply mask
        // below also fails.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 (full rebind), 0x40 (viewmodel) and 0x1 (valid) combined. For example,
            // after setViewmodel the flags are 0x40, and 0x40 & 0xc1 is nonzero, so this group
            // runs. A lone customer code change gives 0x4 & 0xc1 = 0, so this group is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.valid
                        viewmodelValid = viewmodel.getValid();
                    }
                    // Points slot 0's observer at the current valid LiveData. Later changes to it
                    // then arrive as bit 0x1. A null argument leaves the slot with nothing to
                    // observe.
                    updateLiveDataRegistration(0, viewmodelValid);


                    if (viewmodelValid != null) {
                        // read viewmodel.valid.getValue()
                        viewmodelValidValidationValue = viewmodelValid.getValue();
                    }
                    // A null viewmodel, valid LiveData or list leaves the flag false, so the
                    // company field gets the empty message.
                    if (viewmodelValidValidationValue != null) {
                        // read viewmodel.valid.getValue().contains(Validation.COMPANY_REQUIRED)
                        viewmodelValidValidationValueContainsValidationCompanyRequired = viewmodelValidValidationValue.contains(VMMessagesEditor.Validation.COMPANY_REQUIRED);
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewmodelValidValidationValueContainsValidationCompanyRequired) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // Example: a list holding COMPANY_REQUIRED gives ph_valid_field_required
                    // formatted with ph_company_code as its single argument. An empty list gives
                    // "". Both strings come from tilCompanyCode's resources.
                    if(viewmodelValidValidationValueContainsValidationCompanyRequired) {
                            viewmodelErrorMessageValidCompanyValidationCompanyValidation1 = java.lang.String.format(tilCompanyCode.getResources().getString(R.string.ph_valid_field_required),
                                        tilCompanyCode.getResources().getString(R.string.ph_company_code));

                    }
                    else {
                            viewmodelErrorMessageValidCompanyValidationCompanyValidation1 = "";
                    }
            }
            // 0xc2 adds bit 0x2. The customer error text is read as is, with no formatting, and
            // may stay null.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.customerErrorText
                        viewmodelCustomerErrorText = viewmodel.getCustomerErrorText();
                    }
                    updateLiveDataRegistration(1, viewmodelCustomerErrorText);


                    if (viewmodelCustomerErrorText != null) {
                        // read viewmodel.customerErrorText.getValue()
                        viewmodelCustomerErrorTextGetValue = viewmodelCustomerErrorText.getValue();
                    }
            }
            // 0xc4 adds bit 0x4 and refreshes the customer code value and its slot 2 observer.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.customerCode
                        viewmodelCustomerCode = viewmodel.getCustomerCode();
                    }
                    updateLiveDataRegistration(2, viewmodelCustomerCode);


                    if (viewmodelCustomerCode != null) {
                        // read viewmodel.customerCode.getValue()
                        viewmodelCustomerCodeGetValue = viewmodelCustomerCode.getValue();
                    }
            }
            // 0xc8 adds bit 0x8 and refreshes the company code value and its slot 3 observer.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.companyCode
                        viewmodelCompanyCode = viewmodel.getCompanyCode();
                    }
                    updateLiveDataRegistration(3, viewmodelCompanyCode);


                    if (viewmodelCompanyCode != null) {
                        // read viewmodel.companyCode.getValue()
                        viewmodelCompanyCodeGetValue = viewmodelCompanyCode.getValue();
                    }
            }
            // 0xd0 adds bit 0x10 and refreshes the partition value and its slot 4 observer.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.partition
                        viewmodelPartition = viewmodel.getPartition();
                    }
                    updateLiveDataRegistration(4, viewmodelPartition);


                    if (viewmodelPartition != null) {
                        // read viewmodel.partition.getValue()
                        viewmodelPartitionGetValue = viewmodelPartition.getValue();
                    }
            }
            // 0xe0 adds bit 0x20 and refreshes the partition error text and its slot 5 observer.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.partitionErrorText
                        viewmodelPartitionErrorText = viewmodel.getPartitionErrorText();
                    }
                    updateLiveDataRegistration(5, viewmodelPartitionErrorText);


                    if (viewmodelPartitionErrorText != null) {
                        // read viewmodel.partitionErrorText.getValue()
                        viewmodelPartitionErrorTextGetValue = viewmodelPartitionErrorText.getValue();
                    }
            }
        }
        // The apply phase reuses the same masks as the read phase, so a view is written only when
        // its value was just re-read. When no viewmodel is set, the value passed is null.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieCompanyCode, viewmodelCompanyCodeGetValue);
        }
        // Only a full rebind (0x80) attaches the watchers. A viewmodel swap does not need to,
        // because each listener reads mViewmodel at the moment the text changes.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieCompanyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieCompanyCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieCustomerCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieCustomerCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tiePartition, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tiePartitionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieCustomerCode, viewmodelCustomerCodeGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiePartition, viewmodelPartitionGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Receives the message built above, which is "" whenever COMPANY_REQUIRED is absent or
            // the list is unavailable.
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilCompanyCode, viewmodelErrorMessageValidCompanyValidationCompanyValidation1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Unlike the company field, this error text and the partition one are passed straight
            // through. They can therefore be null when the viewmodel, its LiveData or its value is
            // null.
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilCustomerCode, viewmodelCustomerErrorTextGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilPartition, viewmodelPartitionErrorTextGetValue);
        }
    }
}
