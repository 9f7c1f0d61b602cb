/*
 * Concrete binding for the service order test event layout, with no data variables. A static table
 * maps each view id to a slot. mapBindings walks the inflated tree and fills 19 slots: slot 0 is
 * the root and slots 1 to 18 come from the table. The private constructor then casts each slot to
 * the typed field the base class expects. mDirtyFlags is read and written only under the instance
 * lock. invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class ServiceOrderTestsEventItemBindingImpl extends ServiceOrderTestsEventItemBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes. For example, R.id.tvEvent maps to 8, so
        // bindings[8] becomes the tvEvent TextView in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vwCircuit, 1);
        sViewsWithIds.put(R.id.ivCircleIcon, 2);
        sViewsWithIds.put(R.id.tvSectionText, 3);
        sViewsWithIds.put(R.id.cvContent, 4);
        sViewsWithIds.put(R.id.mlContent, 5);
        sViewsWithIds.put(R.id.vwCircuitInternal, 6);
        sViewsWithIds.put(R.id.ivIcon, 7);
        sViewsWithIds.put(R.id.tvEvent, 8);
        sViewsWithIds.put(R.id.tvSectorUserComplement, 9);
        sViewsWithIds.put(R.id.tvDateTime, 10);
        sViewsWithIds.put(R.id.ivUserIcon, 11);
        sViewsWithIds.put(R.id.tvConditionUser, 12);
        sViewsWithIds.put(R.id.ivTimeIcon, 13);
        sViewsWithIds.put(R.id.tvConditionTime, 14);
        sViewsWithIds.put(R.id.clStartEvent, 15);
        sViewsWithIds.put(R.id.vwCircuitFinal, 16);
        sViewsWithIds.put(R.id.ivCircleIconHint, 17);
        sViewsWithIds.put(R.id.tvHintStartEvent, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ServiceOrderTestsEventItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are one for the root plus the 18 ids registered in sViewsWithIds. The size must
        // grow if an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ServiceOrderTestsEventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange never has anything to handle. The
        // argument order follows the base constructor, so slots come out of order; clStartEvent,
        // for example, comes from slot 15.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.dorreto.monimobile.ui.canvas.ListCircuitDraw) bindings[1]
            , (com.dorreto.monimobile.ui.canvas.ListCircuitDraw) bindings[16]
            , (com.dorreto.monimobile.ui.canvas.ListCircuitDraw) bindings[6]
            );
        // Slot 0 is the root view that mapBindings always fills, and it is cast to the layout's
        // root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared before setRootTag stores this binding on the root view, so
        // a later bind on the same view can find the existing binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pending-binding pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit stands for "everything", which is all this binding has to
                // track.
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
     * Returns true for any variableId without storing anything, because the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can require a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // Nonzero while a rebind is pending.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
