/*
 * Binding for customer_disarmed_periods_item: slot 0 holds the root, the views with ids follow in the order of
 * sViewsWithIds. The layout has no expressions, so a binding pass only clears mDirtyFlags.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * Holds seven slots that mapBindings fills once; nothing is bound from data, so the dirty flag
 * only marks a pending pass.
 */
public class CustomerDisarmedPeriodsItemBindingImpl extends CustomerDisarmedPeriodsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot index; slots 1 to 6 follow the alphabetical order of these ids and
        // must match the casts in the private constructor.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.ivDivider, 2);
        sViewsWithIds.put(R.id.tvActive, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvIcon, 5);
        sViewsWithIds.put(R.id.tvItem, 6);
    }

    public CustomerDisarmedPeriodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 7 is the root slot plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomerDisarmedPeriodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Slot 1 is a Guideline, which takes part only in layout
        // but still gets a typed field.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.google.android.material.divider.MaterialDivider) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root card's tag is cleared, then setRootTag records this binding on the root view.
        this.cvCustomerDisarmedPeriodsItem.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first frame runs a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; the all-ones initial value also reads as dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Refuses every variable id, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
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
