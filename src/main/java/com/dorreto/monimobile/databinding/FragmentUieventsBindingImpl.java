/*
 * Keeps the events screen's views in step with two view models. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and ask for a rebind; executeBindings later takes and clears those
 * bits and rewrites just the views whose inputs changed. Bits 0x1 to 0x80 stand for observed slots
 * 0 to 7, 0x100 and 0x200 for the vmCustomer and viewModel variables, and 0x400 for a full
 * refresh. Higher bits record which side of each null, empty or boolean test was taken, so values
 * that depend on a test are read only when that side needs them.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

/**
 * Binding for the events fragment layout that implements the dirty-flag and rebind cycle over the
 * views handed up to the parent constructor.
 */
public class FragmentUieventsBindingImpl extends FragmentUieventsBinding  {

    /**
     * Null because mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found only by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 22 are filled through this map; slots 0 to 10 are not in it and are the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.btGPSOffByBackground, 12);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.barrierGpsOffButtons, 13);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvEvents, 14);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.dividerEvents, 15);
        sViewsWithIds.put(R.id.rvEvents, 16);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvMain, 17);
        sViewsWithIds.put(R.id.ibSettings, 18);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.dividerMain, 19);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.rvRelevantEvents, 20);
        sViewsWithIds.put(R.id.ivArrowLeft, 21);
        sViewsWithIds.put(R.id.ivArrowRight, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * mboundView7, together with mboundView5, holds a view written by executeBindings that the
     * parent class has no field for, so this class keeps its own reference.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root view and fills a 23-element array, indices 0 to 22, which the
     * private constructor then reads by slot.
     */
    public FragmentUieventsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentUieventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, 0 to 7, that onFieldChange dispatches on. The casts
        // must follow the parent constructor's parameter order slot by slot.
        super(bindingComponent, root, 8
            , (android.widget.ProgressBar) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag on each view that executeBindings writes to, once the views have been
        // located.
        this.asyncProcess.setTag(null);
        this.btGPSOffByDisabled.setTag(null);
        this.btGPSOffByHardware.setTag(null);
        this.btGPSOffByPermission.setTag(null);
        this.eventNotConfigured.setTag(null);
        this.fragmentEvents.setTag(null);
        this.ivWithoutAccount.setTag(null);
        // Slot 5 has no parent field, so it is cast and kept here.
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.swRefresh.setTag(null);
        this.tvWithoutAccount.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // Forces the first executeBindings to compute and write every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 alone already makes every input mask in
                // executeBindings match (0x7ff, 0x601 to 0x644 and 0x7b4 all contain it).
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 25 and 21 are the numeric variable ids this binding recognises; any other id is
        // reported as not handled.
        boolean variableSet = true;
        // 25: vmCustomer, 21: viewModel
        if (25 == variableId) {
            setVmCustomer((com.dorreto.monimobile.viewmodel.customer.VMCustomer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.events.VMEvents) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmCustomer(@Nullable com.dorreto.monimobile.viewmodel.customer.VMCustomer VmCustomer) {
        // The field is stored before the dirty bit is set, because executeBindings reads
        // mVmCustomer. Bit 0x100 only appears in masks 0x7b4 and 0x7b0, so a new vmCustomer
        // recomputes just the selected-customer test and the no-account text.
        this.mVmCustomer = VmCustomer;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.events.VMEvents ViewModel) {
        // Bit 0x200 is part of every input mask, so replacing the view model recomputes and
        // re-registers all its LiveData. It uses OR, so other pending bits are kept.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings. An unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPermissionLocation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHasHardware((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedCustomer((androidx.lifecycle.LiveData<com.dorreto.monimobile.model.event.EventCustomer>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedCustomerGetValue((com.dorreto.monimobile.model.event.EventCustomer) object, fieldId);
            case 6 :
                return onChangeViewModelMainEvents((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.holder.EventHolder>>) object, fieldId);
            case 7 :
                return onChangeVmCustomerHasSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocationEnabled, int fieldId) {
        // Only field id 0, a change of the whole value, marks slot 0 dirty. The true result asks
        // the caller for a rebind, which reruns only the mask 0x601 block for btGPSOffByDisabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only mask 0x602 among the view writes, so a permission change rewrites
     * btGPSOffByPermission alone.
     */
    private boolean onChangeViewModelPermissionLocation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPermissionLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches 0x604, 0x634, 0x644 and 0x7b4. A change in executing therefore updates the
     * progress bar, the no-account hint visibility and the empty-events placeholder, and re-reads
     * the selected customer.
     */
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only mask 0x608, so only btGPSOffByHardware is rewritten.
     */
    private boolean onChangeViewModelHasHardware(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasHardware, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls inside 0x7b4, 0x634, 0x7b0 and 0x630. A new selected-customer LiveData value
     * updates the hint visibility, the hint text and mboundView5.
     */
    private boolean onChangeViewModelSelectedCustomer(androidx.lifecycle.LiveData<com.dorreto.monimobile.model.event.EventCustomer> ViewModelSelectedCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 observes the EventCustomer object itself. A change it reports sets 0x20, which
     * reaches the same masks as 0x10 even when the LiveData still holds the same instance.
     */
    private boolean onChangeViewModelSelectedCustomerGetValue(com.dorreto.monimobile.model.event.EventCustomer ViewModelSelectedCustomerGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 matches only mask 0x644, the two empty-events placeholder views.
     */
    private boolean onChangeViewModelMainEvents(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.holder.EventHolder>> ViewModelMainEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is in masks 0x7b4 and 0x7b0, so a hasSelected change can alter only the no-account
     * text.
     */
    private boolean onChangeVmCustomerHasSelected(androidx.lifecycle.LiveData<java.lang.Boolean> VmCustomerHasSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedCustomerGetValueTextViewAndroidStringPhCustomerPleaseSelectAccountViewModelSelectedCustomerGetValueTextViewAndroidStringPhEventsNotConfigured = null;
        java.lang.String vmCustomerHasSelectedText = null;
        androidx.lifecycle.LiveData<com.dorreto.monimobile.model.event.EventCustomer> viewModelSelectedCustomer = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPermissionLocation = null;
        com.dorreto.monimobile.viewmodel.customer.VMCustomer vmCustomer = mVmCustomer;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLocationEnabled = null;
        int viewModelLocationEnabledViewGONEViewViewMOREVISIBLEUnsignedInt = 0;
        java.lang.Boolean viewModelExecutingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting = null;
        int viewModelMainEventsSizeViewGONEViewViewMOREVISIBLEUnsignedInt = 0;
        int viewModelHasHardwareViewGONEViewViewMOREVISIBLEUnsignedInt = 0;
        int viewModelPermissionLocationViewGONEViewViewMOREVISIBLEUnsignedInt = 0;
        int viewModelExecutingGetValueViewINVISIBLEViewVISIBLEInt1 = 0;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.holder.EventHolder>> viewModelMainEvents = null;
        java.util.List<com.dorreto.monimobile.holder.EventHolder> viewModelMainEventsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasHardware = null;
        boolean viewModelMainEventsSizeInt0 = false;
        com.dorreto.monimobile.viewmodel.events.VMEvents viewModel = mViewModel;
        int viewModelExecutingViewGONEViewVISIBLEBooleanFalse = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmCustomerHasSelected = null;
        com.dorreto.monimobile.model.event.EventCustomer viewModelSelectedCustomerGetValue = null;
        boolean viewModelSelectedCustomerGetValueJavaLangObjectNull = false;
        int viewModelSelectedCustomerGetValueViewINVISIBLEViewVISIBLEInt = 0;
        int withoutAccountVisibility = 0;
        java.lang.Boolean vmCustomerHasSelectedGetValue = null;

        // 0x7ff covers all eleven input bits. Branch bits cannot be set yet, because they are only
        // ever set on the local copy below.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationEnabled
                        viewModelLocationEnabled = viewModel.getLocationEnabled();
                    }
                    // Re-registering each pass points slot 0 at the current view model's LiveData.
                    // With no view model the slot gets null, so nothing stale is observed.
                    updateLiveDataRegistration(0, viewModelLocationEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.locationEnabled.getValue())
                    boolean viewModelLocationEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationEnabled != null ? viewModelLocationEnabled.getValue() : null);
                // safeUnbox turns a missing view model or a null value into false, so
                // btGPSOffByDisabled is VISIBLE unless location is known to be enabled, when it
                // becomes GONE.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelLocationEnabledGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.locationEnabled.getValue()) ? View.GONE : View.VISIBLE
                    viewModelLocationEnabledViewGONEViewViewMOREVISIBLEUnsignedInt = ((viewModelLocationEnabledGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.permissionLocation
                        viewModelPermissionLocation = viewModel.getPermissionLocation();
                    }
                    // Slot 1 follows the current permission LiveData. As with location, a null
                    // value counts as false, so btGPSOffByPermission stays VISIBLE until
                    // permission is true.
                    updateLiveDataRegistration(1, viewModelPermissionLocation);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.permissionLocation.getValue())
                    boolean viewModelPermissionLocationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPermissionLocation != null ? viewModelPermissionLocation.getValue() : null);
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelPermissionLocationGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.permissionLocation.getValue()) ? View.GONE : View.VISIBLE
                    viewModelPermissionLocationViewGONEViewViewMOREVISIBLEUnsignedInt = ((viewModelPermissionLocationGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Example: executing true gives VISIBLE for asyncProcess. False or null gives
            // INVISIBLE, which hides the progress bar while keeping its space in the layout.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.executing
                        viewModelExecuting = viewModel.getExecuting();
                    }
                    updateLiveDataRegistration(2, viewModelExecuting);


                    if (viewModelExecuting != null) {
                        // read viewModel.executing.getValue()
                        viewModelExecutingGetValue = viewModelExecuting.getValue();
                    }
                if((dirtyFlags & 0x604L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingGetValue)) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x4001000L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingGetValue)) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelExecutingGetValueViewINVISIBLEViewVISIBLEInt1 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasHardware
                        viewModelHasHardware = viewModel.getHasHardware();
                    }
                    // Slot 3 follows hasHardware. True hides btGPSOffByHardware (GONE); false or
                    // null shows it.
                    updateLiveDataRegistration(3, viewModelHasHardware);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasHardware.getValue())
                    boolean viewModelHasHardwareGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasHardware != null ? viewModelHasHardware.getValue() : null);
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelHasHardwareGetValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasHardware.getValue()) ? View.GONE : View.VISIBLE
                    viewModelHasHardwareViewGONEViewViewMOREVISIBLEUnsignedInt = ((viewModelHasHardwareGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x7b4 is the union of the three masks that use the null test below (0x634, 0x7b0,
            // 0x630), so the customer is re-read whenever any of those results may change.
            if ((dirtyFlags & 0x7b4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedCustomer
                        viewModelSelectedCustomer = viewModel.getSelectedCustomer();
                    }
                    updateLiveDataRegistration(4, viewModelSelectedCustomer);


                    if (viewModelSelectedCustomer != null) {
                        // read viewModel.selectedCustomer.getValue()
                        viewModelSelectedCustomerGetValue = viewModelSelectedCustomer.getValue();
                    }
                    // Observing the customer value as well as its LiveData lets a change inside
                    // the object set bit 0x20.
                    updateRegistration(5, viewModelSelectedCustomerGetValue);


                    // read (viewModel.selectedCustomer.getValue()) == (null)
                    viewModelSelectedCustomerGetValueJavaLangObjectNull = (viewModelSelectedCustomerGetValue) == (null);
                // 0x1000 marks a missing customer for the hint-visibility path, and the block
                // guarded by 0x4001000 then reads executing. 0x800 marks a present customer, where
                // executing is not needed.
                if((dirtyFlags & 0x634L) != 0) {
                    if(viewModelSelectedCustomerGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // 0x40000 marks a missing customer for the text path and causes
                // vmCustomer.hasSelected to be read. With a customer selected the text ignores
                // vmCustomer, so hasSelected is neither read nor observed.
                if((dirtyFlags & 0x7b0L) != 0) {
                    if(viewModelSelectedCustomerGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x630L) != 0) {
                    if(viewModelSelectedCustomerGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read (viewModel.selectedCustomer.getValue()) == (null) ? View.INVISIBLE : View.VISIBLE
                    viewModelSelectedCustomerGetValueViewINVISIBLEViewVISIBLEInt = (viewModelSelectedCustomerGetValueJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            }
            // Mask 0x644 includes 0x4 because, when the list is empty, the placeholder's
            // visibility depends on executing.
            if ((dirtyFlags & 0x644L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainEvents
                        viewModelMainEvents = viewModel.getMainEvents();
                    }
                    updateLiveDataRegistration(6, viewModelMainEvents);


                    if (viewModelMainEvents != null) {
                        // read viewModel.mainEvents.getValue()
                        viewModelMainEventsGetValue = viewModelMainEvents.getValue();
                    }


                    // read (((viewModel.mainEvents.getValue()).size()) == (0)), a missing list counts as empty
                    viewModelMainEventsSizeInt0 = ((viewModelMainEventsGetValue != null ? viewModelMainEventsGetValue.size() : 0) == (0));
                // 0x4000000 (list empty) is one of the two bits that cause executing to be read
                // below. 0x2000000 means at least one event is present.
                if((dirtyFlags & 0x644L) != 0) {
                    if(viewModelMainEventsSizeInt0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
        }
        // Executing is read here only when a ternary needs it: a missing customer (0x1000) or an
        // empty list (0x4000000). Example: three events and a selected customer set neither bit,
        // so this block is skipped.
        if ((dirtyFlags & 0x4001000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.executing
                    viewModelExecuting = viewModel.getExecuting();
                }
                updateLiveDataRegistration(2, viewModelExecuting);


                if (viewModelExecuting != null) {
                    // read viewModel.executing.getValue()
                    viewModelExecutingGetValue = viewModelExecuting.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.getValue())
                boolean viewModelExecutingGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingGetValue);
            // The branch bits for executing are recorded again from this read, which may be the
            // first one in the pass when 0x604 did not match.
            if((dirtyFlags & 0x604L) != 0) {
                if(viewModelExecutingGetValueUnboxed) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x4001000L) != 0) {
                if(viewModelExecutingGetValueUnboxed) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.getValue()) ? View.GONE : View.VISIBLE
                viewModelExecutingViewGONEViewVISIBLEBooleanFalse = ((viewModelExecutingGetValueUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only when no customer is selected on the text path, the one case where the text
        // depends on vmCustomer.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (vmCustomer != null) {
                    // read vmCustomer.hasSelected
                    vmCustomerHasSelected = vmCustomer.getHasSelected();
                }
                // Slot 7 is re-pointed at the current vmCustomer's hasSelected; with no vmCustomer
                // it gets null.
                updateLiveDataRegistration(7, vmCustomerHasSelected);


                if (vmCustomerHasSelected != null) {
                    // read vmCustomer.hasSelected.getValue()
                    vmCustomerHasSelectedGetValue = vmCustomerHasSelected.getValue();
                }

                // hasSelected true selects ph_events_not_configured. False or null selects
                // ph_customer_please_select_account, with null unboxed to false.
                if((dirtyFlags & 0x40000L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(vmCustomerHasSelectedGetValue)) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // read (androidx.databinding.ViewDataBinding.safeUnbox(vmCustomer.hasSelected.getValue())) ? (@string/ph_events_not_configured) : (@string/ph_customer_please_select_account)
                vmCustomerHasSelectedText = ((androidx.databinding.ViewDataBinding.safeUnbox(vmCustomerHasSelectedGetValue)) ? (tvWithoutAccount.getResources().getString(com.dorreto.monimobile.R.string.ph_events_not_configured)) : (tvWithoutAccount.getResources().getString(com.dorreto.monimobile.R.string.ph_customer_please_select_account)));
        }
        // Example: no customer and executing false set 0x1000, and the executing block yields
        // VISIBLE, so ivWithoutAccount and tvWithoutAccount both show. With executing true both
        // are GONE.
        if ((dirtyFlags & 0x634L) != 0) {
                // without a selected customer the hint follows the executing state, otherwise it is hidden
                withoutAccountVisibility = (viewModelSelectedCustomerGetValueJavaLangObjectNull) ? (viewModelExecutingViewGONEViewVISIBLEBooleanFalse) : (android.view.View.GONE);
        }
        // Three outcomes: a selected customer gives ph_events_not_configured. No customer and
        // hasSelected true also gives it. No customer with hasSelected false or null gives
        // ph_customer_please_select_account.
        if ((dirtyFlags & 0x7b0L) != 0) {
                viewModelSelectedCustomerGetValueTextViewAndroidStringPhCustomerPleaseSelectAccountViewModelSelectedCustomerGetValueTextViewAndroidStringPhEventsNotConfigured = (viewModelSelectedCustomerGetValueJavaLangObjectNull) ? (vmCustomerHasSelectedText) : (tvWithoutAccount.getResources().getString(com.dorreto.monimobile.R.string.ph_events_not_configured));
        }
        // Example: a null mainEvents value counts as size 0. With executing false,
        // eventNotConfigured and mboundView7 become VISIBLE; with executing true they are GONE.
        if ((dirtyFlags & 0x644L) != 0) {
                // with no main events the placeholder follows the executing state, otherwise it is hidden
                viewModelMainEventsSizeViewGONEViewViewMOREVISIBLEUnsignedInt = (viewModelMainEventsSizeInt0) ? (viewModelExecutingViewGONEViewVISIBLEBooleanFalse) : (android.view.View.GONE);
        }

        // View writes come after all values are computed. Each is guarded by the same mask as its
        // value, so a view whose inputs did not change is not touched.
        if ((dirtyFlags & 0x644L) != 0) {

                    eventNotConfigured.setVisibility(viewModelMainEventsSizeViewGONEViewViewMOREVISIBLEUnsignedInt);
                    mboundView7.setVisibility(viewModelMainEventsSizeViewGONEViewViewMOREVISIBLEUnsignedInt);
        }
        // Only mask 0x604 rewrites the progress bar, so a change limited to customer or event bits
        // leaves it as it is.
        if ((dirtyFlags & 0x604L) != 0) {

                    asyncProcess.setVisibility(viewModelExecutingGetValueViewINVISIBLEViewVISIBLEInt1);
        }
        if ((dirtyFlags & 0x601L) != 0) {

                    btGPSOffByDisabled.setVisibility(viewModelLocationEnabledViewGONEViewViewMOREVISIBLEUnsignedInt);
        }
        if ((dirtyFlags & 0x608L) != 0) {

                    btGPSOffByHardware.setVisibility(viewModelHasHardwareViewGONEViewViewMOREVISIBLEUnsignedInt);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                    btGPSOffByPermission.setVisibility(viewModelPermissionLocationViewGONEViewViewMOREVISIBLEUnsignedInt);
        }
        // Both no-account views share one computed visibility and are always written together.
        if ((dirtyFlags & 0x634L) != 0) {

                    ivWithoutAccount.setVisibility(withoutAccountVisibility);
                    tvWithoutAccount.setVisibility(withoutAccountVisibility);
        }
        // mboundView5 is INVISIBLE without a selected customer and VISIBLE with one. The mask
        // leaves out executing and hasSelected because neither affects it.
        if ((dirtyFlags & 0x630L) != 0) {

                    mboundView5.setVisibility(viewModelSelectedCustomerGetValueViewINVISIBLEViewVISIBLEInt);
        }
        // TextViewBindingAdapter.setText skips the call when the new text equals the current one,
        // so unchanged text does not reset the view.
        if ((dirtyFlags & 0x7b0L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(tvWithoutAccount, viewModelSelectedCustomerGetValueTextViewAndroidStringPhCustomerPleaseSelectAccountViewModelSelectedCustomerGetValueTextViewAndroidStringPhEventsNotConfigured);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
