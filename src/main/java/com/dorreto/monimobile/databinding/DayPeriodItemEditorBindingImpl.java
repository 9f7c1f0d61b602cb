/*
 * Concrete binding for day_period_item_editor that pushes six string variables into six text
 * views. Each setter stores its value, sets one bit in mDirtyFlags, notifies property listeners
 * and requests a rebind. executeBindings later takes and clears the flags under the lock, then
 * updates only the views whose bit is set. Bit 0x40 stands for a full invalidation and is part of
 * every test mask, so invalidateAll refreshes all views at once. setVariable maps numeric variable
 * ids to the same setters for generic callers.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class DayPeriodItemEditorBindingImpl extends DayPeriodItemEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without a bound expression are listed here, in slots 7 to 11. Slots 1 to 6, the
     * bound text views, are found by mapBindings through their view tags. Slot 0 is the root, so
     * the array size is 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btCopy, 7);
        sViewsWithIds.put(R.id.tilFirstStart, 8);
        sViewsWithIds.put(R.id.tilFirstEnd, 9);
        sViewsWithIds.put(R.id.tilSecondStart, 10);
        sViewsWithIds.put(R.id.tilSecondEnd, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DayPeriodItemEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DayPeriodItemEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot layout. Slots 3, 2, 5 and 4 are the first-end, first-start,
        // second-end and second-start edit texts; 9, 8, 11 and 10 are their wrappers; 1 is the
        // title and 6 is the error view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags read while mapping slots 0 to 6, so these views keep no leftover binding
        // markers.
        this.mboundView0.setTag(null);
        this.tieFirstEnd.setTag(null);
        this.tieFirstStart.setTag(null);
        this.tieSecondEnd.setTag(null);
        this.tieSecondStart.setTag(null);
        this.tvDayTitle.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which loses no pending bit, because every mask in
                // executeBindings also contains 0x40.
                mDirtyFlags = 0x40L;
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
        // Returns false for any id not handled here, so callers can tell the variable does not
        // belong to this layout. Each branch casts to String, so a value of another type throws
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
        else if (8 == variableId) {
            setError((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecondStart(@Nullable String SecondStart) {
        // The value is stored before the flag is set, so a rebind triggered by this flag always
        // sees the new value. 24 is the same id that setVariable maps to this setter.
        this.mSecondStart = SecondStart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // requestRebind schedules executeBindings rather than running it, so several setters in a
        // row are coalesced into one pass.
        super.requestRebind();
    }
    public void setSecondEnd(@Nullable String SecondEnd) {
        this.mSecondEnd = SecondEnd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setDayTitle(@Nullable String DayTitle) {
        this.mDayTitle = DayTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setFirstEnd(@Nullable String FirstEnd) {
        this.mFirstEnd = FirstEnd;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setFirstStart(@Nullable String FirstStart) {
        this.mFirstStart = FirstStart;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock. A setter racing with this pass either
            // lands in it or sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are taken. A value set after this point has also set
        // its flag again, so it is not lost.
        java.lang.String secondStart = mSecondStart;
        java.lang.String secondEnd = mSecondEnd;
        java.lang.String dayTitle = mDayTitle;
        java.lang.String firstEnd = mFirstEnd;
        java.lang.String firstStart = mFirstStart;
        java.lang.String error = mError;

        // Each mask is that view's own bit plus 0x40. Example: after only setFirstEnd, dirtyFlags
        // is 0x8. Then 0x8 & 0x48 is nonzero, so tieFirstEnd is updated, while 0x8 & 0x50 is 0, so
        // tieFirstStart is left alone.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieFirstEnd, firstEnd);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieFirstStart, firstStart);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieSecondEnd, secondEnd);
        }
        // After invalidateAll, dirtyFlags is 0x40, which matches every mask, so all six views are
        // set even if their values are still null.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieSecondStart, secondStart);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayTitle, dayTitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // tvError refreshes on bit 0x20 or on a full invalidation, and a null error is passed
            // to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, error);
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
        flag 5 (0x20L): error
        flag 6 (0x40L): null
    flag mapping end*/
}
