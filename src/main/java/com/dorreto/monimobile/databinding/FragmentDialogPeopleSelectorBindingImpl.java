/*
 * Concrete people selector binding: mapBindings fills a 13-slot array from the view tree, and the
 * private constructor casts each slot into the parent's fields. A single dirty bit tracks whether
 * a rebind is pending. There are no variables or observed fields, so executeBindings only clears
 * the flags.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentDialogPeopleSelectorBindingImpl extends FragmentDialogPeopleSelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The twelve ids take slots 1 to 12. Slot 0 is the root, which is reached through its tag
        // rather than through an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCircuitTop, 1);
        sViewsWithIds.put(R.id.ivCircuitBottom, 2);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ibClose, 3);
        sViewsWithIds.put(R.id.tvSelectorTitle, 4);
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.ivNoRecordsFound, 6);
        sViewsWithIds.put(R.id.tvNoRecordsFound, 7);
        sViewsWithIds.put(R.id.ibNoRecordsFound, 8);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.pbCustomers, 9);
        sViewsWithIds.put(R.id.glVert25Perc, 10);
        sViewsWithIds.put(R.id.glVertCenter, 11);
        sViewsWithIds.put(R.id.glVert75Perc, 12);
    }

    public FragmentDialogPeopleSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDialogPeopleSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is itself a bound field here, with mlSelector taking slot 0, so no separate
        // root field is kept. The casts follow parameter order: for example, glVert25Perc comes
        // first but reads slot 10, matching its put above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // This clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root view.
        this.mlSelector.setTag(null);
        setRootTag(root);
        // This triggers an initial pass, so the binding reports pending work until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L overwrites every earlier bit, including the all-ones starting value,
                // leaving one pending bit.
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
            // There is nothing to store, and true is returned for any id.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This clears the flags under the same lock that invalidateAll and hasPendingBindings
            // use. There is nothing else to evaluate.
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
