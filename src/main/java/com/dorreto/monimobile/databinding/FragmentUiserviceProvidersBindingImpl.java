/*
 * Keeps the service-providers screen's views in step with two models: a customer model whose
 * customerName LiveData feeds the toolbar title, and a service-provider model whose
 * serviceProviders, executing and description LiveData drive the empty-list image and text, the
 * progress bar and the toolbar subtitle. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags under the object lock and then ask for a rebind. executeBindings later takes and
 * clears those bits and re-reads just the sources whose bits are set. It re-registers their
 * LiveData in slots 0 to 3 and writes the results to the views.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.MoniMobile.R;

public class FragmentUiserviceProvidersBindingImpl extends FragmentUiserviceProvidersBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here; sViewsWithIds puts the four
     * views found by id in binding slots 5 to 8, after the tagged views in slots 0 to 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerList, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.swRefresh, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.rvServiceProviders, 7);
        sViewsWithIds.put(R.id.fbAdd, 8);
    }

    // dirty flags: 0x1 serviceProviders, 0x2 executing, 0x4 description, 0x8 customerName,
    // 0x10 vmCustomer, 0x20 viewModel, 0x40 everything
    private long mDirtyFlags = -1L;
    /**
     * mDirtyFlags starts as all ones, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to the full-rebind bit.
     */
    public FragmentUiserviceProvidersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects nine views: mapBindings fills slots 0 to 4 from the layout's binding tags and
        // slots 5 to 8 from sViewsWithIds, then the private constructor casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceProvidersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the four LiveData sources registered
        // in executeBindings and dispatched in onFieldChange; the array indices must match the
        // slots chosen by mapBindings.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags from the tagged views once they are captured, and setRootTag
        // then links the root back to this binding.
        this.asyncProcess.setTag(null);
        this.fragmentServiceProviders.setTag(null);
        this.ivWithoutRealty.setTag(null);
        this.toolbar.setTag(null);
        this.tvWithoutRealty.setTag(null);
        setRootTag(root);
        // Comes last, so the first full bind is scheduled only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 stands for everything: every mask tested in executeBindings includes it, so
                // the next pass re-reads all sources.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by id: 25 goes to setVmCustomer and 21 to setViewModel. Any other id
        // returns false, so the caller knows this layout has no such variable, and a value of the
        // wrong type fails in the cast.
        if (25 == variableId) {
            setVmCustomer((com.dorreto.monimobile.viewmodel.customer.VMCustomer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviders) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmCustomer(@Nullable com.dorreto.monimobile.viewmodel.customer.VMCustomer VmCustomer) {
        // Stores the model before raising bit 0x10, so the rebind that follows reads the new
        // customer; the old customerName LiveData stays observed until executeBindings replaces
        // slot 3's registration.
        this.mVmCustomer = VmCustomer;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviders ViewModel) {
        // Same pattern for the service-provider model, with bit 0x20, which each of the three
        // model-dependent masks in executeBindings includes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateLiveDataRegistration calls in executeBindings: 0
        // serviceProviders, 1 executing, 2 description, 3 customerName. Returning true asks the
        // framework for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceProviders((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider>>) object, fieldId);
            case 1 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCustomerCustomerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServiceProviders(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider>> ViewModelServiceProviders, int fieldId) {
        // Only fieldId 0, the id a LiveData change is reported with, marks the source dirty; any
        // other id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerCustomerName(androidx.lifecycle.LiveData<java.lang.String> VmCustomerCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider>> viewModelServiceProviders = null;
        int viewModelServiceProvidersValueInt1 = 0;
        int viewModelExecutingValueViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCustomerCustomerName = null;
        boolean viewModelExecutingValueInt1 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider> viewModelServiceProvidersValue = null;
        java.lang.String vmCustomerCustomerNameGetValue1 = null;
        java.lang.String toolbarAndroidStringFormatToolbarGetResourcesGetStringRPhRealtyServiceProvidersTitleViewModelDescriptionGetValue = null;
        java.lang.Boolean viewModelExecutingValue = null;
        // Reads both model fields once into locals, so the whole pass works on one pair of models.
        com.dorreto.monimobile.viewmodel.customer.VMCustomer vmCustomer = mVmCustomer;
        com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviders viewModel = mViewModel;

        // 0x58 is everything, vmCustomer or customerName. A null customer leaves the LiveData
        // null, which drops the slot 3 observer and gives a null title.
        if ((dirtyFlags & 0x58L) != 0) {

                if (vmCustomer != null) {
                    // read vmCustomer.customerName
                    vmCustomerCustomerName = vmCustomer.getCustomerName();
                }
            // Re-registers even when only the value changed, so switching customers moves the
            // observer from the old LiveData to the new one.
            updateLiveDataRegistration(3, vmCustomerCustomerName);


                if (vmCustomerCustomerName != null) {
                    // read vmCustomer.customerName.getValue()
                    vmCustomerCustomerNameGetValue1 = vmCustomerCustomerName.getValue();
                }
        }
        // 0x67 covers all three viewModel sources; each inner block then tests its own bit
        // together with 0x40 and 0x20, so only the changed source is re-read.
        if ((dirtyFlags & 0x67L) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.serviceProviders
                            viewModelServiceProviders = viewModel.getServiceProviders();
                        }
                        updateLiveDataRegistration(0, viewModelServiceProviders);


                        if (viewModelServiceProviders != null) {
                            // read viewModel.serviceProviders.getValue()
                            viewModelServiceProvidersValue = viewModelServiceProviders.getValue();
                        }


                        // A null list counts as size 0. An empty or null list gives size 0, so the
                        // variable ends up holding View.VISIBLE and the empty-state image and text
                        // show; a list of 3 gives View.GONE. The variable is reused: first it
                        // holds a size, later a visibility constant.
                        viewModelServiceProvidersValueInt1 = ((viewModelServiceProvidersValue) != null) ? viewModelServiceProvidersValue.size() : 0;
                        boolean viewModelServiceProvidersValueInt1Int0 = (viewModelServiceProvidersValueInt1) == (0);

                    // Records in the local copy which branch of the size test was taken, using
                    // bits 0x400 and 0x200 above the named flags.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelServiceProvidersValueInt1Int0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read (viewModel.serviceProviders.getValue().size()) == (0)
                        viewModelServiceProvidersValueInt1Int0 = (viewModelServiceProvidersValueInt1) == (0);
                    // read (viewModel.serviceProviders.getValue().size()) == (0) ? View.VISIBLE : View.GONE
                    viewModelServiceProvidersValueInt1 = ((viewModelServiceProvidersValueInt1Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x62 is everything, viewModel or executing.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.executing
                            viewModelExecuting = viewModel.getExecuting();
                        }
                    updateLiveDataRegistration(1, viewModelExecuting);


                        if (viewModelExecuting != null) {
                            // read viewModel.executing.getValue()
                            viewModelExecutingValue = viewModelExecuting.getValue();
                        }


                        // safeUnbox turns a null Boolean into false, so an unset or missing
                        // executing value hides the progress bar with INVISIBLE, which keeps its
                        // layout space, rather than GONE.
                        viewModelExecutingValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingValue);

                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelExecutingValueInt1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.getValue())
                        viewModelExecutingValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelExecutingValueViewVISIBLEViewINVISIBLE = ((viewModelExecutingValueInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // 0x64 is everything, viewModel or description.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                        }
                        // Slot 2. The subtitle is rebuilt from the
                        // ph_realty_service_providers_title resource, read through the toolbar's
                        // resources, and the description value, which stays null when the model or
                        // its LiveData is absent.
                        updateLiveDataRegistration(2, viewModelDescription);


                        if (viewModelDescription != null) {
                            // read viewModel.description.getValue()
                            viewModelDescriptionGetValue = viewModelDescription.getValue();
                        }


                        // read String.format(toolbar.getResources().getString(R.string.ph_realty_service_providers_title), viewModel.description.getValue())
                        toolbarAndroidStringFormatToolbarGetResourcesGetStringRPhRealtyServiceProvidersTitleViewModelDescriptionGetValue = java.lang.String.format(toolbar.getResources().getString(com.dorreto.monimobile.R.string.ph_realty_service_providers_title), viewModelDescriptionGetValue);
                }
        }
        // The view writes repeat the masks of the read blocks, so a view is touched only when one
        // of its own sources, its model or the everything bit changed.
        if ((dirtyFlags & 0x62L) != 0) {

            this.asyncProcess.setVisibility(viewModelExecutingValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Both empty-state views always take the same visibility.
            this.ivWithoutRealty.setVisibility(viewModelServiceProvidersValueInt1);
            this.tvWithoutRealty.setVisibility(viewModelServiceProvidersValueInt1);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The title comes from the customer model and the subtitle from the service-provider
            // model, so each can change without touching the other.
            this.toolbar.setTitle(vmCustomerCustomerNameGetValue1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.toolbar.setSubtitle(toolbarAndroidStringFormatToolbarGetResourcesGetStringRPhRealtyServiceProvidersTitleViewModelDescriptionGetValue);
        }
    }
}
