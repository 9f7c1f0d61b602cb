/*
 * Keeps the editor views and a VMCustomerSectorEditor in step in both directions. setViewModel and
 * changes reported by observed LiveData set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the LiveData that the bits
 * point to, re-registers their observers, and pushes text, visibility and validation errors into
 * the views. The two InverseBindingListener fields go the other way, copying typed text from the
 * description and sector fields back into the model's MutableLiveData. mDirtyFlags is the state
 * shared by these callbacks and the binding pass, and it is only read or written under the
 * object's monitor.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.binding.BindingAdaptersKt;
import com.dorreto.monimobile.model.base.CodeDescription;
import com.dorreto.monimobile.viewmodel.register.customersector.VMCustomerSectorEditor;

import java.util.List;

public class FragmentUicustomerSectorEditorStepMainBindingImpl extends FragmentUicustomerSectorEditorStepMainBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to their slots in the bindings
     * array, so mapBindings finds them by id; every other slot is found through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Attached as the description field's text watcher in executeBindings. It reads the current
     * text and writes it into viewModel.description; if the view model or that LiveData is null,
     * the text is dropped and the model stays as it was.
     */
    private InverseBindingListener tieDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description.getValue()
            java.lang.String descriptionValue = TextViewBindingAdapter.getTextString(tieDescription);
            // viewModel
            VMCustomerSectorEditor viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.description
                MutableLiveData<java.lang.String> viewModelDescription = viewModel.getDescription();
                if (viewModelDescription != null) {
                    viewModelDescription.setValue(descriptionValue);
                }
            }
        }
    };
    /**
     * Same path for the sector field, writing into viewModel.sector under the same null rules.
     */
    private InverseBindingListener tieSectorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sector.getValue()
            java.lang.String sectorValue = TextViewBindingAdapter.getTextString(tieSector);
            // viewModel
            VMCustomerSectorEditor viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.sector
                MutableLiveData<java.lang.String> viewModelSector = viewModel.getSector();
                if (viewModelSector != null) {
                    viewModelSector.setValue(sectorValue);
                }
            }
        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_customer_sector_editor, 8);
        sViewsWithIds.put(R.id.cvEquipment, 9);
        sViewsWithIds.put(R.id.ibChangeEquipment, 10);
    }
    /**
     * Bits: 0x1 equipment, 0x2 equipmentDescription, 0x4 description, 0x8 sector, 0x10
     * withoutEquipment, 0x20 valid, 0x40 the equipment value itself, 0x80 the view model, 0x100
     * full invalidation. Starting at -1 leaves every bit pending until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x100 alone is enough, because every update mask in
            // executeBindings includes it, so one pass redoes every view and also installs the
            // text watchers, which depend on that bit only.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, the view model bit 0x80 included, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the variable id that setViewModel also notifies is accepted. Any other id returns
        // false so the caller can tell it was ignored; a value of another type fails the cast.
        if (28 == variableId) {
            setViewModel((VMCustomerSectorEditor) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VMCustomerSectorEditor ViewModel) {
        // The field is written outside the lock; bit 0x80 is in every read mask (0x1c1, 0x182,
        // 0x184, 0x188, 0x190, 0x1a0), so a new model refreshes all bound views but does not
        // reinstall the text watchers.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public FragmentUicustomerSectorEditorStepMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of view slots in the layout: slot 0 is the root ScrollView and slots 8
        // to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUicustomerSectorEditorStepMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observer slots, matching local field ids 0 to 6 handled in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (MaterialCardView) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (ImageButton) bindings[10]
            , (ImageButton) bindings[6]
            , (ScrollView) bindings[0]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // The binding tags have served mapBindings, so they are cleared here; cvEquipment,
        // fragmentCustomerSectorEditor and ibChangeEquipment were found by id and are left alone.
        this.ibClearEquipment.setTag(null);
        this.scroll.setTag(null);
        this.tieDescription.setTag(null);
        this.tieSector.setTag(null);
        this.tilDescription.setTag(null);
        this.tilSector.setTag(null);
        this.tvEquipment.setTag(null);
        this.tvEquipmentTitle.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from that
        // view.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
     * executeBindings, and each cast relies on that slot always holding the same type. Unknown
     * slots return false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEquipment((LiveData<CodeDescription>) object, fieldId);
            case 1 :
                return onChangeViewModelEquipmentDescription((LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSector((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWithoutEquipment((LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelValid((LiveData<List<VMCustomerSectorEditor.Validation>>) object, fieldId);
            case 6 :
                return onChangeViewModelEquipmentGetValue((CodeDescription) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEquipment(LiveData<CodeDescription> ViewModelEquipment, int fieldId) {
        // Only field id 0 marks the slot dirty. Returning true asks the base class for a rebind,
        // while any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEquipmentDescription(LiveData<java.lang.String> ViewModelEquipmentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSector(MutableLiveData<java.lang.String> ViewModelSector, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithoutEquipment(LiveData<java.lang.Boolean> ViewModelWithoutEquipment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValid(LiveData<List<VMCustomerSectorEditor.Validation>> ViewModelValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 observes the CodeDescription value itself rather than a LiveData, so a change it
     * reports also reruns the equipment title block.
     */
    private boolean onChangeViewModelEquipmentGetValue(CodeDescription ViewModelEquipmentGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below runs only if the snapshot shares a bit with its mask. It first reads and
     * re-registers the needed LiveData and then updates the views that depend on it, so an
     * unrelated change, such as typing in the sector field, leaves the other views untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change reported during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        VMCustomerSectorEditor viewModel = mViewModel;
        // viewModel.equipment
        LiveData<CodeDescription> viewModelEquipment = null;
        // viewModel.equipment.getValue()
        CodeDescription viewModelEquipmentGetValue = null;
        // viewModel.equipment.getValue().getCode() == null
        boolean viewModelEquipmentGetValueGetCodeNull = false;
        // viewModel.equipment.getValue().getCode() == null ? View.INVISIBLE : View.VISIBLE
        int viewModelEquipmentGetValueGetCodeNullViewINVISIBLEViewVISIBLE = 0;
        // viewModel.equipmentDescription
        LiveData<java.lang.String> viewModelEquipmentDescription = null;
        // viewModel.equipmentDescription.value
        java.lang.String viewModelEquipmentDescriptionGetValue = null;
        // viewModel.equipmentDescription.value == null
        boolean viewModelEquipmentDescriptionGetValueNull = false;
        // viewModel.description
        MutableLiveData<java.lang.String> viewModelDescription = null;
        // viewModel.description.value
        java.lang.String viewModelDescriptionGetValue = null;
        // viewModel.sector
        MutableLiveData<java.lang.String> viewModelSector = null;
        // viewModel.sector.value
        java.lang.String viewModelSectorGetValue = null;
        // viewModel.withoutEquipment
        LiveData<java.lang.Boolean> viewModelWithoutEquipment = null;
        // safeUnbox(viewModel.withoutEquipment.getValue())
        boolean viewModelWithoutEquipmentGetValue = false;
        // safeUnbox(viewModel.withoutEquipment.getValue()) ? View.GONE : View.VISIBLE
        int viewModelWithoutEquipmentGetValueViewGONEViewVISIBLE = 0;
        // viewModel.valid
        LiveData<List<VMCustomerSectorEditor.Validation>> viewModelValid = null;
        // viewModel.valid.value
        List<VMCustomerSectorEditor.Validation> viewModelValidValue = null;
        // viewModelValid.contains(VMCustomerSectorEditor.Validation.DESCRIPTION_REQUIRED)
        boolean viewModelValidContainsDescriptionRequired = false;
        // viewModelValid.contains(VMCustomerSectorEditor.Validation.SECTOR_REQUIRED)
        boolean viewModelValidContainsSectorRequired = false;
        // tilDescription.getResources().getString(R.string.ph_valid_field_required) or ""
        java.lang.String tilDescriptionErrorMessage = null;
        // tilSector.getResources().getString(R.string.ph_valid_field_required) or ""
        java.lang.String tilSectorErrorMessage = null;

        // 0x1ff covers all nine bits; when none is set, every read and every view update below is
        // skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1c1 is full invalidation, the view model, the equipment value or the equipment
            // LiveData.
            if ((dirtyFlags & 0x1c1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.equipment
                        viewModelEquipment = viewModel.getEquipment();
                    }
                // Registering again in slot 0 on each pass moves the observer to the current
                // LiveData, or removes it when the model or its equipment is null.
                updateLiveDataRegistration(0, viewModelEquipment);


                if (viewModelEquipment != null) {
                    // read viewModel.equipment.getValue()
                    viewModelEquipmentGetValue = viewModelEquipment.getValue();
                }
                updateRegistration(6, viewModelEquipmentGetValue);


                // read viewModel.equipment.getValue().getCode() == null
                viewModelEquipmentGetValueGetCodeNull = (viewModelEquipmentGetValue != null ? viewModelEquipmentGetValue.getCode() : null) == null;
                if ((dirtyFlags & 0x1c1L) != 0) {
                    if (viewModelEquipmentGetValueGetCodeNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read viewModel.equipment.getValue().getCode() == null ? View.INVISIBLE : View.VISIBLE
                viewModelEquipmentGetValueGetCodeNullViewINVISIBLEViewVISIBLE = ((viewModelEquipmentGetValueGetCodeNull) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // 0x182 is full invalidation, the view model or equipmentDescription.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.equipmentDescription
                    viewModelEquipmentDescription = viewModel.getEquipmentDescription();
                }
                updateLiveDataRegistration(1, viewModelEquipmentDescription);


                if (viewModelEquipmentDescription != null) {
                    // read viewModel.equipmentDescription.value
                    viewModelEquipmentDescriptionGetValue = viewModelEquipmentDescription.getValue();
                }


                // read viewModel.equipmentDescription.value == null
                viewModelEquipmentDescriptionGetValueNull = (viewModelEquipmentDescriptionGetValue == null);
                if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModelEquipmentDescriptionGetValueNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // 0x184 is full invalidation, the view model or description; slot 2 is re-registered
            // the same way.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                updateLiveDataRegistration(2, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.value
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
            // 0x188 is full invalidation, the view model or sector, tracked in slot 3.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sector
                        viewModelSector = viewModel.getSector();
                    }
                updateLiveDataRegistration(3, viewModelSector);


                if (viewModelSector != null) {
                    // read viewModel.sector.value
                    viewModelSectorGetValue = viewModelSector.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withoutEquipment
                        viewModelWithoutEquipment = viewModel.getWithoutEquipment();
                    }
                updateLiveDataRegistration(4, viewModelWithoutEquipment);


                // read safeUnbox(viewModel.withoutEquipment.getValue())
                viewModelWithoutEquipmentGetValue = ViewDataBinding.safeUnbox(viewModelWithoutEquipment != null ? viewModelWithoutEquipment.getValue() : null);
                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModelWithoutEquipmentGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read safeUnbox(viewModel.withoutEquipment.getValue()) ? View.GONE : View.VISIBLE
                viewModelWithoutEquipmentGetValueViewGONEViewVISIBLE = ((viewModelWithoutEquipmentGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x1a0 is full invalidation, the view model or valid, tracked in slot 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valid
                        viewModelValid = viewModel.getValid();
                    }
                updateLiveDataRegistration(5, viewModelValid);


                if (viewModelValid != null) {
                    // read viewModel.valid.value
                    viewModelValidValue = viewModelValid.getValue();
                }


                // A null list leaves both flags false, so both errors are turned off and both
                // messages become "".
                if (viewModelValidValue != null) {
                    // read viewModelValid.contains(VMCustomerSectorEditor.Validation.DESCRIPTION_REQUIRED)
                    viewModelValidContainsDescriptionRequired = viewModelValidValue.contains(VMCustomerSectorEditor.Validation.DESCRIPTION_REQUIRED);
                    // read viewModelValid.contains(VMCustomerSectorEditor.Validation.SECTOR_REQUIRED)
                    viewModelValidContainsSectorRequired = viewModelValidValue.contains(VMCustomerSectorEditor.Validation.SECTOR_REQUIRED);
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelValidContainsDescriptionRequired) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelValidContainsSectorRequired) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModelValid.contains(DESCRIPTION_REQUIRED) ? tilDescription.getResources().getString(R.string.ph_valid_field_required) : ""
                tilDescriptionErrorMessage = ((viewModelValidContainsDescriptionRequired) ? (tilDescription.getResources().getString(R.string.ph_valid_field_required)) : (""));
                // read viewModelValid.contains(SECTOR_REQUIRED) ? tilSector.getResources().getString(R.string.ph_valid_field_required) : ""
                tilSectorErrorMessage = ((viewModelValidContainsSectorRequired) ? (tilSector.getResources().getString(R.string.ph_valid_field_required)) : (""));
            }
        }
        // Same mask as the equipmentDescription read, so the flag tested here was computed in this
        // pass.
        if ((dirtyFlags & 0x182L) != 0) {
            // without an equipment description the placeholder text is shown
            if (viewModelEquipmentDescriptionGetValueNull) {
                // With no equipment description, tvEquipment shows the
                // ph_customer_sector_select_equipment text instead of staying empty.
                viewModelEquipmentDescriptionGetValue = tvEquipment.getResources().getString(R.string.ph_customer_sector_select_equipment);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {
            this.ibClearEquipment.setVisibility(viewModelWithoutEquipmentGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already equals
            // the value, so a value just written back by the inverse listener does not rewrite the
            // field.
            TextViewBindingAdapter.setText(this.tieDescription, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on full invalidation passes. After that, each edit in either field calls
            // its inverse listener, which writes into the model.
            TextViewBindingAdapter.setTextWatcher(this.tieDescription, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tieDescriptionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tieSector, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tieSectorandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.tieSector, viewModelSectorGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Error state and message come from the same flag, so the required message is only
            // non-empty while that field's error is enabled.
            this.tilDescription.setErrorEnabled(viewModelValidContainsDescriptionRequired);
            BindingAdaptersKt.setErrorMessage(this.tilDescription, tilDescriptionErrorMessage);
            this.tilSector.setErrorEnabled(viewModelValidContainsSectorRequired);
            BindingAdaptersKt.setErrorMessage(this.tilSector, tilSectorErrorMessage);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.tvEquipment, viewModelEquipmentDescriptionGetValue);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {
            // The title hides whenever the equipment has no code, as computed in the 0x1c1 block.
            this.tvEquipmentTitle.setVisibility(viewModelEquipmentGetValueGetCodeNullViewINVISIBLEViewVISIBLE);
        }
    }
}
