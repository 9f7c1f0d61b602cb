/*
 * Fills the fields of its abstract parent from the widget_home_cameras_hack tree and keeps a dirty
 * flag for the data-binding runtime. mapBindings collects 14 slots: the root card at slot 0 and
 * thirteen id-bearing views at slots 1 to 13. The private constructor hands them to the parent in
 * field order. invalidateAll sets the flag and requests a rebind, executeBindings clears it and
 * updates nothing, and hasPendingBindings reports whether it is set.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class WidgetHomeCamerasHackBindingImpl extends WidgetHomeCamerasHackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order follows this table, not field order. For instance, clWidgetCameras2 takes
        // slot 10 but is the fourth view passed to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clWidgetCamerasContent, 1);
        sViewsWithIds.put(R.id.ibChangeDvr, 2);
        sViewsWithIds.put(R.id.tvCameras, 3);
        sViewsWithIds.put(R.id.ibCamerasPopup, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.clCamerasContent, 6);
        sViewsWithIds.put(R.id.widgetVertCameraGuideLine, 7);
        sViewsWithIds.put(R.id.widgetHorzCameraGuideLine, 8);
        sViewsWithIds.put(R.id.clWidgetCamerasPreview1, 9);
        sViewsWithIds.put(R.id.clWidgetCameras2, 10);
        sViewsWithIds.put(R.id.clWidgetCameras3, 11);
        sViewsWithIds.put(R.id.barrier, 12);
        sViewsWithIds.put(R.id.btOpen, 13);
    }

    public WidgetHomeCamerasHackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WidgetHomeCamerasHackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 (widgetHorzCameraGuideLine) is passed before slot 7 (widgetVertCameraGuideLine)
        // to match the parent's parameter order. Both are Guidelines, so swapping them would still
        // cast cleanly and mix up the two fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // The tag on the root card is reset here and then replaced by this binding through
        // setRootTag.
        this.cvWidgetCameras.setTag(null);
        setRootTag(root);
        // Starts from the all-ones flag value, leaves it at 1 and requests a rebind.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing the value and always reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no change reaches this method to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind; hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
