/*
 * Binds a VMMessages view model to the filter header by showing or hiding the chip group cgFilters
 * and the title tvFilterTitle together, based on viewModel.filtersVisible. setViewModel,
 * invalidateAll and the filtersVisible observer each set a bit in mDirtyFlags. executeBindings
 * clears the bits, re-registers the observer on the current view model's LiveData and applies the
 * visibility. ivFilterAdd and tvFilterAdd are only located by id and receive no data.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

public class FragmentUimessageFilterBindingImpl extends FragmentUimessageFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivFilterAdd, 3);
        sViewsWithIds.put(R.id.tvFilterAdd, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 means filtersVisible changed, 0x2 view model replaced and 0x4 full rebind.
     * Starting at -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentUimessageFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is tvFilterTitle and 2 is cgFilters, none of them in
        // sViewsWithIds; 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUimessageFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed field, slot 0, for filtersVisible.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.cgFilters.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilterTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any bit in 0x7 triggers the whole update in executeBindings, so setting 0x4
                // alone is enough.
                mDirtyFlags = 0x4L;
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
        // 21 is this binding's id for viewModel, also passed to notifyPropertyChanged; other ids
        // return false.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.messages.VMMessages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.messages.VMMessages ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the filtersVisible LiveData registered in executeBindings; other slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFiltersVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFiltersVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFiltersVisible, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a change during this pass schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.messages.VMMessages viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFiltersVisible = null;
        java.lang.Boolean viewModelFiltersVisibleGetValue = null;
        int viewModelFiltersVisibleViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.filtersVisible
                    viewModelFiltersVisible = viewModel.getFiltersVisible();
                }
                // Passing null when there is no view model drops the observer left on the previous
                // one's filtersVisible.
                updateLiveDataRegistration(0, viewModelFiltersVisible);


                if (viewModelFiltersVisible != null) {
                    // read viewModel.filtersVisible.getValue()
                    viewModelFiltersVisibleGetValue = viewModelFiltersVisible.getValue();
                }

            // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or
            // value hides both views.
            viewModelFiltersVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFiltersVisibleGetValue);
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelFiltersVisibleGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.filtersVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelFiltersVisibleViewGONEViewVISIBLE = ((viewModelFiltersVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: filtersVisible true gives View.VISIBLE for both views; false or null gives
            // View.GONE, which also removes their space from the layout.
            this.cgFilters.setVisibility(viewModelFiltersVisibleViewGONEViewVISIBLE);
            this.tvFilterTitle.setVisibility(viewModelFiltersVisibleViewGONEViewVISIBLE);
        }
    }
}
