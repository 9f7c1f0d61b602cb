/*
 * Concrete binding for service_order_photo_wait_item. A single mapBindings pass fills an
 * eleven-slot array, with the root ConstraintLayout in slot 0 and ten id-tagged views after it.
 * The root is kept privately as mboundView0 and the ten views go to
 * ServiceOrderPhotoWaitItemBinding. No variables or observable fields exist, so binding work
 * reduces to the dirty flag. invalidateAll sets 0x1 and requests a rebind, hasPendingBindings
 * tests it for nonzero, and executeBindings resets it to zero.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

public class ServiceOrderPhotoWaitItemBindingImpl extends ServiceOrderPhotoWaitItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the tree from the background layer inward. The background is in slot 1 and
        // its delete icon in slot 2, then the card in slot 3, its content in slot 4 and the photo
        // area in slot 5, with the chevron last in slot 10.
        sViewsWithIds.put(R.id.cvBackground, 1);
        sViewsWithIds.put(R.id.ivDeleteRight, 2);
        sViewsWithIds.put(R.id.cvContent, 3);
        sViewsWithIds.put(R.id.clContent, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clPhoto, 5);
        sViewsWithIds.put(R.id.ivPhoto, 6);
        sViewsWithIds.put(R.id.pbSending, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvDate, 9);
        sViewsWithIds.put(R.id.ivChevron, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ServiceOrderPhotoWaitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: ten ids from sViewsWithIds plus the untagged root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ServiceOrderPhotoWaitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget declared in the layout for its slot. For example, slot 3
        // must be a CardView and slot 7 a ProgressBar, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Mapping has already read the tree by now, so clearing the root's plain tag leaves it
        // null.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the binding pending and schedules the first bind, which only clears the flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever asks for a rebind.
        return false;
    }
}
