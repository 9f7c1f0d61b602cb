/*
 * Concrete binding for service_order_item: one pass of mapBindings fills an eight-slot array with
 * the root card and seven id-tagged views. Those views are cast to their widget types and passed
 * to ServiceOrderItemBinding. The layout has no variables, so the dirty flag is the only state.
 * invalidateAll sets bit 0x1 and asks for a rebind, hasPendingBindings reports any nonzero value,
 * and executeBindings just clears it.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

public class ServiceOrderItemBindingImpl extends ServiceOrderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array from mapBindings, and slot 0 is the root card, which has no
        // entry. For example, ivScheduling in slot 6 is passed fourth, between ivIcon from slot 2
        // and tvCode from slot 3.
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvCode, 3);
        sViewsWithIds.put(R.id.tvCustomer, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvProblems, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivScheduling, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvScheduling, 7);
    }

    private long mDirtyFlags = -1L;

    public ServiceOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ServiceOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Leaves the root card's plain view tag null once mapping has read the tree.
        this.cvContent.setTag(null);

        setRootTag(root);
        // Runs the first bind cycle; with no variables it only ends by clearing the flag.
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
        // The layout declares no variables, so the id is ignored and true comes back for any
        // input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
