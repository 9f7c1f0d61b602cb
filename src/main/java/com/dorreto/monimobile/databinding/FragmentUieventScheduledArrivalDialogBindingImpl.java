/*
 * Two-way binds a scheduled-arrival dialog to a VMEvents view model. Two number pickers show and
 * write back the hours and minutes LiveData, a switch does the same for a share-location Boolean,
 * and a start button is enabled from a read-only Boolean LiveData. Reads flow from four observed
 * LiveData slots (0–3) into mDirtyFlags bits 0x1–0x8, and executeBindings applies only the groups
 * whose bits are set. Writes flow back through three InverseBindingListener fields that the first
 * full pass installs on the widgets. Each pushes the widget's value into its MutableLiveData,
 * which marks that slot dirty and triggers another pass.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class FragmentUieventScheduledArrivalDialogBindingImpl extends FragmentUieventScheduledArrivalDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are resolved through this table.
        sIncludes = null;
        // ibClose and the three text views are found by id into slots 5–8. mapBindings fills slots
        // 0–4 (root, pickers, switch and button) from the layout, 9 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibClose, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvHours, 7);
        sViewsWithIds.put(R.id.tvMinutes, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener npHoursandroidValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.scheduledArrivalHours
            //         is viewModel.scheduledArrivalHours.setValue((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = npHours.getValue();
            // viewModel.scheduledArrivalHours
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelScheduledArrivalHours = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.events.VMEvents viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // setValue is LiveData's main-thread setter, and this runs from the picker's
                // change callback on the UI thread.
                viewModelScheduledArrivalHours = viewModel.getScheduledArrivalHours();

                if (viewModelScheduledArrivalHours != null) {
                    viewModelScheduledArrivalHours.setValue(((java.lang.Integer) callbackArg_0));
                }
            }
        }
    };
    /**
     * Takes the same path as the hours listener for minutes. For example, scrolling to 15 stores
     * 15 in scheduledArrivalMinutes, which sets bit 0x4 and re-applies 15 to npMinutes on the next
     * pass.
     */
    private androidx.databinding.InverseBindingListener npMinutesandroidValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.scheduledArrivalMinutes
            //         is viewModel.scheduledArrivalMinutes.setValue((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = npMinutes.getValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.scheduledArrivalMinutes
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelScheduledArrivalMinutes = null;
            // viewModel
            com.dorreto.monimobile.viewmodel.events.VMEvents viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelScheduledArrivalMinutes = viewModel.getScheduledArrivalMinutes();

                if (viewModelScheduledArrivalMinutes != null) {
                    viewModelScheduledArrivalMinutes.setValue(((java.lang.Integer) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the switch's checked state into scheduledArrivalShareLocationAllTime; a null view
     * model or LiveData drops the value.
     */
    private androidx.databinding.InverseBindingListener swShareLocationAllTimeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.scheduledArrivalShareLocationAllTime
            //         is viewModel.scheduledArrivalShareLocationAllTime.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = swShareLocationAllTime.isChecked();
            // viewModel.scheduledArrivalShareLocationAllTime
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelScheduledArrivalShareLocationAllTime = null;
            // viewModel
            com.dorreto.monimobile.viewmodel.events.VMEvents viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelScheduledArrivalShareLocationAllTime = viewModel.getScheduledArrivalShareLocationAllTime();

                if (viewModelScheduledArrivalShareLocationAllTime != null) {
                    viewModelScheduledArrivalShareLocationAllTime.setValue(((java.lang.Boolean) callbackArg_0));
                }
            }
        }
    };

    public FragmentUieventScheduledArrivalDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must cover slots 0–8 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUieventScheduledArrivalDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local slots match LiveData registrations 0–3 in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.NumberPicker) bindings[1]
            , (android.widget.NumberPicker) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The tags that let mapBindings find these views are cleared once the views are held in
        // fields.
        this.btStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.npHours.setTag(null);
        this.npMinutes.setTag(null);
        this.swShareLocationAllTime.setTag(null);
        setRootTag(root);
        // The first pass must see 0x20, because that bit alone installs the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 passes every group mask (0x31, 0x32, 0x34, 0x38) and the listener check, so
                // a full invalidation refreshes all views and reattaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any change bit waits for executeBindings to consume it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 28 is accepted, and it is routed to setViewModel; any other id returns
        // false.
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.events.VMEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.events.VMEvents ViewModel) {
        // Bit 0x10 re-reads all four LiveData from the new view model and moves the observers onto
        // them, but does not reattach listeners, since they look up mViewModel on each change.
        // With null, both pickers go to 0, the switch unchecks and the button disables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScheduledArrivalShareLocationAllTime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanStartScheduledArrival((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelScheduledArrivalMinutes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelScheduledArrivalHours((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScheduledArrivalShareLocationAllTime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelScheduledArrivalShareLocationAllTime, int fieldId) {
        // fieldId 0 means the LiveData value changed, and only that marks bit 0x1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCanStartScheduledArrival(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanStartScheduledArrival, int fieldId) {
        // Follows the same rule and marks bit 0x2 for can-start.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelScheduledArrivalMinutes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelScheduledArrivalMinutes, int fieldId) {
        // Follows the same rule and marks bit 0x4 for minutes.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelScheduledArrivalHours(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelScheduledArrivalHours, int fieldId) {
        // Follows the same rule and marks bit 0x8 for hours.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelScheduledArrivalShareLocationAllTimeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelScheduledArrivalShareLocationAllTimeGetValue = false;
        java.lang.Boolean viewModelCanStartScheduledArrivalGetValue = null;
        java.lang.Integer viewModelScheduledArrivalMinutesBoxedValue = null;
        java.lang.Integer viewModelScheduledArrivalHoursBoxedValue = null;
        int viewModelScheduledArrivalMinutesGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanStartScheduledArrivalGetValue = false;
        int viewModelScheduledArrivalHoursGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanStartScheduledArrival = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelScheduledArrivalHours = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelScheduledArrivalShareLocationAllTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelScheduledArrivalMinutes = null;
        com.dorreto.monimobile.viewmodel.events.VMEvents viewModel = mViewModel;

        // 0x3f covers bits 0–5; when none of them is set no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {



                // 0x31 matches a share-location change, a new view model or full invalidation. A
                // null value unboxes to false, so the switch shows unchecked.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.scheduledArrivalShareLocationAllTime
                        viewModelScheduledArrivalShareLocationAllTime = viewModel.getScheduledArrivalShareLocationAllTime();
                    }
                    updateLiveDataRegistration(0, viewModelScheduledArrivalShareLocationAllTime);


                    if (viewModelScheduledArrivalShareLocationAllTime != null) {
                        // read viewModel.scheduledArrivalShareLocationAllTime.getValue()
                        viewModelScheduledArrivalShareLocationAllTimeGetValue = viewModelScheduledArrivalShareLocationAllTime.getValue();
                    }


                    // read safeUnbox(viewModel.scheduledArrivalShareLocationAllTime.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelScheduledArrivalShareLocationAllTimeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScheduledArrivalShareLocationAllTimeGetValue);
                }
                // 0x32 selects the can-start group. If the LiveData or its value is null,
                // safeUnbox yields false and the start button is disabled.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canStartScheduledArrival
                        viewModelCanStartScheduledArrival = viewModel.getCanStartScheduledArrival();
                    }
                    updateLiveDataRegistration(1, viewModelCanStartScheduledArrival);


                    if (viewModelCanStartScheduledArrival != null) {
                        // read viewModel.canStartScheduledArrival.getValue()
                        viewModelCanStartScheduledArrivalGetValue = viewModelCanStartScheduledArrival.getValue();
                    }


                    // read safeUnbox(viewModel.canStartScheduledArrival.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanStartScheduledArrivalGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanStartScheduledArrivalGetValue);
                }
                // 0x34 selects the minutes group, and a null Integer unboxes to 0.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.scheduledArrivalMinutes
                        viewModelScheduledArrivalMinutes = viewModel.getScheduledArrivalMinutes();
                    }
                    updateLiveDataRegistration(2, viewModelScheduledArrivalMinutes);


                    if (viewModelScheduledArrivalMinutes != null) {
                        // read viewModel.scheduledArrivalMinutes.getValue()
                        viewModelScheduledArrivalMinutesBoxedValue = viewModelScheduledArrivalMinutes.getValue();
                    }


                    // read safeUnbox(viewModel.scheduledArrivalMinutes.getValue())
                    viewModelScheduledArrivalMinutesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScheduledArrivalMinutesBoxedValue);
                }
                // 0x38 selects the hours group. For example, the hours LiveData changing to 2 sets
                // only 0x8, so only npHours is updated and minutes, switch and button keep their
                // state.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.scheduledArrivalHours
                        viewModelScheduledArrivalHours = viewModel.getScheduledArrivalHours();
                    }
                    updateLiveDataRegistration(3, viewModelScheduledArrivalHours);


                    if (viewModelScheduledArrivalHours != null) {
                        // read viewModel.scheduledArrivalHours.getValue()
                        viewModelScheduledArrivalHoursBoxedValue = viewModelScheduledArrivalHours.getValue();
                    }


                    // read safeUnbox(viewModel.scheduledArrivalHours.getValue())
                    viewModelScheduledArrivalHoursGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScheduledArrivalHoursBoxedValue);
                }
        }
        // The button's enabled state is written only when can-start, the view model or everything
        // changed.
        if ((dirtyFlags & 0x32L) != 0) {

            this.btStart.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCanStartScheduledArrivalGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // NumberPickerBindingAdapter.setValue skips the call when the picker already shows the
            // value. Re-applying a number the user just picked therefore leaves the picker alone.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setValue(this.npHours, viewModelScheduledArrivalHoursGetValue);
        }
        // Listeners are attached only during a full invalidation (0x20). The plain change-listener
        // argument is null, so only the inverse listener is attached to each widget.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.npHours, (android.widget.NumberPicker.OnValueChangeListener)null, npHoursandroidValueAttrChanged);
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.npMinutes, (android.widget.NumberPicker.OnValueChangeListener)null, npMinutesandroidValueAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swShareLocationAllTime, (android.widget.CompoundButton.OnCheckedChangeListener)null, swShareLocationAllTimeandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Gets the same skip as hours when the picker already holds that minute.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setValue(this.npMinutes, viewModelScheduledArrivalMinutesGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the switch only when its state
            // differs. Re-applying a value the user just set does not trigger the inverse listener
            // again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swShareLocationAllTime, androidxDatabindingViewDataBindingSafeUnboxViewModelScheduledArrivalShareLocationAllTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scheduledArrivalShareLocationAllTime
        flag 1 (0x2L): viewModel.canStartScheduledArrival
        flag 2 (0x4L): viewModel.scheduledArrivalMinutes
        flag 3 (0x8L): viewModel.scheduledArrivalHours
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
