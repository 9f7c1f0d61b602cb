/*
 * Drives the equipment selector dialog's empty-state image and text from the VMQrCode model's
 * withoutEquipments LiveData. Setting the model or a new LiveData value only sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits, re-reads the
 * value, keeps the LiveData observed in slot 0 and sets both visibilities. Bit 0x1 marks a value
 * change, 0x2 a new model and 0x4 a full refresh; all three fall within mask 0x7.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

/**
 * Shows the "no common area" image and text when withoutEquipments is true, and hides them
 * otherwise.
 */
public class FragmentDialogEquipmentSelectorBindingImpl extends FragmentDialogEquipmentSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing nested to map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibClose, 3);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSelectorTitle, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.swRefresh, 5);
        // Slots 3 to 6 are found by id; slots 0 to 2, the root and the two empty-state views, are
        // the ones the constructor un-tags.
        sViewsWithIds.put(R.id.rvEquipments, 6);
    }

    public FragmentDialogEquipmentSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, matching the highest index, 6, used in the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDialogEquipmentSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot for withoutEquipments. The index order must match
        // sViewsWithIds and the layout, or the casts throw or fill the wrong fields.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.dialogEquipmentSelector.setTag(null);
        this.ivNoCommonAreaAvailable.setTag(null);
        this.tvNoCommonAreaAvailable.setTag(null);
        setRootTag(root);
        // Queues the first pass; with no model set yet, that pass makes both empty-state views
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones start value of mDirtyFlags, and 0x4 & 0x7 is
                // non-zero, so the pass recomputes everything.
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
        // Id 21 is the only accepted variable; a mismatched object type throws ClassCastException,
        // and other ids return false.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode ViewModel) {
        // Bit 0x2 makes the next pass read withoutEquipments from this model and move the slot 0
        // observer to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWithoutEquipments((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWithoutEquipments(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithoutEquipments, int fieldId) {
        // Only fieldId 0, a new LiveData value, sets bit 0x1 and asks for a rebind by returning
        // true.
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
            // Snapshot and reset under the lock, so a change during the pass sets fresh bits
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWithoutEquipmentsGetValue = false;
        int tvNoCommonAreaAvailableViewNoCommonAreaAvailableViewGONE = 0;
        java.lang.Boolean viewModelWithoutEquipmentsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWithoutEquipments = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.withoutEquipments
                    viewModelWithoutEquipments = viewModel.getWithoutEquipments();
                }
                // With no model this registers null, dropping the previous LiveData so it no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelWithoutEquipments);


                // Example: a null model or null value leaves the Boolean null, safeUnbox yields
                // false, and both views become GONE; only true shows them.
                if (viewModelWithoutEquipments != null) {
                    // read viewModel.withoutEquipments.getValue()
                    viewModelWithoutEquipmentsGetValue = viewModelWithoutEquipments.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.withoutEquipments.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelWithoutEquipmentsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithoutEquipmentsGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelWithoutEquipmentsGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.withoutEquipments.getValue()) ? View.VISIBLE : View.GONE
                tvNoCommonAreaAvailableViewNoCommonAreaAvailableViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelWithoutEquipmentsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both views share one computed value, so they always change visibility together.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivNoCommonAreaAvailable.setVisibility(tvNoCommonAreaAvailableViewNoCommonAreaAvailableViewGONE);
            this.tvNoCommonAreaAvailable.setVisibility(tvNoCommonAreaAvailableViewNoCommonAreaAvailableViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
