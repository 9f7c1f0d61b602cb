/*
 * Binding for fragment_uibluetooth_devices: slot 0 holds the root, the views with ids follow in the order of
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
 * Uses the same slot layout as the other binding classes here: the root at 0, the seven id views
 * at 1 through 7, and no observed fields.
 */
public class FragmentUibluetoothDevicesBindingImpl extends FragmentUibluetoothDevicesBinding  {

    /**
     * Null because the banner is found by its id through sViewsWithIds and bound in the
     * constructor with BannerBinding.bind, so no table of included layouts is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the array that mapBindings fills. Index 0 is kept for
        // the root, so the numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.fbAdd, 2);
        sViewsWithIds.put(R.id.ivStatusIndicator, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.rvBluetoothDevices, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tvStatusIndicator, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUibluetoothDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is one root slot plus the seven ids above. A smaller size would leave no room
        // for index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUibluetoothDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must match the number that sViewsWithIds gives that id, and the
        // arguments must keep the order of the super constructor, or a cast fails with
        // ClassCastException. The 0 is the number of observed fields.
        super(bindingComponent, root, 0
            , bindings[1] != null ? BannerBinding.bind((View) bindings[1]) : null
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first binding pass is only scheduled
        // once the object is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because no expression in the layout needs a dirty bit of
                // its own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the two matched here return false, which tells the caller this layout has
        // no such variable. A value of the wrong type throws ClassCastException at the cast.
        if (28 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevices) variable);
        }
        else         if (35 == variableId) {
            setVmEvent((com.dorreto.monimobile.viewmodel.events.VMEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevices viewModel) {
        // Only stores the reference and requests no rebind.
        this.mViewModel = viewModel;
    }

    public void setVmEvent(@Nullable com.dorreto.monimobile.viewmodel.events.VMEvents vmEvent) {
        this.mVmEvent = vmEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable object is registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. After it, hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
