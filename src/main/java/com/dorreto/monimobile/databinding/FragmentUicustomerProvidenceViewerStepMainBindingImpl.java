/*
 * Shows seven text fields of a VMCustomerProvidenceViewer (name, email, phone and cellphone with
 * their area codes, and note) in TextViews under a ScrollView root, and keeps them current while
 * those LiveData values change. setViewModel stores the model, marks it dirty and requests a
 * rebind. The later executeBindings pass reads each LiveData, observes it under a local field id
 * from 0 to 6, and writes its value with setText. When an observed LiveData changes, onFieldChange
 * turns its id into one dirty bit, so the next pass rewrites only that TextView. All of this
 * coordinates through mDirtyFlags, which is read and written only under synchronized(this).
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUicustomerProvidenceViewerStepMainBindingImpl extends FragmentUicustomerProvidenceViewerStepMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that carry no binding expression to fixed slots 8–15 of the bindings array;
        // slots 0–7 hold the root and the seven bound TextViews, so new entries must use indexes
        // that are still free.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_customer_providence_viewer, 8);
        sViewsWithIds.put(R.id.tvNameTitle, 9);
        sViewsWithIds.put(R.id.tvEmailTitle, 10);
        sViewsWithIds.put(R.id.tvAreaCodePhoneTitle, 11);
        sViewsWithIds.put(R.id.tvPhoneTitle, 12);
        sViewsWithIds.put(R.id.tvAreaCodeCellphoneTitle, 13);
        sViewsWithIds.put(R.id.tvCellphoneTitle, 14);
        sViewsWithIds.put(R.id.tvNoteTitle, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentUicustomerProvidenceViewerStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array size, one slot for each index 0–15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUicustomerProvidenceViewerStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching slots 0–6 in onFieldChange. The casts
        // must follow the superclass constructor's parameter order exactly, or views would be
        // assigned to the wrong fields.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tags that mapBindings used to find the bound views, so those views
        // keep no leftover tag.
        this.mboundView0.setTag(null);
        this.tvAreaCodeCellphone.setTag(null);
        this.tvAreaCodePhone.setTag(null);
        this.tvCellphone.setTag(null);
        this.tvEmail.setTag(null);
        this.tvName.setTag(null);
        this.tvNote.setTag(null);
        this.tvPhone.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first bind, so every TextView gets its initial value even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8, above the seven field bits and the view-model bit 0x80, and
                // every mask in executeBindings contains it (0x181 = 0x100 | 0x80 | 0x1). This one
                // bit therefore refreshes every view, so plain assignment is enough.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before invalidateAll runs, mDirtyFlags still holds its all-ones start value, so this
            // also reports true then.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 is the only variable this binding accepts. Any other id returns false and changes
        // nothing.
        if (28 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidenceViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidenceViewer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of all seven read masks, so a new model makes every LiveData be fetched
            // again and observed again from that model.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of this binding that property 28 changed, before the rebind is queued.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. An
        // unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCellPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAreaCodePhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAreaCodeCellPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all marks the view dirty. It sets bit 0x1 and returns true so a rebind
     * follows. The next six handlers follow the same pattern, with bits 0x2, 0x4, 0x8, 0x10, 0x20
     * and 0x40 for slots 1–6.
     */
    private boolean onChangeViewModelCellPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelCellPhone, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaCodePhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelAreaCodePhone, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.LiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaCodeCellPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelAreaCodeCellPhone, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 is the highest field bit, which leaves 0x80 for the view model and 0x100 for a full
     * refresh.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step. A change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCellPhoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCellPhone = null;
        java.lang.String viewModelAreaCodePhoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAreaCodePhone = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelNoteGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNote = null;
        java.lang.String viewModelAreaCodeCellPhoneGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAreaCodeCellPhone = null;
        // The model is read once, so all branches of this pass use the same instance even if
        // setViewModel runs meanwhile.
        com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidenceViewer viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;

        // 0x1ff covers all nine bits. With none set, no LiveData is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs only for a full refresh, a new model or a cellPhone change. For example,
            // dirtyFlags 0x4 (email only) skips this branch and leaves tvCellphone untouched.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cellPhone
                        viewModelCellPhone = viewModel.getCellPhone();
                    }
                    // Registers slot 0 even when the LiveData is null, so observation of a
                    // LiveData from a previous model is replaced or dropped rather than kept.
                    updateLiveDataRegistration(0, viewModelCellPhone);


                    // With no model or no LiveData, the value stays null and null is what reaches
                    // setText.
                    if (viewModelCellPhone != null) {
                        // read ViewModel.cellPhone.getValue()
                        viewModelCellPhoneGetValue = viewModelCellPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.areaCodePhone
                        viewModelAreaCodePhone = viewModel.getAreaCodePhone();
                    }
                    updateLiveDataRegistration(1, viewModelAreaCodePhone);


                    if (viewModelAreaCodePhone != null) {
                        // read ViewModel.areaCodePhone.getValue()
                        viewModelAreaCodePhoneGetValue = viewModelAreaCodePhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(2, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read ViewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read ViewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                    updateLiveDataRegistration(4, viewModelNote);


                    if (viewModelNote != null) {
                        // read ViewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.areaCodeCellPhone
                        viewModelAreaCodeCellPhone = viewModel.getAreaCodeCellPhone();
                    }
                    updateLiveDataRegistration(5, viewModelAreaCodeCellPhone);


                    if (viewModelAreaCodeCellPhone != null) {
                        // read ViewModel.areaCodeCellPhone.getValue()
                        viewModelAreaCodeCellPhoneGetValue = viewModelAreaCodeCellPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(6, viewModelName);


                    if (viewModelName != null) {
                        // read ViewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read above, so a TextView is set only in a pass
        // where its value was actually computed.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaCodeCellphone, viewModelAreaCodeCellPhoneGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaCodePhone, viewModelAreaCodePhoneGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCellphone, viewModelCellPhoneGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, viewModelNoteGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
