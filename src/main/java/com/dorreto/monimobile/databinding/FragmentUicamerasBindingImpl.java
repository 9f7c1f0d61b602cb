/*
 * Binds the cameras fragment layout by collecting fifteen id'd views plus the root into a
 * sixteen-slot array and handing them by position to the FragmentUicamerasBinding constructor. No
 * expression is bound to any view: the view model is only stored, and executeBindings just clears
 * the dirty flags. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock.
 */
package com.dorreto.monimobile.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUicamerasBindingImpl extends FragmentUicamerasBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each entry gives a view id's slot in the array that mapBindings fills; slot 0 is kept
        // for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.banner, 1);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.cvDvr, 2);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ibChangeDvr, 3);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvDvr, 4);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ibDvrStatus, 5);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvDvrStatus, 6);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.vpLayouts, 7);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.cvLayout, 8);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ibLayout1_1, 9);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ibLayout2_2, 10);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ibLayout3_3, 11);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.sbPages, 12);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvLayout, 13);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvPages, 14);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.progress, 15);
    }

    public FragmentUicamerasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root at index 0 plus the fifteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));

    }

    @SuppressLint("RestrictedApi")
    private FragmentUicamerasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments match superclass fields by position, so each index must follow the table
        // above, e.g. ibDvrStatus is slot 5. The one null argument has no view in this layout. A
        // local field count of 0 means no observable field is watched.
        super(bindingComponent, root, 0,
              (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the root's tag before setRootTag stores this binding on it, so a later bind on
        // the root view can find the binding.
        this.clCameras.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with the single bit 0x2 rather than merging into
                // them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21: id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.camera.VMCameras) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so this call
        // alone never leads to executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is nothing to observe, so a change never requests a
        // rebind.
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        synchronized(this) {
            // No view is written. The pass only marks all pending work as done.
            mDirtyFlags = 0;
        }
    }
}
