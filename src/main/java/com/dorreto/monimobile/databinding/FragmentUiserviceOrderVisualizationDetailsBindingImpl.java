/*
 * Drives the service order history screen from its view model. It shows the list when the history
 * has items, and otherwise shows an empty-state button and text unless the model reports that it
 * is executing. Two LiveData values are observed, local field 0 for executing and 1 for historic,
 * and their changes set dirty bits that executeBindings reads. Bits 0x1 to 0x8 record what changed
 * (executing, historic, view model, everything), while higher bits record which branch a condition
 * took during one execution.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class FragmentUiserviceOrderVisualizationDetailsBindingImpl extends FragmentUiserviceOrderVisualizationDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, and only clDetails is found by id, in slot 4; the other four
        // views come from tagged slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clDetails, 4);
    }

    public FragmentUiserviceOrderVisualizationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrderVisualizationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the executing and historic LiveData, matching the indexes used
        // in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // clDetails is not cleared because it was found by id rather than by tag.
        this.fbNotGetHistory.setTag(null);
        this.rvHistoric.setTag(null);
        this.swRefresh.setTag(null);
        this.tvNotGetHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means "everything", and it falls inside both the 0xf and 0xe masks, so
                // every view is refreshed.
                mDirtyFlags = 0x8L;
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
        // Only this id is accepted; any other returns false so the caller knows the variable does
        // not belong to this layout.
        if (28 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderVisualizationDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderVisualizationDetails ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is the view-model bit; it is in both masks, so a new model re-reads both
            // LiveData and rebinds all views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index passed to updateLiveDataRegistration, so 0 is executing
        // and 1 is historic.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHistoric((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.serviceorder.ServiceOrderHistory>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        // Only field id 0 counts, which is a change of the whole LiveData value, and it sets bit
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoric(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.serviceorder.ServiceOrderHistory>> ViewModelHistoric, int fieldId) {
        // A new history value sets bit 0x2, which is inside 0xe, so the list's visibility is
        // recomputed as well.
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
        // Flags are copied and cleared under the lock, so a change that arrives during execution
        // sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting = null;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.serviceorder.ServiceOrderHistory>> viewModelHistoric = null;
        java.lang.Boolean viewModelExecutingGetValue = null;
        boolean viewModelHistoricSizeI0 = false;
        java.util.List<com.dorreto.monimobile.model.serviceorder.ServiceOrderHistory> viewModelHistoricGetValue = null;
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderVisualizationDetails viewModel = mViewModel;
        int viewModelHistoricSize = 0;
        boolean safeUnboxViewModelExecutingGetValue = false;
        int viewModelExecutingViewGONEViewVISIBLE = 0;
        int viewModelHistoricSizeI0ViewModelExecutingViewGONEViewVISIBLEViewGONE = 0;
        int viewModelHistoricSizeI0ViewGONEViewVISIBLE = 0;

        // 0xf is true if any of the four change bits is set.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.historic
                    viewModelHistoric = viewModel.getHistoric();
                }
                // Registration runs even with null, which drops the observer on a previous
                // LiveData when the model changed.
                updateLiveDataRegistration(1, viewModelHistoric);


                if (viewModelHistoric != null) {
                    // read viewModel.historic.getValue()
                    viewModelHistoricGetValue = viewModelHistoric.getValue();
                }


                // A null model, a null LiveData or a null list all leave the size at 0, so they
                // are treated as an empty history.
                if (viewModelHistoricGetValue != null) {
                    // read viewModel.historic.getValue().size()
                    viewModelHistoricSize = viewModelHistoricGetValue.size();
                }
            if((dirtyFlags & 0xfL) != 0) {
                // 0x200 records that the size is zero, and it gates the read of executing below;
                // 0x100 records a non-zero size.
                if(viewModelHistoricSize == 0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.historic.getValue().size() == 0
                viewModelHistoricSizeI0 = (viewModelHistoricSize) == (0);
            // 0xe leaves out the executing bit 0x1, because the list's visibility depends only on
            // the history.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelHistoricSizeI0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.historic.getValue().size() == 0 ? View.GONE : View.VISIBLE
                        viewModelHistoricSizeI0ViewGONEViewVISIBLE = ((viewModelHistoricSizeI0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // the executing state is only read while the history is empty
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.executing
                    viewModelExecuting = viewModel.getExecuting();
                }
                // When the history is non-empty this block is skipped, so any earlier registration
                // on executing is left unchanged.
                updateLiveDataRegistration(0, viewModelExecuting);


                // read viewModel.executing.getValue()
                viewModelExecutingGetValue = viewModelExecuting != null ? viewModelExecuting.getValue() : null;


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.getValue())
                safeUnboxViewModelExecutingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingGetValue);
            if((dirtyFlags & 0x200L) != 0) {
                if(safeUnboxViewModelExecutingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.getValue()) ? View.GONE : View.VISIBLE
                viewModelExecutingViewGONEViewVISIBLE = ((safeUnboxViewModelExecutingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.historic.getValue().size() == 0 ? (safeUnbox(viewModel.executing.getValue()) ? View.GONE : View.VISIBLE) : View.GONE
                viewModelHistoricSizeI0ViewModelExecutingViewGONEViewVISIBLEViewGONE = ((viewModelHistoricSizeI0) ? (viewModelExecutingViewGONEViewVISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xfL) != 0) {

            // The button and the text always share one visibility.
            this.fbNotGetHistory.setVisibility(viewModelHistoricSizeI0ViewModelExecutingViewGONEViewVISIBLEViewGONE);
            this.tvNotGetHistory.setVisibility(viewModelHistoricSizeI0ViewModelExecutingViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Size 3 gives VISIBLE, while size 0 or a null list gives GONE, which is the opposite
            // of the empty-state views whenever executing is false.
            this.rvHistoric.setVisibility(viewModelHistoricSizeI0ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
