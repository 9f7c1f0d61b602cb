/*
 * Connects the service-orders screen to VMServiceOrders by observing three LiveData values,
 * serviceOrders, executing and showFilter, and turning them into view visibility. A change sets
 * bits in mDirtyFlags through setViewModel, invalidateAll or the onChange handlers reached from
 * onFieldChange, and each of these leads to a rebind request. executeBindings later takes and
 * clears the flags under the lock and re-reads only the values whose bits are set. It adds branch
 * bits in a local copy and then writes the views. The top bar and filter are included bindings:
 * this binding registers them, forwards lifecycle and invalidation to them, and runs their
 * bindings at the end of every pass.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUiserviceOrdersBindingImpl extends FragmentUiserviceOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all. Slot 0, the root, includes the top bar as slot 7, and slot 4, the
        // body, includes the filter layout as slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {7},
            new int[] {R.layout.top_bar});
        sIncludes.setIncludes(4, 
            new String[] {"fragment_uiservice_orders_filter"},
            new int[] {8},
            new int[] {R.layout.fragment_uiservice_orders_filter});
        // Views found by resource id and the slot each one fills. The root at slot 0 and slots 1
        // to 5 are not listed here; they are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.banner, 6);
        sViewsWithIds.put(R.id.clNotFound, 9);
        sViewsWithIds.put(R.id.srServiceOrders, 10);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.clConnectionLost, 11);
        sViewsWithIds.put(R.id.ivConnectionLost, 12);
        sViewsWithIds.put(R.id.tvConnectionLost, 13);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivRetry, 14);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.pbServiceOrder, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentUiserviceOrdersBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 16-entry array indexed by slot,
        // which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4 in onFieldChange. The slot order
        // must match the base constructor's parameters: slot 0, the root, becomes clServiceOrder,
        // and slot 4 becomes clServiceOrderBody.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[6]
            , (com.dorreto.monimobile.databinding.FragmentUiserviceOrdersFilterBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.dorreto.monimobile.databinding.TopBarBinding) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the included filter binding with this one so that its rebind requests are
        // scheduled through this binding.
        setContainedBinding(this.chipGroup);
        // These tags served only to locate the views during mapping. They are cleared once each
        // field holds its view.
        this.clServiceOrder.setTag(null);
        this.clServiceOrderBody.setTag(null);
        this.ivWithOutServiceOrder.setTag(null);
        // Slot 1 has no public field. It is kept only so that its mapping tag can be cleared.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvServiceOrders.setTag(null);
        // The top bar binding is registered the same way as the filter binding.
        setContainedBinding(this.tbServiceOrder);
        this.tvWithOutServiceOrder.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // Every mask tested in executeBindings contains bit 0x40, so the first pass computes and
        // writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not added to: 0x40 alone is enough because every block's
                // mask includes it.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own flags, so they are invalidated separately before this
        // binding's rebind is requested.
        tbServiceOrder.invalidateAll();
        chipGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that every writer of mDirtyFlags uses. After that, each
            // included binding answers for its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbServiceOrder.hasPendingBindings()) {
            return true;
        }
        if (chipGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 21 is handled here. Any other id returns false and changes nothing, and a value
        // that is not a VMServiceOrders fails the cast.
        boolean variableSet = true;
        // 21: id of the viewModel binding variable
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every data mask below (0x66, 0x64, 0x70, 0x60) includes 0x20, so the next pass
            // re-reads all three LiveData from the new model and hands the model to the filter
            // binding.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding's own viewModel property, id 21, before the rebind is
        // requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations follow this owner, so the included bindings get the same owner
        // for their observers.
        super.setLifecycleOwner(lifecycleOwner);
        tbServiceOrder.setLifecycleOwner(lifecycleOwner);
        chipGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 is the top bar, 1 serviceOrders, 2
        // executing, 3 the filter binding and 4 showFilter. Returning true tells the base class a
        // rebind is needed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTbServiceOrder((com.dorreto.monimobile.databinding.TopBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelServiceOrders((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.serviceorder.ServiceOrder>>) object, fieldId);
            case 2 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeChipGroup((com.dorreto.monimobile.databinding.FragmentUiserviceOrdersFilterBinding) object, fieldId);
            case 4 :
                return onChangeViewModelShowFilter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbServiceOrder(com.dorreto.monimobile.databinding.TopBarBinding TbServiceOrder, int fieldId) {
        // Only fieldId 0 is acted on. Bit 0x1 is in none of the masks in executeBindings, so its
        // effect is the rebind, whose pass ends by running the top bar's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceOrders(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.serviceorder.ServiceOrder>> ViewModelServiceOrders, int fieldId) {
        // 0x2 falls in masks 0x76 and 0x66, so the empty check and the empty-state views are
        // redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        // 0x4 falls in masks 0x66 and 0x64. A change of executing therefore redoes both the list's
        // visibility and the empty-state visibility, which depends on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChipGroup(com.dorreto.monimobile.databinding.FragmentUiserviceOrdersFilterBinding ChipGroup, int fieldId) {
        // Like 0x1, bit 0x8 is in no mask below. It only makes the binding pending, so the
        // filter's bindings run at the end of the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFilter(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFilter, int fieldId) {
        // 0x10 falls in masks 0x76 and 0x70, which drive the filter's visibility.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.serviceorder.ServiceOrder>> viewModelServiceOrders = null;
        java.util.List<com.dorreto.monimobile.model.serviceorder.ServiceOrder> viewModelServiceOrdersGetValue = null;
        boolean viewModelServiceOrdersSizeInt0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting = null;
        java.lang.Boolean viewModelExecutingGetValue = null;
        boolean safeUnboxViewModelExecuting = false;
        int viewModelExecutingINVISIBLEVISIBLE = 0;
        int viewModelExecutingGONEVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowFilter = null;
        java.lang.Boolean viewModelShowFilterGetValue = null;
        boolean safeUnboxViewModelShowFilter = false;
        int viewModelShowFilterVISIBLEGONE = 0;
        int viewModelServiceOrdersSizeInt0ViewModelExecutingGONEVISIBLEGONE = 0;

        // Read once into a local so the whole pass works on one model.
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders viewModel = mViewModel;

        // 0x76 covers any change to the model or to its three LiveData. A pass caused only by the
        // included bindings skips straight to the writes at the end.
        if ((dirtyFlags & 0x76L) != 0) {


            if ((dirtyFlags & 0x66L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceOrders
                        viewModelServiceOrders = viewModel.getServiceOrders();
                    }
                    // Called even when the LiveData is null, which drops the observer left from an
                    // earlier model. Slot 1 routes later changes to
                    // onChangeViewModelServiceOrders.
                    updateLiveDataRegistration(1, viewModelServiceOrders);


                    if (viewModelServiceOrders != null) {
                        // read viewModel.serviceOrders.value
                        viewModelServiceOrdersGetValue = viewModelServiceOrders.getValue();
                    }


                    // read viewModel.serviceOrders.value.size() == 0
                    viewModelServiceOrdersSizeInt0 = (viewModelServiceOrdersGetValue != null ? viewModelServiceOrdersGetValue.size() : 0) == 0;
                // A null model, LiveData or list counts as size 0 and so as empty: null list, size
                // 0, 0 == 0, true. In the local copy, 0x1000 records the empty branch and 0x800
                // the non-empty one.
                if((dirtyFlags & 0x66L) != 0) {
                    if(viewModelServiceOrdersSizeInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // executing decides the list's visibility: true gives View.INVISIBLE, so the list
            // keeps its space while hidden, and false or null (through safeUnbox) gives
            // View.VISIBLE.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.executing
                        viewModelExecuting = viewModel.getExecuting();
                    }
                    // Slot 2 keeps executing observed; a null model drops the registration.
                    updateLiveDataRegistration(2, viewModelExecuting);


                    if (viewModelExecuting != null) {
                        // read viewModel.executing.value
                        viewModelExecutingGetValue = viewModelExecuting.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.value)
                    safeUnboxViewModelExecuting = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingGetValue);
                if((dirtyFlags & 0x1000L) != 0) {
                    if(safeUnboxViewModelExecuting) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(safeUnboxViewModelExecuting) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.value) ? View.INVISIBLE : View.VISIBLE
                    viewModelExecutingINVISIBLEVISIBLE = ((safeUnboxViewModelExecuting) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // showFilter true gives View.VISIBLE for the filter. False, or null through safeUnbox,
            // gives View.GONE, so the filter takes no space.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFilter
                        viewModelShowFilter = viewModel.getShowFilter();
                    }
                    // Slot 4 keeps showFilter observed; a null model drops the registration.
                    updateLiveDataRegistration(4, viewModelShowFilter);


                    if (viewModelShowFilter != null) {
                        // read viewModel.showFilter.value
                        viewModelShowFilterGetValue = viewModelShowFilter.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFilter.value)
                    safeUnboxViewModelShowFilter = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFilterGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(safeUnboxViewModelShowFilter) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFilter.value) ? View.VISIBLE : View.GONE
                    viewModelShowFilterVISIBLEGONE = ((safeUnboxViewModelShowFilter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x1000 is set only when the list was just found empty. In that case executing is read
        // again to pick the empty-state visibility: true gives View.GONE and false gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x1000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.executing
                    viewModelExecuting = viewModel.getExecuting();
                }
                updateLiveDataRegistration(2, viewModelExecuting);


                if (viewModelExecuting != null) {
                    // read viewModel.executing.value
                    viewModelExecutingGetValue = viewModelExecuting.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.value)
                safeUnboxViewModelExecuting = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingGetValue);
            if((dirtyFlags & 0x1000L) != 0) {
                if(safeUnboxViewModelExecuting) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x64L) != 0) {
                if(safeUnboxViewModelExecuting) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.value) ? View.GONE : View.VISIBLE
                viewModelExecutingGONEVISIBLE = ((safeUnboxViewModelExecuting) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Worked case: an empty list with executing false gives VISIBLE for the empty-state image
        // and text. An empty list with executing true gives GONE, and so does any non-empty list.
        if ((dirtyFlags & 0x66L) != 0) {

                // read viewModel.serviceOrders.value.size() == 0 ? (viewModel.executing.value ? View.GONE : View.VISIBLE) : View.GONE
                viewModelServiceOrdersSizeInt0ViewModelExecutingGONEVISIBLEGONE = ((viewModelServiceOrdersSizeInt0) ? (viewModelExecutingGONEVISIBLE) : (android.view.View.GONE));
        }
        // Visibility goes on the included layout's root view, because the filter binding itself is
        // not a View.
        if ((dirtyFlags & 0x70L) != 0) {

            this.chipGroup.getRoot().setVisibility(viewModelShowFilterVISIBLEGONE);
        }
        // Passed on whenever the model is set or everything is invalidated, so the filter binding
        // holds the same VMServiceOrders as this one.
        if ((dirtyFlags & 0x60L) != 0) {

            this.chipGroup.setViewModel(viewModel);
        }
        // Image and text receive one computed value here, so they appear and hide together.
        if ((dirtyFlags & 0x66L) != 0) {

            this.ivWithOutServiceOrder.setVisibility(viewModelServiceOrdersSizeInt0ViewModelExecutingGONEVISIBLEGONE);
            this.tvWithOutServiceOrder.setVisibility(viewModelServiceOrdersSizeInt0ViewModelExecutingGONEVISIBLEGONE);
        }
        // Depends on executing alone; the list is hidden but keeps its layout space while
        // executing is true.
        if ((dirtyFlags & 0x64L) != 0) {

            this.rvServiceOrders.setVisibility(viewModelExecutingINVISIBLEVISIBLE);
        }
        // Only a pass with bit 0x40, from invalidateAll, sets the fixed title from resources and
        // turns the back button off; setViewModel alone does not.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tbServiceOrder.setTitle(getRoot().getResources().getString(R.string.ph_screen_service_orders));
            this.tbServiceOrder.setShowBackButton(false);
        }
        // Runs on every pass, after this binding has pushed its values in, so the top bar and
        // filter show the title and view model that were just set.
        executeBindingsOn(tbServiceOrder);
        executeBindingsOn(chipGroup);
    }
}
