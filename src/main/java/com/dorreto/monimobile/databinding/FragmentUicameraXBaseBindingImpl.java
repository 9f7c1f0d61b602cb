/*
 * Connects the views of a camera layout to typed fields and keeps the bookkeeping for a binding
 * that has no variables. The static table gives each view id a slot number. The public constructor
 * has mapBindings walk the root view and fill an array with that many slots. The private
 * constructor then casts each slot to the type the parent constructor expects. Finally the root is
 * tagged and invalidateAll schedules a first pass, which only clears mDirtyFlags because no
 * expression is bound.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class FragmentUicameraXBaseBindingImpl extends FragmentUicameraXBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root view, which the private constructor reads as bindings[0] for
        // the MotionLayout field, so ids start at 1. The highest slot, 20, fixes the array size at
        // 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.clErrorMessage, 2);
        sViewsWithIds.put(R.id.btErrorRetry, 3);
        sViewsWithIds.put(R.id.ibCameraError, 4);
        sViewsWithIds.put(R.id.previewCamera, 5);
        sViewsWithIds.put(R.id.overlay, 6);
        sViewsWithIds.put(R.id.mlClose, 7);
        sViewsWithIds.put(R.id.ibClose, 8);
        sViewsWithIds.put(R.id.clFooter, 9);
        sViewsWithIds.put(R.id.ibSwitchCamera, 10);
        sViewsWithIds.put(R.id.ibFlashlight, 11);
        sViewsWithIds.put(R.id.ibFlash, 12);
        sViewsWithIds.put(R.id.ibTakePhoto, 13);
        sViewsWithIds.put(R.id.clViews, 14);
        sViewsWithIds.put(R.id.ivViewBefore, 15);
        sViewsWithIds.put(R.id.ivPrevious, 16);
        sViewsWithIds.put(R.id.ivView, 17);
        sViewsWithIds.put(R.id.flCount, 18);
        sViewsWithIds.put(R.id.tvCount, 19);
        sViewsWithIds.put(R.id.ivPicture, 20);
    }

    public FragmentUicameraXBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 must stay one above the largest slot in sViewsWithIds, or mapBindings would have
        // no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentUicameraXBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked, which is why onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
            // the banner is an included layout, bound from its root view
            , bindings[1] != null ? com.dorreto.monimobile.databinding.BannerBinding.bind((View) bindings[1]) : null
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.camera.view.PreviewView) bindings[5]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing the root's inflation tag before setRootTag lets the root carry this binding
        // instead.
        this.mlCamera.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 marks the single pending state; requestRebind then schedules
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, or from any later invalidateAll, until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view values are computed, so clearing the flags under the same lock as invalidateAll
        // is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start is overwritten by invalidateAll in the constructor body, because field
     * initialisers run right after the parent constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
