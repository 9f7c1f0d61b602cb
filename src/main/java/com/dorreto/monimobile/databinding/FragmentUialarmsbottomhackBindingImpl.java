/*
 * Concrete binding for fragment_uialarmsbottomhack. It resolves the root and 49 id-bearing views
 * in a single tree walk and keeps a dirty flag even though no expressions are bound. A static
 * table gives each id a slot, the public constructor runs mapBindings over a 50-slot array, and
 * the private constructor casts each slot into the parent's field order. Construction then tags
 * the root and schedules a rebind, and that rebind only resets the flag.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUialarmsbottomhackBindingImpl extends FragmentUialarmsbottomhackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 17 hold the views outside the numbered blocks. Slots 18 to 49 hold the four
        // blocks, eight consecutive slots each in the same order, so block n starts at 18 +
        // 8*(n-1): block 1 at 18, block 3 at 34, block 4 at 42.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.cvCentral, 2);
        sViewsWithIds.put(R.id.clSelect, 3);
        sViewsWithIds.put(R.id.ibChangeCentralAlarm, 4);
        sViewsWithIds.put(R.id.groupSelectCentral, 5);
        sViewsWithIds.put(R.id.tvCentral, 6);
        sViewsWithIds.put(R.id.abGeneralStatus, 7);
        sViewsWithIds.put(R.id.cbInternalArm, 8);
        sViewsWithIds.put(R.id.ibPassword, 9);
        sViewsWithIds.put(R.id.mlAlarms, 10);
        sViewsWithIds.put(R.id.ibCentralStatus, 11);
        sViewsWithIds.put(R.id.tvCentralStatus, 12);
        sViewsWithIds.put(R.id.llBody, 13);
        sViewsWithIds.put(R.id.tlCentral, 14);
        sViewsWithIds.put(R.id.tabPartitions, 15);
        sViewsWithIds.put(R.id.tabSectors, 16);
        sViewsWithIds.put(R.id.vpCentral, 17);
        sViewsWithIds.put(R.id.clSectorContent1, 18);
        sViewsWithIds.put(R.id.cvSector1, 19);
        sViewsWithIds.put(R.id.clSectorContentOrganizer1, 20);
        sViewsWithIds.put(R.id.guideline1, 21);
        sViewsWithIds.put(R.id.ivIcon1, 22);
        sViewsWithIds.put(R.id.tvSector1, 23);
        sViewsWithIds.put(R.id.tvSectorDetails1, 24);
        sViewsWithIds.put(R.id.ivChevron1, 25);
        sViewsWithIds.put(R.id.clSectorContent2, 26);
        sViewsWithIds.put(R.id.cvSector2, 27);
        sViewsWithIds.put(R.id.clSectorContentOrganizer2, 28);
        sViewsWithIds.put(R.id.guideline2, 29);
        sViewsWithIds.put(R.id.ivIcon2, 30);
        sViewsWithIds.put(R.id.tvSector2, 31);
        sViewsWithIds.put(R.id.tvSectorDetails2, 32);
        sViewsWithIds.put(R.id.ivChevron2, 33);
        sViewsWithIds.put(R.id.clSectorContent3, 34);
        sViewsWithIds.put(R.id.cvSector3, 35);
        sViewsWithIds.put(R.id.clSectorContentOrganizer3, 36);
        sViewsWithIds.put(R.id.guideline3, 37);
        sViewsWithIds.put(R.id.ivIcon3, 38);
        sViewsWithIds.put(R.id.tvSector3, 39);
        sViewsWithIds.put(R.id.tvSectorDetails3, 40);
        sViewsWithIds.put(R.id.ivChevron3, 41);
        sViewsWithIds.put(R.id.clSectorContent4, 42);
        sViewsWithIds.put(R.id.cvSector4, 43);
        sViewsWithIds.put(R.id.clSectorContentOrganizer4, 44);
        sViewsWithIds.put(R.id.guideline4, 45);
        sViewsWithIds.put(R.id.ivIcon4, 46);
        sViewsWithIds.put(R.id.tvSector4, 47);
        sViewsWithIds.put(R.id.tvSectorDetails4, 48);
        sViewsWithIds.put(R.id.ivChevron4, 49);
    }

    public FragmentUialarmsbottomhackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is one more than the highest slot in the table, which leaves slot 0 for the root. A
        // new id needs a new slot number and this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so the slot array can only come from the mapBindings call in the public
     * constructor.
     */
    private FragmentUialarmsbottomhackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's alphabetical parameter order, not slot order, so
        // each one picks its slot by id. For example, abGeneralStatus comes first but reads slot
        // 7, and swRefresh reads slot 0, the root. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabItem) bindings[15]
            , (com.google.android.material.tabs.TabItem) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root so the view can
        // be traced back to it.
        this.swRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for the whole layout. There are no per-variable bits because the
                // layout binds nothing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers hold, so a change made by invalidateAll
        // or executeBindings on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is discarded and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable object is registered to notify this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does. Afterwards hasPendingBindings returns false
        // until invalidateAll sets bit 0 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
