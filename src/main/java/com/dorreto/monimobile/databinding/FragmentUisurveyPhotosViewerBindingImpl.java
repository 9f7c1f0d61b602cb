/*
 * Locates the viewer layout's views and has nothing to bind. No LiveData is registered,
 * onFieldChange reports no change, and executeBindings only clears the dirty flags. invalidateAll
 * and the constructor still request a rebind, but that pass changes no view.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorreto.MoniMobile.R;
import com.dorreto.monimobile.ui.scrollview.NestedScrollableHost;

public class FragmentUisurveyPhotosViewerBindingImpl extends FragmentUisurveyPhotosViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view except the root is found by id, in slots 1 to 7. The root ConstraintLayout is
        // found by tag in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibClose, 1);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.nsView, 2);
        sViewsWithIds.put(R.id.vpImage, 3);
        sViewsWithIds.put(R.id.mlFooter, 4);
        sViewsWithIds.put(R.id.ibSave, 5);
        sViewsWithIds.put(R.id.ibShare, 6);
        sViewsWithIds.put(R.id.tlIndicator, 7);
    }

    public FragmentUisurveyPhotosViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUisurveyPhotosViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[6]
            , (MotionLayout) bindings[4]
            , (NestedScrollableHost) bindings[2]
            , (TabLayout) bindings[7]
            , (ViewPager2) bindings[3]
            );
        // Clears the binding tag that mapBindings used to find the root layout.
        this.clPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It marks the binding as pending until the next
                // executeBindings clears it.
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
        // No fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is all this does. Once it runs, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
