/*
 * Keeps the authorization layout in step with its view model through a bit mask of pending
 * changes. setViewModel and the six LiveData observers only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the mask under the object's lock, re-reads just
 * the view-model values whose bits are set, and pushes the results into the views. Each LiveData
 * is registered at a fixed slot from 0 to 5, and onFieldChange maps a change in slot n to bit 1 <<
 * n. Text typed into the note field flows the other way, through an inverse listener that writes
 * into the view model's editable description.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer;

public class FragmentUimessageServiceOrderAuthorizationBindingImpl extends FragmentUimessageServiceOrderAuthorizationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that are found by id rather than by tag, with the index each takes in
        // the bindings array: 8 to 10. The constructor passes these on without clearing any tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivStatusAuthorization, 8);
        sViewsWithIds.put(R.id.tvStatusAuthorization, 9);
        sViewsWithIds.put(R.id.pbMessageServiceOrder, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Writes the edited note text back into viewModel.authorizationDescriptionEdit
    private androidx.databinding.InverseBindingListener tieNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieNote);
            // mViewModel is read at call time, so a view model swapped in by setViewModel is used
            // without reinstalling the listener.
            com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer viewModel = mViewModel;
            // viewModel.getAuthorizationDescriptionEdit()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthorizationDescriptionEdit = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAuthorizationDescriptionEdit() != null
            boolean viewModelAuthorizationDescriptionEditJavaLangObjectNull = false;



            // With no view model, or with a null editable LiveData, the typed text is dropped:
            // nothing is stored and no error is raised.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthorizationDescriptionEdit = viewModel.getAuthorizationDescriptionEdit();

                viewModelAuthorizationDescriptionEditJavaLangObjectNull = (viewModelAuthorizationDescriptionEdit) != (null);
                if (viewModelAuthorizationDescriptionEditJavaLangObjectNull) {




                    // setValue fires the slot-5 observer, which sets bit 0x20 and rebinds tieNote
                    // with the same text. TextViewBindingAdapter.setText leaves the view alone
                    // when its text is unchanged, so this does not loop. setValue needs the main
                    // thread, which a text-change callback runs on.
                    viewModelAuthorizationDescriptionEdit.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x80. Bits
     * 0x1 to 0x20 mark LiveData slots 0 to 5, 0x40 marks a new view model and 0x80 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentUimessageServiceOrderAuthorizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 entries, indices 0 to 10, from the view tree: the
        // tagged expression views at 0 to 7 and the id-mapped views at 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUimessageServiceOrderAuthorizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots, 0 to 5, that updateLiveDataRegistration uses in
        // executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the views at indices 0 to 7, which mapBindings located by tag; the
        // id-mapped views at 8 to 10 keep theirs.
        this.mbAuthorize.setTag(null);
        this.mbNotAuthorize.setTag(null);
        this.mbOpenServiceOrder.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tieNote.setTag(null);
        this.tilNote.setTag(null);
        this.tvNoteOs.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings; until that pass runs,
        // the views show nothing from the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet 0x80 alone is enough. Every group mask in
                // executeBindings includes it, so every value is re-read, and it is the only bit
                // that installs the text watcher.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings snapshots and clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is handled, the same id that setViewModel notifies with; any other
        // id returns false, so the caller learns that the variable is not part of this layout.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer ViewModel) {
        // The field is written before the dirty bit, so the rebind reads the new view model. Bit
        // 0x40 is in every group mask, so all six LiveData objects are fetched again and
        // re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each handler sets bit
        // 1 << slot; for example, slot 4 (validAuthorization) sets 0x10. Unknown slots return
        // false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthorizationDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCanAuthorizeServiceOrder((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAuthorizationSituation((androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.AuthorizationSituation>) object, fieldId);
            case 3 :
                return onChangeViewModelExecutingEdit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelValidAuthorization((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.Validation>>) object, fieldId);
            case 5 :
                return onChangeViewModelAuthorizationDescriptionEdit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthorizationDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelAuthorizationDescription, int fieldId) {
        // fieldId 0 signals that the LiveData's value changed; returning true makes the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanAuthorizeServiceOrder(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanAuthorizeServiceOrder, int fieldId) {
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
    private boolean onChangeViewModelExecutingEdit(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecutingEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidAuthorization(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.Validation>> ViewModelValidAuthorization, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthorizationDescriptionEdit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthorizationDescriptionEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock, so a change that arrives while the
        // views are updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCanAuthorizeServiceOrderMboundView1ViewVISIBLEViewGONE = 0;
        boolean viewModelAuthorizationSituationUnknown = false;
        java.lang.String viewModelAuthorizationDescriptionEditGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthorizationDescriptionEdit = null;
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer viewModel = mViewModel;
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.AuthorizationSituation viewModelAuthorizationSituationValue = null;
        int viewModelAuthorizationSituationUnknownMbOpenServiceOrderViewGONEViewVISIBLE = 0;
        boolean viewModelCanAuthorizeServiceOrderValueBox = false;
        boolean viewModelExecutingEditInvValueBox = false;
        int viewModelAuthorizationSituationPendingAuthorizationTvNoteOsViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAuthorizationDescription = null;
        java.lang.Boolean viewModelCanAuthorizeServiceOrderValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecutingEdit = null;
        java.lang.Boolean viewModelExecutingEditValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanAuthorizeServiceOrder = null;
        boolean viewModelExecutingEditInv = false;
        androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.AuthorizationSituation> viewModelAuthorizationSituation = null;
        java.lang.String stringValueOfViewModelValidAuthorizationContainsValidationDescriptionRequiredToNotAuthorizationTilNoteAndroidStringPhSoValidDescriptionRequiredToNotAuthorization = null;
        java.util.List<com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.Validation> viewModelValidAuthorizationValue = null;
        java.lang.String viewModelAuthorizationDescriptionValue = null;
        boolean viewModelValidAuthorizationContainsValidationDescriptionRequiredToNotAuthorization = false;
        int viewModelAuthorizationSituationPendingAuthorizationTilNoteViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.Validation>> viewModelValidAuthorization = null;
        boolean viewModelAuthorizationSituationPendingAuthorization = false;

        // 0xff covers all eight request bits; with none set, no value is read and every apply
        // block below is skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is the full refresh 0x80, a new view model 0x40, or slot 0; the same
            // pattern gives 0xc2 for slot 1 up to 0xe0 for slot 5.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authorizationDescription
                        viewModelAuthorizationDescription = viewModel.getAuthorizationDescription();
                    }
                    // Registering on every pass replaces the observer at slot 0, so a LiveData
                    // swapped in by a new view model is watched and the old one is released; a
                    // null view model leaves the slot with no observer.
                    updateLiveDataRegistration(0, viewModelAuthorizationDescription);


                    if (viewModelAuthorizationDescription != null) {
                        // read viewModel.authorizationDescription.getValue()
                        viewModelAuthorizationDescriptionValue = viewModelAuthorizationDescription.getValue();
                    }
            }
            // A null view model, LiveData or value unboxes to false, so mboundView1 becomes GONE;
            // only a true value makes it VISIBLE.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canAuthorizeServiceOrder
                        viewModelCanAuthorizeServiceOrder = viewModel.getCanAuthorizeServiceOrder();
                    }
                    updateLiveDataRegistration(1, viewModelCanAuthorizeServiceOrder);


                    if (viewModelCanAuthorizeServiceOrder != null) {
                        // read viewModel.canAuthorizeServiceOrder.getValue()
                        viewModelCanAuthorizeServiceOrderValue = viewModelCanAuthorizeServiceOrder.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canAuthorizeServiceOrder.getValue())
                    viewModelCanAuthorizeServiceOrderValueBox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanAuthorizeServiceOrderValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelCanAuthorizeServiceOrderValueBox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canAuthorizeServiceOrder.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCanAuthorizeServiceOrderMboundView1ViewVISIBLEViewGONE = ((viewModelCanAuthorizeServiceOrderValueBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: the value Pending makes tilNote VISIBLE, tvNoteOs INVISIBLE and tieNote
            // enabled, and any other value, null included, gives the reverse. Only Unknown hides
            // mbOpenServiceOrder with GONE.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authorizationSituation
                        viewModelAuthorizationSituation = viewModel.getAuthorizationSituation();
                    }
                    updateLiveDataRegistration(2, viewModelAuthorizationSituation);


                    if (viewModelAuthorizationSituation != null) {
                        // read viewModel.authorizationSituation.getValue()
                        viewModelAuthorizationSituationValue = viewModelAuthorizationSituation.getValue();
                    }


                    // read viewModel.authorizationSituation.getValue() == VMServiceOrderViewer.AuthorizationSituation.Pending
                    viewModelAuthorizationSituationPendingAuthorization = (viewModelAuthorizationSituationValue) == (VMServiceOrderViewer.AuthorizationSituation.Pending);
                    // read viewModel.authorizationSituation.getValue() == VMServiceOrderViewer.AuthorizationSituation.Unknown
                    viewModelAuthorizationSituationUnknown = (viewModelAuthorizationSituationValue) == (VMServiceOrderViewer.AuthorizationSituation.Unknown);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelAuthorizationSituationPendingAuthorization) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelAuthorizationSituationUnknown) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.authorizationSituation.getValue() == VMServiceOrderViewer.AuthorizationSituation.Pending ? View.VISIBLE : View.INVISIBLE
                    viewModelAuthorizationSituationPendingAuthorizationTilNoteViewVISIBLEViewINVISIBLE = ((viewModelAuthorizationSituationPendingAuthorization) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.authorizationSituation.getValue() == VMServiceOrderViewer.AuthorizationSituation.Pending ? View.INVISIBLE : View.VISIBLE
                    viewModelAuthorizationSituationPendingAuthorizationTvNoteOsViewINVISIBLEViewVISIBLE = ((viewModelAuthorizationSituationPendingAuthorization) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.authorizationSituation.getValue() == VMServiceOrderViewer.AuthorizationSituation.Unknown ? View.GONE : View.VISIBLE
                    viewModelAuthorizationSituationUnknownMbOpenServiceOrderViewGONEViewVISIBLE = ((viewModelAuthorizationSituationUnknown) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // executingEdit is inverted: null or false leaves mbAuthorize and mbNotAuthorize
            // clickable, and true makes both unclickable while it lasts.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.executingEdit
                        viewModelExecutingEdit = viewModel.getExecutingEdit();
                    }
                    updateLiveDataRegistration(3, viewModelExecutingEdit);


                    if (viewModelExecutingEdit != null) {
                        // read viewModel.executingEdit.getValue()
                        viewModelExecutingEditValue = viewModelExecutingEdit.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executingEdit.getValue())
                    viewModelExecutingEditInv = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingEditValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executingEdit.getValue()))
                    viewModelExecutingEditInvValueBox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingEditInv);
            }
            // A null list counts as not containing the validation, so the error text becomes the
            // empty string. Only DESCRIPTION_REQUIRED_TO_NOT_AUTHORIZE is checked; other entries
            // in the list have no effect here.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validAuthorization
                        viewModelValidAuthorization = viewModel.getValidAuthorization();
                    }
                    updateLiveDataRegistration(4, viewModelValidAuthorization);


                    if (viewModelValidAuthorization != null) {
                        // read viewModel.validAuthorization.getValue()
                        viewModelValidAuthorizationValue = viewModelValidAuthorization.getValue();
                    }


                    if (viewModelValidAuthorizationValue != null) {
                        // read viewModel.validAuthorization.getValue().contains(VMServiceOrderViewer.Validation.DESCRIPTION_REQUIRED_TO_NOT_AUTHORIZE)
                        viewModelValidAuthorizationContainsValidationDescriptionRequiredToNotAuthorization = viewModelValidAuthorizationValue.contains(com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer.Validation.DESCRIPTION_REQUIRED_TO_NOT_AUTHORIZE);
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelValidAuthorizationContainsValidationDescriptionRequiredToNotAuthorization) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.validAuthorization.getValue().contains(VMServiceOrderViewer.Validation.DESCRIPTION_REQUIRED_TO_NOT_AUTHORIZE) ? @string/ph_so_valid_description_required_to_not_authorize : ""
                    stringValueOfViewModelValidAuthorizationContainsValidationDescriptionRequiredToNotAuthorizationTilNoteAndroidStringPhSoValidDescriptionRequiredToNotAuthorization = ((viewModelValidAuthorizationContainsValidationDescriptionRequiredToNotAuthorization) ? (tilNote.getResources().getString(R.string.ph_so_valid_description_required_to_not_authorize)) : (""));
            }
            // Only reads the editable text here; it is pushed into tieNote in the apply phase, and
            // a null view model gives null text.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authorizationDescriptionEdit
                        viewModelAuthorizationDescriptionEdit = viewModel.getAuthorizationDescriptionEdit();
                    }
                    updateLiveDataRegistration(5, viewModelAuthorizationDescriptionEdit);


                    if (viewModelAuthorizationDescriptionEdit != null) {
                        // read viewModel.authorizationDescriptionEdit.getValue()
                        viewModelAuthorizationDescriptionEditGet = viewModelAuthorizationDescriptionEdit.getValue();
                    }
            }
        }
        // In the apply phase each block tests the same mask as its read group, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mbAuthorize.setClickable(viewModelExecutingEditInvValueBox);
            this.mbNotAuthorize.setClickable(viewModelExecutingEditInvValueBox);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mbOpenServiceOrder.setVisibility(viewModelAuthorizationSituationUnknownMbOpenServiceOrderViewGONEViewVISIBLE);
            this.tieNote.setEnabled(viewModelAuthorizationSituationPendingAuthorization);
            this.tilNote.setVisibility(viewModelAuthorizationSituationPendingAuthorizationTilNoteViewVISIBLEViewINVISIBLE);
            this.tvNoteOs.setVisibility(viewModelAuthorizationSituationPendingAuthorizationTvNoteOsViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView1.setVisibility(viewModelCanAuthorizeServiceOrderMboundView1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieNote, viewModelAuthorizationDescriptionEditGet);
        }
        // Only the full-refresh bit installs the watcher, so this happens at construction or after
        // a later invalidateAll. A new view model does not need it reinstalled, because the
        // listener reads mViewModel on every change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieNoteandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Receives an empty string rather than null when no description is required.
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilNote, stringValueOfViewModelValidAuthorizationContainsValidationDescriptionRequiredToNotAuthorizationTilNoteAndroidStringPhSoValidDescriptionRequiredToNotAuthorization);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // tvNoteOs shows the read-only authorizationDescription, which is separate from the
            // editable authorizationDescriptionEdit bound to tieNote.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoteOs, viewModelAuthorizationDescriptionValue);
        }
    }
}
