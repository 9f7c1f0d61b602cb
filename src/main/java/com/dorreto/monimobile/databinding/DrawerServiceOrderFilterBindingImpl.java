/*
 * Concrete binding for the drawer filter layout, which has no variables and no observed fields; it
 * locates its five views once and has nothing to bind afterwards. The root background layout sits
 * at slot 0, found by tag, and the other four views come from the id table at slots 1 to 4. Its
 * single dirty bit follows the usual cycle: invalidateAll sets it and executeBindings clears it
 * without touching any view.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

public class DrawerServiceOrderFilterBindingImpl extends DrawerServiceOrderFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clDrawerFilters, 1);
        sViewsWithIds.put(R.id.ibClose, 2);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSelectorTitle, 3);
        sViewsWithIds.put(R.id.spPrevision, 4);
    }

    public DrawerServiceOrderFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4; slot 0 is the root view, found by tag rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DrawerServiceOrderFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed; the casts follow the slot
        // table above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root carried a lookup tag, so it is the only view whose tag is cleared.
        this.clDrawerFiltersBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it keeps hasPendingBindings true until the first pass
                // clears it.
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
        // No field is ever registered, so no change callback can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, because no view here depends on a variable.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
