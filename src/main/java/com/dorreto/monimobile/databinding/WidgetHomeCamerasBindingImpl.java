/*
 * Connects the widget_home_cameras view tree to the fields of its abstract parent and tracks
 * whether a rebind is pending. Construction runs in two steps. First, mapBindings fills a 19-slot
 * array, with the root card in slot 0 and the views listed in sViewsWithIds in slots 1 to 18.
 * Second, the private constructor casts each slot into a field. A single dirty flag, guarded by
 * the instance monitor, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class WidgetHomeCamerasBindingImpl extends WidgetHomeCamerasBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array. For example, barrier is stored in slot
        // 16, and bindings[16] is what the private constructor passes as its first view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mlCamerasFail, 1);
        sViewsWithIds.put(R.id.brLayout, 2);
        sViewsWithIds.put(R.id.ibInfo, 3);
        sViewsWithIds.put(R.id.tvFail, 4);
        sViewsWithIds.put(R.id.tvOk, 5);
        sViewsWithIds.put(R.id.btOpenReference, 6);
        sViewsWithIds.put(R.id.clWidgetCamerasContent, 7);
        sViewsWithIds.put(R.id.ibChangeDvr, 8);
        sViewsWithIds.put(R.id.tvCameras, 9);
        sViewsWithIds.put(R.id.ibCamerasPopup, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.clCamerasContent, 12);
        sViewsWithIds.put(R.id.vpWidgetCameras, 13);
        sViewsWithIds.put(R.id.ibDvrStatus, 14);
        sViewsWithIds.put(R.id.tvDvrStatus, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.btOpen, 17);
        sViewsWithIds.put(R.id.progress, 18);
    }

    public WidgetHomeCamerasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root at slot 0 plus the 18 mapped ids; the count must be at least the highest
        // slot, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private WidgetHomeCamerasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. A cast fails at construction with ClassCastException
        // if a layout view has another type, for example if slot 18 is not a ProgressBar.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.divider.MaterialDivider) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // The root card's tag is cleared here and then set to this binding by setRootTag.
        this.cvWidgetCameras.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock that invalidateAll and executeBindings use for the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted, the value is dropped, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared with no view updated, so pending state is false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
