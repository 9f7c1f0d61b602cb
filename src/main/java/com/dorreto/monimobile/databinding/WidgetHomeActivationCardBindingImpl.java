/*
 * Keeps an activation card's views in step with an ActivationHolder and a VMActivations view
 * model. Setters and observer callbacks only OR bits into mDirtyFlags under the instance lock and
 * then ask for a rebind. executeBindings later takes and clears those bits and re-reads only the
 * values whose bits are set. It re-registers observers on each LiveData or model it reads, then
 * pushes visibility, drawables, colour, checked state and text to the views guarded by the same
 * masks. Bits 0x1–0x200 are the ten observed fields, 0x400 the holder, 0x800 the view model and
 * 0x1000 a full refresh.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import com.dorreto.monimobile.R;

/**
 * Bit masks in executeBindings pair each view update with the flags of the values it depends on,
 * so a change re-renders only the views that use it.
 */
public class WidgetHomeActivationCardBindingImpl extends WidgetHomeActivationCardBinding  {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views with IDs
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps two view ids to slots 12 and 13 of the bindings array; those views are passed to
        // the superclass but no expression writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clControls, 12);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.mlFeedback, 13);
    }

    // Views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The 14 passed to mapBindings is the size of the bindings array: slots 0–11 are bound views
     * and 12–13 come from sViewsWithIds.
     */
    public WidgetHomeActivationCardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WidgetHomeActivationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed local fields, matching cases 0–9 in onFieldChange and
        // the slot numbers passed to the update*Registration calls.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout tags that mapBindings read to find each view, so these views carry no
        // binding tag afterwards.
        this.cvActivation.setTag(null);
        this.flFeedback.setTag(null);
        this.ibAction.setTag(null);
        this.ibOff.setTag(null);
        this.ibOn.setTag(null);
        this.ibStatus.setTag(null);
        this.ivFeedback.setTag(null);
        // The root at index 0 is kept in this class because the expressions below only set its
        // tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        this.rlBorder.setTag(null);
        this.swAction.setTag(null);
        this.tvDescription.setTag(null);
        // Tags the root with this binding so a later lookup on the same root returns this
        // instance.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show the layout's static values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced; 0x1000 is part of
                // every mask tested in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x1000L;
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

    /**
     * Ids 1 and 21 are the variable ids this layout declares; any other id returns false and
     * leaves the binding unchanged, so callers can tell the variable does not belong here.
     */
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivation((com.dorreto.monimobile.holder.ActivationHolder) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.activations.VMActivations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken. Setting bit 0x400 makes executeBindings
     * re-read every activation-derived value on the next pass and also redo the border comparison.
     */
    public void setActivation(@androidx.annotation.Nullable com.dorreto.monimobile.holder.ActivationHolder Activation) {
        this.mActivation = Activation;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells property listeners on this binding that variable 1 changed, separate from the
        // rebind request that follows.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x800 only triggers the lastPrimaryKey block and the border visibility. The other view
     * updates do not include it in their masks.
     */
    public void setViewModel(@androidx.annotation.Nullable com.dorreto.monimobile.viewmodel.activations.VMActivations ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastPrimaryKey((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeActivationModel((com.dorreto.monimobile.model.alarm.Activation) object, fieldId);
            case 2 :
                return onChangeActivationLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeActivationIsSwitch((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeActivationIsBorderGreen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeActivationOnOff((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeActivationIsBorderRed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeActivationIsOnOff((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeActivationIsStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeActivationIsAction((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData reports fieldId 0 for a value change; only then is bit 0x1 set and a rebind
     * requested.
     */
    private boolean onChangeViewModelLastPrimaryKey(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLastPrimaryKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0, which means the whole object changed, marks bit 0x2. A notification for one
     * specific property id returns false and leaves description and border untouched.
     */
    private boolean onChangeActivationModel(com.dorreto.monimobile.model.alarm.Activation ActivationModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each of the LiveData handlers from here on follows the same pattern as the lastPrimaryKey
     * one, using its own bit from 0x4 up to 0x200.
     */
    private boolean onChangeActivationLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ActivationLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivationIsSwitch(androidx.lifecycle.LiveData<java.lang.Boolean> ActivationIsSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivationIsBorderGreen(androidx.lifecycle.LiveData<java.lang.Boolean> ActivationIsBorderGreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivationOnOff(androidx.lifecycle.LiveData<java.lang.Boolean> ActivationOnOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivationIsBorderRed(androidx.lifecycle.LiveData<java.lang.Boolean> ActivationIsBorderRed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivationIsOnOff(androidx.lifecycle.LiveData<java.lang.Boolean> ActivationIsOnOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivationIsStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ActivationIsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivationIsAction(androidx.lifecycle.LiveData<java.lang.Boolean> ActivationIsAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags atomically, so a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a setter running on another thread mid-pass
        // cannot mix old and new objects within one bind.
        com.dorreto.monimobile.holder.ActivationHolder activation = mActivation;
        com.dorreto.monimobile.viewmodel.activations.VMActivations viewModel = mViewModel;
        // These defaults are what safeUnbox and the null checks fall back on: false, 0 and null
        // when the holder, a LiveData or its value is missing.
        java.lang.Integer viewModelLastPrimaryKeyGetValue = null;
        com.dorreto.monimobile.model.alarm.Activation activationModel = null;
        int activationModelPrimaryKey = 0;
        java.lang.String activationModelDescription = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLastPrimaryKey = null;
        int viewModelLastPrimaryKeyGetValueInt0 = 0;
        boolean viewModelLastPrimaryKeyActivationModelPrimaryKey = false;
        int rlBorderViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> activationLoading = null;
        java.lang.Boolean activationLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivationLoadingGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxActivationLoadingGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> activationIsSwitch = null;
        java.lang.Boolean activationIsSwitchGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivationIsSwitchGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxActivationIsSwitchGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> activationIsBorderGreen = null;
        java.lang.Boolean activationIsBorderGreenGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivationIsBorderGreenGetValue = false;
        int feedbackColorInt = 0;
        android.graphics.drawable.Drawable ivFeedbackDrawable = null;
        boolean activationOnOffWithoutStatus = false;
        boolean activationOnOffWithoutStatusNot = false;
        boolean activationJavaLangObjectNull = false;
        int activationJavaLangObjectNullViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> activationOnOff = null;
        java.lang.Boolean activationOnOffGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivationOnOffGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> activationIsBorderRed = null;
        java.lang.Boolean activationIsBorderRedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivationIsBorderRedGetValue = false;
        android.graphics.drawable.Drawable rlBorderDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> activationIsOnOff = null;
        java.lang.Boolean activationIsOnOffGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivationIsOnOffGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxActivationIsOnOffGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> activationIsStatus = null;
        java.lang.Boolean activationIsStatusGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivationIsStatusGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxActivationIsStatusGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> activationIsAction = null;
        java.lang.Boolean activationIsActionGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivationIsActionGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxActivationIsActionGetValueViewVISIBLEViewGONE = 0;

        // 0x1fff covers all thirteen input bits. Bits above it are only set inside this pass, on
        // the local copy.
        if ((dirtyFlags & 0x1fffL) != 0) {


                // Runs for the holder (0x400), the view model (0x800), a full refresh (0x1000), or
                // a model or lastPrimaryKey change (0x2, 0x1). For example, setViewModel alone
                // gives 0x800 & 0x1c03 != 0, so the primary key is re-read here for the border
                // comparison.
                if ((dirtyFlags & 0x1c03L) != 0) {

                    if (activation != null) {
                        // read activation.model
                        activationModel = activation.getModel();
                    }
                    // Moves the observer in slot 1 to the current model, so a model that has been
                    // replaced no longer triggers this binding; with a null holder the model is
                    // null.
                    updateRegistration(1, activationModel);


                    // When the holder or model is null, the key stays 0 and is still compared
                    // against lastPrimaryKey below.
                    if (activationModel != null) {
                        // read activation.model.primaryKey
                        activationModelPrimaryKey = activationModel.getPrimaryKey();
                    }
                    // The description is read only when the holder, model or full-refresh bit is
                    // set, not for a viewModel-only change (0x800 & 0x1402 == 0).
                    if ((dirtyFlags & 0x1402L) != 0) {
                        if (activationModel != null) {
                            // read activation.model.description
                            activationModelDescription = activationModel.getDescription();
                        }
                    }
                }
                // Example: a loading LiveData update gives flags 0x4, and 0x4 & 0x1404 != 0 runs
                // only this block and the progress bar update; no other view is touched.
                if ((dirtyFlags & 0x1404L) != 0) {

                    if (activation != null) {
                        // read activation.loading
                        activationLoading = activation.getLoading();
                    }
                    // LiveData registration needs a lifecycle owner on the binding for updates to
                    // arrive; without one the value is read only during full passes.
                    updateLiveDataRegistration(2, activationLoading);


                    if (activationLoading != null) {
                        // read activation.loading.getValue()
                        activationLoadingGetValue = activationLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activation.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxActivationLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activationLoadingGetValue);
                    // Records in the local copy which branch was taken; mDirtyFlags is not changed
                    // by these bits.
                    if((dirtyFlags & 0x1404L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxActivationLoadingGetValue) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activation.loading.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxActivationLoadingGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxActivationLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // A null holder, LiveData or value unboxes to false, which hides the switch with
                // GONE.
                if ((dirtyFlags & 0x1408L) != 0) {

                    if (activation != null) {
                        // read activation.isSwitch
                        activationIsSwitch = activation.isSwitch();
                    }
                    updateLiveDataRegistration(3, activationIsSwitch);


                    if (activationIsSwitch != null) {
                        // read activation.isSwitch.getValue()
                        activationIsSwitchGetValue = activationIsSwitch.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activation.isSwitch.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxActivationIsSwitchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activationIsSwitchGetValue);
                    if((dirtyFlags & 0x1408L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxActivationIsSwitchGetValue) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activation.isSwitch.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxActivationIsSwitchGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxActivationIsSwitchGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // A single boolean sets both the feedback background colour (green or red) and the
                // icon (check or close); null counts as false, giving red and close.
                if ((dirtyFlags & 0x1410L) != 0) {

                    if (activation != null) {
                        // read activation.isBorderGreen
                        activationIsBorderGreen = activation.isBorderGreen();
                    }
                    updateLiveDataRegistration(4, activationIsBorderGreen);


                    if (activationIsBorderGreen != null) {
                        // read activation.isBorderGreen.getValue()
                        activationIsBorderGreenGetValue = activationIsBorderGreen.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activation.isBorderGreen.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxActivationIsBorderGreenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activationIsBorderGreenGetValue);
                    if((dirtyFlags & 0x1410L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxActivationIsBorderGreenGetValue) {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activation.isBorderGreen.getValue()) ? @color/green : @color/red
                    feedbackColorInt = getColorFromResource(this.flFeedback, (androidxDatabindingViewDataBindingSafeUnboxActivationIsBorderGreenGetValue) ? (R.color.green) : (R.color.red));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(activation.isBorderGreen.getValue()) ? @drawable/ic_check_white : @drawable/ic_close_white
                    ivFeedbackDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivFeedback.getContext(), (androidxDatabindingViewDataBindingSafeUnboxActivationIsBorderGreenGetValue) ? (R.drawable.ic_check_white) : (R.drawable.ic_close_white));
                }
                // onOffWithoutStatus is a plain boolean, not observed, so it is re-read only when
                // the holder is set again or on a full refresh (mask 0x1400).
                if ((dirtyFlags & 0x1400L) != 0) {

                    if (activation != null) {
                        // read activation.onOffWithoutStatus
                        activationOnOffWithoutStatus = activation.isOnOffWithoutStatus();
                    }


                    // read activation == null
                    activationJavaLangObjectNull = (activation) == (null);
                    // Same branch recording on the local copy as above.
                    if((dirtyFlags & 0x1400L) != 0) {
                        if(activationJavaLangObjectNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read !activation.onOffWithoutStatus
                    activationOnOffWithoutStatusNot = !activationOnOffWithoutStatus;
                    // read activation == null ? View.INVISIBLE : View.VISIBLE
                    activationJavaLangObjectNullViewINVISIBLEViewVISIBLE = ((activationJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // The switch's checked state follows onOff. A null value unboxes to false, so the
                // switch shows unchecked.
                if ((dirtyFlags & 0x1420L) != 0) {

                    if (activation != null) {
                        // read activation.onOff
                        activationOnOff = activation.getOnOff();
                    }
                    updateLiveDataRegistration(5, activationOnOff);


                    if (activationOnOff != null) {
                        // read activation.onOff.getValue()
                        activationOnOffGetValue = activationOnOff.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activation.onOff.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxActivationOnOffGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activationOnOffGetValue);
                }
                // Only a true value picks the red border; false or null falls back to the green
                // border drawable.
                if ((dirtyFlags & 0x1440L) != 0) {

                    if (activation != null) {
                        // read activation.isBorderRed
                        activationIsBorderRed = activation.isBorderRed();
                    }
                    updateLiveDataRegistration(6, activationIsBorderRed);


                    if (activationIsBorderRed != null) {
                        // read activation.isBorderRed.getValue()
                        activationIsBorderRedGetValue = activationIsBorderRed.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activation.isBorderRed.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxActivationIsBorderRedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activationIsBorderRedGetValue);
                    if((dirtyFlags & 0x1440L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxActivationIsBorderRedGetValue) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activation.isBorderRed.getValue()) ? @drawable/widget_rounded_rectangle_border_red : @drawable/widget_rounded_rectangle_border_green
                    rlBorderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rlBorder.getContext(), (androidxDatabindingViewDataBindingSafeUnboxActivationIsBorderRedGetValue) ? (R.drawable.widget_rounded_rectangle_border_red) : (R.drawable.widget_rounded_rectangle_border_green));
                }
                // One flag drives both the on and off buttons, so they are always shown or hidden
                // together.
                if ((dirtyFlags & 0x1480L) != 0) {

                    if (activation != null) {
                        // read activation.isOnOff
                        activationIsOnOff = activation.isOnOff();
                    }
                    updateLiveDataRegistration(7, activationIsOnOff);


                    if (activationIsOnOff != null) {
                        // read activation.isOnOff.getValue()
                        activationIsOnOffGetValue = activationIsOnOff.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activation.isOnOff.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxActivationIsOnOffGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activationIsOnOffGetValue);
                    if((dirtyFlags & 0x1480L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxActivationIsOnOffGetValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activation.isOnOff.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxActivationIsOnOffGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxActivationIsOnOffGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // A null value unboxes to false and hides the status button with GONE.
                if ((dirtyFlags & 0x1500L) != 0) {

                    if (activation != null) {
                        // read activation.isStatus
                        activationIsStatus = activation.isStatus();
                    }
                    updateLiveDataRegistration(8, activationIsStatus);


                    if (activationIsStatus != null) {
                        // read activation.isStatus.getValue()
                        activationIsStatusGetValue = activationIsStatus.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activation.isStatus.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxActivationIsStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activationIsStatusGetValue);
                    if((dirtyFlags & 0x1500L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxActivationIsStatusGetValue) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activation.isStatus.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxActivationIsStatusGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxActivationIsStatusGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // A null value unboxes to false and hides the action button with GONE.
                if ((dirtyFlags & 0x1600L) != 0) {

                    if (activation != null) {
                        // read activation.isAction
                        activationIsAction = activation.isAction();
                    }
                    updateLiveDataRegistration(9, activationIsAction);


                    if (activationIsAction != null) {
                        // read activation.isAction.getValue()
                        activationIsActionGetValue = activationIsAction.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activation.isAction.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxActivationIsActionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activationIsActionGetValue);
                    if((dirtyFlags & 0x1600L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxActivationIsActionGetValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activation.isAction.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxActivationIsActionGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxActivationIsActionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Shares mask 0x1c03 with the primary key read above, so both sides of the comparison are
        // fresh whenever either one could have changed.
        if ((dirtyFlags & 0x1c03L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastPrimaryKey
                    viewModelLastPrimaryKey = viewModel.getLastPrimaryKey();
                }
                // Slot 0 matches case 0 in onFieldChange; a null view model unregisters the
                // previous LiveData.
                updateLiveDataRegistration(0, viewModelLastPrimaryKey);


                if (viewModelLastPrimaryKey != null) {
                    // read viewModel.lastPrimaryKey.getValue()
                    viewModelLastPrimaryKeyGetValue = viewModelLastPrimaryKey.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lastPrimaryKey.getValue())
                viewModelLastPrimaryKeyGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLastPrimaryKeyGetValue);


                // read (viewModel.lastPrimaryKey) == (activation.model.primaryKey)
                viewModelLastPrimaryKeyActivationModelPrimaryKey = (viewModelLastPrimaryKeyGetValueInt0) == (activationModelPrimaryKey);
                // Same local branch recording as for the other values.
                if((dirtyFlags & 0x1c03L) != 0) {
                    if(viewModelLastPrimaryKeyActivationModelPrimaryKey) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read (viewModel.lastPrimaryKey) == (activation.model.primaryKey) ? View.VISIBLE : View.INVISIBLE
                rlBorderViewVISIBLEViewINVISIBLE = ((viewModelLastPrimaryKeyActivationModelPrimaryKey) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // View writes start here, each guarded by the same mask as its computation, so only values
        // computed in this pass are applied.
        if ((dirtyFlags & 0x1400L) != 0) {

            // Card visibility and clickability both come from the 0x1400 block, so they change
            // only with the holder or on a full refresh.
            this.cvActivation.setVisibility(activationJavaLangObjectNullViewINVISIBLEViewVISIBLE);
            this.cvActivation.setClickable(activationOnOffWithoutStatusNot);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            // Converts the resolved colour int into a drawable for the background, paired with the
            // icon chosen from the same boolean.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flFeedback, androidx.databinding.adapters.Converters.convertColorToDrawable(feedbackColorInt));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFeedback, ivFeedbackDrawable);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            this.ibAction.setVisibility(androidxDatabindingViewDataBindingSafeUnboxActivationIsActionGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            // Both buttons get the identical visibility value computed from isOnOff.
            this.ibOff.setVisibility(androidxDatabindingViewDataBindingSafeUnboxActivationIsOnOffGetValueViewVISIBLEViewGONE);
            this.ibOn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxActivationIsOnOffGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            this.ibStatus.setVisibility(androidxDatabindingViewDataBindingSafeUnboxActivationIsStatusGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            this.pbLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxActivationLoadingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c03L) != 0) {

            // Border visibility uses the 0x1c03 result, while its drawable below uses the separate
            // 0x1440 mask; either can update without the other.
            this.rlBorder.setVisibility(rlBorderViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlBorder, rlBorderDrawable);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            // Applies the value of onOff only; switch visibility is handled separately under mask
            // 0x1408.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swAction, androidxDatabindingViewDataBindingSafeUnboxActivationOnOffGetValue);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            this.swAction.setVisibility(androidxDatabindingViewDataBindingSafeUnboxActivationIsSwitchGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            // Updated for a holder change, a whole-model change or a full refresh; a null holder
            // or model passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, activationModelDescription);
        }
    }
}
