/*
 * Concrete binding for one message row. mapBindings fills three slots: the root constraint layout
 * in slot 0, the message text in slot 1 and the divider in slot 2. It then passes them to the base
 * constructor in its order (root, divider, text). With no variables, the dirty flag is the only
 * state: it is set on construction and by invalidateAll, and cleared by executeBindings.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class WidgetHomeLastMessagesItemBindingImpl extends WidgetHomeLastMessagesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the bindings indices used in the private constructor
        // below.
        sViewsWithIds.put(R.id.tvMessage, 1);
        sViewsWithIds.put(R.id.divider, 2);
    }

    public WidgetHomeLastMessagesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the two views with ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WidgetHomeLastMessagesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.divider.MaterialDivider) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is bindings[0], so clWidgetMessage and the inflated root are the same view.
        this.clWidgetMessage.setTag(null);
        setRootTag(root);
        // This replaces the all-ones field initialiser with 0x1 and schedules the first binding
        // pass.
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
            // Any id is accepted and nothing is kept, because the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flag; no view properties depend on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
