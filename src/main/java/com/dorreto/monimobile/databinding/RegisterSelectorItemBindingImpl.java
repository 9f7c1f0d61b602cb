/*
 * Builds a RegisterSelectorItemBinding from a register_selector_item view tree. One walk fills a
 * five-slot array, four slots become the superclass fields, and the root ConstraintLayout stays in
 * the private mboundView0. mDirtyFlags is the only state: it starts as all ones, invalidateAll
 * sets bit 0, and executeBindings clears it because nothing is bound.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.dorreto.monimobile.R;

public class RegisterSelectorItemBindingImpl extends RegisterSelectorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.ivCurrent, 3);
        // Slot 0 belongs to the root, so ivCurrent maps to slot 3 and ivDivider to slot 4.
        sViewsWithIds.put(R.id.ivDivider, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RegisterSelectorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RegisterSelectorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the superclass order, so ivCurrent's bindings[3] is passed before
        // tvDescription's bindings[2].
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (ImageView) bindings[3]
            , (MaterialDivider) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaching this binding to root lets the root view be resolved back to it.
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
            // Any nonzero flag counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for any id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
