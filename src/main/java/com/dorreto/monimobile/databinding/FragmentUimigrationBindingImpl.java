/*
 * Binds the migration screen to a VMMigration, watching one Boolean LiveData, isFinished. When it,
 * the view model or a full refresh marks mDirtyFlags, executeBindings re-reads the value and shows
 * the migrated image, its text and the welcome text while it is true, and makes them INVISIBLE
 * otherwise. The other views are only located and carry no expressions.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dorreto.MoniMobile.R;
import com.dorreto.monimobile.viewmodel.migration.VMMigration;

@SuppressWarnings({"unchecked","deprecation"})
public class FragmentUimigrationBindingImpl extends FragmentUimigrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views with ids but no expressions map to slots 4 to 8; slots 0 to 3 are the root
        // MotionLayout and the three views whose visibility is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvMigrationTitle, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.rvMigration, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.glVertCenter, 7);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.glVert75Percent, 8);
    }

    private long mDirtyFlags = -1L;

    public FragmentUimigrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUimigrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the isFinished LiveData at slot 0; the slot order must match
        // the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.ivMigrated.setTag(null);
        this.mlMigration.setTag(null);
        this.tvMigrated.setTag(null);
        this.tvWelcome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, included in the 0x7 mask, so the first pass reads
                // isFinished and sets all three views.
                mDirtyFlags = 0x4L;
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
        // Only variable id 21 is accepted; other ids return false.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.migration.VMMigration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.migration.VMMigration ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass read isFinished from the new model and move the observer to
            // its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFinished((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFinished(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFinished, int fieldId) {
        // Only field id 0 marks 0x1 and returns true to request a rebind; other ids change
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change during the pass schedules a
        // fresh one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewVISIBLEViewINVISIBLE = 0;
        Boolean viewModelIsFinishedValue = null;
        LiveData<Boolean> viewModelIsFinished = null;
        VMMigration viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFinished = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFinished
                    viewModelIsFinished = viewModel.isFinished();
                }
                // A null model or LiveData unregisters slot 0, and safeUnbox then gives false, so
                // the three views become INVISIBLE.
                updateLiveDataRegistration(0, viewModelIsFinished);


                if (viewModelIsFinished != null) {
                    // read viewModel.isFinished.getValue()
                    viewModelIsFinishedValue = viewModelIsFinished.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFinished.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFinished = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFinishedValue);
            // 0x8 and 0x10 only record the branch taken; nothing reads them afterwards.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFinished) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFinished.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFinished) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // INVISIBLE keeps the views' space in the MotionLayout; e.g. isFinished true sets all
        // three to VISIBLE, false or null sets them to INVISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.ivMigrated.setVisibility(viewVISIBLEViewINVISIBLE);
            this.tvMigrated.setVisibility(viewVISIBLEViewINVISIBLE);
            this.tvWelcome.setVisibility(viewVISIBLEViewINVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isFinished
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
