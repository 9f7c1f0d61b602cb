/*
 * Concrete binding for the fragment_uialarms variant that has the body LinearLayout but no
 * horizontal guideline. Its constructor lets mapBindings collect the hierarchy into a 21-slot
 * array, casts the slots into the base-class fields, clears the tags of the two views that have no
 * id entry, and then schedules a first rebind. executeBindings writes to no view, so the dirty
 * flag only records whether a rebind is pending, and setViewModel just stores the reference.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.MoniMobile.R;

public class FragmentUialarmsBindingImpl extends FragmentUialarmsBinding  {

    /**
     * This variant maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 (the SwipeRefreshLayout
        // root) and slot 1 (an inner ConstraintLayout) have no entry here; the constructor reads
        // them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.scrollView, 3);
        sViewsWithIds.put(R.id.cvCentral, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clSelect, 5);
        sViewsWithIds.put(R.id.ibChangeCentralAlarm, 6);
        sViewsWithIds.put(R.id.groupSelectCentral, 7);
        sViewsWithIds.put(R.id.tvCentral, 8);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.abGeneralStatus, 9);
        sViewsWithIds.put(R.id.cbInternalArm, 10);
        sViewsWithIds.put(R.id.ibPassword, 11);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.mlAlarms, 12);
        sViewsWithIds.put(R.id.ibCentralStatus, 13);
        sViewsWithIds.put(R.id.tvCentralStatus, 14);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.llBody, 15);
        sViewsWithIds.put(R.id.tlCentral, 16);
        sViewsWithIds.put(R.id.vpCentral, 17);
        sViewsWithIds.put(R.id.ibSelectAccount, 18);
        sViewsWithIds.put(R.id.tvStatusAccount, 19);
        sViewsWithIds.put(R.id.pbAlarmGeneral, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentUialarmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: one more than the highest index, 20, listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentUialarmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The guideline argument is null
        // because this variant has no glHorzCenter, and slot 0 becomes swRefresh.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , null
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        // Slot 1 has no public field; it is kept only so that its tag can be cleared.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swRefresh.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this returns true from construction until executeBindings has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the viewModel variable id. Any other id returns false so the caller knows the
        // value was not taken.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.alarm.VMAlarm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.alarm.VMAlarm ViewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no view expression to evaluate; clearing the flags is all that makes
            // hasPendingBindings return false afterward.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report is declined.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
