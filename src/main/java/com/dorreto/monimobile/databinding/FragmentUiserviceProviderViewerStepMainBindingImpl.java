/*
 * Fills twelve TextViews from twelve LiveData<String> properties of a VMServiceProviderViewer and
 * keeps them current as those values change. A 64-bit dirty mask drives the work: bits 0x1 to
 * 0x800 each mark one LiveData, 0x1000 marks a new view model and 0x2000 marks a full refresh.
 * setViewModel, invalidateAll and the per-property change handlers only set bits and ask for a
 * rebind. executeBindings later takes and clears the mask, re-reads and re-observes just the
 * marked properties, then writes their text. Every read and write of the mask synchronizes on the
 * binding itself.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

/**
 * Concrete binding whose superclass holds the TextView fields and the mViewModel reference; this
 * class adds change tracking and the text writes.
 */
public class FragmentUiserviceProviderViewerStepMainBindingImpl extends FragmentUiserviceProviderViewerStepMainBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static and shared by every instance; it is filled once in the static block below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to slots 13 to 25 of the bindings
        // array. Slot 0 is the root ScrollView, and slots 1 to 12 are filled by mapBindings
        // without this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_service_provider_viewer, 13);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvCPFTitle, 14);
        sViewsWithIds.put(R.id.tvRGTitle, 15);
        sViewsWithIds.put(R.id.tvNameTitle, 16);
        sViewsWithIds.put(R.id.tvServiceTypeTitle, 17);
        sViewsWithIds.put(R.id.tvBranchLineTitle, 18);
        sViewsWithIds.put(R.id.tvAreaCodeTitle, 19);
        sViewsWithIds.put(R.id.tvPhoneTitle, 20);
        sViewsWithIds.put(R.id.tvAreaCodeCellphoneTitle, 21);
        sViewsWithIds.put(R.id.tvCellphoneTitle, 22);
        sViewsWithIds.put(R.id.tvStartTitle, 23);
        sViewsWithIds.put(R.id.tvEndTitle, 24);
        sViewsWithIds.put(R.id.tvNoteTitle, 25);
    }
    // views
    private final android.widget.ScrollView scrollView;

    /**
     * Public entry point: resolves all 26 views of the inflated root into one array, then hands
     * the array to the private constructor.
     */
    public FragmentUiserviceProviderViewerStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceProviderViewerStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 12 as the count of observed local fields, matching localFieldId 0 to 11 in
        // onFieldChange. Each array slot is cast to the view type the superclass expects, so the
        // layout must keep these view kinds at these slots.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            );
        // The root ScrollView is held only here; the superclass has no field for it.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tags of the root and of the twelve bound text views once they have been
        // located.
        this.scrollView.setTag(null);
        this.tvAreaCode.setTag(null);
        this.tvAreaCodeCellphone.setTag(null);
        this.tvBranchLine.setTag(null);
        this.tvCPF.setTag(null);
        this.tvCellPhone.setTag(null);
        this.tvEnd.setTag(null);
        this.tvName.setTag(null);
        this.tvNote.setTag(null);
        this.tvPhone.setTag(null);
        this.tvRG.setTag(null);
        this.tvServiceType.setTag(null);
        this.tvStart.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass; this replaces the all-ones start value of mDirtyFlags with
        // just the full-refresh bit 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is assigned, not ORed. Every field test in executeBindings includes 0x2000, so
        // the next pass re-reads and rewrites all twelve views.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work; there are no child bindings whose state would also
        // need checking.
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
        // 21 is the id of the viewModel variable, the same id passed to notifyPropertyChanged
        // below. The cast throws ClassCastException for a non-null object of another type.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderViewer) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 is part of every field mask, so the next pass re-reads all twelve LiveData from
     * the new model and moves the observers over to them. A null model makes every view receive
     * null text.
     */
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderViewer ViewModel) {
        // The reference is written outside the lock; only the dirty bits are synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells listeners of this binding that property 21 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which executeBindings registered a LiveData. The switch
        // routes it to the handler that sets that property's bit. Ids outside 0 to 11 return
        // false, meaning there is nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAreaCodeCellPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEnd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCellPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCpf((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelRg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAreaCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelBranchLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below treats only fieldId 0 as a change. It sets its own bit (here 0x1 for
     * serviceType) and returns true, so the base class schedules a rebind. Any other fieldId
     * leaves the mask unchanged.
     */
    private boolean onChangeViewModelServiceType(androidx.lifecycle.LiveData<java.lang.String> viewModelServiceType, int fieldId) {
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
    private boolean onChangeViewModelStart(androidx.lifecycle.LiveData<java.lang.String> viewModelStart, int fieldId) {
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
    private boolean onChangeViewModelPhone(androidx.lifecycle.LiveData<java.lang.String> viewModelPhone, int fieldId) {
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
    private boolean onChangeViewModelAreaCodeCellPhone(androidx.lifecycle.LiveData<java.lang.String> viewModelAreaCodeCellPhone, int fieldId) {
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
    private boolean onChangeViewModelEnd(androidx.lifecycle.LiveData<java.lang.String> viewModelEnd, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCellPhone(androidx.lifecycle.LiveData<java.lang.String> viewModelCellPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.LiveData<java.lang.String> viewModelNote, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCpf(androidx.lifecycle.LiveData<java.lang.String> viewModelCpf, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRg(androidx.lifecycle.LiveData<java.lang.String> viewModelRg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> viewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAreaCode(androidx.lifecycle.LiveData<java.lang.String> viewModelAreaCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x800 is the highest property bit, just below the view-model bit 0x1000; a new property
     * would need a bit above 0x2000.
     */
    private boolean onChangeViewModelBranchLine(androidx.lifecycle.LiveData<java.lang.String> viewModelBranchLine, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null, so a null view model or a null LiveData gives null text for the
        // affected view.
        java.lang.String viewModelBranchLineGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        // Read once into a local so that every property in this pass comes from the same model,
        // even if setViewModel runs meanwhile.
        com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderViewer viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAreaCode = null;
        java.lang.String viewModelStartGet = null;
        java.lang.String viewModelAreaCodeCellPhoneGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRg = null;
        java.lang.String viewModelNameGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStart = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBranchLine = null;
        java.lang.String viewModelCellPhoneGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEnd = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelRgGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCpf = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCellPhone = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelNoteGet = null;
        java.lang.String viewModelCpfGet = null;
        java.lang.String viewModelEndGet = null;
        java.lang.String viewModelAreaCodeGet = null;
        java.lang.String viewModelServiceTypeGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNote = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelServiceType = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAreaCodeCellPhone = null;

        // 0x3fff covers all fourteen bits in use; when none is set the whole read phase is
        // skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // The mask is the property's own bit 0x1 plus 0x1000 (new model) plus 0x2000 (full
            // refresh). After setViewModel the dirty value is 0x1000, and 0x1000 & 0x3001 is
            // non-zero, so serviceType is re-read, as is every other property.
            if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.serviceType
                    viewModelServiceType = viewModel.getServiceType();
                }
                // Called even when the LiveData is null, so an observer left on slot 0 by an
                // earlier model is removed.
                updateLiveDataRegistration(0, viewModelServiceType);


                // getValue can itself return null before the LiveData holds a value; that null
                // goes straight to the view.
                if (viewModelServiceType != null) {
                    // read viewModel.serviceType.getValue()
                    viewModelServiceTypeGet = viewModelServiceType.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.start
                    viewModelStart = viewModel.getStart();
                }
                updateLiveDataRegistration(1, viewModelStart);


                if (viewModelStart != null) {
                    // read viewModel.start.getValue()
                    viewModelStartGet = viewModelStart.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(2, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGet = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.areaCodeCellPhone
                    viewModelAreaCodeCellPhone = viewModel.getAreaCodeCellPhone();
                }
                updateLiveDataRegistration(3, viewModelAreaCodeCellPhone);


                if (viewModelAreaCodeCellPhone != null) {
                    // read viewModel.areaCodeCellPhone.getValue()
                    viewModelAreaCodeCellPhoneGet = viewModelAreaCodeCellPhone.getValue();
                }
            }
            // Each block repeats the same three steps: fetch the LiveData from the model,
            // re-register it under its slot, then read its value. Adding a property therefore
            // needs a new bit, slot, handler, read block and write block.
            if ((dirtyFlags & 0x3010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.end
                    viewModelEnd = viewModel.getEnd();
                }
                updateLiveDataRegistration(4, viewModelEnd);


                if (viewModelEnd != null) {
                    // read viewModel.end.getValue()
                    viewModelEndGet = viewModelEnd.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cellPhone
                    viewModelCellPhone = viewModel.getCellPhone();
                }
                updateLiveDataRegistration(5, viewModelCellPhone);


                if (viewModelCellPhone != null) {
                    // read viewModel.cellPhone.getValue()
                    viewModelCellPhoneGet = viewModelCellPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNote = viewModel.getNote();
                }
                updateLiveDataRegistration(6, viewModelNote);


                if (viewModelNote != null) {
                    // read viewModel.note.getValue()
                    viewModelNoteGet = viewModelNote.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cpf
                    viewModelCpf = viewModel.getCpf();
                }
                updateLiveDataRegistration(7, viewModelCpf);


                if (viewModelCpf != null) {
                    // read viewModel.cpf.getValue()
                    viewModelCpfGet = viewModelCpf.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rg
                    viewModelRg = viewModel.getRg();
                }
                updateLiveDataRegistration(8, viewModelRg);


                if (viewModelRg != null) {
                    // read viewModel.rg.getValue()
                    viewModelRgGet = viewModelRg.getValue();
                }
            }
            // Example: a change to name sets only 0x200. Here 0x200 & 0x3200 is non-zero while the
            // other eleven tests fail, so only tvName is re-read and rewritten.
            if ((dirtyFlags & 0x3200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(9, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGet = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.areaCode
                    viewModelAreaCode = viewModel.getAreaCode();
                }
                updateLiveDataRegistration(10, viewModelAreaCode);


                if (viewModelAreaCode != null) {
                    // read viewModel.areaCode.getValue()
                    viewModelAreaCodeGet = viewModelAreaCode.getValue();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.branchLine
                    viewModelBranchLine = viewModel.getBranchLine();
                }
                // Slot numbers 0 to 11 used in these calls must match the cases in onFieldChange
                // and the bits that each handler sets.
                updateLiveDataRegistration(11, viewModelBranchLine);


                if (viewModelBranchLine != null) {
                    // read viewModel.branchLine.getValue()
                    viewModelBranchLineGet = viewModelBranchLine.getValue();
                }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is touched only when
        // its value was just read; other views keep their text.
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaCode, viewModelAreaCodeGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaCodeCellphone, viewModelAreaCodeCellPhoneGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchLine, viewModelBranchLineGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCPF, viewModelCpfGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCellPhone, viewModelCellPhoneGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, viewModelEndGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, viewModelNoteGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRG, viewModelRgGet);
        }
        // Writes run in a different order from the reads, but each view depends on a single
        // property, so the order has no effect.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceType, viewModelServiceTypeGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, viewModelStartGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
