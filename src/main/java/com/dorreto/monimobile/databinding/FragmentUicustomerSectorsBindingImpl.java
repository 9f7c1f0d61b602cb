/*
 * Drives the customer-sectors list screen from a VMCustomerSectors. The customerDescription
 * LiveData sets the toolbar subtitle, the executing LiveData shows or hides the progress bar, and
 * an empty customerSector list shows an empty-state icon and text. Each LiveData sits in a local
 * slot whose change sets one bit in mDirtyFlags, setViewModel sets another, and executeBindings
 * uses masks of these bits to re-read only the affected chains. The recycler view, refresh layout,
 * add button and banner are only located here; nothing in this binding writes to them.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class FragmentUicustomerSectorsBindingImpl extends FragmentUicustomerSectorsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 hold views that have ids but no expressions; slot 6 is the root of the
        // included banner layout.
        sViewsWithIds.put(R.id.bannerList, 6);
        sViewsWithIds.put(R.id.swRefresh, 7);
        sViewsWithIds.put(R.id.rvCustomerSector, 8);
        sViewsWithIds.put(R.id.fbAdd, 9);
    }

    /**
     * mapBindings fills a 10-entry array from the view tree under root.
     */
    public FragmentUicustomerSectorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUicustomerSectorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local slots are observed: 0 is customerDescription, 1 is customerSector and 2 is
        // executing. The banner binding is built from slot 6 only when that entry is non-null.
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
        // The binding markers on the bound views are cleared once mapping has used them, and
        // setRootTag then ties the root view to this binding.
        this.asyncProcess.setTag(null);
        this.clBanner.setTag(null);
        this.fragmentCustomerSectors.setTag(null);
        this.ivWithoutCustomerSector.setTag(null);
        this.toolbar.setTag(null);
        this.tvWithoutCustomerSector.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x10, which forces the first full
        // bind.
        invalidateAll();
    }

    /**
     * Bit 0x10 is part of all three masks (0x1a, 0x19 and 0x1c), so one pass updates every bound
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 28 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing.
        if (28 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.register.customersector.VMCustomerSectors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every mask, so a new or null model re-reads all three LiveData and moves the
     * listeners to them.
     */
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.register.customersector.VMCustomerSectors ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Each case maps a slot number to its handler; a true result asks the caller for a rebind, and
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCustomerSector((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.register.CustomerSector>>) object, fieldId);
            case 2 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is handled, and it sets bit 0x1; any other field id returns false.
     */
    private boolean onChangeViewModelCustomerDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelCustomerDescription, int fieldId) {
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
    private boolean onChangeViewModelCustomerSector(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.register.CustomerSector>> ViewModelCustomerSector, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Taking and zeroing the flags under the lock lets a change made during this pass set a bit
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.register.CustomerSector>> viewModelCustomerSector = null;
        java.lang.String viewModelCustomerDescriptionGetValue = null;
        com.dorreto.monimobile.viewmodel.register.customersector.VMCustomerSectors viewModel = mViewModel;
        int viewModelCustomerSectorGetValueSizeViewVISIBLEViewGONE = 0;
        java.util.List<com.dorreto.monimobile.model.register.CustomerSector> viewModelCustomerSectorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCustomerDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting = null;
        int viewModelCustomerSectorGetValueSize = 0;
        int viewModelExecutingViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelExecutingGetValue = false;

        // The masks combine bits as follows: 0x1a is the list (0x2) plus the model (0x8) plus a
        // full bind (0x10); 0x19 uses 0x1 for the subtitle; 0x1c uses 0x4 for the progress bar.
        // Example: an executing change sets 0x4, which only 0x1c matches, so only asyncProcess is
        // updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.customerSector
                    viewModelCustomerSector = viewModel.getCustomerSector();
                }
                // Registering null drops the listener from an earlier LiveData, so a null model
                // stops list updates reaching this binding.
                updateLiveDataRegistration(1, viewModelCustomerSector);


                // Only the LiveData is observed, not the list itself, so the empty state changes
                // only when a new value is set on the LiveData, not when the list is changed in
                // place.
                if (viewModelCustomerSector != null) {
                    // read viewModel.customerSector.getValue()
                    viewModelCustomerSectorGetValue = viewModelCustomerSector.getValue();
                }


                // The size stays 0 when the model, the LiveData or the list is null, so a missing
                // list counts as empty.
                if (viewModelCustomerSectorGetValue != null) {
                    // read viewModel.customerSector.getValue().size()
                    viewModelCustomerSectorGetValueSize = viewModelCustomerSectorGetValue.size();
                }


                // read viewModel.customerSector.getValue().size() == 0
                boolean viewModelCustomerSectorGetValueSizeInt0 = (viewModelCustomerSectorGetValueSize) == (0);
            // Example: with 0 items both empty-state views become VISIBLE; with 3 items they
            // become GONE and give up their space in the layout.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelCustomerSectorGetValueSizeInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.customerSector.getValue().size() == 0 ? View.VISIBLE : View.GONE
                viewModelCustomerSectorGetValueSizeViewVISIBLEViewGONE = ((viewModelCustomerSectorGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.customerDescription
                    viewModelCustomerDescription = viewModel.getCustomerDescription();
                }
                // Slot 0 follows whichever customerDescription LiveData the current model returns;
                // a null model unregisters it.
                updateLiveDataRegistration(0, viewModelCustomerDescription);


                if (viewModelCustomerDescription != null) {
                    // read viewModel.customerDescription.getValue()
                    viewModelCustomerDescriptionGetValue = viewModelCustomerDescription.getValue();
                }
            }
            // Bit 0x4 alone, or a model or full rebind, brings the progress bar's visibility up to
            // date.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.executing
                    viewModelExecuting = viewModel.getExecuting();
                }
                updateLiveDataRegistration(2, viewModelExecuting);


                // safeUnbox turns a null Boolean into false, so an executing LiveData with no
                // value hides the progress bar.
                if (viewModelExecuting != null) {
                    // read viewModel.executing.getValue()
                    viewModelExecutingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecuting.getValue());
                }
            // true gives VISIBLE and false gives INVISIBLE, which hides the bar but keeps its
            // space, so the views around it do not move.
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelExecutingGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.executing.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelExecutingViewVISIBLEViewINVISIBLE = ((viewModelExecutingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.asyncProcess.setVisibility(viewModelExecutingViewVISIBLEViewINVISIBLE);
        }
        // Both empty-state views share one computed visibility, so they always appear and
        // disappear together.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.ivWithoutCustomerSector.setVisibility(viewModelCustomerSectorGetValueSizeViewVISIBLEViewGONE);
            this.tvWithoutCustomerSector.setVisibility(viewModelCustomerSectorGetValueSizeViewVISIBLEViewGONE);
        }
        // A null anywhere in viewModel, customerDescription, value passes null to setSubtitle.
        if ((dirtyFlags & 0x19L) != 0) {

            this.toolbar.setSubtitle(viewModelCustomerDescriptionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
