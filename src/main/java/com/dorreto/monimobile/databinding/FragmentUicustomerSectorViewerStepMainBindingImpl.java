/*
 * Keeps three text views in step with a VMCustomerSectorViewer: the sector text, the description
 * text, and the description of the CodeDescription held by the equipment LiveData. Setting the
 * view model, or any change to an observed LiveData or CodeDescription, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits, re-reads only the
 * chains they cover, moves its listeners to the objects it now finds and writes the texts. Every
 * access to mDirtyFlags holds the instance lock, so a change arriving while a bind runs is not
 * lost.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class FragmentUicustomerSectorViewerStepMainBindingImpl extends FragmentUicustomerSectorViewerStepMainBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get the fixed slots 4 to 7 in the bindings array;
        // the slots below 4 are found through binding tags, with the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_customer_sector_viewer, 4);
        sViewsWithIds.put(R.id.tvSectorTitle, 5);
        sViewsWithIds.put(R.id.tvDescriptionTitle, 6);
        sViewsWithIds.put(R.id.tvEquipmentTitle, 7);
    }
    /**
     * The root ScrollView is held only so that its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the view tree under root and returns an array of 8 entries, indexed as
     * listed above.
     */
    public FragmentUicustomerSectorViewerStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the number of local observable slots that onFieldChange dispatches on: 0
     * is the equipment value, 1 the equipment LiveData, 2 the description and 3 the sector.
     */
    private FragmentUicustomerSectorViewerStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tags removes the binding markers once mapping has used them, and setRootTag
        // then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvEquipment.setTag(null);
        this.tvSector.setTag(null);
        setRootTag(root);
        // The constructor body runs after the field initialiser, so invalidateAll here replaces
        // the all-ones start value of mDirtyFlags with 0x20 and forces the first full bind.
        invalidateAll();
    }

    /**
     * Bit 0x20 is part of every mask in executeBindings (0x33, 0x34 and 0x38), so a single pass
     * re-reads all three chains.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * This returns true from any change until the next executeBindings clears the bits.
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
     * Only variable id 28 is accepted; it is cast and routed to setViewModel, and the method
     * returns true. Any other id returns false and leaves the binding unchanged, while an object
     * of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.register.customersector.VMCustomerSectorViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 makes the next bind re-read every chain from the new model and re-register its
     * LiveData listeners. A null model leaves all three texts cleared.
     */
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.register.customersector.VMCustomerSectorViewer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. A true
     * result tells the caller that a rebind is needed, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEquipmentGetValue((com.dorreto.monimobile.model.base.CodeDescription) object, fieldId);
            case 1 :
                return onChangeViewModelEquipment((androidx.lifecycle.LiveData<com.dorreto.monimobile.model.base.CodeDescription>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSector((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1; a change reported under any other field id is ignored and
     * returns false.
     */
    private boolean onChangeViewModelEquipmentGetValue(com.dorreto.monimobile.model.base.CodeDescription ViewModelEquipmentGetValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEquipment(androidx.lifecycle.LiveData<com.dorreto.monimobile.model.base.CodeDescription> ViewModelEquipment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSector(androidx.lifecycle.LiveData<java.lang.String> ViewModelSector, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags in one locked step means a change that lands during this
     * pass sets a fresh bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEquipmentGetValueDescription = null;
        java.lang.String viewModelSectorGetValue = null;
        com.dorreto.monimobile.viewmodel.register.customersector.VMCustomerSectorViewer viewModel = mViewModel;
        java.lang.String viewModelDescriptionGetValue = null;
        com.dorreto.monimobile.model.base.CodeDescription viewModelEquipmentGetValue = null;
        androidx.lifecycle.LiveData<com.dorreto.monimobile.model.base.CodeDescription> viewModelEquipment = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSector = null;

        // Example: a new description value sets only 0x4. That bit matches 0x3f and 0x34 but not
        // 0x33 or 0x38, so only the description is read and only tvDescription is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x33L) != 0) {

                if (viewModel != null) {
                    // read viewModel.equipment
                    viewModelEquipment = viewModel.getEquipment();
                }
                // Registering null drops any listener left on an earlier LiveData, so a model
                // without equipment stops feeding slot 1.
                updateLiveDataRegistration(1, viewModelEquipment);


                if (viewModelEquipment != null) {
                    // read viewModel.equipment.getValue()
                    viewModelEquipmentGetValue = viewModelEquipment.getValue();
                }
                // The CodeDescription itself is watched in slot 0 only after the LiveData's
                // current value is read, so swapping that value moves this listener to the new
                // object.
                updateRegistration(0, viewModelEquipmentGetValue);


                // A null anywhere in viewModel, equipment, value leaves the description null, and
                // setText then clears tvEquipment.
                if (viewModelEquipmentGetValue != null) {
                    // read viewModel.equipment.getValue().description
                    viewModelEquipmentGetValueDescription = viewModelEquipmentGetValue.getDescription();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(2, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sector
                    viewModelSector = viewModel.getSector();
                }
                updateLiveDataRegistration(3, viewModelSector);


                if (viewModelSector != null) {
                    // read viewModel.sector.getValue()
                    viewModelSectorGetValue = viewModelSector.getValue();
                }
            }
        }
        // Texts are written after the read block, from the values computed there; a text view
        // whose mask has no bit set keeps its current text.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipment, viewModelEquipmentGetValueDescription);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSector, viewModelSectorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
