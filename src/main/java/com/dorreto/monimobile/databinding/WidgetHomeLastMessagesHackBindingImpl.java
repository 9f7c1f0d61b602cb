/*
 * Connects the card layout with the "last messages" title, three message rows, an open button and
 * a barrier to the typed view fields declared by WidgetHomeLastMessagesHackBinding. Construction
 * happens in two steps: mapBindings walks the view tree once and fills a 12-slot array, and the
 * private constructor then casts each slot into the superclass constructor. No variables or
 * observable fields are declared, so the only binding state is mDirtyFlags, which invalidateAll
 * sets, hasPendingBindings reads and executeBindings clears, always under the instance lock.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class WidgetHomeLastMessagesHackBindingImpl extends WidgetHomeLastMessagesHackBinding {

    /**
     * There are no included layouts, so mapBindings only resolves the views listed in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array; slots run 1 to 11 because slot 0 is
        // held by the root card.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLastMessages, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.clWidgetMessages, 3);
        sViewsWithIds.put(R.id.tvMessage1, 4);
        sViewsWithIds.put(R.id.dividerItem1, 5);
        sViewsWithIds.put(R.id.tvMessage2, 6);
        sViewsWithIds.put(R.id.dividerItem2, 7);
        sViewsWithIds.put(R.id.tvMessage3, 8);
        sViewsWithIds.put(R.id.dividerItem3, 9);
        sViewsWithIds.put(R.id.btOpen, 10);
        sViewsWithIds.put(R.id.barrier, 11);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView boundCardView;

    public WidgetHomeLastMessagesHackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven views with ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WidgetHomeLastMessagesHackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields; the casts must follow the superclass parameter
        // order, not slot order, so for example the barrier from slot 11 comes first and the title
        // text from slot 1 comes eighth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[2]
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            , (com.google.android.material.divider.MaterialDivider) bindings[7]
            , (com.google.android.material.divider.MaterialDivider) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.boundCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The root card's tag is cleared before setRootTag associates the root with this binding.
        this.boundCardView.setTag(null);
        setRootTag(root);
        // Field initialisers run right after super(), so this call replaces the all-ones starting
        // value of mDirtyFlags with 0x1 and schedules the first pass.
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

    /**
     * No variables exist in this layout; every id is reported as accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no expressions write to the views, and it
        // makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
