/*
 * Binding for fragment_uibluetooth_devices_viewer: slot 0 holds the root, the views with ids follow in the order of
 * sViewsWithIds (the banner as its own binding). No expression reads the variables, so a binding pass only clears mDirtyFlags.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * The root sits at index 0, the banner at 1 and the toolbar at 2, and no fields are observed.
 */
public class FragmentUibluetoothDevicesViewerBindingImpl extends FragmentUibluetoothDevicesViewerBinding  {

    /**
     * Null because the banner is found by id and bound with BannerBinding.bind, not through an
     * includes table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is kept for the root, so the two ids take 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUibluetoothDevicesViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus banner and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUibluetoothDevicesViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match sViewsWithIds: 1 goes to the banner, 2 to the toolbar. The 0
        // means no observed fields.
        super(bindingComponent, root, 0
            , bindings[1] != null ? BannerBinding.bind((View) bindings[1]) : null
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first pass is scheduled only after mboundView0 and the tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no expressions of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matched ids call the typed setters, and any other id returns false. The cast throws if
        // the value has the wrong type.
        if (28 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesViewer) variable);
        }
        else         if (34 == variableId) {
            setVmEvents((com.dorreto.monimobile.viewmodel.events.VMEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesViewer viewModel) {
        // Stores the value only and does not schedule a rebind.
        this.mViewModel = viewModel;
    }

    public void setVmEvents(@Nullable com.dorreto.monimobile.viewmodel.events.VMEvents vmEvents) {
        this.mVmEvents = vmEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a pass does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
