/*
 * Fills three text views of the vehicle viewer from a VMVehicleViewer in one direction only:
 * executeBindings reads the description, note and plate LiveData and sets their strings, and
 * nothing is written back. Change tracking uses mDirtyFlags under synchronized(this).
 * setViewModel, invalidateAll and the three LiveData callbacks routed through onFieldChange set
 * bits and request a rebind, and executeBindings takes and clears those bits. The ConstraintLayout
 * and the three title views are located by id, and no code here writes to them.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUivehicleViewerStepMainBindingImpl extends FragmentUivehicleViewerStepMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expression go to indexes 4 to 7 of the bindings array,
        // after the root at 0 and the three bound text views at 1 to 3.
        sViewsWithIds.put(R.id.fragment_vehicle_viewer, 4);
        sViewsWithIds.put(R.id.tvPlateTitle, 5);
        sViewsWithIds.put(R.id.tvDescriptionTitle, 6);
        sViewsWithIds.put(R.id.tvNoteTitle, 7);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentUivehicleViewerStepMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots cover indexes 0 to 7, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUivehicleViewerStepMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local field slots match the three LiveData registrations. The base class has no
        // field for the root ScrollView at index 0, so it is kept here as mboundView0.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tags used to locate the tagged views are reset to null; the views found by id are
        // left unchanged.
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvNote.setTag(null);
        this.tvPlate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only id 21, the id setViewModel passes to notifyPropertyChanged, maps to the view model;
        // any other id returns false.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleViewer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPlate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.LiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlate(androidx.lifecycle.LiveData<java.lang.String> ViewModelPlate, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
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
        // The flags are taken and cleared under the lock, so changes that arrive during the pass
        // set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelNote = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlate = null;
        java.lang.String viewModelNoteGetValue = null;
        java.lang.String viewModelDescriptionGetValue = null;
        com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleViewer viewModel = mViewModel;
        java.lang.String viewModelDescriptionGetValueJavaLangString = null;
        java.lang.String viewModelNoteGetValueJavaLangString = null;
        java.lang.String viewModelPlateGetValue = null;

        // Each mask joins a field bit with 0x8 and 0x10: description uses 0x19, note 0x1a and
        // plate 0x1c. For example, a new note value sets 0x2, so only the note is read and only
        // tvNote is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.description
                    viewModelDescription = viewModel != null ? viewModel.getDescription() : null;
                    // Observes the description LiveData in slot 0 and replaces any earlier one
                    // there; a null model or LiveData gives null text. Note and plate use slots 1
                    // and 2 in the same way.
                    updateLiveDataRegistration(0, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }

                    viewModelDescriptionGetValueJavaLangString = viewModelDescriptionGetValue;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.note
                    viewModelNote = viewModel != null ? viewModel.getNote() : null;
                    updateLiveDataRegistration(1, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }

                    viewModelNoteGetValueJavaLangString = viewModelNoteGetValue;
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.plate
                    viewModelPlate = viewModel != null ? viewModel.getPlate() : null;
                    updateLiveDataRegistration(2, viewModelPlate);


                    if (viewModelPlate != null) {
                        // read viewModel.plate.getValue()
                        viewModelPlateGetValue = viewModelPlate.getValue();
                    }
            }
        }

        // Each view is set only under the mask that read its value, so a field that was skipped
        // keeps its current text.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelDescriptionGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, viewModelNoteGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlate, viewModelPlateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
