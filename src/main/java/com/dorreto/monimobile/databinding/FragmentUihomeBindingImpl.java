/*
 * Applies the home view model to the fragment_uihome views: the progress bar shows while the
 * model's asyncProcess LiveData holds true and is hidden otherwise. Each state change sets a bit
 * in mDirtyFlags under the instance lock and asks for a rebind. Bit 0x1 marks a new LiveData
 * value, 0x2 a new view model and 0x4 a full invalidation. executeBindings later takes and clears
 * those bits, re-registers the LiveData observer and writes the visibility.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dorreto.MoniMobile.R;

public class FragmentUihomeBindingImpl extends FragmentUihomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 2 of the bindings array is the view with id rvWidgets. Index 0 is the root and
        // index 1 the progress bar, which together make the 3 slots mapped below.
        sViewsWithIds.put(R.id.rvWidgets, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUihomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUihomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; slot 0 watches the asyncProcess LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags used to locate bound views during mapping, now that the views are
        // captured.
        this.asyncProccess.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings passes the
        // 0x7 mask and sets the initial visibility.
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
        // 21 is the generated id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.home.VMHome) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.home.VMHome ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the binding's own viewModel property; 21 is the same id checked in
        // setVariable.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered in executeBindings by updateLiveDataRegistration, so the
                // object here is the asyncProcess LiveData.
                return onChangeViewModelAsyncProcess((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAsyncProcess(LiveData<java.lang.Boolean> ViewModelAsyncProcess, int fieldId) {
        switch (fieldId) {
            // Sets only the LiveData bit. Returning true tells the base class a rebind is needed;
            // any other field id returns false and leaves the flags unchanged.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.home.VMHome viewModel = mViewModel;
        int viewModelAsyncProcessVisibilityViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAsyncProcess = null;
        java.lang.Boolean viewModelAsyncProcessGetValue = null;
        boolean viewModelAsyncProcessGetValueBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.asyncProcess
                    viewModelAsyncProcess = viewModel.getAsyncProcess();
                }
                // Moves the slot 0 observer to the current LiveData; with no view model this
                // passes null and stops observing the previous LiveData.
                updateLiveDataRegistration(0, viewModelAsyncProcess);


                if (viewModelAsyncProcess != null) {
                    // read viewModel.asyncProcess.getValue()
                    viewModelAsyncProcessGetValue = viewModelAsyncProcess.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.asyncProcess.getValue())
                viewModelAsyncProcessGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAsyncProcessGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelAsyncProcessGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.asyncProcess.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelAsyncProcessVisibilityViewVISIBLEViewINVISIBLE = ((viewModelAsyncProcessGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.asyncProccess.setVisibility(viewModelAsyncProcessVisibilityViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
