/*
 * Binds the vehicle editor form to a VMVehicleEditor view model in both directions.
 * executeBindings copies the description, note and plate LiveData values into three text fields,
 * and turns the validation list into error states on two input layouts, while three text-change
 * listeners write user edits back into the view model. Changes are tracked in mDirtyFlags, a bit
 * set guarded by synchronized(this). setViewModel, invalidateAll and the LiveData callbacks routed
 * through onFieldChange set bits and request a rebind, and executeBindings takes and clears those
 * bits in one step before choosing which views to update. The text listeners are attached only
 * during a full refresh.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUivehicleEditorStepMainBindingImpl extends FragmentUivehicleEditorStepMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed by id at fixed indexes of the
        // bindings array: the ConstraintLayout at 6 and the note layout at 7, after the six tagged
        // views at indexes 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_vehicle_editor, 6);
        sViewsWithIds.put(R.id.tilNote, 7);
    }

    public FragmentUivehicleEditorStepMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views, one slot for each index the private constructor
        // reads, so the size must cover the highest index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUivehicleEditorStepMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers, ids 0 to 3 in
        // onFieldChange; each cast takes the view mapBindings put at that index, so indexes and
        // view types here must match the layout.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // The tags that mapBindings used to locate these views are reset to null; the two views
        // found by id are not touched.
        this.scroll.setTag(null);
        this.tieDescription.setTag(null);
        this.tieNote.setTag(null);
        this.tiePlate.setTag(null);
        this.tilDescription.setTag(null);
        this.tilPlate.setTag(null);
        // Marks the root as belonging to this binding, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, which every mask in executeBindings includes, so one pass refreshes all
     * views and attaches the text listeners; it replaces rather than ORs the flags, because a full
     * refresh covers any bits set earlier.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Pending means at least one dirty bit still waits for executeBindings; this layout has no
     * included bindings to check as well.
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

    /**
     * Only variable id 21 is accepted, the same id setViewModel reports through
     * notifyPropertyChanged; any other id returns false with no state change, and a value of
     * another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleEditor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x10, which is in every per-field mask, so the next
     * pass rereads all four LiveData fields from the new model and moves the observers to them; a
     * null model empties the text fields and clears both errors.
     */
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleEditor ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Local field ids match the registration ids in executeBindings: 0 is valid, 1 is description,
     * 2 is note and 3 is plate. Each handler sets its own bit (0x1, 0x2, 0x4, 0x8) and returns
     * true so that a rebind follows; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValid((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleEditor.Validation>>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPlate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id for a change of the whole value, marks the field dirty; any other field
     * id is ignored. The three handlers below follow the same rule.
     */
    private boolean onChangeViewModelValid(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleEditor.Validation>> ViewModelValid, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlate, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasDescription = false;
        java.lang.String tilDescriptionErrorMessage = null;
        boolean viewModelHasPlate = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
        java.lang.String viewModelNoteGetValue = null;
        com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleEditor viewModel = mViewModel;
        java.lang.String tilPlateErrorMessage = null;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleEditor.Validation>> viewModelValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlate = null;
        java.lang.String viewModelPlateGetValue = null;
        java.lang.String viewModelDescriptionGetValueJavaLangString = null;
        java.util.List<com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleEditor.Validation> viewModelValidGetValue = null;
        java.lang.String viewModelNoteGetValueJavaLangString = null;

        // Each mask joins a field's own bit with 0x10 (new view model) and 0x20 (full refresh):
        // valid uses 0x31, description 0x32, note 0x34 and plate 0x38. For example, a note edit
        // sets only 0x4, so only the note block runs and only tieNote is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.valid
                    viewModelValid = viewModel != null ? viewModel.getValid() : null;
                    // Registering in slot 0 observes this LiveData and replaces any earlier one in
                    // that slot, or stops observing when the value is null; later changes return
                    // through onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelValid);


                    if (viewModelValid != null) {
                        // read viewModel.valid.getValue()
                        viewModelValidGetValue = viewModelValid.getValue();
                    }


                    // A null model, LiveData or list leaves both flags false, so both errors are
                    // cleared. For example, a list holding only PLATE_REQUIRED gives description
                    // false and plate true.
                    if (viewModelValidGetValue != null) {
                        // read viewModel.valid.getValue().contains(VMVehicleEditor.Validation.DESCRIPTION_REQUIRED)
                        viewModelHasDescription = viewModelValidGetValue.contains(com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleEditor.Validation.DESCRIPTION_REQUIRED);
                        // read viewModel.valid.getValue().contains(VMVehicleEditor.Validation.PLATE_REQUIRED)
                        viewModelHasPlate = viewModelValidGetValue.contains(com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleEditor.Validation.PLATE_REQUIRED);
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelHasDescription) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelHasPlate) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // The message is the required-field string only when the matching flag is set,
                    // and an empty string otherwise, so it always agrees with setErrorEnabled
                    // below.
                    tilDescriptionErrorMessage = viewModelHasDescription ? tilDescription.getResources().getString(R.string.ph_valid_field_required) : "";
                    tilPlateErrorMessage = viewModelHasPlate ? tilPlate.getResources().getString(R.string.ph_valid_field_required) : "";
            }

            // Description, note and plate follow the same pattern in slots 1, 2 and 3; a null
            // model, LiveData or value leaves the text null.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.description
                    viewModelDescription = viewModel != null ? viewModel.getDescription() : null;
                    updateLiveDataRegistration(1, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }

                    viewModelDescriptionGetValueJavaLangString = viewModelDescriptionGetValue;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.note
                    viewModelNote = viewModel != null ? viewModel.getNote() : null;
                    updateLiveDataRegistration(2, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }

                    viewModelNoteGetValueJavaLangString = viewModelNoteGetValue;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.plate
                    viewModelPlate = viewModel != null ? viewModel.getPlate() : null;
                    updateLiveDataRegistration(3, viewModelPlate);


                    if (viewModelPlate != null) {
                        // read viewModel.plate.getValue()
                        viewModelPlateGetValue = viewModelPlate.getValue();
                    }

            }
        }

        // Each view is written only under the same mask that read its value above, so a local left
        // null by a skipped block is never applied.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieDescription, viewModelDescriptionGetValueJavaLangString);
        }
        // Watchers are attached only on a full refresh (0x20), which the constructor triggers. The
        // listeners read mViewModel when they fire, so a later setViewModel needs no new watchers.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieNoteandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tiePlate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tiePlateandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieNote, viewModelNoteGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiePlate, viewModelPlateGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Error state and message for each layout come from the same flag, so a field shows
            // the required text exactly when its code is in the validation list.
            this.tilDescription.setErrorEnabled(viewModelHasDescription);
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilDescription, tilDescriptionErrorMessage);
            this.tilPlate.setErrorEnabled(viewModelHasPlate);
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilPlate, tilPlateErrorMessage);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener tieDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in tieDescription and pushes the current text into
        // viewModel.description; it does nothing when the model or its LiveData is null. Setting
        // the value marks bit 0x2, and the rebind calls setText with the same text, which
        // TextViewBindingAdapter.setText skips when nothing changed, so the round trip does not
        // loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.description.getValue()
            //         is viewModel.description.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieDescription);
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleEditor viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.description
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    viewModelDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tieNoteandroidTextAttrChanged = new InverseBindingListener() {
        // Applies the same write-back to viewModel.note; the value change returns as bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.note.getValue()
            //         is viewModel.note.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieNote);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleEditor viewModel = mViewModel;
            // viewModel.note
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
            // viewModel.note != null
            boolean viewModelNoteJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNote = viewModel.getNote();

                viewModelNoteJavaLangObjectNull = (viewModelNote) != (null);
                if (viewModelNoteJavaLangObjectNull) {




                    viewModelNote.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tiePlateandroidTextAttrChanged = new InverseBindingListener() {
        // Applies the same write-back to viewModel.plate; the value change returns as bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.plate.getValue()
            //         is viewModel.plate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tiePlate);
            // viewModel.plate
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.plate != null
            boolean viewModelPlateJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleEditor viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPlate = viewModel.getPlate();

                viewModelPlateJavaLangObjectNull = (viewModelPlate) != (null);
                if (viewModelPlateJavaLangObjectNull) {




                    viewModelPlate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
