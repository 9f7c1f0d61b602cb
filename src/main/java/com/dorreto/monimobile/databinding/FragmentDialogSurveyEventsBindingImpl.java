/*
 * Binds the survey-events dialog layout to a VMSurveysEvents view model, turning its loading,
 * refreshing, connectionLost and events LiveData into view state. Setters and LiveData observers
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock, then updates only the views whose inputs changed. A second set of
 * bits exists only in the local copy during one pass and records which way each boolean test went,
 * so later blocks read only the LiveData they still need. The included top bar binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// @formatter:off
@SuppressWarnings("unchecked")
public class FragmentDialogSurveyEventsBindingImpl extends FragmentDialogSurveyEventsBinding  {

    /**
     * Describes the single included layout: slot 4 of the bindings array, under the root in slot
     * 0, is bound as a top_bar layout, which is how tbSurveyEvents becomes a TopBarBinding rather
     * than a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 matches the size of the bindings array passed to mapBindings, which holds slots 0
        // through 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {4},
            new int[] {com.dorreto.monimobile.R.layout.top_bar});
        // These entries place views that are reachable only by id into slots 5 to 8 of the
        // bindings array, and the private constructor then casts them into the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clNotFound, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivWithOutEvents, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvWithOutEvents, 7);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.rvSurveyEvents, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;

    public FragmentDialogSurveyEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 9-slot array of views
        // that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSurveyEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local slots, matching ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange. The casts fix the slot order: 1 is the
        // SwipeRefreshLayout, 3 the ProgressBar, 4 the included top bar, and 5 to 8 the id-only
        // views.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.dorreto.monimobile.databinding.TopBarBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Slots 0 and 2 have no public field, so they are kept here; slot 2 receives the
        // visibility computed for the empty-list state.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.pbSurveysEvents.setTag(null);
        this.srSurveyEvents.setTag(null);
        // Registers the top bar as a contained binding, so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.tbSurveyEvents);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves only bit 0x40 set, so the first pass runs every block and also sets the top bar
        // title and back button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any other pending bits. This is harmless
                // because 0x40 lies inside every mask tested in executeBindings (0x77, 0x61, 0x64
                // and 0x40), so nothing is skipped on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, because its own views are not covered by this
        // object's flags.
        tbSurveyEvents.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit is still set here or if the top bar reports its own, so a
        // caller waiting on this binding also waits on the included one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbSurveyEvents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted, and it is routed to setViewModel; any other id leaves the
        // binding untouched and returns false.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.survey.VMSurveysEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.survey.VMSurveysEvents ViewModel) {
        // The field is stored before the bit is set, so the pass triggered by requestRebind reads
        // the new view model through mViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in the 0x77, 0x61 and 0x64 masks, so a new view model re-reads loading,
            // refreshing and events and re-registers their observers. The top bar title is not
            // touched, because it is gated on 0x40 alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to the included top bar, so its LiveData bindings observe under
        // the same lifecycle as this one.
        tbSurveyEvents.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 is loading, 1 connectionLost, 2 refreshing and 4 events, while slot 3 is the top bar
        // binding. An id outside 0 to 4 returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelConnectionLost((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTbSurveyEvents((com.dorreto.monimobile.databinding.TopBarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelEvents((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.survey.SurveyEvent>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning true lets the base class schedule a
        // rebind, and any other fieldId is ignored. The handlers below follow the same pattern
        // with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectionLost(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelConnectionLost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbSurveyEvents(com.dorreto.monimobile.databinding.TopBarBinding TbSurveyEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is in none of the masks tested in executeBindings, so a change
                    // reported by the top bar only leads to a pass in which the top bar itself is
                    // executed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEvents(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.survey.SurveyEvent>> ViewModelEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 appears only in the 0x77 mask, so an events change alters only the
                    // visibility of the slot 2 view.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.survey.SurveyEvent>> viewModelEvents = null;
        com.dorreto.monimobile.viewmodel.survey.VMSurveysEvents viewModel = mViewModel;
        int viewModelLoadingViewVISIBLEViewModelLoadingViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConnectionLost = null;
        java.util.List<com.dorreto.monimobile.model.survey.SurveyEvent> viewModelEventsGetValue = null;
        int viewModelEventsIsEmptyViewModelBusyViewGONE = 0;
        int viewModelBusyViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEventsViewModelEventsGetValueIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionLostGetValue = false;
        boolean viewModelLoadingViewModelRefreshing = false;
        boolean viewModelLoadingViewModelRefreshingViewModelConnectionLost = false;

        // 0x77 covers every input that feeds a view here except the top bar bit 0x8: loading,
        // connectionLost, refreshing, events, the view model and a full invalidation.
        if ((dirtyFlags & 0x77L) != 0) {

            // 0x61 means loading, the view model or a full invalidation is flagged; the progress
            // bar visibility is recomputed only then.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering on slot 0 moves the observer to the current loading LiveData, or
                    // drops it when the view model or its LiveData is null, so later changes
                    // arrive through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x100L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Bits 0x10000 and 0x8000 record whether the progress bar takes its VISIBLE or its
                // INVISIBLE branch; they live only in the local copy of the flags.
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewModelLoadingViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x64 means refreshing, the view model or a full invalidation is flagged; the unboxed
            // value drives the swipe-to-refresh indicator.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    updateLiveDataRegistration(2, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.getValue()
                        viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            }


                // The events list is read on every pass that reaches this block, whichever bit
                // triggered it, because the empty-list test below decides which of the later
                // blocks run.
                if (viewModel != null) {
                    // read viewModel.events
                    viewModelEvents = viewModel.getEvents();
                }
                // Slot 4 registration makes a new list value come back as bit 0x10 through
                // onChangeViewModelEvents.
                updateLiveDataRegistration(4, viewModelEvents);


                // A null LiveData or a null list yields a null Boolean, which safeUnbox turns into
                // false. A missing list therefore counts as non-empty, and the slot 2 view is
                // hidden.
                if (viewModelEvents != null) {
                    // read viewModel.events.getValue()
                    viewModelEventsGetValue = viewModelEvents.getValue();
                }


                // read viewModel.events.getValue().isEmpty()
                androidxDatabindingViewDataBindingSafeUnboxViewModelEventsViewModelEventsGetValueIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEventsGetValue != null ? viewModelEventsGetValue.isEmpty() : (null));
            // 0x100 marks an empty list and 0x80 a non-empty one; only 0x100 enables the blocks
            // that work out whether the empty state is shown.
            if((dirtyFlags & 0x77L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelEventsViewModelEventsGetValueIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Loading is read again here because a pass triggered only by an events change (bit 0x10)
        // skips the 0x61 block above and would otherwise leave the loading value at false.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0x100L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // 0x800 means loading is false. Refreshing is read only then, because loading ||
        // refreshing needs the second operand only when the first is false.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                updateLiveDataRegistration(2, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.getValue()
                    viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
        }
        // Combines the values as loading || refreshing. For example, loading false and refreshing
        // true gives true and sets 0x400, so connectionLost is not read in this pass.
        if ((dirtyFlags & 0x100L) != 0) {

                // read viewModel.loading.getValue() || viewModel.refreshing.getValue()
                viewModelLoadingViewModelRefreshing = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingValue));
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelLoadingViewModelRefreshing) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x200 means neither loading nor refreshing, which is the only case in which
        // connectionLost decides the result. Its LiveData is therefore read and registered on slot
        // 1 only then, and a null view model or LiveData unboxes to false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.connectionLost
                    viewModelConnectionLost = viewModel.getConnectionLost();
                }
                updateLiveDataRegistration(1, viewModelConnectionLost);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.connectionLost.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionLostGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConnectionLost != null ? viewModelConnectionLost.getValue() : null);
        }
        // Completes loading || refreshing || connectionLost; bits 0x4000 and 0x2000 record the
        // outcome.
        if ((dirtyFlags & 0x100L) != 0) {

                // read viewModel.loading.getValue() || viewModel.refreshing.getValue() || viewModel.connectionLost.getValue()
                viewModelLoadingViewModelRefreshingViewModelConnectionLost = ((viewModelLoadingViewModelRefreshing) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionLostGetValue));
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelLoadingViewModelRefreshingViewModelConnectionLost) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // Any of the three being true gives GONE, otherwise VISIBLE; this value is used
                // only when the list is empty.
                viewModelBusyViewGONEViewVISIBLE = ((viewModelLoadingViewModelRefreshingViewModelConnectionLost) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, an empty list with loading and refreshing false and connectionLost true
        // yields GONE, while the same list with all three false yields VISIBLE. A non-empty list
        // yields GONE without the busy value being consulted.
        if ((dirtyFlags & 0x77L) != 0) {

                // the not-found view shows only for an empty list while nothing is loading, refreshing or offline
                viewModelEventsIsEmptyViewModelBusyViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEventsViewModelEventsGetValueIsEmpty) ? (viewModelBusyViewGONEViewVISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x77L) != 0) {

            this.mboundView2.setVisibility(viewModelEventsIsEmptyViewModelBusyViewGONE);
        }
        // INVISIBLE rather than GONE keeps the progress bar's layout space while it is hidden.
        if ((dirtyFlags & 0x61L) != 0) {

            this.pbSurveysEvents.setVisibility(viewModelLoadingViewVISIBLEViewModelLoadingViewINVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The swipe indicator mirrors refreshing directly; a null value unboxes to false and
            // stops the indicator.
            this.srSurveyEvents.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingValue);
        }
        // The title and back button are set only on a pass that follows invalidateAll, since 0x40
        // is the sole bit that enables this block. The title comes from the wd_survey_events
        // string of the root view's resources.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tbSurveyEvents.setTitle(getRoot().getResources().getString(com.dorreto.monimobile.R.string.wd_survey_events));
            this.tbSurveyEvents.setShowBackButton(true);
        }
        // Runs the included top bar's pending bindings on every pass, after this binding's own
        // views are updated.
        executeBindingsOn(tbSurveyEvents);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.connectionLost
        flag 2 (0x4L): viewModel.refreshing
        flag 3 (0x8L): tbSurveyEvents
        flag 4 (0x10L): viewModel.events
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): !viewModel.events.getValue().isEmpty()
        flag 8 (0x100L): viewModel.events.getValue().isEmpty()
        flag 9 (0x200L): !(viewModel.loading.getValue() || viewModel.refreshing.getValue())
        flag 10 (0x400L): viewModel.loading.getValue() || viewModel.refreshing.getValue()
        flag 11 (0x800L): !viewModel.loading.getValue()
        flag 12 (0x1000L): viewModel.loading.getValue()
        flag 13 (0x2000L): !(viewModel.loading.getValue() || viewModel.refreshing.getValue() || viewModel.connectionLost.getValue())
        flag 14 (0x4000L): viewModel.loading.getValue() || viewModel.refreshing.getValue() || viewModel.connectionLost.getValue()
        flag 15 (0x8000L): viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE, INVISIBLE branch
        flag 16 (0x10000L): viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE, VISIBLE branch
    flag mapping end*/
}
