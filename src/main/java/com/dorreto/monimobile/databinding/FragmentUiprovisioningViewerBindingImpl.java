/*
 * Connects a VMProvisioningViewer to the viewer layout. The customer description sets the toolbar
 * subtitle, dateTime sets tvOldDateTime, and executing sets the progress bar's visibility.
 * Executing combined with the view state decides whether clContent or statusIndicator is shown.
 * The dirty-bit scheme matches the editor's, with extra derived bits. The view state LiveData is
 * read and observed only when executing is false in a pass. While executing is true, content and
 * status indicator are both hidden without consulting it.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUiprovisioningViewerBindingImpl extends FragmentUiprovisioningViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 and 8 hold the banner and tvOldDateTimeTitle, which carry no expression. Slots 0
        // to 6 are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.tvOldDateTimeTitle, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUiprovisioningViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUiprovisioningViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, matching cases 0 to 4 in onFieldChange. The banner is bound as an
        // included layout only when slot 7 is present.
        super(bindingComponent, root, 5
            , (bindings[7] != null) ? com.dorreto.monimobile.databinding.BannerBinding.bind((View) bindings[7]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (com.dorreto.monimobile.ui.statusIndicator.StatusIndicatorView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.clBanner.setTag(null);
        this.clContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.statusIndicator.setTag(null);
        this.toolbar.setTag(null);
        this.tvOldDateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit. It is contained in every mask used in
                // executeBindings (0x61, 0x64, 0x66 and 0x68).
                mDirtyFlags = 0x40L;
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
        // 28: binding id of the viewModel variable
        if (28 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.monitoring.provisioning.VMProvisioningViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.monitoring.provisioning.VMProvisioningViewer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks a replaced view model. It appears in every mask, so every LiveData is
            // re-read and its observer moved.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration slots in executeBindings: 0 for customer description, 1
        // for view state, 2 for executing, 3 for dateTime.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.monitoring.provisioning.VMProvisioningViewer.ViewState>) object, fieldId);
            case 2 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelViewState1((androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.monitoring.provisioning.VMProvisioningViewer.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomerDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelCustomerDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.monitoring.provisioning.VMProvisioningViewer.ViewState> ViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewState1(androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.monitoring.provisioning.VMProvisioningViewer.ViewState> ViewModelViewState1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so changes made during this pass cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCustomerDescriptionA = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCustomerDescription = null;
        int viewModelExecutingViewVISIBLEViewGONE = 0;
        int viewModelExecutingViewGONEViewModelViewStateViewGONEViewVISIBLE1 = 0;
        int viewModelExecutingViewGONEViewModelViewStateViewVISIBLEViewGONE = 0;
        int viewModelViewStateViewVISIBLEViewGONE = 0;
        int viewModelViewStateViewGONEViewVISIBLE1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateTime = null;
        boolean viewModelViewStateViewStateNORMAL = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting = null;
        java.lang.Boolean viewModelExecutingJavaLangObjectNull = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelExecuting = false;
        androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.monitoring.provisioning.VMProvisioningViewer.ViewState> viewModelViewState = null;
        java.lang.String viewModelDateTimeA = null;
        com.dorreto.monimobile.viewmodel.monitoring.provisioning.VMProvisioningViewer viewModel = mViewModel;
        com.dorreto.monimobile.viewmodel.monitoring.provisioning.VMProvisioningViewer.ViewState viewModelViewStateJavaLangObjectNull = null;

        // 0x61 is description (0x1), view model (0x20) and invalidate all (0x40).
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCustomerDescription()
                    viewModelCustomerDescription = viewModel.getCustomerDescription();
                }
                updateLiveDataRegistration(0, viewModelCustomerDescription);


                if (viewModelCustomerDescription != null) {
                    // read viewModel.getCustomerDescription().getValue()
                    viewModelCustomerDescriptionA = viewModelCustomerDescription.getValue();
                }
        }
        // 0x66 adds the view-state bit (0x2) to executing (0x4). Executing is therefore re-read
        // when only the view state changes, because both values feed the clContent and
        // statusIndicator visibilities.
        if ((dirtyFlags & 0x66L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getExecuting()
                    viewModelExecuting = viewModel.getExecuting();
                }
                updateLiveDataRegistration(2, viewModelExecuting);


                if (viewModelExecuting != null) {
                    // read viewModel.getExecuting().getValue()
                    viewModelExecutingJavaLangObjectNull = viewModelExecuting.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getExecuting().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelExecuting = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingJavaLangObjectNull);
            // The progress bar depends only on executing, so its mask 0x64 leaves out the
            // view-state bit.
            if((dirtyFlags & 0x64L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelExecuting) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // When executing is false, 0xa000 (0x2000 | 0x8000) marks the else branches of both
            // combined visibilities, which need the view state. When executing is true, 0x14000
            // marks the branches that resolve to GONE without it. Example: executing false with
            // state NORMAL sets 0xa000, the block below reads NORMAL, clContent becomes VISIBLE
            // and statusIndicator GONE.
            if((dirtyFlags & 0x66L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelExecuting) {
                        dirtyFlags |= 0x14000L;
                }
                else {
                        dirtyFlags |= 0xa000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getExecuting().getValue()) ? View.VISIBLE : View.GONE
                viewModelExecutingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelExecuting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getDateTime()
                    viewModelDateTime = viewModel.getDateTime();
                }
                updateLiveDataRegistration(3, viewModelDateTime);


                if (viewModelDateTime != null) {
                    // read viewModel.getDateTime().getValue()
                    viewModelDateTimeA = viewModelDateTime.getValue();
                }
        }
        // Entered only through the bits set just above. The view state is therefore read, and its
        // observer registered in slot 1, only when executing is false in this pass.
        if ((dirtyFlags & 0xa000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getViewState()
                    viewModelViewState = viewModel.getViewState();
                }
                updateLiveDataRegistration(1, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.getViewState().getValue()
                    viewModelViewStateJavaLangObjectNull = viewModelViewState.getValue();
                }


                // read viewModel.getViewState().getValue() == ViewState.NORMAL
                viewModelViewStateViewStateNORMAL = (viewModelViewStateJavaLangObjectNull) == (com.dorreto.monimobile.viewmodel.monitoring.provisioning.VMProvisioningViewer.ViewState.NORMAL);
            // Records which branch each view-state expression took in the local flag copy; these
            // bits are not read again in this method.
            if((dirtyFlags & 0x2000L) != 0) {
                if(viewModelViewStateViewStateNORMAL) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x8000L) != 0) {
                if(viewModelViewStateViewStateNORMAL) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.getViewState().getValue() == ViewState.NORMAL ? View.GONE : View.VISIBLE
                viewModelViewStateViewGONEViewVISIBLE1 = ((viewModelViewStateViewStateNORMAL) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.getViewState().getValue() == ViewState.NORMAL ? View.VISIBLE : View.GONE
                viewModelViewStateViewVISIBLEViewGONE = ((viewModelViewStateViewStateNORMAL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Executing wins over the view state. Example: executing true gives GONE for both
        // clContent and statusIndicator while the progress bar is VISIBLE. When these bits are set
        // and executing is false, the view state block above has run, so both inputs are current.
        if ((dirtyFlags & 0x66L) != 0) {

                // read viewModel.executing ? View.GONE : (viewModel.viewState.getValue() == ViewState.NORMAL ? View.GONE : View.VISIBLE)
                viewModelExecutingViewGONEViewModelViewStateViewGONEViewVISIBLE1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelExecuting) ? (android.view.View.GONE) : (viewModelViewStateViewGONEViewVISIBLE1));
                // read viewModel.executing ? View.GONE : (viewModel.viewState.getValue() == ViewState.NORMAL ? View.VISIBLE : View.GONE)
                viewModelExecutingViewGONEViewModelViewStateViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelExecuting) ? (android.view.View.GONE) : (viewModelViewStateViewVISIBLEViewGONE));
        }
        // batch finished
        if ((dirtyFlags & 0x66L) != 0) {

            // Both views share mask 0x66 because each depends on executing and on the view state.
            this.clContent.setVisibility(viewModelExecutingViewGONEViewModelViewStateViewVISIBLEViewGONE);
            this.statusIndicator.setVisibility(viewModelExecutingViewGONEViewModelViewStateViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.progress.setVisibility(viewModelExecutingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.toolbar.setSubtitle(viewModelCustomerDescriptionA);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Uses the adapter so the call is skipped when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldDateTime, viewModelDateTimeA);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.customerDescription
        flag 1 (0x2L): viewModel.viewState
        flag 2 (0x4L): viewModel.executing
        flag 3 (0x8L): viewModel.dateTime
        flag 4 (0x10L): viewModel.viewState
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.executing ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.executing ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.viewState.getValue() == ViewState.NORMAL ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.viewState.getValue() == ViewState.NORMAL ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.viewState.getValue() == ViewState.NORMAL ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.viewState.getValue() == ViewState.NORMAL ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.executing ? View.GONE : (viewModel.viewState.getValue() == ViewState.NORMAL ? View.GONE : View.VISIBLE)
        flag 14 (0x4000L): viewModel.executing ? View.GONE : (viewModel.viewState.getValue() == ViewState.NORMAL ? View.GONE : View.VISIBLE)
        flag 15 (0x8000L): viewModel.executing ? View.GONE : (viewModel.viewState.getValue() == ViewState.NORMAL ? View.VISIBLE : View.GONE)
        flag 16 (0x10000L): viewModel.executing ? View.GONE : (viewModel.viewState.getValue() == ViewState.NORMAL ? View.VISIBLE : View.GONE)
    flag mapping end*/
}
