/*
 * Drives the visibility of three views on the signature screen from two Boolean LiveData on the
 * view model, hasLocalSignature and executingResend. setViewModel, or onFieldChange for listener
 * slot 0 or 1, sets a bit in mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings then takes the bits, fetches and unboxes the values it needs, and adds branch
 * bits above 0x8 to a local copy to record which way each value went. tvSelect shows when a local
 * signature exists, the progress bar shows while a resend runs, and the send button shows only
 * when a signature exists and no resend is running.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.MoniMobile.R;

public class FragmentUiserviceOrderSignatureBindingImpl extends FragmentUiserviceOrderSignatureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots after the four tagged ones
        // (0 root, 1 tvSelect, 2 send button, 3 progress bar): the signature image takes slot 4
        // and the send container slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSignature, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clSendSignature, 5);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public FragmentUiserviceOrderSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all, 0 to 5, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrderSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData listener slots: 0 for hasLocalSignature, 1 for executingResend.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clServiceOrderSignature.setTag(null);
        this.mbSendSignature.setTag(null);
        // The progress bar has no field on the base class, so this class keeps its own reference
        // from slot 3 and drives its visibility.
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes the 0xf, 0xd and 0xe tests, so a full invalidation rewrites
                // all three visibilities.
                mDirtyFlags = 0x8L;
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
        // Only variable id 21 is accepted; any other id returns false.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderSignature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderSignature ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in all of 0xf, 0xd and 0xe, so a new model refreshes every view and
            // moves both listener slots to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match those passed to updateLiveDataRegistration in
                // executeBindings; an unknown slot reports no change.
                return onChangeViewModelHasLocalSignature((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelExecutingResend((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasLocalSignature(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasLocalSignature, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 reaches the tvSelect (0xd) and send-button (0xf) tests but not
                        // the progress-bar (0xe) test, since only those two views depend on
                        // hasLocalSignature.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelExecutingResend(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecutingResend, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 reaches the progress-bar (0xe) and send-button (0xf) tests but
                        // not tvSelect (0xd).
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps a change that arrives mid-pass as a
            // new bit for another pass instead of wiping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasLocalSignature = null;
        boolean ViewModelHasLocalSignatureGetValue = false;
        int ViewModelHasLocalSignatureViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecutingResend = null;
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderSignature ViewModel = mViewModel;
        boolean ViewModelExecutingResendGetValue = false;
        int ViewModelExecutingResendViewVISIBLEViewINVISIBLE = 0;
        int ViewModelExecutingResendViewINVISIBLEViewVISIBLE = 0;
        int ViewModelHasLocalSignatureViewModelExecutingResendViewINVISIBLEViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelExecutingResendGetValue = null;
        java.lang.Boolean viewModelHasLocalSignatureGetValue = null;

        // Entered for any input bit, because hasLocalSignature feeds both tvSelect and the send
        // button, whose masks together cover all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.hasLocalSignature
                    ViewModelHasLocalSignature = ViewModel.getHasLocalSignature();
                }
                // Registering slot 0 whenever this block runs follows a replaced model's LiveData;
                // with no model, null is registered for the slot.
                updateLiveDataRegistration(0, ViewModelHasLocalSignature);


                if (ViewModelHasLocalSignature != null) {
                    // read ViewModel.hasLocalSignature.getValue()
                    viewModelHasLocalSignatureGetValue = ViewModelHasLocalSignature.getValue();
                }


                // read safeUnbox(ViewModel.hasLocalSignature.getValue())
                ViewModelHasLocalSignatureGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasLocalSignatureGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(ViewModelHasLocalSignatureGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Bit 0x800 is set only when hasLocalSignature is true, and it gates the later block
            // that works out the send button's visible-or-not choice from executingResend.
            if((dirtyFlags & 0xfL) != 0) {
                if(ViewModelHasLocalSignatureGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Example: true gives VISIBLE; false, or a null value that safeUnbox turns into false,
            // gives INVISIBLE.
            if ((dirtyFlags & 0xdL) != 0) {
                // read safeUnbox(ViewModel.hasLocalSignature.getValue()) ? View.VISIBLE : View.INVISIBLE
                ViewModelHasLocalSignatureViewVISIBLEViewINVISIBLE = (ViewModelHasLocalSignatureGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
        }
        // Mask 0xe leaves out bit 0x1, so a pass started only by hasLocalSignature skips this
        // block.
        if ((dirtyFlags & 0xeL) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.executingResend
                    ViewModelExecutingResend = ViewModel.getExecutingResend();
                }
                // Slot 1 is registered again here so a replaced model's executingResend is
                // followed; with no model it is null.
                updateLiveDataRegistration(1, ViewModelExecutingResend);


                if (ViewModelExecutingResend != null) {
                    // read ViewModel.executingResend.getValue()
                    viewModelExecutingResendGetValue = ViewModelExecutingResend.getValue();
                }


                // read safeUnbox(ViewModel.executingResend.getValue())
                ViewModelExecutingResendGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingResendGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(ViewModelExecutingResendGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(ViewModelExecutingResendGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read safeUnbox(ViewModel.executingResend.getValue()) ? View.VISIBLE : View.INVISIBLE
                ViewModelExecutingResendViewVISIBLEViewINVISIBLE = (ViewModelExecutingResendGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        // only needed while a local signature exists
        if ((dirtyFlags & 0x800L) != 0) {

                // executingResend is fetched here as well because a pass started only by bit 0x1
                // skips the 0xe block; for example, dirtyFlags 0x1 with hasLocalSignature true
                // sets 0x800 and lands here still needing executingResend for the send button.
                if (ViewModel != null) {
                    // read ViewModel.executingResend
                    ViewModelExecutingResend = ViewModel.getExecutingResend();
                }
                // Registering slot 1 again keeps its listener on the current LiveData when this is
                // the only block that read it.
                updateLiveDataRegistration(1, ViewModelExecutingResend);


                if (ViewModelExecutingResend != null) {
                    // read ViewModel.executingResend.getValue()
                    viewModelExecutingResendGetValue = ViewModelExecutingResend.getValue();
                }


                // read safeUnbox(ViewModel.executingResend.getValue())
                ViewModelExecutingResendGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingResendGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(ViewModelExecutingResendGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(ViewModelExecutingResendGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read safeUnbox(ViewModel.executingResend.getValue()) ? View.INVISIBLE : View.VISIBLE
                ViewModelExecutingResendViewINVISIBLEViewVISIBLE = (ViewModelExecutingResendGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }

        // Example: hasLocalSignature true and executingResend false gives VISIBLE; both true gives
        // INVISIBLE; hasLocalSignature false gives INVISIBLE without the executingResend result
        // being used.
        if ((dirtyFlags & 0xfL) != 0) {

                // read safeUnbox(ViewModel.hasLocalSignature.getValue()) ? (safeUnbox(ViewModel.executingResend.getValue()) ? View.INVISIBLE : View.VISIBLE) : View.INVISIBLE
                ViewModelHasLocalSignatureViewModelExecutingResendViewINVISIBLEViewVISIBLEViewINVISIBLE = (ViewModelHasLocalSignatureGetValue) ? (ViewModelExecutingResendViewINVISIBLEViewVISIBLE) : (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The send button depends on both values, so any of the four input bits rewrites it.
            this.mbSendSignature.setVisibility(ViewModelHasLocalSignatureViewModelExecutingResendViewINVISIBLEViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The progress bar follows executingResend alone: VISIBLE while true, INVISIBLE when
            // false or null.
            this.mboundView3.setVisibility(ViewModelExecutingResendViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // tvSelect is written only under 0xd, so a change in executingResend alone leaves it
            // as it was.
            this.tvSelect.setVisibility(ViewModelHasLocalSignatureViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasLocalSignature
        flag 1 (0x2L): viewModel.executingResend
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !safeUnbox(viewModel.executingResend.getValue())
        flag 5 (0x20L): safeUnbox(viewModel.executingResend.getValue())
        flag 6 (0x40L): !safeUnbox(viewModel.executingResend.getValue()) with a local signature
        flag 7 (0x80L): safeUnbox(viewModel.executingResend.getValue()) with a local signature
        flag 8 (0x100L): !safeUnbox(viewModel.hasLocalSignature.getValue()) for tvSelect
        flag 9 (0x200L): safeUnbox(viewModel.hasLocalSignature.getValue()) for tvSelect
        flag 10 (0x400L): !safeUnbox(viewModel.hasLocalSignature.getValue()) for mbSendSignature
        flag 11 (0x800L): safeUnbox(viewModel.hasLocalSignature.getValue()) for mbSendSignature
    flag mapping end*/
}
