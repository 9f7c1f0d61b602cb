/*
 * Binding for widget_home_events. A static table maps each child view id to a slot from 1 to 22.
 * mapBindings walks the inflated tree once to fill a 23-slot array, with slot 0 holding the
 * MaterialCardView root, and the private constructor casts those slots into the superclass fields.
 * The layout declares no variables or observables, so binding only moves mDirtyFlags between 1 and
 * 0 under the instance monitor.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class WidgetHomeEventsBindingImpl extends WidgetHomeEventsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes read in the private constructor. For example,
        // R.id.rvMainEvents maps to 10, and bindings[10] is cast to RecyclerView and passed as
        // rvMainEvents.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mlEventFail, 1);
        sViewsWithIds.put(R.id.brEventLayout, 2);
        sViewsWithIds.put(R.id.ibEventInfo, 3);
        sViewsWithIds.put(R.id.tvEventFail, 4);
        sViewsWithIds.put(R.id.tvEventOk, 5);
        sViewsWithIds.put(R.id.tvEventFailDetails, 6);
        sViewsWithIds.put(R.id.tvEvents, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.ibEventPopup, 9);
        sViewsWithIds.put(R.id.rvMainEvents, 10);
        sViewsWithIds.put(R.id.ibEventsNotFound, 11);
        sViewsWithIds.put(R.id.tvEventsNotFound, 12);
        sViewsWithIds.put(R.id.ivArrowLeft, 13);
        sViewsWithIds.put(R.id.ivArrowRight, 14);
        sViewsWithIds.put(R.id.btOpen, 15);
        sViewsWithIds.put(R.id.asyncProcess, 16);
        sViewsWithIds.put(R.id.barrier, 17);
        sViewsWithIds.put(R.id.clEventLabels, 18);
        sViewsWithIds.put(R.id.btGPSOffByHardware, 19);
        sViewsWithIds.put(R.id.btGPSOffByPermission, 20);
        sViewsWithIds.put(R.id.btGPSOffByDisabled, 21);
        sViewsWithIds.put(R.id.btGPSOffByBackground, 22);
    }

    public WidgetHomeEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 id slots plus slot 0 for the root; an index above 22 in the table would
        // fall outside the array, so this count must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private WidgetHomeEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count, consistent with onFieldChange tracking nothing.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.divider.MaterialDivider) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root, so later binding lookups on that view return this instance.
        this.cvWidgetEvents.setTag(null);
        setRootTag(root);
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
        // The layout has no variables, so the value is never stored, and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
