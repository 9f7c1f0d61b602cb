/*
 * Builds the pendency cameras binding from an inflated root. mapBindings walks the view tree once,
 * filling a 14-slot array from the root tag and the id table. The private constructor then casts
 * each slot into the base class's view fields. It also clears the root's binding tag, stores this
 * binding on the root and calls invalidateAll, which sets a dirty bit and schedules a rebind.
 * setVariable accepts only the viewModel id.
 */
package com.dorreto.monimobile.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the pendency cameras dialog; it binds no expressions, so the view model is only
 * stored and executeBindings just clears the dirty state.
 */
public class FragmentUipendencyCamerasBindingImpl extends FragmentUipendencyCamerasBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2 before any
     * caller sees the binding.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers follow the order of this table, 1 to 13. Slot 0 is the tagged root
        // ConstraintLayout, which has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorreto.monimobile.R.id.toolbar, 1);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.cvCameraControls, 2);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.vpLayouts, 3);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.sbPages, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.cvDvr, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvDvr, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ibChangeDvr, 7);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ibDvrStatus, 8);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvDvrStatus, 9);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.cvLayout, 10);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ibLayout11, 11);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ibLayout22, 12);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ibLayout33, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUipendencyCamerasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the 13 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private FragmentUipendencyCamerasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Casts follow the base constructor's parameter order, so bindings[2],
        // the MotionLayout, goes first and bindings[1], the toolbar, goes tenth. Changing a slot
        // in sViewsWithIds means changing the matching index here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.SeekBar) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sets bit 1 only. Any non-zero value keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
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
        if (com.dorreto.monimobile.BR.viewModel == variableId) {
            // A value that is not a VMPendencyCameras makes this cast throw ClassCastException.
            // Null passes through.
            setViewModel((com.dorreto.monimobile.viewmodel.pendencies.VMPendencyCameras) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.pendencies.VMPendencyCameras ViewModel) {
        // Sets no flag and calls no notifyPropertyChanged. getViewModel sees the new value at
        // once, but no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observables, so this never asks for a rebind.
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. It runs after the constructor's invalidateAll
            // or any later one.
            mDirtyFlags = 0;
        }
    }
}
