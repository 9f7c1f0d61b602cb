/*
 * Concrete gallery binding: mapBindings walks the inflated tree once into an array of views, and
 * the private constructor casts those views into the parent's fields. A single dirty bit records
 * whether a rebind is pending. There are no variables or observed fields, so executeBindings only
 * clears the flags, and invalidateAll just schedules that empty pass.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

public class FragmentDialogGalleryBindingImpl extends FragmentDialogGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, which
        // is found through its tag, so the ids use slots 1 to 8 and mapBindings is given 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mtGallery, 1);
        sViewsWithIds.put(R.id.mlGallery, 2);
        sViewsWithIds.put(R.id.vpImage, 3);
        sViewsWithIds.put(R.id.mlFooter, 4);
        sViewsWithIds.put(R.id.ibSave, 5);
        sViewsWithIds.put(R.id.ibShare, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clGallery, 7);
        sViewsWithIds.put(R.id.rvGallery, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDialogGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is evaluated as an argument here because the private constructor's super
        // call needs the filled array before it can run.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDialogGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, clGallery
        // comes first but reads slot 7, because its id was put at 7 above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[4]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the marker tag that mapBindings used to find the root. setRootTag then
        // records this binding on the root view, so a later bind on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This forces an initial pass, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L replaces every bit that was set, including the all-ones starting value,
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
            // No variable fields exist, so the argument is not stored, and true is reported for
            // every id.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only resets the flags, under the same lock used by invalidateAll and
            // hasPendingBindings. There are no expressions to evaluate.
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
