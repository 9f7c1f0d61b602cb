/*
 * Keeps the address-list views in step with two Boolean LiveData values of the view model:
 * restoringAddress drives the progress bar, and withOutAddress swaps between the empty-state image
 * and text and the address list. Each change source sets a bit in mDirtyFlags under the object
 * lock and then requests a rebind. executeBindings later takes and clears the bits and updates
 * only the views whose inputs are marked. Bit 0x1 marks restoringAddress, 0x2 withOutAddress, 0x4
 * a new view model and 0x8 a full invalidation, so each read is guarded by a mask that combines
 * its own bit with 0x4 and 0x8.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddress;

public class FragmentUibackendAddressBindingImpl extends FragmentUibackendAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found by id to their slots in the bindings array: banner 6, toolbar 7,
     * fbAddAddress 8; slots 0 to 5 hold the other views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.fbAddAddress, 8);
    }

    // local field ids of the observed LiveData
    private static final int VIEWMODEL_RESTORING_ADDRESSINDEX = 0;
    /**
     * Slot numbers shared by updateLiveDataRegistration and onFieldChange, so each change callback
     * is routed back to the right flag.
     */
    private static final int VIEWMODEL_WITH_OUT_ADDRESSINDEX = 1;

    /**
     * Starts with every bit set so the binding reports pending work from the moment it exists; the
     * constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentUibackendAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array with the layout's views, which the private
        // constructor casts and hands to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentUibackendAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                        , (android.view.View) bindings[6]
                        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
                        , (android.widget.ImageView) bindings[4]
                        , (android.widget.ProgressBar) bindings[5]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                        , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
                        , (android.widget.TextView) bindings[3]
        );
        // The tags were needed only to locate these views during mapping, so they are cleared.
        this.clCoordinator.setTag(null);
        this.content.setTag(null);
        this.ivWithOutAddress.setTag(null);
        this.pbProgress.setTag(null);
        this.rvAddresses.setTag(null);
        this.tvWithOutAddress.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the initial view-model state
        // into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in: 0x8 alone satisfies every mask in
            // executeBindings, so all views are refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 21 is the only id accepted; any other id returns false, telling the caller that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 21 is the binding variable id of viewModel
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddress) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VMBackendAddress ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 makes both LiveData branches re-read from the new model and re-register
            // observers on its LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Tells any listeners on this binding that the viewModel property changed before the
        // rebind is scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData emits; returning true tells the base class a rebind is
        // needed, while unknown slots return false.
        switch (localFieldId) {
            case VIEWMODEL_RESTORING_ADDRESSINDEX: {
                return onChangeViewModelRestoringAddress((androidx.lifecycle.LiveData<java.lang.Boolean>)object, fieldId);
            }
            case VIEWMODEL_WITH_OUT_ADDRESSINDEX: {
                return onChangeViewModelWithOutAddress((androidx.lifecycle.LiveData<java.lang.Boolean>)object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelRestoringAddress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRestoringAddress, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the flag; any other id is ignored.
        switch (fieldId) {
            // any property changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelWithOutAddress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithOutAddress, int fieldId) {
        switch (fieldId) {
            // any property changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step, so changes that arrive while the
            // views are updating set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRestoringAddressViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelRestoringAddress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRestoringAddress1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWithOutAddress = null;
        int viewModelWithOutAddressViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelRestoringAddressGetValue = false;
        boolean viewModelWithOutAddressGetValue = false;
        com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddress viewModel = mViewModel;
        int viewModelWithOutAddressViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelWithOutAddress1 = null;

        // 0xf covers all four source bits; with none set, no value is read and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                // With a null view model the LiveData stays null, updateLiveDataRegistration drops
                // the old observer, and safeUnbox turns the missing value into false.
                if (viewModel != null) {
                    // read viewModel.restoringAddress
                    viewModelRestoringAddress1 = viewModel.getRestoringAddress();
                }
                // Re-registering on every pass moves the observer onto the LiveData of a replaced
                // view model.
                updateLiveDataRegistration(VIEWMODEL_RESTORING_ADDRESSINDEX, viewModelRestoringAddress1);


                if (viewModelRestoringAddress1 != null) {
                    // read viewModel.restoringAddress.getValue()
                    viewModelRestoringAddress = viewModelRestoringAddress1.getValue();
                }

                // Example: restoringAddress holds true, so the progress bar becomes VISIBLE; null
                // or false makes it INVISIBLE, which keeps its layout space.
                viewModelRestoringAddressGetValue = ViewDataBinding.safeUnbox(viewModelRestoringAddress);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelRestoringAddressGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.restoringAddress.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelRestoringAddressViewVISIBLEViewINVISIBLE = viewModelRestoringAddressGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withOutAddress
                        viewModelWithOutAddress = viewModel.getWithOutAddress();
                    }
                    updateLiveDataRegistration(VIEWMODEL_WITH_OUT_ADDRESSINDEX, viewModelWithOutAddress);


                    if (viewModelWithOutAddress != null) {
                        // read viewModel.withOutAddress.getValue()
                        viewModelWithOutAddress1 = viewModelWithOutAddress.getValue();
                    }

                    // withOutAddress true shows the empty-state image and text and hides the list,
                    // and false does the reverse, so the list and the empty state swap places.
                    viewModelWithOutAddressGetValue = ViewDataBinding.safeUnbox(viewModelWithOutAddress1);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelWithOutAddressGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.withOutAddress.getValue() ? View.INVISIBLE : View.VISIBLE
                    viewModelWithOutAddressViewINVISIBLEViewVISIBLE = viewModelWithOutAddressGetValue ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                    // read viewModel.withOutAddress.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelWithOutAddressViewVISIBLEViewINVISIBLE = viewModelWithOutAddressGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }

        // Example: only withOutAddress changes, setting 0x2; 0xe matches here but 0xd does not, so
        // the progress bar keeps its current visibility.
        if ((dirtyFlags & 0xeL) != 0) {
            this.ivWithOutAddress.setVisibility(viewModelWithOutAddressViewVISIBLEViewINVISIBLE);
            this.rvAddresses.setVisibility(viewModelWithOutAddressViewINVISIBLEViewVISIBLE);
            this.tvWithOutAddress.setVisibility(viewModelWithOutAddressViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.pbProgress.setVisibility(viewModelRestoringAddressViewVISIBLEViewINVISIBLE);
        }
    }
}
