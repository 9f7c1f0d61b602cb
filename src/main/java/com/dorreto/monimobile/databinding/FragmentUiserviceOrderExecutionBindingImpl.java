/*
 * Keeps a TextView showing the string held in a view model's details LiveData. The text is
 * refreshed when the view model is replaced, when the LiveData gets a new value, or when
 * everything is invalidated. Each trigger sets one bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears all bits at once, re-reads the view
 * model, re-registers the single observed LiveData in slot 0 and pushes its value into the text
 * view. The constructor ends with invalidateAll, so the first pass runs even before any view model
 * is set.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUiserviceOrderExecutionBindingImpl extends FragmentUiserviceOrderExecutionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentUiserviceOrderExecutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-element array with the root layout at index 0 and the text view
        // at index 1. No included layouts or id lookups are needed, so both tables passed here are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrderExecutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which is the one used for the details
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Both bound views have their tags cleared once mapBindings has located them.
        this.clServiceOrderExecution.setTag(null);
        this.tvExecution.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which alone satisfies the 0x7 mask in executeBindings. The first pass
        // therefore reads whatever view model is present, possibly none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the id 21 is accepted. Any other id leaves the state unchanged and returns false to
        // report that nothing was set.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderExecution) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderExecution ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding learn that the
        // view model changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetails((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDetails, int fieldId) {
        // Only field id 0 marks the text stale. Any other id returns false and causes no rebind.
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
            // Snapshot and reset under the lock, so a change arriving during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderExecution viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDetails = null;
        java.lang.String viewModelDetailsGetValue = null;

        // 0x7 is 0x1 | 0x2 | 0x4, so any of the three triggers leads to a full re-read. For
        // example, setViewModel sets 0x2, and 0x2 & 0x7 = 2.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.details
                    viewModelDetails = viewModel.getDetails();
                }
                // With a null view model, null is registered, which drops observation of any
                // earlier LiveData so it no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelDetails);

                if (viewModelDetails != null) {
                    // read viewModel.details.getValue()
                    viewModelDetailsGetValue = viewModelDetails.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing view model or an empty LiveData yields null here, and the text is set from
            // that null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExecution, viewModelDetailsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.details
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
