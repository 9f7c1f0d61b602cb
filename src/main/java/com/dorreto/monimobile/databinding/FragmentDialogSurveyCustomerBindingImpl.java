/*
 * Binds a customer-details dialog layout to two view models. It pushes LiveData values such as
 * code, name, address, city, phones and a map flag into text views, image views and a recycler
 * view, and it configures an included top bar. Setters and LiveData observers never touch views
 * directly; they only OR bits into mDirtyFlags under the instance lock and then request a rebind.
 * The base class later calls executeBindings, which snapshots and clears those bits, re-reads only
 * the sources whose masks match, and re-registers observers as it goes. The included top bar
 * binding gets the same invalidation, lifecycle owner and pending-binding checks, and its own
 * bindings run at the end of each pass.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import com.dorreto.monimobile.R;

/**
 * Binding for the survey customer dialog. The superclass holds the typed view fields and the
 * mViewModel and mViewModelViewer variables that this class assigns and reads.
 */
public class FragmentDialogSurveyCustomerBindingImpl extends FragmentDialogSurveyCustomerBinding  {

    /**
     * Include table for the 45-slot bindings array: the view in slot 0 includes the top_bar
     * layout, and that layout's binding is placed in slot 19.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 20 to 44. These views are captured by id but have no
     * bound expressions, so mapBindings can place them without a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 45 must equal the array size passed to mapBindings in the public constructor, because
        // slots 0 to 44 are indexed in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {19},
            new int[] {com.dorreto.monimobile.R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorreto.monimobile.R.id.svSurvey, 20);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clSurveyCustomerDataBody, 21);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvCodeTitle, 22);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvNameTitle, 23);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvLegalNameTitle, 24);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvTypeTitle, 25);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvMonitoring, 26);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvServiceTypeTitle, 27);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvAlarmCentralTitle, 28);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvEventSetTitle, 29);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvLocalization, 30);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvAddressTitle, 31);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvAddressNumberTitle, 32);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvPostalCodeTitle, 33);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvNeighborhoodTitle, 34);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvCityTitle, 35);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvCityRegionTitle, 36);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvReferenceTitle, 37);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.mlReference, 38);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clReference, 39);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.gdReferenceMinHeight, 40);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivReferenceShadow, 41);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvContacts, 42);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvPhonesTitle, 43);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clEvents, 44);
    }

    /**
     * Bit set of pending work. Bits 0x1 to 0x20000 mirror observed objects by local field id (0x1
     * top bar, 0x2 hasMapUrl, 0x4 code, up to 0x20000 type). 0x40000 marks a new viewer variable,
     * 0x80000 a new customer view model, and 0x100000 a full rebind. The all-ones start value is
     * replaced by invalidateAll at the end of the constructor. Every read and write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflation entry point. mapBindings walks the view tree under root and fills a 45-element
     * array using the include and id tables, then the private constructor casts each slot to its
     * view type.
     */
    public FragmentDialogSurveyCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSurveyCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of local field observers this binding can hold, matching localFieldIds
        // 0 to 17 in onFieldChange. Each cast must agree with the view mapBindings put in that
        // slot; if the layout disagrees, a ClassCastException is thrown here.
        super(bindingComponent, root, 18
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[41]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ScrollView) bindings[20]
            , (com.dorreto.monimobile.databinding.TopBarBinding) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            );
        // Views with bound expressions carried binding tags so mapBindings could find them. Once
        // the views are captured, clearing those tags frees the view tags for other uses.
        this.clSurveyCustomerDetails.setTag(null);
        this.ivExpandReference.setTag(null);
        this.ivMap.setTag(null);
        this.rvPhones.setTag(null);
        // Registers the included top bar as a child binding so its rebinds and lifecycle follow
        // this binding.
        setContainedBinding(this.tbSurveyCustomerDetails);
        this.tvAddress.setTag(null);
        this.tvAddressNumber.setTag(null);
        this.tvAlarmCentral.setTag(null);
        this.tvCity.setTag(null);
        this.tvCityRegion.setTag(null);
        this.tvCode.setTag(null);
        this.tvEventEmpty.setTag(null);
        this.tvEventSet.setTag(null);
        this.tvLegalName.setTag(null);
        this.tvName.setTag(null);
        this.tvNeighborhood.setTag(null);
        this.tvPostalCode.setTag(null);
        this.tvReference.setTag(null);
        this.tvServiceType.setTag(null);
        this.tvType.setTag(null);
        // Tags the root view with this binding so the root can later be mapped back to it.
        setRootTag(root);
        // Must stay last in the constructor: every view field is assigned by now, and this
        // schedules the first full pass that fills all views.
        invalidateAll();
    }

    /**
     * Assigns 0x100000 rather than ORing it. Every block mask in executeBindings includes that bit
     * (apart from the local phone flags), so the next pass re-reads every source and rewrites
     * every view, and no earlier bit is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // The top bar is invalidated as well, so its own bindings also refresh fully on the next
        // pass.
        tbSurveyCustomerDetails.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has uncleared dirty bits or the included top bar still has
     * pending work. Callers waiting for a settled view tree therefore see both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the top bar binding guards its own flags.
        if (tbSurveyCustomerDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 23 goes to the viewer view model and 21 to the
     * customer view model. Any other id returns false so the caller knows the variable was not
     * accepted. For a matched id, passing the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModelViewer((com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.survey.VMSurveysCustomer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the viewer and sets 0x40000. Only the hasMapUrl mask 0x140002 includes that bit, so
     * only the map icon visibility is re-read and its observer moved to the new LiveData. There is
     * no equality check, so setting the same instance still schedules a pass. A null viewer leaves
     * hasMapUrl false and hides the map icon.
     */
    @Override
    public void setViewModelViewer(com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer ViewModelViewer) {
        this.mViewModelViewer = ViewModelViewer;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Notifies listeners on this binding that variable 23 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Sets 0x80000, which the outer guard 0x1bfffc and every customer-field mask 0x18xxxx include,
     * so all sixteen customer LiveData sources are re-read and re-registered. With null, each
     * observer is dropped, texts are cleared, the expand icon becomes INVISIBLE, rvPhones becomes
     * GONE and tvEventEmpty becomes VISIBLE.
     */
    @Override
    public void setViewModel(com.dorreto.monimobile.viewmodel.survey.VMSurveysCustomer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the top bar binding too, so the LiveData observers in both bindings
     * follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbSurveyCustomerDetails.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. localFieldId identifies the registration
     * that fired: 0 is the top bar, and 1 to 17 match the ids passed to updateLiveDataRegistration
     * in executeBindings. Returning true tells the base class to schedule a rebind; unknown ids
     * fall through and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbSurveyCustomerDetails((com.dorreto.monimobile.databinding.TopBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelViewerHasMapUrl((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEventSet((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPostalCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelExpandAddressReference((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPhones((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.phone.Phone>>) object, fieldId);
            case 8 :
                return onChangeViewModelAddressReference((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelServiceType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelRegion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelNeighborhood((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelAlarmCentral((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelLegalName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelCity((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelType((androidx.lifecycle.LiveData<com.dorreto.monimobile.model.customer.Customer.Type>) object, fieldId);
        }
        // Reached only for a localFieldId outside 0 to 17, which no registration here uses.
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole observed object, sets a dirty bit; any other field id
     * from the top bar is ignored and returns false. Each handler below follows the same pattern
     * with its own bit.
     */
    private boolean onChangeTbSurveyCustomerDetails(com.dorreto.monimobile.databinding.TopBarBinding TbSurveyCustomerDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData registration reports each new value with fieldId 0, so every map flag update sets
     * 0x2, which the mask 0x140002 picks up.
     */
    private boolean onChangeViewModelViewerHasMapUrl(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelViewerHasMapUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, picked up by the code block mask 0x180004 that rewrites tvCode.
     */
    private boolean onChangeViewModelCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventSet(androidx.lifecycle.LiveData<java.lang.String> ViewModelEventSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostalCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, read by the block with mask 0x180040 that recomputes the expand-reference icon
     * visibility.
     */
    private boolean onChangeViewModelExpandAddressReference(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpandAddressReference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80. The phones block with mask 0x180080 then recomputes both the recycler and
     * empty-message visibilities from the new list.
     */
    private boolean onChangeViewModelPhones(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.phone.Phone>> ViewModelPhones, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100, picked up by mask 0x180100, which rewrites tvReference.
     */
    private boolean onChangeViewModelAddressReference(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddressReference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceType(androidx.lifecycle.LiveData<java.lang.String> ViewModelServiceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegion(androidx.lifecycle.LiveData<java.lang.String> ViewModelRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeighborhood(androidx.lifecycle.LiveData<java.lang.String> ViewModelNeighborhood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlarmCentral(androidx.lifecycle.LiveData<java.lang.String> ViewModelAlarmCentral, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLegalName(androidx.lifecycle.LiveData<java.lang.String> ViewModelLegalName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.lifecycle.LiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20000. Only the tvType update through the customer-type adapter depends on this bit.
     */
    private boolean onChangeViewModelType(androidx.lifecycle.LiveData<com.dorreto.monimobile.model.customer.Customer.Type> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags. The extra bits set later in this method (0x800000
        // and above) live only in this copy and never reach mDirtyFlags.
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0, and that default is what the views receive when
        // a view model or LiveData is missing.
        com.dorreto.monimobile.model.customer.Customer.Type viewModelTypeGetValue = null;
        boolean nullRvPhonesPhonesGetValueIsEmpty = false;
        boolean viewModelPhonesSizeGreaterThanZero = false;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.phone.Phone>> viewModelPhones = null;
        int viewModelViewerHasMapUrlInt0Visibl = 0;
        java.lang.String viewModelPostalCodeGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExpandAddressReference = null;
        boolean viewModelExpandAddressReferenceGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEventSet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCode = null;
        // Each view model field is read once into a local, so one pass uses a single instance of
        // each even if a setter runs meanwhile.
        com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer viewModelViewer = mViewModelViewer;
        java.lang.String viewModelEventSetGetValue = null;
        java.lang.String viewModelRegionGetValue = null;
        java.util.List<com.dorreto.monimobile.model.phone.Phone> viewModelPhonesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCity = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddress = null;
        // Holds the phone count first, then is overwritten with the rvPhones visibility constant.
        int rvPhonesPhonesGetValueSizeInt0Visib = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelViewerHasMapUrl = null;
        boolean rvPhonesPhonesIsEmpty = false;
        boolean viewModelViewerHasMapUrlGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRegion = null;
        com.dorreto.monimobile.viewmodel.survey.VMSurveysCustomer viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNeighborhood = null;
        java.lang.String viewModelAlarmCentralGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddressReference = null;
        // Ends up VISIBLE or INVISIBLE for the expand-reference icon. INVISIBLE keeps the icon's
        // layout space.
        int ivExpandReferenceVisibleViewVISIBLEV = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelServiceType = null;
        java.lang.String viewModelAddressReferenceGetValue = null;
        java.lang.String viewModelServiceTypeGetValue = null;
        java.lang.String viewModelCodeGetValue = null;
        java.lang.String viewModelNumberGetValue = null;
        java.lang.String viewModelCityGetValue = null;
        androidx.lifecycle.LiveData<com.dorreto.monimobile.model.customer.Customer.Type> viewModelType1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAlarmCentral1 = null;
        java.lang.String viewModelNeighborhoodGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPostalCode1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLegalName = null;
        java.lang.String viewModelAddressGetValue = null;
        java.lang.String viewModelLegalNameGetValue = null;

        // Runs on a full rebind (0x100000), a new viewer (0x40000) or a hasMapUrl change (0x2).
        if ((dirtyFlags & 0x140002L) != 0) {



                if (viewModelViewer != null) {
                    // read viewModelViewer.hasMapUrl
                    viewModelViewerHasMapUrl = viewModelViewer.getHasMapUrl();
                }
                // Registers an observer on the current hasMapUrl LiveData under id 1, replacing
                // any earlier one. With null it only drops the old observer, so switching viewers
                // leaves no listener on the previous LiveData.
                updateLiveDataRegistration(1, viewModelViewerHasMapUrl);


                // safeUnbox turns a null Boolean into false. An unset flag therefore hides the map
                // icon (GONE) instead of throwing on unboxing.
                if (viewModelViewerHasMapUrl != null) {
                    // read viewModelViewer.hasMapUrl.getValue()
                    viewModelViewerHasMapUrlGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewerHasMapUrl.getValue());
                }


                        // read ViewModelViewerHasMapUrlGetValue ? VISIBLE : GONE
                viewModelViewerHasMapUrlInt0Visibl = ((viewModelViewerHasMapUrlGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Outer guard for every customer field: 0x1bfffc combines full rebind, new view model and
        // bits 0x4 to 0x20000. Each inner block narrows to 0x180000 plus its own bit, so a name
        // change (0x200) re-reads only the name.
        if ((dirtyFlags & 0x1bfffcL) != 0) {


                // Each inner block fetches the LiveData from the view model, registers it under
                // its local field id so later changes reach onFieldChange, then reads its current
                // value. A null view model or LiveData leaves the value null.
                if ((dirtyFlags & 0x180004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.code
                            viewModelCode = viewModel.getCode();
                        }
                        // Id 2 here must match case 2 in onFieldChange; the same pairing holds for
                        // ids 3 to 17 below.
                        updateLiveDataRegistration(2, viewModelCode);


                        if (viewModelCode != null) {
                            // read viewModel.code.getValue()
                            viewModelCodeGetValue = viewModelCode.getValue();
                        }
                }
                if ((dirtyFlags & 0x180008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.address
                            viewModelAddress = viewModel.getAddress();
                        }
                        updateLiveDataRegistration(3, viewModelAddress);


                        if (viewModelAddress != null) {
                            // read viewModel.address.getValue()
                            viewModelAddressGetValue = viewModelAddress.getValue();
                        }
                }
                if ((dirtyFlags & 0x180010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.eventSet
                            viewModelEventSet = viewModel.getEventSet();
                        }
                        updateLiveDataRegistration(4, viewModelEventSet);


                        if (viewModelEventSet != null) {
                            // read viewModel.eventSet.getValue()
                            viewModelEventSetGetValue = viewModelEventSet.getValue();
                        }
                }
                if ((dirtyFlags & 0x180020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.postalCode
                            viewModelPostalCode1 = viewModel.getPostalCode();
                        }
                        updateLiveDataRegistration(5, viewModelPostalCode1);


                        if (viewModelPostalCode1 != null) {
                            // read viewModel.postalCode.getValue()
                            viewModelPostalCodeGetValue = viewModelPostalCode1.getValue();
                        }
                }
                if ((dirtyFlags & 0x180040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.expandAddressReference
                            viewModelExpandAddressReference = viewModel.getExpandAddressReference();
                        }
                        // Registered under id 6, matching the MutableLiveData cast in
                        // onFieldChange case 6.
                        updateLiveDataRegistration(6, viewModelExpandAddressReference);


                        // safeUnbox maps a null flag to false, so the icon stays INVISIBLE until
                        // the value is true.
                        if (viewModelExpandAddressReference != null) {
                            // read viewModel.expandAddressReference.getValue()
                            viewModelExpandAddressReferenceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandAddressReference.getValue());
                        }


                        // read ViewModelExpandAddressReferenceGetValue ? VISIBLE : INVISIBLE
                        ivExpandReferenceVisibleViewVISIBLEV = ((viewModelExpandAddressReferenceGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // One list drives two visibilities. For a list of two phones, isEmpty is false and
                // size is 2, so rvPhones is VISIBLE. For an empty list, isEmpty is true and size
                // is 0, so rvPhones is GONE. For a null list, neither read runs, so isEmpty stays
                // false and size stays 0.
                if ((dirtyFlags & 0x180080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phones
                            viewModelPhones = viewModel.getPhones();
                        }
                        // Registered under id 7, so replacing the list inside the LiveData re-runs
                        // this block; changes inside the same list object do not reach
                        // onFieldChange.
                        updateLiveDataRegistration(7, viewModelPhones);


                        if (viewModelPhones != null) {
                            // read viewModel.phones.getValue()
                            viewModelPhonesGetValue = viewModelPhones.getValue();
                        }


                        // isEmpty and size are read only for a non-null list; a null list keeps
                        // the defaults false and 0.
                        if (viewModelPhonesGetValue != null) {
                            // read viewModel.phones.getValue().isEmpty()
                            rvPhonesPhonesIsEmpty = viewModelPhonesGetValue.isEmpty();
                            // read viewModel.phones.getValue().size()
                            rvPhonesPhonesGetValueSizeInt0Visib = viewModelPhonesGetValue.size();
                        }
                        // Records the emptiness branch in the local flags: 0x1000000 when the list
                        // is empty, otherwise 0x800000. The 0x800000 bit later triggers the null
                        // test, so a null list also counts as empty.
                        if((dirtyFlags & 0x180080L) != 0) {
                            if(rvPhonesPhonesIsEmpty) {
                                        dirtyFlags |= 0x1000000L;
                            }
                            else {
                                        dirtyFlags |= 0x800000L;
                            }
                        }


                        // read viewModel.phones.getValue().size() > 0
                        viewModelPhonesSizeGreaterThanZero = (rvPhonesPhonesGetValueSizeInt0Visib) > (0);
                        // Records which side of the size > 0 test was taken in the local flags,
                        // 0x4000000 or 0x2000000.
                        if((dirtyFlags & 0x180080L) != 0) {
                            if(viewModelPhonesSizeGreaterThanZero) {
                                        dirtyFlags |= 0x4000000L;
                            }
                            else {
                                        dirtyFlags |= 0x2000000L;
                            }
                        }


                        // read viewModelPhonesSizeGreaterThanZero ? VISIBLE : GONE
                        rvPhonesPhonesGetValueSizeInt0Visib = ((viewModelPhonesSizeGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x180100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.addressReference
                            viewModelAddressReference = viewModel.getAddressReference();
                        }
                        // Id 8 feeds the reference text. Whether the reference area is expanded is
                        // tracked separately through id 6.
                        updateLiveDataRegistration(8, viewModelAddressReference);


                        if (viewModelAddressReference != null) {
                            // read viewModel.addressReference.getValue()
                            viewModelAddressReferenceGetValue = viewModelAddressReference.getValue();
                        }
                }
                if ((dirtyFlags & 0x180200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        updateLiveDataRegistration(9, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.getValue()
                            viewModelNameGetValue = viewModelName.getValue();
                        }
                }
                if ((dirtyFlags & 0x180400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.serviceType
                            viewModelServiceType = viewModel.getServiceType();
                        }
                        updateLiveDataRegistration(10, viewModelServiceType);


                        if (viewModelServiceType != null) {
                            // read viewModel.serviceType.getValue()
                            viewModelServiceTypeGetValue = viewModelServiceType.getValue();
                        }
                }
                if ((dirtyFlags & 0x180800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.region
                            viewModelRegion = viewModel.getRegion();
                        }
                        updateLiveDataRegistration(11, viewModelRegion);


                        if (viewModelRegion != null) {
                            // read viewModel.region.getValue()
                            viewModelRegionGetValue = viewModelRegion.getValue();
                        }
                }
                if ((dirtyFlags & 0x181000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.neighborhood
                            viewModelNeighborhood = viewModel.getNeighborhood();
                        }
                        updateLiveDataRegistration(12, viewModelNeighborhood);


                        if (viewModelNeighborhood != null) {
                            // read viewModel.neighborhood.getValue()
                            viewModelNeighborhoodGetValue = viewModelNeighborhood.getValue();
                        }
                }
                if ((dirtyFlags & 0x182000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.number
                            viewModelNumber = viewModel.getNumber();
                        }
                        updateLiveDataRegistration(13, viewModelNumber);


                        if (viewModelNumber != null) {
                            // read viewModel.number.getValue()
                            viewModelNumberGetValue = viewModelNumber.getValue();
                        }
                }
                if ((dirtyFlags & 0x184000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.alarmCentral
                            viewModelAlarmCentral1 = viewModel.getAlarmCentral();
                        }
                        updateLiveDataRegistration(14, viewModelAlarmCentral1);


                        if (viewModelAlarmCentral1 != null) {
                            // read viewModel.alarmCentral.getValue()
                            viewModelAlarmCentralGetValue = viewModelAlarmCentral1.getValue();
                        }
                }
                if ((dirtyFlags & 0x188000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.legalName
                            viewModelLegalName = viewModel.getLegalName();
                        }
                        updateLiveDataRegistration(15, viewModelLegalName);


                        if (viewModelLegalName != null) {
                            // read viewModel.legalName.getValue()
                            viewModelLegalNameGetValue = viewModelLegalName.getValue();
                        }
                }
                if ((dirtyFlags & 0x190000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.city
                            viewModelCity = viewModel.getCity();
                        }
                        updateLiveDataRegistration(16, viewModelCity);


                        if (viewModelCity != null) {
                            // read viewModel.city.getValue()
                            viewModelCityGetValue = viewModelCity.getValue();
                        }
                }
                // The type arrives as a Customer.Type value, not text; the setCustomerType adapter
                // turns it into what tvType shows.
                if ((dirtyFlags & 0x1a0000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.type
                            viewModelType1 = viewModel.getType();
                        }
                        updateLiveDataRegistration(17, viewModelType1);


                        if (viewModelType1 != null) {
                            // read viewModel.type.getValue()
                            viewModelTypeGetValue = viewModelType1.getValue();
                        }
                }
        }

        // The null test is evaluated only when the list was not found empty (0x800000). For an
        // empty list the result is already true and the test is skipped.
        if ((dirtyFlags & 0x800000L) != 0) {

                    // read viewModel.phones.getValue() == null
                    nullRvPhonesPhonesGetValueIsEmpty = (viewModelPhonesGetValue) == (null);
        }
        // The empty message shows when the list is empty or null. Null list: isEmpty false, null
        // test true, so VISIBLE. Two phones: false and false, so GONE.
        if ((dirtyFlags & 0x180080L) != 0) {

                    // read viewModel.phones.getValue().isEmpty() ? true : viewModel.phones.getValue() == null
                    rvPhonesPhonesIsEmpty = ((rvPhonesPhonesIsEmpty) ? (true) : (nullRvPhonesPhonesGetValueIsEmpty));
        }
        // Both phone visibilities are applied from the same snapshot. In every case exactly one of
        // rvPhones and tvEventEmpty ends up VISIBLE, because size > 0 holds only for a non-null,
        // non-empty list.
        if ((dirtyFlags & 0x180080L) != 0) {

            this.rvPhones.setVisibility(rvPhonesPhonesGetValueSizeInt0Visib);
            this.tvEventEmpty.setVisibility(((rvPhonesPhonesIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // The title and back button do not depend on either view model, so they are set only on a
        // full rebind; later variable changes leave them untouched.
        if ((dirtyFlags & 0x100000L) != 0) {

            // Reads the title from the root view's resources at bind time, on each full rebind.
            this.tbSurveyCustomerDetails.setTitle(getRoot().getResources().getString(R.string.ph_customer_details));
            this.tbSurveyCustomerDetails.setShowBackButton(true);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            // Applied only when the expand flag, the view model or a full rebind is dirty, so the
            // icon otherwise keeps its last visibility.
            this.ivExpandReference.setVisibility(ivExpandReferenceVisibleViewVISIBLEV);
        }
        // ivMap uses GONE, so a hidden map icon takes no layout space, unlike ivExpandReference.
        if ((dirtyFlags & 0x140002L) != 0) {

            this.ivMap.setVisibility(viewModelViewerHasMapUrlInt0Visibl);
        }
        // Each text view is written only when its own bit, a new view model or a full rebind is
        // present. A null value leaves the view with empty text.
        if ((dirtyFlags & 0x180008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressNumber, viewModelNumberGetValue);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmCentral, viewModelAlarmCentralGetValue);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelCityGetValue);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityRegion, viewModelRegionGetValue);
        }
        // tvCode is written from the value captured under mask 0x180004; the other text views
        // below follow the same pattern with their own masks.
        if ((dirtyFlags & 0x180004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventSet, viewModelEventSetGetValue);
        }
        if ((dirtyFlags & 0x188000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLegalName, viewModelLegalNameGetValue);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeighborhood, viewModelNeighborhoodGetValue);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostalCode, viewModelPostalCodeGetValue);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReference, viewModelAddressReferenceGetValue);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceType, viewModelServiceTypeGetValue);
        }
        // Mask 0x1a0000 pairs the type bit 0x20000 with the new-view-model and full-rebind bits.
        if ((dirtyFlags & 0x1a0000L) != 0) {

            // Passes the raw value, possibly null, to the project adapter that renders the
            // customer type.
            com.dorreto.monimobile.binding.BindingAdaptersKt.setCustomerType(this.tvType, viewModelTypeGetValue);
        }
        // Runs the included top bar's own pending bindings last, so the title and back-button flag
        // set above take effect in the same pass.
        executeBindingsOn(tbSurveyCustomerDetails);
    }
}
