/*
 * Keeps a party editor layout and a VMPartyEditor view model in step through the data binding
 * library. Title, message, start and end date and time are two-way text fields: observed LiveData
 * values are pushed into the views, and each edit is written back into the matching
 * MutableLiveData. Other LiveData values drive what is shown: a version number, the common-area
 * description, a withoutCommonArea flag and a list of validation codes set the visibility,
 * placeholder text and error messages of the views. Observed changes only set bits in mDirtyFlags
 * under synchronized(this). The single apply pass, executeBindings, reads those bits, clears them,
 * re-reads only what changed and updates only the affected views.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

/**
 * Implements the click Listener interface so the shared OnClickListener in mCallback2 can route
 * the clear-common-area button press back into this binding through _internalCallbackOnClick.
 */
public class FragmentUipartyEditorStepMainBindingImpl extends FragmentUipartyEditorStepMainBinding implements com.dorreto.monimobile.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * so mapBindings can still find them by id; bound views fill slots 0 to 12, and these take
     * slots 13 to 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts to bindings[13] to bindings[20] in the private
        // constructor, or the wrong view is cast and handed to the superclass.
        sViewsWithIds.put(R.id.fragment_ticket_editor, 13);
        sViewsWithIds.put(R.id.clInitialDateFields, 14);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tilStart, 15);
        sViewsWithIds.put(R.id.tilStartTime, 16);
        sViewsWithIds.put(R.id.clFinalDateFields, 17);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tilEnd, 18);
        sViewsWithIds.put(R.id.tilEndTime, 19);
        sViewsWithIds.put(R.id.ibChangeCommonArea, 20);
    }
    /**
     * Built once in the constructor with source id 1 and attached to ibClearCommonArea only during
     * a full rebind, when bit 0x800 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tieEndandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called whenever the user changes tieEnd's text. It copies the current text into
        // viewModel.endDate, and that write is the reverse half of the two-way binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.endDate.getValue()
            java.lang.String viewModelEndDateGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieEnd);
            // viewModel.endDate
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor viewModel = mViewModel;
            // viewModel.endDate.setValue(((java.lang.String) viewModelEndDateGetValue))
            boolean viewModelEndDateSetValueViewModelJavaLangObjectNull = false;



            // With no view model set, or with getEndDate() returning null, the edit is silently
            // dropped and the field keeps text that no LiveData holds.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEndDate = viewModel.getEndDate();

                viewModelEndDateSetValueViewModelJavaLangObjectNull = (viewModelEndDate) != (null);
                if (viewModelEndDateSetValueViewModelJavaLangObjectNull) {




                    // setValue notifies observers, including this binding's own registration in
                    // slot 0, so an edit sets bit 0x1 and schedules a rebind that writes the same
                    // text back; TextViewBindingAdapter.setText skips the write when the text is
                    // unchanged, which stops the loop.
                    viewModelEndDate.setValue(((java.lang.String) (viewModelEndDateGetValue)));
                }
            }
        }
    };
    /**
     * Reverse binding for tieEndTime: on each text change it reads the text and stores it in
     * viewModel.endTime, dropping it when the view model or that LiveData is null; the store marks
     * slot 9 (bit 0x200) dirty through the observer.
     */
    private androidx.databinding.InverseBindingListener tieEndTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.endTime.getValue()
            java.lang.String viewModelEndTimeGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieEndTime);
            // viewModel.endTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndTime = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor viewModel = mViewModel;
            // viewModel.endTime.setValue(((java.lang.String) viewModelEndTimeGetValue))
            boolean viewModelEndTimeSetValueViewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEndTime = viewModel.getEndTime();

                viewModelEndTimeSetValueViewModelJavaLangObjectNull = (viewModelEndTime) != (null);
                if (viewModelEndTimeSetValueViewModelJavaLangObjectNull) {




                    viewModelEndTime.setValue(((java.lang.String) (viewModelEndTimeGetValue)));
                }
            }
        }
    };
    /**
     * Reverse binding for tieMessage: copies the text into viewModel.message when both are
     * non-null, which marks slot 1 (bit 0x2) dirty and also triggers a new pass over the
     * validation list only if the view model updates valid itself.
     */
    private androidx.databinding.InverseBindingListener tieMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.message.getValue()
            java.lang.String viewModelMessageGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieMessage);
            // viewModel.message
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor viewModel = mViewModel;
            // viewModel.message.setValue(((java.lang.String) viewModelMessageGetValue))
            boolean viewModelMessageSetValueViewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessage = viewModel.getMessage();

                viewModelMessageSetValueViewModelJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageSetValueViewModelJavaLangObjectNull) {




                    viewModelMessage.setValue(((java.lang.String) (viewModelMessageGetValue)));
                }
            }
        }
    };
    /**
     * Reverse binding for tieStart: each text change is stored in viewModel.startDate when the
     * view model and that LiveData exist; the store then marks slot 5 (bit 0x20) dirty.
     */
    private androidx.databinding.InverseBindingListener tieStartandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startDate.getValue()
            java.lang.String viewModelStartDateGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieStart);
            // viewModel.startDate
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor viewModel = mViewModel;
            // viewModel.startDate.setValue(((java.lang.String) viewModelStartDateGetValue))
            boolean viewModelStartDateSetValueViewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStartDate = viewModel.getStartDate();

                viewModelStartDateSetValueViewModelJavaLangObjectNull = (viewModelStartDate) != (null);
                if (viewModelStartDateSetValueViewModelJavaLangObjectNull) {




                    viewModelStartDate.setValue(((java.lang.String) (viewModelStartDateGetValue)));
                }
            }
        }
    };
    /**
     * Reverse binding for tieStartTime: each text change is stored in viewModel.startTime when
     * both are non-null, which marks slot 7 (bit 0x80) dirty through the LiveData observer.
     */
    private androidx.databinding.InverseBindingListener tieStartTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startTime.getValue()
            java.lang.String viewModelStartTimeGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieStartTime);
            // viewModel.startTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartTime = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor viewModel = mViewModel;
            // viewModel.startTime.setValue(((java.lang.String) viewModelStartTimeGetValue))
            boolean viewModelStartTimeSetValueViewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStartTime = viewModel.getStartTime();

                viewModelStartTimeSetValueViewModelJavaLangObjectNull = (viewModelStartTime) != (null);
                if (viewModelStartTimeSetValueViewModelJavaLangObjectNull) {




                    viewModelStartTime.setValue(((java.lang.String) (viewModelStartTimeGetValue)));
                }
            }
        }
    };
    /**
     * Reverse binding for tieTitle: each text change is stored in viewModel.title when the view
     * model and that LiveData exist, which marks slot 6 (bit 0x40) dirty.
     */
    private androidx.databinding.InverseBindingListener tieTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.getValue()
            java.lang.String viewModelTitleGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieTitle);
            // viewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor viewModel = mViewModel;
            // viewModel.title.setValue(((java.lang.String) viewModelTitleGetValue))
            boolean viewModelTitleSetValueViewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.getTitle();

                viewModelTitleSetValueViewModelJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleSetValueViewModelJavaLangObjectNull) {




                    viewModelTitle.setValue(((java.lang.String) (viewModelTitleGetValue)));
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the root view hierarchy into an array of 21 slots, 13
     * for views with bindings and 8 for views only referenced by id, and hands it to the private
     * constructor.
     */
    public FragmentUipartyEditorStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentUipartyEditorStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of observable slots, 0 to 9, that
        // updateLiveDataRegistration and onFieldChange use. Each bindings[i] cast must match the
        // view type at that slot.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // After mapBindings has resolved these views into the array, their tags are reset to null
        // so they no longer hold binding markers.
        this.cvCommonArea.setTag(null);
        this.ibClearCommonArea.setTag(null);
        this.scroll.setTag(null);
        this.tieEnd.setTag(null);
        this.tieEndTime.setTag(null);
        this.tieMessage.setTag(null);
        this.tieStart.setTag(null);
        this.tieStartTime.setTag(null);
        this.tieTitle.setTag(null);
        this.tilMessage.setTag(null);
        this.tilTitle.setTag(null);
        this.tvCommonArea.setTag(null);
        this.tvCommonAreaTitle.setTag(null);
        // Tags the root with this binding so it can later be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dorreto.monimobile.generated.callback.OnClickListener(this, 1);
        // Must run last in the constructor, after the views and mCallback2 exist, because the
        // first rebind sets the click listener and text watchers and fills every view.
        invalidateAll();
    }

    /**
     * Forces a full rebind: bit 0x800 is part of every mask in executeBindings, so every LiveData
     * is re-read and re-registered and the one-time listener setup runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; this is harmless because 0x800 alone already selects
                // every branch that any other pending bit would select.
                mDirtyFlags = 0x800L;
        }
        // Only schedules the pass; the views update when executeBindings runs, not on return from
        // this method.
        requestRebind();
    }

    /**
     * Reports whether any change is waiting to be applied; any set bit in mDirtyFlags, including
     * bits set by LiveData observers, counts as pending.
     */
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
        // 21 is the id this binding knows for its only variable, viewModel; setViewModel notifies
        // with the same id.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor) variable);
        }
        else {
            // Any other id is not consumed, and returning false tells the caller that this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model, which may be null, and schedules a rebind in which every view
     * model field is read again from the new instance.
     */
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 appears in every per-field mask (0xc01, 0xc02 and so on up to 0xe00), so
            // swapping the view model refreshes all ten LiveData slots and moves their observers
            // to the new instance.
            mDirtyFlags |= 0x400L;
        }
        // Lets anything observing this binding as an Observable learn that the viewModel variable
        // changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Called by the library's LiveData observers. localFieldId is the slot given to
     * updateLiveDataRegistration (0 endDate, 1 message, 2 withoutCommonArea, 3 version, 4
     * descriptionCommonArea, 5 startDate, 6 title, 7 startTime, 8 valid, 9 endTime) and picks the
     * handler that sets that slot's dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts object to the LiveData type registered in that slot; the casts hold only
        // as long as these slot numbers match the updateLiveDataRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWithoutCommonArea((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVersion((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDescriptionCommonArea((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStartDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelValid((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor.Validation>>) object, fieldId);
            case 9 :
                return onChangeViewModelEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChangeViewModel handler follows the same rule: fieldId 0 means the whole LiveData
     * value changed, and then it ORs its single bit (here 0x1 for slot 0) into mDirtyFlags and
     * returns true so a rebind is requested; any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelEndDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndDate, int fieldId) {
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
    private boolean onChangeViewModelWithoutCommonArea(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithoutCommonArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionCommonArea(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescriptionCommonArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValid(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor.Validation>> ViewModelValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first it reads view model values for each dirty
     * group, then it writes to the views. Every group mask is 0xc00 plus the group's own bit, so a
     * group runs when its LiveData changed, when the view model was swapped (0x400) or on a full
     * invalidation (0x800).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears mDirtyFlags under the lock, so a LiveData change that lands
        // while this pass runs sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEndDateGetValue = null;
        com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor viewModel = mViewModel;
        int viewModelWithoutCommonAreaInt0Int8Int0 = 0;
        java.lang.String viewModelMessageGetValue = null;
        java.lang.String viewModelEndTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndTime = null;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor.Validation>> viewModelValid = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescriptionCommonArea = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWithoutCommonArea = null;
        boolean viewModelWithoutCommonAreaInt0 = false;
        java.util.List<com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor.Validation> viewModelGetValue = null;
        java.lang.String viewModelStartDateGetValue = null;
        int viewModelVersionInt12Int8Int0 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVersion = null;
        java.lang.Integer viewModelVersion1 = null;
        boolean viewModelVersionInt12 = false;
        java.lang.String viewModelStartTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        int viewModelDescriptionCommonAreaJavaLangObjectNullInt4Int0 = 0;
        boolean viewModelValidContainsVMPartyEditorValidationTITLEREQUIRED = false;
        boolean viewModelValidContainsVMPartyEditorValidationMESSAGEREQUIRED = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartDate = null;
        boolean viewModelDescriptionCommonAreaGetValueJavaLangObjectNull = false;
        java.lang.String viewModelDescriptionCommonAreaGetValue = null;

        // 0xfff covers all twelve tracked bits, so the read phase is skipped entirely when nothing
        // is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Example: only endDate changed, so dirtyFlags is 0x1; then 0x1 & 0xc01 is nonzero and
            // only the endDate group is read, while 0x1 & 0xc02 is 0 and the message group is
            // skipped.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endDate
                        viewModelEndDate = viewModel.getEndDate();
                    }
                    // Re-registration moves the slot-0 observer to the current LiveData; if
                    // viewModel is null the slot receives null and the old observer is dropped,
                    // and the later setText writes null into tieEnd.
                    updateLiveDataRegistration(0, viewModelEndDate);


                    if (viewModelEndDate != null) {
                        // read viewModel.endDate.getValue()
                        viewModelEndDateGetValue = viewModelEndDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withoutCommonArea
                        viewModelWithoutCommonArea = viewModel.getWithoutCommonArea();
                    }
                    updateLiveDataRegistration(2, viewModelWithoutCommonArea);


                    // safeUnbox turns a null Boolean into false, so a missing or empty
                    // withoutCommonArea leaves ibClearCommonArea VISIBLE; only true hides it with
                    // GONE.
                    if (viewModelWithoutCommonArea != null) {
                        // read viewModel.withoutCommonArea.getValue()
                        viewModelWithoutCommonAreaInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithoutCommonArea.getValue());
                    }
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelWithoutCommonAreaInt0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read ViewModel.withoutCommonArea.getValue() ? View.GONE : View.VISIBLE
                    viewModelWithoutCommonAreaInt0Int8Int0 = ((viewModelWithoutCommonAreaInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.version
                        viewModelVersion = viewModel.getVersion();
                    }
                    // Version drives cvCommonArea. safeUnbox maps a null Integer to 0, so the card
                    // is visible only when version is at least 12: 12 gives VISIBLE, 11 or null
                    // gives GONE.
                    updateLiveDataRegistration(3, viewModelVersion);


                    if (viewModelVersion != null) {
                        // read viewModel.version.getValue()
                        viewModelVersion1 = viewModelVersion.getValue();
                    }


                    // read ViewModel.version.getValue() >= 12
                    viewModelVersionInt12 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelVersion1) >= 12);
                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewModelVersionInt12) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read ViewModel.version.getValue() >= 12 ? View.VISIBLE : View.GONE
                    viewModelVersionInt12Int8Int0 = ((viewModelVersionInt12) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionCommonArea
                        viewModelDescriptionCommonArea = viewModel.getDescriptionCommonArea();
                    }
                    updateLiveDataRegistration(4, viewModelDescriptionCommonArea);


                    // A null description selects two outcomes later: tvCommonArea shows the
                    // ph_party_select_common_area string instead of the value, and
                    // tvCommonAreaTitle becomes INVISIBLE, which keeps its layout space rather
                    // than collapsing it as GONE would.
                    if (viewModelDescriptionCommonArea != null) {
                        // read viewModel.descriptionCommonArea.getValue()
                        viewModelDescriptionCommonAreaGetValue = viewModelDescriptionCommonArea.getValue();
                    }


                    // read ViewModel.descriptionCommonArea.getValue() == null
                    viewModelDescriptionCommonAreaGetValueJavaLangObjectNull = (viewModelDescriptionCommonAreaGetValue) == (null);
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelDescriptionCommonAreaGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x800000L | 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L | 0x1000000L;
                    }
                }


                    // read ViewModel.descriptionCommonArea.getValue() == null ? View.INVISIBLE : View.VISIBLE
                    viewModelDescriptionCommonAreaJavaLangObjectNullInt4Int0 = ((viewModelDescriptionCommonAreaGetValueJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startDate
                        viewModelStartDate = viewModel.getStartDate();
                    }
                    updateLiveDataRegistration(5, viewModelStartDate);


                    if (viewModelStartDate != null) {
                        // read viewModel.startDate.getValue()
                        viewModelStartDateGetValue = viewModelStartDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(6, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.getStartTime();
                    }
                    updateLiveDataRegistration(7, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.getValue()
                        viewModelStartTimeGetValue = viewModelStartTime.getValue();
                    }
            }
            // valid holds a list of Validation codes; only TITLE_REQUIRED and MESSAGE_REQUIRED are
            // looked up, and a null LiveData or null list leaves both flags false, so both errors
            // are cleared.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valid
                        viewModelValid = viewModel.getValid();
                    }
                    updateLiveDataRegistration(8, viewModelValid);


                    if (viewModelValid != null) {
                        // read viewModel.valid.getValue()
                        viewModelGetValue = viewModelValid.getValue();
                    }

                    // Example: a list holding just TITLE_REQUIRED sets the title flag true and the
                    // message flag false, so tilTitle shows an error and tilMessage does not.
                    if (viewModelGetValue != null) {
                        // read viewModel.valid.getValue().contains(VMPartyEditor.Validation.TITLE_REQUIRED)
                        viewModelValidContainsVMPartyEditorValidationTITLEREQUIRED = viewModelGetValue.contains(com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor.Validation.TITLE_REQUIRED);
                        // read viewModel.valid.getValue().contains(VMPartyEditor.Validation.MESSAGE_REQUIRED)
                        viewModelValidContainsVMPartyEditorValidationMESSAGEREQUIRED = viewModelGetValue.contains(com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor.Validation.MESSAGE_REQUIRED);
                    }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelValidContainsVMPartyEditorValidationTITLEREQUIRED) {
                            dirtyFlags |= 0x8000L | 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L | 0x100000L;
                    }
                }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelValidContainsVMPartyEditorValidationMESSAGEREQUIRED) {
                            dirtyFlags |= 0x2000L | 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L | 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.getEndTime();
                    }
                    updateLiveDataRegistration(9, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.getValue()
                        viewModelEndTimeGetValue = viewModelEndTime.getValue();
                    }
            }
        }
        // Write phase: each view is updated only when its group's mask matches the snapshot, using
        // the values computed in the read phase above.
        if ((dirtyFlags & 0xc08L) != 0) {

            // cvCommonArea shows or hides by version (VISIBLE at 12 or more, else GONE);
            // ibClearCommonArea is GONE while withoutCommonArea is true.
            this.cvCommonArea.setVisibility(viewModelVersionInt12Int8Int0);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.ibClearCommonArea.setVisibility(viewModelWithoutCommonAreaInt0Int8Int0);
        }
        // Only a full invalidation sets 0x800, so the click listener and the six text watchers are
        // attached on the first pass from the constructor and then on any later invalidateAll
        // call, not on each field change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.ibClearCommonArea.setOnClickListener(mCallback2);
            // Only the after-change inverse listener is supplied; each edit of tieEnd then calls
            // tieEndandroidTextAttrChanged, and the same pattern follows for the other five text
            // fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieEnd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieEndandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieEndTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieEndTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieMessageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieStart, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieStartandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieStartTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieStartTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieTitleandroidTextAttrChanged);
        }
        // Each text field is refreshed only when its own LiveData, the view model or a full
        // invalidation is dirty; for example, a change to title alone leaves the cursor and text
        // of every other field untouched.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieEnd, viewModelEndDateGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieEndTime, viewModelEndTimeGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieMessage, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieStart, viewModelStartDateGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieStartTime, viewModelStartTimeGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieTitle, viewModelTitleGetValue);
        }
        // Error state for both text layouts is recomputed together whenever the validation list,
        // the view model or a full invalidation is dirty, even if only one of the two flags
        // changed.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.tilMessage.setErrorEnabled(viewModelValidContainsVMPartyEditorValidationMESSAGEREQUIRED);
            // When the flag is set, the message is ph_valid_field_required formatted with the
            // field label wd_cadastre_message as its argument; otherwise an empty string is passed
            // along with setErrorEnabled(false).
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilMessage, ((viewModelValidContainsVMPartyEditorValidationMESSAGEREQUIRED) ? (java.lang.String.format(((this.tilMessage)).getResources().getString(R.string.ph_valid_field_required), (((tilMessage)).getResources().getString(R.string.wd_cadastre_message)))) : ""));
            this.tilTitle.setErrorEnabled(viewModelValidContainsVMPartyEditorValidationTITLEREQUIRED);
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilTitle, ((viewModelValidContainsVMPartyEditorValidationTITLEREQUIRED) ? (java.lang.String.format(((this.tilTitle)).getResources().getString(R.string.ph_valid_field_required), (((tilTitle)).getResources().getString(R.string.wd_cadastre_title)))) : ""));
        }
        // tvCommonArea falls back to the placeholder string when the description is null; a
        // non-null value, even an empty string, is shown as is, and the title stays VISIBLE.
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommonArea, ((viewModelDescriptionCommonAreaGetValueJavaLangObjectNull) ? (((this.tvCommonArea)).getResources().getString(R.string.ph_party_select_common_area)) : (viewModelDescriptionCommonAreaGetValue)));
            this.tvCommonAreaTitle.setVisibility(viewModelDescriptionCommonAreaJavaLangObjectNullInt4Int0);
        }
    }
    /**
     * Entry point from mCallback2. sourceId is not checked because this binding creates only one
     * callback (id 1), the clear button; a press with no view model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor viewModel = mViewModel;



        // The field is copied to a local first so the null check and the call below see the same
        // view model even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Clearing is left to the view model; any resulting change to descriptionCommonArea or
            // withoutCommonArea comes back through the observers as dirty bits 0x10 or 0x4 and
            // updates the views on the next pass.
            viewModel.clearCommonArea();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
