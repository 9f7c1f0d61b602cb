/*
 * Binds a single message text field two-way to a VMMessageText and shows a "required" error under
 * it. setViewmodel and two LiveData observer slots record changes as bits in mDirtyFlags and ask
 * for a rebind. executeBindings then takes the bits and updates only what they cover. An inverse
 * listener writes typed text back into viewmodel.text, and that write returns as a dirty bit.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.MoniMobile.R;
import com.dorreto.monimobile.binding.BindingAdaptersKt;
import com.dorreto.monimobile.viewmodel.messages.VMMessageText;

public class FragmentUimessageTextBindingImpl extends FragmentUimessageTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding tags are looked up by id into slots 3 to 6. The tagged views fill
     * slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The R here is com.dorreto.MoniMobile.R, so these ids must match those in the
        // inflated layout.
        sViewsWithIds.put(R.id.clContent, 3);
        sViewsWithIds.put(R.id.tvTitleEvent, 4);
        sViewsWithIds.put(R.id.btSend, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tieTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the field text into viewmodel.text. Nothing is stored if no viewmodel is set or
        // its text LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.text
            //         is viewmodel.text.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tieText);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.text != null
            boolean viewmodelTextJavaLangObjectNull = false;
            // viewmodel
            VMMessageText viewmodel = mViewmodel;
            // viewmodel.text
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelText = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelText = viewmodel.getText();

                viewmodelTextJavaLangObjectNull = (viewmodelText) != (null);
                if (viewmodelTextJavaLangObjectNull) {




                    // This notifies the slot 1 observer, which sets bit 0x2. The next pass then
                    // writes the same value back into tieText.
                    viewmodelText.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 valid, 0x2 text, 0x4 viewmodel, 0x8 full rebind. Every access is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public FragmentUimessageTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots, indices 0 to 6. The 2 passed below is the number of LiveData
        // observer slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUimessageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (ProgressBar) bindings[6]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tieText.setTag(null);
        this.tilText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which shows the text and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8, so this one bit forces a full pass.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Only id 24 is accepted, routed to setViewmodel. Other ids return false.
        if (24 == variableId) {
            setViewmodel((VMMessageText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both read masks, so the next pass re-reads text and valid from the new
     * viewmodel and moves both observer slots to its LiveData.
     */
    public void setViewmodel(@Nullable VMMessageText Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelValid((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.messages.VMMessageText.Validation>>) object, fieldId);
            case 1 :
                return onChangeViewmodelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelValid(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.messages.VMMessageText.Validation>> ViewmodelValid, int fieldId) {
        // Only fieldId 0 sets the bit: 0x1 here, and 0x2 in onChangeViewmodelText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a change made during this pass sets new bits and triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.messages.VMMessageText.Validation>> viewmodelValid = null;
        com.dorreto.monimobile.viewmodel.messages.VMMessageText viewmodel = mViewmodel;
        java.util.List<com.dorreto.monimobile.viewmodel.messages.VMMessageText.Validation> viewmodelValidValidationValue = null;
        boolean viewmodelValidValidationValueContainsValidationTextRequired = false;
        java.lang.String viewmodelTextGetValue = null;
        java.lang.String viewmodelErrorMessageValidTextValidationTextValidation1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1 combined. A change to text alone (0x2) gives 0x2 & 0xd = 0,
            // so the error is not recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.valid
                        viewmodelValid = viewmodel.getValid();
                    }
                    updateLiveDataRegistration(0, viewmodelValid);


                    if (viewmodelValid != null) {
                        // read viewmodel.valid.getValue()
                        viewmodelValidValidationValue = viewmodelValid.getValue();
                    }
                    if (viewmodelValidValidationValue != null) {
                        // read viewmodel.valid.getValue().contains(Validation.TEXT_REQUIRED)
                        viewmodelValidValidationValueContainsValidationTextRequired = viewmodelValidValidationValue.contains(VMMessageText.Validation.TEXT_REQUIRED);
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelValidValidationValueContainsValidationTextRequired) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // Example: a list containing TEXT_REQUIRED gives ph_valid_field_required
                    // formatted with wd_message_text. Otherwise the result is "", including when
                    // the viewmodel or list is null.
                    if(viewmodelValidValidationValueContainsValidationTextRequired) {
                            viewmodelErrorMessageValidTextValidationTextValidation1 = java.lang.String.format(tilText.getResources().getString(com.dorreto.monimobile.R.string.ph_valid_field_required),
                                        tilText.getResources().getString(com.dorreto.monimobile.R.string.wd_message_text));

                    }
                    else {
                            viewmodelErrorMessageValidTextValidationTextValidation1 = "";
                    }
            }
            // 0xe is 0x8, 0x4 and 0x2 combined. The text is re-read and slot 1 re-observed on a
            // full pass, a viewmodel swap or a text change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.text
                        viewmodelText = viewmodel.getText();
                    }
                    updateLiveDataRegistration(1, viewmodelText);


                    if (viewmodelText != null) {
                        // read viewmodel.text.getValue()
                        viewmodelTextGetValue = viewmodelText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tieText, viewmodelTextGetValue);
        }
        // Only a full rebind attaches the watcher. The listener reads mViewmodel on each change,
        // so a viewmodel swap needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tieText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tieTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the formatted message, or "" when TEXT_REQUIRED is absent.
            BindingAdaptersKt.setErrorMessage(this.tilText, viewmodelErrorMessageValidTextValidationTextValidation1);
        }
    }
}
