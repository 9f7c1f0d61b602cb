/*
 * Holds five nullable strings for a day entry, a title plus the start and end of two periods, and
 * writes them into their text views. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears the bits under the instance lock. It
 * then rewrites only the views whose own bit, or the shared invalidate bit 0x20, is set. The four
 * input layouts are found by id only and never receive values.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class DayPeriodItemViewerBindingImpl extends DayPeriodItemViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The input layouts have ids but no expressions, so they go to fixed slots 6 to 9 of the
        // ten-slot bindings array. Slot 0 is the root, and slots 1 to 5 hold the views that have
        // text expressions, as the casts in the constructor show.
        sViewsWithIds.put(R.id.tilFirstStart, 6);
        sViewsWithIds.put(R.id.tilFirstEnd, 7);
        sViewsWithIds.put(R.id.tilSecondStart, 8);
        sViewsWithIds.put(R.id.tilSecondEnd, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DayPeriodItemViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DayPeriodItemViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and the five bound text views are cleared once mapped, and setRootTag
        // ties the root to this binding. invalidateAll then marks everything dirty, so the first
        // pass writes all five texts.
        this.mboundView0.setTag(null);
        this.tvDayTitle.setTag(null);
        this.tvFirstEnd.setTag(null);
        this.tvFirstStart.setTag(null);
        this.tvSecondEnd.setTag(null);
        this.tvSecondStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing replaces the all-ones start value. 0x20 is part of
                // every mask in executeBindings, so every text view is rewritten.
                mDirtyFlags = 0x20L;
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
        // These ids are the same ones each setter passes to notifyPropertyChanged. Any other id
        // changes nothing and returns false. A non-String value makes the cast throw
        // ClassCastException.
        if (24 == variableId) {
            setSecondStart((String) variable);
        }
        else if (23 == variableId) {
            setSecondEnd((String) variable);
        }
        else if (7 == variableId) {
            setDayTitle((String) variable);
        }
        else if (10 == variableId) {
            setFirstEnd((String) variable);
        }
        else if (11 == variableId) {
            setFirstStart((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondStart(@Nullable String SecondStart) {
        // Each setter takes the same steps with its own bit and id: store the value, set the bit
        // under the lock, notify observers, then request a rebind. Null is accepted and passed on
        // to the text view.
        this.mSecondStart = SecondStart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setSecondEnd(@Nullable String SecondEnd) {
        this.mSecondEnd = SecondEnd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setDayTitle(@Nullable String DayTitle) {
        this.mDayTitle = DayTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setFirstEnd(@Nullable String FirstEnd) {
        this.mFirstEnd = FirstEnd;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setFirstStart(@Nullable String FirstStart) {
        this.mFirstStart = FirstStart;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter called during this pass
        // sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondStart = mSecondStart;
        java.lang.String secondEnd = mSecondEnd;
        java.lang.String dayTitle = mDayTitle;
        java.lang.String firstEnd = mFirstEnd;
        java.lang.String firstStart = mFirstStart;

        // Each mask is the view's own bit plus 0x20. After only setFirstEnd the flags are 0x8, and
        // 0x8 & 0x28 is nonzero, so tvFirstEnd is updated. 0x8 & 0x24 is zero, so tvDayTitle keeps
        // its text.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayTitle, dayTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstEnd, firstEnd);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstStart, firstStart);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondEnd, secondEnd);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondStart, secondStart);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondStart
        flag 1 (0x2L): secondEnd
        flag 2 (0x4L): dayTitle
        flag 3 (0x8L): firstEnd
        flag 4 (0x10L): firstStart
        flag 5 (0x20L): null
    flag mapping end*/
}
