/*
 * Concrete binding for the base service-order layout: it finds the ten views of the tree, passes
 * them to FragmentUiserviceOrderBaseBinding, and keeps a dirty-flag word that marks a pending
 * rebind. The layout has no variables or observed fields, so executeBindings only clears that
 * word.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.MoniMobile.R;

public class FragmentUiserviceOrderBaseBindingImpl extends FragmentUiserviceOrderBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 (the root) and slot 1 (clBanner)
        // are missing here and are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.tbServiceOrder, 3);
        sViewsWithIds.put(R.id.vpServiceOrder, 4);
        sViewsWithIds.put(R.id.clConnectionLost, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivConnectionLost, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvConnectionLost, 7);
        sViewsWithIds.put(R.id.ivRetry, 8);
        sViewsWithIds.put(R.id.pbServiceOrder, 9);
    }

    public FragmentUiserviceOrderBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-element array with indices 0 to 9, so the size must be the
        // highest slot used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrderBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the tags that located these two views during mapping.
        this.ServiceOrderViewerBase.setTag(null);
        this.clBanner.setTag(null);
        // Records this binding on the root view so a later lookup or bind on that view returns it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, so setting it alone marks everything
                // dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            // With no expressions to evaluate, a pass only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
