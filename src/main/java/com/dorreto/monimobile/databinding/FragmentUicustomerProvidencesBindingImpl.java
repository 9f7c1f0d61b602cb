/*
 * Connects a VMCustomerProvidences to the list screen: the customer description becomes the
 * toolbar subtitle, the list's size decides whether the empty-state button and text show, and the
 * executing flag shows or hides the progress bar. setViewModel and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then recomputes and applies only the outputs
 * whose bits are set. Bits 0x1–0x4 are the three observed fields, 0x8 is the model and 0x10 is a
 * full refresh.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUicustomerProvidencesBindingImpl extends FragmentUicustomerProvidencesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions take slots 6–9. Slot 6 is the included banner layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerList, 6);
        sViewsWithIds.put(R.id.swRefresh, 7);
        sViewsWithIds.put(R.id.rvCustomerProvidences, 8);
        sViewsWithIds.put(R.id.fbAdd, 9);
    }

    public FragmentUicustomerProvidencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size, covering indexes 0–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUicustomerProvidencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields match slots 0–2 in onFieldChange. The banner is bound only when
        // slot 6 was found; otherwise null is passed for bannerList.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[4]
            , (bindings[6] != null) ? com.dorreto.monimobile.databinding.BannerBinding.bind((View) bindings[6]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to locate the bound views. Views looked up by id through
        // sViewsWithIds are not in this list.
        this.asyncProcess.setTag(null);
        this.clBanner.setTag(null);
        this.fragmentCustomerProvidences.setTag(null);
        this.ivWithoutCustomerProvidences.setTag(null);
        this.toolbar.setTag(null);
        this.tvWithoutCustomerProvidences.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask below (0x19, 0x1a, 0x1c), so it alone refreshes all
                // three outputs.
                mDirtyFlags = 0x10L;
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
        // Id 28 is the only accepted variable. Any other id returns false.
        if (28 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidences) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidences ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes every LiveData be read again and observed again from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the description, 1 the list and 2 the executing flag, matching the bits 0x1,
        // 0x2 and 0x4 set below. Only fieldId BR._all marks a change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCustomerProvidences((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.register.CustomerProvidence>>) object, fieldId);
            case 2 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomerDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelCustomerDescription, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerProvidences(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.register.CustomerProvidence>> ViewModelCustomerProvidences, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are snapshot and cleared under the lock, so changes made during this pass
            // trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCustomerDescriptionGetValue = null;
        int viewModelCustomerProvidencesArrayListSizeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting = null;
        java.lang.Boolean viewModelExecutingGetValue = null;
        boolean viewModelExecutingSafeUnbox = false;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.register.CustomerProvidence>> viewModelCustomerProvidences = null;
        int viewModelExecutingViewVISIBLEViewINVISIBLE = 0;
        com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidences viewModel = mViewModel;
        java.util.List<com.dorreto.monimobile.model.register.CustomerProvidence> viewModelCustomerProvidencesArrayList = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCustomerDescription = null;
        int viewModelCustomerProvidencesArrayListSize = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: a full refresh, a new model or a description change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.customerDescription
                        viewModelCustomerDescription = viewModel.getCustomerDescription();
                    }
                    updateLiveDataRegistration(0, viewModelCustomerDescription);


                    if (viewModelCustomerDescription != null) {
                        // read ViewModel.customerDescription.getValue()
                        viewModelCustomerDescriptionGetValue = viewModelCustomerDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.customerProvidences
                        viewModelCustomerProvidences = viewModel.getCustomerProvidences();
                    }
                    updateLiveDataRegistration(1, viewModelCustomerProvidences);


                    if (viewModelCustomerProvidences != null) {
                        // read ViewModel.customerProvidences.getValue()
                        viewModelCustomerProvidencesArrayList = viewModelCustomerProvidences.getValue();
                    }


                    // A null model, LiveData or list leaves the size at 0, so these cases show the
                    // empty state just as an empty list does. For example, 3 items give GONE,
                    // while null or 0 items give VISIBLE.
                    if (viewModelCustomerProvidencesArrayList != null) {
                        // read ViewModel.customerProvidences.getValue().size()
                        viewModelCustomerProvidencesArrayListSize = viewModelCustomerProvidencesArrayList.size();
                    }


                    // read ViewModel.customerProvidences.getValue().size() == 0
                    viewModelCustomerProvidencesArrayListSizeViewVISIBLEViewGONE = (viewModelCustomerProvidencesArrayListSize == 0) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.executing
                        viewModelExecuting = viewModel.getExecuting();
                    }
                    updateLiveDataRegistration(2, viewModelExecuting);


                    if (viewModelExecuting != null) {
                        // read ViewModel.executing.getValue()
                        viewModelExecutingGetValue = viewModelExecuting.getValue();
                    }


                    // read safeUnbox(ViewModel.executing.getValue())
                    viewModelExecutingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingGetValue);


                    // read safeUnbox(ViewModel.executing.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelExecutingViewVISIBLEViewINVISIBLE = (viewModelExecutingSafeUnbox) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.asyncProcess.setVisibility(viewModelExecutingViewVISIBLEViewINVISIBLE);
        }
        // Both empty-state views get the same visibility value, so they always show and hide
        // together.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.ivWithoutCustomerProvidences.setVisibility(viewModelCustomerProvidencesArrayListSizeViewVISIBLEViewGONE);
            this.tvWithoutCustomerProvidences.setVisibility(viewModelCustomerProvidencesArrayListSizeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // When the description is missing, null is passed as the subtitle.
            this.toolbar.setSubtitle(viewModelCustomerDescriptionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
