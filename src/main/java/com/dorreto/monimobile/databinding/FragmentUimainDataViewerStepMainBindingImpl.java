/*
 * Shows the branch line, area code and phone of a VMMainDataViewer as read-only text and updates
 * each TextView when its LiveData<String> changes. setViewModel and LiveData changes set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits, re-registers and
 * reads only the LiveData whose own bit or the view model bit is set, then writes their values.
 * Nothing flows back from the views, so no text watchers are installed.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUimainDataViewerStepMainBindingImpl extends FragmentUimainDataViewerStepMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The three title views carry no bound value and are placed by id into slots 4 to 6.
        sViewsWithIds.put(R.id.tvBranchLineTitle, 4);
        sViewsWithIds.put(R.id.tvAreacodeTitle, 5);
        sViewsWithIds.put(R.id.tvPhoneTitle, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentUimainDataViewerStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots that the constructor hands on in the base class's
        // parameter order, for example slot 2 becomes tvAreaCode and slot 5 tvAreacodeTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUimainDataViewerStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 phone, 1 ddd, 2 branchLine.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAreaCode.setTag(null);
        this.tvBranchLine.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // The first pass reads and writes all three views, because 0x10 is in every read mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x10 only forces a full refresh; it gates no other step.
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
        // Only id 21 is routed to setViewModel; another id returns false, and an object of another
        // type makes the cast throw.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.maindata.VMMainDataViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.maindata.VMMainDataViewer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model as replaced and is part of all three read masks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts are to LiveData rather than MutableLiveData, since values are only
                // read.
                return onChangeViewModelPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDdd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBranchLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // fieldId 0 is the only change kind handled; the true return asks the base class to
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDdd(androidx.lifecycle.LiveData<java.lang.String> ViewModelDdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBranchLine(androidx.lifecycle.LiveData<java.lang.String> ViewModelBranchLine, int fieldId) {
        if (fieldId == 0) {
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
        // Snapshot and clear under the lock; bits set while this runs schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBranchLineGetValue = null;
        com.dorreto.monimobile.viewmodel.realty.maindata.VMMainDataViewer viewModel = mViewModel;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBranchLine = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDdd = null;
        java.lang.String viewModelDddGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. Example after setViewModel: flags 0x8 match 0x19, 0x1a and
            // 0x1c, so all three slots are re-registered against the new view model's LiveData and
            // all three views are rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    viewModelPhone = (viewModel != null) ? viewModel.getPhone() : null;

                    // When the view model or its phone LiveData is null, slot 0 is registered
                    // against null and tvPhone gets null text.
                    updateLiveDataRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    viewModelDdd = (viewModel != null) ? viewModel.getDdd() : null;

                    updateLiveDataRegistration(1, viewModelDdd);


                    if (viewModelDdd != null) {
                        viewModelDddGetValue = viewModelDdd.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    viewModelBranchLine = (viewModel != null) ? viewModel.getBranchLine() : null;

                    updateLiveDataRegistration(2, viewModelBranchLine);


                    if (viewModelBranchLine != null) {
                        viewModelBranchLineGetValue = viewModelBranchLine.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is set only when its value was
        // fetched in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaCode, viewModelDddGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchLine, viewModelBranchLineGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.ddd
        flag 2 (0x4L): viewModel.branchLine
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
