/*
 * Keeps a survey message screen in step with a VMMessageSurvey viewmodel in both directions. Four
 * LiveData values from the viewmodel drive the visibility of two groups, the checked state of a
 * switch, the text of an input and that input's error message. Two listeners write switch and text
 * edits back into the viewmodel's LiveData. setViewmodel, invalidateAll and onFieldChange record
 * changes as bits in mDirtyFlags and ask for a rebind; executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed, using the bit meanings listed in the
 * flag mapping at the end.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorreto.MoniMobile.R;
import com.dorreto.monimobile.viewmodel.messages.VMMessageSurvey;

public class FragmentUimessageSurveyBindingImpl extends FragmentUimessageSurveyBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; each id maps to a slot 6 to 12 in the array
     * filled by mapBindings, while slots 0 to 5 hold the tagged, bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 6);
        sViewsWithIds.put(R.id.tvTitleEvent, 7);
        sViewsWithIds.put(R.id.rvSuggestions, 8);
        sViewsWithIds.put(R.id.btSend, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvMessageSurveyControlInfo, 11);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.btMessageSurveyControl, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    // Writes the switch state back into viewmodel.conclude
    private InverseBindingListener swConcludeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the switch's checked state changes; the write is dropped when no viewmodel
            // is set or its conclude LiveData is null.
            boolean checked = swConclude.isChecked();
            VMMessageSurvey viewmodel = mViewmodel;
            if (viewmodel != null) {
                MutableLiveData<Boolean> viewmodelConclude = viewmodel.getConclude();
                if (viewmodelConclude != null) {
                    viewmodelConclude.setValue(checked);
                }
            }
        }
    };
    // Writes the edited text back into viewmodel.text
    private InverseBindingListener tieTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit of tieText; as with the switch, nothing is written without a
            // viewmodel and a non-null text LiveData.
            String textString = TextViewBindingAdapter.getTextString(tieText);
            VMMessageSurvey viewmodel = mViewmodel;
            if (viewmodel != null) {
                MutableLiveData<String> viewmodelText = viewmodel.getText();
                if (viewmodelText != null) {
                    viewmodelText.setValue(textString);
                }
            }
        }
    };

    public FragmentUimessageSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into a 13-slot array, finding id-only views
        // through sViewsWithIds, before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUimessageSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching local field ids 0 to 3 in
        // onFieldChange and executeBindings; each array index must match the slot given in
        // sViewsWithIds or the layout's tags.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout's binding tags from the bound views now that the views are held in
        // fields.
        this.grMessageSurvey.setTag(null);
        this.grMessageSurveyControls.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.swConclude.setTag(null);
        this.tieText.setTag(null);
        this.tilText.setTag(null);
        // Tags the root view so it can be mapped back to this binding.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20, so the first pass binds
        // every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone triggers a full pass: it is part of the 0x31, 0x32, 0x34 and 0x38
                // masks and is the only bit of the listener mask.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a recorded change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24, the same id setViewmodel reports, is accepted; any other id returns
        // false and leaves the binding unchanged.
        if (24 == variableId) {
            setViewmodel((com.dorreto.monimobile.viewmodel.messages.VMMessageSurvey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dorreto.monimobile.viewmodel.messages.VMMessageSurvey Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in all four value masks, so the next pass re-reads and re-registers
            // every LiveData; it is not in the listener mask, so the listeners are not attached
            // again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 valid, 1 text, 2
        // conclude, 3 hasSurveyControl; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelValid((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.messages.VMMessageSurvey.Validation>>) object, fieldId);
            case 1 :
                return onChangeViewmodelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelConclude((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelHasSurveyControl((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelValid(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.messages.VMMessageSurvey.Validation>> ViewmodelValid, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; only then is the bit set and true
        // returned so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelText, int fieldId) {
        // Same pattern as onChangeViewmodelValid, with bit 0x2 for text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelConclude(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelConclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHasSurveyControl(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelHasSurveyControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are updated sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTextGetValue = null;
        boolean viewmodelConcludeGetValue = false;
        java.lang.String viewmodelValidErrorMessage = null;
        com.dorreto.monimobile.viewmodel.messages.VMMessageSurvey viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.messages.VMMessageSurvey.Validation>> viewmodelValid = null;
        java.util.List<com.dorreto.monimobile.viewmodel.messages.VMMessageSurvey.Validation> viewmodelValidGetValue = null;
        boolean viewmodelValidContainsTextRequired = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelConclude = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelHasSurveyControl = null;
        boolean viewmodelHasSurveyControlGetValue = false;
        int grMessageSurveyVisibility = 0;
        int grMessageSurveyControlsVisibility = 0;

        // 0x3f covers bits 0 to 5, the four LiveData, the viewmodel and the full rebind; with none
        // of them set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when valid, the viewmodel or a full rebind is dirty; a pass with only bit 0x8
            // skips this block and leaves the error message as it was.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.valid
                        viewmodelValid = viewmodel.getValid();
                    }
                    // Registering slot 0 observes the current LiveData in place of the previous
                    // one; with no viewmodel, null is registered and nothing is observed.
                    updateLiveDataRegistration(0, viewmodelValid);

                    // A null LiveData, a null list or a list without TEXT_REQUIRED all give an
                    // empty error message; with TEXT_REQUIRED the message is the required-field
                    // format string filled with the message-text word, both read from tilText's
                    // resources.
                    if (viewmodelValid != null) {
                        // read viewmodel.valid.getValue()
                        viewmodelValidGetValue = viewmodelValid.getValue();
                    }


                    // read viewmodel.valid.getValue().contains(VMMessageSurvey.Validation.TEXT_REQUIRED)
                    viewmodelValidContainsTextRequired = (viewmodelValidGetValue != null) ? viewmodelValidGetValue.contains(VMMessageSurvey.Validation.TEXT_REQUIRED) : false;
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewmodelValidContainsTextRequired) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read (viewmodel.valid.getValue().contains(VMMessageSurvey.Validation.TEXT_REQUIRED))?(String.format(tilText.getResources().getString(R.string.ph_valid_field_required),tilText.getResources().getString(R.string.wd_message_text))):("")
                    viewmodelValidErrorMessage = viewmodelValidContainsTextRequired ? String.format(tilText.getResources().getString(com.dorreto.monimobile.R.string.ph_valid_field_required), tilText.getResources().getString(com.dorreto.monimobile.R.string.wd_message_text)) : "";
            }
            // Text block: runs for bit 0x2, a new viewmodel or a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.text
                        viewmodelText = viewmodel.getText();
                    }
                    updateLiveDataRegistration(1, viewmodelText);

                    if (viewmodelText != null) {
                        // read viewmodel.text.getValue()
                        viewmodelTextGetValue = viewmodelText.getValue();
                    }
            }
            // safeUnbox turns a missing LiveData or a null value into false, so the switch is then
            // shown unchecked.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.conclude
                        viewmodelConclude = viewmodel.getConclude();
                    }
                    updateLiveDataRegistration(2, viewmodelConclude);


                    // read viewmodel.conclude.getValue()
                    viewmodelConcludeGetValue = ViewDataBinding.safeUnbox(viewmodelConclude != null ? viewmodelConclude.getValue() : null);
            }
            // Example: a value of true makes grMessageSurvey VISIBLE and grMessageSurveyControls
            // GONE; false or null gives the reverse, so exactly one of the two groups is visible.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.hasSurveyControl
                        viewmodelHasSurveyControl = viewmodel.getHasSurveyControl();
                    }
                    updateLiveDataRegistration(3, viewmodelHasSurveyControl);


                    // read viewmodel.hasSurveyControl.getValue()
                    viewmodelHasSurveyControlGetValue = ViewDataBinding.safeUnbox(viewmodelHasSurveyControl != null ? viewmodelHasSurveyControl.getValue() : null);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewmodelHasSurveyControlGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read viewmodel.hasSurveyControl.getValue()? View.VISIBLE : View.GONE
                    grMessageSurveyVisibility = viewmodelHasSurveyControlGetValue ? View.VISIBLE : View.GONE;
                    if ((dirtyFlags & 0x38L) != 0) {
                        if(!viewmodelHasSurveyControlGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read !viewmodel.hasSurveyControl.getValue()? View.VISIBLE : View.GONE
                    grMessageSurveyControlsVisibility = !viewmodelHasSurveyControlGetValue ? View.VISIBLE : View.GONE;
            }
        }

        // The apply phase uses the same masks as the read phase, so each view is set only when one
        // of its inputs or a full rebind is dirty.
        if ((dirtyFlags & 0x38L) != 0) {

            this.grMessageSurvey.setVisibility(grMessageSurveyVisibility);
            this.grMessageSurveyControls.setVisibility(grMessageSurveyControlsVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swConclude, viewmodelConcludeGetValue);
        }
        // Listeners are attached only on a full rebind; they read mViewmodel when they fire, so
        // replacing the viewmodel needs no new listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swConclude, (android.widget.CompoundButton.OnCheckedChangeListener)null, swConcludeandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieTextandroidTextAttrChanged);
        }
        // Edits flow round trip: the text listener sets viewmodel.text, onFieldChange then sets
        // bit 0x2, and the next pass lands here.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieText, viewmodelTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives an empty string when TEXT_REQUIRED is absent.
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilText, viewmodelValidErrorMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.valid
        flag 1 (0x2L): viewmodel.text
        flag 2 (0x4L): viewmodel.conclude
        flag 3 (0x8L): viewmodel.hasSurveyControl
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.hasSurveyControl.getValue() is false
        flag 7 (0x80L): viewmodel.hasSurveyControl.getValue() is true
        flag 8 (0x100L): !viewmodel.hasSurveyControl.getValue() is false
        flag 9 (0x200L): !viewmodel.hasSurveyControl.getValue() is true
        flag 10 (0x400L): viewmodel.valid.getValue().contains(VMMessageSurvey.Validation.TEXT_REQUIRED) is false
        flag 11 (0x800L): viewmodel.valid.getValue().contains(VMMessageSurvey.Validation.TEXT_REQUIRED) is true
    flag mapping end*/
}
