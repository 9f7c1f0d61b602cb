/*
 * Shows the DVR selector dialog's empty-state image and text only when the VMCameras model's
 * hasDvr LiveData is not true, and hides them otherwise. setViewModel and the hasDvr observer set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits,
 * re-reads hasDvr, keeps observing the current LiveData and applies one visibility to both views.
 * Bit 0x1 marks a hasDvr change, 0x2 a new model and 0x4 a full refresh; every pass checks mask
 * 0x7, so any bit recomputes both views.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

public class FragmentDialogDvrSelectorBindingImpl extends FragmentDialogDvrSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 hold views found by id; slots 0 to 2 are the root layout and the two
        // empty-state views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.ibClose, 3);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSelectorTitle, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.swRefresh, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.rvDvrList, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout dvrSelectorLayout;

    public FragmentDialogDvrSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDialogDvrSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used as localFieldId 0 for hasDvr. The indices must agree with
        // sViewsWithIds, or the casts fail or assign the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivNoCommonAreaAvailable.setTag(null);
        this.dvrSelectorLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.dvrSelectorLayout.setTag(null);
        this.tvNoCommonAreaAvailable.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, which lies in mask 0x7, and
        // queues the first full pass.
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
        // Only id 21 is accepted; other ids return false and change nothing, and a wrong object
        // type throws ClassCastException.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.camera.VMCameras) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras ViewModel) {
        // Bit 0x2 makes the next pass read hasDvr from the new model and move the observer to its
        // LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered; any other slot returns false, so no rebind is asked
        // for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasDvr((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasDvr(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasDvr, int fieldId) {
        // fieldId 0 signals a new LiveData value; it sets bit 0x1 and returns true to request a
        // rebind.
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
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // new bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.camera.VMCameras viewModel = mViewModel;
        java.lang.Boolean viewModelHasDvrGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasDvrGetValue = false;
        boolean isNotViewModelHasDvrGetValue = false;
        int isNotViewModelHasDvrGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasDvr = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasDvr
                    viewModelHasDvr = viewModel.getHasDvr();
                }
                // Passing null when there is no model drops the earlier observer, so an old model
                // can no longer trigger rebinds.
                updateLiveDataRegistration(0, viewModelHasDvr);


                // Example: no model or a null value leaves viewModelHasDvrGetValue null; safeUnbox
                // gives false, the negation gives true, and both empty-state views become VISIBLE.
                // Only a value of true hides them.
                if (viewModelHasDvr != null) {
                    // read viewModel.hasDvr.getValue()
                    viewModelHasDvrGetValue = viewModelHasDvr.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasDvr.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasDvrGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDvrGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasDvr.getValue())
                isNotViewModelHasDvrGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelHasDvrGetValue;
            if((dirtyFlags & 0x7L) != 0) {
                if(isNotViewModelHasDvrGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasDvr.getValue()) ? View.VISIBLE : View.GONE
                isNotViewModelHasDvrGetValueViewVISIBLEViewGONE = ((isNotViewModelHasDvrGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both views take the same value, so they always appear and disappear together.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivNoCommonAreaAvailable.setVisibility(isNotViewModelHasDvrGetValueViewVISIBLEViewGONE);
            this.tvNoCommonAreaAvailable.setVisibility(isNotViewModelHasDvrGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
