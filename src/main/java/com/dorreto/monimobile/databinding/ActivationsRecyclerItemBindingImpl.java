/*
 * Binds one activation row of a list to its data. It reads the model and several LiveData flags
 * from an ActivationHolder, and the last-used primary key and running state from VMActivations,
 * then pushes them into the row's views as visibilities, colours, a border drawable, the switch
 * state and texts. Setters and observer callbacks only set bits in the shared mDirtyFlags mask
 * under the object's lock and request a rebind. executeBindings later takes and clears that mask,
 * recomputes only the values whose bits are set, re-registers observers, and writes only the
 * affected views. Bits 0x1–0x400 stand for observable slots 0–10, 0x800 and 0x1000 for the two
 * variables, 0x2000 for a full invalidate, and higher bits only pick branches inside one pass.
 */
package com.dorreto.monimobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.holder.ActivationHolder;
import com.dorreto.monimobile.model.alarm.Activation;
import com.dorreto.monimobile.viewmodel.activations.VMActivations;

/**
 * Holds the two bound variables and the dirty mask, and turns changes in either into targeted view
 * updates.
 */
public class ActivationsRecyclerItemBindingImpl extends ActivationsRecyclerItemBinding  {

    /**
     * Both are null because this layout has no included layouts and no views that are found only
     * by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivationsRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 12-slot array, one entry per bound view; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivationsRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of observable slots, 0 to 10, which matches the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 11
            , (CardView) bindings[0]
            , (ImageView) bindings[10]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[5]
            , (MotionLayout) bindings[9]
            , (ProgressBar) bindings[4]
            , (RelativeLayout) bindings[1]
            , (SwitchMaterial) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            );
        // Each view's tag is reset to null once the view has been located through it.
        this.cvActivationItem.setTag(null);
        this.flFeedback.setTag(null);
        this.ibAction.setTag(null);
        this.ibOff.setTag(null);
        this.ibOn.setTag(null);
        this.ibStatus.setTag(null);
        this.mlFeedback.setTag(null);
        this.pbLoading.setTag(null);
        this.rlBorder.setTag(null);
        this.swAction.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvItemDescription.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces any pending bits,
                // including the all-ones start value. Because 0x2000 is part of every mask tested
                // in executeBindings, this single bit is enough to refresh every view.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one left only for branch choice, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 selects the activation holder and 21 the view model; any other id leaves
        // both untouched and returns false.
        if (1 == variableId) {
            setActivation((ActivationHolder) variable);
        }
        else if (21 == variableId) {
            setViewModel((VMActivations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivation(ActivationHolder Activation) {
        // The field is stored before the bit is set, so a rebind that sees 0x800 also sees the new
        // holder.
        this.mActivation = Activation;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells property listeners that id 1 changed before a rebind of this row is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(VMActivations viewModel) {
        // Sets bit 0x1000, which executeBindings uses to re-read the last primary key and the
        // running flag from the new view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings, so each case casts to the type registered
        // under that slot. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastPrimaryKey((LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeActivationModel((Activation) object, fieldId);
            case 2 :
                return onChangeActivationIsBorderGreen((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeActivationLoading((LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeActivationIsSwitch((LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelRunning((LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeActivationOnOff((LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeActivationIsBorderRed((LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeActivationIsOnOff((LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeActivationIsStatus((LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeActivationIsAction((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastPrimaryKey(LiveData<Integer> ViewModelLastPrimaryKey, int fieldId) {
        // Field id 0 means the whole observed value changed; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the Activation model itself; its change sets 0x2, which refreshes the description
     * and the primary key comparison.
     */
    private boolean onChangeActivationModel(Activation ActivationModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivationIsBorderGreen(LiveData<Boolean> ActivationIsBorderGreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivationLoading(LiveData<Boolean> ActivationLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivationIsSwitch(LiveData<Boolean> ActivationIsSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRunning(LiveData<Boolean> ViewModelRunning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivationOnOff(LiveData<Boolean> ActivationOnOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivationIsBorderRed(LiveData<Boolean> ActivationIsBorderRed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivationIsOnOff(LiveData<Boolean> ActivationIsOnOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivationIsStatus(LiveData<Boolean> ActivationIsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, the bit that drives the visibility of ibAction.
     */
    private boolean onChangeActivationIsAction(LiveData<Boolean> ActivationIsAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from the same holder
        // and view model even if a setter runs in the meantime.
        ActivationHolder activation = mActivation;
        VMActivations viewModel = mViewModel;
        int ibActionVisibility;
        Drawable rlBorderBackground;
        boolean activationIsBorderRedValue;
        boolean activationOnOffValue;
        int pbLoadingVisibility;
        int flFeedbackColor;
        int activationModelPrimaryKey;
        int ibOnOffVisibility;
        java.lang.Boolean activationIsStatusValue;
        int ibStatusVisibility;
        int swActionVisibility;
        java.lang.String activationModelDescription;
        LiveData<java.lang.Boolean> activationIsStatus;

        // 0x3fdf covers every input bit except 0x20, the running flag. A change to running alone
        // skips this whole block and is handled in the view model block further down.
        if ((dirtyFlags & 0x3fdfL) != 0) {
            // The model is re-read not only for its own bit and the activation, but also for 0x1
            // and 0x1000. The last primary key comparison needs the current model key, even when
            // only the view model side changed.
            if ((dirtyFlags & 0x3803L) != 0) {
                Activation activationModel = null;
                if (activation != null) {
                    activationModel = activation.getModel();
                }
                // Registers the model under slot 1, so later changes to it arrive as onFieldChange
                // case 1.
                updateRegistration(1, activationModel);
                // A missing holder or model gives key 0.
                activationModelPrimaryKey = activationModel != null ? activationModel.getPrimaryKey() : 0;
                // The description is only fetched for the bits that actually rewrite
                // tvItemDescription (0x2802). A change that only touches the key comparison leaves
                // it null, and that null is never written.
                activationModelDescription = (dirtyFlags & 0x2802L) != 0 && activationModel != null
                        ? activationModel.getDescription() : null;
            }
            else {
                activationModelDescription = null;
                activationModelPrimaryKey = 0;
            }

            long borderGreenDirty = dirtyFlags & 0x2804L;
            if (borderGreenDirty != 0) {
                LiveData<java.lang.Boolean> activationIsBorderGreen = null;
                if (activation != null) {
                    activationIsBorderGreen = activation.isBorderGreen();
                }
                updateLiveDataRegistration(2, activationIsBorderGreen);
                // safeUnbox turns a missing LiveData or an unset value into false, so in that case
                // the feedback area gets the red colour.
                boolean activationIsBorderGreenValue = ViewDataBinding.safeUnbox(activationIsBorderGreen != null
                        ? activationIsBorderGreen.getValue() : null);
                if (borderGreenDirty != 0) {
                    // These high bits only record which branch was taken in this pass; they are
                    // dropped when the pass ends.
                    dirtyFlags |= activationIsBorderGreenValue ? 0x8000000L : 0x4000000L;
                }
                flFeedbackColor = activationIsBorderGreenValue
                        ? getColorFromResource(this.flFeedback, R.color.green)
                        : getColorFromResource(this.flFeedback, R.color.red);
            }
            else {
                flFeedbackColor = 0;
            }

            long loadingDirty = dirtyFlags & 0x2808L;
            if (loadingDirty != 0) {
                LiveData<java.lang.Boolean> activationLoading = null;
                if (activation != null) {
                    activationLoading = activation.getLoading();
                }
                updateLiveDataRegistration(3, activationLoading);
                boolean activationLoadingValue = ViewDataBinding.safeUnbox(activationLoading != null
                        ? activationLoading.getValue() : null);
                if (loadingDirty != 0) {
                    dirtyFlags |= activationLoadingValue ? 0x80000L : 0x40000L;
                }
                // A true loading flag shows the progress bar; false or null hides it with GONE.
                pbLoadingVisibility = activationLoadingValue ? View.VISIBLE : View.GONE;
            }
            else {
                pbLoadingVisibility = 0;
            }

            long switchDirty = dirtyFlags & 0x2810L;
            if (switchDirty != 0) {
                LiveData<java.lang.Boolean> activationIsSwitch = null;
                if (activation != null) {
                    activationIsSwitch = activation.isSwitch();
                }
                updateLiveDataRegistration(4, activationIsSwitch);
                boolean activationIsSwitchValue = ViewDataBinding.safeUnbox(activationIsSwitch != null
                        ? activationIsSwitch.getValue() : null);
                if (switchDirty != 0) {
                    dirtyFlags |= activationIsSwitchValue ? 0x80000000L : 0x40000000L;
                }
                // The switch is shown only while isSwitch holds true.
                swActionVisibility = activationIsSwitchValue ? View.VISIBLE : View.GONE;
            }
            else {
                swActionVisibility = 0;
            }

            if ((dirtyFlags & 0x2840L) != 0) {
                LiveData<java.lang.Boolean> activationOnOff = null;
                if (activation != null) {
                    activationOnOff = activation.getOnOff();
                }
                updateLiveDataRegistration(6, activationOnOff);
                // The switch's checked state follows onOff, with null read as unchecked.
                activationOnOffValue = ViewDataBinding.safeUnbox(activationOnOff != null
                        ? activationOnOff.getValue() : null);
            }
            else {
                activationOnOffValue = false;
            }

            // The border-red value is also needed when isStatus (0x200) changes, because the
            // feedback text depends on both flags. That is why this mask is wider than the 0x2880
            // used for the drawable.
            if ((dirtyFlags & 0x2a80L) != 0) {
                LiveData<java.lang.Boolean> activationIsBorderRed = null;
                if (activation != null) {
                    activationIsBorderRed = activation.isBorderRed();
                }
                updateLiveDataRegistration(7, activationIsBorderRed);
                activationIsBorderRedValue = ViewDataBinding.safeUnbox(activationIsBorderRed != null
                        ? activationIsBorderRed.getValue() : null);
                if ((dirtyFlags & 0x2880L) != 0) {
                    dirtyFlags |= activationIsBorderRedValue ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x2a80L) != 0) {
                    if (activationIsBorderRedValue) {
                        // Bit 0x2000000 marks a red border in this pass; it later decides whether
                        // the failure text has to be looked up.
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // The drawable is only resolved when border-red or a variable changed, not when
                // only isStatus changed.
                if ((dirtyFlags & 0x2880L) != 0) {
                    rlBorderBackground = activationIsBorderRedValue
                            ? AppCompatResources.getDrawable(this.rlBorder.getContext(), R.drawable.rounded_rectangle_border_red)
                            : AppCompatResources.getDrawable(this.rlBorder.getContext(), R.drawable.rounded_rectangle_border_green);
                }
                else {
                    rlBorderBackground = null;
                }
            }
            else {
                rlBorderBackground = null;
                activationIsBorderRedValue = false;
            }

            long onOffDirty = dirtyFlags & 0x2900L;
            if (onOffDirty != 0) {
                LiveData<java.lang.Boolean> activationIsOnOff = null;
                if (activation != null) {
                    activationIsOnOff = activation.isOnOff();
                }
                updateLiveDataRegistration(8, activationIsOnOff);
                boolean activationIsOnOffValue = ViewDataBinding.safeUnbox(activationIsOnOff != null
                        ? activationIsOnOff.getValue() : null);
                if (onOffDirty != 0) {
                    dirtyFlags |= activationIsOnOffValue ? 0x8000L : 0x4000L;
                }
                // ibOn and ibOff share one visibility value, so both buttons are always shown or
                // hidden together.
                ibOnOffVisibility = activationIsOnOffValue ? View.VISIBLE : View.GONE;
            }
            else {
                ibOnOffVisibility = 0;
            }

            // The status LiveData is kept in an outer variable so the failure-text step below can
            // reuse it when this block has already read it.
            if ((dirtyFlags & 0x2a00L) != 0) {
                if (activation != null) {
                    activationIsStatus = activation.isStatus();
                }
                else {
                    activationIsStatus = null;
                }
                updateLiveDataRegistration(9, activationIsStatus);
                if (activationIsStatus != null) {
                    activationIsStatusValue = activationIsStatus.getValue();
                }
                else {
                    activationIsStatusValue = null;
                }
                boolean activationIsStatusUnboxed = ViewDataBinding.safeUnbox(activationIsStatusValue);
                // A red border was chosen above in this same pass, so the status branch is
                // recorded here as well.
                if ((dirtyFlags & 0x2000000L) != 0) {
                    dirtyFlags |= activationIsStatusUnboxed ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0x2a00L) != 0) {
                    dirtyFlags |= activationIsStatusUnboxed ? 0x200000000L : 0x100000000L;
                }
                // ibStatus is visible only while isStatus is true; null counts as false.
                ibStatusVisibility = activationIsStatusUnboxed ? View.VISIBLE : View.GONE;
            }
            else {
                activationIsStatus = null;
                activationIsStatusValue = null;
                ibStatusVisibility = 0;
            }

            long actionDirty = dirtyFlags & 0x2c00L;
            if (actionDirty != 0) {
                LiveData<java.lang.Boolean> activationIsAction = null;
                if (activation != null) {
                    activationIsAction = activation.isAction();
                }
                updateLiveDataRegistration(10, activationIsAction);
                boolean activationIsActionValue = ViewDataBinding.safeUnbox(activationIsAction != null
                        ? activationIsAction.getValue() : null);
                if (actionDirty != 0) {
                    dirtyFlags |= activationIsActionValue ? 0x20000L : 0x10000L;
                }
                // ibAction is shown only while isAction holds true.
                ibActionVisibility = activationIsActionValue ? View.VISIBLE : View.GONE;
            }
            else {
                ibActionVisibility = 0;
            }
        }
        else {
            rlBorderBackground = null;
            activationModelDescription = null;
            activationIsStatusValue = null;
            activationIsStatus = null;
            ibActionVisibility = 0;
            ibOnOffVisibility = 0;
            activationModelPrimaryKey = 0;
            swActionVisibility = 0;
            flFeedbackColor = 0;
            pbLoadingVisibility = 0;
            activationOnOffValue = false;
            activationIsBorderRedValue = false;
            ibStatusVisibility = 0;
        }

        // These two values come from the view model and are filled only when their own bits are
        // set.
        boolean swActionClickable;
        int feedbackVisibility;
        // 0x3823 joins the key-comparison bits with 0x20, so a running change alone still enters
        // this block.
        if ((dirtyFlags & 0x3823L) != 0) {
            // Example: if lastPrimaryKey holds 7 and the row's model key is 7, the feedback views
            // become VISIBLE; with a model key of 5 they become GONE. A null last key and a
            // missing model both read as 0, so they compare equal.
            long lastPrimaryKeyDirty = dirtyFlags & 0x3803L;
            if (lastPrimaryKeyDirty != 0) {
                LiveData<java.lang.Integer> viewModelLastPrimaryKey = null;
                if (viewModel != null) {
                    viewModelLastPrimaryKey = viewModel.getLastPrimaryKey();
                }
                updateLiveDataRegistration(0, viewModelLastPrimaryKey);
                // feedback and border are only shown for the most recently used activation
                boolean isLastActivation = ViewDataBinding.safeUnbox(viewModelLastPrimaryKey != null
                        ? viewModelLastPrimaryKey.getValue() : null) == activationModelPrimaryKey;
                if (lastPrimaryKeyDirty != 0) {
                    dirtyFlags |= isLastActivation ? 0x200000L : 0x100000L;
                }
                feedbackVisibility = isLastActivation ? View.VISIBLE : View.GONE;
            }
            else {
                feedbackVisibility = 0;
            }
            // The running flag is read whenever it, the view model or a full invalidate is dirty.
            if ((dirtyFlags & 0x3020L) != 0) {
                LiveData<java.lang.Boolean> viewModelRunning = null;
                if (viewModel != null) {
                    viewModelRunning = viewModel.getRunning();
                }
                updateLiveDataRegistration(5, viewModelRunning);
                // The switch is clickable only while the view model is not running; a null running
                // value reads as false, so the switch stays clickable.
                swActionClickable = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!ViewDataBinding.safeUnbox(
                        viewModelRunning != null ? viewModelRunning.getValue() : null)));
            }
            else {
                swActionClickable = false;
            }
        }
        else {
            feedbackVisibility = 0;
            swActionClickable = false;
        }

        // The failure text is resolved only when bit 0x2000000 was set, which happens only when
        // border-red read true above.
        long statusTextDirty = dirtyFlags & 0x2000000L;
        java.lang.String feedbackFailText;
        if (statusTextDirty != 0) {
            if (activation != null) {
                activationIsStatus = activation.isStatus();
            }
            updateLiveDataRegistration(9, activationIsStatus);
            // If the holder has no status LiveData, the value read in the earlier status block is
            // used instead, and null unboxes to false.
            boolean activationIsStatusUnboxed = ViewDataBinding.safeUnbox(activationIsStatus != null
                    ? activationIsStatus.getValue() : activationIsStatusValue);
            if (statusTextDirty != 0) {
                dirtyFlags |= activationIsStatusUnboxed ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x2a00L) != 0) {
                dirtyFlags |= activationIsStatusUnboxed ? 0x200000000L : 0x100000000L;
            }
            // A true status selects the status-failure message; false or null selects the general
            // failure message.
            feedbackFailText = activationIsStatusUnboxed
                    ? this.tvFeedback.getResources().getString(R.string.ph_activations_response_status_fail)
                    : this.tvFeedback.getResources().getString(R.string.ph_activations_response_fail);
        }
        else {
            feedbackFailText = null;
        }

        long feedbackTextDirty = dirtyFlags & 0x2a80L;
        // Example: border-red false gives the success string. With border-red true and status
        // true, it gives the status-failure string; with border-red true and status false, the
        // general failure string. The text is built only for the bits 0x2a80.
        java.lang.String feedbackText = feedbackTextDirty != 0
                ? !activationIsBorderRedValue
                        ? this.tvFeedback.getResources().getString(R.string.ph_activations_response_success)
                        : feedbackFailText
                : null;

        // Each write below is guarded by the same mask that computed its value. The 0 defaults
        // from the skipped branches, where 0 equals View.VISIBLE, are therefore never written to a
        // view.
        if ((dirtyFlags & 0x2804L) != 0) {
            // The green or red colour int is wrapped into a drawable before it is set as the
            // background.
            ViewBindingAdapter.setBackground(this.flFeedback, Converters.convertColorToDrawable(flFeedbackColor));
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            this.ibAction.setVisibility(ibActionVisibility);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            // Both on and off buttons receive the single value derived from isOnOff.
            this.ibOff.setVisibility(ibOnOffVisibility);
            this.ibOn.setVisibility(ibOnOffVisibility);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
            this.ibStatus.setVisibility(ibStatusVisibility);
        }
        if ((dirtyFlags & 0x3803L) != 0) {
            // The motion layout and the border container appear and disappear together, following
            // the last-activation match.
            this.mlFeedback.setVisibility(feedbackVisibility);
            this.rlBorder.setVisibility(feedbackVisibility);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            this.pbLoading.setVisibility(pbLoadingVisibility);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            ViewBindingAdapter.setBackground(this.rlBorder, rlBorderBackground);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            // Setting checked here updates the switch only; this binding does not observe the
            // switch itself.
            CompoundButtonBindingAdapter.setChecked(this.swAction, activationOnOffValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // Clickability follows the view model's running flag only, independent of the row's
            // own flags.
            this.swAction.setClickable(swActionClickable);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            this.swAction.setVisibility(swActionVisibility);
        }
        if (feedbackTextDirty != 0) {
            // The feedback text is written whenever border-red, isStatus or a variable changed,
            // including the success case.
            TextViewBindingAdapter.setText(this.tvFeedback, feedbackText);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            // The description is rewritten on model, activation or full-invalidate changes; a null
            // description clears the text.
            this.tvItemDescription.setText(activationModelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
