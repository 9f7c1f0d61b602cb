/*
 * Keeps the authorization dialog's views in step with four LiveData values of the view model, and
 * writes the note field back into one of them. setViewModel, invalidateAll and onFieldChange each
 * set a bit in mDirtyFlags under the object's lock and request a rebind. executeBindings then
 * takes and clears the bits and refreshes only the views whose inputs are marked. The bits are 0x1
 * description, 0x2 validation list, 0x4 situation, 0x8 editable note, 0x10 view model replaced and
 * 0x20 full refresh. Whether the situation is Pending decides which of the note editor or the note
 * text is shown, and whether the buttons appear.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer;

public class FragmentDialogServiceOrderAuthorizationBindingImpl extends FragmentDialogServiceOrderAuthorizationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings. Slots 6 to 10 are found
     * by id here, and slots 0 to 5 are the views whose tags are cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvAuthorization, 6);
        sViewsWithIds.put(R.id.clAuthorization, 7);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.clBarClose, 8);
        sViewsWithIds.put(R.id.glAction, 9);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.pbServiceOrder, 10);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener tieNoteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.authorizationDescriptionEdit.getValue()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tieNote);
            VMServiceOrderViewer viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelAuthorizationDescriptionEdit = viewModel.getAuthorizationDescriptionEdit();
                if (viewModelAuthorizationDescriptionEdit != null) {
                    viewModelAuthorizationDescriptionEdit.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Allocates 11 slots, indices 0 to 10, matching the highest index used in sViewsWithIds and in
     * the casts below.
     */
    public FragmentDialogServiceOrderAuthorizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDialogServiceOrderAuthorizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots, 0 to 3, that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the views found through them, so later lookups do not treat them as
        // unbound.
        this.clMain.setTag(null);
        this.mbAuthorize.setTag(null);
        this.mbNotAuthorize.setTag(null);
        this.tieNote.setTag(null);
        this.tilNote.setTag(null);
        this.tvNoteOs.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings fills every view and installs the
        // text watcher.
        invalidateAll();
    }

    /**
     * 0x20 is included in every mask tested in executeBindings, so setting it alone forces every
     * branch to run. Assigning rather than OR-ing drops any earlier bits, which that full pass
     * covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning some change has not yet reached the views.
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
     * 21 is the id this class also passes to notifyPropertyChanged for the view model. Any other
     * id is left unset and reported as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 makes every LiveData branch in executeBindings re-read its source from the new
     * model. That re-read also moves each observer registration to the new model's LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 description, 1 validations,
     * 2 situation, 3 editable note. An unknown slot, or a fieldId other than 0 in the helpers
     * below, returns false, which marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthorizationDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelValidAuthorization((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.Validation>>) object, fieldId);
            case 2 :
                return onChangeViewModelAuthorizationSituation((androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.AuthorizationSituation>) object, fieldId);
            case 3 :
                return onChangeViewModelAuthorizationDescriptionEdit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthorizationDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelAuthorizationDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidAuthorization(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.Validation>> ViewModelValidAuthorization, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthorizationSituation(androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.AuthorizationSituation> ViewModelAuthorizationSituation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthorizationDescriptionEdit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthorizationDescriptionEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads inputs only for the dirty groups and then writes views only for those groups. For
     * example, when only the situation changes (0x4), 0x4 & 0x34 is nonzero but 0x4 & 0x31 is
     * zero, so the visibilities are recomputed while the note text view is left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAuthorizationDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.Validation>> viewModelValidAuthorization = null;
        java.util.List<com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.Validation> viewModelValidAuthorizationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAuthorizationDescription = null;
        int tilNoteVisibility = 0;
        int tvNoteOsVisibility = 0;
        boolean validationsContainDescriptionRequiredToNotAuthorize = false;
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer viewModel = mViewModel;
        java.lang.String viewModelAuthorizationDescriptionEditGetValue = null;
        boolean authorizationSituationPending = false;
        java.lang.String javaLangStringViewModelValidAuthorizationContainsViewModelValidationsDescriptionRequiredToNotAuthorizeTilNoteGetResourcesGetStringRIdPhSoValidDescriptionRequiredToNotAuthorize = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthorizationDescriptionEdit = null;
        int mbAuthorizeVISIBLEMbAuthorizeGONE = 0;
        androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.AuthorizationSituation> viewModelAuthorizationSituation = null;
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.AuthorizationSituation viewModelAuthorizationSituationGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authorizationDescription
                        viewModelAuthorizationDescription = viewModel.getAuthorizationDescription();
                    }
                    // Moves observation of slot 0 to the current LiveData; a null value from a
                    // missing view model drops it.
                    updateLiveDataRegistration(0, viewModelAuthorizationDescription);


                    if (viewModelAuthorizationDescription != null) {
                        // read viewModel.authorizationDescription.getValue()
                        viewModelAuthorizationDescriptionGetValue = viewModelAuthorizationDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validAuthorization
                        viewModelValidAuthorization = viewModel.getValidAuthorization();
                    }
                    updateLiveDataRegistration(1, viewModelValidAuthorization);


                    if (viewModelValidAuthorization != null) {
                        // read viewModel.validAuthorization.getValue()
                        viewModelValidAuthorizationGetValue = viewModelValidAuthorization.getValue();
                    }


                    // A null list leaves the flag false, so no error message is produced.
                    if (viewModelValidAuthorizationGetValue != null) {
                        // read viewModel.validAuthorization.getValue().contains(com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.Validation.DESCRIPTION_REQUIRED_TO_NOT_AUTHORIZE)
                        validationsContainDescriptionRequiredToNotAuthorize = viewModelValidAuthorizationGetValue.contains(com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.Validation.DESCRIPTION_REQUIRED_TO_NOT_AUTHORIZE);
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(validationsContainDescriptionRequiredToNotAuthorize) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.validAuthorization.getValue().contains(com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.Validation.DESCRIPTION_REQUIRED_TO_NOT_AUTHORIZE) ? @string/ph_so_valid_description_required_to_not_authorize : ""
                        javaLangStringViewModelValidAuthorizationContainsViewModelValidationsDescriptionRequiredToNotAuthorizeTilNoteGetResourcesGetStringRIdPhSoValidDescriptionRequiredToNotAuthorize = ((validationsContainDescriptionRequiredToNotAuthorize) ? tilNote.getResources().getString(R.string.ph_so_valid_description_required_to_not_authorize) : "");
            }
            // Any value other than Pending, including a null situation or a missing view model,
            // counts as not pending.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authorizationSituation
                        viewModelAuthorizationSituation = viewModel.getAuthorizationSituation();
                    }
                    updateLiveDataRegistration(2, viewModelAuthorizationSituation);


                    if (viewModelAuthorizationSituation != null) {
                        // read viewModel.authorizationSituation.getValue()
                        viewModelAuthorizationSituationGetValue = viewModelAuthorizationSituation.getValue();
                    }


                        // read viewModel.authorizationSituation.getValue() == com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.AuthorizationSituation.Pending
                        authorizationSituationPending = viewModelAuthorizationSituationGetValue == com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.AuthorizationSituation.Pending;
                    if((dirtyFlags & 0x34L) != 0) {
                        if(authorizationSituationPending) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.authorizationSituation.getValue() == com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.AuthorizationSituation.Pending ? View.VISIBLE : View.INVISIBLE
                        tilNoteVisibility = (authorizationSituationPending) ? View.VISIBLE : View.INVISIBLE;
                        // read viewModel.authorizationSituation.getValue() == com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.AuthorizationSituation.Pending ? View.INVISIBLE : View.VISIBLE
                        tvNoteOsVisibility = (authorizationSituationPending) ? View.INVISIBLE : View.VISIBLE;
                        // read viewModel.authorizationSituation.getValue() == com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.AuthorizationSituation.Pending ? View.VISIBLE : View.GONE
                        mbAuthorizeVISIBLEMbAuthorizeGONE = (authorizationSituationPending) ? View.VISIBLE : View.GONE;
            }
            // This group feeds only the note editor's text, which is the value the inverse
            // listener writes back to.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authorizationDescriptionEdit
                        viewModelAuthorizationDescriptionEdit = viewModel.getAuthorizationDescriptionEdit();
                    }
                    updateLiveDataRegistration(3, viewModelAuthorizationDescriptionEdit);


                    if (viewModelAuthorizationDescriptionEdit != null) {
                        // read viewModel.authorizationDescriptionEdit.getValue()
                        viewModelAuthorizationDescriptionEditGetValue = viewModelAuthorizationDescriptionEdit.getValue();
                    }
            }
        }
        // For Pending, the buttons and note editor become visible, the editor is enabled and the
        // read-only note text becomes INVISIBLE. Otherwise the buttons are GONE, the editor is
        // INVISIBLE and disabled, and the note text shows. INVISIBLE still takes layout space,
        // whereas GONE does not.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mbAuthorize.setVisibility(mbAuthorizeVISIBLEMbAuthorizeGONE);
            this.mbNotAuthorize.setVisibility(mbAuthorizeVISIBLEMbAuthorizeGONE);
            this.tieNote.setEnabled(authorizationSituationPending);
            this.tilNote.setVisibility(tilNoteVisibility);
            this.tvNoteOs.setVisibility(tvNoteOsVisibility);
        }
        // Pushes the editable note into tieNote. The listener installed below feeds user edits
        // back into the same LiveData.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieNote, viewModelAuthorizationDescriptionEditGetValue);
        }
        // Runs only on a full refresh, so the watcher is installed once rather than on every data
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieNoteandroidTextAttrChanged);
        }
        // Passes the required-description message when the validation list contains
        // DESCRIPTION_REQUIRED_TO_NOT_AUTHORIZE, and an empty string otherwise.
        if ((dirtyFlags & 0x32L) != 0) {

            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilNote, javaLangStringViewModelValidAuthorizationContainsViewModelValidationsDescriptionRequiredToNotAuthorizeTilNoteGetResourcesGetStringRIdPhSoValidDescriptionRequiredToNotAuthorize);
        }
        // Shows the stored description in the read-only note view, which is visible only when the
        // situation is not Pending.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoteOs, viewModelAuthorizationDescriptionGetValue);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
