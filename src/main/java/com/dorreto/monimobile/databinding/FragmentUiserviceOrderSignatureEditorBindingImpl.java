/*
 * Keeps the editor's seek bar position and the signature view's line width equal to the view
 * model's signatureLineWidth LiveData. setViewModel, or a change reported through onFieldChange
 * for listener slot 0, sets a bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings takes and clears those bits, fetches the LiveData from the current model,
 * unboxes its value and pushes the same number to both views. Only the seek bar and the signature
 * view are written here; the other mapped views just fill the base class fields.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.MoniMobile.R;
import com.dorreto.monimobile.ui.signature.SignatureView;

public class FragmentUiserviceOrderSignatureEditorBindingImpl extends FragmentUiserviceOrderSignatureEditorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a bound expression get fixed slots 3 to 10 by id; slots 0 to 2 go to the
        // tagged root, signature view and seek bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibClose, 3);
        sViewsWithIds.put(R.id.ibSettings, 4);
        sViewsWithIds.put(R.id.ibClearSignature, 5);
        sViewsWithIds.put(R.id.ibSendSignature, 6);
        sViewsWithIds.put(R.id.cvSettings, 7);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clSettings, 8);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.icSignatureLineWidth, 9);
        sViewsWithIds.put(R.id.ivSignatureLineWidthPreview, 10);
    }

    public FragmentUiserviceOrderSignatureEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 through 10, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrderSignatureEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.SeekBar) bindings[2]
            , (com.dorreto.monimobile.ui.signature.SignatureView) bindings[1]
            );
        this.mlServiceOrderSignature.setTag(null);
        this.sbSignatureLineWidth.setTag(null);
        // The tags on the three tagged views serve only to find them during mapping, so they are
        // cleared here.
        this.signatureView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x7 test, so the first pass pushes a width even with no
                // model; safeUnbox then turns the missing value into 0.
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
        // Only variable id 21 is accepted; any other id returns false and changes nothing.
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
            // Bit 0x2 makes the next pass fetch signatureLineWidth from the new model and move
            // listener slot 0 to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered for signatureLineWidth in executeBindings; any
                // other slot reports no change.
                return onChangeViewModelSignatureLineWidth((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSignatureLineWidth(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSignatureLineWidth, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 marks the width bit and returns true, asking the caller
                        // for a rebind.
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together under the lock keeps a width change that
            // arrives mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSignatureLineWidth = null;
        int ViewModelSignatureLineWidthGetValue = 0;
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderSignature ViewModel = mViewModel;
        java.lang.Integer viewModelSignatureLineWidthGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.signatureLineWidth
                    ViewModelSignatureLineWidth = ViewModel.getSignatureLineWidth();
                }
                // Registering on each pass follows a replaced model's LiveData; with no model,
                // null is registered for slot 0.
                updateLiveDataRegistration(0, ViewModelSignatureLineWidth);


                if (ViewModelSignatureLineWidth != null) {
                    // read ViewModel.signatureLineWidth.getValue()
                    viewModelSignatureLineWidthGetValue = ViewModelSignatureLineWidth.getValue();
                }


                // read safeUnbox(ViewModel.signatureLineWidth.getValue())
                ViewModelSignatureLineWidthGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSignatureLineWidthGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a stored width of 8 sets the seek bar progress to 8 and passes 8 to
            // SignatureView.setLineWidth; a null value or missing model sends 0 to both.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbSignatureLineWidth, ViewModelSignatureLineWidthGetValue);
            SignatureView.setLineWidth(this.signatureView, ViewModelSignatureLineWidthGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.signatureLineWidth
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
