/*
 * Keeps the service-order details screen in step with a VMServiceOrderDetails view model. It
 * watches ten of the model's LiveData values and pushes their current values into the text and
 * visibility of the bound views. Setting the view model, or a change in a watched value, only ORs
 * a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock and refreshes only the views whose mask overlaps them. Bits 0 to 9 stand
 * for the ten LiveData slots, bit 10 for the view model and bit 11 for a full refresh, and every
 * mask in executeBindings includes bits 10 and 11. Higher bits exist only in the local copy during
 * one pass, where they record which side of a condition was taken.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fills the view fields of its abstract parent from the mapped view array and wires the view-model
 * variable; the mViewModel field it assigns comes from that parent, and its only own mutable state
 * is mDirtyFlags.
 */
public class FragmentUiserviceOrderDetailsBindingImpl extends FragmentUiserviceOrderDetailsBinding {

    /**
     * Null means the layout has no included sub-layouts to map, and it is passed unchanged to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, for views that are looked up by
     * id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 through 34 are filled by id from this table; slots 0 to 11 are filled by
        // mapBindings from the views' binding tags, which are the twelve views whose tags the
        // constructor later clears.
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ServiceOrderViewerBase, 12);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clServiceOrder, 13);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvDateTimeTitle, 14);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvClaimantTitle, 15);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSituationTitle, 16);
        // This line refers to R under com.dorreto.MoniMobile, while every other line uses
        // com.dorreto.monimobile.
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.mlSituation, 17);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clSituation, 18);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.gdSituationMinHeight, 19);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSituationBottomLimit, 20);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivSituationShadow, 21);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSectorTitle, 22);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.mlSector, 23);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clSector, 24);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.gdSectorMinHeight, 25);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSectorBottomLimit, 26);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivSectorShadow, 27);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvUsersTitle, 28);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.mlUser, 29);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clUser, 30);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.gdUserMinHeight, 31);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvUserBottomLimit, 32);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivUserShadow, 33);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvEventsTitle, 34);
    }

    /**
     * mapBindings walks the view tree under root into a 35-element array, one past the highest
     * slot 34 used here, and the private constructor takes it from there.
     */
    public FragmentUiserviceOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the parent field in the matching argument position, so
     * argument order and slot numbers must stay aligned with the parent constructor and
     * sViewsWithIds; a mismatch throws ClassCastException or binds the wrong view. The 10 is the
     * number of observable local fields, slots 0 to 9, which onFieldChange and
     * updateLiveDataRegistration use.
     */
    private FragmentUiserviceOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[23]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[17]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[29]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 11, now that each view
        // is held in a field.
        this.ivExpandSector.setTag(null);
        this.ivExpandSituation.setTag(null);
        this.ivExpandUser.setTag(null);
        this.pbServiceOrderEvents.setTag(null);
        this.rvEvents.setTag(null);
        this.svServiceOrder.setTag(null);
        this.tvClaimant.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvEventEmpty.setTag(null);
        this.tvSector.setTag(null);
        this.tvSituation.setTag(null);
        this.tvUser.setTag(null);
        // Stores this binding on the root view so that a later lookup or bind on the same view can
        // find it.
        setRootTag(root);
        // Queues the first full binding pass; until it runs the views show only what the layout
        // file gives them.
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than ORing it, which drops other pending bits; no view update is lost
     * because every mask in executeBindings contains 0x800.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800l;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning executeBindings still has work queued.
     */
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
     * 21 is the id of the viewModel variable; any other id returns false and changes nothing, and
     * a non-null value of another class for id 21 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, sets bit 10 under the lock, then notifies listeners of property 21 and
     * schedules a rebind. The new model's LiveData are read and registered only in
     * executeBindings, so the old model's LiveData stay observed until that pass runs.
     */
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderDetails ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400l;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, in order 0
     * expandUsers, 1 executingEvent, 2 sectors, 3 users, 4 claimant, 5 expandSectors, 6 events, 7
     * expandSituation, 8 situationNote and 9 dateTime. The return value tells the caller whether a
     * rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpandUsers((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelExecutingEvent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSectors((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUsers((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelClaimant((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelExpandSectors((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelEvents((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.serviceorder.ServiceOrderEvent>>) object, fieldId);
            case 7 :
                return onChangeViewModelExpandSituation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelSituationNote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDateTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the ten handlers sets bit 1 << slot when fieldId is 0, the id a LiveData change
     * reports, and ignores any other fieldId; for example, claimant in slot 4 sets 0x10.
     */
    private boolean onChangeViewModelExpandUsers(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpandUsers, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 appears in two masks, the progress bar's 0xc02 and the empty-events text's 0xc42, so
     * a change here can refresh both.
     */
    private boolean onChangeViewModelExecutingEvent(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecutingEvent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSectors(androidx.lifecycle.LiveData<java.lang.String> ViewModelSectors, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUsers(androidx.lifecycle.LiveData<java.lang.String> ViewModelUsers, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelClaimant(androidx.lifecycle.LiveData<java.lang.String> ViewModelClaimant, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelExpandSectors(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpandSectors, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20l;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 drives the event list through mask 0xc40 and the empty-events text through mask
     * 0xc42.
     */
    private boolean onChangeViewModelEvents(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.serviceorder.ServiceOrderEvent>> ViewModelEvents, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelExpandSituation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpandSituation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSituationNote(androidx.lifecycle.LiveData<java.lang.String> ViewModelSituationNote, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDateTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in three phases: read and derive values for each dirty group, then work out the
     * empty-events visibility from values of two groups, and only then write to the views, so
     * every write sees values from the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during the pass sets
        // fresh bits for a later pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass even if setViewModel runs in the
        // middle of it.
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderDetails viewModel = mViewModel;
        int viewModelExpandUsersToIntVisibilityVISIBLEInvisible = 0;
        java.lang.Boolean viewModelExpandUsersValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecutingEvent = null;
        java.lang.String viewModelSectorsValue = null;
        int viewModelExpandSectorsToIntVisibilityVISIBLEInvisible = 0;
        int viewModelEventsSize = 0;
        int viewModelExpandSituationToIntVisibilityVISIBLEInvisible = 0;
        java.lang.String viewModelSituationNoteValue = null;
        int tvEventEmptyVisibility = 0;
        java.lang.String viewModelDateTimeValue = null;
        java.lang.String viewModelUsersValue = null;
        boolean viewModelEventsSizeEqualsInt0 = false;
        int viewModelEventsSizeInt0ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelClaimantValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExpandSituation = null;
        java.lang.Boolean viewModelExpandSituationValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSectors = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExpandUsers = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUsers = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelClaimant = null;
        java.lang.Boolean viewModelExecutingEventValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExpandSectors = null;
        java.lang.Boolean viewModelExpandSectorsValue = null;
        java.util.List<com.dorreto.monimobile.model.serviceorder.ServiceOrderEvent> viewModelEventsValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.serviceorder.ServiceOrderEvent>> viewModelEvents = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSituationNote = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateTime = null;
        java.lang.Boolean viewModelExecutingEventValue1 = null;
        int viewModelExecutingEventViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelEventsValueJavaLangObjectNull = false;
        boolean viewModelEventsSizeEqualsInt0ViewModelEventsValueJavaLangObjectNull = false;
        int viewModelExecutingEventViewINVISIBLEViewVISIBLE = 0;

        // 0xfff covers bits 0 to 11, the only bits mDirtyFlags can carry into a pass.
        if ((dirtyFlags & 0xfffl) != 0) {


            // Mask 0xc01 is bit 0 plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0xc01l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expandUsers
                        viewModelExpandUsers = viewModel.getExpandUsers();
                    }
                    // Registering slot 0 with the current LiveData, which is null when there is no
                    // view model, makes later changes come back through onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, viewModelExpandUsers);


                    if (viewModelExpandUsers != null) {
                        // read viewModel.expandUsers.getValue()
                        viewModelExpandUsersValue = viewModelExpandUsers.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset value makes the expand icon INVISIBLE, keeping its space in the
                    // layout.
                    boolean viewModelExpandUsersUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandUsersValue);
                // The branch taken is recorded in bit 15 or 14 of the local copy only; nothing
                // reads these two bits later in the pass.
                if((dirtyFlags & 0xc01l) != 0) {
                    if(viewModelExpandUsersUnboxed) {
                            dirtyFlags |= 0x8000l;
                    }
                    else {
                            dirtyFlags |= 0x4000l;
                    }
                }
                    viewModelExpandUsersToIntVisibilityVISIBLEInvisible = viewModelExpandUsersUnboxed ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // Mask 0xc02 is for the progress bar; the empty-events text also needs this value, but
            // it is read again further down when only the events bit is dirty.
            if ((dirtyFlags & 0xc02l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.executingEvent
                        viewModelExecutingEvent = viewModel.getExecutingEvent();
                    }
                    updateLiveDataRegistration(1, viewModelExecutingEvent);


                    if (viewModelExecutingEvent != null) {
                        // read viewModel.executingEvent.getValue()
                        viewModelExecutingEventValue1 = viewModelExecutingEvent.getValue();
                    }
                    // A null executingEvent value unboxes to false, which shows the progress bar
                    // as INVISIBLE.
                    viewModelExecutingEventValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingEventValue1);
                if((dirtyFlags & 0x20000l) != 0) {
                    if(viewModelExecutingEventValue) {
                            dirtyFlags |= 0x200000l;
                    }
                    else {
                            dirtyFlags |= 0x100000l;
                    }
                }
                if((dirtyFlags & 0xc02l) != 0) {
                    if(viewModelExecutingEventValue) {
                            dirtyFlags |= 0x2000000l;
                    }
                    else {
                            dirtyFlags |= 0x1000000l;
                    }
                }


                    // read viewModel.executingEvent.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelExecutingEventViewVISIBLEViewINVISIBLE = (viewModelExecutingEventValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // Strings such as sectors are passed on as they are, so a missing view model or unset
            // value reaches the TextView as null.
            if ((dirtyFlags & 0xc04l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sectors
                        viewModelSectors = viewModel.getSectors();
                    }
                    updateLiveDataRegistration(2, viewModelSectors);


                    if (viewModelSectors != null) {
                        // read viewModel.sectors.getValue()
                        viewModelSectorsValue = viewModelSectors.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.users
                        viewModelUsers = viewModel.getUsers();
                    }
                    updateLiveDataRegistration(3, viewModelUsers);


                    if (viewModelUsers != null) {
                        // read viewModel.users.getValue()
                        viewModelUsersValue = viewModelUsers.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.claimant
                        viewModelClaimant = viewModel.getClaimant();
                    }
                    updateLiveDataRegistration(4, viewModelClaimant);


                    if (viewModelClaimant != null) {
                        // read viewModel.claimant.getValue()
                        viewModelClaimantValue = viewModelClaimant.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expandSectors
                        viewModelExpandSectors = viewModel.getExpandSectors();
                    }
                    updateLiveDataRegistration(5, viewModelExpandSectors);


                    if (viewModelExpandSectors != null) {
                        // read viewModel.expandSectors.getValue()
                        viewModelExpandSectorsValue = viewModelExpandSectors.getValue();
                    }


                    boolean viewModelExpandSectorsUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandSectorsValue);
                if((dirtyFlags & 0xc20l) != 0) {
                    if(viewModelExpandSectorsUnboxed) {
                            dirtyFlags |= 0x80000l;
                    }
                    else {
                            dirtyFlags |= 0x40000l;
                    }
                }
                    viewModelExpandSectorsToIntVisibilityVISIBLEInvisible = viewModelExpandSectorsUnboxed ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // This block's mask includes the executingEvent bit 0x2 as well as 0x40, because the
            // empty-events result computed from it must be redone when either value changes.
            if ((dirtyFlags & 0xc42l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.events
                        viewModelEvents = viewModel.getEvents();
                    }
                    updateLiveDataRegistration(6, viewModelEvents);


                    if (viewModelEvents != null) {
                        // read viewModel.events.getValue()
                        viewModelEventsValue = viewModelEvents.getValue();
                    }


                    // A null list counts as size 0, so a null list and an empty list lead to the
                    // same visibilities.
                    viewModelEventsSize = androidx.databinding.ViewDataBinding.safeUnbox((viewModelEventsValue != null) ? viewModelEventsValue.size() : 0);


                    // read viewModel.events.size() > 0
                    boolean viewModelEventsSizeInt0 = (viewModelEventsSize) > (0);
                // Records in bit 23 or 22 whether the list has at least one event.
                if((dirtyFlags & 0xc40l) != 0) {
                    if(viewModelEventsSizeInt0) {
                            dirtyFlags |= 0x800000l;
                    }
                    else {
                            dirtyFlags |= 0x400000l;
                    }
                }


                    // read (viewModel.events.size() > 0) ? View.VISIBLE : View.GONE
                    viewModelEventsSizeInt0ViewVISIBLEViewGONE = (viewModelEventsSizeInt0) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.events.size() == 0
                    viewModelEventsSizeEqualsInt0 = viewModelEventsSize == 0;
                // Bit 27 marks a size of 0, and bit 26 marks a non-zero size; bit 26 is what gates
                // the null test below.
                if((dirtyFlags & 0xc42l) != 0) {
                    if(viewModelEventsSizeEqualsInt0) {
                            dirtyFlags |= 0x8000000l;
                    }
                    else {
                            dirtyFlags |= 0x4000000l;
                    }
                }
            }
            // Mask 0xc80; the situation expand icon follows the same false-means-INVISIBLE rule as
            // the users icon.
            if ((dirtyFlags & 0xc80l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expandSituation
                        viewModelExpandSituation = viewModel.getExpandSituation();
                    }
                    updateLiveDataRegistration(7, viewModelExpandSituation);


                    if (viewModelExpandSituation != null) {
                        // read viewModel.expandSituation.getValue()
                        viewModelExpandSituationValue = viewModelExpandSituation.getValue();
                    }


                    boolean viewModelExpandSituationUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandSituationValue);
                if((dirtyFlags & 0xc80l) != 0) {
                    if(viewModelExpandSituationUnboxed) {
                            dirtyFlags |= 0x2000l;
                    }
                    else {
                            dirtyFlags |= 0x1000l;
                    }
                }
                    viewModelExpandSituationToIntVisibilityVISIBLEInvisible = viewModelExpandSituationUnboxed ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // Mask 0xd00 is bit 8 plus bits 10 and 11.
            if ((dirtyFlags & 0xd00l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.situationNote
                        viewModelSituationNote = viewModel.getSituationNote();
                    }
                    updateLiveDataRegistration(8, viewModelSituationNote);


                    if (viewModelSituationNote != null) {
                        // read viewModel.situationNote.getValue()
                        viewModelSituationNoteValue = viewModelSituationNote.getValue();
                    }
            }
            // Mask 0xe00 is bit 9 plus bits 10 and 11.
            if ((dirtyFlags & 0xe00l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateTime
                        viewModelDateTime = viewModel.getDateTime();
                    }
                    updateLiveDataRegistration(9, viewModelDateTime);


                    if (viewModelDateTime != null) {
                        // read viewModel.dateTime.getValue()
                        viewModelDateTimeValue = viewModelDateTime.getValue();
                    }
            }
        }

        // Runs only when the size was non-zero, the one case in which the size test alone did not
        // settle the combined result.
        if((dirtyFlags & 0x4000000l) != 0) {

                // read viewModel.events.getValue() == null
                viewModelEventsValueJavaLangObjectNull = (viewModelEventsValue) == (null);
        }
        // The combined result is true for a null or empty list. It sets bit 17 when true and bit
        // 16 when false, and bit 17 alone decides whether executingEvent is consulted. For
        // example, a list of 3 events gives false and bit 16, so the empty text goes INVISIBLE
        // without reading executingEvent.
        if((dirtyFlags & 0xc42l) != 0) {

                // read (viewModel.events.size() == 0) ? true : (viewModel.events.getValue() == null)
                viewModelEventsSizeEqualsInt0ViewModelEventsValueJavaLangObjectNull = ((viewModelEventsSizeEqualsInt0) ? (true) : (viewModelEventsValueJavaLangObjectNull));
            if(viewModelEventsSizeEqualsInt0ViewModelEventsValueJavaLangObjectNull) {
                    dirtyFlags |= 0x20000l;
            }
            else {
                    dirtyFlags |= 0x10000l;
            }
        }
        // The progress-bar block runs only for mask 0xc02, so when just the events bit 0x40
        // changed, executingEvent has not been read in this pass; it is read and registered in
        // slot 1 here instead.
        if((dirtyFlags & 0x20000l) != 0) {

                if (viewModel != null) {
                    // read viewModel.executingEvent
                    viewModelExecutingEvent = viewModel.getExecutingEvent();
                }
                updateLiveDataRegistration(1, viewModelExecutingEvent);


                if (viewModelExecutingEvent != null) {
                    // read viewModel.executingEvent.getValue()
                    viewModelExecutingEventValue1 = viewModelExecutingEvent.getValue();
                }
                // As above, null unboxes to false, which lets the empty text show.
                viewModelExecutingEventValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingEventValue1);
            if((dirtyFlags & 0x20000l) != 0) {
                if(viewModelExecutingEventValue) {
                        dirtyFlags |= 0x200000l;
                }
                else {
                        dirtyFlags |= 0x100000l;
                }
            }
            if((dirtyFlags & 0xc02l) != 0) {
                if(viewModelExecutingEventValue) {
                        dirtyFlags |= 0x2000000l;
                }
                else {
                        dirtyFlags |= 0x1000000l;
                }
            }


                // read viewModel.executingEvent.getValue() ? View.INVISIBLE : View.VISIBLE
                viewModelExecutingEventViewINVISIBLEViewVISIBLE = (viewModelExecutingEventValue) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // Worked cases: an empty list with executingEvent true gives INVISIBLE, an empty list with
        // executingEvent false gives VISIBLE, and any non-empty list gives INVISIBLE.
        if((dirtyFlags & 0xc42l) != 0) {

                // the empty-list text only shows while no event is executing
                tvEventEmptyVisibility = ((viewModelEventsSizeEqualsInt0ViewModelEventsValueJavaLangObjectNull) ? (viewModelExecutingEventViewINVISIBLEViewVISIBLE) : (android.view.View.INVISIBLE));
        }
        // Each view is written only when its own mask overlaps this pass's bits; the progress bar
        // is VISIBLE while an event is executing and INVISIBLE otherwise.
        if ((dirtyFlags & 0xc02l) != 0) {

            this.pbServiceOrderEvents.setVisibility(viewModelExecutingEventViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc40l) != 0) {

            // GONE, not INVISIBLE, so an empty or null list takes no space; one or more events
            // make it VISIBLE.
            this.rvEvents.setVisibility(viewModelEventsSizeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc20l) != 0) {

            this.ivExpandSector.setVisibility(viewModelExpandSectorsToIntVisibilityVISIBLEInvisible);
        }
        if ((dirtyFlags & 0xc80l) != 0) {

            this.ivExpandSituation.setVisibility(viewModelExpandSituationToIntVisibilityVISIBLEInvisible);
        }
        if ((dirtyFlags & 0xc01l) != 0) {

            this.ivExpandUser.setVisibility(viewModelExpandUsersToIntVisibilityVISIBLEInvisible);
        }
        // Each TextView receives the raw string of its LiveData, which is null when there is no
        // view model or no value.
        if ((dirtyFlags & 0xc10l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClaimant, viewModelClaimantValue);
        }
        if ((dirtyFlags & 0xe00l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, viewModelDateTimeValue);
        }
        if ((dirtyFlags & 0xc42l) != 0) {

            // Mask 0xc42 matches the block that computed this value, so the text is rewritten
            // whenever the events or executingEvent bit is set.
            this.tvEventEmpty.setVisibility(tvEventEmptyVisibility);
        }
        if ((dirtyFlags & 0xc04l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSector, viewModelSectorsValue);
        }
        if ((dirtyFlags & 0xd00l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSituation, viewModelSituationNoteValue);
        }
        if ((dirtyFlags & 0xc08l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, viewModelUsersValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1l): viewModel.expandUsers
        flag 1 (0x2l): viewModel.executingEvent
        flag 2 (0x4l): viewModel.sectors
        flag 3 (0x8l): viewModel.users
        flag 4 (0x10l): viewModel.claimant
        flag 5 (0x20l): viewModel.expandSectors
        flag 6 (0x40l): viewModel.events
        flag 7 (0x80l): viewModel.expandSituation
        flag 8 (0x100l): viewModel.situationNote
        flag 9 (0x200l): viewModel.dateTime
        flag 10 (0x400l): viewModel
        flag 11 (0x800l): null
        flag 12 (0x1000l): (viewModel.expandSituation) ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000l): (viewModel.expandSituation) ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000l): (viewModel.expandUsers) ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000l): (viewModel.expandUsers) ? View.VISIBLE : View.INVISIBLE
        flag 16 (0x10000l): ((viewModel.events.size() == 0) || (viewModel.events == null)) ? (viewModel.executingEvent.getValue() ? View.INVISIBLE : View.VISIBLE) : View.INVISIBLE
        flag 17 (0x20000l): ((viewModel.events.size() == 0) || (viewModel.events == null)) ? (viewModel.executingEvent.getValue() ? View.INVISIBLE : View.VISIBLE) : View.INVISIBLE
        flag 18 (0x40000l): (viewModel.expandSectors) ? View.VISIBLE : View.INVISIBLE
        flag 19 (0x80000l): (viewModel.expandSectors) ? View.VISIBLE : View.INVISIBLE
        flag 20 (0x100000l): viewModel.executingEvent.getValue() ? View.INVISIBLE : View.VISIBLE
        flag 21 (0x200000l): viewModel.executingEvent.getValue() ? View.INVISIBLE : View.VISIBLE
        flag 22 (0x400000l): (viewModel.events.size() > 0) ? View.VISIBLE : View.GONE
        flag 23 (0x800000l): (viewModel.events.size() > 0) ? View.VISIBLE : View.GONE
        flag 24 (0x1000000l): viewModel.executingEvent.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 25 (0x2000000l): viewModel.executingEvent.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 26 (0x4000000l): (viewModel.events.size() == 0) ? true : (viewModel.events == null)
        flag 27 (0x8000000l): (viewModel.events.size() == 0) ? true : (viewModel.events == null)
    flag mapping end*/
}
