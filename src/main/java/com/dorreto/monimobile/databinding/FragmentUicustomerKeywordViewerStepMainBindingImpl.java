/*
 * Concrete binding that fills the keyword viewer step from a VMCustomerKeywordViewer. tvKeyword
 * shows the current value of the keyword LiveData, and tvBackupPassword shows the value of the
 * backupPassword LiveData. setViewModel and the LiveData change callbacks only set dirty bits and
 * request a rebind. executeBindings later reads and clears those bits under the lock and updates
 * only the texts whose inputs changed. Each pass also re-registers observers on whichever LiveData
 * objects the current view model returns, so replacing the view model moves observation to the new
 * data.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class FragmentUicustomerKeywordViewerStepMainBindingImpl extends FragmentUicustomerKeywordViewerStepMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 3 to 5 in the bindings array;
        // slots 0 to 2 hold the root and the two text views bound to data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_customer_keyword_viewer, 3);
        sViewsWithIds.put(R.id.tvKeywordTitle, 4);
        sViewsWithIds.put(R.id.tvBackupPasswordTitle, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty bits, see the flag mapping at the end of the class
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUicustomerKeywordViewerStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ScrollView, 1 and 2 are the bound texts, and 3 to 5 are the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUicustomerKeywordViewerStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, 0 for keyword and 1 for backupPassword, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Once mapBindings has found these views, the tags used to find them are cleared.
        this.mboundView0.setTag(null);
        this.tvBackupPassword.setTag(null);
        this.tvKeyword.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so both texts are written even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full refresh because both text masks, 0xd and 0xe,
                // include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the binding id of the viewModel variable
        if (28 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.monitoring.customerkeyword.VMCustomerKeywordViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.monitoring.customerkeyword.VMCustomerKeywordViewer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both text masks, so a new view model refreshes the keyword and the
            // backup password together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number says which LiveData fired: slot 0 routes to keyword and slot 1 to
        // backupPassword, and any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBackupPassword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.lifecycle.LiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        // Field id 0 means the LiveData value as a whole changed; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackupPassword(androidx.lifecycle.LiveData<java.lang.String> ViewModelBackupPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change that arrives while views are
            // updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeywordGetValue = null;
        com.dorreto.monimobile.viewmodel.monitoring.customerkeyword.VMCustomerKeywordViewer viewModel = mViewModel;
        java.lang.String viewModelBackupPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBackupPassword = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelKeyword = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers keyword, viewModel or a full refresh. For example, when only
            // backupPassword emits, flags are 0x2, and 0x2 & 0xd is 0, so the keyword LiveData is
            // neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.keyword
                    viewModelKeyword = (viewModel != null) ? viewModel.getKeyword() : null;
                    // Moves observer slot 0 to the current LiveData; with a null view model it
                    // receives null, so nothing stays observed in that slot.
                    updateLiveDataRegistration(0, viewModelKeyword);


                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.getValue()
                        viewModelKeywordGetValue = viewModelKeyword.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.backupPassword
                    viewModelBackupPassword = (viewModel != null) ? viewModel.getBackupPassword() : null;
                    // Slot 1 follows the same rule for backupPassword, so its change callback
                    // lands in onChangeViewModelBackupPassword.
                    updateLiveDataRegistration(1, viewModelBackupPassword);


                    if (viewModelBackupPassword != null) {
                        // read viewModel.backupPassword.getValue()
                        viewModelBackupPasswordGetValue = viewModelBackupPassword.getValue();
                    }
            }
        }
        // The text is written outside the read block, so a null view model or a null LiveData
        // still writes null into the view.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackupPassword, viewModelBackupPasswordGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyword, viewModelKeywordGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): viewModel.backupPassword
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
