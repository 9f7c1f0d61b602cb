/*
 * Keeps the send-coordinates settings screen in step with six Boolean LiveData values of
 * VMSettingsSendCoordinates and passes switch changes back to it. A LiveData change, a new view
 * model or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, reads only the values they call for, and registers observers on the
 * LiveData it read. It then sets four message icon/text pairs and the switch. The messages form a
 * chain: no hardware, then no permission, then no background permission or GPS off, each shown
 * only when the earlier checks pass.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * Implementing Listener lets the checked-change callback held in mCallback7 arrive in
 * _internalCallbackOnCheckedChanged.
 */
public class FragmentUisettingsSendCoordinatesBindingImpl extends FragmentUisettingsSendCoordinatesBinding implements com.dorreto.monimobile.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the ids of four views that no expression touches to their slots 10 to 13 in the array
     * filled by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Created once in the constructor with source id 1; it forwards checked changes of swEnabled
     * to _internalCallbackOnCheckedChanged.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;

    /**
     * Bits 0x1 to 0x20 mark a changed LiveData (hasPermission, hasPermissionBackground,
     * gpsEnabled, hasHardware, sendCoordinatesSettingEnabled, isCommonUser, matching registration
     * ids 0 to 5), 0x40 a new view model and 0x80 a full rebind. Higher bits are set only on the
     * local copy in executeBindings to record which way a condition went.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_settings, 10);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ibClose, 11);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.cvSwitch, 13);
    }

    public FragmentUisettingsSendCoordinatesBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 14 slots, since the highest index used below is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * The 6 gives one observer slot per LiveData registration id 0 to 5; each cast relies on the
     * layout placing that view at the index shown.
     */
    private FragmentUisettingsSendCoordinatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The views at indices 0 to 9 have their tags set to null; setRootTag then records this
        // binding on the root.
        this.ivGpsDisabled.setTag(null);
        this.ivWithoutHardware.setTag(null);
        this.ivWithoutPermission.setTag(null);
        this.ivWithoutPermissionBackground.setTag(null);
        this.svSettingsMessages.setTag(null);
        this.swEnabled.setTag(null);
        this.tvGpsDisabled.setTag(null);
        this.tvWithoutHardware.setTag(null);
        this.tvWithoutPermission.setTag(null);
        this.tvWithoutPermissionBackground.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.dorreto.monimobile.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x80 is part of every mask that updates a view
                // (0xc8, 0xc9, 0xcb, 0xcd, 0xd0, 0xe0) and is the only bit that attaches the
                // switch listener, so it stands in for all others.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id setViewModel passes to notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.settings.VMSettingsSendCoordinates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.settings.VMSettingsSendCoordinates ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every view-updating mask, so a new model, or null, rereads each LiveData
            // the conditions reach and re-registers observers on it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch key is the registration id given to updateLiveDataRegistration; each helper
        // marks the matching dirty bit, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasPermission((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasPermissionBackground((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelGpsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHasHardware((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSendCoordinatesSettingEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCommonUser((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasPermission(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasPermission, int fieldId) {
        // Only fieldId 0 marks the bit and returns true, letting ViewDataBinding schedule a
        // rebind; the helpers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPermissionBackground(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasPermissionBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGpsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGpsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasHardware(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasHardware, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendCoordinatesSettingEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSendCoordinatesSettingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCommonUser(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCommonUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being set marks fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every branch below sees the same model even if setViewModel runs
        // meanwhile.
        com.dorreto.monimobile.viewmodel.settings.VMSettingsSendCoordinates viewModel = mViewModel;
        boolean viewModelHasHardwareNot = false;
        // 0 equals View.VISIBLE, so the without-hardware pair shows unless hasHardware reads true.
        int withoutHardwareVisibility = 0;
        boolean viewModelSendCoordinatesSettingEnabled = false;
        boolean viewModelIsCommonUser = false;
        boolean viewModelHasPermission = false;
        boolean viewModelHasPermissionNot = false;
        boolean viewModelHasPermissionBackground = false;
        boolean viewModelGpsEnabled = false;
        boolean hardwareOrPermissionMissing = false;
        int withoutPermissionVisibility = 0;
        int withoutPermissionBackgroundVisibility = 0;
        int gpsDisabledVisibility = 0;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xcf joins hasHardware with the permission, background, GPS, view-model and
            // full-rebind bits, because every message pair depends on hasHardware.
            if ((dirtyFlags & 0xcfL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasHardwareLiveData = null;
                if (viewModel != null) {
                    // read viewModel.hasHardware
                    viewModelHasHardwareLiveData = viewModel.getHasHardware();
                }
                updateLiveDataRegistration(3, viewModelHasHardwareLiveData);

                // A null view model, LiveData or value unboxes to false, so missing data counts as
                // no hardware.
                boolean viewModelHasHardware = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasHardwareLiveData != null ? viewModelHasHardwareLiveData.getValue() : null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= viewModelHasHardware ? 0x800000L : 0x400000L;
                }
                // read !viewModel.hasHardware.getValue()
                viewModelHasHardwareNot = !viewModelHasHardware;
                if ((dirtyFlags & 0xc9L) != 0) {
                    // 0x1000 (hardware present) is what lets the permission block run for the
                    // without-permission pair; with 0x2000 the permission is not read and that
                    // pair stays hidden.
                    dirtyFlags |= viewModelHasHardwareNot ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xcfL) != 0) {
                    // 0x100000 (hardware present) also allows the negated permission used by
                    // hardwareOrPermissionMissing; with 0x200000 that value is already true.
                    dirtyFlags |= viewModelHasHardwareNot ? 0x200000L : 0x100000L;
                }
                // read viewModel.hasHardware.getValue() ? View.GONE : View.VISIBLE
                if ((dirtyFlags & 0xc8L) != 0 && viewModelHasHardware) {
                    withoutHardwareVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendCoordinatesSettingEnabledLiveData = null;
                if (viewModel != null) {
                    // read viewModel.sendCoordinatesSettingEnabled
                    viewModelSendCoordinatesSettingEnabledLiveData = viewModel.getSendCoordinatesSettingEnabled();
                }
                updateLiveDataRegistration(4, viewModelSendCoordinatesSettingEnabledLiveData);

                viewModelSendCoordinatesSettingEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendCoordinatesSettingEnabledLiveData != null ? viewModelSendCoordinatesSettingEnabledLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCommonUserLiveData = null;
                if (viewModel != null) {
                    // read viewModel.isCommonUser
                    viewModelIsCommonUserLiveData = viewModel.isCommonUser();
                }
                updateLiveDataRegistration(5, viewModelIsCommonUserLiveData);

                viewModelIsCommonUser = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCommonUserLiveData != null ? viewModelIsCommonUserLiveData.getValue() : null);
            }
        }
        // the permission is only read while hardware is present
        if ((dirtyFlags & 0x101000L) != 0) {
            // Example: hasHardware true and hasPermission false set 0x1000 and 0x100000, so this
            // reads false, hasPermissionNot becomes true, the without-permission pair becomes
            // visible, and the background and GPS pairs are hidden.
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasPermissionLiveData = null;
            if (viewModel != null) {
                // read viewModel.hasPermission
                viewModelHasPermissionLiveData = viewModel.getHasPermission();
            }
            updateLiveDataRegistration(0, viewModelHasPermissionLiveData);

            viewModelHasPermission = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasPermissionLiveData != null ? viewModelHasPermissionLiveData.getValue() : null);
            if ((dirtyFlags & 0x100000L) != 0) {
                // read !viewModel.hasPermission.getValue()
                viewModelHasPermissionNot = !viewModelHasPermission;
            }
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            // read !viewModel.hasHardware.getValue() ? true : viewModel.hasPermission.getValue()
            boolean hideWithoutPermission = viewModelHasHardwareNot ? true : viewModelHasPermission;
            dirtyFlags |= hideWithoutPermission ? 0x200L : 0x100L;
            withoutPermissionVisibility = hideWithoutPermission ? View.GONE : View.VISIBLE;
        }
        // True when either hardware or permission is missing; the background and GPS messages
        // depend on it and only appear once both checks pass.
        if ((dirtyFlags & 0xcfL) != 0) {
            // read !viewModel.hasHardware.getValue() ? true : !viewModel.hasPermission.getValue()
            hardwareOrPermissionMissing = viewModelHasHardwareNot ? true : viewModelHasPermissionNot;
            if ((dirtyFlags & 0xcbL) != 0) {
                // 0x10000 (hardware and permission both present) is the only route to reading
                // hasPermissionBackground below.
                dirtyFlags |= hardwareOrPermissionMissing ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0xcdL) != 0) {
                // Likewise 0x40000 is the only route to reading gpsEnabled; if either check fails,
                // the GPS LiveData is neither read nor re-registered in this pass.
                dirtyFlags |= hardwareOrPermissionMissing ? 0x80000L : 0x40000L;
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasPermissionBackgroundLiveData = null;
            if (viewModel != null) {
                // read viewModel.hasPermissionBackground
                viewModelHasPermissionBackgroundLiveData = viewModel.getHasPermissionBackground();
            }
            updateLiveDataRegistration(1, viewModelHasPermissionBackgroundLiveData);

            viewModelHasPermissionBackground = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasPermissionBackgroundLiveData != null ? viewModelHasPermissionBackgroundLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGpsEnabledLiveData = null;
            if (viewModel != null) {
                // read viewModel.gpsEnabled
                viewModelGpsEnabledLiveData = viewModel.getGpsEnabled();
            }
            updateLiveDataRegistration(2, viewModelGpsEnabledLiveData);

            viewModelGpsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGpsEnabledLiveData != null ? viewModelGpsEnabledLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0xcbL) != 0) {
            // Example: with hardware and permission present and background false, hide is false
            // and the pair becomes VISIBLE; if gpsEnabled is also false, the background and GPS
            // pairs show together.
            boolean hideWithoutPermissionBackground = hardwareOrPermissionMissing ? true : viewModelHasPermissionBackground;
            dirtyFlags |= hideWithoutPermissionBackground ? 0x800L : 0x400L;
            withoutPermissionBackgroundVisibility = hideWithoutPermissionBackground ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcdL) != 0) {
            boolean hideGpsDisabled = hardwareOrPermissionMissing ? true : viewModelGpsEnabled;
            dirtyFlags |= hideGpsDisabled ? 0x8000L : 0x4000L;
            gpsDisabledVisibility = hideGpsDisabled ? View.GONE : View.VISIBLE;
        }
        // Views are written only after all values are computed, each pair under the mask that
        // chose its value, so a change to isCommonUser alone (0x20) leaves the message views
        // untouched.
        if ((dirtyFlags & 0xcdL) != 0) {
            this.ivGpsDisabled.setVisibility(gpsDisabledVisibility);
            this.tvGpsDisabled.setVisibility(gpsDisabledVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.ivWithoutHardware.setVisibility(withoutHardwareVisibility);
            this.tvWithoutHardware.setVisibility(withoutHardwareVisibility);
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            this.ivWithoutPermission.setVisibility(withoutPermissionVisibility);
            this.tvWithoutPermission.setVisibility(withoutPermissionVisibility);
        }
        if ((dirtyFlags & 0xcbL) != 0) {
            this.ivWithoutPermissionBackground.setVisibility(withoutPermissionBackgroundVisibility);
            this.tvWithoutPermissionBackground.setVisibility(withoutPermissionBackgroundVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // A null model or value gives false, so the switch is then disabled.
            this.swEnabled.setEnabled(viewModelIsCommonUser);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // On the pass carrying 0x80 this runs before setListeners below, so the first checked
            // state is applied before mCallback7 is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swEnabled, viewModelSendCoordinatesSettingEnabled);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener is set only on a 0x80 pass. With a null InverseBindingListener, the
            // checked state reaches the model only through onSettingChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swEnabled, mCallback7, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.dorreto.monimobile.viewmodel.settings.VMSettingsSendCoordinates viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id and button are not consulted because mCallback7 is the only callback.
        // Without a view model the change is dropped; otherwise the new checked state goes to
        // onSettingChanged with true as its second argument.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSettingChanged(callbackArg_1, true);
        }
    }
}
