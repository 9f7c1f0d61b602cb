/*
 * Turns an inflated camera screen into a typed binding. mapBindings fills a 15-slot array once,
 * and the private constructor casts each slot into the base class's fields. The constructor then
 * clears the root's tag, attaches this binding to the root and marks it dirty, which schedules one
 * binding pass. That pass only resets mDirtyFlags, so hasPendingBindings is true only between an
 * invalidateAll and the pass that follows it.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * Binding for the service order camera layout; the MotionLayout root mlCamera is slot 0 and the
 * fourteen views with ids fill slots 1 to 14. It has no variables or observed fields.
 */
public class FragmentUiserviceOrderCameraBindingImpl extends FragmentUiserviceOrderCameraBinding  {

    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Table order sets the slot numbers: previewCamera is slot 1 and ivPicture is slot 14.
        // Slot 0 stays reserved for the root.
        sViewsWithIds.put(R.id.previewCamera, 1);
        sViewsWithIds.put(R.id.overlay, 2);
        sViewsWithIds.put(R.id.mlClose, 3);
        sViewsWithIds.put(R.id.ibClose, 4);
        sViewsWithIds.put(R.id.clFooter, 5);
        sViewsWithIds.put(R.id.ibSwitchCamera, 6);
        sViewsWithIds.put(R.id.ibTakePhoto, 7);
        sViewsWithIds.put(R.id.clViews, 8);
        sViewsWithIds.put(R.id.ivViewBefore, 9);
        sViewsWithIds.put(R.id.ivPrevious, 10);
        sViewsWithIds.put(R.id.ivView, 11);
        sViewsWithIds.put(R.id.flCount, 12);
        sViewsWithIds.put(R.id.tvCount, 13);
        sViewsWithIds.put(R.id.ivPicture, 14);
    }

    public FragmentUiserviceOrderCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the 14 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrderCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. clFooter, from slot
        // 5, goes first, and the root, bindings[0], is the eleventh view. Moving a slot in
        // sViewsWithIds means changing the matching index here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (com.dorreto.monimobile.ui.camera.AutoFitTextureView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // mlCamera is the root. Its binding tag is cleared before setRootTag stores this binding
        // on root.
        this.mlCamera.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        boolean variableSet = true;
        {
            // This block runs for every id, so setVariable returns false for every call.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pass. hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
