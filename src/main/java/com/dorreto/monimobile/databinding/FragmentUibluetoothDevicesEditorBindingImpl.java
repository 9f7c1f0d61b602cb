/*
 * Keeps the Bluetooth device editor screen in step with a VMBluetoothDevicesEditor view model and
 * a VMEvents object. Setting either variable, or a change in one of ten observed LiveData values,
 * sets a bit in mDirtyFlags under the instance lock and asks for a rebind. executeBindings then
 * takes and clears those bits, re-reads only the values whose bits are set, and registers each
 * LiveData under its local field id. It pushes visibilities, texts, error states and the toolbar
 * title into the views. The two description fields also write typed text back into
 * viewModel.deviceDescription through inverse listeners, so edits flow both ways through one
 * shared LiveData.
 */
package com.dorreto.monimobile.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.binding.BindingAdaptersKt;
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice;
import com.dorreto.monimobile.viewmodel.events.VMEvents;
import com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesEditor;

import java.util.List;

/**
 * The low dirty bits 0x1 through 0x200 match local field ids 0 to 9, one bit per observed
 * LiveData. 0x400 marks vmEvents, 0x800 marks viewModel and 0x1000 marks a full rebind. Bits above
 * those are only set inside executeBindings, to record which branch of a conditional was taken.
 */
public class FragmentUibluetoothDevicesEditorBindingImpl extends FragmentUibluetoothDevicesEditorBinding  {

    /**
     * Stays null, so no included layouts are resolved through this table; the banner is bound
     * separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to their slots in the 24-entry
        // bindings array; the constructor reads slots 19 to 23 from here without clearing their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 19);
        sViewsWithIds.put(R.id.tvDevicesFixed, 20);
        sViewsWithIds.put(R.id.ivDivider, 21);
        sViewsWithIds.put(R.id.tvVendorFixed, 22);
        sViewsWithIds.put(R.id.barrier, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tieDescriptionEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits tieDescriptionEdit and copies its current text into
        // viewModel.deviceDescription; with no view model or no LiveData the edit is dropped.
        // Writing the LiveData marks bit 0x4 through onFieldChange, which on the next pass also
        // refreshes tieDescriptionInsert with the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceDescription.value
            String viewModelDeviceDescriptionValue = TextViewBindingAdapter.getTextString(tieDescriptionEdit);
            VMBluetoothDevicesEditor viewModel = mViewModel;

            if (viewModel != null) {
                MutableLiveData<String> viewModelDeviceDescription = viewModel.getDeviceDescription();

                if (viewModelDeviceDescription != null) {
                    viewModelDeviceDescription.setValue(viewModelDeviceDescriptionValue);
                }
            }
        }
    };
    /**
     * Same write-back as the edit field's listener, but for tieDescriptionInsert, so whichever
     * description field is being typed in, both end up holding one shared value.
     */
    private InverseBindingListener tieDescriptionInsertandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceDescription.value
            String viewModelDeviceDescriptionValue = TextViewBindingAdapter.getTextString(tieDescriptionInsert);
            VMBluetoothDevicesEditor viewModel = mViewModel;

            if (viewModel != null) {
                MutableLiveData<String> viewModelDeviceDescription = viewModel.getDeviceDescription();

                if (viewModelDeviceDescription != null) {
                    viewModelDeviceDescription.setValue(viewModelDeviceDescriptionValue);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 24-slot array, using tags for bound views
     * and sViewsWithIds for the rest. Until the private constructor calls invalidateAll,
     * mDirtyFlags holds -1, so every bit reads as pending.
     */
    public FragmentUibluetoothDevicesEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands each slot, cast to its view type, to the superclass
     * fields that the rest of this class reads.
     */
    private FragmentUibluetoothDevicesEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of observable local fields, matching ids 0 to 9 in
        // onFieldChange. The banner slot may be null, in which case no BannerBinding is created.
        super(bindingComponent, root, 10
            , bindings[19] != null ? BannerBinding.bind((View) bindings[19]) : null
            , (Barrier) bindings[23]
            , (Group) bindings[9]
            , (ImageButton) bindings[3]
            , (Group) bindings[2]
            , (MaterialDivider) bindings[21]
            , (FloatingActionButton) bindings[15]
            , (FloatingActionButton) bindings[13]
            , (FloatingActionButton) bindings[17]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[7]
            , (MaterialToolbar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[22]
            );
        // Tags were only needed by mapBindings to find bound views; clearing them frees the views'
        // tags once mapping is done.
        this.editGroup.setTag(null);
        this.ibScan.setTag(null);
        this.insertGroup.setTag(null);
        this.ivStatusIndicatorNoDeviceFound.setTag(null);
        this.ivStatusIndicatorPermissionsProblem.setTag(null);
        this.ivStatusIndicatorSearching.setTag(null);
        // The root ConstraintLayout is kept only in this class and gets no binding expressions of
        // its own.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.rvBluetoothDevices.setTag(null);
        this.tieDescriptionEdit.setTag(null);
        this.tieDescriptionInsert.setTag(null);
        this.tilDescriptionEdit.setTag(null);
        this.tilDescriptionInsert.setTag(null);
        this.toolbar.setTag(null);
        this.tvBluetoothDevicesError.setTag(null);
        this.tvStatusIndicatorNoDeviceFound.setTag(null);
        this.tvStatusIndicatorPermissionsProblem.setTag(null);
        this.tvStatusIndicatorSearching.setTag(null);
        this.tvVendor.setTag(null);
        // Tags the root with this binding so it can be found from the view. invalidateAll then
        // replaces the all-ones starting flags with 0x1000 and schedules the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x1000, dropping any narrower bits; every section mask in
     * executeBindings includes 0x1000, so all values are re-read anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Rebinding is requested after the lock is released, so the scheduled pass reads the new
        // flags.
        requestRebind();
    }

    /**
     * Reports pending work while any bit, low or high, is still set. After executeBindings clears
     * the field, this returns false until a setter or observed change marks a bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only the two ids named below. A wrong object type for a known id fails with a
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34: vmEvents, 28: viewModel
        if (34 == variableId) {
            setVmEvents((VMEvents) variable);
        }
        else if (28 == variableId) {
            setViewModel((VMBluetoothDevicesEditor) variable);
        }
        else {
            // Any other id leaves state unchanged and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the events object and requests a rebind. Bit 0x400 appears only in the 0x1500 mask,
     * so only the toolbar title and the formattedCustomerName registration are refreshed.
     */
    @Override
    public void setVmEvents(@Nullable VMEvents vmEvents) {
        this.mVmEvents = vmEvents;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to take and clear the
            // flags, so the bit cannot be lost between the read and the reset.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks bit 0x800. Every viewModel-dependent mask in executeBindings
     * includes 0x800, so a new view model re-reads and re-registers all its LiveData. With null,
     * the bound values fall back to null or false; for example editGroup becomes VISIBLE and
     * insertGroup GONE.
     */
    @Override
    public void setViewModel(@Nullable VMBluetoothDevicesEditor viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the id that was given to
     * updateLiveDataRegistration, and each handler turns it into bit 1 << id. Returning true asks
     * for a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInserting((LiveData<Boolean>) object, fieldId);
            case 1 :
                // Ids 0 and 1 are both registered with viewModel.isInserting(), so one change to
                // that LiveData marks both 0x1 and 0x2 and wakes the sections keyed on each.
                return onChangeViewModelIsInsertingSecond((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceDescription((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelHasPermissionProblem((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceVendor((MutableLiveData<BluetoothDevice.DeviceVendor>) object, fieldId);
            case 5 :
                return onChangeViewModelIsScanning((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelHasBluetoothPermission((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelValid((LiveData<List<VMBluetoothDevicesEditor.Validation>>) object, fieldId);
            case 8 :
                return onChangeVmEventsFormattedCustomerName((LiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelHasDevicesAvailable((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means "all properties changed"
    private boolean onChangeViewModelIsInserting(LiveData<Boolean> ViewModelIsInserting, int fieldId) {
        // Only a whole-object change, field id 0, marks the bit; any other field id returns false
        // and leaves the flags untouched. The handlers below follow the same rule with their own
        // bits, 0x2 up to 0x200.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInsertingSecond(LiveData<Boolean> ViewModelIsInsertingSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceDescription(MutableLiveData<String> ViewModelDeviceDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPermissionProblem(LiveData<Boolean> ViewModelHasPermissionProblem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceVendor(MutableLiveData<BluetoothDevice.DeviceVendor> ViewModelDeviceVendor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsScanning(LiveData<Boolean> ViewModelIsScanning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasBluetoothPermission(MutableLiveData<Boolean> ViewModelHasBluetoothPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValid(LiveData<List<VMBluetoothDevicesEditor.Validation>> ViewModelValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventsFormattedCustomerName(LiveData<String> VmEventsFormattedCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasDevicesAvailable(LiveData<Boolean> ViewModelHasDevicesAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each needed value once and adds branch bits as conditions are evaluated. It then
     * applies each view only under a mask covering that view's inputs, so views whose inputs did
     * not change are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change that lands while this method runs
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works against one pair of objects, even
        // if a setter replaces a field meanwhile.
        VMEvents vmEvents = mVmEvents;
        VMBluetoothDevicesEditor viewModel = mViewModel;
        String vmEventsFormattedCustomerName;
        // 0x1500 is 0x1000 plus 0x400 plus 0x100, so the title is re-read on a full rebind, a new
        // vmEvents, or a change to formattedCustomerName itself. A null vmEvents or a null
        // LiveData gives a null title.
        if ((dirtyFlags & 0x1500L) != 0) {
            LiveData<String> formattedCustomerName;
            if (vmEvents != null) {
                // read vmEvents.formattedCustomerName
                formattedCustomerName = vmEvents.getFormattedCustomerName();
            } else {
                formattedCustomerName = null;
            }
            // Registering under id 8 replaces any earlier registration at that id, so switching
            // vmEvents stops watching the old object's name; a null argument only unregisters.
            updateLiveDataRegistration(8, formattedCustomerName);
            if (formattedCustomerName != null) {
                vmEventsFormattedCustomerName = formattedCustomerName.getValue();
            } else {
                vmEventsFormattedCustomerName = null;
            }
        } else {
            vmEventsFormattedCustomerName = null;
        }
        boolean validContainsDeviceRequired;
        int editGroupVisibility;
        Boolean viewModelIsInsertingSecondValue;
        String permissionsProblemDescription;
        boolean hasPermissionProblem;
        Boolean viewModelHasPermissionProblemValue;
        boolean isInsertingSecond;
        boolean isInserting;
        Drawable rvBluetoothDevicesErrorBg;
        boolean descriptionRequired;
        boolean notInserting;
        String permissionsProblemText;
        String vendorDescription;
        LiveData<Boolean> viewModelIsInsertingSecond;
        LiveData<Boolean> viewModelHasPermissionProblem;
        int insertGroupVisibility;
        String descriptionInsertError;
        String descriptionEditError;
        String deviceDescription;
        // Higher bits of dirtyFlags record which branch of each conditional expression has to be evaluated
        if ((dirtyFlags & 0x1affL) != 0) {
            // 0x1a29 is 0x1000, 0x800, 0x200, 0x20, 0x8 and 0x1, so insert mode is re-read
            // whenever the status indicators might change, including on scanning,
            // device-availability or permission-problem changes. Later steps only add bits above
            // 0x1fff, so statusIndicatorFlags, which uses the same mask further down, is nonzero
            // exactly when this block ran.
            long insertingFlags = dirtyFlags & 0x1a29L;
            if (insertingFlags != 0) {
                LiveData<Boolean> viewModelIsInserting;
                if (viewModel != null) {
                    // read viewModel.isInserting
                    viewModelIsInserting = viewModel.isInserting();
                } else {
                    viewModelIsInserting = null;
                }
                // Id 0 ties this LiveData to bit 0x1, so a later change re-runs this section.
                updateLiveDataRegistration(0, viewModelIsInserting);
                // safeUnbox turns a missing LiveData or a null value into false, so an unset
                // isInserting reads as not inserting.
                isInserting = ViewDataBinding.safeUnbox(viewModelIsInserting != null ? viewModelIsInserting.getValue() : null);
                notInserting = !isInserting;
                // When inserting, the bits recorded here are the ones the later permission and
                // status-indicator steps test. As a result, those steps compute their values only
                // in insert mode.
                if (insertingFlags != 0) {
                    if (!isInserting) {
                        dirtyFlags |= 0x1000100000L;
                    } else {
                        dirtyFlags |= 0x800080000L;
                    }
                }
            } else {
                isInserting = false;
                notInserting = false;
            }
            // 0x1822 adds 0x20 to the group mask 0x1802, because the scan button and progress bar
            // depend on both isScanning and insert mode.
            long insertingSecondFlags = dirtyFlags & 0x1822L;
            if (insertingSecondFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.isInserting
                    viewModelIsInsertingSecond = viewModel.isInserting();
                } else {
                    viewModelIsInsertingSecond = null;
                }
                // The same isInserting LiveData is registered again under id 1, so its changes
                // also set 0x2 and reach the masks built on that bit.
                updateLiveDataRegistration(1, viewModelIsInsertingSecond);
                if (viewModelIsInsertingSecond != null) {
                    viewModelIsInsertingSecondValue = viewModelIsInsertingSecond.getValue();
                } else {
                    viewModelIsInsertingSecondValue = null;
                }
                isInsertingSecond = ViewDataBinding.safeUnbox(viewModelIsInsertingSecondValue);
                if (insertingSecondFlags != 0) {
                    // These branch bits steer the later scanning step. When inserting, they
                    // include the bits that make isScanning be read for the scan button and
                    // progress bar.
                    dirtyFlags |= isInsertingSecond ? 70368748371968L : 35184374185984L;
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    dirtyFlags |= isInsertingSecond ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x40001802L) != 0) {
                    dirtyFlags |= isInsertingSecond ? 1125899906842624L : 562949953421312L;
                }
                // Insert mode shows insertGroup and makes editGroup GONE; outside insert mode it
                // is the reverse. Example: a null isInserting unboxes to false, giving editGroup
                // VISIBLE and insertGroup GONE.
                if ((dirtyFlags & 0x1802L) != 0) {
                    if (isInsertingSecond) {
                        editGroupVisibility = View.GONE;
                    } else {
                        editGroupVisibility = View.VISIBLE;
                    }
                    if (!isInsertingSecond) {
                        insertGroupVisibility = View.GONE;
                    } else {
                        insertGroupVisibility = View.VISIBLE;
                    }
                } else {
                    // Zero is only a placeholder here: the groups are applied under the same
                    // 0x1802 mask, so these values are never written to a view.
                    editGroupVisibility = 0;
                    insertGroupVisibility = 0;
                }
            } else {
                viewModelIsInsertingSecond = null;
                viewModelIsInsertingSecondValue = null;
                editGroupVisibility = 0;
                isInsertingSecond = false;
                insertGroupVisibility = 0;
            }
            // The description is re-read on its own change (0x4), a new view model or a full
            // rebind; a null LiveData or value sets both fields to null text.
            if ((dirtyFlags & 0x1804L) != 0) {
                MutableLiveData<String> viewModelDeviceDescription;
                if (viewModel != null) {
                    // read viewModel.deviceDescription
                    viewModelDeviceDescription = viewModel.getDeviceDescription();
                } else {
                    viewModelDeviceDescription = null;
                }
                updateLiveDataRegistration(2, viewModelDeviceDescription);
                if (viewModelDeviceDescription != null) {
                    deviceDescription = viewModelDeviceDescription.getValue();
                } else {
                    deviceDescription = null;
                }
            } else {
                deviceDescription = null;
            }
            // 0x1809 includes 0x1 because the permission indicator depends on insert mode as well
            // as on hasPermissionProblem.
            if ((dirtyFlags & 0x1809L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasPermissionProblem
                    viewModelHasPermissionProblem = viewModel.getHasPermissionProblem();
                } else {
                    viewModelHasPermissionProblem = null;
                }
                updateLiveDataRegistration(3, viewModelHasPermissionProblem);
                if (viewModelHasPermissionProblem != null) {
                    viewModelHasPermissionProblemValue = viewModelHasPermissionProblem.getValue();
                } else {
                    viewModelHasPermissionProblemValue = null;
                }
                hasPermissionProblem = ViewDataBinding.safeUnbox(viewModelHasPermissionProblemValue);
                // 0x80000 is set only when insert mode was read as true, so these permission
                // branch bits, and the status steps keyed on them, exist only in insert mode.
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (hasPermissionProblem) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1809L) != 0) {
                    dirtyFlags |= hasPermissionProblem ? 274877906944L : 137438953472L;
                }
                // 0x800000000 comes from the same insert-mode branch. The bit chosen here decides
                // whether the searching indicator is computed or later forced INVISIBLE.
                if ((dirtyFlags & 0x800000000L) != 0) {
                    if (hasPermissionProblem) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            } else {
                viewModelHasPermissionProblem = null;
                viewModelHasPermissionProblemValue = null;
                hasPermissionProblem = false;
            }
            // A null vendor LiveData or value gives null text for tvVendor; otherwise the text is
            // the vendor's description().
            if ((dirtyFlags & 0x1810L) != 0) {
                MutableLiveData<BluetoothDevice.DeviceVendor> viewModelDeviceVendor;
                if (viewModel != null) {
                    // read viewModel.deviceVendor
                    viewModelDeviceVendor = viewModel.getDeviceVendor();
                } else {
                    viewModelDeviceVendor = null;
                }
                updateLiveDataRegistration(4, viewModelDeviceVendor);
                BluetoothDevice.DeviceVendor deviceVendorValue;
                if (viewModelDeviceVendor != null) {
                    deviceVendorValue = viewModelDeviceVendor.getValue();
                } else {
                    deviceVendorValue = null;
                }
                if (deviceVendorValue != null) {
                    // read viewModel.deviceVendor.getValue().description()
                    vendorDescription = deviceVendorValue.description();
                } else {
                    vendorDescription = null;
                }
            } else {
                vendorDescription = null;
            }
            // 0x1840 covers hasBluetoothPermission, the view model and full rebinds. A missing
            // value unboxes to false and selects the bluetooth-permission message.
            long bluetoothPermissionFlags = dirtyFlags & 0x1840L;
            if (bluetoothPermissionFlags != 0) {
                MutableLiveData<Boolean> viewModelHasBluetoothPermission;
                if (viewModel != null) {
                    // read viewModel.hasBluetoothPermission
                    viewModelHasBluetoothPermission = viewModel.getHasBluetoothPermission();
                } else {
                    viewModelHasBluetoothPermission = null;
                }
                updateLiveDataRegistration(6, viewModelHasBluetoothPermission);
                boolean hasBluetoothPermission = ViewDataBinding.safeUnbox(viewModelHasBluetoothPermission != null
                        ? viewModelHasBluetoothPermission.getValue() : null);
                if (bluetoothPermissionFlags != 0) {
                    dirtyFlags |= hasBluetoothPermission ? 282574488338432L : 141287244169216L;
                }
                // The same string becomes the label text and the icon's content description. With
                // bluetooth permission granted it is the location-permission message; without it,
                // the bluetooth-permission message.
                permissionsProblemText = tvStatusIndicatorPermissionsProblem.getResources()
                        .getString(hasBluetoothPermission ? R.string.ph_bluetooth_without_location_permission
                        : R.string.ph_bluetooth_without_bluetooth_permission);
                Resources resources;
                int permissionMessageId;
                if (hasBluetoothPermission) {
                    resources = ivStatusIndicatorPermissionsProblem.getResources();
                    permissionMessageId = R.string.ph_bluetooth_without_location_permission;
                } else {
                    resources = ivStatusIndicatorPermissionsProblem.getResources();
                    permissionMessageId = R.string.ph_bluetooth_without_bluetooth_permission;
                }
                permissionsProblemDescription = resources.getString(permissionMessageId);
            } else {
                permissionsProblemDescription = null;
                permissionsProblemText = null;
            }
            // Validation feeds three outputs. The recycler error border and description errors use
            // mask 0x1880; the device error label also depends on insert mode through 0x2 and uses
            // mask 0x1882.
            if ((dirtyFlags & 0x1882L) != 0) {
                LiveData<List<VMBluetoothDevicesEditor.Validation>> viewModelValid;
                if (viewModel != null) {
                    // read viewModel.valid
                    viewModelValid = viewModel.getValid();
                } else {
                    viewModelValid = null;
                }
                updateLiveDataRegistration(7, viewModelValid);
                List<VMBluetoothDevicesEditor.Validation> viewModelValidGetValue;
                if (viewModelValid != null) {
                    viewModelValidGetValue = viewModelValid.getValue();
                } else {
                    viewModelValidGetValue = null;
                }
                if (viewModelValidGetValue != null) {
                    // A null list counts as no validation problems, so no device error is shown.
                    validContainsDeviceRequired = viewModelValidGetValue.contains(VMBluetoothDevicesEditor.Validation.DEVICE_REQUIRED);
                } else {
                    validContainsDeviceRequired = false;
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                    dirtyFlags |= validContainsDeviceRequired ? 67108864L : 33554432L;
                }
                // 0x40000000, set when a device is required, triggers a second read of insert mode
                // further down. This lets the error label copy insertGroup's visibility even when
                // only validation changed.
                if ((dirtyFlags & 0x1882L) != 0) {
                    if (validContainsDeviceRequired) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // The border and description errors are computed only when 0x80, 0x800 or 0x1000
                // is set; a change to insert mode alone (0x2) leaves them untouched.
                long validFlags = dirtyFlags & 0x1880L;
                if (validFlags != 0 && validContainsDeviceRequired) {
                    // With DEVICE_REQUIRED present, the list gets the rounded error border;
                    // otherwise its background is set to null.
                    rvBluetoothDevicesErrorBg = AppCompatResources.getDrawable(rvBluetoothDevices.getContext(),
                            R.drawable.rounded_error_border);
                } else {
                    rvBluetoothDevicesErrorBg = null;
                }
                if (validFlags != 0) {
                    if (viewModelValidGetValue != null) {
                        descriptionRequired = viewModelValidGetValue.contains(VMBluetoothDevicesEditor.Validation.DESCRIPTION_REQUIRED);
                    } else {
                        descriptionRequired = false;
                    }
                    if (validFlags != 0) {
                        dirtyFlags |= descriptionRequired ? 18014398509563904L : 9007199254781952L;
                    }
                    // A required description enables the error and sets the required message.
                    // Otherwise the error is disabled and the message is an empty string, with the
                    // same rule for both layouts.
                    descriptionEditError = descriptionRequired ? tilDescriptionEdit.getResources().getString(R.string.ph_valid_field_required) : "";
                    if (descriptionRequired) {
                        descriptionInsertError = tilDescriptionInsert.getResources().getString(R.string.ph_valid_field_required);
                    } else {
                        descriptionInsertError = "";
                    }
                } else {
                    descriptionInsertError = null;
                    descriptionRequired = false;
                    descriptionEditError = null;
                }
            } else {
                descriptionInsertError = null;
                descriptionRequired = false;
                rvBluetoothDevicesErrorBg = null;
                validContainsDeviceRequired = false;
                descriptionEditError = null;
            }
        } else {
            descriptionInsertError = null;
            descriptionRequired = false;
            rvBluetoothDevicesErrorBg = null;
            permissionsProblemDescription = null;
            descriptionEditError = null;
            permissionsProblemText = null;
            editGroupVisibility = 0;
            notInserting = false;
            deviceDescription = null;
            viewModelHasPermissionProblem = null;
            vendorDescription = null;
            viewModelIsInsertingSecond = null;
            viewModelIsInsertingSecondValue = null;
            isInserting = false;
            isInsertingSecond = false;
            insertGroupVisibility = 0;
            viewModelHasPermissionProblemValue = null;
            validContainsDeviceRequired = false;
            hasPermissionProblem = false;
        }
        // Fills in values that a branch bit set above needs but whose own section may have been
        // skipped. Example: if only validation changed (0x80), the insert-mode block did not run
        // and insertGroupVisibility is still 0. A DEVICE_REQUIRED result sets 0x40000000, so
        // insert mode is read here and insertGroupVisibility is recomputed.
        if ((dirtyFlags & 0x840080000L) != 0) {
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (viewModel != null) {
                    viewModelIsInsertingSecond = viewModel.isInserting();
                }
                updateLiveDataRegistration(1, viewModelIsInsertingSecond);
                isInsertingSecond = ViewDataBinding.safeUnbox(viewModelIsInsertingSecond != null
                        ? viewModelIsInsertingSecond.getValue() : viewModelIsInsertingSecondValue);
                if ((dirtyFlags & 0x1822L) != 0) {
                    dirtyFlags |= isInsertingSecond ? 70368748371968L : 35184374185984L;
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    dirtyFlags |= isInsertingSecond ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x40001802L) != 0) {
                    dirtyFlags |= isInsertingSecond ? 1125899906842624L : 562949953421312L;
                }
                insertGroupVisibility = isInsertingSecond ? View.VISIBLE : View.GONE;
            }
            // Insert mode may be true while the permission section was skipped, for instance after
            // only isScanning (0x20) changed. hasPermissionProblem is read here so the indicators
            // below do not use the default false.
            if ((dirtyFlags & 0x800080000L) != 0) {
                if (viewModel != null) {
                    viewModelHasPermissionProblem = viewModel.getHasPermissionProblem();
                }
                updateLiveDataRegistration(3, viewModelHasPermissionProblem);
                hasPermissionProblem = ViewDataBinding.safeUnbox(viewModelHasPermissionProblem != null
                        ? viewModelHasPermissionProblem.getValue() : viewModelHasPermissionProblemValue);
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (hasPermissionProblem) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1809L) != 0) {
                    dirtyFlags |= hasPermissionProblem ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x800000000L) != 0) {
                    if (hasPermissionProblem) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            }
        }
        int tvBluetoothDevicesErrorVisibility;
        // The device-required label copies insertGroupVisibility, so it shows only in insert mode;
        // without DEVICE_REQUIRED it is GONE.
        if ((dirtyFlags & 0x1882L) != 0) {
            if (validContainsDeviceRequired) {
                tvBluetoothDevicesErrorVisibility = insertGroupVisibility;
            } else {
                tvBluetoothDevicesErrorVisibility = View.GONE;
            }
        } else {
            tvBluetoothDevicesErrorVisibility = 0;
        }
        long permissionsProblemFlags = dirtyFlags & 0x1809L;
        int permissionsProblemVisibility;
        // Visible only when both hasPermissionProblem and insert mode are true: a false problem
        // clears isInserting here, which then selects INVISIBLE. isInserting is current because
        // 0x1809 lies inside the insert-mode mask 0x1a29.
        if (permissionsProblemFlags != 0) {
            if (!hasPermissionProblem) {
                isInserting = false;
            }
            if (permissionsProblemFlags != 0) {
                dirtyFlags |= isInserting ? 4398046511104L : 2199023255552L;
            }
            permissionsProblemVisibility = isInserting ? View.VISIBLE : View.INVISIBLE;
        } else {
            permissionsProblemVisibility = 0;
        }
        boolean isScanning;
        int ibScanVisibility;
        int progressBarVisibility;
        // The mask holds only branch bits, so isScanning is read only when earlier steps asked for
        // it. That is in insert mode for the scan button and progress bar, and in insert mode
        // without a permission problem for the searching and no-device indicators.
        if ((dirtyFlags & 0x480000420000L) != 0) {
            LiveData<Boolean> viewModelIsScanning;
            if (viewModel != null) {
                // read viewModel.isScanning
                viewModelIsScanning = viewModel.isScanning();
            } else {
                viewModelIsScanning = null;
            }
            updateLiveDataRegistration(5, viewModelIsScanning);
            isScanning = ViewDataBinding.safeUnbox(viewModelIsScanning != null ? viewModelIsScanning.getValue() : null);
            if ((dirtyFlags & 0x400000000000L) != 0) {
                dirtyFlags |= isScanning ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                dirtyFlags |= isScanning ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                dirtyFlags |= isScanning ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= isScanning ? 4503599627370496L : 2251799813685248L;
            }
            // While scanning, the scan button is INVISIBLE and the progress bar VISIBLE; when idle
            // it is the reverse. When the branch bits are absent, both fall through to VISIBLE.
            ibScanVisibility = (dirtyFlags & 0x400000000000L) != 0 && isScanning ? View.INVISIBLE : View.VISIBLE;
            if ((dirtyFlags & 0x400000L) != 0 && !isScanning) {
                progressBarVisibility = View.INVISIBLE;
            } else {
                progressBarVisibility = View.VISIBLE;
            }
        } else {
            isScanning = false;
            ibScanVisibility = 0;
            progressBarVisibility = 0;
        }
        // Outside insert mode both are GONE, overriding the scanning result. Example: isInserting
        // false and isScanning true gives GONE for the button and the bar.
        if ((dirtyFlags & 0x1822L) != 0) {
            if (!isInsertingSecond) {
                progressBarVisibility = View.GONE;
            }
            if (!isInsertingSecond) {
                ibScanVisibility = View.GONE;
            }
        } else {
            // Placeholders only; the button and bar are applied under the same 0x1822 mask.
            progressBarVisibility = 0;
            ibScanVisibility = 0;
        }
        // Device availability is read only when a scanning branch bit set above requires it, that
        // is, in insert mode with no permission problem.
        long devicesAvailableFlags = dirtyFlags & 0x8000100000000L;
        int noDeviceFoundVisibility;
        if (devicesAvailableFlags != 0) {
            LiveData<Boolean> viewModelHasDevicesAvailable;
            if (viewModel != null) {
                // read viewModel.hasDevicesAvailable
                viewModelHasDevicesAvailable = viewModel.getHasDevicesAvailable();
            } else {
                viewModelHasDevicesAvailable = null;
            }
            updateLiveDataRegistration(9, viewModelHasDevicesAvailable);
            boolean hasDevicesAvailable = ViewDataBinding.safeUnbox(viewModelHasDevicesAvailable != null
                    ? viewModelHasDevicesAvailable.getValue() : null);
            if (devicesAvailableFlags != 0) {
                dirtyFlags |= hasDevicesAvailable ? 72057594037927936L : 36028797018963968L;
            }
            // Some devices available hides the no-device indicator; none shows it, unless later
            // steps hide it.
            if (hasDevicesAvailable) {
                noDeviceFoundVisibility = View.INVISIBLE;
            } else {
                noDeviceFoundVisibility = View.VISIBLE;
            }
        } else {
            noDeviceFoundVisibility = 0;
        }
        int searchingVisibility;
        // While scanning, the searching indicator takes the no-device value, so it shows only
        // while scanning with no devices found. When not scanning it is INVISIBLE.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (isScanning) {
                searchingVisibility = noDeviceFoundVisibility;
            } else {
                searchingVisibility = View.INVISIBLE;
            }
        } else {
            searchingVisibility = 0;
        }
        // Each reset to 0 in these else branches means VISIBLE and runs when the branch bit is
        // absent; later steps then hide the indicator where a condition calls for it. While
        // scanning, the no-device indicator is hidden.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (isScanning) {
                noDeviceFoundVisibility = View.INVISIBLE;
            }
        } else {
            noDeviceFoundVisibility = 0;
        }
        // A permission problem hides both the no-device and searching indicators, leaving only the
        // permissions indicator.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (hasPermissionProblem) {
                noDeviceFoundVisibility = View.INVISIBLE;
            }
        } else {
            noDeviceFoundVisibility = 0;
        }
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (hasPermissionProblem) {
                searchingVisibility = View.INVISIBLE;
            }
        } else {
            searchingVisibility = 0;
        }
        // Outside insert mode both indicators end INVISIBLE. Worked case: inserting, no permission
        // problem, not scanning, no devices gives no-device VISIBLE and searching INVISIBLE.
        long statusIndicatorFlags = dirtyFlags & 0x1a29L;
        if (statusIndicatorFlags != 0) {
            if (notInserting) {
                noDeviceFoundVisibility = View.INVISIBLE;
            }
            if (notInserting) {
                searchingVisibility = View.INVISIBLE;
            }
        } else {
            noDeviceFoundVisibility = 0;
            searchingVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1802L) != 0) {
            // Views are written only under their masks, so unrelated changes leave them as they
            // were.
            this.editGroup.setVisibility(editGroupVisibility);
            this.insertGroup.setVisibility(insertGroupVisibility);
        }
        if ((dirtyFlags & 0x1822L) != 0) {
            this.ibScan.setVisibility(ibScanVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // The image and the text of each status indicator always receive the same visibility.
        if (statusIndicatorFlags != 0) {
            this.ivStatusIndicatorNoDeviceFound.setVisibility(noDeviceFoundVisibility);
            this.ivStatusIndicatorSearching.setVisibility(searchingVisibility);
            this.tvStatusIndicatorNoDeviceFound.setVisibility(noDeviceFoundVisibility);
            this.tvStatusIndicatorSearching.setVisibility(searchingVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // Only the content description is behind the build check; the label text is set on
            // every pass that reaches this block.
            if (getBuildSdkInt() >= 4) {
                this.ivStatusIndicatorPermissionsProblem.setContentDescription(permissionsProblemDescription);
            }
            // The label shows the message chosen from hasBluetoothPermission, while its visibility
            // is set separately from the permission-problem flags.
            TextViewBindingAdapter.setText(this.tvStatusIndicatorPermissionsProblem, permissionsProblemText);
        }
        if ((dirtyFlags & 0x1809L) != 0) {
            this.ivStatusIndicatorPermissionsProblem.setVisibility(permissionsProblemVisibility);
            this.tvStatusIndicatorPermissionsProblem.setVisibility(permissionsProblemVisibility);
        }
        // The recycler background, both description layouts' error states and their messages
        // change together, only on a validation change, a new view model or a full rebind.
        if ((dirtyFlags & 0x1880L) != 0) {
            ViewBindingAdapter.setBackground(this.rvBluetoothDevices, rvBluetoothDevicesErrorBg);
            this.tilDescriptionEdit.setErrorEnabled(descriptionRequired);
            BindingAdaptersKt.setErrorMessage(this.tilDescriptionEdit, descriptionEditError);
            this.tilDescriptionInsert.setErrorEnabled(descriptionRequired);
            BindingAdaptersKt.setErrorMessage(this.tilDescriptionInsert, descriptionInsertError);
        }
        // Both fields receive the shared description, so text written back from one appears in the
        // other on the next pass.
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.tieDescriptionEdit, deviceDescription);
            TextViewBindingAdapter.setText(this.tieDescriptionInsert, deviceDescription);
        }
        // Watchers are attached only when 0x1000 is set, which here means a call to invalidateAll;
        // other passes keep the ones already attached.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tieDescriptionEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tieDescriptionEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tieDescriptionInsert, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tieDescriptionInsertandroidTextAttrChanged);
        }
        // A null vmEvents or name leaves the toolbar with a null title.
        if ((dirtyFlags & 0x1500L) != 0) {
            this.toolbar.setTitle(vmEventsFormattedCustomerName);
        }
        // Applied under the same mask used to compute it, so the placeholder value is never
        // written.
        if ((dirtyFlags & 0x1882L) != 0) {
            this.tvBluetoothDevicesError.setVisibility(tvBluetoothDevicesErrorVisibility);
        }
        // A null vendor description clears tvVendor's text.
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.tvVendor, vendorDescription);
        }
    }
}
