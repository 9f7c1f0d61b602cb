/*
 * Connects the selector row's views to the binding fields. The layout has no data expressions, so
 * the binding keeps a single invalidate flag, and its rebind pass only clears that flag.
 * onFieldChange never reports a change, since nothing observable is bound.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class DigitalKeysSelectorRecyclerItemBindingImpl extends DigitalKeysSelectorRecyclerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Three children with ids take slots 1 to 3 and the root takes slot 0, hence four slots in
        // mapBindings.
        sViewsWithIds.put(R.id.tvItemDescription, 1);
        sViewsWithIds.put(R.id.ivCurrent, 2);
        sViewsWithIds.put(R.id.ivDivider, 3);
    }

    public DigitalKeysSelectorRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DigitalKeysSelectorRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order follows the table: bindings[1] is tvItemDescription, bindings[2] is
        // ivCurrent and bindings[3] is ivDivider.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.divider.MaterialDivider) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root ConstraintLayout is the only view whose tag is cleared. setRootTag ties it to
        // this binding before the first invalidateAll.
        this.clContainer.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the only flag is the whole pass, and it makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
