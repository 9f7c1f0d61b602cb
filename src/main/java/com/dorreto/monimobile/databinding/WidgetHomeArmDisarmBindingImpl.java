/*
 * Implements the arm/disarm binding: it resolves the layout's 22 views once and then has no values
 * to keep in sync. The public constructor has mapBindings fill an array whose slots come from
 * sViewsWithIds. The private constructor hands those slots to the parent in the parent's argument
 * order. After construction, only the dirty-flag cycle runs: invalidateAll sets a bit,
 * executeBindings clears it, and nothing else sets it again.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class WidgetHomeArmDisarmBindingImpl extends WidgetHomeArmDisarmBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings slots 1 to 21. Slot 0 is absent; it receives the root card,
        // passed on as cvWidgetArmDisarm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mlFail, 1);
        sViewsWithIds.put(R.id.brLayout, 2);
        sViewsWithIds.put(R.id.ibInfo, 3);
        sViewsWithIds.put(R.id.tvFail, 4);
        sViewsWithIds.put(R.id.tvOk, 5);
        sViewsWithIds.put(R.id.tvFailDetails, 6);
        sViewsWithIds.put(R.id.btOpenReference, 7);
        sViewsWithIds.put(R.id.clWidgetArmDisarmContent, 8);
        sViewsWithIds.put(R.id.ibChangeCentralAlarm, 9);
        sViewsWithIds.put(R.id.tvCentral, 10);
        sViewsWithIds.put(R.id.ibArmPopup, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.clAlarmContent, 13);
        sViewsWithIds.put(R.id.rvAlarmPartitions, 14);
        sViewsWithIds.put(R.id.clAlarmGeneral, 15);
        sViewsWithIds.put(R.id.cbInternalArm, 16);
        sViewsWithIds.put(R.id.ibCentralStatus, 17);
        sViewsWithIds.put(R.id.tvCentralDetails, 18);
        sViewsWithIds.put(R.id.ivChevron, 19);
        sViewsWithIds.put(R.id.pbAlarmGeneral, 20);
        sViewsWithIds.put(R.id.btOpen, 21);
    }

    public WidgetHomeArmDisarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root at slot 0 plus the 21 id slots. A new view needs a new
        // slot here and a higher count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private WidgetHomeArmDisarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in parent argument order; for example, brLayout takes slot 2 and
        // btOpen takes slot 21. Each cast must match the view's actual type, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[16]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.divider.MaterialDivider) bindings[12]
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            );
        // Once the views are mapped, the root card's tag is cleared, and setRootTag stores this
        // binding on the root.
        this.cvWidgetArmDisarm.setTag(null);
        setRootTag(root);
        // Narrows the all-bits initial value of mDirtyFlags to one bit and asks for a binding
        // pass.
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
        // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use when
        // writing it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every variableId is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables, a pass has nothing to apply to the views, so it only clears the
        // flags, and hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
