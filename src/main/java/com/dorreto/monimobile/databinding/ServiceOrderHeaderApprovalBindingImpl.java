/*
 * Builds the typed binding for the header approval layout from its root view. The public
 * constructor runs mapBindings over the root into a two-slot array and passes both slots to the
 * superclass, whose clHeader field then serves as the root. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock, and setVariable and onFieldChange
 * both answer false.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * Binding for service_order_header_approval: the root clHeader is slot 0 and the header text slot 1.
 * The adapter sets the text itself, so a binding pass only clears mDirtyFlags.
 */
public class ServiceOrderHeaderApprovalBindingImpl extends ServiceOrderHeaderApprovalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvHeader lands in bindings[1]; clHeader needs no entry because it is the root and takes
        // slot 0.
        sViewsWithIds.put(R.id.tvHeader, 1);
    }

    public ServiceOrderHeaderApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ServiceOrderHeaderApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept only in the superclass field clHeader, so its tag is cleared through
        // that field before setRootTag stores this binding.
        this.clHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit: 0x1L marks the single pending pass.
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
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change can be reported.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
