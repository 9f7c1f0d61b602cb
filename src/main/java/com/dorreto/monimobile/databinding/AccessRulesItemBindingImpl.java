/*
 * Builds the concrete binding for access_rules_item. A static table gives each child view id a
 * slot in the array that mapBindings fills from the inflated hierarchy, with slot 0 reserved for
 * the root. The private constructor hands those slots to the superclass in its parameter order.
 * The layout has no variables or expressions, so the rebind cycle only sets and clears a dirty
 * bit: invalidateAll marks it, requestRebind schedules executeBindings, and executeBindings clears
 * it without touching any view.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class AccessRulesItemBindingImpl extends AccessRulesItemBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot index, from 1 to 26; mapBindings uses it to place views in the
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvRealty, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.ivReleased, 3);
        sViewsWithIds.put(R.id.tvReleased, 4);
        sViewsWithIds.put(R.id.ivHoliday, 5);
        sViewsWithIds.put(R.id.tvHoliday, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.tvDaysOfWeek, 10);
        sViewsWithIds.put(R.id.ivMonday, 11);
        sViewsWithIds.put(R.id.tvMonday, 12);
        sViewsWithIds.put(R.id.ivTuesday, 13);
        sViewsWithIds.put(R.id.tvTuesday, 14);
        sViewsWithIds.put(R.id.ivWednesday, 15);
        sViewsWithIds.put(R.id.tvWednesday, 16);
        sViewsWithIds.put(R.id.ivThursday, 17);
        sViewsWithIds.put(R.id.tvThursday, 18);
        sViewsWithIds.put(R.id.ivFriday, 19);
        sViewsWithIds.put(R.id.tvFriday, 20);
        sViewsWithIds.put(R.id.ivSaturday, 21);
        sViewsWithIds.put(R.id.tvSaturday, 22);
        sViewsWithIds.put(R.id.ivSunday, 23);
        sViewsWithIds.put(R.id.tvSunday, 24);
        sViewsWithIds.put(R.id.ivIcon, 25);
        sViewsWithIds.put(R.id.ivDivider, 26);
    }

    public AccessRulesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 27 is the 26 id-mapped views plus the root at index 0. Adding an id to
        // the table without raising this count leaves that view without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AccessRulesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is watched, which is
        // consistent with onFieldChange always returning false. Each cast must match the view's
        // class in the layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.divider.MaterialDivider) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Resets the root's plain tag; setRootTag then records this binding on the root view.
        this.serviceProviderItem.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write, so
            // the value is not stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, and the method reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because no view takes a value from an expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so that pending bindings report true until the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
