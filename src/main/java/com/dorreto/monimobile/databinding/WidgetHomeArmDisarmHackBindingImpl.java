/*
 * Binds the views of a card layout to the typed fields of its abstract parent and keeps a one-bit
 * dirty state that the data-binding runtime polls. The public constructor walks the inflated tree
 * once through mapBindings, which uses sViewsWithIds to put each listed view into a fixed slot.
 * The private constructor then casts those slots into the parent's fields. invalidateAll marks the
 * binding dirty and asks for a rebind, executeBindings clears the flag, and hasPendingBindings
 * reports it; no variable or observable takes part, so a rebind changes no view.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class WidgetHomeArmDisarmHackBindingImpl extends WidgetHomeArmDisarmHackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource id to a slot index. Slots 1 to 16 are taken here and slot 0 is kept
        // for the root, which is why mapBindings below is asked for 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clWidgetArmDisarmContent, 1);
        sViewsWithIds.put(R.id.ibChangeCentralAlarm, 2);
        sViewsWithIds.put(R.id.tvCentral, 3);
        sViewsWithIds.put(R.id.ibArmPopup, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.clAlarmContent, 6);
        sViewsWithIds.put(R.id.clAlarmPartitions, 7);
        sViewsWithIds.put(R.id.ibPartitionStatus1, 8);
        sViewsWithIds.put(R.id.tvPartitionStatus1, 9);
        sViewsWithIds.put(R.id.ibPartitionStatus2, 10);
        sViewsWithIds.put(R.id.tvPartitionStatus2, 11);
        sViewsWithIds.put(R.id.clAlarmGeneral, 12);
        sViewsWithIds.put(R.id.cbInternalArm, 13);
        sViewsWithIds.put(R.id.ibCentralStatus, 14);
        sViewsWithIds.put(R.id.ivChevron, 15);
        sViewsWithIds.put(R.id.btOpen, 16);
    }

    public WidgetHomeArmDisarmHackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run inside the this(...) call, because Java allows no statement
        // before it and the parent constructor needs the finished array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WidgetHomeArmDisarmHackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable is watched. Each slot is cast to the
        // type the parent declares; if the view at, say, slot 14 is not a FloatingActionButton,
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.CheckBox) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag on the root card so that setRootTag below can record this binding on it.
        this.cvWidgetArmDisarm.setTag(null);
        setRootTag(root);
        // Moves the dirty flag from its all-ones initial value to 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor guards mDirtyFlags, which hasPendingBindings and executeBindings also read
        // or write under this same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is never stored and the result is true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no observable whose change could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag and writes no view, so the rebind requested by invalidateAll ends
        // here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
