/*
 * Keeps the vehicles screen in step with two view models. Setters and LiveData change callbacks
 * set bits in mDirtyFlags and request a rebind; executeBindings then snapshots and clears those
 * bits, recomputes only the values whose bits are set, and applies them to the views. The progress
 * bar follows viewModel.executing, and the empty-state image and text follow whether
 * viewModel.vehicles is empty. The toolbar title and subtitle follow vmCustomer.customerName and
 * viewModel.description. Each LiveData is re-registered under a local field id from 0 to 3
 * whenever a pass reads it, so onFieldChange can route its updates to the matching dirty bit.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.MoniMobile.R;

public class FragmentUivehiclesBindingImpl extends FragmentUivehiclesBinding  {

    /**
     * Null because the layout has no included bound layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 5 to 8 hold views found by id;
        // mapBindings fills slots 0 to 4 from the views that carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerList, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.swRefresh, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.rvVehicles, 7);
        sViewsWithIds.put(R.id.fbAdd, 8);
    }

    public FragmentUivehiclesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUivehiclesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, matching the four LiveData registration ids 0 to 3 used by
        // executeBindings and onFieldChange. Each array slot is cast to the view type the parent
        // constructor expects.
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
        // Resets the tags of the views mapBindings located through tags, so getTag() returns null
        // on them. The id-located views in slots 5 to 8 are left as they are.
        this.asyncProcess.setTag(null);
        this.fragmentVehicles.setTag(null);
        this.ivWithoutRealty.setTag(null);
        this.toolbar.setTag(null);
        this.tvWithoutRealty.setTag(null);
        // Stores this binding on the root view; invalidateAll then forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing in flag 6 (0x40). Every mask tested in executeBindings
                // contains 0x40 (0x54, 0x61, 0x62, 0x68), so this one bit makes every block
                // recompute and apply.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, and that includes the all-ones starting
            // value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Recognises only the two variable ids that the setters below also pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (25 == variableId) {
            setVmCustomer((com.dorreto.monimobile.viewmodel.customer.VMCustomer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicles) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmCustomer(@Nullable com.dorreto.monimobile.viewmodel.customer.VMCustomer VmCustomer) {
        this.mVmCustomer = VmCustomer;
        synchronized(this) {
            // 0x10 is flag 4 and appears only in mask 0x54, so only the title block reruns. For
            // example, 0x10 & 0x54 = 0x10, while 0x10 & 0x6b = 0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicles ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is flag 5 and appears in 0x61, 0x62 and 0x68, so a new view model refreshes
            // progress visibility, the subtitle and the empty state, but not the title.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a LiveData was registered under by updateLiveDataRegistration,
        // and each cast matches that registration: 0 executing, 1 description, 2 customer name, 3
        // vehicles. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCustomerCustomerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVehicles((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Vehicle>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true tells the base class to schedule a
        // rebind; returning false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies in 0x6b and 0x62, so a description update recomputes only the
                    // subtitle.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerCustomerName(androidx.lifecycle.LiveData<java.lang.String> VmCustomerCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies only in 0x54, so a customer-name update reruns only the title
                    // block.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicles(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Vehicle>> ViewModelVehicles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 lies in 0x6b and 0x68, so a vehicles update reruns only the empty-state
                    // block.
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
            // Reading and zeroing under the same lock the setters use means a bit set by another
            // thread after this point is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCustomerCustomerNameGetValue = null;
        int vehiclesSizeInt0 = 0;
        int viewModelExecutingViewVISIBLEViewINVISIBLE = 0;
        int viewModelVehiclesSizeInt0Int00 = 0;
        com.dorreto.monimobile.viewmodel.customer.VMCustomer vmCustomer = mVmCustomer;
        java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Vehicle> viewModelVehiclesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCustomerCustomerName = null;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Vehicle>> viewModelVehicles = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting = null;
        boolean viewModelVehiclesSizeInt0Int0 = false;
        com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicles viewModel = mViewModel;
        java.lang.Boolean viewModelExecutingViewModelExecutingGetValue = null;
        boolean safeUnboxViewModelExecutingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGetValue = null;
        java.lang.String viewModelDescriptionGetValueXit = null;

        // 0x54 is flag 6, flag 4 and flag 2 combined: a full invalidate, a new vmCustomer, or a
        // customer-name update. With a null vmCustomer the LiveData stays null and the title is
        // later set to null.
        if ((dirtyFlags & 0x54L) != 0) {


                if (vmCustomer != null) {
                    // read vmCustomer.customerName
                    vmCustomerCustomerName = vmCustomer.getCustomerName();
                }
                // Re-points local field 2 at the current customer-name LiveData, so its later
                // emissions arrive through onFieldChange case 2.
                updateLiveDataRegistration(2, vmCustomerCustomerName);


                if (vmCustomerCustomerName != null) {
                    // read vmCustomer.customerName.getValue()
                    vmCustomerCustomerNameGetValue = vmCustomerCustomerName.getValue();
                }
        }
        // 0x6b is the union of the three view-model masks below (0x61, 0x62, 0x68), so none of
        // those blocks runs when only customer bits are set.
        if ((dirtyFlags & 0x6bL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.executing
                        viewModelExecuting = viewModel.getExecuting();
                    }
                    // Re-points local field 0 at the current executing LiveData, so its later
                    // emissions arrive through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelExecuting);


                    if (viewModelExecuting != null) {
                        // read viewModel.executing.getValue()
                        viewModelExecutingViewModelExecutingGetValue = viewModelExecuting.getValue();
                    }


                    // read safeUnbox(viewModel.executing.getValue()), null counts as false
                    safeUnboxViewModelExecutingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingViewModelExecutingGetValue);
                if ((dirtyFlags & 0x61L) != 0) {
                    // Records the branch taken, as flag 8 for true or flag 7 for false in the
                    // mapping. This changes only the local copy, not mDirtyFlags.
                    if(safeUnboxViewModelExecutingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.executing.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelExecutingViewVISIBLEViewINVISIBLE = ((safeUnboxViewModelExecutingGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // If the view model or its description is null, null is passed as the format argument
            // to the ph_realty_vehicles_title string, which is resolved through the toolbar's
            // resources.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    // Re-points local field 1 at the current description LiveData.
                    updateLiveDataRegistration(1, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }


                    // read @string/ph_realty_vehicles_title
                    viewModelDescriptionGetValueXit = java.lang.String.format(toolbar.getResources().getString(com.dorreto.monimobile.R.string.ph_realty_vehicles_title), viewModelDescriptionGetValue);
            }
            // A missing view model, LiveData or list counts as size 0, so the empty-state views
            // are shown. For example, a list of 3 gives 3 == 0 as false and View.GONE; an empty
            // list gives View.VISIBLE.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vehicles
                        viewModelVehicles = viewModel.getVehicles();
                    }
                    // Re-points local field 3 at the current vehicles LiveData, so list
                    // replacements trigger onFieldChange case 3.
                    updateLiveDataRegistration(3, viewModelVehicles);


                    if (viewModelVehicles != null) {
                        // read viewModel.vehicles.getValue()
                        viewModelVehiclesGetValue = viewModelVehicles.getValue();
                    }


                    // read viewModel.vehicles.getValue().size()
                    vehiclesSizeInt0 = ((viewModelVehiclesGetValue) != null) ? viewModelVehiclesGetValue.size() : 0;


                    // read viewModel.vehicles.getValue().size() == 0
                    viewModelVehiclesSizeInt0Int0 = (vehiclesSizeInt0) == (0);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelVehiclesSizeInt0Int0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModelVehiclesSizeInt0Int0 ? View.VISIBLE : View.GONE
                    viewModelVehiclesSizeInt0Int00 = ((viewModelVehiclesSizeInt0Int0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // INVISIBLE rather than GONE keeps the progress bar's space in the layout while
            // nothing is executing.
            this.asyncProcess.setVisibility(viewModelExecutingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The image and the text share one computed visibility, so they always show or hide
            // together.
            this.ivWithoutRealty.setVisibility(viewModelVehiclesSizeInt0Int00);
            this.tvWithoutRealty.setVisibility(viewModelVehiclesSizeInt0Int00);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Tested with the same 0x54 mask as the read block, so the title is applied in the
            // same pass that computed it.
            this.toolbar.setTitle(vmCustomerCustomerNameGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Uses the 0x62 mask of the block that formatted the subtitle, so a stale value is
            // never applied.
            this.toolbar.setSubtitle(viewModelDescriptionGetValueXit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.executing
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): vmCustomer.customerName
        flag 3 (0x8L): viewModel.vehicles
        flag 4 (0x10L): vmCustomer
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.executing.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.executing.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.vehicles.getValue().size() == 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.vehicles.getValue().size() == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
