/*
 * Binds the partitions layout to a VMAlarm. The button's start drawable follows the view model's
 * partitionGridVisualization LiveData: it shows the list icon when the value is true and the grid
 * icon otherwise. Setting the view model raises dirty bit 0x2, a LiveData change raises 0x1
 * through onFieldChange, and invalidateAll raises 0x4. Each of these leads to executeBindings,
 * which re-registers the LiveData in observer slot 0, reads its value and applies the drawable.
 * mDirtyFlags is shared by these paths and is read and written under synchronized(this).
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dorreto.monimobile.R;

public class FragmentUialarmsPartitionsBindingImpl extends FragmentUialarmsPartitionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id. Slot 0 (the root ConstraintLayout) and slot 1 (the
        // button) are read by index.
        sViewsWithIds.put(R.id.rvPartitions, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUialarmsPartitionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the button and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUialarmsPartitionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the partitionGridVisualization
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.ibChangeVisualization.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It falls inside the 0x7 mask, so the first pass
                // picks a drawable even before a view model exists.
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
        // 21 is the viewModel variable id, the same id announced by notifyPropertyChanged in
        // setViewModel.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read the LiveData from the new view model.
            mDirtyFlags |= 0x2L;
        }
        // Property listeners hear about id 21 before the rebind is scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; updateLiveDataRegistration fills it in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPartitionGridVisualization((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPartitionGridVisualization(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPartitionGridVisualization, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Returning true lets the base class schedule a
        // rebind, and returning false ignores the report.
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
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelPartitionGridVisualizationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPartitionGridVisualization = null;
        com.dorreto.monimobile.viewmodel.alarm.VMAlarm viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPartitionGridVisualizationGetValue = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelPartitionGridVisualizationGetValueIbChangeVisualizationAndroidDrawableIcListSquareGrayIbChangeVisualizationAndroidDrawableIcGridGray = null;

        // 0x7 covers the LiveData bit 0x1, the view model bit 0x2 and the invalidate bit 0x4, so
        // any pending change recomputes the drawable.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.partitionGridVisualization
                    viewModelPartitionGridVisualization = viewModel.getPartitionGridVisualization();
                }
                // Moves observer slot 0 onto the current LiveData. When the view model or its
                // LiveData is null, nothing is observed, so a replaced view model stops driving
                // the button.
                updateLiveDataRegistration(0, viewModelPartitionGridVisualization);


                // getValue can still return null when the LiveData was never given a value.
                if (viewModelPartitionGridVisualization != null) {
                    // read viewModel.partitionGridVisualization.getValue()
                    viewModelPartitionGridVisualizationGetValue = viewModelPartitionGridVisualization.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.partitionGridVisualization.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPartitionGridVisualizationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPartitionGridVisualizationGetValue);
            // safeUnbox turns a null Boolean into false. For example, a value of true selects
            // ic_list_square_gray, while false, a null value or a null view model selects
            // ic_grid_gray.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelPartitionGridVisualizationGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.partitionGridVisualization.getValue()) ? @drawable/ic_list_square_gray : @drawable/ic_grid_gray
                androidxDatabindingViewDataBindingSafeUnboxViewModelPartitionGridVisualizationGetValueIbChangeVisualizationAndroidDrawableIcListSquareGrayIbChangeVisualizationAndroidDrawableIcGridGray = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPartitionGridVisualizationGetValue) ? (AppCompatResources.getDrawable(ibChangeVisualization.getContext(), R.drawable.ic_list_square_gray)) : (AppCompatResources.getDrawable(ibChangeVisualization.getContext(), R.drawable.ic_grid_gray)));
        }
        // Uses the same mask as the computation above, so the drawable is written exactly when it
        // was recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.ibChangeVisualization, androidxDatabindingViewDataBindingSafeUnboxViewModelPartitionGridVisualizationGetValueIbChangeVisualizationAndroidDrawableIcListSquareGrayIbChangeVisualizationAndroidDrawableIcGridGray);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
