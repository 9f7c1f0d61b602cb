/*
 * Binds a version of the cameras fragment layout that has a MotionLayout for camera controls but
 * no progress bar and no layout or page text views. Thirteen id'd views plus the root go into a
 * fourteen-slot array and are passed by position to FragmentUicamerasBinding. The view model is
 * only stored, and executeBindings clears the dirty flags without touching any view. The flags are
 * read and written under the instance lock.
 */
package com.dorreto.monimobile.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUicamerasBindingLandImpl extends FragmentUicamerasBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * All bits set at start, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here follow this layout's own order, e.g. ibDvrStatus is slot 2 and
        // vpLayouts slot 4. The constructor's indexes depend on this table.
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.banner, 1);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ibDvrStatus, 2);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvDvrStatus, 3);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.vpLayouts, 4);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.cvCameraControls, 5);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.cvDvr, 6);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ibChangeDvr, 7);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvDvr, 8);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.cvLayout, 9);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ibLayout1_1, 10);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ibLayout2_2, 11);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ibLayout3_3, 12);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.sbPages, 13);
    }

    public FragmentUicamerasBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at index 0 plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));

    }

    @SuppressLint("RestrictedApi")
    private FragmentUicamerasBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass fields for the progress bar and the two extra text views get null here,
        // so code reading them through the base type must expect null. The MotionLayout comes from
        // slot 5, cvCameraControls.
        super(bindingComponent, root, 0,
              (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , null
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , null
            , null
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Removes the root's existing tag so setRootTag can store this binding on the root for
        // later lookup.
        this.clCameras.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and schedules an initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2 and discards any other bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, such as the starting -1, means a pass is still owed.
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
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. No view value is assigned.
            mDirtyFlags = 0;
        }
    }
}
