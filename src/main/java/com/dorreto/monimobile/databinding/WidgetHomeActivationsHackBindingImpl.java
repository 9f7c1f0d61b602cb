/*
 * Implements the activations binding: it finds every view once during construction and afterwards
 * has nothing to update. The public constructor calls mapBindings, which walks the tree into an
 * array indexed through sViewsWithIds. The private constructor then hands the array entries to the
 * parent by slot. The dirty-flag methods keep the rebind cycle going: invalidateAll marks a pass
 * as pending and executeBindings clears it. No variable or observed field ever sets the flag
 * again.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class WidgetHomeActivationsHackBindingImpl extends WidgetHomeActivationsHackBinding  {

    /**
     * No included layouts, so mapBindings resolves only the plain views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed; it holds the
        // root card, which the private constructor passes as cvWidgetActivations.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvActivations, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.clWidgetActivations, 3);
        sViewsWithIds.put(R.id.activationButton1, 4);
        sViewsWithIds.put(R.id.tvActivation1Description, 5);
        sViewsWithIds.put(R.id.ibActivation1, 6);
        sViewsWithIds.put(R.id.activationButton2, 7);
        sViewsWithIds.put(R.id.tvActivation2Description, 8);
        sViewsWithIds.put(R.id.ibActivation2, 9);
        sViewsWithIds.put(R.id.activationButton3, 10);
        sViewsWithIds.put(R.id.tvActivation3Description, 11);
        sViewsWithIds.put(R.id.ibActivation3, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.btOpen, 14);
    }

    public WidgetHomeActivationsHackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slot 0 plus the fourteen id slots 1 to 14. Adding a view needs
        // both a new entry in the table and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WidgetHomeActivationsHackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. Each slot is cast to the type the parent
        // expects, so a slot whose view has another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.divider.MaterialDivider) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // After mapping, the root card's tag is cleared, and setRootTag stores this binding on the
        // root view.
        this.cvWidgetActivations.setTag(null);
        setRootTag(root);
        // The field initializer has just set every bit of mDirtyFlags; this call narrows it to the
        // single bit used here and requests a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this because executeBindings and hasPendingBindings read or write mDirtyFlags
        // under the same lock.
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
        // Keeps nothing: any variableId and value are reported as accepted without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no variables to push into views, so a pass only resets the flags.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
