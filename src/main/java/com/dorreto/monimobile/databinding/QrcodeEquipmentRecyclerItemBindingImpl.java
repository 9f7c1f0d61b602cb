/*
 * Builds the qrcode_equipment_recycler_item binding and tracks whether a rebind is pending. The
 * public constructor runs mapBindings over the inflated tree into a four-slot array. Slot 0 is the
 * root ConstraintLayout, and slots 1 to 3 follow the static id table. The private constructor
 * casts the slots into the parent's fields, so the root itself becomes clContainer and no separate
 * root field is needed. No variables are bound, so executeBindings only clears the dirty state.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class QrcodeEquipmentRecyclerItemBindingImpl extends QrcodeEquipmentRecyclerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must match the casts below; for example R.id.ivDivider maps to 3, and
        // bindings[3] becomes the MaterialDivider.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvItemDescription, 1);
        sViewsWithIds.put(R.id.ivCurrent, 2);
        sViewsWithIds.put(R.id.ivDivider, 3);
    }

    public QrcodeEquipmentRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root at 0 plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QrcodeEquipmentRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.divider.MaterialDivider) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The tag is cleared through clContainer because that field holds bindings[0], the root.
        this.clContainer.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so the first executeBindings runs even
        // though there is nothing to bind.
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
        boolean variableSet = true;
            // Accepts every variable id by returning true, without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once this is 0, hasPendingBindings reports false until invalidateAll is called
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
