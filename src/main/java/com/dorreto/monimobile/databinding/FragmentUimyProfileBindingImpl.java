/*
 * Binds the my-profile screen layout to a VMMyProfile and shows the user's name, formatted into a
 * welcome string, in tvTitleProfile. Setting the view model or a change in its userName LiveData
 * only ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock, re-observes userName and rewrites the title. The buttons and
 * the subtitle are only located and exposed; nothing here writes to them.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.myprofile.VMMyProfile;

public class FragmentUimyProfileBindingImpl extends FragmentUimyProfileBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 2 to 7. The root ScrollView (slot 0) and tvTitleProfile
        // (slot 1) are found by their binding tags, which together makes the 8 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSubtitleProfile, 2);
        sViewsWithIds.put(R.id.btChangeSettings, 3);
        sViewsWithIds.put(R.id.btConfigureShortcuts, 4);
        sViewsWithIds.put(R.id.btConfigureWidgets, 5);
        sViewsWithIds.put(R.id.btChangePassword, 6);
        sViewsWithIds.put(R.id.btLogoff, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1;

    public FragmentUimyProfileBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUimyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the userName LiveData, which is id 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the marker tags that mapBindings used to find these views, leaving the tags free
        // for other use.
        this.mboundView0.setTag(null);
        this.tvTitleProfile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit and lies inside the 0x7 mask, so the next
                // executeBindings always recomputes the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a change not yet executed, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the viewModel variable; any other id returns false, so the caller knows
        // the variable is not part of this layout.
        if (21 == variableId) {
            setViewModel((VMMyProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VMMyProfile ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR rather than assignment keeps bits already set by other pending changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the userName LiveData registered in executeBindings; an unknown
                // id returns false.
                return onChangeViewModelUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the title dirty; returning true makes the
        // base class request a rebind.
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
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives during this pass sets fresh
            // bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VMMyProfile viewModel = mViewModel;

        java.lang.String viewModelUserNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameUserName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                // Moves the observer to the current LiveData, or drops it when the view model is
                // null, so a replaced view model no longer drives the title.
                updateLiveDataRegistration(0, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }


                // read String.format(tvTitleProfile.getResources().getString(R.string.ph_profile_welcome), viewModel.userName.getValue())
                viewModelUserNameUserName = java.lang.String.format(tvTitleProfile.getResources().getString(R.string.ph_profile_welcome), viewModelUserNameGetValue);
        }
        // The same mask guards the write, so the text is applied only in a pass that recomputed
        // it; with a null view model or a null value, null is passed to the format as the name
        // argument.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleProfile, viewModelUserNameUserName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
