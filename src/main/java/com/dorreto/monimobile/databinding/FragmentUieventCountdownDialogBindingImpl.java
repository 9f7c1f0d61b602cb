/*
 * Connects the countdown dialog's views to a VMEvents view model. The cancel button is enabled
 * only while cancellingTimedPanic is not true, tvSeconds shows the countdown as text, and the
 * warning-circles MotionLayout is configured on full refresh. The setter and the two LiveData
 * callbacks set dirty bits, and executeBindings takes and clears them under the lock and updates
 * only the views whose inputs are marked. Local field ids 0 and 1 must agree between
 * updateLiveDataRegistration and onFieldChange.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.MoniMobile.R;

public class FragmentUieventCountdownDialogBindingImpl extends FragmentUieventCountdownDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id occupy slots 4 to 11. Slots 0 to 3 are the tagged views: the
        // root layout, mlWarningCircles, tvSeconds and btCancel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.motionProgress, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivCircle1, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivCircle2, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.progressBarBackground, 9);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvTitleSeconds, 10);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.glVertCenter, 11);
    }
    /**
     * The root ConstraintLayout in slot 0 has no field in the base class, so it is held here to
     * clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentUieventCountdownDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUieventCountdownDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable sources: cancellingTimedPanic under id 0 and countDownTimedPanic under id
        // 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.btCancel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mlWarningCircles.setTag(null);
        this.tvSeconds.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, so the first pass also runs the MotionLayout setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in masks 0xd and 0xe, and it alone guards the setPlay and setRepeat
                // block, so only a full invalidation reapplies that setup.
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
        // 21 is the viewModel variable id, the same id the dwellers binding uses for its
        // viewModel. Any other id returns false.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.events.VMEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both 0xd and 0xe. A new view model therefore refreshes the button and the
     * seconds text and re-registers both LiveData sources, but does not rerun the MotionLayout
     * setup.
     */
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.events.VMEvents ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 maps to bit 0x1 (button state) and id 1 maps to bit 0x2 (seconds text). Other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCancellingTimedPanic((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCountDownTimedPanic((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCancellingTimedPanic(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCancellingTimedPanic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDownTimedPanic(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCountDownTimedPanic, int fieldId) {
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
            // Same snapshot-and-clear under the setters' lock, so bits set during this pass
            // survive to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCancellingTimedPanic = null;
        boolean viewModelCancellingTimedPanicLiveDataViewModelCancellingTimedPanicGetValueviewModelCancellingTimedPanicLiveDataNull = false;
        java.lang.Integer viewModelCountDownTimedPanicLiveDataViewModelCountDownTimedPanicGetValueviewModelCountDownTimedPanicLiveDataNull = null;
        java.lang.Integer viewModelCountDownTimedPanicLiveDataViewModelCountDownTimedPanicGetValue = null;
        java.lang.String viewModelCountDownTimedPanicLiveDataViewModelCountDownTimedPanicGetValueviewModelCountDownTimedPanicLiveDataViewModelCountDownTimedPanicGetValueviewModelCountDownTimedPanicLiveDataNullJavaLangIntegerToStringViewModelCountDownTimedPanicLiveDataNullviewModelCountDownTimedPanicLiveDataNullInteger0 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCountDownTimedPanic = null;
        com.dorreto.monimobile.viewmodel.events.VMEvents viewModel = mViewModel;
        java.lang.Boolean viewModelCancellingTimedPanicLiveDataViewModelCancellingTimedPanicGetValue = null;

        // 0xd is full refresh, viewModel and cancellingTimedPanic combined.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.cancellingTimedPanic
                    viewModelCancellingTimedPanic = viewModel.getCancellingTimedPanic();
                }
                updateLiveDataRegistration(0, viewModelCancellingTimedPanic);


                // With no view model, LiveData or value, safeUnbox yields false and the negation
                // turns it into true, so the cancel button stays enabled. A value of true disables
                // it.
                if (viewModelCancellingTimedPanic != null) {
                    // read viewModel.cancellingTimedPanic.getValue()
                    viewModelCancellingTimedPanicLiveDataViewModelCancellingTimedPanicGetValue = viewModelCancellingTimedPanic.getValue();
                }


                // read safeUnbox(viewModel.cancellingTimedPanic.getValue())
                viewModelCancellingTimedPanicLiveDataViewModelCancellingTimedPanicGetValueviewModelCancellingTimedPanicLiveDataNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCancellingTimedPanicLiveDataViewModelCancellingTimedPanicGetValue);


                // read !safeUnbox(viewModel.cancellingTimedPanic.getValue())
                viewModelCancellingTimedPanicLiveDataViewModelCancellingTimedPanicGetValueviewModelCancellingTimedPanicLiveDataNull = !viewModelCancellingTimedPanicLiveDataViewModelCancellingTimedPanicGetValueviewModelCancellingTimedPanicLiveDataNull;
        }
        // 0xe is full refresh, viewModel and countDownTimedPanic combined.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.countDownTimedPanic
                    viewModelCountDownTimedPanic = viewModel.getCountDownTimedPanic();
                }
                updateLiveDataRegistration(1, viewModelCountDownTimedPanic);


                // A null count unboxes to 0 and is shown as "0". A value of 7 becomes "7".
                if (viewModelCountDownTimedPanic != null) {
                    // read viewModel.countDownTimedPanic.getValue()
                    viewModelCountDownTimedPanicLiveDataViewModelCountDownTimedPanicGetValue = viewModelCountDownTimedPanic.getValue();
                }


                // read safeUnbox(viewModel.countDownTimedPanic.getValue())
                viewModelCountDownTimedPanicLiveDataViewModelCountDownTimedPanicGetValueviewModelCountDownTimedPanicLiveDataNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountDownTimedPanicLiveDataViewModelCountDownTimedPanicGetValue);


                // read Integer.toString(safeUnbox(viewModel.countDownTimedPanic.getValue()))
                viewModelCountDownTimedPanicLiveDataViewModelCountDownTimedPanicGetValueviewModelCountDownTimedPanicLiveDataViewModelCountDownTimedPanicGetValueviewModelCountDownTimedPanicLiveDataNullJavaLangIntegerToStringViewModelCountDownTimedPanicLiveDataNullviewModelCountDownTimedPanicLiveDataNullInteger0 = java.lang.Integer.toString(viewModelCountDownTimedPanicLiveDataViewModelCountDownTimedPanicGetValueviewModelCountDownTimedPanicLiveDataNull);
        }

        if ((dirtyFlags & 0xdL) != 0) {

            this.btCancel.setEnabled(viewModelCancellingTimedPanicLiveDataViewModelCancellingTimedPanicGetValueviewModelCancellingTimedPanicLiveDataNull);
        }
        // Both adapters get PlayTransition.ToEnd. They run only when bit 0x8 is set, that is, on
        // the first pass and after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dorreto.monimobile.binding.BindingAdaptersKt.setPlay(this.mlWarningCircles, com.dorreto.monimobile.binding.PlayTransition.ToEnd);
            com.dorreto.monimobile.binding.BindingAdaptersKt.setRepeat(this.mlWarningCircles, com.dorreto.monimobile.binding.PlayTransition.ToEnd);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Goes through TextViewBindingAdapter.setText, which skips the write when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeconds, viewModelCountDownTimedPanicLiveDataViewModelCountDownTimedPanicGetValueviewModelCountDownTimedPanicLiveDataViewModelCountDownTimedPanicGetValueviewModelCountDownTimedPanicLiveDataNullJavaLangIntegerToStringViewModelCountDownTimedPanicLiveDataNullviewModelCountDownTimedPanicLiveDataNullInteger0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cancellingTimedPanic
        flag 1 (0x2L): viewModel.countDownTimedPanic
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
