/*
 * Holds the views of a layout with a ConstraintLayout root, a LinearLayout that wraps an included
 * photo-square layout, and a card, a shimmer container and an image found by id. It declares no
 * variables and observes no data, so its only work is to pass invalidation, pending-binding
 * checks, the lifecycle owner and execution on to the included binding. The public constructor has
 * mapBindings fill a six-slot array from the two static tables, and the private constructor then
 * takes each view out of its slot by cast.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class FragmentUiserviceOrderPhotoSquareBindingImpl extends FragmentUiserviceOrderPhotoSquareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the LinearLayout, 2 the included binding, and 3 to 5 the
        // views looked up by id; the include is declared under slot 1 and its binding lands in
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_photo_square"},
            new int[] {2},
            new int[] {R.layout.fragment_photo_square});
        // These slot numbers must match the indexes cast in the private constructor: 3 is the
        // card, 4 the shimmer container and 5 the image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvContent, 3);
        sViewsWithIds.put(R.id.shimmerViewContainer, 4);
        sViewsWithIds.put(R.id.ivPhoto, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dorreto.monimobile.databinding.FragmentPhotoSquareBinding mboundView11;

    public FragmentUiserviceOrderPhotoSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrderPhotoSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            );
        // Clears the tags that mapBindings used to find these two views once they are held in
        // fields.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorreto.monimobile.databinding.FragmentPhotoSquareBinding) bindings[2];
        // Makes the included binding part of this one, so that its rebinding is driven from here.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Marks everything dirty so that the first frame performs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because there are no variables; any non-zero value is
                // enough to show a pending bind.
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, or the included layout would keep stale bindings after a
        // full invalidation.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while the included one is, even when its own flags are
        // clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, yet true is returned for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout's observers follow the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before executing the child means any invalidation during that
            // call schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
