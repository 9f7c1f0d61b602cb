/*
 * Binds the dwellers screen to two view models: a customer view model supplies the toolbar title,
 * and a dwellers view model supplies the empty-list indicators, the progress bar's visibility and
 * the toolbar subtitle. The setters and the LiveData change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * recomputes only the view properties whose inputs are marked. Each LiveData read in
 * executeBindings is registered under a local field id, and onFieldChange maps that same id back
 * to its dirty bit, so ids 0 to 3 must agree in both places.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.MoniMobile.R;

public class FragmentUidwellersBindingImpl extends FragmentUidwellersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id take slots 5 to 8 of the bindings array. Slots 0 to 4 are
        // filled from the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerList, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.swRefresh, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.rvDwellers, 7);
        sViewsWithIds.put(R.id.fbAdd, 8);
    }

    public FragmentUidwellersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8: the five tagged views plus the four id-mapped views.
        // sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUidwellersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData sources this binding observes, matching local field ids
        // 0 to 3 in onFieldChange. Each cast must match the view type held at its slot.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout's binding tags on the expression-bound views now that they are held in
        // fields.
        this.asyncProcess.setTag(null);
        this.fragmentDwellers.setTag(null);
        this.ivWithoutRealty.setTag(null);
        this.toolbar.setTag(null);
        this.tvWithoutRealty.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40, so the first pass computes every bound
        // property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x58, 0x61, 0x62, 0x64),
                // so all four view updates run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including a bare 0x40 from invalidateAll, means a binding pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 25 is the customer view model and 21 is the dwellers view model. Any other
        // id returns false, so the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (25 == variableId) {
            setVmCustomer((com.dorreto.monimobile.viewmodel.customer.VMCustomer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x10, which is in mask 0x58, so the next pass re-reads customerName and
     * re-registers its LiveData. A null view model leaves the toolbar title null.
     */
    public void setVmCustomer(@Nullable com.dorreto.monimobile.viewmodel.customer.VMCustomer VmCustomer) {
        this.mVmCustomer = VmCustomer;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Marks bit 0x20, which is in masks 0x61, 0x62 and 0x64, so replacing the dwellers view model
     * refreshes the empty indicators, the progress visibility and the subtitle together.
     */
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellers ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0
        // dwellers, 1 executing, 2 description, 3 customerName. Unknown ids return false and mark
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDwellers((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Dweller>>) object, fieldId);
            case 1 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCustomerCustomerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDwellers(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Dweller>> ViewModelDwellers, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Bit 0x1 then selects only the
        // dwellers block through mask 0x61, and the true result lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only mask 0x62, the progress bar visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches only mask 0x64, the toolbar subtitle.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerCustomerName(androidx.lifecycle.LiveData<java.lang.String> VmCustomerCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches only mask 0x58, the toolbar title.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use. A change that arrives
        // during this pass therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boundField = null;
        int viewModelDwellersSizeInt0ViewIntgoneViewGone = 0;
        java.lang.String customerName = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCustomerCustomerName = null;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Dweller>> viewModelDwellers = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        // The view models are read once into locals, so the whole pass works from one pair even if
        // a setter runs meanwhile.
        com.dorreto.monimobile.viewmodel.customer.VMCustomer vmCustomer = mVmCustomer;
        java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Dweller> viewModelDwellersGetValue = null;
        com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellers viewModel = mViewModel;
        int viewModelExecutingViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelExecutingGetValue = null;
        boolean viewModelExecutingSafeUnbox = false;
        int viewModelDwellersGetValueSize = 0;
        boolean viewModelDwellersSizeInt0 = false;
        java.lang.String viewModelDescriptionGetValue = null;

        // 0x58 is full refresh, vmCustomer and customerName combined.
        if ((dirtyFlags & 0x58L) != 0) {



                if (vmCustomer != null) {
                    // read vmCustomer.customerName
                    vmCustomerCustomerName = vmCustomer.getCustomerName();
                }
                // Called whether or not the LiveData is null, so observer id 3 follows whichever
                // customerName source the current view model supplies.
                updateLiveDataRegistration(3, vmCustomerCustomerName);


                if (vmCustomerCustomerName != null) {
                    // read vmCustomer.customerName.getValue()
                    customerName = vmCustomerCustomerName.getValue();
                }
        }
        // 0x67 is the union of the three masks below, so this block is skipped when none of them
        // applies.
        if ((dirtyFlags & 0x67L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dwellers
                    viewModelDwellers = viewModel.getDwellers();
                }
                updateLiveDataRegistration(0, viewModelDwellers);


                if (viewModelDwellers != null) {
                    // read viewModel.dwellers.getValue()
                    viewModelDwellersGetValue = viewModelDwellers.getValue();
                }


                // A null view model, LiveData or list leaves the size at 0, so a missing list
                // counts as empty. For example, 0 items gives VISIBLE for the empty indicators,
                // while 3 items makes 3 == 0 false and gives GONE.
                if (viewModelDwellersGetValue != null) {
                    // read viewModel.dwellers.getValue().size()
                    viewModelDwellersGetValueSize = viewModelDwellersGetValue.size();
                }


                // read (viewModel.dwellers.getValue().size()) == (0)
                viewModelDwellersSizeInt0 = (viewModelDwellersGetValueSize) == (0);

                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelDwellersSizeInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read (viewModel.dwellers.getValue().size()) == (0) ? View.VISIBLE : View.GONE
                viewModelDwellersSizeInt0ViewIntgoneViewGone = ((viewModelDwellersSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.executing
                    viewModelExecuting = viewModel.getExecuting();
                }
                updateLiveDataRegistration(1, viewModelExecuting);


                // safeUnbox below turns a null Boolean into false. With no view model or no value,
                // the progress bar is INVISIBLE, keeping its layout space, rather than GONE.
                if (viewModelExecuting != null) {
                    // read viewModel.executing.getValue()
                    viewModelExecutingGetValue = viewModelExecuting.getValue();
                }


                // read safeUnbox(viewModel.executing.getValue())
                viewModelExecutingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingGetValue);


                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelExecutingSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read safeUnbox(viewModel.executing.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelExecutingViewVISIBLEViewINVISIBLE = ((viewModelExecutingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
                // The ph_realty_dwellers_title resource string is used as a format pattern, with
                // the description value as its argument, to build the subtitle.
                if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(2, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
                    // read @string/ph_realty_dwellers_title
                    java.lang.String phRealtyDwellersTitle = toolbar.getResources().getString(com.dorreto.monimobile.R.string.ph_realty_dwellers_title);
                    // read String.format(@string/ph_realty_dwellers_title, viewModel.description.getValue())
                    boundField = java.lang.String.format(phRealtyDwellersTitle, viewModelDescriptionGetValue);
                }
        }

        // View writes come after all values are computed, each guarded by the same mask as its
        // computation, so a view is touched only when one of its inputs is marked.
        if ((dirtyFlags & 0x62L) != 0) {

            this.asyncProcess.setVisibility(viewModelExecutingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Both empty-state views share one visibility value.
            this.ivWithoutRealty.setVisibility(viewModelDwellersSizeInt0ViewIntgoneViewGone);
            this.tvWithoutRealty.setVisibility(viewModelDwellersSizeInt0ViewIntgoneViewGone);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.toolbar.setTitle(customerName);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.toolbar.setSubtitle(boundField);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dwellers
        flag 1 (0x2L): viewModel.executing
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): vmCustomer.customerName
        flag 4 (0x10L): vmCustomer
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(viewModel.executing.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): safeUnbox(viewModel.executing.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): (viewModel.dwellers.getValue().size()) == (0) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): (viewModel.dwellers.getValue().size()) == (0) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
