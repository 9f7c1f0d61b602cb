/*
 * Binds the common-area selector dialog and shows its empty-state image and text only while the
 * view model reports no common area. setViewModel stores the VMPartyEditor and sets a dirty bit.
 * executeBindings then reads getHasCommonArea(), registers that LiveData in observed slot 0 so
 * later value changes set another bit through onFieldChange, and sets both empty-state views to
 * GONE when the value is true and VISIBLE otherwise. mDirtyFlags is shared by the setter, the
 * change callback and executeBindings, and each access to it is synchronized on the binding.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.MoniMobile.R;

public class FragmentDialogCommonAreaSelectorBindingImpl extends FragmentDialogCommonAreaSelectorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ibClose, 3);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSelectorTitle, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.swRefresh, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.rvCommonAreas, 6);
    }

    public FragmentDialogCommonAreaSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root at 0, the empty-state views at 1 and 2, and the four mapped ids at 3
        // through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDialogCommonAreaSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the hasCommonArea LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags on the three views found without an id entry, now that they are
        // held in fields.
        this.dialogCommonAreaSelector.setTag(null);
        this.ivNoCommonAreaAvailable.setTag(null);
        this.tvNoCommonAreaAvailable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. With 0x1 (LiveData value changed) and 0x2 (view
                // model set), it forms the 0x7 mask that executeBindings tests.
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
        // Only id 21 is accepted; it routes to setViewModel, and the cast throws
        // ClassCastException for any other type. Any other id returns false.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is written before the bit is set, so the rebind this triggers reads the
            // new instance.
            mDirtyFlags |= 0x2L;
        }
        // Notifies the same id, 21, that setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. The cast matches what
                // updateLiveDataRegistration(0, ...) registers.
                return onChangeViewModelHasCommonArea((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasCommonArea(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasCommonArea, int fieldId) {
        // fieldId 0 signals a change of the whole value. It sets bit 0x1, and returning true tells
        // the base class a rebind is needed.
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
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasCommonArea = null;
        int viewModelHasCommonAreaViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelHasCommonAreaGetValue = null;
        boolean viewModelHasCommonAreaGetValueBoolean = false;

        // Any of the three bits forces recomputation. For example, after setViewModel only 0x2 is
        // set, and 0x2 & 0x7 = 0x2 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasCommonArea
                    viewModelHasCommonArea = viewModel.getHasCommonArea();
                }
                // Re-registers slot 0 on every pass, so replacing the view model moves observation
                // to the new LiveData. With no view model, null is passed and nothing is observed.
                updateLiveDataRegistration(0, viewModelHasCommonArea);


                // A null LiveData or a null value both reach safeUnbox as null, which gives false,
                // so the empty-state views become VISIBLE.
                if (viewModelHasCommonArea != null) {
                    // read viewModel.hasCommonArea.getValue()
                    viewModelHasCommonAreaGetValue = viewModelHasCommonArea.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasCommonArea.getValue())
                viewModelHasCommonAreaGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasCommonAreaGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHasCommonAreaGetValueBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasCommonArea.getValue()) ? View.GONE : View.VISIBLE
                viewModelHasCommonAreaViewGONEViewVISIBLE = ((viewModelHasCommonAreaGetValueBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both empty-state views always share one visibility: true hides them, while false or
            // missing data shows them.
            this.ivNoCommonAreaAvailable.setVisibility(viewModelHasCommonAreaViewGONEViewVISIBLE);
            this.tvNoCommonAreaAvailable.setVisibility(viewModelHasCommonAreaViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
