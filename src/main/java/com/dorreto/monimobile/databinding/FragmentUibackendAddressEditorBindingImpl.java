/*
 * Binds the backend-address editor both ways: the address and port LiveData of the view model fill
 * the two text fields, and text listeners write user edits back into those same LiveData. It also
 * observes a list of validation results, turning ADDRESS_REQUIRED and PORT_REQUIRED into formatted
 * error messages on the matching input layouts. It observes a validating flag too, which disables
 * both layouts while it is true. Change sources set bits in mDirtyFlags under the object lock and
 * request a rebind, and executeBindings takes the bits and refreshes only the matching views. The
 * bits are 0x1 valid, 0x2 address, 0x4 port, 0x8 validating, 0x10 a new view model and 0x20 a full
 * invalidation.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor;

public class FragmentUibackendAddressEditorBindingImpl extends FragmentUibackendAddressEditorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only banner (slot 5) and toolbar (slot 6) are found by id; slots 0 to 4 hold the content,
     * the layouts and the text fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tieAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of tieAddress: it reads the current text and stores it in
        // viewmodel.address, and does nothing if the view model or its address LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.address.getValue()
            //         is viewmodel.address.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieAddress);
            // localize variables for thread safety
            // viewmodel.address
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAddress = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelAddress = viewmodel.getAddress();

                boolean viewmodelAddressJavaLangObjectNull = false;

                viewmodelAddressJavaLangObjectNull = (viewmodelAddress) != (null);
                if (viewmodelAddressJavaLangObjectNull) {


                    // Storing the text makes the address LiveData emit, which sets 0x2 and
                    // rebinds; the adapter's setText leaves a field whose text already matches
                    // alone, so the echo does not loop.
                    viewmodelAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the address listener, for tiePort into viewmodel.port; the port is kept
     * as the raw text string, with no number parsing here.
     */
    private androidx.databinding.InverseBindingListener tiePortandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.port.getValue()
            //         is viewmodel.port.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tiePort);
            // localize variables for thread safety
            // viewmodel.port
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPort = null;
            // viewmodel.port != null
            boolean viewmodelPortJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelPort = viewmodel.getPort();

                viewmodelPortJavaLangObjectNull = (viewmodelPort) != (null);
                if (viewmodelPortJavaLangObjectNull) {


                    viewmodelPort.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // local field ids of the observed LiveData
    private static final int VIEWMODEL_VALIDINDEX = 0;
    /**
     * Slot numbers shared by updateLiveDataRegistration and onFieldChange; slot 0 is valid and
     * slot 3 is validating.
     */
    private static final int VIEWMODEL_ADDRESSINDEX = 1;
    private static final int VIEWMODEL_PORTINDEX = 2;
    private static final int VIEWMODEL_VALIDATINGINDEX = 3;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;


    public FragmentUibackendAddressEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one for each view the binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUibackendAddressEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.content.setTag(null);
        this.tieAddress.setTag(null);
        this.tiePort.setTag(null);
        this.tilAddress.setTag(null);
        this.tilPort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches every mask below and is the only bit that installs the text
                // watchers, which happens here and on any later invalidateAll.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 24, the viewmodel variable, is accepted; other ids return false.
        boolean variableSet = true;
        // 24 is the binding variable id of viewmodel
        if (24 == variableId) {
            setViewmodel((com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable VMBackendAddressEditor Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 re-reads all four LiveData from the new model but does not reinstall the text
            // watchers, which fetch mViewmodel each time they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        // Schedules executeBindings instead of running it at once, so several changes made before
        // the next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData emission to the flag for its slot; the returned true asks the base
        // class to schedule executeBindings.
        switch (localFieldId) {
            case VIEWMODEL_VALIDINDEX : {
                return onChangeViewmodelValid((androidx.lifecycle.LiveData<java.util.List<VMBackendAddressEditor.Validation>>) object, fieldId);
            }
            case VIEWMODEL_ADDRESSINDEX : {
                return onChangeViewmodelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case VIEWMODEL_PORTINDEX : {
                return onChangeViewmodelPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case VIEWMODEL_VALIDATINGINDEX : {
                return onChangeViewmodelValidating((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewmodelValid(androidx.lifecycle.LiveData<java.util.List<VMBackendAddressEditor.Validation>> ViewmodelValid, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the flag; other ids are ignored.
        switch (fieldId) {
            // any property changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewmodelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAddress, int fieldId) {
        switch (fieldId) {
            // any property changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewmodelPort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPort, int fieldId) {
        switch (fieldId) {
            // any property changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewmodelValidating(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelValidating, int fieldId) {
        switch (fieldId) {
            // any property changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means that edits arriving during this pass set
            // new bits and get their own pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<VMBackendAddressEditor.Validation>> viewmodelValid = null;
        java.util.List<VMBackendAddressEditor.Validation> viewmodelValidGetValue = null;
        java.lang.String viewmodelAddressGetValue = null;
        com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor viewmodel = mViewmodel;
        java.lang.String viewmodelPortGetValue = null;
        java.lang.String viewmodelPortRequiredTilPortGetResourcesGetStringRLayStringWdCommPort = null;
        java.lang.String viewmodelAddressRequiredTilAddressGetResourcesGetStringRLayStringWdCommIp = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelValidating = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPort = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAddress = null;
        boolean viewmodelValidAddressRequiredBoolean = false;
        boolean viewmodelValidPortRequiredBoolean = false;
        java.lang.Boolean viewmodelValidatingGetValue = null;
        boolean viewmodelNotViewmodelValidatingGetValue = false;
        boolean viewmodelNotViewmodelValidatingGetValueBoolean = false;

        // 0x3f covers every source bit; when none is set the pass changes nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 stands for valid, a new view model or a full invalidation; each of the other
            // three blocks pairs its own bit with 0x10 and 0x20 in the same way.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.valid
                        viewmodelValid = viewmodel.getValid();
                    }
                    updateLiveDataRegistration(VIEWMODEL_VALIDINDEX, viewmodelValid);


                    if (viewmodelValid != null) {
                        // read viewmodel.valid.getValue()
                        viewmodelValidGetValue = viewmodelValid.getValue();
                    }


                // A null list, from a null view model or an unset LiveData, leaves both flags
                // false, so both error messages become empty strings.
                if (viewmodelValidGetValue != null) {
                    // read viewmodel.valid.getValue().contains(VMBackendAddressEditor.Validation.ADDRESS_REQUIRED)
                    viewmodelValidAddressRequiredBoolean = viewmodelValidGetValue.contains(VMBackendAddressEditor.Validation.ADDRESS_REQUIRED);
                    // read viewmodel.valid.getValue().contains(VMBackendAddressEditor.Validation.PORT_REQUIRED)
                    viewmodelValidPortRequiredBoolean = viewmodelValidGetValue.contains(VMBackendAddressEditor.Validation.PORT_REQUIRED);
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.address
                        viewmodelAddress = viewmodel.getAddress();
                    }
                    // Re-registering on each pass moves the observer onto the LiveData of a
                    // replaced view model, or drops it when the model is null.
                    updateLiveDataRegistration(VIEWMODEL_ADDRESSINDEX, viewmodelAddress);


                    if (viewmodelAddress != null) {
                        // read viewmodel.address.getValue()
                        viewmodelAddressGetValue = viewmodelAddress.getValue();
                    }
            }
            // Port is handled apart from address: a port edit sets only 0x4, so the address field
            // is left untouched.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.port
                        viewmodelPort = viewmodel.getPort();
                    }
                    updateLiveDataRegistration(VIEWMODEL_PORTINDEX, viewmodelPort);


                    if (viewmodelPort != null) {
                        // read viewmodel.port.getValue()
                        viewmodelPortGetValue = viewmodelPort.getValue();
                    }
            }
            // validating is re-read on 0x8, 0x10 or 0x20, and its value is unboxed with null
            // treated as false before it is negated.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.validating
                        viewmodelValidating = viewmodel.getValidating();
                    }
                    updateLiveDataRegistration(VIEWMODEL_VALIDATINGINDEX, viewmodelValidating);


                    if (viewmodelValidating != null) {
                        // read viewmodel.validating.getValue()
                        viewmodelValidatingGetValue = viewmodelValidating.getValue();
                    }


                    // read !(viewmodel.validating.getValue())
                    viewmodelNotViewmodelValidatingGetValue = !ViewDataBinding.safeUnbox(viewmodelValidatingGetValue);
                    // Example: validating holds true, so enabled is false and both input layouts
                    // are disabled; null unboxes to false and leaves them enabled.
                    viewmodelNotViewmodelValidatingGetValueBoolean = ViewDataBinding.safeUnbox(viewmodelNotViewmodelValidatingGetValue);
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewmodelValidAddressRequiredBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewmodelValidPortRequiredBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: the list contains ADDRESS_REQUIRED but not PORT_REQUIRED, so the address
            // layout gets ph_valid_field_required formatted with the wd_comm_ip text and the port
            // layout gets an empty string.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewmodel.valid.getValue().contains(VMBackendAddressEditor.Validation.ADDRESS_REQUIRED) ? String.format(tilAddress.getResources().getString(R.string.ph_valid_field_required),tilAddress.getResources().getString(R.string.wd_comm_ip)) : ""
                viewmodelAddressRequiredTilAddressGetResourcesGetStringRLayStringWdCommIp = ((viewmodelValidAddressRequiredBoolean) ? (java.lang.String.format(tilAddress.getResources().getString(com.dorreto.monimobile.R.string.ph_valid_field_required), tilAddress.getResources().getString(com.dorreto.monimobile.R.string.wd_comm_ip))) : (""));
                // read viewmodel.valid.getValue().contains(VMBackendAddressEditor.Validation.PORT_REQUIRED) ? String.format(tilPort.getResources().getString(R.string.ph_valid_field_required),tilPort.getResources().getString(R.string.wd_comm_port)) : ""
                viewmodelPortRequiredTilPortGetResourcesGetStringRLayStringWdCommPort = ((viewmodelValidPortRequiredBoolean) ? (java.lang.String.format(tilPort.getResources().getString(com.dorreto.monimobile.R.string.ph_valid_field_required), tilPort.getResources().getString(com.dorreto.monimobile.R.string.wd_comm_port))) : (""));
            }
        }

        // Address text is pushed only when its LiveData, the model or everything changed, so a
        // validation update never rewrites what the user is typing.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieAddress, viewmodelAddressGetValue);
        }
        // Only a full invalidation attaches the watchers; each setTextWatcher call replaces the
        // previous watcher on that field instead of stacking another.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tiePort, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tiePortandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiePort, viewmodelPortGetValue);
        }
        // Both layouts share one enabled state, derived from validating.
        if ((dirtyFlags & 0x38L) != 0) {
            this.tilAddress.setEnabled(viewmodelNotViewmodelValidatingGetValueBoolean);
            this.tilPort.setEnabled(viewmodelNotViewmodelValidatingGetValueBoolean);
        }
        // Error strings are refreshed whenever the validation list, the model or everything
        // changed; an empty string is passed when the rule is not in the list.
        if ((dirtyFlags & 0x31L) != 0) {
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilAddress, viewmodelAddressRequiredTilAddressGetResourcesGetStringRLayStringWdCommIp);
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilPort, viewmodelPortRequiredTilPortGetResourcesGetStringRLayStringWdCommPort);
        }
    }
}
