/*
 * Backs the dweller viewer layout by copying ten LiveData<String> values from VMDwellerViewer into
 * ten TextViews. It tracks what needs refreshing in a bitmask, mDirtyFlags. Bits 0–9 stand for the
 * individual LiveData, bit 10 (0x400) for a new view model, and bit 11 (0x800) for a full
 * invalidation. setViewModel, invalidateAll and the LiveData change callbacks routed through
 * onFieldChange only set bits and request a rebind. executeBindings later takes the bits, re-reads
 * the flagged values, re-registers observers on the LiveData it read, and writes only the affected
 * TextViews. Every read and write of mDirtyFlags is synchronized on this binding.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class FragmentUidwellerViewerStepMainBindingImpl extends FragmentUidwellerViewerStepMainBinding {

    /**
     * No included sub-layouts, so there are no child bindings to build or to check in
     * hasPendingBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the views that carry no data expressions, found by Android id, to slots 11–21 of the
     * bindings array. Slots 0–10 hold the root and the ten value TextViews, which are found by
     * their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_service_provider_viewer, 11);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvCPFTitle, 12);
        sViewsWithIds.put(R.id.tvRGTitle, 13);
        sViewsWithIds.put(R.id.tvNameTitle, 14);
        sViewsWithIds.put(R.id.tvEmailTitle, 15);
        sViewsWithIds.put(R.id.tvAreaCodeCellphoneTitle, 16);
        sViewsWithIds.put(R.id.tvCellphoneTitle, 17);
        sViewsWithIds.put(R.id.tvAreaCodeWorkPhoneTitle, 18);
        sViewsWithIds.put(R.id.tvWorkPhoneTitle, 19);
        sViewsWithIds.put(R.id.tvExtensionWorkPhoneTitle, 20);
        sViewsWithIds.put(R.id.tvBirthTitle, 21);
    }
    /**
     * Root ScrollView at slot 0. The base class has no field for it, so only this subclass
     * references it.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the root's view tree once and fills an array of 22 slots, one for each
     * view this binding references.
     */
    public FragmentUidwellerViewerStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentUidwellerViewerStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of LiveData observer slots, matching the cases in onFieldChange and the
        // indices passed to updateLiveDataRegistration. The array indices are reordered to fit the
        // base constructor's parameter order. For example, tvAreaCodeCellphone comes from slot 5
        // while its title comes from slot 16.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that mapBindings used to find the root and the bound TextViews.
        this.mboundView0.setTag(null);
        this.tvAreaCodeCellphone.setTag(null);
        this.tvAreaCodeWorkPhone.setTag(null);
        this.tvBirth.setTag(null);
        this.tvCPF.setTag(null);
        this.tvCellphone.setTag(null);
        this.tvEmail.setTag(null);
        this.tvExtensionWorkPhone.setTag(null);
        this.tvName.setTag(null);
        this.tvRG.setTag(null);
        this.tvWorkPhone.setTag(null);
        // Tags the root with this binding, which is how bind() and DataBindingUtil.getBinding find
        // an existing binding for the view.
        setRootTag(root);
        // Makes the first executeBindings pass read and write all ten fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
        // 21 is the variable id this binding treats as viewModel. Any other id changes nothing and
        // returns false, telling the caller the variable does not belong to this layout.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x400, which every per-field mask includes. The next pass therefore re-fetches all ten
     * LiveData from the new model and moves the observers onto them. Passing null results in all
     * ten TextViews being given null text.
     */
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerViewer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of this binding's own viewModel property, separate from the UI rebind
        // scheduled next.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, for example 9 for name.
     * Returns true only when a dirty bit was set, which asks for a rebind. Ids outside 0–9 return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExtensionWorkPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWorkPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCellPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAreaCodeWorkPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBirth((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCpf((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAreaCodeCellPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelRg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole value, marks the field dirty. The OR keeps bits set by
     * earlier changes that have not yet been bound. Each of the nine handlers below follows the
     * same pattern with its own bit.
     */
    private boolean onChangeViewModelExtensionWorkPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelExtensionWorkPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelWorkPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCellPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelCellPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaCodeWorkPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelAreaCodeWorkPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirth(androidx.lifecycle.LiveData<java.lang.String> ViewModelBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCpf(androidx.lifecycle.LiveData<java.lang.String> ViewModelCpf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaCodeCellPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelAreaCodeCellPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRg(androidx.lifecycle.LiveData<java.lang.String> ViewModelRg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Name uses bit 9 (0x200). Only the 0xe00 mask in executeBindings includes it, so a change
     * here rewrites tvName alone.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // bits in the cleared word and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null. Fields that are not selected keep null, but their setText
        // calls are skipped too, so an unchanged view never receives that null.
        java.lang.String ViewModelExtensionWorkPhoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelWorkPhone = null;
        java.lang.String ViewModelCpfGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelExtensionWorkPhone = null;
        java.lang.String ViewModelAreaCodeCellPhoneGetValue = null;
        java.lang.String ViewModelBirthGetValue = null;
        // Local copy so every read in this pass uses the same model, even if setViewModel runs
        // meanwhile.
        com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerViewer viewModel = mViewModel;
        java.lang.String ViewModelNameGetValue = null;
        java.lang.String ViewModelWorkPhoneGetValue = null;
        java.lang.String ViewModelEmailGetValue = null;
        java.lang.String ViewModelCellPhoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelName = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelRg = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelCpf = null;
        java.lang.String ViewModelRgGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelAreaCodeWorkPhone = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelCellPhone = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelAreaCodeCellPhone = null;
        java.lang.String ViewModelAreaCodeWorkPhoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelBirth = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelEmail = null;

        // 0xfff covers all twelve bits. When none is set, all reads are skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 combines the field's own bit 0x1 with 0x400 (new model) and 0x800
            // (invalidateAll). For example, a name change gives dirtyFlags 0x200. Only 0xe00
            // matches, because 0x200 & 0xe00 is 0x200, while 0xd00 and the other masks give 0.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.extensionWorkPhone
                        ViewModelExtensionWorkPhone = viewModel.getExtensionWorkPhone();
                    }
                    // Must run on every selected pass, even when the model is null. Passing null
                    // drops the observer on the previous LiveData. Passing a different instance
                    // moves observation to it, so the old one no longer marks this binding dirty.
                    updateLiveDataRegistration(0, ViewModelExtensionWorkPhone);


                    // The value stays null when there is no LiveData. getValue itself can also
                    // return null before any value has been set.
                    if (ViewModelExtensionWorkPhone != null) {
                        // read ViewModel.extensionWorkPhone.getValue()
                        ViewModelExtensionWorkPhoneGetValue = ViewModelExtensionWorkPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.workPhone
                        ViewModelWorkPhone = viewModel.getWorkPhone();
                    }
                    updateLiveDataRegistration(1, ViewModelWorkPhone);


                    if (ViewModelWorkPhone != null) {
                        // read ViewModel.workPhone.getValue()
                        ViewModelWorkPhoneGetValue = ViewModelWorkPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cellPhone
                        ViewModelCellPhone = viewModel.getCellPhone();
                    }
                    updateLiveDataRegistration(2, ViewModelCellPhone);


                    if (ViewModelCellPhone != null) {
                        // read ViewModel.cellPhone.getValue()
                        ViewModelCellPhoneGetValue = ViewModelCellPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.areaCodeWorkPhone
                        ViewModelAreaCodeWorkPhone = viewModel.getAreaCodeWorkPhone();
                    }
                    updateLiveDataRegistration(3, ViewModelAreaCodeWorkPhone);


                    if (ViewModelAreaCodeWorkPhone != null) {
                        // read ViewModel.areaCodeWorkPhone.getValue()
                        ViewModelAreaCodeWorkPhoneGetValue = ViewModelAreaCodeWorkPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.birth
                        ViewModelBirth = viewModel.getBirth();
                    }
                    updateLiveDataRegistration(4, ViewModelBirth);


                    if (ViewModelBirth != null) {
                        // read ViewModel.birth.getValue()
                        ViewModelBirthGetValue = ViewModelBirth.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.email
                        ViewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(5, ViewModelEmail);


                    if (ViewModelEmail != null) {
                        // read ViewModel.email.getValue()
                        ViewModelEmailGetValue = ViewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cpf
                        ViewModelCpf = viewModel.getCpf();
                    }
                    updateLiveDataRegistration(6, ViewModelCpf);


                    if (ViewModelCpf != null) {
                        // read ViewModel.cpf.getValue()
                        ViewModelCpfGetValue = ViewModelCpf.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.areaCodeCellPhone
                        ViewModelAreaCodeCellPhone = viewModel.getAreaCodeCellPhone();
                    }
                    updateLiveDataRegistration(7, ViewModelAreaCodeCellPhone);


                    if (ViewModelAreaCodeCellPhone != null) {
                        // read ViewModel.areaCodeCellPhone.getValue()
                        ViewModelAreaCodeCellPhoneGetValue = ViewModelAreaCodeCellPhone.getValue();
                    }
            }
            // 0xd00 is rg's own bit 0x100 plus 0xc00, the new-model and invalidate bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.rg
                        ViewModelRg = viewModel.getRg();
                    }
                    updateLiveDataRegistration(8, ViewModelRg);


                    if (ViewModelRg != null) {
                        // read ViewModel.rg.getValue()
                        ViewModelRgGetValue = ViewModelRg.getValue();
                    }
            }
            // 0xe00 is name's own bit 0x200 plus 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.name
                        ViewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(9, ViewModelName);


                    if (ViewModelName != null) {
                        // read ViewModel.name.getValue()
                        ViewModelNameGetValue = ViewModelName.getValue();
                    }
            }
        }
        // All writes come after all reads and use the same masks as the reads. Each TextView is
        // written exactly when its value was re-read in this pass.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaCodeCellphone, ViewModelAreaCodeCellPhoneGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaCodeWorkPhone, ViewModelAreaCodeWorkPhoneGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirth, ViewModelBirthGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCPF, ViewModelCpfGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCellphone, ViewModelCellPhoneGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, ViewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtensionWorkPhone, ViewModelExtensionWorkPhoneGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ViewModelNameGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRG, ViewModelRgGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkPhone, ViewModelWorkPhoneGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.extensionWorkPhone
        flag 1 (0x2L): viewModel.workPhone
        flag 2 (0x4L): viewModel.cellPhone
        flag 3 (0x8L): viewModel.areaCodeWorkPhone
        flag 4 (0x10L): viewModel.birth
        flag 5 (0x20L): viewModel.email
        flag 6 (0x40L): viewModel.cpf
        flag 7 (0x80L): viewModel.areaCodeCellPhone
        flag 8 (0x100L): viewModel.rg
        flag 9 (0x200L): viewModel.name
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
