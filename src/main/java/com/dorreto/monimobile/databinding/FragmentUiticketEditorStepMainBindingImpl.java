/*
 * Keeps the ticket editor form's five text fields and the message error state in sync with a
 * VMTicketEditor in both directions. Each of the five InverseBindingListeners copies a field's
 * current text into the matching MutableLiveData on the view model. executeBindings does the
 * reverse, pushing LiveData values back into the fields and turning the view model's validation
 * list into an error on the message layout. The shared state is the mDirtyFlags bitmask.
 * setViewModel, invalidateAll and the per-field handlers that onFieldChange dispatches set bits
 * under a lock, and executeBindings takes and clears them in one step before choosing which views
 * to refresh. The constructor must end with invalidateAll so the first pass binds every field and
 * attaches the text watchers.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dorreto.monimobile.R;

/**
 * Concrete binding for the editor step; the view fields such as tieEnd and tilMessage and the
 * mViewModel field it reads come from the parent class.
 */
public class FragmentUiticketEditorStepMainBindingImpl extends FragmentUiticketEditorStepMainBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts five views found by id into fixed slots 7–11 of the bindings array so the
        // constructor can pick them by index; slots 0–6 are the views that carry binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_ticket_editor, 7);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tilStart, 8);
        sViewsWithIds.put(R.id.tilStartTime, 9);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tilEnd, 10);
        sViewsWithIds.put(R.id.tilEndTime, 11);
    }
    // listeners
    private InverseBindingListener tieEndandroidTextAttrChanged = new InverseBindingListener() {
        // Inverse path for the end-date field: takes the field's text and stores it in
        // viewModel.endDate; if the view model or its endDate LiveData is null the edit is dropped
        // and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.endDate.getValue()
            //         is viewModel.endDate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieEnd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.endDate != null
            boolean viewModelEndDateJavaLangObjectNull = false;
            // viewModel.endDate
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndDate = null;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketEditor viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEndDate = viewModel.getEndDate();

                viewModelEndDateJavaLangObjectNull = (viewModelEndDate) != (null);
                if (viewModelEndDateJavaLangObjectNull) {




                    // setValue fires the LiveData registered under id 0, so onFieldChange sets bit
                    // 0 and executeBindings runs again; TextViewBindingAdapter.setText leaves the
                    // field alone when the text is unchanged, which keeps the edit from looping.
                    viewModelEndDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path for the end-time field into viewModel.endTime, which is registered under
     * id 5 and marks bit 0x20 when it changes.
     */
    private InverseBindingListener tieEndTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.endTime.getValue()
            //         is viewModel.endTime.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieEndTime);
            // localize variables for thread safety
            // viewModel.endTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndTime = null;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketEditor viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.endTime != null
            boolean viewModelEndTimeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEndTime = viewModel.getEndTime();

                viewModelEndTimeJavaLangObjectNull = (viewModelEndTime) != (null);
                if (viewModelEndTimeJavaLangObjectNull) {




                    // Writing here triggers the 0xe0 block on the next pass, which finds the text
                    // already equal and leaves the cursor where it is.
                    viewModelEndTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path for the message field into viewModel.message (registration id 1, bit 0x2);
     * it does not touch the validation list, which is read only from viewModel.valid.
     */
    private InverseBindingListener tieMessageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.message.getValue()
            //         is viewModel.message.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieMessage);
            // localize variables for thread safety
            // viewModel.message
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketEditor viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    viewModelMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path for the start-date field into viewModel.startDate (registration id 2, bit
     * 0x4).
     */
    private InverseBindingListener tieStartandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startDate.getValue()
            //         is viewModel.startDate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieStart);
            // localize variables for thread safety
            // viewModel.startDate != null
            boolean viewModelStartDateJavaLangObjectNull = false;
            // viewModel.startDate
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartDate = null;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketEditor viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStartDate = viewModel.getStartDate();

                viewModelStartDateJavaLangObjectNull = (viewModelStartDate) != (null);
                if (viewModelStartDateJavaLangObjectNull) {




                    viewModelStartDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path for the start-time field into viewModel.startTime (registration id 3, bit
     * 0x8).
     */
    private InverseBindingListener tieStartTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startTime.getValue()
            //         is viewModel.startTime.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieStartTime);
            // localize variables for thread safety
            // viewModel.startTime != null
            boolean viewModelStartTimeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.startTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartTime = null;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketEditor viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStartTime = viewModel.getStartTime();

                viewModelStartTimeJavaLangObjectNull = (viewModelStartTime) != (null);
                if (viewModelStartTimeJavaLangObjectNull) {




                    viewModelStartTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // bits 0-5: LiveData fields, bit 6: viewModel, bit 7: full rebind, bits 8-11: message validation branch
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root into a 12-slot array (indices 0–11), using sViewsWithIds for
     * slots 7–11.
     */
    public FragmentUiticketEditorStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUiticketEditorStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots, matching registration ids 0–5 used by
        // onFieldChange and executeBindings; bindings[7] is the R.id.fragment_ticket_editor layout
        // placed there by sViewsWithIds.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Clears the tags on the seven views in slots 0–6, the ones mapBindings located by tag
        // rather than by id.
        this.scroll.setTag(null);
        this.tieEnd.setTag(null);
        this.tieEndTime.setTag(null);
        this.tieMessage.setTag(null);
        this.tieStart.setTag(null);
        this.tieStartTime.setTag(null);
        this.tilMessage.setTag(null);
        // Links the root view to this binding so DataBindingUtil lookups on the root find it.
        setRootTag(root);
        // mDirtyFlags starts at -1L from its initializer, every bit set; invalidateAll narrows it
        // to 0x80 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings (0xc1 through 0xe0, and 0x80
                // alone), so one full pass rereads every LiveData and attaches the text watchers.
                mDirtyFlags = 0x80L;
        }
        // Schedules a pass rather than running executeBindings on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value left by the field
            // initializer before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false so the caller learns the variable is not bound here.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketEditor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketEditor ViewModel) {
        // Stored before taking the lock; the listeners and executeBindings each copy mViewModel
        // into a local before use.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is part of all six LiveData masks, so a new view model makes the next pass
            // reread and re-register every LiveData.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of the @Bindable viewModel property see the swap.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 endDate, 1 message, 2
        // startDate, 3 startTime, 4 valid, 5 endTime; each handler sets bit 1 << id, and unknown
        // ids return false so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStartDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelValid((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketEditor.Validation>>) object, fieldId);
            case 5 :
                return onChangeViewModelEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndDate, int fieldId) {
        // Only fieldId 0 marks the field dirty; returning true tells the caller to request a
        // rebind, and any other id leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValid(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketEditor.Validation>> ViewModelValid, int fieldId) {
        // Bit 0x10 feeds only the 0xd0 block, so a validation change recomputes the message error
        // without rereading any text field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndTime, int fieldId) {
        // Bit 0x20 feeds the 0xe0 block, the only one that reads endTime.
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
        // Taking and clearing the flags together under the lock means a change arriving while
        // views are updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.valid
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketEditor.Validation>> viewModelValid = null;
        // viewModel.endDate
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndDate = null;
        // viewModel.endDate.getValue()
        java.lang.String viewModelEndDateGetValue = null;
        // viewModel.endTime
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndTime = null;
        // viewModel
        com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketEditor viewModel = mViewModel;
        // viewModel.startTime
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartTime = null;
        // viewModel.startDate.getValue()
        java.lang.String viewModelStartDateGetValue = null;
        // viewModel.startDate
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartDate = null;
        // viewModel.message
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        // viewModel.message.getValue()
        java.lang.String viewModelMessageJavaLangObjectGetValue = null;
        java.lang.String viewModelEndTimeGetValue = null;
        // viewModel.endTime.getValue()
        java.lang.String viewModelEndTimeJavaLangObjectGetValue = null;
        // Stays false when the validation block is skipped, but the error block at the end uses
        // the same 0xd0 mask, so the default is never applied to the view.
        boolean viewModelMessageRequired = false;
        // viewModel.message.getValue()
        java.lang.String viewModelMessageGetValue = null;
        // viewModel.valid.getValue()
        java.util.List<com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketEditor.Validation> java_util_List_com_dorreto_monimobile_viewmodel_realty_ticket_VMTicketEditor_Validation = null;
        // viewModel.endDate.getValue()
        java.lang.String viewModelEndDateJavaLangObjectGetValue = null;
        // viewModel.startTime.getValue()
        java.lang.String viewModelStartTimeGetValue = null;
        // Same as above: only written to the layout when the 0xd0 block has just computed it.
        java.lang.String viewModelMessageTieMessageAndroidString = "";

        // 0xff covers bits 0–7, the LiveData, viewModel and full-rebind bits; if none of them is
        // set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is full rebind (0x80), viewModel (0x40) or endDate (0x1); for example, after
            // setViewModel the flags are 0x40, so this block and every block below run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.endDate
                    viewModelEndDate = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.endDate
                        viewModelEndDate = viewModel.getEndDate();
                    }
                    // Moves observer slot 0 to the current endDate LiveData; with a null view
                    // model it is given null, nothing is observed there and the field is later set
                    // to null text.
                    updateLiveDataRegistration(0, viewModelEndDate);


                    // read viewModel.endDate.getValue()
                    viewModelEndDateJavaLangObjectGetValue = null;
                    if ((viewModelEndDate) != (null)) {
                        // read viewModel.endDate.getValue()
                        viewModelEndDateJavaLangObjectGetValue = viewModelEndDate.getValue();
                    }

                    viewModelEndDateGetValue = viewModelEndDateJavaLangObjectGetValue;
            }
            // 0xc2 combines the shared bits with message (0x2).
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.message
                    viewModelMessage = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(1, viewModelMessage);


                    // read viewModel.message.getValue()
                    viewModelMessageJavaLangObjectGetValue = null;
                    if ((viewModelMessage) != (null)) {
                        // read viewModel.message.getValue()
                        viewModelMessageJavaLangObjectGetValue = viewModelMessage.getValue();
                    }

                    viewModelMessageGetValue = viewModelMessageJavaLangObjectGetValue;
            }
            // 0xc4 combines the shared bits with startDate (0x4); its value goes straight into
            // viewModelStartDateGetValue.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.startDate
                    viewModelStartDate = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.startDate
                        viewModelStartDate = viewModel.getStartDate();
                    }
                    updateLiveDataRegistration(2, viewModelStartDate);


                    // read viewModel.startDate.getValue()
                    viewModelStartDateGetValue = null;
                    if ((viewModelStartDate) != (null)) {
                        // read viewModel.startDate.getValue()
                        viewModelStartDateGetValue = viewModelStartDate.getValue();
                    }
            }
            // 0xc8 combines the shared bits with startTime (0x8).
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.startTime
                    viewModelStartTime = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.getStartTime();
                    }
                    updateLiveDataRegistration(3, viewModelStartTime);


                    // read viewModel.startTime.getValue()
                    viewModelStartTimeGetValue = null;
                    if ((viewModelStartTime) != (null)) {
                        // read viewModel.startTime.getValue()
                        viewModelStartTimeGetValue = viewModelStartTime.getValue();
                    }
            }
            // 0xd0 combines the shared bits with valid (0x10); this block decides both whether the
            // message error shows and its text.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.valid
                    viewModelValid = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.valid
                        viewModelValid = viewModel.getValid();
                    }
                    updateLiveDataRegistration(4, viewModelValid);


                    // read viewModel.valid.getValue()
                    java_util_List_com_dorreto_monimobile_viewmodel_realty_ticket_VMTicketEditor_Validation = null;
                    if ((viewModelValid) != (null)) {
                        // read viewModel.valid.getValue()
                        java_util_List_com_dorreto_monimobile_viewmodel_realty_ticket_VMTicketEditor_Validation = viewModelValid.getValue();
                    }

                    // read viewModel.valid.getValue().contains(com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketEditor.Validation.MESSAGE_REQUIRED)
                    viewModelMessageRequired = false;
                    // A null view model, null valid LiveData or null list all leave the flag
                    // false, so no error is shown.
                    if ((java_util_List_com_dorreto_monimobile_viewmodel_realty_ticket_VMTicketEditor_Validation) != (null)) {
                        // read viewModel.valid.getValue().contains(com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketEditor.Validation.MESSAGE_REQUIRED)
                        viewModelMessageRequired = java_util_List_com_dorreto_monimobile_viewmodel_realty_ticket_VMTicketEditor_Validation.contains(com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketEditor.Validation.MESSAGE_REQUIRED);
                    }

                    // Records the branch taken in bits 8–11 of the local copy: 0x200 and 0x800
                    // when the message is required, 0x100 and 0x400 otherwise.
                    if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModelMessageRequired) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // For example, a valid list holding MESSAGE_REQUIRED gives
                    // ph_valid_field_required formatted with wd_cadastre_message as its argument;
                    // an empty list or one without that entry gives the empty string, which clears
                    // the error text.
                    if (viewModelMessageRequired) {

                        // read R.string.ph_valid_field_required
                        viewModelMessageTieMessageAndroidString = tilMessage.getResources().getString(R.string.ph_valid_field_required);

                        // read String.format(R.string.ph_valid_field_required, R.string.wd_cadastre_message)
                        viewModelMessageTieMessageAndroidString = java.lang.String.format(viewModelMessageTieMessageAndroidString, tilMessage.getResources().getString(R.string.wd_cadastre_message));
                    }
                    else {

                        viewModelMessageTieMessageAndroidString = "";
                    }
            }
            // 0xe0 combines the shared bits with endTime (0x20).
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.endTime
                    viewModelEndTime = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.getEndTime();
                    }
                    updateLiveDataRegistration(5, viewModelEndTime);


                    // read viewModel.endTime.getValue()
                    viewModelEndTimeJavaLangObjectGetValue = null;
                    if ((viewModelEndTime) != (null)) {
                        // read viewModel.endTime.getValue()
                        viewModelEndTimeJavaLangObjectGetValue = viewModelEndTime.getValue();
                    }

                    viewModelEndTimeGetValue = viewModelEndTimeJavaLangObjectGetValue;
            }
        }
        // Each setText runs under the same mask as the read that produced its value, so a field is
        // only written with a value read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieEnd, viewModelEndDateGetValue);
        }
        // Watchers are attached only on a full rebind; swapping the view model needs no new
        // watchers because each listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieEnd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieEndandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieEndTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieEndTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieMessageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieStart, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieStartandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieStartTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieStartTimeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieEndTime, viewModelEndTimeGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieMessage, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieStart, viewModelStartDateGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieStartTime, viewModelStartTimeGetValue);
        }
        // Error state and message both follow viewModelMessageRequired; for example, a null
        // validation list disables the error and passes the empty string.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.tilMessage.setErrorEnabled(viewModelMessageRequired);
            // The project's own adapter applies the computed text to the layout; the empty string
            // is passed when no error applies.
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilMessage, viewModelMessageTieMessageAndroidString);
        }
    }
}
