/*
 * Binds the tickets list layout to a VMTickets and a VMCustomer. It observes four LiveData values:
 * the ticket list, an executing flag, a description and the customer name. From these it sets the
 * progress bar and empty-state visibility and the toolbar title and subtitle. Variable setters and
 * LiveData changes set bits in mDirtyFlags. executeBindings snapshots and clears those bits,
 * recomputes only the affected values and re-registers observers. Bits 0–3 are the observed
 * LiveData slots, 4 and 5 the two variables, and 6 forces a full refresh. Bits 7–10 exist only in
 * the local copy during a pass.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.MoniMobile.R;

public class FragmentUiticketsBindingImpl extends FragmentUiticketsBinding {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5–8 hold views that are only referenced by id (banner, refresh container, list, add
     * button); slots 0–4 are the root and the views whose properties are set.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerList, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.swRefresh, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.rvTickets, 7);
        sViewsWithIds.put(R.id.fbAdd, 8);
    }

    public FragmentUiticketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, the four bound views and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUiticketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, ids 0–3, match the cases in onFieldChange.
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
        // Clears the tags mapBindings used to locate the root and the four bound views.
        this.asyncProcess.setTag(null);
        this.fragmentTickets.setTag(null);
        this.ivWithoutRealty.setTag(null);
        this.toolbar.setTag(null);
        this.tvWithoutRealty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask tested later (0x58, 0x61, 0x62, 0x64), so this
                // one bit refreshes all four outputs.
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
        // 25 and 21 are the ids the two setters pass to notifyPropertyChanged; anything else
        // returns false.
        if (25 == variableId) {
            setVmCustomer((com.dorreto.monimobile.viewmodel.customer.VMCustomer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.ticket.VMTickets) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmCustomer(@Nullable com.dorreto.monimobile.viewmodel.customer.VMCustomer VmCustomer) {
        this.mVmCustomer = VmCustomer;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x58 (customerName 0x8 + vmCustomer 0x10 + 0x40), so a
            // new customer refreshes just the toolbar title.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.ticket.VMTickets ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in the three ticket masks 0x61, 0x62 and 0x64, but not in 0x58, so a new
            // ticket model leaves the title alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those given to updateLiveDataRegistration: 0 tickets, 1 executing, 2
        // description, 3 customer name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTickets((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Ticket>>) object, fieldId);
            case 1 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCustomerCustomerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTickets(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Ticket>> ViewModelTickets, int fieldId) {
        // LiveData reports changes with fieldId 0; other ids are ignored.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerCustomerName(androidx.lifecycle.LiveData<java.lang.String> VmCustomerCustomerName, int fieldId) {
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
            // Snapshot-and-clear under the lock lets changes during the pass set new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTicketsEmpty = false;
        int viewModelTicketsEmptyVisibility = 0;
        java.lang.Boolean viewModelExecutingGetValue = null;
        boolean viewModelExecutingUnboxed = false;
        int viewModelExecutingVisibility = 0;
        java.lang.String viewModelDescriptionGetValue = null;
        com.dorreto.monimobile.viewmodel.customer.VMCustomer vmCustomer = mVmCustomer;
        com.dorreto.monimobile.viewmodel.realty.ticket.VMTickets viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Ticket>> viewModelTickets = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCustomerCustomerName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting = null;
        java.lang.String vmCustomerCustomerNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionTitle = null;
        java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Ticket> viewModelTicketsGetValue = null;

        if ((dirtyFlags & 0x58L) != 0) {

                if (vmCustomer != null) {
                    // read vmCustomer.customerName
                    vmCustomerCustomerName = vmCustomer.getCustomerName();
                }
                // Called even with null, so slot 3 detaches from the previous customer's LiveData
                // when the customer is replaced or cleared.
                updateLiveDataRegistration(3, vmCustomerCustomerName);


                if (vmCustomerCustomerName != null) {
                    // read vmCustomer.customerName.getValue()
                    vmCustomerCustomerNameGetValue = vmCustomerCustomerName.getValue();
                }
        }
        // 0x67 is the union of the three ticket masks, so the ticket-model reads are skipped
        // entirely when only customer bits are dirty.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tickets
                        viewModelTickets = viewModel.getTickets();
                    }
                    updateLiveDataRegistration(0, viewModelTickets);


                    if (viewModelTickets != null) {
                        // read viewModel.tickets.getValue()
                        viewModelTicketsGetValue = viewModelTickets.getValue();
                    }


                    // read viewModel.tickets.getValue().size() == 0
                    viewModelTicketsEmpty = ((viewModelTicketsGetValue) != null ? viewModelTicketsGetValue.size() : 0) == 0;
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelTicketsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // A null list counts as size 0, so both null and empty show the empty-state
                    // views; a list of 3 tickets gives GONE and hides them.
                    viewModelTicketsEmptyVisibility = ((viewModelTicketsEmpty) ? (View.VISIBLE) : (View.GONE));
            }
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
                    // safeUnbox maps a null Boolean to false, so an unset executing flag shows the
                    // progress bar as INVISIBLE, which keeps its layout space, unlike GONE.
                    viewModelExecutingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelExecutingUnboxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.executing.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelExecutingVisibility = (viewModelExecutingUnboxed) ? (View.VISIBLE) : (View.INVISIBLE);
            }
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


                    // Formats the description into a string resource taken from the toolbar's
                    // resources, passing the value, possibly null, as the single format argument.
                    viewModelDescriptionTitle = java.lang.String.format(toolbar.getResources().getString(com.dorreto.monimobile.R.string.ph_realty_tickets_title), viewModelDescriptionGetValue);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.asyncProcess.setVisibility(viewModelExecutingVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The image and the text share one visibility value, so they always appear or hide
            // together.
            this.ivWithoutRealty.setVisibility(viewModelTicketsEmptyVisibility);
            this.tvWithoutRealty.setVisibility(viewModelTicketsEmptyVisibility);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The title is the raw customer name and may be null when no customer or value is
            // present.
            this.toolbar.setTitle(vmCustomerCustomerNameGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.toolbar.setSubtitle(viewModelDescriptionTitle);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x40. Bits 7–10 listed
     * below are set only on the local dirtyFlags copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tickets
        flag 1 (0x2L): viewModel.executing
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): vmCustomer.customerName
        flag 4 (0x10L): vmCustomer
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.executing.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.executing.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.tickets.getValue().size() == 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.tickets.getValue().size() == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
