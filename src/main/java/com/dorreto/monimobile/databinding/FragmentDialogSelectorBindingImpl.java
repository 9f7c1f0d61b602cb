/*
 * Binding for fragment_dialog_selector: slot 0 holds the root, the views with ids follow in the order of
 * sViewsWithIds. No expression reads the variables, so a binding pass only clears mDirtyFlags.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.BR;
import com.dorreto.monimobile.R;

/**
 * Built from an already inflated root view: the constructor maps the views once and schedules the
 * first pass, after which only the dirty bit changes.
 */
public class FragmentDialogSelectorBindingImpl extends FragmentDialogSelectorBinding  {

    /**
     * The layout has no include tags, so mapBindings is given null and finds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array from mapBindings; the numbers must match the
     * indexes the private constructor reads. For example, R.id.swRefresh goes to slot 5 and is
     * cast to SwipeRefreshLayout there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibClose, 1);
        sViewsWithIds.put(R.id.tvSelectorTitle, 2);
        sViewsWithIds.put(R.id.clSearch, 3);
        sViewsWithIds.put(R.id.svSearchText, 4);
        sViewsWithIds.put(R.id.swRefresh, 5);
        sViewsWithIds.put(R.id.rvCustomList, 6);
        sViewsWithIds.put(R.id.pbDefault, 7);
        sViewsWithIds.put(R.id.ivErrorDialog, 8);
        sViewsWithIds.put(R.id.tvErrorDialog, 9);
        sViewsWithIds.put(R.id.tvCustomNotFound, 10);
    }
    /**
     * The root from slot 0; it has no id entry here and is kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDialogSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 for the root plus the ten id slots 1 to 10 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, then the views cast in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain view tag that data binding puts on inflated layouts to mark bound
        // views; mapBindings has already read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag, under the lock, then requests the rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while mDirtyFlags is non-zero, so it holds 0x1 after invalidateAll and 0 after
     * executeBindings.
     */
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
     * No variables exist, so every variableId is rejected with false and the binding is unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * With 0 local fields nothing is observed, so no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to the views; resetting the flags under the lock is what makes
     * hasPendingBindings turn false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
