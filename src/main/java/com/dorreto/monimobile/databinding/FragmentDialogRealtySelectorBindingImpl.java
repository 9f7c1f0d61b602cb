/*
 * Concrete realty selector binding: mapBindings fills a five-slot array, with the root
 * ConstraintLayout in slot 0 and four id-mapped views in slots 1 to 4, and the private constructor
 * hands them to the parent. The view model enters through setVariable or setViewModel and is only
 * stored. executeBindings evaluates nothing and just clears the dirty flags.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

public class FragmentDialogRealtySelectorBindingImpl extends FragmentDialogRealtySelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four ids fill slots 1 to 4 after the root in slot 0, which is why 5 is passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibClose, 1);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSelectorTitle, 2);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.swRefresh, 3);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.rvRealties, 4);
    }

    public FragmentDialogRealtySelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDialogRealtySelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rvRealties reads slot 4 and swRefresh reads slot 3, matching the puts above, even though
        // the parent lists them in alphabetical order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.dialogRealtySelector.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This resets the flags to the single bit 0x2L, so hasPendingBindings reports true
                // until executeBindings clears them.
                mDirtyFlags = 0x2L;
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
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            // The cast throws ClassCastException for any non-null value that is not a
            // VMRealtyViewer. A null value passes through.
            setViewModel((com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer) variable);
        }
        else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer ViewModel) {
        // This only stores the reference: no dirty bit is set and requestRebind is not called.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This clears the flags under the lock that invalidateAll and hasPendingBindings
            // share. The stored view model is not read here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
