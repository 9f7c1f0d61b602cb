/*
 * Drives the QR code history screen from three VMQrCode LiveData values: needSelectEquipment,
 * withoutQrCodes and status. These become the visibility of the equipment button, list, not-found
 * image, not-found text and progress bar, plus the not-found message. setViewModel and LiveData
 * changes only set low bits of mDirtyFlags. executeBindings snapshots those bits and tests masks
 * to choose which LiveData to read and re-register. It records branch bits in its local copy and
 * writes only the views whose inputs changed. tvNotFound's visibility combines two inputs, so it
 * is computed after both are read.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUiqrcodeHistoryBindingImpl extends FragmentUiqrcodeHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only clNotFound and the two guidelines are looked up by id, at slots 6 to 8. Slots 0 to
        // 5 hold the root and the five views that take expressions, located by tag.
        sViewsWithIds.put(R.id.clNotFound, 6);
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
    }

    public FragmentUiqrcodeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, one slot per mapped view, which the private
        // constructor casts into the base fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUiqrcodeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 LiveData slots: 0 for needSelectEquipment, 1 for withoutQrCodes, 2 and 3 for status.
        // onFieldChange marks bits 0x1, 0x2, 0x4 and 0x8 for them, in that order.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the bound views are reset after mapping, and the root is tagged with this
        // binding before the first full bind is scheduled.
        this.clQrCodeHistory.setTag(null);
        this.ibNotSelectedEquip.setTag(null);
        this.ivQrCodeHistoryNotFound.setTag(null);
        this.progressBar.setTag(null);
        this.rvQrCodes.setTag(null);
        this.tvNotFound.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20, replacing the all-ones initial value. 0x20 is in every input mask
                // tested in executeBindings, so the next pass recomputes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, from invalidateAll, setViewModel or a LiveData change, means a pass is
        // still due.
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
        // Only id 21 is accepted; any other id returns false so the caller knows this layout has
        // no such variable.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode ViewModel) {
            // 0x10 is also in every input mask, so a new or null view model refreshes every view.
            // notifyPropertyChanged(21) reports the viewModel change to listeners.
            this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. An unknown slot returns
        // false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNeedSelectEquipment((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWithoutQrCodes((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode.Status>) object, fieldId);
            case 3 :
                return onChangeViewModelStatus1((androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNeedSelectEquipment(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNeedSelectEquipment, int fieldId) {
        // Only field id 0 marks the bit. Returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithoutQrCodes(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithoutQrCodes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode.Status> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus1(androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode.Status> ViewModelStatus1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change arriving mid-pass sets
            // fresh bits and waits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNeedSelectEquipment = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWithoutQrCodes = null;
        androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode.Status> viewModelStatus = null;
        java.lang.Boolean viewModelNeedSelectEquipmentGetValue = null;
        boolean viewModelNeedSelectEquipmentValue = false;
        java.lang.Boolean viewModelWithoutQrCodesGetValue = null;
        boolean viewModelWithoutQrCodesValue = false;
        com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode.Status viewModelStatusGetValue = null;
        boolean viewModelStatusLoading = false;
        java.lang.String tvNotFoundJavaLangStringTvNotFoundAndroidStringPhQrCodeNeedSelectEquipmentTvNotFoundAndroidStringPhQrCodeNoHistory = null;
        int ibNotSelectedEquipViewVISIBLEViewGONE = 0;
        int rvQrCodesJavaLangObjectNullViewViewGONEViewVISIBLE = 0;
        int viewModelWithoutQrCodesViewVISIBLEViewGONE = 0;
        int viewModelStatus1ViewVISIBLEViewGONE = 0;
        boolean viewModelNeedSelectEquipmentViewModelWithoutQrCodes = false;
        int tvNotFoundJavaLangObjectNullViewVISIBLEViewGONE = 0;
        com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode viewModel = mViewModel;

        // 0x3b gathers the input bits that feed the reads below: 0x1, 0x2, 0x8, 0x10 and 0x20.
        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x33 = needSelectEquipment, withoutQrCodes, view model, invalidate.
            // needSelectEquipment is read even when only withoutQrCodes changed, because
            // tvNotFound's visibility combines both.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.needSelectEquipment
                        viewModelNeedSelectEquipment = viewModel.getNeedSelectEquipment();
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData; with a
                    // null view model the slot is cleared.
                    updateLiveDataRegistration(0, viewModelNeedSelectEquipment);


                    // A null LiveData or null value unboxes to false through safeUnbox. With no
                    // view model the equipment button is therefore GONE and the list VISIBLE.
                    if (viewModelNeedSelectEquipment != null) {
                        // read viewModel.needSelectEquipment.getValue()
                        viewModelNeedSelectEquipmentGetValue = viewModelNeedSelectEquipment.getValue();
                    }


                    // read safeUnbox(viewModel.needSelectEquipment.getValue())
                    viewModelNeedSelectEquipmentValue = ViewDataBinding.safeUnbox(viewModelNeedSelectEquipmentGetValue);
                // Bits from 0x40 upward are set only in the local dirtyFlags, to record which
                // branch of each condition was taken. Of these, only 0x100 (needSelectEquipment
                // false) is tested again further down.
                if((dirtyFlags & 0x33L) != 0) {
                    if(viewModelNeedSelectEquipmentValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // 0x31 leaves out 0x2, so a withoutQrCodes change alone does not touch the button,
                // the list or the message text.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelNeedSelectEquipmentValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x40000L;
                    }
                }

                // Example: needSelectEquipment true gives button VISIBLE, list GONE and the
                // ph_qr_code_need_select_equipment text. False gives button GONE, list VISIBLE and
                // ph_qr_code_no_history.
                if ((dirtyFlags & 0x31L) != 0) {

                        // read viewModelNeedSelectEquipment ? VISIBLE : GONE
                        ibNotSelectedEquipViewVISIBLEViewGONE = ((viewModelNeedSelectEquipmentValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModelNeedSelectEquipment ? GONE : VISIBLE
                        rvQrCodesJavaLangObjectNullViewViewGONEViewVISIBLE = ((viewModelNeedSelectEquipmentValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read tvNotFound.resources.getString(viewModelNeedSelectEquipment ? @string/ph_qr_code_need_select_equipment : @string/ph_qr_code_no_history)
                        tvNotFoundJavaLangStringTvNotFoundAndroidStringPhQrCodeNeedSelectEquipmentTvNotFoundAndroidStringPhQrCodeNoHistory = ((viewModelNeedSelectEquipmentValue) ? (tvNotFound.getResources().getString(R.string.ph_qr_code_need_select_equipment)) : (tvNotFound.getResources().getString(R.string.ph_qr_code_no_history)));
                }
            }
            // 0x32 = withoutQrCodes, view model, invalidate; this branch drives the not-found
            // image.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withoutQrCodes
                        viewModelWithoutQrCodes = viewModel.getWithoutQrCodes();
                    }
                    // Slot 1 now observes the current withoutQrCodes LiveData, or is cleared when
                    // there is none.
                    updateLiveDataRegistration(1, viewModelWithoutQrCodes);


                    // A missing LiveData or null value unboxes to false, which leaves the
                    // not-found image GONE.
                    if (viewModelWithoutQrCodes != null) {
                        // read viewModel.withoutQrCodes.getValue()
                        viewModelWithoutQrCodesGetValue = viewModelWithoutQrCodes.getValue();
                    }


                    // read safeUnbox(viewModel.withoutQrCodes.getValue())
                    viewModelWithoutQrCodesValue = ViewDataBinding.safeUnbox(viewModelWithoutQrCodesGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelWithoutQrCodesValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModelWithoutQrCodes ? VISIBLE : GONE
                    viewModelWithoutQrCodesViewVISIBLEViewGONE = ((viewModelWithoutQrCodesValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x38 = the slot 3 status bit, view model, invalidate; this branch drives the
            // progress bar.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    // Status is registered in slot 3, so its changes reach
                    // onChangeViewModelStatus1 and set bit 0x8, which the 0x38 mask includes.
                    updateLiveDataRegistration(3, viewModelStatus);


                    // Compared by identity with Status.LOADING. Only LOADING shows the progress
                    // bar; any other status, or null, hides it.
                    if (viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusGetValue = viewModelStatus.getValue();
                    }


                    // read viewModel.status.getValue() == Status.LOADING
                    viewModelStatusLoading = (viewModelStatusGetValue) == (com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode.Status.LOADING);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelStatusLoading) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModelStatusLoading ? VISIBLE : GONE
                    viewModelStatus1ViewVISIBLEViewGONE = ((viewModelStatusLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // withoutQrCodes is only needed for tvNotFound when needSelectEquipment is false
        if ((dirtyFlags & 0x100L) != 0) {

                // Example: needSelectEquipment alone emits false, giving flags 0x1. The 0x32
                // branch did not run, so withoutQrCodes is read here before tvNotFound's combined
                // visibility is computed.
                if (viewModel != null) {
                    // read viewModel.withoutQrCodes
                    viewModelWithoutQrCodes = viewModel.getWithoutQrCodes();
                }
                // Registering slot 1 again with the same LiveData keeps its existing observer.
                updateLiveDataRegistration(1, viewModelWithoutQrCodes);


                if (viewModelWithoutQrCodes != null) {
                    // read viewModel.withoutQrCodes.getValue()
                    viewModelWithoutQrCodesGetValue = viewModelWithoutQrCodes.getValue();
                }


                // read safeUnbox(viewModel.withoutQrCodes.getValue())
                viewModelWithoutQrCodesValue = ViewDataBinding.safeUnbox(viewModelWithoutQrCodesGetValue);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelWithoutQrCodesValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Runs after both values are known. tvNotFound is VISIBLE when equipment must be chosen or
        // there are no QR codes, and GONE otherwise. Example: needSelectEquipment false with
        // withoutQrCodes true gives VISIBLE with the no-history text.
        if ((dirtyFlags & 0x33L) != 0) {

                // read viewModelNeedSelectEquipment ? true : viewModelWithoutQrCodes
                viewModelNeedSelectEquipmentViewModelWithoutQrCodes = ((viewModelNeedSelectEquipmentValue) ? (true) : (viewModelWithoutQrCodesValue));
            if((dirtyFlags & 0x33L) != 0) {
                if(viewModelNeedSelectEquipmentViewModelWithoutQrCodes) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read (viewModelNeedSelectEquipment ? true : viewModelWithoutQrCodes) ? VISIBLE : GONE
                tvNotFoundJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelNeedSelectEquipmentViewModelWithoutQrCodes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // The writes are gated by the same masks as the reads. For example, flags 0x8 alone
            // update only the progress bar.
            this.ibNotSelectedEquip.setVisibility(ibNotSelectedEquipViewVISIBLEViewGONE);
            this.rvQrCodes.setVisibility(rvQrCodesJavaLangObjectNullViewViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotFound, tvNotFoundJavaLangStringTvNotFoundAndroidStringPhQrCodeNeedSelectEquipmentTvNotFoundAndroidStringPhQrCodeNoHistory);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The image follows withoutQrCodes alone, so it shows even while the list is visible
            // when withoutQrCodes is true and needSelectEquipment is false.
            this.ivQrCodeHistoryNotFound.setVisibility(viewModelWithoutQrCodesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressBar.setVisibility(viewModelStatus1ViewVISIBLEViewGONE);
        }
        // tvNotFound's visibility is written under 0x33 but its text under 0x31, since the text
        // depends only on needSelectEquipment.
        if ((dirtyFlags & 0x33L) != 0) {

            this.tvNotFound.setVisibility(tvNotFoundJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
