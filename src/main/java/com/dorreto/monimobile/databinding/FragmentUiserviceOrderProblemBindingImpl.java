/*
 * Keeps the problem text view in step with a service-order problem view model. setViewModel, or a
 * change reported for the view model's problem LiveData, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes those bits, fetches the LiveData from the current model,
 * reads its value and writes it to tvProblem. The dirty bits are the state these methods share,
 * and each method touches them only inside a block synchronized on the object.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUiserviceOrderProblemBindingImpl extends FragmentUiserviceOrderProblemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the only two views used here are reached through layout tags, so
        // no id-to-slot table is needed.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentUiserviceOrderProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrderProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.ServiceOrderViewerBase.setTag(null);
        this.tvProblem.setTag(null);
        setRootTag(root);
        // Queues the first pass, which writes tvProblem even before a view model is set.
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
        // Variable id 21 is the only one accepted; any other id returns false and leaves the
        // binding unchanged.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderProblem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderProblem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the problem LiveData from the new model and move
            // listener slot 0 onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId equals the slot number given to updateLiveDataRegistration, so 0 is
                // the problem LiveData; other slots report no change.
                return onChangeViewModelProblem((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProblem(androidx.lifecycle.LiveData<java.lang.String> ViewModelProblem, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that lands during this pass
            // sets a new bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> ViewModelProblem = null;
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderProblem ViewModel = mViewModel;
        java.lang.String viewModelProblemGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.problem
                    ViewModelProblem = ViewModel.getProblem();
                }
                // Registering on every pass keeps slot 0 on the current model's LiveData; with no
                // model, null is registered.
                updateLiveDataRegistration(0, ViewModelProblem);


                if (ViewModelProblem != null) {
                    // read ViewModel.problem.value
                    viewModelProblemGetValue = ViewModelProblem.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model, no LiveData or no value yet, viewModelProblemGetValue stays null, and
            // that null is what the text view receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProblem, viewModelProblemGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.problem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
