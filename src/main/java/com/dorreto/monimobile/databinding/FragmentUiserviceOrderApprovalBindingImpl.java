/*
 * Keeps a service-order approval screen in step with two view models. One model supplies customer,
 * technician, scheduling, sectors, users, notes, problems and authorization state as LiveData; the
 * other says whether photos exist. The constructor fills forty view slots, hands them to the
 * superclass and requests a first full bind. Setters and LiveData observers only record what
 * changed as bits in one shared long, under a lock, and ask for a rebind. executeBindings later
 * snapshots and clears those bits, re-reads only the affected LiveData, re-registers their
 * observers and writes text and visibility to the dependent views.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.MoniMobile.R;

/**
 * The view fields and the two variable fields used below come from the superclass. This subclass
 * fills the views, tracks which sources changed and pushes new values into them.
 */
public class FragmentUiserviceOrderApprovalBindingImpl extends FragmentUiserviceOrderApprovalBinding {

    /**
     * No included layouts are mapped. Every slot is therefore filled either from a view found by
     * index or from an entry in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource ids of views reached only by their id, each paired with the slot it takes in the
     * bindings array. The private constructor reads every slot back by the same number, so a slot
     * changed here must change there too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 17 entries take slots 23 through 39. Together with slots 0 to 22, which are filled
        // by index, they make up the 40 slots requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 23);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clMain, 24);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clServiceOrder, 25);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivStatusAuthorization, 26);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvNoteAuthorizationTitle, 27);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvStatusAuthorization, 28);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.brStatusOS, 29);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.brScheduling, 30);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivCustomer, 31);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.brCustomerApproval, 32);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.brTechnician, 33);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvNoteTitle, 34);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvProblems, 35);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.lvUsers, 36);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.lbSectors, 37);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvPhotos, 38);
        sViewsWithIds.put(R.id.rvPhotos, 39);
    }

    /**
     * Public entry point. mapBindings walks the root's view tree once and returns an Object array
     * with slots 0 through 39, which the private constructor casts into typed view fields.
     */
    public FragmentUiserviceOrderApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 40 is the highest slot in use, 39 for rvPhotos, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] is cast to the type the superclass expects at that position, so the
     * arguments must follow the superclass constructor's parameters one by one. If a slot held a
     * different view class than its cast, the cast would throw ClassCastException while the
     * binding is built.
     */
    private FragmentUiserviceOrderApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 passed here is the number of observed LiveData fields. It matches the local ids 0
        // to 18 handled in onFieldChange and used by every updateLiveDataRegistration call below.
        super(bindingComponent, root, 19
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[11]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            );
        // The 23 views here fill slots 0 to 22 and were located through tags. Their tags are
        // cleared once mapping is done; views found through sViewsWithIds keep their tags.
        this.clBanner.setTag(null);
        this.clPhotos.setTag(null);
        this.clSectors.setTag(null);
        this.clUsers.setTag(null);
        this.fbActions.setTag(null);
        this.ivExpandNote.setTag(null);
        this.ivExpandNoteAuthorization.setTag(null);
        this.ivScheduling.setTag(null);
        this.ivStatusOS.setTag(null);
        this.ivTechnician.setTag(null);
        this.mlNote.setTag(null);
        this.mlNoteAuthorization.setTag(null);
        this.pbProblems.setTag(null);
        this.rvProblems.setTag(null);
        this.svServiceOrderApproval.setTag(null);
        this.tvCustomer.setTag(null);
        this.tvNotes.setTag(null);
        this.tvNotesAuthorization.setTag(null);
        this.tvScheduling.setTag(null);
        this.tvSectors.setTag(null);
        this.tvStatusOS.setTag(null);
        this.tvTechnician.setTag(null);
        this.tvUsers.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Requests the first full pass right away, so the views get values before either variable
        // is set. With both variables still null, the guarded reads fall back to defaults. For
        // example, a missing problem list counts as size 0, which leaves rvProblems GONE.
        invalidateAll();
    }

    /**
     * Forces a complete refresh of every bound view on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x200000 is part of every mask tested below, except
                // the derived canAuthorize bit, so this one bit forces every read and every view
                // write. It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x200000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Tells callers whether views still lag the models, judged only by this binding's own flags;
     * with sIncludes null there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by a LiveData emission not yet
            // applied. Only executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 29 goes to the photo model setter and 21 to the viewer
     * model setter. Any other id returns false, telling the caller this layout has no such
     * variable. A value of the wrong class for a known id fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setVmServiceOrderPhotos((com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the photo model and marks only its group dirty. A null model is accepted;
     * executeBindings then treats withoutPhotos as false.
     */
    @Override
    public void setVmServiceOrderPhotos(@Nullable com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto VmServiceOrderPhotos) {
        this.mVmServiceOrderPhotos = VmServiceOrderPhotos;
        synchronized(this) {
            // Bit 0x80000 (flag 19) lies only in mask 0x288000. A new photo model therefore
            // re-reads withoutPhotos and clPhotos visibility and leaves every viewer-model view
            // untouched.
            mDirtyFlags |= 0x80000L;
        }
        // Notifies property-change callbacks registered on this binding that variable 29 changed,
        // then schedules the pass that reads the new model.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Stores the viewer model and marks its whole group dirty, so the old model's observers are
     * swapped for the new one's on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100000 (flag 20) is in 0x377fff and in every 0x30xxxx mask. Replacing the
            // model re-reads its 18 LiveData fields; the authorization situation is read only when
            // canAuthorizeServiceOrder is true.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the id it was registered under in
     * executeBindings, and each case sets the single dirty bit 1 << localFieldId. Returning true
     * asks for a rebind; an unknown id returns false. Example: id 13 (currentSituation) sets
     * 0x2000, which matches only mask 0x302000 and so updates ivStatusOS and tvStatusOS alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthorizationDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProblems((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.base.CodeDescription>>) object, fieldId);
            case 2 :
                return onChangeViewModelSectors((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTechnician((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAuthorizationSituation((androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.AuthorizationSituation>) object, fieldId);
            case 5 :
                return onChangeViewModelHasTechnician((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelHasNote((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelExecutingProblems((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCanAuthorizeServiceOrder((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelUsers((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelHasSectors((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelHasUsers((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelCurrentSituation((androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrder.Situation>) object, fieldId);
            case 14 :
                return onChangeViewModelScheduling((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmServiceOrderPhotosWithoutPhotos((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelHasScheduling((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelExpandNote((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelNote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The flag is set only for fieldId 0, the id LiveData emissions arrive with. The passed
     * LiveData itself is ignored because executeBindings re-reads its value.
     */
    private boolean onChangeViewModelAuthorizationDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelAuthorizationDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 decides only rvProblems visibility. The list's entries are not written to any view
     * in this class, only whether it has any.
     */
    private boolean onChangeViewModelProblems(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.base.CodeDescription>> ViewModelProblems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes tvSectors text only; tvSectors visibility follows hasSectors through bit
     * 0x800.
     */
    private boolean onChangeViewModelSectors(androidx.lifecycle.LiveData<java.lang.String> ViewModelSectors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechnician(androidx.lifecycle.LiveData<java.lang.String> ViewModelTechnician, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in mask 0x300210. A situation change therefore re-reads canAuthorizeServiceOrder
     * first and consults the situation again only if that value is true.
     */
    private boolean onChangeViewModelAuthorizationSituation(androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.AuthorizationSituation> ViewModelAuthorizationSituation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasTechnician(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasTechnician, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNote(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExecutingProblems(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecutingProblems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives tvCustomer text alone, through mask 0x300100.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 also feeds mask 0x300210. Switching this value from true to false hides fbActions
     * whatever the situation holds.
     */
    private boolean onChangeViewModelCanAuthorizeServiceOrder(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanAuthorizeServiceOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 updates tvUsers text; clUsers visibility is driven separately by hasUsers through
     * bit 0x1000.
     */
    private boolean onChangeViewModelUsers(androidx.lifecycle.LiveData<java.lang.String> ViewModelUsers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSectors(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasSectors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasUsers(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasUsers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSituation(androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrder.Situation> ViewModelCurrentSituation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduling(androidx.lifecycle.LiveData<java.lang.String> ViewModelScheduling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only observer on the photo model. Bit 0x8000 lies in mask 0x288000 and refreshes
     * clPhotos visibility alone.
     */
    private boolean onChangeVmServiceOrderPhotosWithoutPhotos(androidx.lifecycle.LiveData<java.lang.Boolean> VmServiceOrderPhotosWithoutPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 sets visibility for both ivScheduling and tvScheduling, while tvScheduling text
     * uses bit 0x4000.
     */
    private boolean onChangeViewModelHasScheduling(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasScheduling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Typed as MutableLiveData, unlike the others, but handled the same way. Bit 0x20000 drives
     * both expand icons through mask 0x320000.
     */
    private boolean onChangeViewModelExpandNote(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpandNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.LiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first compute each value whose sources are dirty, then write only those
     * values to their views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters and change handlers use. A
        // change that arrives while views are being written sets a fresh bit and schedules another
        // pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works from the same pair of models.
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto vmServiceOrderPhotos = mVmServiceOrderPhotos;
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer viewModel = mViewModel;

        // Every local starts at null, false or 0. When a branch is skipped its locals keep these
        // values, which is harmless because each view write below is guarded by the same mask that
        // guarded the computation.
        androidx.lifecycle.LiveData<java.lang.Boolean> vmServiceOrderPhotosWithoutPhotos = null;
        boolean withoutPhotos = false;
        int withoutPhotosViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAuthorizationDescription = null;
        java.lang.String viewModelAuthorizationDescriptionGetValue = null;
        boolean authorizationDescriptionIsEmpty = false;
        int authorizationDescriptionViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.base.CodeDescription>> viewModelProblems = null;
        java.util.List<com.dorreto.monimobile.model.base.CodeDescription> viewModelProblemsGetValue = null;
        boolean hasProblems = false;
        int problemsViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSectors = null;
        java.lang.String viewModelSectorsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTechnician = null;
        java.lang.String viewModelTechnicianGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasTechnician = null;
        boolean hasTechnician = false;
        int hasTechnicianViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasNote = null;
        boolean hasNote = false;
        int hasNoteViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecutingProblems = null;
        boolean executingProblems = false;
        int executingProblemsViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanAuthorizeServiceOrder = null;
        boolean canAuthorizeServiceOrder = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUsers = null;
        java.lang.String viewModelUsersGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSectors = null;
        boolean hasSectors = false;
        int hasSectorsViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasUsers = null;
        boolean hasUsers = false;
        int hasUsersViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrder.Situation> viewModelCurrentSituation = null;
        boolean hasCurrentSituation = false;
        int currentSituationViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelScheduling = null;
        java.lang.String viewModelSchedulingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasScheduling = null;
        boolean hasScheduling = false;
        int hasSchedulingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExpandNote = null;
        boolean expandNote = false;
        int expandNoteViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNote = null;
        java.lang.String viewModelNoteGetValue = null;
        androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.AuthorizationSituation> viewModelAuthorizationSituation = null;
        boolean authorizationSituationPending = false;
        int authorizationPendingViewVISIBLEViewGONE = 0;

        // Photo group: runs on a full refresh (0x200000), a new photo model (0x80000) or a
        // withoutPhotos emission (0x8000).
        if ((dirtyFlags & 0x288000L) != 0) {

                if (vmServiceOrderPhotos != null) {
                    // read vmServiceOrderPhotos.withoutPhotos
                    vmServiceOrderPhotosWithoutPhotos = vmServiceOrderPhotos.getWithoutPhotos();
                }
                // Re-registering on each pass lets a new model's LiveData replace the old one
                // under local id 15; a null model passes null and drops the observer. safeUnbox
                // then turns a null Boolean into false, so a missing value leaves clPhotos
                // VISIBLE.
                updateLiveDataRegistration(15, vmServiceOrderPhotosWithoutPhotos);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vmServiceOrderPhotos.withoutPhotos.getValue())
                withoutPhotos = androidx.databinding.ViewDataBinding.safeUnbox(vmServiceOrderPhotosWithoutPhotos != null ? vmServiceOrderPhotosWithoutPhotos.getValue() : null);
            // Records which branch was taken in the local copy only: 0x800000 for true, 0x400000
            // for false. Bits like these never go back into mDirtyFlags.
            if((dirtyFlags & 0x288000L) != 0) {
                if(withoutPhotos) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read vmServiceOrderPhotos.withoutPhotos.getValue() ? View.GONE : View.VISIBLE
                withoutPhotosViewGONEViewVISIBLE = withoutPhotos ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Viewer group: 0x377fff covers bits 0 to 14, 16 to 18, 20 and 21. That is every viewer
        // LiveData, the viewer variable and the full refresh, but not the photo bits 15 and 19.
        if ((dirtyFlags & 0x377fffL) != 0) {

            if ((dirtyFlags & 0x300001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authorizationDescription
                        viewModelAuthorizationDescription = viewModel.getAuthorizationDescription();
                    }
                // Registers under local id 0 so later emissions return through onFieldChange case
                // 0 and bit 0x1.
                updateLiveDataRegistration(0, viewModelAuthorizationDescription);

                    if (viewModelAuthorizationDescription != null) {
                        // read viewModel.authorizationDescription.getValue()
                        viewModelAuthorizationDescriptionGetValue = viewModelAuthorizationDescription.getValue();
                    }

                    // A null value leaves authorizationDescriptionIsEmpty false, so a description
                    // never set keeps mlNoteAuthorization VISIBLE with no text. Only a zero-length
                    // string hides it.
                    if (viewModelAuthorizationDescriptionGetValue != null) {
                        // read viewModel.authorizationDescription.getValue().isEmpty()
                        authorizationDescriptionIsEmpty = viewModelAuthorizationDescriptionGetValue.isEmpty();
                    }
                if((dirtyFlags & 0x300001L) != 0) {
                    if(authorizationDescriptionIsEmpty) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                    // read viewModel.authorizationDescription.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    authorizationDescriptionViewGONEViewVISIBLE = authorizationDescriptionIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x300002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.problems
                        viewModelProblems = viewModel.getProblems();
                    }
                updateLiveDataRegistration(1, viewModelProblems);

                    // Example: a null list is taken as size 0, which is not greater than 0, so
                    // rvProblems is GONE. A list of 3 entries gives 3 > 0, so rvProblems is
                    // VISIBLE.
                    if (viewModelProblems != null) {
                        // read viewModel.problems.getValue()
                        viewModelProblemsGetValue = viewModelProblems.getValue();
                    }

                    // read viewModel.problems.getValue().size() > 0
                    hasProblems = (viewModelProblemsGetValue != null ? viewModelProblemsGetValue.size() : 0) > 0;
                if((dirtyFlags & 0x300002L) != 0) {
                    if(hasProblems) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }

                    // read viewModel.problems.getValue().size() > 0 ? View.VISIBLE : View.GONE
                    problemsViewVISIBLEViewGONE = hasProblems ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Text-only fields such as this one register and read their value but derive nothing;
            // the String, possibly null, goes straight to setText.
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sectors
                        viewModelSectors = viewModel.getSectors();
                    }
                updateLiveDataRegistration(2, viewModelSectors);

                    if (viewModelSectors != null) {
                        // read viewModel.sectors.getValue()
                        viewModelSectorsGetValue = viewModelSectors.getValue();
                    }
            }
            if ((dirtyFlags & 0x300008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.technician
                        viewModelTechnician = viewModel.getTechnician();
                    }
                updateLiveDataRegistration(3, viewModelTechnician);

                    if (viewModelTechnician != null) {
                        // read viewModel.technician.getValue()
                        viewModelTechnicianGetValue = viewModelTechnician.getValue();
                    }
            }
            // A null LiveData or a null value unboxes to false, which hides both ivTechnician and
            // tvTechnician.
            if ((dirtyFlags & 0x300020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasTechnician
                        viewModelHasTechnician = viewModel.getHasTechnician();
                    }
                updateLiveDataRegistration(5, viewModelHasTechnician);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasTechnician.getValue())
                    hasTechnician = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasTechnician != null ? viewModelHasTechnician.getValue() : null);
                if((dirtyFlags & 0x300020L) != 0) {
                    if(hasTechnician) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    // read viewModel.hasTechnician.getValue() ? View.VISIBLE : View.GONE
                    hasTechnicianViewVISIBLEViewGONE = hasTechnician ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // hasNote controls the whole mlNote container. The note text is read separately under
            // bit 0x40000.
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNote
                        viewModelHasNote = viewModel.getHasNote();
                    }
                updateLiveDataRegistration(6, viewModelHasNote);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasNote.getValue())
                    hasNote = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasNote != null ? viewModelHasNote.getValue() : null);
                if((dirtyFlags & 0x300040L) != 0) {
                    if(hasNote) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // read viewModel.hasNote.getValue() ? View.VISIBLE : View.GONE
                    hasNoteViewVISIBLEViewGONE = hasNote ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.executingProblems
                        viewModelExecutingProblems = viewModel.getExecutingProblems();
                    }
                updateLiveDataRegistration(7, viewModelExecutingProblems);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executingProblems.getValue())
                    executingProblems = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingProblems != null ? viewModelExecutingProblems.getValue() : null);
                // Uses INVISIBLE rather than GONE, so pbProblems keeps its space in the layout
                // while idle and neighbouring views do not shift when it appears.
                if((dirtyFlags & 0x300080L) != 0) {
                    if(executingProblems) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }

                    // read viewModel.executingProblems.getValue() ? View.VISIBLE : View.INVISIBLE
                    executingProblemsViewVISIBLEViewINVISIBLE = executingProblems ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // Feeds tvCustomer text; a null model or value gives null text.
            if ((dirtyFlags & 0x300100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                updateLiveDataRegistration(8, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // Mask 0x300210 includes bit 0x10, so an emission from the authorization situation
            // re-reads canAuthorizeServiceOrder here before the situation is consulted below.
            if ((dirtyFlags & 0x300210L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canAuthorizeServiceOrder
                        viewModelCanAuthorizeServiceOrder = viewModel.getCanAuthorizeServiceOrder();
                    }
                updateLiveDataRegistration(9, viewModelCanAuthorizeServiceOrder);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canAuthorizeServiceOrder.getValue())
                    canAuthorizeServiceOrder = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanAuthorizeServiceOrder != null ? viewModelCanAuthorizeServiceOrder.getValue() : null);
                // Unlike the other branch records, the true bit 0x2000000000 is tested again below
                // to decide whether the authorization situation is read at all.
                if((dirtyFlags & 0x300210L) != 0) {
                    if(canAuthorizeServiceOrder) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x300400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.users
                        viewModelUsers = viewModel.getUsers();
                    }
                updateLiveDataRegistration(10, viewModelUsers);

                    if (viewModelUsers != null) {
                        // read viewModel.users.getValue()
                        viewModelUsersGetValue = viewModelUsers.getValue();
                    }
            }
            // Drives clSectors visibility; a null value counts as false and hides it.
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSectors
                        viewModelHasSectors = viewModel.getHasSectors();
                    }
                updateLiveDataRegistration(11, viewModelHasSectors);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSectors.getValue())
                    hasSectors = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSectors != null ? viewModelHasSectors.getValue() : null);
                if((dirtyFlags & 0x300800L) != 0) {
                    if(hasSectors) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read viewModel.hasSectors.getValue() ? View.VISIBLE : View.GONE
                    hasSectorsViewVISIBLEViewGONE = hasSectors ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Drives clUsers visibility in the same way: true shows it, false or null hides it.
            if ((dirtyFlags & 0x301000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasUsers
                        viewModelHasUsers = viewModel.getHasUsers();
                    }
                updateLiveDataRegistration(12, viewModelHasUsers);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasUsers.getValue())
                    hasUsers = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasUsers != null ? viewModelHasUsers.getValue() : null);
                if((dirtyFlags & 0x301000L) != 0) {
                    if(hasUsers) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }

                    // read viewModel.hasUsers.getValue() ? View.VISIBLE : View.GONE
                    hasUsersViewVISIBLEViewGONE = hasUsers ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Visible whenever any situation value is present, whichever value it is. A null
            // LiveData or a null value hides both status views.
            if ((dirtyFlags & 0x302000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentSituation
                        viewModelCurrentSituation = viewModel.getCurrentSituation();
                    }
                updateLiveDataRegistration(13, viewModelCurrentSituation);

                    // read viewModel.currentSituation.getValue() != null
                    hasCurrentSituation = (viewModelCurrentSituation != null ? viewModelCurrentSituation.getValue() : null) != null;
                if((dirtyFlags & 0x302000L) != 0) {
                    if(hasCurrentSituation) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }

                    // read viewModel.currentSituation.getValue() != null ? View.VISIBLE : View.GONE
                    currentSituationViewVISIBLEViewGONE = hasCurrentSituation ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x304000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduling
                        viewModelScheduling = viewModel.getScheduling();
                    }
                updateLiveDataRegistration(14, viewModelScheduling);

                    if (viewModelScheduling != null) {
                        // read viewModel.scheduling.getValue()
                        viewModelSchedulingGetValue = viewModelScheduling.getValue();
                    }
            }
            // One Boolean drives two views, so both scheduling views always share a visibility.
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasScheduling
                        viewModelHasScheduling = viewModel.getHasScheduling();
                    }
                updateLiveDataRegistration(16, viewModelHasScheduling);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasScheduling.getValue())
                    hasScheduling = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasScheduling != null ? viewModelHasScheduling.getValue() : null);
                if((dirtyFlags & 0x310000L) != 0) {
                    if(hasScheduling) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                    // read viewModel.hasScheduling.getValue() ? View.VISIBLE : View.GONE
                    hasSchedulingViewVISIBLEViewGONE = hasScheduling ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expandNote
                        viewModelExpandNote = viewModel.getExpandNote();
                    }
                updateLiveDataRegistration(17, viewModelExpandNote);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expandNote.getValue())
                    expandNote = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandNote != null ? viewModelExpandNote.getValue() : null);
                // Both expand icons take this single value, and INVISIBLE keeps their space
                // reserved when the note is collapsed.
                if((dirtyFlags & 0x320000L) != 0) {
                    if(expandNote) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read viewModel.expandNote.getValue() ? View.VISIBLE : View.INVISIBLE
                    expandNoteViewVISIBLEViewINVISIBLE = expandNote ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // Feeds tvNotes text; visibility of its container is decided by hasNote.
            if ((dirtyFlags & 0x340000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                updateLiveDataRegistration(18, viewModelNote);

                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }
            }
        }

        // the authorization situation is only read while the service order can be authorized
        if ((dirtyFlags & 0x2000000000L) != 0) {

                // When canAuthorizeServiceOrder is false this block does not run, and
                // authorizationSituationPending keeps its default of false.
                if (viewModel != null) {
                    // read viewModel.authorizationSituation
                    viewModelAuthorizationSituation = viewModel.getAuthorizationSituation();
                }
            // Registers under local id 4, so situation changes come back through case 4 and mask
            // 0x300210.
            updateLiveDataRegistration(4, viewModelAuthorizationSituation);

                // read viewModel.authorizationSituation.getValue() == VMServiceOrderViewer.AuthorizationSituation.Pending
                authorizationSituationPending = (viewModelAuthorizationSituation != null ? viewModelAuthorizationSituation.getValue() : null) == com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.AuthorizationSituation.Pending;
        }
        // Combines both inputs. With canAuthorize true and situation Pending the result is true
        // and fbActions is VISIBLE. With canAuthorize true and any other or a null situation it is
        // false and fbActions is GONE. With canAuthorize false it is false without reading the
        // situation.
        if ((dirtyFlags & 0x300210L) != 0) {

                // read viewModel.canAuthorizeServiceOrder.getValue() ? viewModel.authorizationSituation.getValue() == VMServiceOrderViewer.AuthorizationSituation.Pending : false
                authorizationSituationPending = canAuthorizeServiceOrder ? authorizationSituationPending : false;
            // Branch record in the local copy only: 0x8000000 for a pending result, 0x4000000
            // otherwise.
            if((dirtyFlags & 0x300210L) != 0) {
                if(authorizationSituationPending) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                authorizationPendingViewVISIBLEViewGONE = authorizationSituationPending ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Write phase: each view is written only when a bit of its source is set, so one emission
        // touches only the views built from that source.
        if ((dirtyFlags & 0x288000L) != 0) {

                this.clPhotos.setVisibility(withoutPhotosViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

                this.clSectors.setVisibility(hasSectorsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

                this.clUsers.setVisibility(hasUsersViewVISIBLEViewGONE);
        }
        // fbActions depends on two LiveData values, so it is rewritten when either one emits.
        if ((dirtyFlags & 0x300210L) != 0) {

                this.fbActions.setVisibility(authorizationPendingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

                this.ivExpandNote.setVisibility(expandNoteViewVISIBLEViewINVISIBLE);
            this.ivExpandNoteAuthorization.setVisibility(expandNoteViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

                // tvScheduling takes its visibility here and its text further down under mask
                // 0x304000, so the two can update on separate passes.
                this.ivScheduling.setVisibility(hasSchedulingViewVISIBLEViewGONE);
            this.tvScheduling.setVisibility(hasSchedulingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

                this.ivStatusOS.setVisibility(currentSituationViewVISIBLEViewGONE);
            this.tvStatusOS.setVisibility(currentSituationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

                this.ivTechnician.setVisibility(hasTechnicianViewVISIBLEViewGONE);
            this.tvTechnician.setVisibility(hasTechnicianViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

                this.mlNote.setVisibility(hasNoteViewVISIBLEViewGONE);
        }
        // mlNoteAuthorization visibility and tvNotesAuthorization text come from the same
        // description value and so always change together.
        if ((dirtyFlags & 0x300001L) != 0) {

                this.mlNoteAuthorization.setVisibility(authorizationDescriptionViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, avoiding needless text updates; null text is passed on to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotesAuthorization, viewModelAuthorizationDescriptionGetValue);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

                this.pbProblems.setVisibility(executingProblemsViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

                // Only visibility is written to rvProblems; its contents are not set by this
                // binding.
                this.rvProblems.setVisibility(problemsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomer, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

                // tvNotes is rewritten only when the note LiveData or either full-refresh bit
                // changes, not when hasNote changes.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotes, viewModelNoteGetValue);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScheduling, viewModelSchedulingGetValue);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

                // tvSectors text updates independently of clSectors visibility, which uses mask
                // 0x300800.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectors, viewModelSectorsGetValue);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTechnician, viewModelTechnicianGetValue);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

                // The last write of the pass. Flags cleared at the start stay clear unless another
                // change arrived meanwhile, in which case a new pass has already been requested.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsers, viewModelUsersGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.authorizationDescription
        flag 1 (0x2L): viewModel.problems
        flag 2 (0x4L): viewModel.sectors
        flag 3 (0x8L): viewModel.technician
        flag 4 (0x10L): viewModel.authorizationSituation
        flag 5 (0x20L): viewModel.hasTechnician
        flag 6 (0x40L): viewModel.hasNote
        flag 7 (0x80L): viewModel.executingProblems
        flag 8 (0x100L): viewModel.name
        flag 9 (0x200L): viewModel.canAuthorizeServiceOrder
        flag 10 (0x400L): viewModel.users
        flag 11 (0x800L): viewModel.hasSectors
        flag 12 (0x1000L): viewModel.hasUsers
        flag 13 (0x2000L): viewModel.currentSituation
        flag 14 (0x4000L): viewModel.scheduling
        flag 15 (0x8000L): vmServiceOrderPhotos.withoutPhotos
        flag 16 (0x10000L): viewModel.hasScheduling
        flag 17 (0x20000L): viewModel.expandNote
        flag 18 (0x40000L): viewModel.note
        flag 19 (0x80000L): vmServiceOrderPhotos
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): null
        flag 22 (0x400000L): vmServiceOrderPhotos.withoutPhotos.getValue() ? View.GONE : View.VISIBLE
        flag 23 (0x800000L): vmServiceOrderPhotos.withoutPhotos.getValue() ? View.GONE : View.VISIBLE
        flag 24 (0x1000000L): viewModel.expandNote.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 25 (0x2000000L): viewModel.expandNote.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 26 (0x4000000L): viewModel.canAuthorizeServiceOrder.getValue() ? viewModel.authorizationSituation.getValue() == VMServiceOrderViewer.AuthorizationSituation.Pending : false
        flag 27 (0x8000000L): viewModel.canAuthorizeServiceOrder.getValue() ? viewModel.authorizationSituation.getValue() == VMServiceOrderViewer.AuthorizationSituation.Pending : false
        flag 28 (0x10000000L): viewModel.hasSectors.getValue() ? View.VISIBLE : View.GONE
        flag 29 (0x20000000L): viewModel.hasSectors.getValue() ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): viewModel.hasTechnician.getValue() ? View.VISIBLE : View.GONE
        flag 31 (0x80000000L): viewModel.hasTechnician.getValue() ? View.VISIBLE : View.GONE
        flag 32 (0x100000000L): viewModel.authorizationDescription.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 33 (0x200000000L): viewModel.authorizationDescription.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 34 (0x400000000L): viewModel.hasNote.getValue() ? View.VISIBLE : View.GONE
        flag 35 (0x800000000L): viewModel.hasNote.getValue() ? View.VISIBLE : View.GONE
        flag 36 (0x1000000000L): viewModel.canAuthorizeServiceOrder.getValue()
        flag 37 (0x2000000000L): viewModel.canAuthorizeServiceOrder.getValue()
        flag 38 (0x4000000000L): viewModel.hasScheduling.getValue() ? View.VISIBLE : View.GONE
        flag 39 (0x8000000000L): viewModel.hasScheduling.getValue() ? View.VISIBLE : View.GONE
        flag 40 (0x10000000000L): viewModel.currentSituation.getValue() != null ? View.VISIBLE : View.GONE
        flag 41 (0x20000000000L): viewModel.currentSituation.getValue() != null ? View.VISIBLE : View.GONE
        flag 42 (0x40000000000L): viewModel.hasUsers.getValue() ? View.VISIBLE : View.GONE
        flag 43 (0x80000000000L): viewModel.hasUsers.getValue() ? View.VISIBLE : View.GONE
        flag 44 (0x100000000000L): viewModel.executingProblems.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 45 (0x200000000000L): viewModel.executingProblems.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 46 (0x400000000000L): viewModel.problems.getValue().size() > 0 ? View.VISIBLE : View.GONE
        flag 47 (0x800000000000L): viewModel.problems.getValue().size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
