/*
 * Binds the bank slips screen to two view models: it stores a VMBankSlips and a VMCustomer,
 * observes five Boolean LiveData values from them, and turns those values into the visibility of a
 * content container, a progress bar, a retry icon and a select-account group, plus the text of the
 * select-account message. Setters and LiveData callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later snapshots those bits, reads just the values the changed outputs
 * need, and pushes the results to the views. A null view model or LiveData makes every Boolean
 * read as false.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;
import com.dorreto.monimobile.viewmodel.bankslips.VMBankSlips;
import com.dorreto.monimobile.viewmodel.customer.VMCustomer;

public class FragmentUibankslipsBindingImpl extends FragmentUibankslipsBinding  {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 7 to 10 of the bindings
     * array, after slots 0 to 6 that the tagged views take.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.fragment_uibankslips, 8);
        sViewsWithIds.put(R.id.rvBankSlips, 9);
        sViewsWithIds.put(R.id.ivSelectAccount, 10);
    }
    /**
     * Content container at slot 1; the base class has no field for it, so it is kept here to
     * toggle its visibility while loading.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root and fills an 11-slot array, which the private constructor then
     * unpacks.
     */
    public FragmentUibankslipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUibankslipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding observes, matching cases 0 to 4 of
        // onFieldChange; the casts fix which slot holds which view, so any change to the layout
        // indexes must be mirrored here.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that marked these views for lookup once they have been found.
        this.clBanner.setTag(null);
        this.groupSelectAccount.setTag(null);
        this.ivRetry.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pbBankSlips.setTag(null);
        this.swRefresh.setTag(null);
        this.tvSelectAccount.setTag(null);
        // setRootTag links the root back to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, using bit 0x80, which every
                // output mask includes, so the next pass recomputes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a change and the executeBindings pass that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 routes to setVmCustomer and 21 to setViewModel, the same ids those setters
        // announce through notifyPropertyChanged; a value of the wrong type throws
        // ClassCastException. Any other id returns false so the caller can tell it was not
        // handled.
        if (25 == variableId) {
            setVmCustomer((VMCustomer) variable);
        }
        else if (21 == variableId) {
            setViewModel((VMBankSlips) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmCustomer(@Nullable VMCustomer VmCustomer) {
        this.mVmCustomer = VmCustomer;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0xf9, so a new customer view model refreshes just the
            // message text, not any visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VMBankSlips ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every output mask, so a new bank slips view model refreshes all
            // views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // withoutCustomer, 1 executingRequestBankSlip, 2 executing, 3 withoutBankSlips, 4 the
        // customer's hasSelected. Unknown slots return false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWithoutCustomer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelExecutingRequestBankSlip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWithoutBankSlips((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmCustomerHasSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWithoutCustomer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithoutCustomer, int fieldId) {
        // LiveData changes arrive with fieldId 0; returning true after setting bit 0x1 makes the
        // base class schedule a rebind, while any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExecutingRequestBankSlip(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecutingRequestBankSlip, int fieldId) {
        // Bit 0x2 is only in masks 0xcf and 0xc6, so the request flag affects the busy state
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        // Bit 0x4 is in masks 0xcf, 0xcd and 0xc6: the executing flag drives the busy state and
        // the retry icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithoutBankSlips(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithoutBankSlips, int fieldId) {
        // Bit 0x8 feeds masks 0xf9, 0xcf and 0xcd, so the empty-list flag can change the message
        // text, the group and the retry icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerHasSelected(androidx.lifecycle.LiveData<java.lang.Boolean> VmCustomerHasSelected, int fieldId) {
        // Bit 0x10 is only in 0xf9, so the customer's selection can change only the message text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1 to 0x80 are inputs; higher bits are set locally during the pass to record which
        // way a Boolean went, in pairs such as 0x400 executing false / 0x800 true and 0x100 not
        // busy / 0x200 busy, and later blocks test them to decide what else to read. This keeps
        // reads short-circuited: executingRequestBankSlip is read only when executing is false,
        // withoutBankSlips only when withoutCustomer is false, and hasSelected only when
        // withoutCustomer is true.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.customer.VMCustomer vmCustomer = mVmCustomer;
        com.dorreto.monimobile.viewmodel.bankslips.VMBankSlips viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWithoutCustomer = null;
        java.lang.Boolean viewModelWithoutCustomerGetValue = null;
        boolean viewModelWithoutCustomerBoolean = false;
        boolean viewModelExecutingBoolean = false;
        boolean viewModelExecutingRequestBankSlipBoolean = false;
        boolean viewModelBusy = false;
        boolean viewModelWithoutBankSlipsBoolean = false;
        int mboundView1Visibility = 0;
        int pbBankSlipsVisibility = 0;
        // Starts as GONE: if the screen is not busy and neither withoutCustomer nor
        // withoutBankSlips is true, the group stays hidden.
        int groupSelectAccountVisibility = android.view.View.GONE;
        int ivRetryVisibility = 0;
        java.lang.String bankSlipsMessage = null;
        java.lang.String selectAccountMessage = null;

        if ((dirtyFlags & 0xffL) != 0) {

            // Mask 0xf9 covers every input the message text depends on; the value read here also
            // chooses which message string is built below.
            if ((dirtyFlags & 0xf9L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.withoutCustomer
                        viewModelWithoutCustomer = viewModel.getWithoutCustomer();
                    }
                    // Registers this LiveData in slot 0 so its later changes come back through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelWithoutCustomer);

                    if (viewModelWithoutCustomer != null) {
                        // read ViewModel.withoutCustomer.getValue()
                        viewModelWithoutCustomerGetValue = viewModelWithoutCustomer.getValue();
                    }
                    // safeUnbox turns a null view model, LiveData or value into false.
                    viewModelWithoutCustomerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithoutCustomerGetValue);
                if((dirtyFlags & 0x400L) != 0) {
                    if(viewModelWithoutCustomerBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if(viewModelWithoutCustomerBoolean) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // Records withoutCustomer true as 0x8000000, which selects the customer message,
                // or false as 0x4000000, which selects the bank slips message.
                if((dirtyFlags & 0xf9L) != 0) {
                    if(viewModelWithoutCustomerBoolean) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }

            // Mask 0xcf covers every output that depends on the executing flag.
            if ((dirtyFlags & 0xcfL) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting = null;

                    if (viewModel != null) {
                        // read ViewModel.executing
                        viewModelExecuting = viewModel.getExecuting();
                    }
                    updateLiveDataRegistration(2, viewModelExecuting);

                    // read ViewModel.executing.getValue()
                    viewModelExecutingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecuting != null ? viewModelExecuting.getValue() : null);
                // 0x800 and 0x400 record executing true or false for the retry icon, whose mask is
                // 0xcd.
                if((dirtyFlags & 0xcdL) != 0) {
                    if(viewModelExecutingBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0x200000 and 0x100000 record executing true or false for the busy flag; only
                // 0x100000 leads to reading executingRequestBankSlip.
                if((dirtyFlags & 0xcfL) != 0) {
                    if(viewModelExecutingBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
        }
        // Runs when executing is false. withoutCustomer is read again because the 0xf9 block is
        // skipped when, for example, only bit 0x4 is dirty, yet the retry icon still needs that
        // value.
        if ((dirtyFlags & 0x100400L) != 0) {

            if ((dirtyFlags & 0x400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.withoutCustomer
                        viewModelWithoutCustomer = viewModel.getWithoutCustomer();
                    }
                    updateLiveDataRegistration(0, viewModelWithoutCustomer);

                    if (viewModelWithoutCustomer != null) {
                        // read ViewModel.withoutCustomer.getValue()
                        viewModelWithoutCustomerGetValue = viewModelWithoutCustomer.getValue();
                    }
                    viewModelWithoutCustomerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithoutCustomerGetValue);
                if((dirtyFlags & 0x400L) != 0) {
                    if(viewModelWithoutCustomerBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if(viewModelWithoutCustomerBoolean) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xf9L) != 0) {
                    if(viewModelWithoutCustomerBoolean) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // When executing is true the busy result is already known, so the request flag is not
            // read.
            if ((dirtyFlags & 0x100000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecutingRequestBankSlip = null;

                    if (viewModel != null) {
                        // read ViewModel.executingRequestBankSlip
                        viewModelExecutingRequestBankSlip = viewModel.getExecutingRequestBankSlip();
                    }
                    updateLiveDataRegistration(1, viewModelExecutingRequestBankSlip);

                    // read ViewModel.executingRequestBankSlip.getValue()
                    viewModelExecutingRequestBankSlipBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingRequestBankSlip != null ? viewModelExecutingRequestBankSlip.getValue() : null);
            }
        }
        // Example: executing false and request true give busy true, so the container goes
        // INVISIBLE and the progress bar VISIBLE.
        if ((dirtyFlags & 0xcfL) != 0) {

                // busy while the list loads or a bank slip request runs
                viewModelBusy = viewModelExecutingBoolean || viewModelExecutingRequestBankSlipBoolean;
            if((dirtyFlags & 0xcfL) != 0) {
                if(viewModelBusy) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        // 0x100 (not busy) is what later allows the select-account group to become
                        // visible.
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xc6L) != 0) {
                if(viewModelBusy) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xc6L) != 0) {

                    // busy ? INVISIBLE : VISIBLE
                    mboundView1Visibility = ((viewModelBusy) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // busy ? VISIBLE : INVISIBLE
                    pbBankSlipsVisibility = ((viewModelBusy) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Not busy, so the select-account group needs withoutCustomer; it is read again here and
        // its branch bits are recorded.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.withoutCustomer
                    viewModelWithoutCustomer = viewModel.getWithoutCustomer();
                }
                updateLiveDataRegistration(0, viewModelWithoutCustomer);

                if (viewModelWithoutCustomer != null) {
                    // read ViewModel.withoutCustomer.getValue()
                    viewModelWithoutCustomerGetValue = viewModelWithoutCustomer.getValue();
                }
                viewModelWithoutCustomerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithoutCustomerGetValue);
            if((dirtyFlags & 0x400L) != 0) {
                if(viewModelWithoutCustomerBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelWithoutCustomerBoolean) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xf9L) != 0) {
                if(viewModelWithoutCustomerBoolean) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // Entered when any branch needs withoutBankSlips: 0x10000 for the retry icon, 0x1000000
        // for the group or 0x4000000 for the message text, each of which implies withoutCustomer
        // is false.
        if ((dirtyFlags & 0x5010000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWithoutBankSlips = null;

                if (viewModel != null) {
                    // read ViewModel.withoutBankSlips
                    viewModelWithoutBankSlips = viewModel.getWithoutBankSlips();
                }
                updateLiveDataRegistration(3, viewModelWithoutBankSlips);

                // read ViewModel.withoutBankSlips.getValue()
                viewModelWithoutBankSlipsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithoutBankSlips != null ? viewModelWithoutBankSlips.getValue() : null);
            // With executing and withoutCustomer both false (0x10000), the retry icon computed
            // next is VISIBLE when there are no bank slips and GONE otherwise.
            if((dirtyFlags & 0x10000L) != 0) {
                if(viewModelWithoutBankSlipsBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x4000000L) != 0) {
                if(viewModelWithoutBankSlipsBoolean) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // read ViewModel.withoutBankSlips.getValue() ? VISIBLE : GONE
                ivRetryVisibility = (((dirtyFlags & 0x10000L) != 0 && !viewModelWithoutBankSlipsBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // Customer present: an empty list shows the not-found text, otherwise the
            // select-account prompt.
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (viewModelWithoutBankSlipsBoolean) {
                        bankSlipsMessage = tvSelectAccount.getResources().getString(com.dorreto.monimobile.R.string.ph_bank_slip_not_found);
                } else {
                        bankSlipsMessage = tvSelectAccount.getResources().getString(com.dorreto.monimobile.R.string.ph_customer_please_select_account);
                }
            }
        }
        // Customer missing: hasSelected picks the permission-error text when true, else the
        // select-account prompt, and slot 4 is registered so selection changes re-run this.
        if ((dirtyFlags & 0x8000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmCustomerHasSelected = null;

                if (vmCustomer != null) {
                    // read vmCustomer.hasSelected
                    vmCustomerHasSelected = vmCustomer.getHasSelected();
                }
                updateLiveDataRegistration(4, vmCustomerHasSelected);

                // read vmCustomer.hasSelected.getValue()
                boolean vmCustomerHasSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmCustomerHasSelected != null ? vmCustomerHasSelected.getValue() : null);
            if((dirtyFlags & 0x8000000L) != 0) {
                if(vmCustomerHasSelectedBoolean) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                if (vmCustomerHasSelectedBoolean) {
                        selectAccountMessage = tvSelectAccount.getResources().getString(com.dorreto.monimobile.R.string.ph_bank_slip_permission_error);
                } else {
                        selectAccountMessage = tvSelectAccount.getResources().getString(com.dorreto.monimobile.R.string.ph_customer_please_select_account);
                }
        }
        // Executing false and no customer hides the retry icon as INVISIBLE, overriding the value
        // computed above.
        if ((dirtyFlags & 0x400L) != 0) {

                // read ViewModel.withoutCustomer.getValue() ? INVISIBLE : retry visibility
                if (viewModelWithoutCustomerBoolean) {
                        ivRetryVisibility = android.view.View.INVISIBLE;
                }
        } else {
                ivRetryVisibility = 0;
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // show the account hint without customer or without bank slips
                boolean showSelectAccount = viewModelWithoutCustomerBoolean || viewModelWithoutBankSlipsBoolean;
            if((dirtyFlags & 0x100L) != 0) {
                if(showSelectAccount) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                if (showSelectAccount) {
                        groupSelectAccountVisibility = android.view.View.VISIBLE;
                }
        } else {
                groupSelectAccountVisibility = 0;
        }
        // withoutCustomer true uses selectAccountMessage and false uses bankSlipsMessage; the text
        // is null only when the message is not being updated, in which case setText is skipped.
        java.lang.String tvSelectAccountText = ((dirtyFlags & 0xf9L) != 0) ? ((viewModelWithoutCustomerBoolean) ? (selectAccountMessage) : (bankSlipsMessage)) : (null);
        // Busy always wins and hides the group as INVISIBLE.
        int groupSelectAccountFinalVisibility = ((dirtyFlags & 0xcfL) != 0) ? ((viewModelBusy) ? (android.view.View.INVISIBLE) : (groupSelectAccountVisibility)) : (0);
        // Executing hides the retry icon; otherwise the value built above applies. Example after
        // invalidateAll with executing and request false, a customer present and no bank slips:
        // retry VISIBLE, group VISIBLE, container VISIBLE, progress bar INVISIBLE, text not-found.
        int ivRetryFinalVisibility = ((dirtyFlags & 0xcdL) != 0) ? ((viewModelExecutingBoolean) ? (android.view.View.INVISIBLE) : (ivRetryVisibility)) : (0);
        // Each view is written only when its mask intersects the snapshot, so unrelated changes
        // leave it untouched.
        if ((dirtyFlags & 0xcfL) != 0) {

            this.groupSelectAccount.setVisibility(groupSelectAccountFinalVisibility);
        }
        if ((dirtyFlags & 0xcdL) != 0) {

            this.ivRetry.setVisibility(ivRetryFinalVisibility);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            this.pbBankSlips.setVisibility(pbBankSlipsVisibility);
        }
        if ((dirtyFlags & 0xf9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectAccount, tvSelectAccountText);
        }
    }
    /**
     * The low byte holds the input bits; this all-ones start is replaced by 0x80 when the
     * constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
