/*
 * Keeps the digital-keys selector dialog's progress bar, key list and hint in step with two view
 * models. The progress bar follows the customer model's loading LiveData. The list and hint follow
 * the keys model's withoutDigitalKeys LiveData in opposite ways. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and ask for a rebind; executeBindings later takes and clears those
 * bits, re-reads just the affected LiveData, re-registers it in its observer slot and applies the
 * visibilities. Bits 0x1 and 0x2 mark LiveData changes, 0x4 and 0x8 mark new view models, and 0x10
 * marks a full refresh.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

public class FragmentDialogDigitalKeysSelectorBindingImpl extends FragmentDialogDigitalKeysSelectorBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the close button, title and refresh layout
        // go to 4, 5 and 6, while slots 0 to 3 hold the root and the three views whose visibility
        // is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibClose, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSelectorTitle, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.swRefresh, 6);
    }

    public FragmentDialogDigitalKeysSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the seven-slot view array first, because the superclass constructor needs every
        // view already found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDialogDigitalKeysSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives the base class two observer slots: localFieldId 0 is withoutDigitalKeys and
        // 1 is loading. The array indices here must match sViewsWithIds and the layout, or a cast
        // throws ClassCastException or a field gets the wrong view.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The root and the three binding-driven views are the slots absent from sViewsWithIds;
        // their tags are set to null here.
        this.dialogDigitalKeySelector.setTag(null);
        this.pbDigitalKeys.setTag(null);
        this.rvDigitalKeys.setTag(null);
        this.tvHint.setTag(null);
        // Ties this binding to the root view; invalidateAll then queues the first pass so every
        // bound visibility gets set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone falls inside both masks 0x16 and 0x19, so
                // the next pass recomputes everything and earlier bits need not be kept.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due, including the all-ones start value of mDirtyFlags,
            // which the constructor replaces with 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sends an id 25 value to setVmCustomer and an id 21 value to setViewModel; a wrong object
        // type throws ClassCastException, and any other id returns false with nothing changed.
        if (25 == variableId) {
            setVmCustomer((com.dorreto.monimobile.viewmodel.customer.VMCustomer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmCustomer(@Nullable com.dorreto.monimobile.viewmodel.customer.VMCustomer VmCustomer) {
        // Bit 0x4 lies in mask 0x16 but not 0x19 (0x4 & 0x19 is 0), so a new customer model
        // recomputes only the progress bar and leaves the list and hint alone.
        this.mVmCustomer = VmCustomer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys ViewModel) {
        // Bit 0x8 lies only in mask 0x19, so a new keys model refreshes the list and hint but not
        // the progress bar.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWithoutDigitalKeys((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCustomerLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWithoutDigitalKeys(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithoutDigitalKeys, int fieldId) {
        // Only fieldId 0 counts as a change: it sets bit 0x1 and returns true so the base class
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmCustomerLoading, int fieldId) {
        // Same scheme for slot 1, setting bit 0x2, which falls in mask 0x16.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.customer.VMCustomer vmCustomer = mVmCustomer;
        com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWithoutDigitalKeys = null;
        int vmCustomerLoadingViewVISIBLEViewGONE = 0;
        int viewModelWithoutDigitalKeysViewGONERvDigitalKeysViewViewGONE = 0;
        java.lang.Boolean vmCustomerLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmCustomerLoading = null;
        int viewModelWithoutDigitalKeysViewVISIBLERvDigitalKeysViewViewGONE = 0;
        java.lang.Boolean viewModelWithoutDigitalKeysGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWithoutDigitalKeysGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCustomerLoadingGetValue = false;

        // Mask 0x16 is 0x2 | 0x4 | 0x10: a loading change, a new customer model or a full refresh.
        if ((dirtyFlags & 0x16L) != 0) {

                if (vmCustomer != null) {
                    // read vmCustomer.loading
                    vmCustomerLoading = vmCustomer.getLoading();
                }
                // Runs even when vmCustomerLoading is null, which drops any earlier observer in
                // slot 1, so a replaced model stops driving the progress bar.
                updateLiveDataRegistration(1, vmCustomerLoading);


                // A null LiveData leaves the value null, and safeUnbox turns null into false, so a
                // missing model or unset value makes the progress bar GONE.
                if (vmCustomerLoading != null) {
                    // read vmCustomer.loading.getValue()
                    vmCustomerLoadingGetValue = vmCustomerLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vmCustomer.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmCustomerLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCustomerLoadingGetValue);
            if((dirtyFlags & 0x16L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmCustomerLoadingGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vmCustomer.loading.getValue()) ? View.VISIBLE : View.GONE
                vmCustomerLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmCustomerLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x19 is 0x1 | 0x8 | 0x10. Example: if withoutDigitalKeys holds true, the list
        // becomes GONE and the hint VISIBLE; false or null gives the reverse.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.withoutDigitalKeys
                    viewModelWithoutDigitalKeys = viewModel.getWithoutDigitalKeys();
                }
                // Slot 0 is re-registered on each such pass, so the binding follows whichever
                // LiveData the current keys model returns.
                updateLiveDataRegistration(0, viewModelWithoutDigitalKeys);


                if (viewModelWithoutDigitalKeys != null) {
                    // read viewModel.withoutDigitalKeys.getValue()
                    viewModelWithoutDigitalKeysGetValue = viewModelWithoutDigitalKeys.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.withoutDigitalKeys.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelWithoutDigitalKeysGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithoutDigitalKeysGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelWithoutDigitalKeysGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read viewModel.withoutDigitalKeys.getValue() ? View.GONE : View.VISIBLE
                viewModelWithoutDigitalKeysViewGONERvDigitalKeysViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelWithoutDigitalKeysGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.withoutDigitalKeys.getValue() ? View.VISIBLE : View.GONE
                viewModelWithoutDigitalKeysViewVISIBLERvDigitalKeysViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelWithoutDigitalKeysGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same masks guard the writes, so a view is only touched when its value was computed
        // in this pass; otherwise the zero defaults would be applied.
        if ((dirtyFlags & 0x16L) != 0) {

            this.pbDigitalKeys.setVisibility(vmCustomerLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.rvDigitalKeys.setVisibility(viewModelWithoutDigitalKeysViewGONERvDigitalKeysViewViewGONE);
            this.tvHint.setVisibility(viewModelWithoutDigitalKeysViewVISIBLERvDigitalKeysViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
