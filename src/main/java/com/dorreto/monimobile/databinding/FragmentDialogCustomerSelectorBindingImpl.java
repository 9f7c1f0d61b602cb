/*
 * Binds the customer selector dialog's layout to typed view fields. mapBindings walks the root
 * once and fills a 12-slot array: slot 0 is the root MotionLayout, and slots 1 to 11 come from the
 * id table. The private constructor then casts each slot into the base class's fields. With no
 * variables or observed fields, the single dirty bit 0x1 only marks that a first rebind is
 * pending, and executeBindings just clears it.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.MoniMobile.R;

/**
 * Portrait variant, with the same slots as the landscape one; it binds only views, with no
 * variables or observed fields.
 */
public class FragmentDialogCustomerSelectorBindingImpl extends FragmentDialogCustomerSelectorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array; slots must stay below the count given to
        // mapBindings and match the casts in the private constructor.
        sViewsWithIds.put(R.id.ibClose, 1);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSelectorTitle, 2);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.swRefresh, 3);
        sViewsWithIds.put(R.id.rvCustomers, 4);
        sViewsWithIds.put(R.id.ivNoAccountsAvailable, 5);
        sViewsWithIds.put(R.id.tvNoAccountsAvailable, 6);
        sViewsWithIds.put(R.id.ibNoAccountsAvailableRetry, 7);
        sViewsWithIds.put(R.id.pbCustomers, 8);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.glVert25Perc, 9);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.glVertCenter, 10);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.glVert75Perc, 11);
    }

    public FragmentDialogCustomerSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, the root plus the eleven ids above, so adding a view means raising
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDialogCustomerSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are watched. Arguments follow the base constructor's
        // parameter order, not slot order: slot 9 goes first, then slot 11, then slot 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The root's layout tag is cleared before setRootTag stores this binding on it.
        this.mlCustomerSelectorContet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so a pending rebind is exactly mDirtyFlags != 0.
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
        // No local field is registered, so there is no case and a change is never reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flags is what makes
            // hasPendingBindings false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
