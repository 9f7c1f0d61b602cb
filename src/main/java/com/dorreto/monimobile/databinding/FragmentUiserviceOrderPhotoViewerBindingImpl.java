/*
 * Binds the photo viewer layout without any data expressions: it maps views by resource id and has
 * no variables or observed fields. Construction maps eight view slots, clears the root tag, and
 * marks one dirty bit. executeBindings only clears that bit, so a binding pass changes no view.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.MoniMobile.R;

public class FragmentUiserviceOrderPhotoViewerBindingImpl extends FragmentUiserviceOrderPhotoViewerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because index 0 is the root ConstraintLayout, which mapBindings
        // places there itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibClose, 1);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.nsView, 2);
        sViewsWithIds.put(R.id.vpImage, 3);
        sViewsWithIds.put(R.id.mlFooter, 4);
        sViewsWithIds.put(R.id.ibSave, 5);
        sViewsWithIds.put(R.id.ibShare, 6);
        sViewsWithIds.put(R.id.tlIndicator, 7);
    }

    public FragmentUiserviceOrderPhotoViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrderPhotoViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since nothing in this layout is backed by LiveData or observables.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[4]
            , (com.dorreto.monimobile.ui.scrollview.NestedScrollableHost) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Only the root carries a binding tag to clear; the other views are found by id.
        this.clPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it makes hasPendingBindings true until the next
                // pass.
                mDirtyFlags = 0x1L;
        }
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field slots exist, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, and that is what ends hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all ones, and the constructor's invalidateAll then replaces that with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
