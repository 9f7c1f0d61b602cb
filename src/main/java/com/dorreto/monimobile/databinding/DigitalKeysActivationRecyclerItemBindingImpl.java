/*
 * Binds one digital-key activation list row to a DigitalKeyActivationHolder and a VMDigitalKeys
 * view model. It drives the row's description text, loading spinner, feedback panel and border
 * visibility, border drawable, feedback colour and feedback message. Setters and change callbacks
 * only OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings later
 * takes and clears those bits, recomputes only the groups whose inputs changed, re-registers
 * observers on the LiveData the holder and view model currently return, and writes the results to
 * the views. Four observed inputs use local field slots 0 to 3, and every view comes from an
 * eleven-slot array filled once in the constructor.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

public class DigitalKeysActivationRecyclerItemBindingImpl extends DigitalKeysActivationRecyclerItemBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 10 of the bindings array. executeBindings never writes these
        // four views; they are only exposed as fields, while slots 0 to 6 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mlExecute, 7);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivExecute, 8);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.glCenter, 9);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.mlActivationItem, 10);
    }

    public DigitalKeysActivationRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10: mapBindings walks the view tree once and fills each slot
        // by tag or from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DigitalKeysActivationRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count and matches the four observed inputs in onFieldChange.
        // Each bindings index must line up with the superclass parameter order; for example, slot
        // 5 becomes flFeedback.
        super(bindingComponent, root, 4
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these seven views, so the tag slot is free
        // again.
        this.cvActivationItem.setTag(null);
        this.flFeedback.setTag(null);
        this.mlFeedback.setTag(null);
        this.pbLoading.setTag(null);
        this.rlBorder.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvItemDescription.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this replaces it with the
        // single refresh-all bit 0x40 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is part of every group mask checked in executeBindings, so assigning it alone still
        // redraws every view. Bits 0x1 to 0x8 track the four observed inputs, 0x10 the holder and
        // 0x20 the view model.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; only executeBindings clears the flags.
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
        // 7 and 21 are the same ids the setters pass to notifyPropertyChanged. An object of the
        // wrong type makes the cast throw ClassCastException.
        if (7 == variableId) {
            setHolder((com.dorreto.monimobile.holder.DigitalKeyActivationHolder) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys) variable);
        }
        else {
            // Unknown ids change nothing and return false, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable com.dorreto.monimobile.holder.DigitalKeyActivationHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // 0x10 is part of all four group masks, so a new holder recomputes the description,
            // spinner, visibility, backgrounds and feedback text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the 0x75 mask includes 0x20, so a new view model recomputes just the feedback
            // panel and border visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 match the indices given to updateLiveDataRegistration and
        // updateRegistration in executeBindings. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastPrimaryKey((androidx.lifecycle.LiveData<java.lang.Short>) object, fieldId);
            case 1 :
                return onChangeHolderLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHolderModel((com.dorreto.monimobile.model.digitalkey.DigitalKeyActivation) object, fieldId);
            case 3 :
                return onChangeHolderIsBorderGreen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastPrimaryKey(androidx.lifecycle.LiveData<java.lang.Short> ViewModelLastPrimaryKey, int fieldId) {
        // Only fieldId 0 sets a bit; any other id returns false and leaves the flags alone. The
        // three handlers below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderLoading(androidx.lifecycle.LiveData<java.lang.Boolean> HolderLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderModel(com.dorreto.monimobile.model.digitalkey.DigitalKeyActivation HolderModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderIsBorderGreen(androidx.lifecycle.LiveData<java.lang.Boolean> HolderIsBorderGreen, int fieldId) {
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
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so every group in this pass works from the same holder and
        // view model.
        com.dorreto.monimobile.holder.DigitalKeyActivationHolder holder = mHolder;
        com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys viewModel = mViewModel;
        java.lang.String holderModelDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> holderLoading = null;
        int viewModelLastPrimaryKeyHolderModelCodeVisibleInvisible = 0;
        androidx.lifecycle.LiveData<java.lang.Short> viewModelLastPrimaryKey = null;
        short holderModelCode0 = 0;
        android.graphics.drawable.Drawable holderIsBorderGreenBooleanRlBorderRoundedRectangleBorderGreenRlBorderRoundedRectangleBorderRed = null;
        com.dorreto.monimobile.model.digitalkey.DigitalKeyActivation holderModel = null;
        java.lang.Boolean holderLoadingValue = null;
        int flFeedbackViewGetColorFromResourceFlFeedbackIdGreenFlFeedbackIdRed0 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> holderIsBorderGreen = null;
        java.lang.Short viewModelLastPrimaryKeyValue = null;
        java.lang.String holderIsBorderGreenBooleanTvFeedbackGetResourcesGetStringIdPhActivationsResponseSuccessTvFeedbackGetResourcesGetStringIdPhActivationsResponseFail = null;
        java.lang.Boolean holderIsBorderGreenValue = null;
        int holderLoadingBooleanVisibleVisibilityGone1 = 0;

        // 0x7f covers the seven input bits; if none is set, nothing is computed, and every
        // write-back mask below is a subset of it, so no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x52 means refresh-all, holder or loading. A null holder, null LiveData or null
            // value unboxes to false, which makes the spinner GONE.
            if ((dirtyFlags & 0x52L) != 0) {
                    // read holder.loading
                    holderLoading = null;
                    if (holder != null) {
                        // read holder.loading
                        holderLoading = holder.getLoading();
                    }
                    // Moves observer slot 1 to the LiveData the holder returns now, so an earlier
                    // holder's LiveData stops driving this row.
                    updateLiveDataRegistration(1, holderLoading);


                    // read ViewDataBinding.safeUnbox(holder.loading.getValue())
                    holderLoadingValue = null;
                    if (holderLoading != null) {
                        // read holder.loading.getValue()
                        holderLoadingValue = holderLoading.getValue();
                    }

                    boolean holderLoadingBooleanUnbox = ViewDataBinding.safeUnbox(holderLoadingValue);
                // Records which branch was taken in the local copy only; mDirtyFlags is not
                // affected.
                if((dirtyFlags & 0x52L) != 0) {
                    if(holderLoadingBooleanUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(holder.loading.getValue()) ? View.VISIBLE : View.GONE
                    holderLoadingBooleanVisibleVisibilityGone1 = ((holderLoadingBooleanUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x75 means refresh-all, holder, view model, model or lastPrimaryKey. The visibility
            // compares values from both variables, so a change on either side recomputes it.
            if ((dirtyFlags & 0x75L) != 0) {


                    // read holder.model
                    holderModel = null;
                    if (holder != null) {
                        // read holder.model
                        holderModel = holder.getModel();
                    }
                    // Observes the model object itself in slot 2, so a whole-object change
                    // reported by it (fieldId 0) re-runs the description and visibility groups.
                    updateRegistration(2, holderModel);


                    // The description is read only under 0x54, which excludes the view-model and
                    // lastPrimaryKey bits, so those changes leave the text alone.
                    if ((dirtyFlags & 0x54L) != 0) {
                        // read holder.model.description
                        holderModelDescription = null;
                        if (holderModel != null) {
                            // read holder.model.description
                            holderModelDescription = holderModel.getDescription();
                        }
                    }

                    // read holder.model.code
                    holderModelCode0 = holderModel != null ? holderModel.getCode() : (short) 0;


                    // read viewModel.lastPrimaryKey
                    viewModelLastPrimaryKey = null;
                    if (viewModel != null) {
                        // read viewModel.lastPrimaryKey
                        viewModelLastPrimaryKey = viewModel.getLastPrimaryKey();
                    }
                    // Slot 0 follows whichever LiveData the current view model returns, and is
                    // released when the view model is null.
                    updateLiveDataRegistration(0, viewModelLastPrimaryKey);


                    // read ViewDataBinding.safeUnbox(viewModel.lastPrimaryKey.getValue())
                    viewModelLastPrimaryKeyValue = null;
                    if (viewModelLastPrimaryKey != null) {
                        // read viewModel.lastPrimaryKey.getValue()
                        viewModelLastPrimaryKeyValue = viewModelLastPrimaryKey.getValue();
                    }

                    // safeUnbox turns a null key into 0, and a null model reads as code 0, so
                    // these match when no key is set. For example, key 5 with code 5 gives
                    // VISIBLE, and key 5 with code 3 gives INVISIBLE, which hides the panel and
                    // border but keeps their space.
                    boolean viewModelLastPrimaryKeyBoolean0 = ViewDataBinding.safeUnbox(viewModelLastPrimaryKeyValue) == holderModelCode0;
                if((dirtyFlags & 0x75L) != 0) {
                    if(viewModelLastPrimaryKeyBoolean0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.lastPrimaryKey.getValue()) == holder.model.code ? View.VISIBLE : View.INVISIBLE
                    viewModelLastPrimaryKeyHolderModelCodeVisibleInvisible = ((viewModelLastPrimaryKeyBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // 0x58 means refresh-all, holder or isBorderGreen. One boolean picks the message,
            // colour and drawable; a null LiveData or value counts as false, which selects the
            // fail text, red colour and red border.
            if ((dirtyFlags & 0x58L) != 0) {


                    // read holder.isBorderGreen
                    holderIsBorderGreen = null;
                    if (holder != null) {
                        // read holder.isBorderGreen
                        holderIsBorderGreen = holder.isBorderGreen();
                    }
                    // Observer slot 3 follows the holder's current isBorderGreen LiveData.
                    updateLiveDataRegistration(3, holderIsBorderGreen);


                    // read ViewDataBinding.safeUnbox(holder.isBorderGreen.getValue())
                    holderIsBorderGreenValue = null;
                    if (holderIsBorderGreen != null) {
                        // read holder.isBorderGreen.getValue()
                        holderIsBorderGreenValue = holderIsBorderGreen.getValue();
                    }

                    boolean holderIsBorderGreenBooleanUnbox = ViewDataBinding.safeUnbox(holderIsBorderGreenValue);
                if((dirtyFlags & 0x58L) != 0) {
                    if(holderIsBorderGreenBooleanUnbox) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(holder.isBorderGreen.getValue()) ? tvFeedback.getResources().getString(R.string.ph_activations_response_success) : tvFeedback.getResources().getString(R.string.ph_activations_response_fail)
                    holderIsBorderGreenBooleanTvFeedbackGetResourcesGetStringIdPhActivationsResponseSuccessTvFeedbackGetResourcesGetStringIdPhActivationsResponseFail = ((holderIsBorderGreenBooleanUnbox) ? (tvFeedback.getResources().getString(com.dorreto.monimobile.R.string.ph_activations_response_success)) : (tvFeedback.getResources().getString(com.dorreto.monimobile.R.string.ph_activations_response_fail)));
                    // read ViewDataBinding.safeUnbox(holder.isBorderGreen.getValue()) ? @color/green : @color/red
                    flFeedbackViewGetColorFromResourceFlFeedbackIdGreenFlFeedbackIdRed0 = getColorFromResource(flFeedback, ((holderIsBorderGreenBooleanUnbox) ? (com.dorreto.monimobile.R.color.green) : (com.dorreto.monimobile.R.color.red)));


                    // read ViewDataBinding.safeUnbox(holder.isBorderGreen.getValue()) ? @drawable/rounded_rectangle_border_green : @drawable/rounded_rectangle_border_red
                    holderIsBorderGreenBooleanRlBorderRoundedRectangleBorderGreenRlBorderRoundedRectangleBorderRed = ((holderIsBorderGreenBooleanUnbox) ? (AppCompatResources.getDrawable(rlBorder.getContext(), com.dorreto.monimobile.R.drawable.rounded_rectangle_border_green)) : (AppCompatResources.getDrawable(rlBorder.getContext(), com.dorreto.monimobile.R.drawable.rounded_rectangle_border_red)));
            }
        }
        // Writes back only the groups whose bits were set. For example, a lastPrimaryKey change
        // alone leaves the texts and backgrounds untouched.
        if ((dirtyFlags & 0x58L) != 0) {

                // convertColorToDrawable wraps the colour int in a ColorDrawable before it becomes
                // the frame's background.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flFeedback, androidx.databinding.adapters.Converters.convertColorToDrawable(flFeedbackViewGetColorFromResourceFlFeedbackIdGreenFlFeedbackIdRed0));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlBorder, holderIsBorderGreenBooleanRlBorderRoundedRectangleBorderGreenRlBorderRoundedRectangleBorderRed);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedback, holderIsBorderGreenBooleanTvFeedbackGetResourcesGetStringIdPhActivationsResponseSuccessTvFeedbackGetResourcesGetStringIdPhActivationsResponseFail);
        }
        if ((dirtyFlags & 0x75L) != 0) {

            // The feedback panel and the border always get the same value, so they show and hide
            // together.
            this.mlFeedback.setVisibility(viewModelLastPrimaryKeyHolderModelCodeVisibleInvisible);
            this.rlBorder.setVisibility(viewModelLastPrimaryKeyHolderModelCodeVisibleInvisible);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.pbLoading.setVisibility(holderLoadingBooleanVisibleVisibilityGone1);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // TextViewBindingAdapter skips the write when the new text equals the current one, so
            // repeated passes do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemDescription, holderModelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
