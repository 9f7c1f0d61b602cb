/*
 * Implements the visitors-screen binding by keeping a bit mask of changed inputs and pushing only
 * the affected values into the views. Setting either view-model variable, or a change in one of
 * four observed LiveData values, sets a bit and requests a rebind. executeBindings then takes and
 * clears the mask under the instance lock and re-reads the values whose bits are set. It also
 * re-registers the LiveData observers and updates the progress bar, the empty-state views and the
 * toolbar title and subtitle. Bit 0x40 stands for a full refresh and is part of every mask tested,
 * so invalidateAll redraws everything.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

public class FragmentUivisitorsBindingImpl extends FragmentUivisitorsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots 5 to 8 of the bindings array; views with no entry here (slots
        // 0 to 4) are located through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        // The R here is com.dorreto.MoniMobile.R, while the next two lines use
        // com.dorreto.monimobile.R.
        sViewsWithIds.put(R.id.bannerList, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.swRefresh, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.rvVisitor, 7);
        sViewsWithIds.put(R.id.fbAdd, 8);
    }

    /**
     * mapBindings walks the inflated view tree once and fills an array of nine slots, one per view
     * this binding references, using the tags and the id table above.
     */
    public FragmentUivisitorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUivisitorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots used by updateLiveDataRegistration (ids 0 to 3).
        // The array indices must line up with the slots mapBindings filled; for example, index 8
        // is the id entry for fbAdd.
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
        // Clears the tags on the five views found by tag; views found by id (bannerList,
        // swRefresh, rvVisitor, fbAdd) are left as they are.
        this.asyncProcess.setTag(null);
        this.fragmentVisitors.setTag(null);
        this.ivWithoutRealty.setTag(null);
        this.toolbar.setTag(null);
        this.tvWithoutRealty.setTag(null);
        // Attaches this binding to the root so a later bind on the same view returns it instead of
        // building a new one.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the full-refresh bit alone; other pending bits are not
                // needed because 0x40 is in every mask executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means values have not yet been
            // pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false, so callers can tell the variable does not
        // belong to this layout.
        if (25 == variableId) {
            setVmCustomer((com.dorreto.monimobile.viewmodel.customer.VMCustomer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmCustomer(@Nullable com.dorreto.monimobile.viewmodel.customer.VMCustomer VmCustomer) {
        this.mVmCustomer = VmCustomer;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x58, so only the toolbar title path is recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitors ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61, 0x62 and 0x64, so a new view model re-reads visitors,
            // executing and description together.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each cast matches the LiveData registered there; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisitors((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Visitor>>) object, fieldId);
            case 1 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCustomerCustomerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisitors(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Visitor>> ViewModelVisitors, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets the bit; returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        // Among the per-view masks, bit 0x2 is matched only by 0x62, so a new executing value
        // touches just the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        // Among the per-view masks, bit 0x4 is matched only by 0x64, so a new description
        // refreshes the subtitle alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerCustomerName(androidx.lifecycle.LiveData<java.lang.String> VmCustomerCustomerName, int fieldId) {
        // Bit 0x8 is matched only by 0x58, so a new customer name refreshes the toolbar title
        // alone.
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
        // Snapshot and clear happen under the lock, so a change arriving while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisitorsSize1 = 0;
        boolean viewModelExecutingGetValue = false;
        java.lang.String vmCustomerCustomerNameGetValue = null;
        java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Visitor> viewModelVisitorsGetValue = null;
        int viewModelVisitorsSize = 0;
        java.lang.String viewModelDescriptionGetValue = null;
        int viewModelExecutingViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelVisitorsGetValueIsEmpty = false;
        java.lang.String toolbarAndroidStringPhRealtyVisitorsTitleViewModelDescriptionGetValue = null;
        // Both variables are read once into locals, so a single pass works from one pair of values
        // even if a setter runs meanwhile.
        com.dorreto.monimobile.viewmodel.customer.VMCustomer vmCustomer = mVmCustomer;
        com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitors viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Visitor>> viewModelVisitors = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCustomerCustomerName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;

        // 0x58 covers a full refresh, a new VMCustomer or a new customer-name value; with a null
        // customer or a null LiveData the title becomes null.
        if ((dirtyFlags & 0x58l) != 0) {



                if (vmCustomer != null) {
                    // read vmCustomer.customerName
                    vmCustomerCustomerName = vmCustomer.getCustomerName();
                }
                // Re-registering on every pass moves the observer to the current LiveData; a null
                // argument drops the observation held in slot 3.
                updateLiveDataRegistration(3, vmCustomerCustomerName);


                if (vmCustomerCustomerName != null) {
                    // read vmCustomer.customerName.getValue()
                    vmCustomerCustomerNameGetValue = vmCustomerCustomerName.getValue();
                }
        }
        // 0x67 gathers every bit that leads to a view-model read, so all three inner blocks are
        // skipped together when only customer bits are set.
        if ((dirtyFlags & 0x67l) != 0) {


            if ((dirtyFlags & 0x61l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visitors
                        viewModelVisitors = viewModel.getVisitors();
                    }
                    updateLiveDataRegistration(0, viewModelVisitors);


                    if (viewModelVisitors != null) {
                        // read viewModel.visitors.getValue()
                        viewModelVisitorsGetValue = viewModelVisitors.getValue();
                    }


                    // read viewModel.visitors.getValue().isEmpty()
                    viewModelVisitorsSize = viewModelVisitorsGetValue != null ? viewModelVisitorsGetValue.size() : 0;
                    // Worked case: a null view model, a null LiveData or a null list all give size
                    // 0 and count as empty, so the empty-state image and text become VISIBLE; a
                    // list of 3 visitors gives GONE.
                    viewModelVisitorsGetValueIsEmpty = (viewModelVisitorsSize) == (0);
                if((dirtyFlags & 0x61l) != 0) {
                    if(viewModelVisitorsGetValueIsEmpty) {
                            dirtyFlags |= 0x400l;
                    }
                    else {
                            dirtyFlags |= 0x200l;
                    }
                }

                    // read viewModel.visitors.getValue().isEmpty() ? View.VISIBLE : View.GONE
                    viewModelVisitorsSize1 = ((viewModelVisitorsSize) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // When idle the progress bar is set INVISIBLE rather than GONE, so it keeps its space
            // in the layout.
            if ((dirtyFlags & 0x62l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.executing
                        viewModelExecuting = viewModel.getExecuting();
                    }
                    updateLiveDataRegistration(1, viewModelExecuting);


                    // safeUnbox turns a null Boolean into false, so a LiveData holding no value
                    // hides the progress bar.
                    if (viewModelExecuting != null) {
                        // read viewModel.executing.getValue()
                        viewModelExecutingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecuting.getValue());
                    }
                if((dirtyFlags & 0x62l) != 0) {
                    if(viewModelExecutingGetValue) {
                            dirtyFlags |= 0x100l;
                    }
                    else {
                            dirtyFlags |= 0x80l;
                    }
                }


                    // read viewModel.executing.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelExecutingViewVISIBLEViewINVISIBLE = (viewModelExecutingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            if ((dirtyFlags & 0x64l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(2, viewModelDescription);


                    // The subtitle is the string resource formatted with the description as its
                    // argument; it is built even when the description is null, using the toolbar's
                    // current resources.
                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }


                    // read @string/ph_realty_visitors_title (viewModelDescriptionGetValue)
                    toolbarAndroidStringPhRealtyVisitorsTitleViewModelDescriptionGetValue = java.lang.String.format(toolbar.getResources().getString(com.dorreto.monimobile.R.string.ph_realty_visitors_title), viewModelDescriptionGetValue);
            }
        }
        // View writes come after all reads, and each view is written only when one of its inputs
        // is in the snapshot.
        if ((dirtyFlags & 0x62l) != 0) {

            this.asyncProcess.setVisibility(viewModelExecutingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x61l) != 0) {

            // Both empty-state views share one visibility value, so they always appear and
            // disappear together.
            this.ivWithoutRealty.setVisibility(viewModelVisitorsSize1);
            this.tvWithoutRealty.setVisibility(viewModelVisitorsSize1);
        }
        if ((dirtyFlags & 0x58l) != 0) {

            // Title and subtitle are tested with separate masks, so a new description does not
            // reset the title.
            this.toolbar.setTitle(vmCustomerCustomerNameGetValue);
        }
        if ((dirtyFlags & 0x64l) != 0) {

            this.toolbar.setSubtitle(toolbarAndroidStringPhRealtyVisitorsTitleViewModelDescriptionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visitors
        flag 1 (0x2L): viewModel.executing
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): vmCustomer.customerName
        flag 4 (0x10L): vmCustomer
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.executing.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.executing.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.visitors.getValue().isEmpty() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.visitors.getValue().isEmpty() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
