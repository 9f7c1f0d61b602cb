/*
 * Finds the views of the fragment_uialarmshack layout once, in a single walk of the tree, and
 * passes them to the abstract parent's constructor. The static table maps each view id to a slot
 * in the array that mapBindings fills, and the private constructor casts each slot to the type of
 * its field. The layout has no variables and no observed fields. The rebind cycle of
 * invalidateAll, requestRebind and executeBindings therefore only sets and clears a dirty flag.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUialarmshackBindingImpl extends FragmentUialarmshackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.ibChangeVisualization, 17);
        sViewsWithIds.put(R.id.clPartitionContent1, 18);
        sViewsWithIds.put(R.id.tvCode, 19);
        sViewsWithIds.put(R.id.ibPartition, 20);
        sViewsWithIds.put(R.id.clPartitionContent2, 21);
        sViewsWithIds.put(R.id.tvCode2, 22);
        sViewsWithIds.put(R.id.ibPartition2, 23);
        sViewsWithIds.put(R.id.vpCentral, 24);
    }

    public FragmentUialarmshackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 25 slots, one more than the highest index, 24, in sViewsWithIds, so every
        // mapped view has a place. sIncludes is null because no layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentUialarmshackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no fields are observed. The casts follow the parent's
        // parameter order, and bindings[0], the root, becomes swRefresh.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[20]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[23]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabItem) bindings[15]
            , (com.google.android.material.tabs.TabItem) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            );
        // Clears the root's tag before setRootTag records this binding on the root view;
        // invalidateAll then schedules the first pass.
        this.swRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it keeps hasPendingBindings true until
                // executeBindings runs.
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
            // The layout declares no variables, so nothing is stored, yet every id is reported as
            // set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
