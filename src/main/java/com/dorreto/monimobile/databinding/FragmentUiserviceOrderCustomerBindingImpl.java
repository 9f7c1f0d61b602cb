/*
 * Binds a service-order customer view model to the customer details screen: it copies LiveData
 * strings into text views and turns a Boolean and a phone list into view visibility. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads only the properties whose bit is set,
 * re-registers each LiveData it reads, and then pushes the values to the views. Each LiveData has
 * a fixed local index from 0 to 16 that ties its updateLiveDataRegistration call, its
 * onFieldChange case and its dirty bit together, so all three must change together.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

/**
 * Holds no view model state of its own beyond mDirtyFlags; the view references and mViewModel live
 * in the superclass, and every UI write happens in executeBindings.
 */
public class FragmentUiserviceOrderCustomerBindingImpl extends FragmentUiserviceOrderCustomerBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null and resolves only the views
     * of this one layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of each view that has an id but no binding expression to its slot in the
     * bindings array, which is what mapBindings uses to place those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 18 hold the views that carry binding tags, with slot 0 as the root, so these
        // id-only views take the remaining slots 19 to 43; the slot numbers here must match the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svServiceOrder, 19);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clServiceOrder, 20);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvCodeTitle, 21);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvNameTitle, 22);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvLegalNameTitle, 23);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvTypeTitle, 24);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvMonitoring, 25);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvServiceTypeTitle, 26);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvAlarmCentralTitle, 27);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvEventSetTitle, 28);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvLocalization, 29);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvAddressTitle, 30);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvAddressNumberTitle, 31);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvPostalCodeTitle, 32);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvNeighborhoodTitle, 33);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvCityTitle, 34);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvCityRegionTitle, 35);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvReferenceTitle, 36);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.mlReference, 37);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clReference, 38);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.gdReferenceMinHeight, 39);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivReferenceShadow, 40);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvContacts, 41);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvPhonesTitle, 42);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clEvents, 43);
    }
    /**
     * Bits 0 to 16 mark one LiveData each, bit 17 marks a new view model, and bit 18 forces a full
     * rebind; starting at -1 means a binding is pending until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: it resolves the view tree into a 44-slot array before handing off to the
     * private constructor, so the array size must equal the highest slot number plus one.
     */
    public FragmentUiserviceOrderCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its declared view type and passes it to the superclass in the order that
     * constructor declares its fields; changing a slot number or the order would bind a field to
     * the wrong view or fail the cast.
     */
    private FragmentUiserviceOrderCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the number of LiveData fields this binding observes, matching cases 0 to 16 in
        // onFieldChange.
        super(bindingComponent, root, 17
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[40]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ScrollView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags on the views that had binding expressions, once mapBindings has used
        // them to find these views.
        this.clServiceOrderCustomerDetails.setTag(null);
        this.ivExpandReference.setTag(null);
        this.ivMap.setTag(null);
        this.rvPhones.setTag(null);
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
        // Stores this binding on the root view, so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Schedules the first bind at once; with no view model yet, that pass sets every bound
        // text to null, hides the map icon and the phone list, shows the empty label, and makes
        // the expand icon invisible.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 18, which is enough because every property check in
     * executeBindings includes 0x40000, so this one bit re-reads every property.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Called outside the synchronized block so that a rebind request never runs while this
        // binding's lock is held.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a change being recorded and
     * executeBindings clearing the flags.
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
     * Lets generic code set the layout variable by numeric id; 21 is the only id accepted here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderCustomer) variable);
        }
        else {
            // Any other id is rejected with false, so the caller can tell that the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new view model, or null, sets bit 17, which every property mask includes, so the next pass
     * re-reads all LiveData from the new object and re-registers the observers.
     */
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderCustomer ViewModel) {
        // The field is written before the lock is taken; executeBindings reads it into a local
        // once per pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Announces property 21 to anyone observing this binding before the rebind is requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the index given to
     * updateLiveDataRegistration, and the cast in each case must match the type registered at that
     * index.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change to the LiveData registered at index 13 (city) calls
        // onChangeViewModelCity, which sets 0x2000; on the next pass only tvCity is rewritten,
        // because only the 0x62000 checks match.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasMapUrl((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEventSet((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPostalCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRegionCity((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhones((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerPhone>>) object, fieldId);
            case 6 :
                return onChangeViewModelReference((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCustomer((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAddressNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelServiceType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelNeighborhood((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelLegalName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelCity((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelExpandReference((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelCentral((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown index records nothing and returns false, so no rebind results.
        return false;
    }
    /**
     * Each handler below follows the same pattern: a fieldId of 0 means the LiveData value itself
     * changed, so it sets the property's own bit and returns true to mark the binding dirty; any
     * other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelHasMapUrl(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasMapUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventSet(androidx.lifecycle.LiveData<java.lang.String> ViewModelEventSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostalCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegionCity(androidx.lifecycle.LiveData<java.lang.String> ViewModelRegionCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the phones bit, 0x20, which makes the next pass recompute the list's size and both the
     * visibility of rvPhones and of tvEventEmpty.
     */
    private boolean onChangeViewModelPhones(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerPhone>> ViewModelPhones, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReference(androidx.lifecycle.LiveData<java.lang.String> ViewModelReference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomer(androidx.lifecycle.LiveData<java.lang.String> ViewModelCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddressNumber, int fieldId) {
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
    private boolean onChangeViewModelNeighborhood(androidx.lifecycle.LiveData<java.lang.String> ViewModelNeighborhood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLegalName(androidx.lifecycle.LiveData<java.lang.String> ViewModelLegalName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.lifecycle.LiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the only handler typed as MutableLiveData; the cast in case 14 must stay
     * MutableLiveData to match.
     */
    private boolean onChangeViewModelExpandReference(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpandReference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCentral(androidx.lifecycle.LiveData<java.lang.String> ViewModelCentral, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.lifecycle.LiveData<java.lang.String> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies recorded changes to the views in two phases: it first reads every LiveData whose bit
     * is set and derives visibility values, then writes to the views under the same bit checks. It
     * uses a local copy of the flags, so bits added here for derived branches never leak into
     * mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at its null, false or zero default, so a missing view model or
        // LiveData falls through to these defaults instead of failing.
        int viewModelHasMapUrlViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasMapUrl = null;
        java.lang.Boolean viewModelHasMapUrlValue = null;
        boolean viewModelHasMapUrlValueSafeUnbox = false;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerPhone>> viewModelPhones = null;
        java.util.List<com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerPhone> viewModelPhonesValue = null;
        int viewModelPhonesValueSize = 0;
        boolean viewModelPhonesValueSizeInt0 = false;
        boolean integerListEventsInViewModelPhonesSizeGreaterThan0 = false;
        int integerListEventsInViewModelPhonesSizeGreaterThan0EventsVISIBLEEventsGONE = 0;
        boolean viewModelPhonesValueJavaLangObjectNull = false;
        boolean viewModelPhonesValueSizeInt0ViewModelPhonesValueJavaLangObjectNull = false;
        int viewModelPhonesValueSizeInt0ViewModelPhonesValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExpandReference = null;
        boolean viewModelExpandReferenceValueSafeUnbox = false;
        int viewModelExpandReferenceViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEventSet = null;
        java.lang.String viewModelEventSetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPostalCode = null;
        java.lang.String viewModelPostalCodeValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRegionCity = null;
        java.lang.String viewModelRegionCityValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReference = null;
        java.lang.String viewModelReferenceValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCustomer = null;
        java.lang.String viewModelCustomerValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddressNumber = null;
        java.lang.String viewModelAddressNumberValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelServiceType = null;
        java.lang.String viewModelServiceTypeValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNeighborhood = null;
        java.lang.String viewModelNeighborhoodValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLegalName = null;
        java.lang.String viewModelLegalNameValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCity = null;
        java.lang.String viewModelCityValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCentral = null;
        java.lang.String viewModelCentralValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelType = null;
        java.lang.String viewModelTypeValue = null;

        // The view model is read once, so a setViewModel call during this pass cannot mix
        // properties from two objects.
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderCustomer viewModel = mViewModel;

        // The mask 0x7ffff covers bits 0 to 18; if none is set, nothing is read and every view
        // write below is skipped.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each property mask joins its own bit with bit 17 (new view model) and bit 18
            // (invalidate all); for example, 0x60001 is 0x40000, plus 0x20000, plus 0x1 for
            // hasMapUrl.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasMapUrl
                        viewModelHasMapUrl = viewModel.getHasMapUrl();
                    }
                    // Called even when the view model is null, so a LiveData registered at index 0
                    // for an earlier view model stops being observed instead of still triggering
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelHasMapUrl);


                    // Repeats the outer mask test, so the value is read only in the same case the
                    // LiveData was fetched; a null LiveData leaves the value null.
                    if ((dirtyFlags & 0x60001L) != 0) {
                        if(viewModelHasMapUrl != null) {
                            viewModelHasMapUrlValue = viewModelHasMapUrl.getValue();
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMapUrl.value)
                    viewModelHasMapUrlValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMapUrlValue);

                // safeUnbox turns a null Boolean into false, so an unset hasMapUrl hides the map
                // icon with GONE instead of throwing.
                if((dirtyFlags & 0x60001L) != 0) {
                    if(viewModelHasMapUrlValueSafeUnbox) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMapUrl.value) ? View.VISIBLE : View.GONE
                    viewModelHasMapUrlViewVISIBLEViewGONE = ((viewModelHasMapUrlValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Address, event set, postal code, region city and the other plain text properties
            // below repeat this pattern: fetch the LiveData, re-register it at its index, then
            // read its current value, which may be null.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(1, viewModelAddress);


                    if ((dirtyFlags & 0x60002L) != 0) {
                        if(viewModelAddress != null) {
                            viewModelAddressValue = viewModelAddress.getValue();
                        }
                    }
            }


            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eventSet
                        viewModelEventSet = viewModel.getEventSet();
                    }
                    updateLiveDataRegistration(2, viewModelEventSet);


                    if ((dirtyFlags & 0x60004L) != 0) {
                        if(viewModelEventSet != null) {
                            viewModelEventSetValue = viewModelEventSet.getValue();
                        }
                    }
            }


            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postalCode
                        viewModelPostalCode = viewModel.getPostalCode();
                    }
                    updateLiveDataRegistration(3, viewModelPostalCode);


                    if ((dirtyFlags & 0x60008L) != 0) {
                        if(viewModelPostalCode != null) {
                            viewModelPostalCodeValue = viewModelPostalCode.getValue();
                        }
                    }
            }


            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.regionCity
                        viewModelRegionCity = viewModel.getRegionCity();
                    }
                    updateLiveDataRegistration(4, viewModelRegionCity);


                    if ((dirtyFlags & 0x60010L) != 0) {
                        if(viewModelRegionCity != null) {
                            viewModelRegionCityValue = viewModelRegionCity.getValue();
                        }
                    }
            }


            // Phones is the only list property; its value feeds the visibility of both rvPhones
            // and tvEventEmpty, not a text view.
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phones
                        viewModelPhones = viewModel.getPhones();
                    }
                    updateLiveDataRegistration(5, viewModelPhones);


                    if ((dirtyFlags & 0x60020L) != 0) {
                        if(viewModelPhones != null) {
                            viewModelPhonesValue = viewModelPhones.getValue();
                        }
                    }


                    // A null list leaves the size at 0, so a null list and an empty list give the
                    // same size tests: size == 0 is true and size > 0 is false.
                    if(viewModelPhonesValue != null) {
                        // read viewModel.phones.value.size()
                        viewModelPhonesValueSize = viewModelPhonesValue.size();
                    }


                    // read viewModel.phones.value.size() == 0
                    viewModelPhonesValueSizeInt0 = (viewModelPhonesValueSize) == (0);
                    // read viewModel.phones.value.size() > 0
                    integerListEventsInViewModelPhonesSizeGreaterThan0 = (viewModelPhonesValueSize) > (0);
                // When the size is not zero, bit 0x800000 is set on the local copy, and that bit
                // is what later lets the null test run; when the size is zero, the null test is
                // skipped because the result is already true.
                if((dirtyFlags & 0x60020L) != 0) {
                    if(viewModelPhonesValueSizeInt0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // For example, three phones give a size of 3, so size > 0 is true and rvPhones
                // becomes VISIBLE; a null or empty list makes it GONE.
                if((dirtyFlags & 0x60020L) != 0) {
                    if(integerListEventsInViewModelPhonesSizeGreaterThan0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.phones.value.size() > 0 ? View.VISIBLE : View.GONE
                    integerListEventsInViewModelPhonesSizeGreaterThan0EventsVISIBLEEventsGONE = ((integerListEventsInViewModelPhonesSizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reference
                        viewModelReference = viewModel.getReference();
                    }
                    updateLiveDataRegistration(6, viewModelReference);


                    if ((dirtyFlags & 0x60040L) != 0) {
                        if(viewModelReference != null) {
                            viewModelReferenceValue = viewModelReference.getValue();
                        }
                    }
            }


            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(7, viewModelName);


                    if ((dirtyFlags & 0x60080L) != 0) {
                        if(viewModelName != null) {
                            viewModelNameValue = viewModelName.getValue();
                        }
                    }
            }


            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customer
                        viewModelCustomer = viewModel.getCustomer();
                    }
                    updateLiveDataRegistration(8, viewModelCustomer);


                    if ((dirtyFlags & 0x60100L) != 0) {
                        if(viewModelCustomer != null) {
                            viewModelCustomerValue = viewModelCustomer.getValue();
                        }
                    }
            }


            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressNumber
                        viewModelAddressNumber = viewModel.getAddressNumber();
                    }
                    updateLiveDataRegistration(9, viewModelAddressNumber);


                    if ((dirtyFlags & 0x60200L) != 0) {
                        if(viewModelAddressNumber != null) {
                            viewModelAddressNumberValue = viewModelAddressNumber.getValue();
                        }
                    }
            }


            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceType
                        viewModelServiceType = viewModel.getServiceType();
                    }
                    updateLiveDataRegistration(10, viewModelServiceType);


                    if ((dirtyFlags & 0x60400L) != 0) {
                        if(viewModelServiceType != null) {
                            viewModelServiceTypeValue = viewModelServiceType.getValue();
                        }
                    }
            }


            if ((dirtyFlags & 0x60800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.neighborhood
                        viewModelNeighborhood = viewModel.getNeighborhood();
                    }
                    updateLiveDataRegistration(11, viewModelNeighborhood);


                    if ((dirtyFlags & 0x60800L) != 0) {
                        if(viewModelNeighborhood != null) {
                            viewModelNeighborhoodValue = viewModelNeighborhood.getValue();
                        }
                    }
            }


            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.legalName
                        viewModelLegalName = viewModel.getLegalName();
                    }
                    updateLiveDataRegistration(12, viewModelLegalName);


                    if ((dirtyFlags & 0x61000L) != 0) {
                        if(viewModelLegalName != null) {
                            viewModelLegalNameValue = viewModelLegalName.getValue();
                        }
                    }
            }


            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateLiveDataRegistration(13, viewModelCity);


                    if ((dirtyFlags & 0x62000L) != 0) {
                        if(viewModelCity != null) {
                            viewModelCityValue = viewModelCity.getValue();
                        }
                    }
            }


            // expandReference feeds only the expand icon, and it is the one property here that
            // uses 0 instead of View.VISIBLE in its ternary.
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expandReference
                        viewModelExpandReference = viewModel.getExpandReference();
                    }
                    updateLiveDataRegistration(14, viewModelExpandReference);


                    // safeUnbox turns a null value into false, so a null LiveData, or one with no
                    // value yet, leaves the icon INVISIBLE.
                    if ((dirtyFlags & 0x64000L) != 0) {
                        if(viewModelExpandReference != null) {
                            viewModelExpandReferenceValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandReference.getValue());
                        }
                    }
                // The value 0 chosen for true is the numeric value of View.VISIBLE; false gives
                // View.INVISIBLE, which keeps the icon's layout space, unlike the GONE used for
                // the map and the phones.
                if((dirtyFlags & 0x64000L) != 0) {
                    if(viewModelExpandReferenceValueSafeUnbox) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expandReference.value) ? 0 : View.INVISIBLE
                    viewModelExpandReferenceViewVISIBLEViewINVISIBLE = ((viewModelExpandReferenceValueSafeUnbox) ? (0) : (android.view.View.INVISIBLE));
            }


            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.central
                        viewModelCentral = viewModel.getCentral();
                    }
                    updateLiveDataRegistration(15, viewModelCentral);


                    if ((dirtyFlags & 0x68000L) != 0) {
                        if(viewModelCentral != null) {
                            viewModelCentralValue = viewModelCentral.getValue();
                        }
                    }
            }


            // type is the last property, index 16 and bit 0x10000, so its mask is 0x70000.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    updateLiveDataRegistration(16, viewModelType);


                    if ((dirtyFlags & 0x70000L) != 0) {
                        if(viewModelType != null) {
                            viewModelTypeValue = viewModelType.getValue();
                        }
                    }
            }
        }

        // This runs only when the size test above was non-zero, so it distinguishes a list that is
        // present from one that is null; with three phones it gives false.
        if ((dirtyFlags & 0x800000L) != 0) {
                // read viewModel.phones.value == null
                viewModelPhonesValueJavaLangObjectNull = (viewModelPhonesValue) == (null);
        }

        // Combines the two tests: size == 0 gives true at once, otherwise the null result is used.
        // For example, a null list has size 0, giving true and VISIBLE; three phones give false
        // and GONE.
        if ((dirtyFlags & 0x60020L) != 0) {
                // read viewModel.phones.value.size() == 0 ? true : viewModel.phones.value == null
                viewModelPhonesValueSizeInt0ViewModelPhonesValueJavaLangObjectNull = ((viewModelPhonesValueSizeInt0) ? (true) : (viewModelPhonesValueJavaLangObjectNull));
            if((dirtyFlags & 0x60020L) != 0) {
                if(viewModelPhonesValueSizeInt0ViewModelPhonesValueJavaLangObjectNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // the empty label is shown when there are no phones to list
                viewModelPhonesValueSizeInt0ViewModelPhonesValueJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelPhonesValueSizeInt0ViewModelPhonesValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // View writes use the same masks as the reads, so a view changes only when its source
        // property, the view model or the invalidate-all bit is dirty.
        if ((dirtyFlags & 0x64000L) != 0) {

            // For example, an expandReference value of true sets visibility 0, and false or null
            // sets INVISIBLE.
            this.ivExpandReference.setVisibility(viewModelExpandReferenceViewVISIBLEViewINVISIBLE);
        }
        // The map icon is shown only when hasMapUrl holds true; false or null make it GONE.
        if ((dirtyFlags & 0x60001L) != 0) {

            this.ivMap.setVisibility(viewModelHasMapUrlViewVISIBLEViewGONE);
        }
        // Both visibilities come from the same phone list in one pass, so one view is always
        // VISIBLE and the other GONE.
        if ((dirtyFlags & 0x60020L) != 0) {

            this.rvPhones.setVisibility(integerListEventsInViewModelPhonesSizeGreaterThan0EventsVISIBLEEventsGONE);
            this.tvEventEmpty.setVisibility(viewModelPhonesValueSizeInt0ViewModelPhonesValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // Each text write below passes the LiveData's current value, which is null when the view
        // model, the LiveData or its value is missing.
        if ((dirtyFlags & 0x60002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressNumber, viewModelAddressNumberValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmCentral, viewModelCentralValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelCityValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityRegion, viewModelRegionCityValue);
        }
        // tvCode shows the customer LiveData, index 8, not a property with a code name.
        if ((dirtyFlags & 0x60100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, viewModelCustomerValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventSet, viewModelEventSetValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLegalName, viewModelLegalNameValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeighborhood, viewModelNeighborhoodValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostalCode, viewModelPostalCodeValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReference, viewModelReferenceValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceType, viewModelServiceTypeValue);
        }
        // tvType is the last write and is gated by bit 16 together with bits 17 and 18.
        if ((dirtyFlags & 0x70000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelTypeValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hasMapUrl
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel.eventSet
        flag 3 (0x8L): viewModel.postalCode
        flag 4 (0x10L): viewModel.regionCity
        flag 5 (0x20L): viewModel.phones
        flag 6 (0x40L): viewModel.reference
        flag 7 (0x80L): viewModel.name
        flag 8 (0x100L): viewModel.customer
        flag 9 (0x200L): viewModel.addressNumber
        flag 10 (0x400L): viewModel.serviceType
        flag 11 (0x800L): viewModel.neighborhood
        flag 12 (0x1000L): viewModel.legalName
        flag 13 (0x2000L): viewModel.city
        flag 14 (0x4000L): viewModel.expandReference
        flag 15 (0x8000L): viewModel.central
        flag 16 (0x10000L): viewModel.type
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
        flag 19 (0x80000L): viewModel.expandReference.value ? 0 : View.INVISIBLE
        flag 20 (0x100000L): viewModel.expandReference.value ? 0 : View.INVISIBLE
        flag 21 (0x200000L): viewModel.phones.value.size() > 0 ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.phones.value.size() > 0 ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.phones.value.size() == 0 ? true : viewModel.phones.value == null
        flag 24 (0x1000000L): viewModel.phones.value.size() == 0 ? true : viewModel.phones.value == null
        flag 25 (0x2000000L): (viewModel.phones.value.size() == 0 || viewModel.phones.value == null) ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): (viewModel.phones.value.size() == 0 || viewModel.phones.value == null) ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMapUrl.value) ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMapUrl.value) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
