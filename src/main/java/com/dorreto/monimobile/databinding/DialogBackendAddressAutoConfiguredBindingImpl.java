/*
 * Connects the dialog layout's views to the binding fields without any data expressions. The
 * static table gives each view with an id a fixed slot, and the constructor casts each slot into
 * its field. Only a single invalidate bit is kept, so a rebind pass does nothing but clear it. No
 * variables or observable fields are tracked.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBackendAddressAutoConfiguredBindingImpl extends DialogBackendAddressAutoConfiguredBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 9 come from this table and slot 0 is the root, so mapBindings is asked for
        // ten slots.
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ibClose, 1);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.mlIcon, 2);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.guideCenterIcon, 3);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivDoneAnimation, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivCircle, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivCheckDone, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.mlHint, 7);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.guideCenterHint, 8);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvHint, 9);
    }

    public DialogBackendAddressAutoConfiguredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogBackendAddressAutoConfiguredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is bound. Each cast index must
        // match the slot in the table above, so ibClose is slot 1 and tvHint is slot 9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Only the root needs its tag cleared, since no child has an expression. setRootTag links
        // the root back to this binding.
        this.mlDialogDone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It keeps hasPendingBindings true until the next
                // executeBindings.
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
        synchronized(this) {
            // With no expressions there is nothing to write, so clearing the flag is the whole
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
