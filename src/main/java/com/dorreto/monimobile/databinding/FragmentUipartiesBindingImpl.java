/*
 * Connects the parties screen to two view models. VMParties drives the progress indicator, the
 * empty-state image and text, and the toolbar subtitle, while VMCustomer supplies the toolbar
 * title. Four LiveData values are observed, each with its own dirty bit, beside one bit per
 * variable and a catch-all bit. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, recomputes only the
 * values whose masks match, and then writes each view only when its own mask matched, so one
 * changed source touches only the views that depend on it.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.MoniMobile.R;
import com.dorreto.monimobile.viewmodel.customer.VMCustomer;
import com.dorreto.monimobile.viewmodel.realty.party.VMParties;

public class FragmentUipartiesBindingImpl extends FragmentUipartiesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 5 to 8. Slots 0 to 4 hold the views with bound expressions,
        // found by tag, which makes the 9 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerList, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.swRefresh, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.rvParties, 7);
        sViewsWithIds.put(R.id.fbAdd, 8);
    }

    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1;

    public FragmentUipartiesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUipartiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: parties, executing, description and customerName, matching the
        // onFieldChange cases and the updateLiveDataRegistration slots 0 to 3.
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
        // Clears the marker tags on the views that were found by tag.
        this.asyncProcess.setTag(null);
        this.fragmentParties.setTag(null);
        this.ivWithoutRealty.setTag(null);
        this.toolbar.setTag(null);
        this.tvWithoutRealty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit and appears in every mask below, so a full
                // invalidation recomputes and writes every bound view.
                mDirtyFlags = 0x40L;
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
        // 25 selects vmCustomer and 21 selects viewModel; any other id is reported as not set.
        if (25 == variableId) {
            setVmCustomer((VMCustomer) variable);
        }
        else if (21 == variableId) {
            setViewModel((VMParties) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmCustomer(@Nullable VMCustomer VmCustomer) {
        this.mVmCustomer = VmCustomer;
        synchronized(this) {
            // 0x10 belongs only to mask 0x58, so a new customer view model refreshes just the
            // toolbar title.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setViewModel(@Nullable VMParties ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in masks 0x61, 0x62 and 0x64, so a new VMParties refreshes the progress bar,
            // the empty-state views and the subtitle.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration: 0 parties, 1
        // executing, 2 description, 3 customerName; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelParties((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Party>>) object, fieldId);
            case 1 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCustomerCustomerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelParties(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Party>> ViewModelParties, int fieldId) {
        // Only a whole-value change (fieldId 0) sets 0x1 and returns true, which makes the base
        // class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        // Same pattern for executing, bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        // Same pattern for description, bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerCustomerName(androidx.lifecycle.LiveData<java.lang.String> VmCustomerCustomerName, int fieldId) {
        // Same pattern for the customer name, bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VMCustomer vmCustomer = mVmCustomer;
        VMParties viewModel = mViewModel;
        java.lang.String vmCustomerCustomerNameGetValue = null;
        int viewModelPartiesGetValueSizeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDescriptionGetValue = null;
        java.lang.String viewModelDescriptionToolbarResourcesGetStringRRealtyParties_title = null;
        int viewModelExecutingGetValueViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmCustomerCustomerName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting = null;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Party>> viewModelParties = null;
        java.lang.Boolean viewModelExecutingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelExecutingGetValue = false;
        boolean viewModelPartiesGetValueSizeEqual0 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        int viewModelPartiesGetValueSizeInt0Int1 = 0;
        java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Party> viewModelPartiesGetValue = null;

        // 0x58 is the catch-all 0x40 plus vmCustomer 0x10 plus customerName 0x8: any of them
        // recomputes the title.
        if ((dirtyFlags & 0x58L) != 0) {



                if (vmCustomer != null) {
                    // read vmCustomer.customerName
                    vmCustomerCustomerName = vmCustomer.getCustomerName();
                }
                // Registering slot 3 with a null LiveData removes the earlier observer, so a
                // replaced customer's name stops updating the title.
                updateLiveDataRegistration(3, vmCustomerCustomerName);


                if (vmCustomerCustomerName != null) {
                    // read vmCustomer.customerName.getValue()
                    vmCustomerCustomerNameGetValue = vmCustomerCustomerName.getValue();
                }
        }
        // 0x67 joins every bit that depends on viewModel. Each inner mask is 0x60 (catch-all plus
        // viewModel) plus one LiveData bit.
        if ((dirtyFlags & 0x67L) != 0) {


            // Example: a list of 3 parties gives size 3, the comparison with 0 is false, and the
            // empty-state views become GONE. An empty list gives VISIBLE.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.parties
                        viewModelParties = viewModel.getParties();
                    }
                    // Refreshed on every recompute, so the list of a replaced view model is the
                    // one observed.
                    updateLiveDataRegistration(0, viewModelParties);


                    if (viewModelParties != null) {
                        // read viewModel.parties.getValue()
                        viewModelPartiesGetValue = viewModelParties.getValue();
                    }


                    // The size starts at 0, so a null view model, LiveData or list also counts as
                    // empty and shows the empty-state views.
                    if (viewModelPartiesGetValue != null) {
                        // read viewModel.parties.getValue().size()
                        viewModelPartiesGetValueSizeInt0Int1 = viewModelPartiesGetValue.size();
                    }


                    // read viewModel.parties.getValue().size() == 0
                    viewModelPartiesGetValueSizeEqual0 = (viewModelPartiesGetValueSizeInt0Int1) == (0);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelPartiesGetValueSizeEqual0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.parties.getValue().size() == 0 ? View.VISIBLE : View.GONE
                    viewModelPartiesGetValueSizeViewVISIBLEViewGONE = ((viewModelPartiesGetValueSizeEqual0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // safeUnbox turns a null Boolean into false, so with no value the progress bar is
            // INVISIBLE, which keeps its layout space, unlike GONE.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.executing
                        viewModelExecuting = viewModel.getExecuting();
                    }
                    updateLiveDataRegistration(1, viewModelExecuting);


                    if (viewModelExecuting != null) {
                        // read viewModel.executing.getValue()
                        viewModelExecutingGetValue = viewModelExecuting.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelExecutingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelExecutingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelExecutingGetValueViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelExecutingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    // Slot 2 follows the current description LiveData, or none when the view model
                    // is null.
                    updateLiveDataRegistration(2, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }


                    // read String.format(toolbar.getResources().getString(R.string.ph_realty_parties_title), viewModel.description.getValue())
                    viewModelDescriptionToolbarResourcesGetStringRRealtyParties_title = java.lang.String.format(toolbar.getResources().getString(com.dorreto.monimobile.R.string.ph_realty_parties_title), viewModelDescriptionGetValue);
            }
        }
        // Views are written only after every value is computed, each under the same mask that
        // produced its value, so a view is set only in a pass that recomputed it.
        if ((dirtyFlags & 0x62L) != 0) {

            this.asyncProcess.setVisibility(viewModelExecutingGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Image and text share one visibility, so they appear or vanish together.
            this.ivWithoutRealty.setVisibility(viewModelPartiesGetValueSizeViewVISIBLEViewGONE);
            this.tvWithoutRealty.setVisibility(viewModelPartiesGetValueSizeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The title is the raw customer name; it is null when there is no customer view model
            // or no value.
            this.toolbar.setTitle(vmCustomerCustomerNameGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Rewritten only on changes to the catch-all, viewModel or description bits.
            this.toolbar.setSubtitle(viewModelDescriptionToolbarResourcesGetStringRRealtyParties_title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.parties
        flag 1 (0x2L): viewModel.executing
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): vmCustomer.customerName
        flag 4 (0x10L): vmCustomer
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.parties.getValue().size() == 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.parties.getValue().size() == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
