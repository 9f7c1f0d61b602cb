/*
 * Binds the provisioning editor layout to a VMProvisioningEditor. The customer description
 * LiveData sets the toolbar subtitle, the executing flag sets the progress bar's visibility, and
 * the time LiveData fills tieTime. Setting the view model, or a change in an observed LiveData,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes those bits and
 * clears them under the lock, re-reads only the affected values, re-registers observers and pushes
 * the results into the views. The flag word is the only state shared between callers, and every
 * access to it synchronizes on the binding itself.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUiprovisioningEditorBindingImpl extends FragmentUiprovisioningEditorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry no binding expression, with their slot in the bindings array
        // filled by mapBindings. Slots 0 to 4 hold the root, toolbar, tieTime, progress and
        // clBanner, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.clContent, 6);
        sViewsWithIds.put(R.id.tvTimeTitle, 7);
        sViewsWithIds.put(R.id.tilTime, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUiprovisioningEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8; the highest slot used below
        // is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUiprovisioningEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching local ids 0 to 2 in onFieldChange.
        // Slot 5 holds the root of an included layout, so it is wrapped with BannerBinding.bind,
        // or passed as null when absent.
        super(bindingComponent, root, 3
            , (bindings[5] != null) ? com.dorreto.monimobile.databinding.BannerBinding.bind((View) bindings[5]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the views that carry expressions once mapping has found them;
        // setRootTag then links the root view back to this binding.
        this.clBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.tieTime.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled as soon as a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Every mask tested in executeBindings (0x19, 0x1a
                // and 0x1c) contains it, so one full invalidation refreshes all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The field starts with all
            // bits set, so a fresh binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28: binding id of the viewModel variable
        if (28 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.monitoring.provisioning.VMProvisioningEditor) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.monitoring.provisioning.VMProvisioningEditor ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks that the view model itself was replaced. It is part of all three masks, so
            // a swap re-reads every LiveData and moves each observer to the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for customer
        // description, 1 for executing, 2 for time. Each handler sets its own dirty bit and
        // returns true, so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomerDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelCustomerDescription, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Any other id is ignored and returns false,
        // so no rebind is triggered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and resets them in one locked step. A change that arrives while this pass
        // runs sets fresh bits and causes another pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCustomerDescriptionA = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCustomerDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTime = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelExecutingViewVISIBLEViewGONE = 0;
        com.dorreto.monimobile.viewmodel.monitoring.provisioning.VMProvisioningEditor viewModel = mViewModel;
        java.lang.Boolean viewModelExecutingJavaLangObjectNull = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelExecuting = false;
        java.lang.String viewModelTimeA = null;

        // 0x19 is description (0x1), view model (0x8) and invalidate all (0x10). Example: when
        // only time changes, dirtyFlags is 0x4, so this block and the executing block are skipped
        // and only tieTime is updated.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCustomerDescription()
                    viewModelCustomerDescription = viewModel.getCustomerDescription();
                }
                // Runs even when the LiveData is null, so a null view model drops the old
                // registration in slot 0 and the subtitle is set to null.
                updateLiveDataRegistration(0, viewModelCustomerDescription);


                if (viewModelCustomerDescription != null) {
                    // read viewModel.getCustomerDescription().getValue()
                    viewModelCustomerDescriptionA = viewModelCustomerDescription.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getExecuting()
                    viewModelExecuting = viewModel.getExecuting();
                }
                updateLiveDataRegistration(1, viewModelExecuting);


                if (viewModelExecuting != null) {
                    // read viewModel.getExecuting().getValue()
                    viewModelExecutingJavaLangObjectNull = viewModelExecuting.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getExecuting().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelExecuting = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingJavaLangObjectNull);
            // Records the chosen branch of the visibility expression as 0x40 (visible) or 0x20
            // (gone) in the local copy only. Nothing later in this method reads these bits.
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelExecuting) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getExecuting().getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelExecutingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelExecuting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1c is time (0x4), view model and invalidate all.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getTime()
                    viewModelTime = viewModel.getTime();
                }
                updateLiveDataRegistration(2, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.getTime().getValue()
                    viewModelTimeA = viewModelTime.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelExecutingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Goes through TextViewBindingAdapter rather than calling setText directly; the
            // adapter skips the call when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieTime, viewModelTimeA);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same 0x19 mask as the read block above, so the subtitle is written only
            // when its value was actually re-read.
            this.toolbar.setSubtitle(viewModelCustomerDescriptionA);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.customerDescription
        flag 1 (0x2L): viewModel.executing
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.executing ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.executing ? View.VISIBLE : View.GONE
    flag mapping end*/
}
