/*
 * Binds a service-order screen layout to a VMServiceOrderViewer view model by wiring its views
 * into 74 slots and pushing thirteen LiveData values into the visibility or text of specific
 * views. Changes arrive through setViewModel, invalidateAll or onFieldChange, each of which
 * records the change as bits in the shared mDirtyFlags under this object's lock and then asks for
 * a rebind. executeBindings later takes and clears those bits and, group by group, re-reads only
 * the dirty LiveData, re-registers its observer and writes the results to the views. Bit 13 (view
 * model replaced) and bit 14 (invalidate all) belong to every group's mask, so either one
 * refreshes every group at once.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.MoniMobile.R;

/**
 * Holds the binding state for one inflated view tree. The base class stores the typed view
 * references, and this class adds the dirty-bit bookkeeping and the expression evaluation for that
 * tree.
 */
public class FragmentUiserviceOrderMainBindingImpl extends FragmentUiserviceOrderMainBinding {

    /**
     * Null because the layout embeds no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slot indices in the bindings array. It is filled once in the static
     * block and shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views referenced only by id get slots 17 through 73. Slots 0 through 16 are left for the
        // root and for the views that carry binding expressions, which mapBindings locates from
        // the tags the data binding library puts in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mlSubDetails, 17);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivScheduling, 18);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clCustomerName, 19);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivCustomer, 20);
        sViewsWithIds.put(R.id.svServiceOrder, 21);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clServiceOrder, 22);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clSituation, 23);
        sViewsWithIds.put(R.id.mlSituation, 24);
        sViewsWithIds.put(R.id.clSituationAction1, 25);
        sViewsWithIds.put(R.id.ibSituationAction1, 26);
        sViewsWithIds.put(R.id.tvSituationAction1, 27);
        sViewsWithIds.put(R.id.clSituationAction2, 28);
        sViewsWithIds.put(R.id.ibSituationAction2, 29);
        sViewsWithIds.put(R.id.tvSituationAction2, 30);
        sViewsWithIds.put(R.id.clSituationAction3, 31);
        sViewsWithIds.put(R.id.ibSituationAction3, 32);
        sViewsWithIds.put(R.id.tvSituationAction3, 33);
        sViewsWithIds.put(R.id.ibSituation, 34);
        sViewsWithIds.put(R.id.tvSituation, 35);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clCustomer, 36);
        sViewsWithIds.put(R.id.ivIcon, 37);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.brOsCustomerName, 38);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.brOsCustomerAddress, 39);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.brOsCustomerPhone, 40);
        sViewsWithIds.put(R.id.mbViewMore, 41);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvProblems, 42);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvNoteTitle, 43);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clNoteBody, 44);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.mlNote, 45);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clNoteText, 46);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.gdNoteMinHeight, 47);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clOptions, 48);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clExecution, 49);
        sViewsWithIds.put(R.id.cvExecution, 50);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivExecutionBackGround, 51);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivExecution, 52);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvExecutionTitle, 53);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clSignature, 54);
        sViewsWithIds.put(R.id.cvSignature, 55);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivSignatureBackGround, 56);
        sViewsWithIds.put(R.id.ivSignature, 57);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSignatureTitle, 58);
        sViewsWithIds.put(R.id.ivSignatureStatus, 59);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clPhoto, 60);
        sViewsWithIds.put(R.id.cvPhoto, 61);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivPhotoBackGround, 62);
        sViewsWithIds.put(R.id.ivPhoto, 63);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvPhotoTitle, 64);
        sViewsWithIds.put(R.id.ivPhotoPending, 65);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.cvTests, 66);
        sViewsWithIds.put(R.id.btTestMode, 67);
        sViewsWithIds.put(R.id.mlActions, 68);
        sViewsWithIds.put(R.id.fbAction1, 69);
        sViewsWithIds.put(R.id.fbAction2, 70);
        sViewsWithIds.put(R.id.fbAction3, 71);
        sViewsWithIds.put(R.id.mlAction, 72);
        sViewsWithIds.put(R.id.fbActions, 73);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Entry point used when a layout is inflated. It resolves every view once into an array and
     * hands that array to the private constructor.
     */
    public FragmentUiserviceOrderMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 74 is the array size: the highest slot used is 73, so every index from 0 to 73 has a
        // place. A view the tree lacks leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type and passes it to the base class in the order the base
     * constructor declares. Reordering these arguments would assign views to the wrong fields, or
     * fail at the casts.
     */
    private FragmentUiserviceOrderMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local fields, matching cases 0 through 12 in
        // onFieldChange and the registration indices used in executeBindings. It must grow if a
        // new LiveData is bound.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.Barrier) bindings[39]
            , (androidx.constraintlayout.widget.Barrier) bindings[38]
            , (androidx.constraintlayout.widget.Barrier) bindings[40]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[61]
            , (androidx.cardview.widget.CardView) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[66]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[69]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[70]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[71]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[73]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[59]
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[72]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[68]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[45]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[24]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ScrollView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            );

        // The views found through layout tags have those tags cleared once they are mapped. Every
        // view cleared here except the root clMain is later written by executeBindings.
        this.btChangePendingReason.setTag(null);
        this.clCustomerDetails.setTag(null);
        this.clMain.setTag(null);
        this.clNote.setTag(null);
        this.clScheduling.setTag(null);
        this.ivExpandNote.setTag(null);
        this.ivMap.setTag(null);
        this.ivPhones.setTag(null);
        // The TextView in slot 2 has no id-based field in the base class, so this class keeps its
        // own reference. executeBindings writes the scheduling text into it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pbCustomers.setTag(null);
        this.pbProblems.setTag(null);
        this.rvProblems.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCustomer.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvNote.setTag(null);
        this.tvPhones.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass evaluates every expression, even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so the all-ones initial value of mDirtyFlags is replaced by the
        // single invalidate-all bit. That bit is part of every group mask, so the next pass still
        // recomputes everything.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Only schedules a pass. The views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is shared with every writer of mDirtyFlags, so this reads a consistent value.
        // The answer is true exactly when some change has not yet been applied by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the one variable this layout declares, so a caller can tell
        // whether this binding accepted the value.
        boolean variableSet = true;
        // 21: variable id of viewModel
        if (21 == variableId) {
            // The cast fails with a ClassCastException if the object is not a
            // VMServiceOrderViewer. A null is accepted and clears the view model.
            setViewModel((com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer) variable);
        }
        else {
            // Any other variable id is ignored without error, and the false return is the only
            // signal of that.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer ViewModel) {
        // Stored before the dirty bit is set, so the pass triggered below reads the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 13 (0x2000) sits in every group mask. For example, the problems group tests
            // 0x6001 = 0x4000 | 0x2000 | 0x1, so swapping the view model re-reads all thirteen
            // LiveData and re-points their observers.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding's own property 21, the variable id used in
        // setVariable, that the view model changed.
        notifyPropertyChanged(21);
        // Schedules the pass that applies the new view model. Without it, the views would keep
        // showing the old values until some other change arrived.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index a LiveData was registered under in executeBindings, so slot N
        // here must stay paired with updateLiveDataRegistration(N, ...). Any unknown index falls
        // through to the false below, which means nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProblems((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.base.CodeDescription>>) object, fieldId);
            case 1 :
                return onChangeViewModelHasNote((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAddressFull((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelExecutingProblems((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHasAddressFull((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelExecutingCustomer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelHasPhones((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelScheduling((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelHasScheduling((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelExpandNote((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelNote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelShouldShowBtChangePendingReason((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern. A fieldId of 0 sets that LiveData's own bit and
     * returns true to request a rebind, and any other fieldId is ignored. This handler's bit 0x1
     * reruns only the problems group, which sets rvProblems visibility.
     */
    private boolean onChangeViewModelProblems(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.base.CodeDescription>> ViewModelProblems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the clNote visibility group.
     */
    private boolean onChangeViewModelHasNote(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the address text group. tvAddress visibility has its own bit 0x20.
     */
    private boolean onChangeViewModelAddressFull(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddressFull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the pbProblems visibility group.
     */
    private boolean onChangeViewModelExecutingProblems(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecutingProblems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rewrites the name into both tvCustomer and tvCustomerName.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the visibility of both ivMap and tvAddress.
     */
    private boolean onChangeViewModelHasAddressFull(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasAddressFull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the paired visibilities of clCustomerDetails and pbCustomers.
     */
    private boolean onChangeViewModelExecutingCustomer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecutingCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns the visibility of both ivPhones and tvPhones.
     */
    private boolean onChangeViewModelHasPhones(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasPhones, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 rewrites the scheduling text held by mboundView2.
     */
    private boolean onChangeViewModelScheduling(androidx.lifecycle.LiveData<java.lang.String> ViewModelScheduling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns the clScheduling visibility group.
     */
    private boolean onChangeViewModelHasScheduling(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasScheduling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reruns the ivExpandNote visibility group.
     */
    private boolean onChangeViewModelExpandNote(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpandNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 rewrites the tvNote text.
     */
    private boolean onChangeViewModelNote(androidx.lifecycle.LiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reruns the btChangePendingReason visibility group.
     */
    private boolean onChangeViewModelShouldShowBtChangePendingReason(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShowBtChangePendingReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits in one locked step. A change that lands while this
        // pass runs then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every computed value starts at a default. A group that is not dirty keeps its defaults,
        // but the same mask also skips that group's write to the views. So each compute mask must
        // match its apply mask, because View.VISIBLE is 0 and a stray default would show a view.
        int viewModelProblemsCodeDescriptionsSizeInt0 = 0;
        java.util.List<com.dorreto.monimobile.model.base.CodeDescription> viewModelProblemsGetValue = null;
        boolean viewModelHasNoteGetValueBoolean1 = false;
        int viewModelHasNoteGetValueBooleanViewVISIBLEViewGONE = 0;
        boolean viewModelExecutingProblemsGetValueBoolean4 = false;
        java.lang.Boolean viewModelExecutingProblemsGetValue = null;
        int viewModelExecutingProblemsInt0ViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelHasAddressFullGetValueBoolean5 = false;
        java.lang.Boolean viewModelHasAddressFullGetValueJavaLangObjectNull = null;
        int viewModelHasAddressFullGetValueBooleanViewVISIBLEViewGONE = 0;
        boolean viewModelExecutingCustomerGetValueBoolean6 = false;
        java.lang.Boolean viewModelExecutingCustomerGetValue = null;
        int viewModelExecutingCustomerInt0ViewVISIBLEViewINVISIBLE = 0;
        int viewModelExecutingCustomerInt0ViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelHasPhonesGetValueBoolean7 = false;
        java.lang.Boolean viewModelHasPhonesGetValue = null;
        int viewModelHasPhonesGetValueBooleanViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSchedulingGetValue = null;
        boolean viewModelHasSchedulingGetValueBoolean9 = false;
        java.lang.Boolean viewModelHasSchedulingGetValueJavaLangObjectNull = null;
        int viewModelHasSchedulingInt0ViewVISIBLEViewGONE = 0;
        boolean viewModelExpandNoteGetValueBoolean10 = false;
        java.lang.Boolean viewModelExpandNoteGetValue = null;
        int viewModelExpandNoteInt0ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelNoteGetValue = null;
        boolean viewModelShouldShowBtChangePendingReasonGetValueBoolean12 = false;
        java.lang.Boolean viewModelShouldShowBtChangePendingReasonGetValueJavaLangObjectNull = null;
        int viewModelShouldShowBtChangePendingReasonInt0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.base.CodeDescription>> viewModelProblems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShowBtChangePendingReason = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        boolean viewModelProblemsGetValueSizeInt0 = false;
        int viewModelProblemsCodeDescriptionsSizeInt0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNote = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasNote = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExpandNote = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelScheduling = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasPhones = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasAddressFull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecutingProblems = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddressFull = null;
        java.lang.String viewModelAddressFullGetValue = null;
        // The view model is read once, so every group in this pass uses the same instance even if
        // setViewModel runs concurrently.
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasScheduling = null;
        java.lang.Boolean viewModelHasNoteGetValueJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecutingCustomer = null;

        // 0x7fff covers all fifteen tracked bits, 0 through 14. With none of them set, no
        // expression is evaluated.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Runs when the problems list changed (0x1), the view model changed (0x2000) or
            // everything was invalidated (0x4000).
            if ((dirtyFlags & 0x6001L) != 0) {
                    // With a null view model, the LiveData stays null, and every later step falls
                    // back to its default.
                    if (viewModel != null) {
                        // read viewModel.problems
                        viewModelProblems = viewModel.getProblems();
                    }
                    // Moves the slot-0 observer to the current LiveData, or drops it when that is
                    // null. Without this, a replaced view model would leave the binding watching
                    // the old LiveData.
                    updateLiveDataRegistration(0, viewModelProblems);


                    if (viewModelProblems != null) {
                        // read viewModel.problems.getValue()
                        viewModelProblemsGetValue = viewModelProblems.getValue();
                    }


                    // A null list leaves the size at 0, so a missing value and an empty list both
                    // count as "no problems".
                    if (viewModelProblemsGetValue != null) {
                        // read viewModel.problems.getValue().size()
                        viewModelProblemsCodeDescriptionsSizeInt0 = viewModelProblemsGetValue.size();
                    }


                    // read viewModel.problems.getValue().size() > 0
                    viewModelProblemsGetValueSizeInt0 = (viewModelProblemsCodeDescriptionsSizeInt0) > (0);
                if((dirtyFlags & 0x6001L) != 0) {
                    if(viewModelProblemsGetValueSizeInt0) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.problems.getValue().size() > 0 ? View.VISIBLE : View.GONE
                    viewModelProblemsCodeDescriptionsSizeInt0ViewVISIBLEViewGONE = ((viewModelProblemsGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Runs for a hasNote change (0x2), a new view model or invalidate all.
            if ((dirtyFlags & 0x6002L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasNote
                        viewModelHasNote = viewModel.getHasNote();
                    }
                    // Slot 1 must match case 1 in onFieldChange so that hasNote updates come back
                    // to this group.
                    updateLiveDataRegistration(1, viewModelHasNote);


                    if (viewModelHasNote != null) {
                        // read viewModel.hasNote.getValue()
                        viewModelHasNoteGetValueJavaLangObjectNull = viewModelHasNote.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a LiveData without a value
                    // hides clNote rather than throwing.
                    viewModelHasNoteGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasNoteGetValueJavaLangObjectNull);
                if((dirtyFlags & 0x6002L) != 0) {
                    if(viewModelHasNoteGetValueBoolean1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.hasNote.getValue() ? View.VISIBLE : View.GONE
                    viewModelHasNoteGetValueBooleanViewVISIBLEViewGONE = ((viewModelHasNoteGetValueBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Runs for an addressFull change (0x4), a new view model or invalidate all. Only the
            // text is computed here.
            if ((dirtyFlags & 0x6004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.addressFull
                        viewModelAddressFull = viewModel.getAddressFull();
                    }
                    // Slot 2 pairs with case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelAddressFull);


                    // A null LiveData or a null value leaves the text null, which is written to
                    // tvAddress as-is.
                    if (viewModelAddressFull != null) {
                        // read viewModel.addressFull.getValue()
                        viewModelAddressFullGetValue = viewModelAddressFull.getValue();
                    }
            }

            // Runs for an executingProblems change (0x8), a new view model or invalidate all.
            if ((dirtyFlags & 0x6008L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.executingProblems
                        viewModelExecutingProblems = viewModel.getExecutingProblems();
                    }
                    // Slot 3 pairs with case 3 in onFieldChange.
                    updateLiveDataRegistration(3, viewModelExecutingProblems);


                    if (viewModelExecutingProblems != null) {
                        // read viewModel.executingProblems.getValue()
                        viewModelExecutingProblemsGetValue = viewModelExecutingProblems.getValue();
                    }


                    // A null value unboxes to false, which hides the progress bar.
                    viewModelExecutingProblemsGetValueBoolean4 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingProblemsGetValue);
                if((dirtyFlags & 0x6008L) != 0) {
                    if(viewModelExecutingProblemsGetValueBoolean4) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.executingProblems.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelExecutingProblemsInt0ViewVISIBLEViewINVISIBLE = ((viewModelExecutingProblemsGetValueBoolean4) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // Runs for a name change (0x10), a new view model or invalidate all. One value feeds
            // two text views.
            if ((dirtyFlags & 0x6010L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Slot 4 pairs with case 4 in onFieldChange.
                    updateLiveDataRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }

            // Runs for a hasAddressFull change (0x20), a new view model or invalidate all. The
            // result drives both ivMap and tvAddress.
            if ((dirtyFlags & 0x6020L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasAddressFull
                        viewModelHasAddressFull = viewModel.getHasAddressFull();
                    }
                    // Slot 5 pairs with case 5 in onFieldChange.
                    updateLiveDataRegistration(5, viewModelHasAddressFull);


                    if (viewModelHasAddressFull != null) {
                        // read viewModel.hasAddressFull.getValue()
                        viewModelHasAddressFullGetValueJavaLangObjectNull = viewModelHasAddressFull.getValue();
                    }


                    // A null value unboxes to false, so the map icon and the address are both
                    // GONE.
                    viewModelHasAddressFullGetValueBoolean5 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAddressFullGetValueJavaLangObjectNull);
                if((dirtyFlags & 0x6020L) != 0) {
                    if(viewModelHasAddressFullGetValueBoolean5) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.hasAddressFull.getValue() ? View.VISIBLE : View.GONE
                    viewModelHasAddressFullGetValueBooleanViewVISIBLEViewGONE = ((viewModelHasAddressFullGetValueBoolean5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Runs for an executingCustomer change (0x40), a new view model or invalidate all. Two
            // opposite visibilities come from this one flag.
            if ((dirtyFlags & 0x6040L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.executingCustomer
                        viewModelExecutingCustomer = viewModel.getExecutingCustomer();
                    }
                    // Slot 6 pairs with case 6 in onFieldChange.
                    updateLiveDataRegistration(6, viewModelExecutingCustomer);


                    if (viewModelExecutingCustomer != null) {
                        // read viewModel.executingCustomer.getValue()
                        viewModelExecutingCustomerGetValue = viewModelExecutingCustomer.getValue();
                    }


                    // A null value unboxes to false, which is treated as not executing.
                    viewModelExecutingCustomerGetValueBoolean6 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingCustomerGetValue);
                if((dirtyFlags & 0x6040L) != 0) {
                    if(viewModelExecutingCustomerGetValueBoolean6) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read viewModel.executingCustomer.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelExecutingCustomerInt0ViewVISIBLEViewINVISIBLE = ((viewModelExecutingCustomerGetValueBoolean6) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                    // read viewModel.executingCustomer.getValue() ? View.INVISIBLE : View.VISIBLE
                    viewModelExecutingCustomerInt0ViewINVISIBLEViewVISIBLE = ((viewModelExecutingCustomerGetValueBoolean6) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }

            // Runs for a hasPhones change (0x80), a new view model or invalidate all. The result
            // drives both ivPhones and tvPhones.
            if ((dirtyFlags & 0x6080L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasPhones
                        viewModelHasPhones = viewModel.getHasPhones();
                    }
                    // Slot 7 pairs with case 7 in onFieldChange.
                    updateLiveDataRegistration(7, viewModelHasPhones);


                    if (viewModelHasPhones != null) {
                        // read viewModel.hasPhones.getValue()
                        viewModelHasPhonesGetValue = viewModelHasPhones.getValue();
                    }


                    // A null value unboxes to false, so the phone icon and the phone text are both
                    // GONE.
                    viewModelHasPhonesGetValueBoolean7 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasPhonesGetValue);
                if((dirtyFlags & 0x6080L) != 0) {
                    if(viewModelHasPhonesGetValueBoolean7) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.hasPhones.getValue() ? View.VISIBLE : View.GONE
                    viewModelHasPhonesGetValueBooleanViewVISIBLEViewGONE = ((viewModelHasPhonesGetValueBoolean7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Runs for a scheduling change (0x100), a new view model or invalidate all. This group
            // yields text only, and its visibility comes from the hasScheduling group.
            if ((dirtyFlags & 0x6100L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.scheduling
                        viewModelScheduling = viewModel.getScheduling();
                    }
                    // Slot 8 pairs with case 8 in onFieldChange.
                    updateLiveDataRegistration(8, viewModelScheduling);


                    if (viewModelScheduling != null) {
                        // read viewModel.scheduling.getValue()
                        viewModelSchedulingGetValue = viewModelScheduling.getValue();
                    }
            }

            // Runs for a hasScheduling change (0x200), a new view model or invalidate all.
            if ((dirtyFlags & 0x6200L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasScheduling
                        viewModelHasScheduling = viewModel.getHasScheduling();
                    }
                    // Slot 9 pairs with case 9 in onFieldChange.
                    updateLiveDataRegistration(9, viewModelHasScheduling);


                    if (viewModelHasScheduling != null) {
                        // read viewModel.hasScheduling.getValue()
                        viewModelHasSchedulingGetValueJavaLangObjectNull = viewModelHasScheduling.getValue();
                    }


                    // A null value unboxes to false, so clScheduling is GONE.
                    viewModelHasSchedulingGetValueBoolean9 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSchedulingGetValueJavaLangObjectNull);
                if((dirtyFlags & 0x6200L) != 0) {
                    if(viewModelHasSchedulingGetValueBoolean9) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.hasScheduling.getValue() ? View.VISIBLE : View.GONE
                    viewModelHasSchedulingInt0ViewVISIBLEViewGONE = ((viewModelHasSchedulingGetValueBoolean9) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Runs for an expandNote change (0x400), a new view model or invalidate all. This is
            // the only MutableLiveData bound here, but the binding only reads it.
            if ((dirtyFlags & 0x6400L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.expandNote
                        viewModelExpandNote = viewModel.getExpandNote();
                    }
                    // Slot 10 pairs with case 10 in onFieldChange.
                    updateLiveDataRegistration(10, viewModelExpandNote);


                    if (viewModelExpandNote != null) {
                        // read viewModel.expandNote.getValue()
                        viewModelExpandNoteGetValue = viewModelExpandNote.getValue();
                    }


                    // A null value unboxes to false, so ivExpandNote becomes INVISIBLE and keeps
                    // its layout space.
                    viewModelExpandNoteGetValueBoolean10 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandNoteGetValue);
                if((dirtyFlags & 0x6400L) != 0) {
                    if(viewModelExpandNoteGetValueBoolean10) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.expandNote.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelExpandNoteInt0ViewVISIBLEViewINVISIBLE = ((viewModelExpandNoteGetValueBoolean10) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // Runs for a note change (0x800), a new view model or invalidate all. This group
            // yields only the text for tvNote.
            if ((dirtyFlags & 0x6800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                    // Slot 11 pairs with case 11 in onFieldChange.
                    updateLiveDataRegistration(11, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }

            }

            // 0x7000 is 0x4000 | 0x2000 | 0x1000: invalidate all, a new view model, or a change to
            // shouldShowBtChangePendingReason.
            if ((dirtyFlags & 0x7000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.shouldShowBtChangePendingReason
                        viewModelShouldShowBtChangePendingReason = viewModel.getShouldShowBtChangePendingReason();
                    }
                    // Slot 12 pairs with case 12 in onFieldChange, the last of the 13 local
                    // fields.
                    updateLiveDataRegistration(12, viewModelShouldShowBtChangePendingReason);


                    if (viewModelShouldShowBtChangePendingReason != null) {
                        // read viewModel.shouldShowBtChangePendingReason.getValue()
                        viewModelShouldShowBtChangePendingReasonGetValueJavaLangObjectNull = viewModelShouldShowBtChangePendingReason.getValue();
                    }


                    // A null value unboxes to false, so the button is GONE.
                    viewModelShouldShowBtChangePendingReasonGetValueBoolean12 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowBtChangePendingReasonGetValueJavaLangObjectNull);
                if((dirtyFlags & 0x7000L) != 0) {
                    if(viewModelShouldShowBtChangePendingReasonGetValueBoolean12) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read viewModel.shouldShowBtChangePendingReason.getValue() ? View.VISIBLE : View.GONE
                    viewModelShouldShowBtChangePendingReasonInt0ViewVISIBLEViewGONE = ((viewModelShouldShowBtChangePendingReasonGetValueBoolean12) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view write below is guarded by exactly the mask that computed its value, so a pass
        // triggered by one LiveData touches only that LiveData's views.
        if ((dirtyFlags & 0x7000L) != 0) {

            this.btChangePendingReason.setVisibility(viewModelShouldShowBtChangePendingReasonInt0ViewVISIBLEViewGONE);
        }
        // Both views are written together from the one executingCustomer value, so they always
        // switch in the same pass.
        if ((dirtyFlags & 0x6040L) != 0) {

            this.clCustomerDetails.setVisibility(viewModelExecutingCustomerInt0ViewINVISIBLEViewVISIBLE);
            this.pbCustomers.setVisibility(viewModelExecutingCustomerInt0ViewVISIBLEViewINVISIBLE);
        }
        // A false or missing hasNote removes the whole note block with GONE. The tvNote text is
        // still updated separately under 0x6800.
        if ((dirtyFlags & 0x6002L) != 0) {

            this.clNote.setVisibility(viewModelHasNoteGetValueBooleanViewVISIBLEViewGONE);
        }
        // This controls the scheduling container. Its text is set separately through mboundView2
        // under 0x6100.
        if ((dirtyFlags & 0x6200L) != 0) {

            this.clScheduling.setVisibility(viewModelHasSchedulingInt0ViewVISIBLEViewGONE);
        }
        // Only the visibility of the expand icon is bound here. Nothing in this binding writes
        // expandNote back.
        if ((dirtyFlags & 0x6400L) != 0) {

            this.ivExpandNote.setVisibility(viewModelExpandNoteInt0ViewVISIBLEViewINVISIBLE);
        }
        // tvAddress gets its visibility from this group and its text from the 0x6004 group, so the
        // two can change independently.
        if ((dirtyFlags & 0x6020L) != 0) {

            this.ivMap.setVisibility(viewModelHasAddressFullGetValueBooleanViewVISIBLEViewGONE);
            this.tvAddress.setVisibility(viewModelHasAddressFullGetValueBooleanViewVISIBLEViewGONE);
        }
        // The icon and the text share one visibility value, so they show and hide together.
        if ((dirtyFlags & 0x6080L) != 0) {

            this.ivPhones.setVisibility(viewModelHasPhonesGetValueBooleanViewVISIBLEViewGONE);
            this.tvPhones.setVisibility(viewModelHasPhonesGetValueBooleanViewVISIBLEViewGONE);
        }
        // A null scheduling value is passed straight to the adapter as the text.
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSchedulingGetValue);
        }
        // Driven only by executingProblems. The list itself is governed separately by the problems
        // group.
        if ((dirtyFlags & 0x6008L) != 0) {

            this.pbProblems.setVisibility(viewModelExecutingProblemsInt0ViewVISIBLEViewINVISIBLE);
        }
        // Only visibility is bound. This binding never sets the RecyclerView's items or adapter.
        if ((dirtyFlags & 0x6001L) != 0) {

            this.rvProblems.setVisibility(viewModelProblemsCodeDescriptionsSizeInt0ViewVISIBLEViewGONE);
        }
        // A null address is passed straight to the adapter as the text.
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressFullGetValue);
        }
        // One read of the name feeds both text views, so they cannot show different names after a
        // pass.
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomer, viewModelNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, viewModelNameGetValue);
        }
        // A null note is passed to the adapter as-is, even while clNote is GONE.
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, viewModelNoteGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.problems
        flag 1 (0x2L): viewModel.hasNote
        flag 2 (0x4L): viewModel.addressFull
        flag 3 (0x8L): viewModel.executingProblems
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.hasAddressFull
        flag 6 (0x40L): viewModel.executingCustomer
        flag 7 (0x80L): viewModel.hasPhones
        flag 8 (0x100L): viewModel.scheduling
        flag 9 (0x200L): viewModel.hasScheduling
        flag 10 (0x400L): viewModel.expandNote
        flag 11 (0x800L): viewModel.note
        flag 12 (0x1000L): viewModel.shouldShowBtChangePendingReason
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidate all
    flag mapping end*/
}
