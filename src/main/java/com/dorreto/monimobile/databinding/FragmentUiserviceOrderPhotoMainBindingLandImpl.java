/*
 * Binds the landscape photo screen to the same FragmentUiserviceOrderPhotoMainBinding type as the
 * portrait binding. Callers therefore use clPhoto, ivBackground and mbLoad the same way whichever
 * layout was inflated. mapBindings fills three slots, and the constructor casts them, moves the
 * root tag to this binding and schedules one pass.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * Landscape variant of fragment_uiservice_order_photo_main, with the same slots as the portrait one:
 * the root clPhoto at 0, then the background image and the load button. It binds only views.
 */
public class FragmentUiserviceOrderPhotoMainBindingLandImpl extends FragmentUiserviceOrderPhotoMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id table matches the portrait binding's, so both place ivBackground in slot 1 and
        // mbLoad in slot 2.
        sViewsWithIds.put(R.id.ivBackground, 1);
        sViewsWithIds.put(R.id.mbLoad, 2);
    }

    public FragmentUiserviceOrderPhotoMainBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root slot plus the two id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrderPhotoMainBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Slots are passed in base parameter order: root, image, button.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // clPhoto is the root from slot 0. Clearing its tag lets setRootTag store this binding in
        // its place.
        this.clPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only dirty bit.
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
        {
            // Runs for every id, so setVariable never accepts a variable here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, this has nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only clears the flag. hasPendingBindings stays false until invalidateAll is
            // called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
