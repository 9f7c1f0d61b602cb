/*
 * Binds a fragment layout of text fields, two progress bars and text input layouts that show
 * errors to a VMServiceProviderEditor view model, in both directions. Changes to the model's
 * LiveData fields arrive through onFieldChange, which sets one bit per field in mDirtyFlags.
 * requestRebind later runs executeBindings, which takes and clears those bits, re-reads only the
 * dirty fields, re-registers their observers, and pushes text, spinner visibility and error
 * messages into the views. In the other direction, one InverseBindingListener per text field
 * copies typed text back into the matching MutableLiveData. setViewModel and invalidateAll set
 * shared high bits that force every section to refresh, and only a full invalidate attaches the
 * text watchers.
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

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.binding.BindingAdaptersKt;
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeople;
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor;

import java.util.List;

/**
 * View references live in the superclass; this class adds the view-model logic on top of them. The
 * public constructor receives an inflated root view, and the private constructor casts each slot
 * of the bindings array to the view type the superclass expects.
 */
public class FragmentUiserviceProviderEditorStepMainBindingImpl extends FragmentUiserviceProviderEditorStepMainBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 20 to 27 of the bindings array. These views have ids but no bound
     * expressions, so mapBindings locates them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 20 is the ConstraintLayout passed first to the superclass. Slots 21 to 27 are the
        // text input layouts passed further down the same argument list.
        sViewsWithIds.put(R.id.fragment_service_provider_editor, 20);
        sViewsWithIds.put(R.id.tilBranchLine, 21);
        sViewsWithIds.put(R.id.tilAreaCode, 22);
        sViewsWithIds.put(R.id.tilPhone, 23);
        sViewsWithIds.put(R.id.tilAreaCodeCellphone, 24);
        sViewsWithIds.put(R.id.tilCellphone, 25);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tilStart, 26);
        sViewsWithIds.put(R.id.tilNote, 27);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener tieAreaCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches to tieAreaCode. It reads the
        // current text as a String and writes it into viewModel.AreaCode, so the model follows
        // what the user types.
        @Override
        public void onChange() {
            // Inverse of viewModel.AreaCode.getValue()
            String inViewModelAreaCodeGetValue = TextViewBindingAdapter.getTextString(tieAreaCode);
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor viewModel = mViewModel;
            // viewModel.AreaCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAreaCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.AreaCode != null
            boolean viewModelAreaCodeJavaLangObjectNull = false;



            // Text typed before a view model is set is dropped, not queued, and the model does not
            // see it later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAreaCode = viewModel.getAreaCode();

                // A null LiveData from getAreaCode is skipped rather than dereferenced, so the
                // edit is discarded.
                viewModelAreaCodeJavaLangObjectNull = (viewModelAreaCode) != (null);
                if (viewModelAreaCodeJavaLangObjectNull) {




                    // setValue needs the main thread, which is where text watchers fire. This
                    // binding observes AreaCode in slot 15, so the write comes back as dirty bit
                    // 0x8000 and schedules a rebind. The rebind hands the same text to
                    // TextViewBindingAdapter.setText, which leaves the view alone when the text is
                    // equal, and the round trip stops there.
                    viewModelAreaCode.setValue(((java.lang.String) (inViewModelAreaCodeGetValue)));
                }
            }
        }
    };
    /**
     * Same steps as the area-code listener, copying tieAreaCodeCellphone text into
     * viewModel.AreaCodeCellPhone. The write returns as local field 11, dirty bit 0x800.
     */
    private InverseBindingListener tieAreaCodeCellphoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.AreaCodeCellPhone.getValue()
            String inViewModelAreaCodeCellPhoneGetValue = TextViewBindingAdapter.getTextString(tieAreaCodeCellphone);
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor viewModel = mViewModel;
            // viewModel.AreaCodeCellPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAreaCodeCellPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.AreaCodeCellPhone != null
            boolean viewModelAreaCodeCellPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAreaCodeCellPhone = viewModel.getAreaCodeCellPhone();

                viewModelAreaCodeCellPhoneJavaLangObjectNull = (viewModelAreaCodeCellPhone) != (null);
                if (viewModelAreaCodeCellPhoneJavaLangObjectNull) {




                    viewModelAreaCodeCellPhone.setValue(((java.lang.String) (inViewModelAreaCodeCellPhoneGetValue)));
                }
            }
        }
    };
    /**
     * Copies tieBranchLine text into viewModel.BranchLine. The write returns as local field 7,
     * dirty bit 0x80, and is then written back only if the text differs.
     */
    private InverseBindingListener tieBranchLineandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.BranchLine.getValue()
            String inViewModelBranchLineGetValue = TextViewBindingAdapter.getTextString(tieBranchLine);
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor viewModel = mViewModel;
            // viewModel.BranchLine
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBranchLine = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.BranchLine != null
            boolean viewModelBranchLineJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBranchLine = viewModel.getBranchLine();

                viewModelBranchLineJavaLangObjectNull = (viewModelBranchLine) != (null);
                if (viewModelBranchLineJavaLangObjectNull) {




                    viewModelBranchLine.setValue(((java.lang.String) (inViewModelBranchLineGetValue)));
                }
            }
        }
    };
    /**
     * Copies tieCPF text into viewModel.Cpf unchanged. The CPF_INVALID and DOCUMENTS_REQUIRED
     * states shown on tilCPF are not decided here; they come back only through the PeopleValid
     * list, local field 10.
     */
    private InverseBindingListener tieCPFandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Cpf.getValue()
            String inViewModelCpfGetValue = TextViewBindingAdapter.getTextString(tieCPF);
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.Cpf
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCpf = null;
            // viewModel.Cpf != null
            boolean viewModelCpfJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCpf = viewModel.getCpf();

                viewModelCpfJavaLangObjectNull = (viewModelCpf) != (null);
                if (viewModelCpfJavaLangObjectNull) {




                    viewModelCpf.setValue(((java.lang.String) (inViewModelCpfGetValue)));
                }
            }
        }
    };
    /**
     * Copies tieCellphone text into viewModel.CellPhone. The write returns as local field 12,
     * dirty bit 0x1000.
     */
    private InverseBindingListener tieCellphoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.CellPhone.getValue()
            String inViewModelCellPhoneGetValue = TextViewBindingAdapter.getTextString(tieCellphone);
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor viewModel = mViewModel;
            // viewModel.CellPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCellPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.CellPhone != null
            boolean viewModelCellPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCellPhone = viewModel.getCellPhone();

                viewModelCellPhoneJavaLangObjectNull = (viewModelCellPhone) != (null);
                if (viewModelCellPhoneJavaLangObjectNull) {




                    viewModelCellPhone.setValue(((java.lang.String) (inViewModelCellPhoneGetValue)));
                }
            }
        }
    };
    /**
     * Copies tieEnd text into viewModel.End as typed, with no date parsing here. The
     * end-before-start error on tilEnd comes only from the Valid list read in executeBindings; End
     * itself is local field 3, bit 0x8.
     */
    private InverseBindingListener tieEndandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.End.getValue()
            String inViewModelEndGetValue = TextViewBindingAdapter.getTextString(tieEnd);
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor viewModel = mViewModel;
            // viewModel.End != null
            boolean viewModelEndJavaLangObjectNull = false;
            // viewModel.End
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEnd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEnd = viewModel.getEnd();

                viewModelEndJavaLangObjectNull = (viewModelEnd) != (null);
                if (viewModelEndJavaLangObjectNull) {




                    viewModelEnd.setValue(((java.lang.String) (inViewModelEndGetValue)));
                }
            }
        }
    };
    /**
     * Copies tieName text into viewModel.Name. tilName's error depends on NAME_REQUIRED in
     * PeopleValid, not on this text directly; Name is local field 6, bit 0x40.
     */
    private InverseBindingListener tieNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Name.getValue()
            String inViewModelNameGetValue = TextViewBindingAdapter.getTextString(tieName);
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor viewModel = mViewModel;
            // viewModel.Name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel.Name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) (inViewModelNameGetValue)));
                }
            }
        }
    };
    /**
     * Copies tieNote text into viewModel.Note. The write returns as local field 14, dirty bit
     * 0x4000.
     */
    private InverseBindingListener tieNoteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Note.getValue()
            String inViewModelNoteGetValue = TextViewBindingAdapter.getTextString(tieNote);
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor viewModel = mViewModel;
            // viewModel.Note
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.Note != null
            boolean viewModelNoteJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNote = viewModel.getNote();

                viewModelNoteJavaLangObjectNull = (viewModelNote) != (null);
                if (viewModelNoteJavaLangObjectNull) {




                    viewModelNote.setValue(((java.lang.String) (inViewModelNoteGetValue)));
                }
            }
        }
    };
    /**
     * Copies tiePhone text into viewModel.Phone. The write returns as local field 1, dirty bit
     * 0x2.
     */
    private InverseBindingListener tiePhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Phone.getValue()
            String inViewModelPhoneGetValue = TextViewBindingAdapter.getTextString(tiePhone);
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor viewModel = mViewModel;
            // viewModel.Phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.Phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((java.lang.String) (inViewModelPhoneGetValue)));
                }
            }
        }
    };
    /**
     * Copies tieRG text into viewModel.Rg. tilRG's error follows DOCUMENTS_REQUIRED in
     * PeopleValid; Rg is local field 5, bit 0x20.
     */
    private InverseBindingListener tieRGandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Rg.getValue()
            String inViewModelRgGetValue = TextViewBindingAdapter.getTextString(tieRG);
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor viewModel = mViewModel;
            // viewModel.Rg != null
            boolean viewModelRgJavaLangObjectNull = false;
            // viewModel.Rg
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRg = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRg = viewModel.getRg();

                viewModelRgJavaLangObjectNull = (viewModelRg) != (null);
                if (viewModelRgJavaLangObjectNull) {




                    viewModelRg.setValue(((java.lang.String) (inViewModelRgGetValue)));
                }
            }
        }
    };
    /**
     * Copies tieServiceType text into viewModel.ServiceType. The required-field error on
     * tilServiceType comes from the Valid list; ServiceType is local field 8, bit 0x100.
     */
    private InverseBindingListener tieServiceTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ServiceType.getValue()
            String inViewModelServiceTypeGetValue = TextViewBindingAdapter.getTextString(tieServiceType);
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor viewModel = mViewModel;
            // viewModel.ServiceType != null
            boolean viewModelServiceTypeJavaLangObjectNull = false;
            // viewModel.ServiceType
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelServiceType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelServiceType = viewModel.getServiceType();

                viewModelServiceTypeJavaLangObjectNull = (viewModelServiceType) != (null);
                if (viewModelServiceTypeJavaLangObjectNull) {




                    viewModelServiceType.setValue(((java.lang.String) (inViewModelServiceTypeGetValue)));
                }
            }
        }
    };
    /**
     * Copies tieStart text into viewModel.Start. The write returns as local field 9, dirty bit
     * 0x200.
     */
    private InverseBindingListener tieStartandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Start.getValue()
            String inViewModelStartGetValue = TextViewBindingAdapter.getTextString(tieStart);
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor viewModel = mViewModel;
            // viewModel.Start
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStart = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.Start != null
            boolean viewModelStartJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStart = viewModel.getStart();

                viewModelStartJavaLangObjectNull = (viewModelStart) != (null);
                if (viewModelStartJavaLangObjectNull) {




                    viewModelStart.setValue(((java.lang.String) (inViewModelStartGetValue)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills a 28-slot array: bound views go to their
     * binding index, and the id-only views go to slots 20 to 27 from sViewsWithIds.
     */
    public FragmentUiserviceProviderEditorStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceProviderEditorStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable local fields, matching localFieldIds 0 to 15 in
        // onFieldChange and updateLiveDataRegistration. The casts must follow the superclass
        // constructor's parameter order. Swapping two slots of the same view type would bind the
        // wrong view with no cast error to reveal it.
        super(bindingComponent, root, 16
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            );
        // Clears the tags that bound views carried so mapBindings could find them, leaving those
        // views without a binding tag afterwards.
        this.pbLoading.setTag(null);
        this.pbLoadingRG.setTag(null);
        this.scroll.setTag(null);
        this.tieAreaCode.setTag(null);
        this.tieAreaCodeCellphone.setTag(null);
        this.tieBranchLine.setTag(null);
        this.tieCPF.setTag(null);
        this.tieCellphone.setTag(null);
        this.tieEnd.setTag(null);
        this.tieName.setTag(null);
        this.tieNote.setTag(null);
        this.tiePhone.setTag(null);
        this.tieRG.setTag(null);
        this.tieServiceType.setTag(null);
        this.tieStart.setTag(null);
        this.tilCPF.setTag(null);
        this.tilEnd.setTag(null);
        this.tilName.setTag(null);
        this.tilRG.setTag(null);
        this.tilServiceType.setTag(null);
        // Associates this binding with its root view so the binding can be found again from that
        // view.
        setRootTag(root);
        // Requests a full first pass, in which every field is read and all twelve text watchers
        // are attached.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x20000 alone is enough because every field section's mask contains
     * it (0x30000 plus the field bit), and the text-watcher block checks 0x20000 only. Assigning
     * also replaces the all-ones start value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Schedules a binding pass, in which the flag set above is read and cleared.
        requestRebind();
    }

    /**
     * Any non-zero bit means executeBindings still has work. sIncludes is null, so there are no
     * included bindings to ask as well.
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
     * Returns false for any id other than the view model, so a caller can tell the layout has no
     * such variable. A value of the wrong type for the view-model id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x10000, which every field section's mask includes. The next
     * pass therefore re-fetches all sixteen LiveData from the new model and moves the observers
     * onto them. A null model unregisters every slot, hands null text to the fields, hides both
     * progress bars and clears every error.
     */
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells property-change listeners on this binding that the view-model variable changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and slot n
     * sets dirty bit 1 << n; for example slot 3 (End) sets 0x8. Each cast must match the LiveData
     * registered in that slot, so slot numbers, casts and registrations have to change together. A
     * true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchingPeopleCPF((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchingPeopleRG((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEnd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCpf((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBranchLine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelServiceType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelStart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPeopleValid((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeople.PeopleValidation>>) object, fieldId);
            case 11 :
                return onChangeViewModelAreaCodeCellPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCellPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelValid((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor.Validation>>) object, fieldId);
            case 14 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelAreaCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change LiveData reports. Any other id returns false, leaves the
     * flags unchanged and schedules no pass. Slot 0 sets bit 0x1, which only pbLoading's
     * visibility depends on.
     */
    private boolean onChangeViewModelSearchingPeopleCPF(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSearchingPeopleCPF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2; a pass with only this bit set rewrites tiePhone's text.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4; a pass with only this bit set changes pbLoadingRG's visibility.
     */
    private boolean onChangeViewModelSearchingPeopleRG(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSearchingPeopleRG, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8; drives tieEnd's text only, not tilEnd's error.
     */
    private boolean onChangeViewModelEnd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10; drives tieCPF's text only, not tilCPF's error.
     */
    private boolean onChangeViewModelCpf(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCpf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBranchLine(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBranchLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStart(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400; this is the only field bit that recomputes the CPF, name and RG errors.
     */
    private boolean onChangeViewModelPeopleValid(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeople.PeopleValidation>> ViewModelPeopleValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaCodeCellPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAreaCodeCellPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCellPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCellPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000; recomputes the end-date and service-type errors.
     */
    private boolean onChangeViewModelValid(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor.Validation>> ViewModelValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000, the highest field bit; 0x10000 and 0x20000 above it belong to
     * setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelAreaCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAreaCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages. It reads each dirty LiveData and works out derived values, then
     * settles the CPF error from two sources, then writes to the views. Each write checks the same
     * mask as the section that produced its value, so a view is touched only when its field, the
     * model or a full invalidate changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets a fresh bit and schedules another pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every section of this pass works against the same model.
        VMServiceProviderEditor viewModel = mViewModel;
        String viewModelCpfGetValue;
        String viewModelAreaCodeGetValue;
        String viewModelServiceTypeGetValue;
        boolean rgErrorEnabled;
        String endErrorMessage;
        boolean nameRequired;
        String viewModelCellPhoneGetValue;
        String serviceTypeErrorMessage;
        boolean serviceTypeRequired;
        int pbLoadingRGVisibility;
        String viewModelNameGetValue;
        String viewModelBranchLineGetValue;
        String viewModelStartGetValue;
        int pbLoadingVisibility;
        String rgErrorMessage;
        boolean finalDateLessThanInitialDate;
        String viewModelEndGetValue;
        List<VMEditorPeople.PeopleValidation> viewModelPeopleValidValue;
        String viewModelNoteGetValue;
        String viewModelAreaCodeCellPhoneGetValue;
        boolean documentsRequired;
        String nameErrorMessage;
        String viewModelRgGetValue;
        String viewModelPhoneGetValue;

        // 0x3ffff covers the sixteen field bits plus 0x10000 and 0x20000. When none is set, the
        // final else branch fills every local with a placeholder, and the view updates, which all
        // check masks within 0x3ffff, write nothing.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Every section follows one pattern: mask is 0x30000 or its field bit, fetch the
            // LiveData or null, register it in its slot, read its value. Example:
            // SearchingPeopleCPF turns true, bit 0x1 is set, this section re-reads, safeUnbox
            // gives true and pbLoading becomes VISIBLE.
            if ((dirtyFlags & 0x30001L) != 0) {
                LiveData<Boolean> viewModelSearchingPeopleCPF;
                if (viewModel != null) {
                    viewModelSearchingPeopleCPF = viewModel.getSearchingPeopleCPF();
                }
                else {
                    viewModelSearchingPeopleCPF = null;
                }
                // Registering a new LiveData in slot 0 drops the observer on whatever held that
                // slot before, so a replaced model's LiveData stops reporting to this binding.
                updateLiveDataRegistration(0, viewModelSearchingPeopleCPF);
                // safeUnbox turns a null LiveData or a null value into false, so the spinner stays
                // GONE until the model reports true.
                boolean searchingPeopleCPF = ViewDataBinding.safeUnbox(viewModelSearchingPeopleCPF != null ? viewModelSearchingPeopleCPF.getValue() : null);
                if ((dirtyFlags & 0x30001L) != 0) {
                    dirtyFlags |= searchingPeopleCPF ? 0x8000000000L : 0x4000000000L;
                }
                pbLoadingVisibility = searchingPeopleCPF ? View.VISIBLE : View.GONE;
            }
            else {
                // 0 is only a placeholder. The setVisibility call checks this same mask, so it is
                // not applied.
                pbLoadingVisibility = 0;
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                MutableLiveData<String> viewModelPhone;
                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                }
                else {
                    viewModelPhone = null;
                }
                updateLiveDataRegistration(1, viewModelPhone);
                // A null LiveData or a null value reaches TextViewBindingAdapter.setText as null.
                viewModelPhoneGetValue = viewModelPhone != null ? viewModelPhone.getValue() : null;
            }
            else {
                viewModelPhoneGetValue = null;
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                LiveData<Boolean> viewModelSearchingPeopleRG;
                if (viewModel != null) {
                    viewModelSearchingPeopleRG = viewModel.getSearchingPeopleRG();
                }
                else {
                    viewModelSearchingPeopleRG = null;
                }
                updateLiveDataRegistration(2, viewModelSearchingPeopleRG);
                boolean searchingPeopleRG = ViewDataBinding.safeUnbox(viewModelSearchingPeopleRG != null ? viewModelSearchingPeopleRG.getValue() : null);
                if ((dirtyFlags & 0x30004L) != 0) {
                    dirtyFlags |= searchingPeopleRG ? 0x200000L : 0x100000L;
                }
                // Same rule as the CPF spinner: only a true value shows pbLoadingRG, and false or
                // null gives GONE.
                pbLoadingRGVisibility = searchingPeopleRG ? View.VISIBLE : View.GONE;
            }
            else {
                pbLoadingRGVisibility = 0;
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                MutableLiveData<String> viewModelEnd;
                if (viewModel != null) {
                    viewModelEnd = viewModel.getEnd();
                }
                else {
                    viewModelEnd = null;
                }
                updateLiveDataRegistration(3, viewModelEnd);
                viewModelEndGetValue = viewModelEnd != null ? viewModelEnd.getValue() : null;
            }
            else {
                viewModelEndGetValue = null;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                MutableLiveData<String> viewModelCpf;
                if (viewModel != null) {
                    viewModelCpf = viewModel.getCpf();
                }
                else {
                    viewModelCpf = null;
                }
                updateLiveDataRegistration(4, viewModelCpf);
                viewModelCpfGetValue = viewModelCpf != null ? viewModelCpf.getValue() : null;
            }
            else {
                viewModelCpfGetValue = null;
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                MutableLiveData<String> viewModelRg;
                if (viewModel != null) {
                    viewModelRg = viewModel.getRg();
                }
                else {
                    viewModelRg = null;
                }
                updateLiveDataRegistration(5, viewModelRg);
                viewModelRgGetValue = viewModelRg != null ? viewModelRg.getValue() : null;
            }
            else {
                viewModelRgGetValue = null;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                MutableLiveData<String> viewModelName;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                else {
                    viewModelName = null;
                }
                updateLiveDataRegistration(6, viewModelName);
                viewModelNameGetValue = viewModelName != null ? viewModelName.getValue() : null;
            }
            else {
                viewModelNameGetValue = null;
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                MutableLiveData<String> viewModelBranchLine;
                if (viewModel != null) {
                    viewModelBranchLine = viewModel.getBranchLine();
                }
                else {
                    viewModelBranchLine = null;
                }
                updateLiveDataRegistration(7, viewModelBranchLine);
                viewModelBranchLineGetValue = viewModelBranchLine != null ? viewModelBranchLine.getValue() : null;
            }
            else {
                viewModelBranchLineGetValue = null;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                MutableLiveData<String> viewModelServiceType;
                if (viewModel != null) {
                    viewModelServiceType = viewModel.getServiceType();
                }
                else {
                    viewModelServiceType = null;
                }
                updateLiveDataRegistration(8, viewModelServiceType);
                viewModelServiceTypeGetValue = viewModelServiceType != null ? viewModelServiceType.getValue() : null;
            }
            else {
                viewModelServiceTypeGetValue = null;
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                MutableLiveData<String> viewModelStart;
                if (viewModel != null) {
                    viewModelStart = viewModel.getStart();
                }
                else {
                    viewModelStart = null;
                }
                updateLiveDataRegistration(9, viewModelStart);
                viewModelStartGetValue = viewModelStart != null ? viewModelStart.getValue() : null;
            }
            else {
                viewModelStartGetValue = null;
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                LiveData<List<VMEditorPeople.PeopleValidation>> viewModelPeopleValid;
                if (viewModel != null) {
                    viewModelPeopleValid = viewModel.getPeopleValid();
                }
                else {
                    viewModelPeopleValid = null;
                }
                updateLiveDataRegistration(10, viewModelPeopleValid);
                // A null list means no validation result yet. Both flags become false, and the
                // name and RG fields get empty messages with their errors off.
                viewModelPeopleValidValue = viewModelPeopleValid != null ? viewModelPeopleValid.getValue() : null;
                if (viewModelPeopleValidValue != null) {
                    // Entries are found with contains, so neither their order nor duplicates in
                    // the list affect the result.
                    nameRequired = viewModelPeopleValidValue.contains(VMEditorPeople.PeopleValidation.NAME_REQUIRED);
                    documentsRequired = viewModelPeopleValidValue.contains(VMEditorPeople.PeopleValidation.DOCUMENTS_REQUIRED);
                }
                else {
                    documentsRequired = false;
                    nameRequired = false;
                }
                if ((dirtyFlags & 0x30400L) != 0) {
                    if (nameRequired) {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x800000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x400000000L;
                    }
                }
                // The not-required branch is the only one that sets 0x1000000 and 0x100000000000,
                // and those bits are what let the CPF_INVALID lookup after this section run.
                if ((dirtyFlags & 0x30400L) != 0) {
                    if (documentsRequired) {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x200000000L | 0x80000000000L | 0x200000000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x100000000L | 0x40000000000L | 0x100000000000L;
                    }
                }
                // Example: PeopleValid [NAME_REQUIRED] gives nameRequired true, tilName's error on
                // and the field-required text; an empty list gives false and "".
                nameErrorMessage = nameRequired ? tilName.getResources().getString(R.string.ph_valid_field_required) : "";
                rgErrorMessage = documentsRequired ? tilRG.getResources().getString(R.string.ph_people_error_field_required) : "";
                // tilRG's error state follows DOCUMENTS_REQUIRED only, with the people
                // field-required text as its message.
                rgErrorEnabled = documentsRequired;
            }
            else {
                // These placeholders are not applied, because the tilCPF, tilName and tilRG
                // updates check the same 0x30400 mask.
                nameErrorMessage = null;
                rgErrorMessage = null;
                viewModelPeopleValidValue = null;
                rgErrorEnabled = false;
                documentsRequired = false;
                nameRequired = false;
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                MutableLiveData<String> viewModelAreaCodeCellPhone;
                if (viewModel != null) {
                    viewModelAreaCodeCellPhone = viewModel.getAreaCodeCellPhone();
                }
                else {
                    viewModelAreaCodeCellPhone = null;
                }
                updateLiveDataRegistration(11, viewModelAreaCodeCellPhone);
                viewModelAreaCodeCellPhoneGetValue = viewModelAreaCodeCellPhone != null ? viewModelAreaCodeCellPhone.getValue() : null;
            }
            else {
                viewModelAreaCodeCellPhoneGetValue = null;
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                MutableLiveData<String> viewModelCellPhone;
                if (viewModel != null) {
                    viewModelCellPhone = viewModel.getCellPhone();
                }
                else {
                    viewModelCellPhone = null;
                }
                updateLiveDataRegistration(12, viewModelCellPhone);
                viewModelCellPhoneGetValue = viewModelCellPhone != null ? viewModelCellPhone.getValue() : null;
            }
            else {
                viewModelCellPhoneGetValue = null;
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                LiveData<List<VMServiceProviderEditor.Validation>> viewModelValid;
                if (viewModel != null) {
                    viewModelValid = viewModel.getValid();
                }
                else {
                    viewModelValid = null;
                }
                updateLiveDataRegistration(13, viewModelValid);
                // A null Valid list turns off both the end-date and the service-type errors.
                List<VMServiceProviderEditor.Validation> viewModelValidValue = viewModelValid != null ? viewModelValid.getValue() : null;
                if (viewModelValidValue != null) {
                    // Example: Valid [FINAL_DATE_LESS_THAN_INITIAL_DATE] gives tilEnd its
                    // end-before-start error, while serviceTypeRequired is false and
                    // tilServiceType's message is "".
                    finalDateLessThanInitialDate = viewModelValidValue.contains(VMServiceProviderEditor.Validation.FINAL_DATE_LESS_THAN_INITIAL_DATE);
                    serviceTypeRequired = viewModelValidValue.contains(VMServiceProviderEditor.Validation.SERVICE_TYPE_REQUIRED);
                }
                else {
                    serviceTypeRequired = false;
                    finalDateLessThanInitialDate = false;
                }
                if ((dirtyFlags & 0x32000L) != 0) {
                    if (finalDateLessThanInitialDate) {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x20000000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x32000L) != 0) {
                    if (serviceTypeRequired) {
                        dirtyFlags = dirtyFlags | 0x8000000L | 0x2000000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x1000000000L;
                    }
                }
                endErrorMessage = finalDateLessThanInitialDate ? tilEnd.getResources().getString(R.string.ph_ticket_validation_date_end_less_than_initial) : "";
                // The field-required text is used as a format pattern with the service-type label
                // as its single argument, so the message names the field.
                if (serviceTypeRequired) {
                    String requiredFormat = tilServiceType.getResources().getString(R.string.ph_valid_field_required);
                    Object[] formatArgs = new Object[1];
                    formatArgs[0] = tilServiceType.getResources().getString(R.string.wd_cadastre_service_type);
                    serviceTypeErrorMessage = String.format(requiredFormat, formatArgs);
                }
                else {
                    serviceTypeErrorMessage = "";
                }
            }
            else {
                // Placeholders only: the tilEnd and tilServiceType updates check the same 0x32000
                // mask.
                serviceTypeErrorMessage = null;
                finalDateLessThanInitialDate = false;
                endErrorMessage = null;
                serviceTypeRequired = false;
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                MutableLiveData<String> viewModelNote;
                if (viewModel != null) {
                    viewModelNote = viewModel.getNote();
                }
                else {
                    viewModelNote = null;
                }
                updateLiveDataRegistration(14, viewModelNote);
                viewModelNoteGetValue = viewModelNote != null ? viewModelNote.getValue() : null;
            }
            else {
                viewModelNoteGetValue = null;
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                MutableLiveData<String> viewModelAreaCode;
                if (viewModel != null) {
                    viewModelAreaCode = viewModel.getAreaCode();
                }
                else {
                    viewModelAreaCode = null;
                }
                updateLiveDataRegistration(15, viewModelAreaCode);
                viewModelAreaCodeGetValue = viewModelAreaCode != null ? viewModelAreaCode.getValue() : null;
            }
            else {
                viewModelAreaCodeGetValue = null;
            }
        }
        else {
            // Reached only when no bit in 0x3ffff is set, so these values exist only to give every
            // local an assignment and none reaches a view.
            viewModelAreaCodeGetValue = null;
            viewModelAreaCodeCellPhoneGetValue = null;
            viewModelCellPhoneGetValue = null;
            viewModelNoteGetValue = null;
            viewModelBranchLineGetValue = null;
            viewModelNameGetValue = null;
            viewModelCpfGetValue = null;
            viewModelRgGetValue = null;
            viewModelPeopleValidValue = null;
            pbLoadingVisibility = 0;
            viewModelEndGetValue = null;
            viewModelPhoneGetValue = null;
            pbLoadingRGVisibility = 0;
            serviceTypeErrorMessage = null;
            finalDateLessThanInitialDate = false;
            rgErrorMessage = null;
            nameErrorMessage = null;
            viewModelStartGetValue = null;
            documentsRequired = false;
            viewModelServiceTypeGetValue = null;
            rgErrorEnabled = false;
            endErrorMessage = null;
            nameRequired = false;
            serviceTypeRequired = false;
        }

        // The CPF field shows "documents required" first, otherwise "CPF invalid"
        String cpfErrorMessage;
        // Starts from the CPF_INVALID check and may be overridden by the DOCUMENTS_REQUIRED step
        // that follows.
        boolean cpfErrorEnabled;
        // The mask is met only when the PeopleValid section ran and found documents not required.
        // Example: [CPF_INVALID] sets both high bits, so cpfErrorEnabled becomes true with the
        // CPF-invalid text. [DOCUMENTS_REQUIRED, CPF_INVALID] sets neither bit, so this gives
        // false and null, which the next step replaces.
        if ((dirtyFlags & 0x100001000000L) != 0) {
            if (viewModelPeopleValidValue != null) {
                cpfErrorEnabled = viewModelPeopleValidValue.contains(VMEditorPeople.PeopleValidation.CPF_INVALID);
            }
            else {
                cpfErrorEnabled = false;
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {
                dirtyFlags |= cpfErrorEnabled ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {
                // With CPF_INVALID absent the message is "", so an empty message goes out
                // alongside the disabled error.
                cpfErrorMessage = cpfErrorEnabled ? tilCPF.getResources().getString(R.string.ph_people_cpf_invalid) : "";
            }
            else {
                cpfErrorMessage = null;
            }
        }
        else {
            cpfErrorMessage = null;
            cpfErrorEnabled = false;
        }
        // Runs whenever PeopleValid was re-read. With documents required it forces the CPF error
        // on with the people field-required text; otherwise it keeps the result of the CPF_INVALID
        // check.
        if ((dirtyFlags & 0x30400L) != 0) {
            if (documentsRequired) {
                cpfErrorEnabled = true;
            }
            if (documentsRequired) {
                cpfErrorMessage = tilCPF.getResources().getString(R.string.ph_people_error_field_required);
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                dirtyFlags |= cpfErrorEnabled ? 0x80000L : 0x40000L;
            }
        }
        else {
            // Placeholder only; the tilCPF update below also needs 0x30400.
            cpfErrorEnabled = false;
            cpfErrorMessage = null;
        }

        if ((dirtyFlags & 0x30001L) != 0) {
            // Spinner visibility is written only when SearchingPeopleCPF, the model or a full
            // invalidate is dirty.
            this.pbLoading.setVisibility(pbLoadingVisibility);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            this.pbLoadingRG.setVisibility(pbLoadingRGVisibility);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. This ends
            // the round trip that starts when an inverse listener stores typed text in the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieAreaCode, viewModelAreaCodeGetValue);
        }
        // Only a full invalidate (0x20000) attaches the watchers. setViewModel does not need to,
        // because each listener reads mViewModel again whenever it fires.
        if ((dirtyFlags & 0x20000L) != 0) {
            // The adapter calls the listener's onChange on each text change. The three null
            // callbacks mean no other handler runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieAreaCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieAreaCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieAreaCodeCellphone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieAreaCodeCellphoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieBranchLine, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieBranchLineandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieCPF, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieCPFandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieCellphone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieCellphoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieEnd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieEndandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieNoteandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tiePhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tiePhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieRG, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieRGandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieServiceType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieServiceTypeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieStart, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieStartandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // As with every text field here, the value is pushed only when its own bit, 0x10000 or
            // 0x20000 is set, so typing in one field does not rewrite the others.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieAreaCodeCellphone, viewModelAreaCodeCellPhoneGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieBranchLine, viewModelBranchLineGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieCPF, viewModelCpfGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieCellphone, viewModelCellPhoneGetValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieEnd, viewModelEndGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieNote, viewModelNoteGetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiePhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieRG, viewModelRgGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieServiceType, viewModelServiceTypeGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieStart, viewModelStartGetValue);
        }
        // For each layout the error flag is set before the message. The message goes through the
        // app's setErrorMessage binding adapter, and all three layouts are updated together
        // because all three read PeopleValid.
        if ((dirtyFlags & 0x30400L) != 0) {
            this.tilCPF.setErrorEnabled(cpfErrorEnabled);
            BindingAdaptersKt.setErrorMessage(this.tilCPF, cpfErrorMessage);
            this.tilName.setErrorEnabled(nameRequired);
            BindingAdaptersKt.setErrorMessage(this.tilName, nameErrorMessage);
            this.tilRG.setErrorEnabled(rgErrorEnabled);
            BindingAdaptersKt.setErrorMessage(this.tilRG, rgErrorMessage);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // tilEnd and tilServiceType both come from the Valid list, so they are refreshed
            // together under its mask.
            this.tilEnd.setErrorEnabled(finalDateLessThanInitialDate);
            BindingAdaptersKt.setErrorMessage(this.tilEnd, endErrorMessage);
            this.tilServiceType.setErrorEnabled(serviceTypeRequired);
            BindingAdaptersKt.setErrorMessage(this.tilServiceType, serviceTypeErrorMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
