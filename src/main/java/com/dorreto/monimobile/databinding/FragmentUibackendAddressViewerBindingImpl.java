/*
 * Concrete binding that keeps three text views in step with a view model whose status, address,
 * port and last-connection values are LiveData. Each change is recorded as one bit in mDirtyFlags:
 * LiveData updates set bits 0 to 3 through onFieldChange, setViewmodel sets bit 4, and
 * invalidateAll sets bit 5. executeBindings takes and clears those bits, re-reads only the
 * LiveData that the dirty bits touch, re-registers observers for them, and writes the results to
 * the views. Every change to mDirtyFlags happens under a lock on this binding, so notifications
 * from other threads are not lost.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUibackendAddressViewerBindingImpl extends FragmentUibackendAddressViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no bound expression, with their slot in the bindings
        // array; slots 0 to 3 hold the root and the three bound text views, which are found
        // through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvAddressFixed, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvPortFixed, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvStatusFixed, 7);
        sViewsWithIds.put(R.id.ivCloud, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUibackendAddressViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, the three bound text views and the five views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUibackendAddressViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four LiveData registration ids 0 to 3 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate these views during mapping, so they can hold other values
        // afterward.
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvPort.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Forces a complete first binding pass so the views show view-model data as soon as
        // bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is part of all three masks in executeBindings (0x39, 0x32 and 0x34), so
                // this one bit refreshes every text view; plain assignment is enough because it
                // already covers any bit it overwrites.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This layout has no included bindings, so only its own dirty bits count as pending work.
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
        // 24: id of the "viewmodel" binding variable
        if (24 == variableId) {
            setViewmodel((com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressViewer Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 4 appears in every executeBindings mask, because a new view model means all four
            // LiveData must be read again and their observers moved.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the viewmodel property changed, then schedules
        // the rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so 0 is status, 1 address, 2
        // port and 3 last connection.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStatus((androidx.lifecycle.LiveData<com.dorreto.monimobile.model.backendaddress.BackendAddress.Status>) object, fieldId);
            case 1 :
                return onChangeViewmodelAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelPort((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelLastConnection((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means "all properties changed"
    private boolean onChangeViewmodelStatus(androidx.lifecycle.LiveData<com.dorreto.monimobile.model.backendaddress.BackendAddress.Status> ViewmodelStatus, int fieldId) {
        // Returning true tells the base class the binding is now dirty and needs a rebind; any
        // other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAddress(androidx.lifecycle.LiveData<java.lang.String> ViewmodelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPort(androidx.lifecycle.LiveData<java.lang.String> ViewmodelPort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLastConnection(androidx.lifecycle.LiveData<java.util.Date> ViewmodelLastConnection, int fieldId) {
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
        // Reads and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewmodelAddress = null;
        com.dorreto.monimobile.model.backendaddress.BackendAddress.Status viewmodelStatusGetValue = null;
        com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressViewer viewmodel = mViewmodel;
        java.lang.String viewmodelAddressGetValue = null;
        androidx.lifecycle.LiveData<com.dorreto.monimobile.model.backendaddress.BackendAddress.Status> viewmodelStatus = null;
        androidx.lifecycle.LiveData<java.util.Date> viewmodelLastConnection = null;
        java.lang.String viewmodelPortGetValue = null;
        java.util.Date viewmodelLastConnectionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelPort = null;

        // 0x3f covers bits 0 to 5; with none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Status and last connection are grouped because both feed tvStatus. For example, a
            // last-connection update sets only 0x8, and 0x8 & 0x39 is nonzero, so status is read
            // again as well.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.status
                        viewmodelStatus = viewmodel.getStatus();
                        // read viewmodel.lastConnection
                        viewmodelLastConnection = viewmodel.getLastConnection();
                    }
                    // When the view model is null these receive null, which drops the earlier
                    // observer so a replaced view model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewmodelStatus);
                    updateLiveDataRegistration(3, viewmodelLastConnection);


                    // A null LiveData leaves the value null, and that null is still passed to the
                    // view below.
                    if (viewmodelStatus != null) {
                        // read viewmodel.status.getValue()
                        viewmodelStatusGetValue = viewmodelStatus.getValue();
                    }
                    if (viewmodelLastConnection != null) {
                        // read viewmodel.lastConnection.getValue()
                        viewmodelLastConnectionGetValue = viewmodelLastConnection.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.address
                        viewmodelAddress = viewmodel.getAddress();
                    }
                    updateLiveDataRegistration(1, viewmodelAddress);


                    if (viewmodelAddress != null) {
                        // read viewmodel.address.getValue()
                        viewmodelAddressGetValue = viewmodelAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.port
                        viewmodelPort = viewmodel.getPort();
                    }
                    updateLiveDataRegistration(2, viewmodelPort);


                    if (viewmodelPort != null) {
                        // read viewmodel.port.getValue()
                        viewmodelPortGetValue = viewmodelPort.getValue();
                    }
            }
        }
        // Uses the same mask as the read step above, so the text is written only when
        // viewmodelAddressGetValue was actually refreshed in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewmodelAddressGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPort, viewmodelPortGetValue);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Both arguments may be null, when the view model, its LiveData or their current
            // values are missing, and the adapter receives them as they are.
            com.dorreto.monimobile.binding.BindingAdaptersKt.backendAddressStatus(this.tvStatus, viewmodelStatusGetValue, viewmodelLastConnectionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.status
        flag 1 (0x2L): viewmodel.address
        flag 2 (0x4L): viewmodel.port
        flag 3 (0x8L): viewmodel.lastConnection
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
