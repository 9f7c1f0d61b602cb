/*
 * Keeps the Bluetooth-devices settings views in step with two LiveData values of the view model,
 * and writes the switch state back. Each change is recorded as a bit in mDirtyFlags: 0x1 for the
 * permission LiveData, 0x2 for the enabled LiveData, 0x4 for a new view model and 0x8 for a full
 * invalidation. requestRebind later runs executeBindings, which takes and clears these bits and
 * updates only the views whose inputs changed. On each pass the LiveData observations are
 * re-pointed through updateLiveDataRegistration slots 0 and 1, and their notifications come back
 * through onFieldChange.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUisettingsBluetoothDevicesBindingImpl extends FragmentUisettingsBluetoothDevicesBinding  {

    /**
     * No included layouts, so view lookup relies on sViewsWithIds alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 (root, switch, card)
        // are not listed here; they are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibClose, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.dividerHeader, 5);
        sViewsWithIds.put(R.id.dividerBody, 6);
        sViewsWithIds.put(R.id.ivWithoutPermission, 7);
        sViewsWithIds.put(R.id.tvWithoutPermission, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private InverseBindingListener swEnabledAndroidCheckedAttrChanged = new InverseBindingListener() {
        // This is the inverse half of the two-way switch binding, and it is attached to swEnabled
        // only when flag 0x8 is processed.
        @Override
        public void onChange() {
            // Writes the switch state back into viewModel.isBluetoothDevicesEnabled()
            androidx.lifecycle.MutableLiveData<Boolean> viewModelIsBluetoothDevicesEnabled = null;
            boolean swEnabledIsChecked;

            swEnabledIsChecked = swEnabled.isChecked();
            // If there is no view model or no LiveData, the switch change is dropped. Otherwise
            // setValue notifies the observer in slot 1, which sets 0x2 and schedules a rebind that
            // pushes the same value back to the switch.
            viewModelIsBluetoothDevicesEnabled = mViewModel != null ? mViewModel.isBluetoothDevicesEnabled() : null;
            if (viewModelIsBluetoothDevicesEnabled != null) {
                viewModelIsBluetoothDevicesEnabled.setValue(swEnabledIsChecked);
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;
    /**
     * mDirtyFlags starts as -1, so hasPendingBindings is true even before invalidateAll narrows
     * the flags to 0x8.
     */
    public FragmentUisettingsBluetoothDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at 0 and the eight views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUisettingsBluetoothDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 means one slot for each LiveData observed in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.cardWithoutPermission.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swEnabled.setTag(null);
        setRootTag(root);
        // Sets 0x8 and requests the first rebind, so every view is filled and the switch listener
        // gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0xd and 0xe, so a full invalidation refreshes every
                // bound view and also reattaches the listener.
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

    /**
     * Id 28 is the only variable this binding accepts; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.settings.VMSettingsBluetoothDevices) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4 rather than 0x8. Both 0x4 & 0xd and 0x4 & 0xe are 4, so both LiveData values are
     * re-read from the new model, but 0x4 & 0x8 is 0, so the listener is not reattached.
     */
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.settings.VMSettingsBluetoothDevices ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the permission
        // LiveData, 1 for the enabled LiveData. Returning true tells the caller that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBluetoothPermissionIsMissing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBluetoothDevicesEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBluetoothPermissionIsMissing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBluetoothPermissionIsMissing, int fieldId) {
        // Only fieldId 0 counts as a change; any other id sets no bit and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBluetoothDevicesEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBluetoothDevicesEnabled, int fieldId) {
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
        // The flags are copied and cleared under the lock, so bits set while the views are
        // updating stay pending for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelBluetoothPermissionIsMissingBoolean = false;
        int viewModelBluetoothPermissionIsMissingBooleanViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBluetoothPermissionIsMissing = null;
        java.lang.Boolean viewModelIsBluetoothDevicesEnabledGetValue = null;
        com.dorreto.monimobile.viewmodel.settings.VMSettingsBluetoothDevices viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBluetoothDevicesEnabled = null;
        java.lang.Boolean viewModelBluetoothPermissionIsMissingGetValue = null;
        boolean viewModelIsBluetoothDevicesEnabledBoolean = false;
        boolean viewModelBluetoothPermissionIsMissingBooleanNot = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // Runs for bits 0x1, 0x4 or 0x8. For example, a permission change sets only 0x1:
                // 0x1 & 0xd is 1, so this block runs, while 0x1 & 0xe is 0, so the enabled value
                // is not re-read.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.bluetoothPermissionIsMissing
                        viewModelBluetoothPermissionIsMissing = null;
                    if (viewModel != null) {
                        // read viewModel.getBluetoothPermissionIsMissing()
                        viewModelBluetoothPermissionIsMissing = viewModel.getBluetoothPermissionIsMissing();
                    }
                    // Re-pointing slot 0 on every pass drops the observation of a replaced view
                    // model's LiveData; a null LiveData simply clears the slot.
                    updateLiveDataRegistration(0, viewModelBluetoothPermissionIsMissing);


                    // safeUnbox turns a null value into false. So with no view model, or no value
                    // yet, the switch is enabled and the card is GONE.
                    if (viewModelBluetoothPermissionIsMissing != null) {
                        // read viewModel.bluetoothPermissionIsMissing.getValue()
                        viewModelBluetoothPermissionIsMissingGetValue = viewModelBluetoothPermissionIsMissing.getValue();
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bluetoothPermissionIsMissing.getValue())
                        viewModelBluetoothPermissionIsMissingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBluetoothPermissionIsMissingGetValue);

                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelBluetoothPermissionIsMissingBoolean) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bluetoothPermissionIsMissing.getValue()) ? View.VISIBLE : View.GONE
                        viewModelBluetoothPermissionIsMissingBooleanViewVISIBLEViewGONE = ((viewModelBluetoothPermissionIsMissingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bluetoothPermissionIsMissing.getValue())
                        viewModelBluetoothPermissionIsMissingBooleanNot = !viewModelBluetoothPermissionIsMissingBoolean;
                }


                // Runs for bits 0x2, 0x4 or 0x8. A switch write-back sets only 0x2, so it reaches
                // this block and not the permission block.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.isBluetoothDevicesEnabled
                        viewModelIsBluetoothDevicesEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.isBluetoothDevicesEnabled()
                        viewModelIsBluetoothDevicesEnabled = viewModel.isBluetoothDevicesEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsBluetoothDevicesEnabled);


                    // A null value here also becomes false, which leaves the switch unchecked.
                    if (viewModelIsBluetoothDevicesEnabled != null) {
                        // read viewModel.isBluetoothDevicesEnabled().getValue()
                        viewModelIsBluetoothDevicesEnabledGetValue = viewModelIsBluetoothDevicesEnabled.getValue();
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBluetoothDevicesEnabled().getValue())
                        viewModelIsBluetoothDevicesEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBluetoothDevicesEnabledGetValue);
                }


        }

        // Both views read the same boolean in opposite ways: permission missing gives a VISIBLE
        // card and a disabled switch; otherwise the card is GONE and the switch is enabled.
        if ((dirtyFlags & 0xdL) != 0) {

            this.cardWithoutPermission.setVisibility(viewModelBluetoothPermissionIsMissingBooleanViewVISIBLEViewGONE);
            this.swEnabled.setEnabled(viewModelBluetoothPermissionIsMissingBooleanNot);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter calls setChecked only when the switch state differs, which keeps the
            // write-back and rebind from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swEnabled, viewModelIsBluetoothDevicesEnabledBoolean);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Because the plain OnCheckedChangeListener argument is null, only the inverse
            // listener reacts to user toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swEnabled, (android.widget.CompoundButton.OnCheckedChangeListener)null, swEnabledAndroidCheckedAttrChanged);
        }
    }
}
