/*
 * Concrete binding for the test-mode layout. It fills fourteen view slots, tracks pending changes
 * in a bit set, and on each rebind enables the period slider only while the view model's executing
 * LiveData is not true. setViewModel and changes to that LiveData set dirty bits and ask for a
 * rebind. executeBindings then takes the bits, moves its observer to the current LiveData and
 * applies the enabled state. Every read and write of the bit set is synchronized on this binding,
 * because the setter path and the rebind pass both touch it.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderTests;

public class FragmentUiserviceOrderTestsBindingImpl extends FragmentUiserviceOrderTestsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 2 to 13. Slots 0 (the root) and 1 (the slider) hold tagged views that
     * mapBindings finds by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clWrapTestMode, 2);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.mlTestMode, 3);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.switchTestMode, 4);
        sViewsWithIds.put(R.id.clTestModePeriod, 5);
        sViewsWithIds.put(R.id.clCardTestModePeriod, 6);
        sViewsWithIds.put(R.id.tvPeriod, 7);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvMinutes, 8);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ibConfirmTestMode, 9);
        sViewsWithIds.put(R.id.clEvents, 10);
        sViewsWithIds.put(R.id.tvEventEmpty, 11);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.srEvents, 12);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.rvEvents, 13);
    }

    public FragmentUiserviceOrderTestsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrderTestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: for example, slot 1
        // becomes sdTestModePeriod and slot 0 becomes clWrap. The 1 reserves observed-field slot 0
        // for the executing LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.slider.Slider) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The root and slider lose their binding tags once they have been located.
        this.clWrap.setTag(null);
        this.sdTestModePeriod.setTag(null);
        // Attaches this binding to the root so it can be found again from that view.
        setRootTag(root);
        // Schedules an initial pass so the slider's enabled state is set even with no model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to just 0x4 still satisfies the 0x7 test, so the slider is reapplied
                // on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the binding variable id of the view model
        if (21 == variableId) {
            setViewModel((VMServiceOrderTests) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VMServiceOrderTests ViewModel) {
        // The field is written before the bit, so the pass the bit triggers sees this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks listening on property id 21 that the model changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Other ids return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        // fieldId 0 is how LiveData changes are reported. Any other id is ignored and does not
        // mark the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen under one lock, so a change during the pass leaves a new bit
        // and a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting = null;
        java.lang.Boolean viewModelExecutingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelExecutingGetValue = false;
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderTests viewModel = mViewModel;
        boolean notViewModelExecuting = false;

        // Bits 0x1, 0x2 and 0x4 each mean the executing value must be re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.executing
                    viewModelExecuting = viewModel.getExecuting();
                }
                // Re-points the slot-0 observer at the current LiveData, or unregisters it when
                // there is none, so future changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelExecuting);


                // A missing LiveData or null value stays null, and safeUnbox maps it to false.
                if (viewModelExecuting != null) {
                    // read viewModel.executing.getValue()
                    viewModelExecutingGetValue = viewModelExecuting.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelExecutingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelExecutingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.getValue())
                notViewModelExecuting = !androidxDatabindingViewDataBindingSafeUnboxViewModelExecutingGetValue;
        }
        // Example: executing true makes notViewModelExecuting false and disables the slider.
        // False, a null value or no model leaves it enabled. Only the enabled state is set; the
        // slider's value is not touched.
        if ((dirtyFlags & 0x7L) != 0) {

            this.sdTestModePeriod.setEnabled(notViewModelExecuting);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.executing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.getValue())
        flag 4 (0x10L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.getValue())
    flag mapping end*/
}
