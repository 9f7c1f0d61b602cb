/*
 * Binds the guest viewer layout so that tvName shows the current value of the model's name
 * LiveData. setViewModel, a change of that LiveData, and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes the bits, re-registers the name
 * observation and writes the text. The single mask 0x7 covers all three bits, so any combination
 * leads to the same full refresh of tvName.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUiguestViewerStepMainBindingImpl extends FragmentUiguestViewerStepMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 hold the container and the title view, which are located by id; slots 0 and 1
     * are the root scroll view and tvName.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_guest_viewer, 2);
        sViewsWithIds.put(R.id.tvNameTitle, 3);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentUiguestViewerStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root for 4 bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUiguestViewerStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of LiveData slots this binding uses: only the name, at slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root scroll view has no field in the parent class, so this subclass keeps its own
        // reference.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Assigning it also replaces the initial all-ones
                // value, leaving one pending pass.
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
        // 21 is the only variable id accepted; any other id returns false.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.guest.VMGuestViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.guest.VMGuestViewer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model, so the name LiveData is read again from it. A null model
            // leaves tvName with null text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true lets the base class schedule the rebind.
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
        // Snapshots and clears the bits under the lock, so updates arriving mid-pass set new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (mViewModel != null) {
                    // read viewModel.name
                    viewModelName = mViewModel.getName();
                }
                // For a null model this passes null, which stops observing the LiveData that slot
                // 0 held before.
                updateLiveDataRegistration(0, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null text, from a missing model, LiveData or value, goes to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGetValue);
        }
    }

}
