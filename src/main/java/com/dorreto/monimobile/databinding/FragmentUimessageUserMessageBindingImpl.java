/*
 * Keeps two edit fields and the message-text error in step with a VMMessagesEditor's userCode,
 * text and valid LiveData. Setting the viewmodel, or a change in an observed LiveData, sets bits
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the LiveData they select, and pushes the values into the views. Typed text flows
 * back through two InverseBindingListener fields into the same MutableLiveData. The constructor
 * ends with invalidateAll so the first pass binds everything and installs the text watchers.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorreto.MoniMobile.R;
import com.dorreto.monimobile.viewmodel.messages.VMMessagesEditor;

import java.util.List;

public class FragmentUimessageUserMessageBindingImpl extends FragmentUimessageUserMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get array slots 4 to 6, after the four
        // tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilId, 4);
        sViewsWithIds.put(R.id.btSend, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener tieIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes tieId's text back to viewmodel.userCode
            String viewmodelUserCodeStringTmp = ((TextViewBindingAdapter.getTextString(tieId)));
            // viewmodel
            VMMessagesEditor viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.userCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelUserCode = null;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // With no viewmodel or a null userCode the typed text is not stored anywhere, so a
            // viewmodel set later will not see it.
            if (viewmodelJavaLangObjectNull) {
                viewmodelUserCode = viewmodel.getUserCode();
                if (viewmodelUserCode != null) {
                    viewmodelUserCode.setValue(viewmodelUserCodeStringTmp);
                }
            }
        }
    };
    private InverseBindingListener tieTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes tieText's text back to viewmodel.text
            String viewmodelTextStringTmp = ((TextViewBindingAdapter.getTextString(tieText)));
            // viewmodel
            VMMessagesEditor viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.text
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelText = null;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // Same null handling as the userCode listener: with no viewmodel or no text LiveData
            // the typed text is dropped.
            if (viewmodelJavaLangObjectNull) {
                viewmodelText = viewmodel.getText();
                if (viewmodelText != null) {
                    viewmodelText.setValue(viewmodelTextStringTmp);
                }
            }
        }
    };

    public FragmentUimessageUserMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-slot array that the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUimessageUserMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots observed (valid, text, userCode), matching
        // localFieldId 0 to 2 in onFieldChange; the array indices must line up with the base
        // constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views; setRootTag then
        // records this binding on the root view.
        this.clContent.setTag(null);
        this.tieId.setTag(null);
        this.tieText.setTag(null);
        this.tilText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x10. Since 0x10 is
                // in every mask in executeBindings, this bit alone makes the next pass re-read all
                // three LiveData and reinstall both text watchers.
                mDirtyFlags = 0x10L;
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
        // 24 is the id setViewmodel also passes to notifyPropertyChanged. Any other id changes
        // nothing and returns false, telling the caller that this layout has no such variable.
        if (24 == variableId) {
            setViewmodel((VMMessagesEditor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable VMMessagesEditor Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 is in all three masks 0x19, 0x1a and 0x1c, so a new viewmodel re-reads valid,
            // text and userCode and moves each registration onto the new viewmodel's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 valid, 1 text, 2
        // userCode. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelValid((androidx.lifecycle.LiveData<java.util.List<VMMessagesEditor.Validation>>) object, fieldId);
            case 1 :
                return onChangeViewmodelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelUserCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelValid(LiveData<List<VMMessagesEditor.Validation>> ViewmodelValid, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Returning true lets the base class request a
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelText(MutableLiveData<String> ViewmodelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 selects only the 0x1a branch, which refreshes tieText.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelUserCode(MutableLiveData<String> ViewmodelUserCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x4 selects only the 0x1c branch, which refreshes tieId.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelUserCode = null;
        androidx.lifecycle.LiveData<java.util.List<VMMessagesEditor.Validation>> viewmodelValid = null;
        java.lang.String viewmodelUserCodeGetValue = null;
        java.lang.String viewmodelValidErrorMessage = null;
        VMMessagesEditor viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;
        java.util.List<VMMessagesEditor.Validation> viewmodelValidGetValue = null;
        boolean viewmodelValidGetValueContainsTextRequired = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a change to text alone sets 0x2. That matches 0x1a but neither 0x19 nor
            // 0x1c, so only tieText is rewritten, while tieId and the tilText error stay as they
            // are.
            if ((dirtyFlags & 0x19L) != 0) {
                    // viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {
                        // read viewmodel.valid
                        viewmodelValid = viewmodel.getValid();
                    }

                    // Registration runs even when viewmodelValid is null, so observation always
                    // follows the current viewmodel's LiveData and the old one is dropped.
                    updateLiveDataRegistration(0, viewmodelValid);

                    if((viewmodelValid != null)) {
                        // read viewmodel.valid.value
                        viewmodelValidGetValue = viewmodelValid.getValue();
                    }

                    // read viewmodel.valid.value != null ? viewmodel.valid.value.contains(VMMessagesEditor.Validation.TEXT_REQUIRED) : false
                    viewmodelValidGetValueContainsTextRequired = ((viewmodelValidGetValue != null) ? (viewmodelValidGetValue.contains(VMMessagesEditor.Validation.TEXT_REQUIRED)) : (false));
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelValidGetValueContainsTextRequired) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // "field required" message for the message text, or "" when the text is valid
                    viewmodelValidErrorMessage = ((viewmodelValidGetValueContainsTextRequired) ? (java.lang.String.format(tilText.getResources().getString(com.dorreto.monimobile.R.string.ph_valid_field_required), tilText.getResources().getString(com.dorreto.monimobile.R.string.wd_message_text))) : (""));
                }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {
                        // read viewmodel.text
                        viewmodelText = viewmodel.getText();
                    }

                    updateLiveDataRegistration(1, viewmodelText);

                    // A null LiveData or a null value leaves the string null, and that null is
                    // what setText receives.
                    if((viewmodelText != null)) {
                        // read viewmodel.text.value
                        viewmodelTextGetValue = viewmodelText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {
                        // read viewmodel.userCode
                        viewmodelUserCode = viewmodel.getUserCode();
                    }

                    updateLiveDataRegistration(2, viewmodelUserCode);

                    // Same as the text branch: a missing viewmodel or LiveData yields a null
                    // string for tieId.
                    if((viewmodelUserCode != null)) {
                        // read viewmodel.userCode.value
                        viewmodelUserCodeGetValue = viewmodelUserCode.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieId, viewmodelUserCodeGetValue);
        }
        // The watchers are installed only when 0x10 is set, that is on the first pass or after
        // invalidateAll. The listeners read mViewmodel on each change, so they still reach a
        // viewmodel set later.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieText, viewmodelTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: if the valid list contains TEXT_REQUIRED, the message is
            // ph_valid_field_required formatted with wd_message_text. A null viewmodel, a null
            // LiveData or a null list gives an empty string.
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilText, viewmodelValidErrorMessage);
        }
    }
    // dirty flags: 0x1 viewmodel.valid, 0x2 viewmodel.text, 0x4 viewmodel.userCode,
    // 0x8 viewmodel, 0x10 initial binding, 0x20/0x40 text-required branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
