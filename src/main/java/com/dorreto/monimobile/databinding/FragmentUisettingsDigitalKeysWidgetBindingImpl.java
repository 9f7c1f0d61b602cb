/*
 * Shows or hides the digital-keys list according to the view model's withoutActivations LiveData.
 * Bits in mDirtyFlags record why a rebind is needed: 0x1 when that LiveData changes, 0x2 when a
 * new view model is set and 0x4 on full invalidation. executeBindings takes and clears these bits,
 * re-reads the value, re-registers the observation in slot 0 and applies the visibility. Every
 * check uses the same mask 0x7, so any of these bits refreshes the one bound view.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUisettingsDigitalKeysWidgetBindingImpl extends FragmentUisettingsDigitalKeysWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 16 hold the views with ids. Slot 0 is the root and slot 1 is the
        // RecyclerView; these are the two views whose tags the constructor clears.
        sViewsWithIds.put(R.id.ibClose, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.dividerHeader, 4);
        sViewsWithIds.put(R.id.clSelection, 5);
        sViewsWithIds.put(R.id.cvSelection, 6);
        sViewsWithIds.put(R.id.ibSelectClient, 7);
        sViewsWithIds.put(R.id.tvSelectClient, 8);
        sViewsWithIds.put(R.id.cvKeySelection, 9);
        sViewsWithIds.put(R.id.ibSelectKey, 10);
        sViewsWithIds.put(R.id.tvSelectKey, 11);
        sViewsWithIds.put(R.id.btSave, 12);
        sViewsWithIds.put(R.id.ibSelectAccount, 13);
        sViewsWithIds.put(R.id.tvStatusAccount, 14);
        sViewsWithIds.put(R.id.pbAlarmWidgetSettings, 15);
        sViewsWithIds.put(R.id.groupSelectAccount, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // state
    private long mDirtyFlags = -1L;
    public FragmentUisettingsDigitalKeysWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root plus sixteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentUisettingsDigitalKeysWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single LiveData slot used in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvDigitalKeys.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as -1, so bindings count as pending even before this narrows the
        // flags to 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 28 is the only accepted variable; every other id returns false and changes nothing.
        if (28 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.settings.VMSettingsDigitalKeysWidget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.settings.VMSettingsDigitalKeysWidget ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside 0x7, so the next pass reads withoutActivations from the new model
            // and re-registers slot 0 on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the withoutActivations LiveData. Any other slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWithoutActivations((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWithoutActivations(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithoutActivations, int fieldId) {
        // Only fieldId 0 marks the LiveData as dirty; other ids return false.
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
        // The flags are copied and cleared under the lock, so bits set during the update survive
        // to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelWithoutActivationsBooleanViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWithoutActivations = null;
        com.dorreto.monimobile.viewmodel.settings.VMSettingsDigitalKeysWidget viewModel = mViewModel;
        boolean viewModelWithoutActivationsBoolean = false;
        java.lang.Boolean viewModelWithoutActivationsGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // read viewModel.withoutActivations
                viewModelWithoutActivations = null;
            // With no view model the LiveData stays null, and updateLiveDataRegistration clears
            // slot 0, dropping any earlier observation.
            if (viewModel != null) {
                // read viewModel.getWithoutActivations()
                viewModelWithoutActivations = viewModel.getWithoutActivations();
            }
            updateLiveDataRegistration(0, viewModelWithoutActivations);


            // safeUnbox maps a null value to false, so an unset value or a missing view model
            // leaves the list VISIBLE. For example, a value of true gives GONE.
            if (viewModelWithoutActivations != null) {
                // read viewModel.withoutActivations.getValue()
                viewModelWithoutActivationsGetValue = viewModelWithoutActivations.getValue();
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.withoutActivations.getValue())
                viewModelWithoutActivationsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithoutActivationsGetValue);

            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelWithoutActivationsBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (viewModel.withoutActivations) ? (View.GONE) : (View.VISIBLE)
                viewModelWithoutActivationsBooleanViewGONEViewVISIBLE = ((viewModelWithoutActivationsBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same mask as the block above, so the visibility is applied exactly when it has
        // just been computed.
        if ((dirtyFlags & 0x7L) != 0) {

            this.rvDigitalKeys.setVisibility(viewModelWithoutActivationsBooleanViewGONEViewVISIBLE);
        }
    }
}
