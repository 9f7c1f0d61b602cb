/*
 * Keeps the expanded QR code layout's two text views in step with the view model's qrCodeValidity
 * and qrCodeDescription LiveData. setViewModel and LiveData changes only set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads those bits, re-registers observers and reads
 * current values. It then writes only the text views whose inputs changed. Updates to mDirtyFlags
 * are made under synchronized(this), so a change from another thread is not lost between passes.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

public class FragmentUiqrcodeExpandedBindingImpl extends FragmentUiqrcodeExpandedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that take no expression to slots 3 to 6 of the bindings array. Slots 0 to
     * 2 hold the root and the two bound text views, which are located by tag. sIncludes is null
     * because no layout is included.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibClose, 3);
        sViewsWithIds.put(R.id.ivQrCode, 4);
        sViewsWithIds.put(R.id.ibShare, 5);
        sViewsWithIds.put(R.id.ibCancel, 6);
    }

    public FragmentUiqrcodeExpandedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the view tree, and the private constructor casts
        // each slot into the matching base field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUiqrcodeExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots: 0 for validity and 1 for description, the same ids
        // used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The bound views' tags are reset once mapping is done, and the root is tagged with this
        // binding. invalidateAll then schedules the first full bind.
        this.qrCodeExpanded.setTag(null);
        this.tvDescription.setTag(null);
        this.tvValidity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. 0x8 alone matches
                // both the 0xd and 0xe masks, so the next pass rebinds both text views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll, setViewModel or a
            // LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted. Any other id returns false, telling the caller this layout has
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
            // 0x4 lies in both the 0xd and 0xe masks, so a new view model, or null, refreshes both
            // texts. notifyPropertyChanged(21) reports the viewModel change to listeners of this
            // binding.
            this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered in by updateLiveDataRegistration.
        // An unknown slot returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQrCodeValidity((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQrCodeDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQrCodeValidity(androidx.lifecycle.LiveData<java.lang.String> ViewModelQrCodeValidity, int fieldId) {
        // Only field id 0 marks bit 0x1. Returning true tells the base class that this binding is
        // affected and needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrCodeDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelQrCodeDescription, int fieldId) {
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
            // Flags are copied and cleared in one locked step. A change that arrives during this
            // pass therefore sets fresh bits and stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelQrCodeValidity = null;
        java.lang.String viewModelQrCodeValidityValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQrCodeDescription = null;
        com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode viewModel = mViewModel;
        java.lang.String viewModelQrCodeDescriptionValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: validity changed, view model replaced, or full invalidate.
            // For example, when validity alone emits, flags are 0x1, so only this branch and the
            // tvValidity write run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCodeValidity
                        viewModelQrCodeValidity = viewModel.getQrCodeValidity();
                    }
                    // Re-registering slot 0 on each pass moves the observer to the current
                    // LiveData. With a null view model the argument is null and the slot is
                    // cleared.
                    updateLiveDataRegistration(0, viewModelQrCodeValidity);


                    // A null LiveData or an unset value leaves the text null, so the TextView
                    // shows no text.
                    if (viewModelQrCodeValidity != null) {
                        // read viewModel.qrCodeValidity.getValue()
                        viewModelQrCodeValidityValue = viewModelQrCodeValidity.getValue();
                    }
            }
            // 0xe = 0x2 | 0x4 | 0x8, the description counterpart of the branch above, using slot
            // 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCodeDescription
                        viewModelQrCodeDescription = viewModel.getQrCodeDescription();
                    }
                    updateLiveDataRegistration(1, viewModelQrCodeDescription);


                    if (viewModelQrCodeDescription != null) {
                        // read viewModel.qrCodeDescription.getValue()
                        viewModelQrCodeDescriptionValue = viewModelQrCodeDescription.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Text writes are gated by the same masks as the reads, so each value is only written
            // after it has been computed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelQrCodeDescriptionValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidity, viewModelQrCodeValidityValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
