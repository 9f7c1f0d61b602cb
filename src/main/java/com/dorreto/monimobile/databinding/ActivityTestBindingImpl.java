/*
 * Gives ActivityTestBinding a concrete class that resolves the activity_test views into its fields
 * and keeps the rebind bookkeeping. The static sViewsWithIds table gives each view id a slot in
 * the array that mapBindings fills, with slot 0 holding the root. The private constructor then
 * casts each slot to its field. No variable is stored and no field is observed, so the only state
 * is the mDirtyFlags bit mask: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class ActivityTestBindingImpl extends ActivityTestBinding {

    /**
     * Null, so mapBindings resolves no included-layout bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run from 1 to 24 and 0 is left for the root, which is why mapBindings is asked for 25
     * entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ibChangeCustomer, 3);
        sViewsWithIds.put(R.id.tvCurrentCustomer, 4);
        sViewsWithIds.put(R.id.cvBottomNavigation, 5);
        sViewsWithIds.put(R.id.bottomBarDivider, 6);
        sViewsWithIds.put(R.id.tlBottomNavigation, 7);
        sViewsWithIds.put(R.id.tiShortcut1, 8);
        sViewsWithIds.put(R.id.tiShortcut2, 9);
        sViewsWithIds.put(R.id.tiShortcut3, 10);
        sViewsWithIds.put(R.id.tiShortcut4, 11);
        sViewsWithIds.put(R.id.tiShortcut5, 12);
        sViewsWithIds.put(R.id.tiShortcut6, 13);
        sViewsWithIds.put(R.id.tiShortcut7, 14);
        sViewsWithIds.put(R.id.tiShortcut8, 15);
        sViewsWithIds.put(R.id.tiShortcut9, 16);
        // For example, tiShortcut10 goes to slot 17, and the private constructor passes
        // bindings[17] as its tiShortcut10 argument. A slot changed here must be changed at the
        // matching index there.
        sViewsWithIds.put(R.id.tiShortcut10, 17);
        sViewsWithIds.put(R.id.tiShortcut11, 18);
        sViewsWithIds.put(R.id.tiShortcut12, 19);
        sViewsWithIds.put(R.id.tiShortcut13, 20);
        sViewsWithIds.put(R.id.tiShortcut14, 21);
        sViewsWithIds.put(R.id.tiShortcut15, 22);
        sViewsWithIds.put(R.id.ivChevronRight, 23);
        sViewsWithIds.put(R.id.ivChevronLeft, 24);
    }

    /**
     * mapBindings walks root and returns an Object[25] filled according to sViewsWithIds, which
     * the private constructor then unpacks.
     */
    public ActivityTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view in that slot, and slot 0, the root, becomes
        // clMain. A local field count of 0 means the base class tracks no observable objects.
        super(bindingComponent, root, 0
            , (com.google.android.material.divider.MaterialDivider) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[17]
            , (com.google.android.material.tabs.TabItem) bindings[18]
            , (com.google.android.material.tabs.TabItem) bindings[19]
            , (com.google.android.material.tabs.TabItem) bindings[20]
            , (com.google.android.material.tabs.TabItem) bindings[21]
            , (com.google.android.material.tabs.TabItem) bindings[22]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (com.google.android.material.tabs.TabItem) bindings[13]
            , (com.google.android.material.tabs.TabItem) bindings[14]
            , (com.google.android.material.tabs.TabItem) bindings[15]
            , (com.google.android.material.tabs.TabItem) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings has already read the hierarchy by this point, so the root's tag is cleared
        // before setRootTag links root back to this binding.
        this.clMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so every new instance
        // starts with a pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the mask to exactly one bit, whatever it held before. The starting value, with all
        // 64 bits set, is also non-zero, so both states count as pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the monitor is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is kept for any variableId, and the result is true whatever id or object is
        // passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so a field change never triggers a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the mask is cleared and nothing is written to the views. Afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
