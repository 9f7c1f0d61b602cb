/*
 * Binds a camera screen layout that has no binding variables or expressions. The static id table
 * tells mapBindings which slot of a 15-entry array each view lands in, and the private constructor
 * passes those slots to the superclass fields. The remaining methods only track whether a rebind
 * is pending, since executeBindings writes nothing to the views.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

public class FragmentUisurveyCameraBindingImpl extends FragmentUisurveyCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's index in the bindings array that mapBindings fills. Index 0 is
        // not used here because it holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previewCamera, 1);
        sViewsWithIds.put(R.id.overlay, 2);
        sViewsWithIds.put(R.id.mlClose, 3);
        sViewsWithIds.put(R.id.ibClose, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clFooter, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ibSwitchCamera, 6);
        sViewsWithIds.put(R.id.ibTakePhoto, 7);
        sViewsWithIds.put(R.id.clViews, 8);
        sViewsWithIds.put(R.id.ivViewBefore, 9);
        sViewsWithIds.put(R.id.ivPrevious, 10);
        sViewsWithIds.put(R.id.ivView, 11);
        sViewsWithIds.put(R.id.flCount, 12);
        sViewsWithIds.put(R.id.tvCount, 13);
        sViewsWithIds.put(R.id.ivPicture, 14);
    }

    public FragmentUisurveyCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root at index 0 plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUisurveyCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts must follow the superclass
        // parameter order, with the root MotionLayout taken from index 0 and the
        // AutoFitTextureView preview from index 1.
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
        // Clears the root's tag before setRootTag stores this binding against the root view.
        this.mlCamera.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing to refresh. Any nonzero value marks a
                // pass as pending.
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
        // Returns true for every id without storing anything, because this layout declares no
        // variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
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
