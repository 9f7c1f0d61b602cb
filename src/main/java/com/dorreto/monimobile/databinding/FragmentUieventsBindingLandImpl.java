/*
 * Binds the landscape events screen to a VMEvents and a VMCustomer. It shows or hides a progress
 * bar, a Bluetooth devices button, four location-problem cards and the no-account and no-events
 * placeholders, and it sets the placeholder text. Setters and LiveData change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the LiveData that the set bits touch, and writes the affected views. Bits 0x1 to
 * 0x200 belong to the ten observed slots, 0x400 and 0x800 to the two variables, and 0x1000 to a
 * full refresh; higher bits live only inside executeBindings and record which branch each
 * condition took.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.holder.EventHolder;
import com.dorreto.monimobile.model.event.EventCustomer;
import com.dorreto.monimobile.viewmodel.customer.VMCustomer;
import com.dorreto.monimobile.viewmodel.events.VMEvents;

import java.util.List;

public class FragmentUieventsBindingLandImpl extends FragmentUieventsBinding  {

    /**
     * Always null, so no included layout is resolved through mapBindings; the banner is bound
     * separately from slot 13 in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to slots 13 to 33 of the bindings array;
        // mapBindings fills slots 0 to 12 from the views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.ivGPSOffByHardware, 14);
        sViewsWithIds.put(R.id.tvGPSOffByHardware, 15);
        sViewsWithIds.put(R.id.ivGPSOffByPermission, 16);
        sViewsWithIds.put(R.id.tvGPSOffByPermission, 17);
        sViewsWithIds.put(R.id.ivGPSOffByDisabled, 18);
        sViewsWithIds.put(R.id.tvGPSOffByDisabled, 19);
        sViewsWithIds.put(R.id.ivGPSOffByBackground, 20);
        sViewsWithIds.put(R.id.tvGPSOffByBackground, 21);
        sViewsWithIds.put(R.id.glVertical, 22);
        sViewsWithIds.put(R.id.tvEvents, 23);
        sViewsWithIds.put(R.id.dividerEvents, 24);
        sViewsWithIds.put(R.id.rvEvents, 25);
        sViewsWithIds.put(R.id.ivArrowLeftLand, 26);
        sViewsWithIds.put(R.id.ivArrowRightLand, 27);
        sViewsWithIds.put(R.id.tvMain, 28);
        sViewsWithIds.put(R.id.ibSettings, 29);
        sViewsWithIds.put(R.id.dividerMain, 30);
        sViewsWithIds.put(R.id.rvRelevantEvents, 31);
        sViewsWithIds.put(R.id.ivArrowLeft, 32);
        sViewsWithIds.put(R.id.ivArrowRight, 33);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * mboundView6 and mboundView9 are held only here; mboundView9 copies eventNotConfigured's
     * visibility, and mboundView6 turns INVISIBLE while no customer is selected.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once and fills a 34-slot array, indices 0 to 33, matching the highest
     * slot in sViewsWithIds; the private constructor then casts each slot into a typed view field.
     */
    public FragmentUieventsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentUieventsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed slots, matching localFieldId 0 to 9 in onFieldChange. Slot
        // 13 becomes a BannerBinding only when that view exists in this layout, otherwise null.
        super(bindingComponent, root, 10
            , (android.widget.ProgressBar) bindings[12]
            , bindings[13] != null ? BannerBinding.bind((android.view.View) bindings[13]) : null
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags that mapBindings used to locate these bound views, so after
        // construction their tags hold null.
        this.asyncProcess.setTag(null);
        this.btBluetoothDevices.setTag(null);
        this.cardGPSOffByBackground.setTag(null);
        this.cardGPSOffByDisabled.setTag(null);
        this.cardGPSOffByHardware.setTag(null);
        this.cardGPSOffByPermission.setTag(null);
        this.eventNotConfigured.setTag(null);
        this.fragmentEvents.setTag(null);
        this.ivWithoutAccount.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.swRefresh.setTag(null);
        this.tvWithoutAccount.setTag(null);
        // Links root to this binding before the first rebind is requested.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-refresh bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending per-field bits, which is harmless
                // because 0x1000 lies in every first-level mask executeBindings tests, so every
                // view gets recomputed and written.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that guards every write of mDirtyFlags; any set bit, whether
        // from a setter, a LiveData change or invalidateAll, counts as a pending binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter; 32 and 28 are the same ids the setters
        // pass to notifyPropertyChanged. Any other id returns false and changes nothing, and an
        // object of the wrong type fails at the cast.
        boolean variableSet = true;
            if (32 == variableId) {
                setVmCustomer((com.dorreto.monimobile.viewmodel.customer.VMCustomer) variable);
            }
            else if (28 == variableId) {
                setViewModel((com.dorreto.monimobile.viewmodel.events.VMEvents) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVmCustomer(@Nullable com.dorreto.monimobile.viewmodel.customer.VMCustomer VmCustomer) {
        // The reference is stored before 0x400 is raised, so the pass that picks up the bit reads
        // the new object. 0x400 appears only in masks 0x1ec8 and 0x1ec0, so a new VMCustomer
        // re-runs only the selected-customer reads and the no-account text.
        this.mVmCustomer = VmCustomer;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.events.VMEvents ViewModel) {
        // 0x800 is part of every first-level mask, so a new VMEvents, or null, re-reads all of its
        // LiveData and moves each observer registration to the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings. Slot n raises bit 1 shifted left by n, so slot 6
        // raises 0x40 and slot 9 raises 0x200. Returning true asks the base class for a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackgroundLocation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLocationEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPermissionLocation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsBluetoothDevicesEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHasHardware((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedCustomer((androidx.lifecycle.LiveData<com.dorreto.monimobile.model.event.EventCustomer>) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedCustomerGetValue((com.dorreto.monimobile.model.event.EventCustomer) object, fieldId);
            case 8 :
                return onChangeViewModelMainEvents((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.holder.EventHolder>>) object, fieldId);
            case 9 :
                return onChangeVmCustomerHasSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observed value changed; any other field id returns false and
     * leaves the flags untouched, so no rebind follows.
     */
    private boolean onChangeViewModelBackgroundLocation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBackgroundLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPermissionLocation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPermissionLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBluetoothDevicesEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBluetoothDevicesEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasHardware(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasHardware, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCustomer(androidx.lifecycle.LiveData<com.dorreto.monimobile.model.event.EventCustomer> ViewModelSelectedCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 observes the current EventCustomer object itself rather than a LiveData. A change
     * inside that customer therefore raises 0x80, which re-evaluates the panic flag, the
     * placeholders and mboundView6.
     */
    private boolean onChangeViewModelSelectedCustomerGetValue(com.dorreto.monimobile.model.event.EventCustomer ViewModelSelectedCustomerGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainEvents(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.holder.EventHolder>> ViewModelMainEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * This slot is fed from the VMCustomer side, not from VMEvents, and its bit 0x200 reaches only
     * the no-account text through mask 0x1ec0.
     */
    private boolean onChangeVmCustomerHasSelected(androidx.lifecycle.LiveData<java.lang.Boolean> vmCustomerHasSelected, int fieldId) {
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
        // Takes and clears the pending bits under the lock, so a change arriving while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals. When viewModel is null every getter below is
        // skipped, so each LiveData stays null and each unboxed flag reads false.
        VMCustomer vmCustomer = mVmCustomer;
        VMEvents viewModel = mViewModel;
        LiveData<Boolean> viewModelExecuting = null;
        Boolean viewModelExecutingGetValue = null;
        int asyncProcessVisibility = 0;
        boolean viewModelIsBluetoothDevicesEnabled = false;
        boolean viewModelHasHardwareBooleanFalse = false;
        int cardGPSOffByHardwareVisibility = 0;
        LiveData<EventCustomer> viewModelSelectedCustomer = null;
        EventCustomer viewModelSelectedCustomerGetValue = null;
        boolean viewModelSelectedCustomerIsNull = false;
        int mboundView6Visibility = 0;
        boolean viewModelMainEventsEmpty = false;

        // 0x1fff covers all thirteen input bits. The higher bits set in this block record each
        // condition's outcome, so later sections read only the LiveData those outcomes make
        // relevant.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.executing
                    viewModelExecuting = viewModel.getExecuting();
                }
                // Registering on every pass moves the observer to a different LiveData when the
                // view model or its executing object has been replaced.
                updateLiveDataRegistration(3, viewModelExecuting);
                if (viewModelExecuting != null) {
                    // read viewModel.executing.getValue()
                    viewModelExecutingGetValue = viewModelExecuting.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset executing value counts as
                // idle; for example, null leaves asyncProcess INVISIBLE.
                boolean executing = ViewDataBinding.safeUnbox(viewModelExecutingGetValue);
                if ((dirtyFlags & 0x1808L) != 0) {
                    dirtyFlags |= executing ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x40000010000L) != 0) {
                    dirtyFlags |= executing ? 0x4000000L : 0x2000000L;
                }
                asyncProcessVisibility = executing ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x18d0L) != 0) {
                MutableLiveData<Boolean> viewModelIsBluetoothDevicesEnabledLiveData = null;
                if (viewModel != null) {
                    // read viewModel.isBluetoothDevicesEnabled
                    viewModelIsBluetoothDevicesEnabledLiveData = viewModel.isBluetoothDevicesEnabled();
                }
                updateLiveDataRegistration(4, viewModelIsBluetoothDevicesEnabledLiveData);
                // A null LiveData or a null value both unbox to false, which later forces the
                // Bluetooth button to GONE.
                viewModelIsBluetoothDevicesEnabled = ViewDataBinding.safeUnbox(viewModelIsBluetoothDevicesEnabledLiveData != null
                        ? viewModelIsBluetoothDevicesEnabledLiveData.getValue() : null);
                if ((dirtyFlags & 0x18d0L) != 0) {
                    // Bit 0x10000000000, set only when Bluetooth devices are enabled, is the sole
                    // gate for reading the selected customer's panic flag further down.
                    dirtyFlags |= viewModelIsBluetoothDevicesEnabled ? 0x10000000000L : 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x1827L) != 0) {
                MutableLiveData<Boolean> viewModelHasHardwareLiveData = null;
                if (viewModel != null) {
                    // read viewModel.hasHardware
                    viewModelHasHardwareLiveData = viewModel.getHasHardware();
                }
                updateLiveDataRegistration(5, viewModelHasHardwareLiveData);
                boolean viewModelHasHardware = ViewDataBinding.safeUnbox(viewModelHasHardwareLiveData != null
                        ? viewModelHasHardwareLiveData.getValue() : null);
                if ((dirtyFlags & 0x1820L) != 0) {
                    dirtyFlags |= viewModelHasHardware ? 0x400000000000L : 0x200000000000L;
                }
                // The negated flag sets two gates. 0x200000 and 0x2000000000 are set only when
                // hardware is present, and mask 0x2000200000 reads the permission LiveData only in
                // that case.
                viewModelHasHardwareBooleanFalse = !viewModelHasHardware;
                if ((dirtyFlags & 0x1827L) != 0) {
                    dirtyFlags |= viewModelHasHardwareBooleanFalse ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x1824L) != 0) {
                    dirtyFlags |= viewModelHasHardwareBooleanFalse ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    // The hardware card is first in the location cascade: it shows exactly when
                    // hardware is missing, and every later card is then hidden.
                    cardGPSOffByHardwareVisibility = viewModelHasHardware ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x1ec8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedCustomer
                    viewModelSelectedCustomer = viewModel.getSelectedCustomer();
                }
                updateLiveDataRegistration(6, viewModelSelectedCustomer);
                if (viewModelSelectedCustomer != null) {
                    // read viewModel.selectedCustomer.getValue()
                    viewModelSelectedCustomerGetValue = viewModelSelectedCustomer.getValue();
                }
                updateRegistration(7, viewModelSelectedCustomerGetValue);
                // A null selected customer means no account is chosen. The three bit pairs set
                // next steer the no-account views, the placeholder text and mboundView6.
                viewModelSelectedCustomerIsNull = viewModelSelectedCustomerGetValue == null;
                if ((dirtyFlags & 0x18c8L) != 0) {
                    dirtyFlags |= viewModelSelectedCustomerIsNull ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x1ec0L) != 0) {
                    dirtyFlags |= viewModelSelectedCustomerIsNull ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x18c0L) != 0) {
                    dirtyFlags |= viewModelSelectedCustomerIsNull ? 0x40000000L : 0x20000000L;
                }
                // Only INVISIBLE is ever assigned here; in every other case the local stays 0,
                // which equals View.VISIBLE.
                if ((dirtyFlags & 0x18c0L) != 0 && viewModelSelectedCustomerIsNull) {
                    mboundView6Visibility = View.INVISIBLE;
                }
            }
            if ((dirtyFlags & 0x1908L) != 0) {
                LiveData<List<EventHolder>> viewModelMainEvents = null;
                if (viewModel != null) {
                    // read viewModel.mainEvents
                    viewModelMainEvents = viewModel.getMainEvents();
                }
                updateLiveDataRegistration(8, viewModelMainEvents);
                List<EventHolder> viewModelMainEventsGetValue = null;
                if (viewModelMainEvents != null) {
                    // read viewModel.mainEvents.getValue()
                    viewModelMainEventsGetValue = viewModelMainEvents.getValue();
                }
                // A null list and an empty list both count as empty. For example, getValue()
                // returning null gives size 0, so the flag is true.
                viewModelMainEventsEmpty = (viewModelMainEventsGetValue != null ? viewModelMainEventsGetValue.size() : 0) == 0;
                if ((dirtyFlags & 0x1908L) != 0) {
                    dirtyFlags |= viewModelMainEventsEmpty ? 0x40000000000L : 0x20000000000L;
                }
            }
        }

        boolean viewModelPermissionLocation = false;
        boolean viewModelPermissionLocationBooleanFalse = false;
        // Both bits in mask 0x2000200000 are set only when hardware is present. With hardware
        // missing, the permission LiveData is neither read nor observed, and both permission flags
        // stay false.
        if ((dirtyFlags & 0x2000200000L) != 0) {
            MutableLiveData<Boolean> viewModelPermissionLocationLiveData = null;
            if (viewModel != null) {
                // read viewModel.permissionLocation
                viewModelPermissionLocationLiveData = viewModel.getPermissionLocation();
            }
            updateLiveDataRegistration(2, viewModelPermissionLocationLiveData);
            viewModelPermissionLocation = ViewDataBinding.safeUnbox(viewModelPermissionLocationLiveData != null
                    ? viewModelPermissionLocationLiveData.getValue() : null);
            if ((dirtyFlags & 0x200000L) != 0) {
                viewModelPermissionLocationBooleanFalse = !viewModelPermissionLocation;
            }
        }

        int viewModelExecutingViewGONEViewVISIBLE = 0;
        // Bits 0x10000 (no selected customer) and 0x40000000000 (empty event list) are the only
        // outcomes whose placeholders depend on executing. The value is read again for them and
        // gives GONE while executing and VISIBLE otherwise.
        if ((dirtyFlags & 0x40000010000L) != 0) {
            if (viewModel != null) {
                // read viewModel.executing
                viewModelExecuting = viewModel.getExecuting();
            }
            updateLiveDataRegistration(3, viewModelExecuting);
            if (viewModelExecuting != null) {
                // read viewModel.executing.getValue()
                viewModelExecutingGetValue = viewModelExecuting.getValue();
            }
            boolean executing = ViewDataBinding.safeUnbox(viewModelExecutingGetValue);
            if ((dirtyFlags & 0x1808L) != 0) {
                dirtyFlags |= executing ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x40000010000L) != 0) {
                dirtyFlags |= executing ? 0x4000000L : 0x2000000L;
            }
            viewModelExecutingViewGONEViewVISIBLE = executing ? View.GONE : View.VISIBLE;
        }

        int btBluetoothDevicesVisibility = 0;
        // Runs only when Bluetooth devices are enabled. The button then shows for a customer whose
        // panic flag is true; a null customer counts as false and gives GONE.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedCustomer
                viewModelSelectedCustomer = viewModel.getSelectedCustomer();
            }
            updateLiveDataRegistration(6, viewModelSelectedCustomer);
            if (viewModelSelectedCustomer != null) {
                // read viewModel.selectedCustomer.getValue()
                viewModelSelectedCustomerGetValue = viewModelSelectedCustomer.getValue();
            }
            updateRegistration(7, viewModelSelectedCustomerGetValue);
            boolean viewModelSelectedCustomerPanic = viewModelSelectedCustomerGetValue != null ? viewModelSelectedCustomerGetValue.getPanic() : false;
            if ((dirtyFlags & 0x10000000000L) != 0) {
                dirtyFlags |= viewModelSelectedCustomerPanic ? 0x4000L : 0x2000L;
            }
            btBluetoothDevicesVisibility = viewModelSelectedCustomerPanic ? View.VISIBLE : View.GONE;
        }

        java.lang.String tvWithoutAccountText = null;
        // Bit 0x100000 means no customer is selected. The text then depends on VMCustomer:
        // hasSelected true gives ph_events_not_configured, while false or null gives
        // ph_customer_please_select_account.
        if ((dirtyFlags & 0x100000L) != 0) {
            LiveData<Boolean> vmCustomerHasSelected = null;
            if (vmCustomer != null) {
                // read vmCustomer.hasSelected
                vmCustomerHasSelected = vmCustomer.getHasSelected();
            }
            updateLiveDataRegistration(9, vmCustomerHasSelected);
            boolean vmCustomerHasSelectedValue = ViewDataBinding.safeUnbox(vmCustomerHasSelected != null
                    ? vmCustomerHasSelected.getValue() : null);
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= vmCustomerHasSelectedValue ? 0x100000000000L : 0x80000000000L;
            }
            if (vmCustomerHasSelectedValue) {
                tvWithoutAccountText = tvWithoutAccount.getResources().getString(R.string.ph_events_not_configured);
            }
            else {
                tvWithoutAccountText = tvWithoutAccount.getResources().getString(R.string.ph_customer_please_select_account);
            }
        }

        int withoutAccountVisibility = 0;
        // With no customer, the no-account views follow the executing result, GONE while executing
        // and VISIBLE otherwise; with a customer they are GONE.
        if ((dirtyFlags & 0x18c8L) != 0) {
            withoutAccountVisibility = viewModelSelectedCustomerIsNull ? viewModelExecutingViewGONEViewVISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1ec0L) != 0) {
            // A selected customer always yields the events-not-configured text and replaces any
            // text chosen in the block above.
            if (!viewModelSelectedCustomerIsNull) {
                tvWithoutAccountText = tvWithoutAccount.getResources().getString(R.string.ph_events_not_configured);
            }
        }
        else {
            tvWithoutAccountText = null;
        }

        // no hardware or no permission
        boolean gpsOffByHardwareOrPermission = false;
        // A false result sets 0x800000000 and 0x800000000000, the only bits that let the
        // location-enabled LiveData be read below; so with hardware and permission present it is
        // read, otherwise it is skipped.
        if ((dirtyFlags & 0x1827L) != 0) {
            gpsOffByHardwareOrPermission = viewModelHasHardwareBooleanFalse || viewModelPermissionLocationBooleanFalse;
            dirtyFlags |= gpsOffByHardwareOrPermission ? 0x1000000000L : 0x800000000L;
            if ((dirtyFlags & 0x1826L) != 0) {
                dirtyFlags |= gpsOffByHardwareOrPermission ? 0x1000000000000L : 0x800000000000L;
            }
        }

        int cardGPSOffByPermissionVisibility = 0;
        if ((dirtyFlags & 0x1824L) != 0) {
            // Example: hardware present (flag false) and permission false give false, so the
            // permission card is VISIBLE. With hardware missing, the card is GONE whatever the
            // permission value.
            boolean hidePermissionCard = viewModelHasHardwareBooleanFalse || viewModelPermissionLocation;
            dirtyFlags |= hidePermissionCard ? 0x100000000L : 0x80000000L;
            cardGPSOffByPermissionVisibility = hidePermissionCard ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x18d0L) != 0) {
            // The button needs both conditions: disabled Bluetooth devices force GONE even when
            // the panic flag chose VISIBLE above.
            if (!viewModelIsBluetoothDevicesEnabled) {
                btBluetoothDevicesVisibility = View.GONE;
            }
        }
        else {
            btBluetoothDevicesVisibility = 0;
        }

        int eventNotConfiguredVisibility = 0;
        if ((dirtyFlags & 0x1908L) != 0) {
            // The events placeholder shows only when the list is empty and nothing is executing.
            // For example, an empty list with executing false gives VISIBLE, and the same list
            // with executing true gives GONE.
            eventNotConfiguredVisibility = viewModelMainEventsEmpty ? viewModelExecutingViewGONEViewVISIBLE : View.GONE;
        }

        boolean viewModelLocationEnabled = false;
        boolean viewModelLocationEnabledBooleanFalse = false;
        // Reached only through bits set when both hardware and permission are present, so in every
        // other case location-enabled stays false and is not observed.
        if ((dirtyFlags & 0x800800000000L) != 0) {
            MutableLiveData<Boolean> viewModelLocationEnabledLiveData = null;
            if (viewModel != null) {
                // read viewModel.locationEnabled
                viewModelLocationEnabledLiveData = viewModel.getLocationEnabled();
            }
            updateLiveDataRegistration(1, viewModelLocationEnabledLiveData);
            viewModelLocationEnabled = ViewDataBinding.safeUnbox(viewModelLocationEnabledLiveData != null
                    ? viewModelLocationEnabledLiveData.getValue() : null);
            if ((dirtyFlags & 0x800000000L) != 0) {
                viewModelLocationEnabledBooleanFalse = !viewModelLocationEnabled;
            }
        }

        // no hardware, no permission or location disabled
        boolean gpsOffBeforeBackground = false;
        if ((dirtyFlags & 0x1827L) != 0) {
            // True when any earlier card applies. A false result sets 0x20000, the only gate for
            // reading background location.
            gpsOffBeforeBackground = gpsOffByHardwareOrPermission || viewModelLocationEnabledBooleanFalse;
            dirtyFlags |= gpsOffBeforeBackground ? 0x40000L : 0x20000L;
        }

        int cardGPSOffByDisabledVisibility = 0;
        if ((dirtyFlags & 0x1826L) != 0) {
            // Example: hardware and permission present with location enabled false give false, so
            // the disabled card is VISIBLE. The background card is then GONE because
            // gpsOffBeforeBackground is true.
            boolean hideDisabledCard = gpsOffByHardwareOrPermission || viewModelLocationEnabled;
            dirtyFlags |= hideDisabledCard ? 0x10000000L : 0x8000000L;
            cardGPSOffByDisabledVisibility = hideDisabledCard ? View.GONE : View.VISIBLE;
        }

        boolean viewModelBackgroundLocation = false;
        if ((dirtyFlags & 0x20000L) != 0) {
            MutableLiveData<Boolean> viewModelBackgroundLocationLiveData = null;
            if (viewModel != null) {
                // read viewModel.backgroundLocation
                viewModelBackgroundLocationLiveData = viewModel.getBackgroundLocation();
            }
            updateLiveDataRegistration(0, viewModelBackgroundLocationLiveData);
            viewModelBackgroundLocation = ViewDataBinding.safeUnbox(viewModelBackgroundLocationLiveData != null
                    ? viewModelBackgroundLocationLiveData.getValue() : null);
        }

        int cardGPSOffByBackgroundVisibility = 0;
        if ((dirtyFlags & 0x1827L) != 0) {
            // The background card keeps 0, which is View.VISIBLE, only when all earlier checks
            // pass and background location is false or unset. The four cards therefore form a
            // cascade in which at most one is visible.
            boolean hideBackgroundCard = gpsOffBeforeBackground || viewModelBackgroundLocation;
            dirtyFlags |= hideBackgroundCard ? 0x400000000L : 0x200000000L;
            if (hideBackgroundCard) {
                cardGPSOffByBackgroundVisibility = View.GONE;
            }
        }

        // Each view is written only when a bit it depends on was pending, so a change to unrelated
        // LiveData leaves the view untouched.
        if ((dirtyFlags & 0x1808L) != 0) {
            this.asyncProcess.setVisibility(asyncProcessVisibility);
        }
        if ((dirtyFlags & 0x18d0L) != 0) {
            this.btBluetoothDevices.setVisibility(btBluetoothDevicesVisibility);
        }
        if ((dirtyFlags & 0x1827L) != 0) {
            this.cardGPSOffByBackground.setVisibility(cardGPSOffByBackgroundVisibility);
        }
        if ((dirtyFlags & 0x1826L) != 0) {
            this.cardGPSOffByDisabled.setVisibility(cardGPSOffByDisabledVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.cardGPSOffByHardware.setVisibility(cardGPSOffByHardwareVisibility);
        }
        if ((dirtyFlags & 0x1824L) != 0) {
            this.cardGPSOffByPermission.setVisibility(cardGPSOffByPermissionVisibility);
        }
        if ((dirtyFlags & 0x1908L) != 0) {
            // mboundView9 always takes the same visibility as eventNotConfigured, so the two
            // appear and disappear together.
            this.eventNotConfigured.setVisibility(eventNotConfiguredVisibility);
            this.mboundView9.setVisibility(eventNotConfiguredVisibility);
        }
        if ((dirtyFlags & 0x18c8L) != 0) {
            // The icon and text of the no-account placeholder share one visibility, so they always
            // show together.
            this.ivWithoutAccount.setVisibility(withoutAccountVisibility);
            this.tvWithoutAccount.setVisibility(withoutAccountVisibility);
        }
        if ((dirtyFlags & 0x18c0L) != 0) {
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0x1ec0L) != 0) {
            // Runs whenever the customer, customer value, hasSelected or VMCustomer bits were
            // pending, so the text tracks all four inputs.
            TextViewBindingAdapter.setText(this.tvWithoutAccount, tvWithoutAccountText);
        }
    }

}
