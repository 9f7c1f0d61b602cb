/*
 * Keeps a message-event form in sync with a VMMessageEvent view model. The text field shows
 * viewmodel.text, typing writes back into it, and the text layout shows an error message when
 * viewmodel.valid lists TEXT_REQUIRED. setViewmodel, invalidateAll and the LiveData callbacks
 * routed through onFieldChange record their changes as bits in mDirtyFlags. executeBindings later
 * reads and clears those bits to decide which views to update, and it re-registers observers on
 * the two LiveData fields of the current view model. The view model must therefore be set through
 * setViewmodel or setVariable for later value changes to reach the views.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

public class FragmentUimessageEventBindingImpl extends FragmentUimessageEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array passed to the constructor; slots 0 to 2
     * (the root ScrollView, tilText and tieText) are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clContent, 3);
        sViewsWithIds.put(R.id.tvTitleEvent, 4);
        sViewsWithIds.put(R.id.rgActions, 5);
        sViewsWithIds.put(R.id.rbRequest, 6);
        sViewsWithIds.put(R.id.rbConclusion, 7);
        sViewsWithIds.put(R.id.rvSuggestions, 8);
        sViewsWithIds.put(R.id.btSend, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tieTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tieText's text changes, once executeBindings has installed the watcher. It
        // copies the field's text into viewmodel.text, and drops the text when viewmodel or its
        // text LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.text.getValue()
            //         is viewmodel.text.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieText);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.text != null
            boolean viewmodelTextJavaLangObjectNull = false;
            // viewmodel
            com.dorreto.monimobile.viewmodel.messages.VMMessageEvent viewmodel = mViewmodel;
            // viewmodel.text
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelText = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelText = viewmodel.getText();
                viewmodelTextJavaLangObjectNull = (viewmodelText) != (null);
                if (viewmodelTextJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread, and text watcher
                    // callbacks arrive there.
                    viewmodelText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 means valid changed, 0x2 text changed, 0x4 view model replaced and 0x8 full
     * rebind. Starting at -1, with every bit set, makes hasPendingBindings report true until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentUimessageEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, tilText and tieText, plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUimessageEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for valid and slot 1 for text,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that were used to locate these views once they have been mapped.
        this.mboundView0.setTag(null);
        this.tieText.setTag(null);
        this.tilText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x8 alone already matches every mask in
                // executeBindings (0xd, 0xe and 0x8), so other pending bits would add nothing.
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
        // 24 is the id this binding uses for viewmodel, the same one passed to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not taken.
        if (24 == variableId) {
            setViewmodel((com.dorreto.monimobile.viewmodel.messages.VMMessageEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dorreto.monimobile.viewmodel.messages.VMMessageEvent Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 falls in both masks 0xd and 0xe, so a new view model rereads valid and text and
            // moves both LiveData observers to the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // valid and 1 is text. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelValid((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.messages.VMMessageEvent.Validation>>) object, fieldId);
            case 1 :
                return onChangeViewmodelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelValid(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.messages.VMMessageEvent.Validation>> ViewmodelValid, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty.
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
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelValidTextRequiredMessage = null;
        com.dorreto.monimobile.viewmodel.messages.VMMessageEvent viewmodel = mViewmodel;
        java.lang.String viewmodelTextGetValue = null;
        java.util.List<com.dorreto.monimobile.viewmodel.messages.VMMessageEvent.Validation> viewmodelValidGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.messages.VMMessageEvent.Validation>> viewmodelValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers valid changed (0x1), view model replaced (0x4) and full rebind (0x8), so
            // a text-only change (0x2) skips the validation work.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.valid
                        viewmodelValid = viewmodel.getValid();
                    }
                // With a null view model this registers null, which drops any observer left on the
                // previous view model's valid.
                updateLiveDataRegistration(0, viewmodelValid);


                if (viewmodelValid != null) {
                    // read viewmodel.valid.getValue()
                    viewmodelValidGetValue = viewmodelValid.getValue();
                }


                        // read viewmodel.valid.getValue().contains(Validation.TEXT_REQUIRED)
                        boolean viewmodelValidContainsTextRequired = false;
                        // A null view model, null LiveData or null list all leave the flag false,
                        // so no error message is built.
                        if (viewmodelValidGetValue != null) {
                            viewmodelValidContainsTextRequired = viewmodelValidGetValue.contains(com.dorreto.monimobile.viewmodel.messages.VMMessageEvent.Validation.TEXT_REQUIRED);
                        }
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewmodelValidContainsTextRequired) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewmodel.valid.getValue().contains(Validation.TEXT_REQUIRED) ? String.format(ph_valid_field_required, wd_message_event_message) : ""
                        viewmodelValidTextRequiredMessage = ((viewmodelValidContainsTextRequired) ? (java.lang.String.format(tilText.getResources().getString(com.dorreto.monimobile.R.string.ph_valid_field_required), tilText.getResources().getString(com.dorreto.monimobile.R.string.wd_message_event_message))) : (""));
            }
            // 0xe covers text changed (0x2), view model replaced (0x4) and full rebind (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.text
                        viewmodelText = viewmodel.getText();
                    }
                // Slot 1 must match case 1 in onFieldChange, so later setValue calls on text reach
                // onChangeViewmodelText.
                updateLiveDataRegistration(1, viewmodelText);


                if (viewmodelText != null) {
                    // read viewmodel.text.getValue()
                    viewmodelTextGetValue = viewmodelText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This runs before the watcher below is installed, so on the first pass the initial
            // value does not travel back through tieTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieText, viewmodelTextGetValue);
        }
        // Only a full rebind (0x8) installs the watcher, so it is attached once per invalidateAll
        // rather than on every text change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieTextandroidTextAttrChanged);
        }
        // Example: if valid holds [TEXT_REQUIRED], the message is ph_valid_field_required
        // formatted with wd_message_event_message. An empty or null list gives an empty string.
        if ((dirtyFlags & 0xdL) != 0) {

            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilText, viewmodelValidTextRequiredMessage);
        }
    }
}
