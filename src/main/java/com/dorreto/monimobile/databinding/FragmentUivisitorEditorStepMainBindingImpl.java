/*
 * Binds a visitor editor form to a VMVisitorEditor: twelve text inputs show MutableLiveData
 * strings and write edits back, two progress bars follow loading flags, and four input layouts
 * show errors taken from two validation lists. The shared state is one long of dirty bits.
 * setViewModel, invalidateAll and the per-LiveData change handlers set bits under a lock, and
 * executeBindings snapshots and clears them, then reads and pushes only the parts whose bits are
 * set. Bits 0x1 through 0x8000 stand for the sixteen observed LiveData slots, 0x10000 for a new
 * view model and 0x20000 for a full rebind. Each edit in a text input passes through an
 * InverseBindingListener into its LiveData, then comes back through onFieldChange as that slot's
 * dirty bit.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeople;
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor;

/**
 * Holds the dirty bits and reaches the view model through mViewModel, which is not declared here
 * and so comes from the superclass. The views passed up by the private constructor are used below
 * as fields such as tieName and tilCPF.
 */
public class FragmentUivisitorEditorStepMainBindingImpl extends FragmentUivisitorEditorStepMainBinding {

    /**
     * Stays null because this layout includes no other layouts, so mapBindings has no included
     * bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array. Slots 0 to 18 hold the bound views, so these slots run from 19 to 27, which is
        // why the public constructor asks mapBindings for 28 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_visitor_editor, 19);
        sViewsWithIds.put(R.id.tilResponsibleRelationship, 20);
        sViewsWithIds.put(R.id.tilAreaCode, 21);
        sViewsWithIds.put(R.id.tilPhone, 22);
        sViewsWithIds.put(R.id.tilAreaCodeCellphone, 23);
        sViewsWithIds.put(R.id.tilCellphone, 24);
        sViewsWithIds.put(R.id.tilBranchLine, 25);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tilStart, 26);
        sViewsWithIds.put(R.id.tilNote, 27);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tieAreaCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the area code text into viewModel.areaCode after each text change. The view model
        // is read from mViewModel when the event fires, so a view model set later through
        // setViewModel gets edits without this listener being attached again. With no view model,
        // or a null LiveData, the edit is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.areaCode.value
            //         is viewModel.areaCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieAreaCode);
            // localize variables for thread safety
            // viewModel.areaCode != null
            boolean viewModelAreaCodeJavaLangObjectNull = false;
            // viewModel.areaCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAreaCode = null;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor viewModel = mViewModel;



            // Each level is checked before the next one is used: getAreaCode is called only on a
            // non-null view model, and setValue only on a non-null LiveData.
            viewModelAreaCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAreaCodeJavaLangObjectNull) {


                viewModelAreaCode = viewModel.getAreaCode();

                viewModelAreaCodeJavaLangObjectNull = (viewModelAreaCode) != (null);
                if (viewModelAreaCodeJavaLangObjectNull) {




                    // setValue stores the text at once and notifies observers, this binding among
                    // them, which then marks bit 0x8000 and schedules a pass that writes the same
                    // text back. LiveData requires setValue on the main thread, and text watchers
                    // fire there.
                    viewModelAreaCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the area code listener, but from tieAreaCodeCellphone into
     * viewModel.areaCodeCellPhone. The change returns through slot 11, bit 0x800.
     */
    private androidx.databinding.InverseBindingListener tieAreaCodeCellphoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.areaCodeCellPhone.value
            //         is viewModel.areaCodeCellPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieAreaCodeCellphone);
            // localize variables for thread safety
            // viewModel.areaCodeCellPhone != null
            boolean viewModelAreaCodeCellPhoneJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor viewModel = mViewModel;
            // viewModel.areaCodeCellPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAreaCodeCellPhone = null;



            viewModelAreaCodeCellPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAreaCodeCellPhoneJavaLangObjectNull) {


                viewModelAreaCodeCellPhone = viewModel.getAreaCodeCellPhone();

                viewModelAreaCodeCellPhoneJavaLangObjectNull = (viewModelAreaCodeCellPhone) != (null);
                if (viewModelAreaCodeCellPhoneJavaLangObjectNull) {




                    viewModelAreaCodeCellPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tieBranchLine text into viewModel.branchLine. The change returns through slot 7, bit
     * 0x80, after both null checks pass.
     */
    private androidx.databinding.InverseBindingListener tieBranchLineandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.branchLine.value
            //         is viewModel.branchLine.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieBranchLine);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor viewModel = mViewModel;
            // viewModel.branchLine != null
            boolean viewModelBranchLineJavaLangObjectNull = false;
            // viewModel.branchLine
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBranchLine = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBranchLine = viewModel.getBranchLine();

                viewModelBranchLineJavaLangObjectNull = (viewModelBranchLine) != (null);
                if (viewModelBranchLineJavaLangObjectNull) {




                    viewModelBranchLine.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tieCPF text into viewModel.cpf, which returns through slot 4, bit 0x10. The CPF error
     * state is not touched here and only changes when peopleValid changes.
     */
    private androidx.databinding.InverseBindingListener tieCPFandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cpf.value
            //         is viewModel.cpf.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieCPF);
            // localize variables for thread safety
            // viewModel.cpf != null
            boolean viewModelCpfJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor viewModel = mViewModel;
            // viewModel.cpf
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCpf = null;



            viewModelCpfJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCpfJavaLangObjectNull) {


                viewModelCpf = viewModel.getCpf();

                viewModelCpfJavaLangObjectNull = (viewModelCpf) != (null);
                if (viewModelCpfJavaLangObjectNull) {




                    viewModelCpf.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tieCellphone text into viewModel.cellPhone. The change returns through slot 12, bit
     * 0x1000.
     */
    private androidx.databinding.InverseBindingListener tieCellphoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cellPhone.value
            //         is viewModel.cellPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieCellphone);
            // localize variables for thread safety
            // viewModel.cellPhone != null
            boolean viewModelCellPhoneJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor viewModel = mViewModel;
            // viewModel.cellPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCellPhone = null;



            viewModelCellPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCellPhoneJavaLangObjectNull) {


                viewModelCellPhone = viewModel.getCellPhone();

                viewModelCellPhoneJavaLangObjectNull = (viewModelCellPhone) != (null);
                if (viewModelCellPhoneJavaLangObjectNull) {




                    viewModelCellPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tieEnd text into viewModel.end, which returns through slot 3, bit 0x8. The tilEnd
     * error only follows the separate valid list, slot 13.
     */
    private androidx.databinding.InverseBindingListener tieEndandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.end.value
            //         is viewModel.end.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieEnd);
            // localize variables for thread safety
            // viewModel.end != null
            boolean viewModelEndJavaLangObjectNull = false;
            // viewModel.end
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEnd = null;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor viewModel = mViewModel;



            viewModelEndJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEndJavaLangObjectNull) {


                viewModelEnd = viewModel.getEnd();

                viewModelEndJavaLangObjectNull = (viewModelEnd) != (null);
                if (viewModelEndJavaLangObjectNull) {




                    viewModelEnd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tieName text into viewModel.name, which returns through slot 6, bit 0x40. The tilName
     * error follows peopleValid, not this value.
     */
    private androidx.databinding.InverseBindingListener tieNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.value
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tieNote text into viewModel.note. The change returns through slot 14, bit 0x4000.
     */
    private androidx.databinding.InverseBindingListener tieNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.note.value
            //         is viewModel.note.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieNote);
            // localize variables for thread safety
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.note != null
            boolean viewModelNoteJavaLangObjectNull = false;
            // viewModel.note
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNote = viewModel.getNote();

                viewModelNoteJavaLangObjectNull = (viewModelNote) != (null);
                if (viewModelNoteJavaLangObjectNull) {




                    viewModelNote.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tiePhone text into viewModel.phone. The change returns through slot 1, bit 0x2.
     */
    private androidx.databinding.InverseBindingListener tiePhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.value
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tiePhone);
            // localize variables for thread safety
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tieRG text into viewModel.rg, which returns through slot 5, bit 0x20. The tilRG error
     * follows DOCUMENTS_REQUIRED in peopleValid.
     */
    private androidx.databinding.InverseBindingListener tieRGandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rg.value
            //         is viewModel.rg.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieRG);
            // localize variables for thread safety
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor viewModel = mViewModel;
            // viewModel.rg
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRg = null;
            // viewModel.rg != null
            boolean viewModelRgJavaLangObjectNull = false;



            // viewModelRgJavaLangObjectNull first holds whether the view model is non-null and is
            // then reused for the LiveData check, so one local serves both guards.
            viewModelRgJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRgJavaLangObjectNull) {


                viewModelRg = viewModel.getRg();

                viewModelRgJavaLangObjectNull = (viewModelRg) != (null);
                if (viewModelRgJavaLangObjectNull) {




                    viewModelRg.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tieResponsibleRelationship text into viewModel.responsibleRelationship. The change
     * returns through slot 9, bit 0x200.
     */
    private androidx.databinding.InverseBindingListener tieResponsibleRelationshipandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.responsibleRelationship.value
            //         is viewModel.responsibleRelationship.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieResponsibleRelationship);
            // localize variables for thread safety
            // viewModel.responsibleRelationship
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResponsibleRelationship = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.responsibleRelationship != null
            boolean viewModelResponsibleRelationshipJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelResponsibleRelationship = viewModel.getResponsibleRelationship();

                viewModelResponsibleRelationshipJavaLangObjectNull = (viewModelResponsibleRelationship) != (null);
                if (viewModelResponsibleRelationshipJavaLangObjectNull) {




                    viewModelResponsibleRelationship.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tieStart text into viewModel.start. The change returns through slot 8, bit 0x100.
     */
    private androidx.databinding.InverseBindingListener tieStartandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.start.value
            //         is viewModel.start.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieStart);
            // localize variables for thread safety
            // viewModel.start
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStart = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor viewModel = mViewModel;
            // viewModel.start != null
            boolean viewModelStartJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStart = viewModel.getStart();

                viewModelStartJavaLangObjectNull = (viewModelStart) != (null);
                if (viewModelStartJavaLangObjectNull) {




                    viewModelStart.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point for an inflated root. mapBindings walks the view tree under root and fills a
     * 28-slot array, with the tagged bound views in slots 0 to 18 and the id-only views from
     * sViewsWithIds in slots 19 to 27.
     */
    public FragmentUivisitorEditorStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentUivisitorEditorStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed up is the number of observable slots, matching the sixteen cases of
        // onFieldChange and slots 0 to 15 of updateLiveDataRegistration. Each cast that follows
        // must match the view mapBindings put at that index, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 16
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            );
        // The layout tags were used to place these views in the bindings array. They are cleared
        // now that the views are held as fields.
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
        this.tieResponsibleRelationship.setTag(null);
        this.tieStart.setTag(null);
        this.tilCPF.setTag(null);
        this.tilEnd.setTag(null);
        this.tilName.setTag(null);
        this.tilRG.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Replaces the all-ones first value of mDirtyFlags with just 0x20000 and schedules the
        // first bind. That pass reads every section, because each section mask includes 0x20000,
        // and it is the kind of pass that attaches the text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending per-slot bits are dropped. Nothing is lost, since
     * 0x20000 alone makes executeBindings redo every section, watchers included.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs under the same lock as the snapshot in executeBindings, so a running pass
                // never sees half of this update.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next pass lead to a single pass.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, for example between setViewModel and the next
     * executeBindings, which zeroes the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted, the same id setViewModel announces. An object for that
        // id that is not a VMVisitorEditor fails the cast. Any other id leaves the binding
        // unchanged and returns false, telling the caller that the variable does not belong to
        // this layout.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor ViewModel) {
        // The reference is stored before the bit is set under the lock, so a pass that takes the
        // lock and sees 0x10000 also reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10000 is in every section mask, so the next pass reads all sixteen LiveData
            // again from the new view model and moves each observer to them. With a null view
            // model every text input gets null, both progress bars go GONE and all four error
            // states turn off.
            mDirtyFlags |= 0x10000L;
        }
        // Tells property listeners on this binding that property 21, the view model, changed.
        notifyPropertyChanged(21);
        // Unlike invalidateAll, this does not set 0x20000, so the text watchers are not attached
        // again. They read mViewModel at event time and need no change.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called with the slot index given to updateLiveDataRegistration for the LiveData that
        // changed. Each case casts to the type held in that slot and hands off to a handler that
        // sets the slot's bit, and returning true asks for a rebind.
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
                return onChangeViewModelStart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelResponsibleRelationship((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPeopleValid((androidx.lifecycle.LiveData<java.util.List<VMEditorPeople.PeopleValidation>>) object, fieldId);
            case 11 :
                return onChangeViewModelAreaCodeCellPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCellPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelValid((androidx.lifecycle.LiveData<java.util.List<VMVisitorEditor.Validation>>) object, fieldId);
            case 14 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelAreaCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot is ignored and causes no rebind.
        return false;
    }
    /**
     * Slot 0, searchingPeopleCPF. Only fieldId 0, the whole-value change a LiveData reports, sets
     * bit 0x1. Any other id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelSearchingPeopleCPF(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSearchingPeopleCPF, int fieldId) {
        if (fieldId == 0) {
            // The OR runs under the lock that guards the snapshot in executeBindings, so a bit set
            // during a running pass stays for the next pass.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, phone, sets bit 0x2. That bit selects the tiePhone read and write sections in
     * executeBindings.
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
     * Slot 2, searchingPeopleRG, sets bit 0x4. That bit drives pbLoadingRG visibility.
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
     * Slot 3, end, sets bit 0x8. That bit refreshes tieEnd only.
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
     * Slot 4, cpf, sets bit 0x10. That bit refreshes tieCPF text only.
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
    /**
     * Slot 5, rg, sets bit 0x20. That bit refreshes tieRG text.
     */
    private boolean onChangeViewModelRg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, name, sets bit 0x40. That bit refreshes tieName text.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, branchLine, sets bit 0x80. That bit refreshes tieBranchLine.
     */
    private boolean onChangeViewModelBranchLine(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBranchLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, start, sets bit 0x100. That bit refreshes tieStart.
     */
    private boolean onChangeViewModelStart(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, responsibleRelationship, sets bit 0x200. That bit refreshes
     * tieResponsibleRelationship.
     */
    private boolean onChangeViewModelResponsibleRelationship(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResponsibleRelationship, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, peopleValid, sets bit 0x400. This one bit drives the error states of tilCPF,
     * tilName and tilRG together.
     */
    private boolean onChangeViewModelPeopleValid(androidx.lifecycle.LiveData<java.util.List<VMEditorPeople.PeopleValidation>> ViewModelPeopleValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, areaCodeCellPhone, sets bit 0x800. That bit refreshes tieAreaCodeCellphone.
     */
    private boolean onChangeViewModelAreaCodeCellPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAreaCodeCellPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, cellPhone, sets bit 0x1000. That bit refreshes tieCellphone.
     */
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
     * Slot 13, valid, sets bit 0x2000. That bit drives the tilEnd error only.
     */
    private boolean onChangeViewModelValid(androidx.lifecycle.LiveData<java.util.List<VMVisitorEditor.Validation>> ViewModelValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, note, sets bit 0x4000. That bit refreshes tieNote.
     */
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
     * Slot 15, areaCode, sets bit 0x8000. That bit refreshes tieAreaCode.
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
     * Works in two phases on one snapshot of the flags. For each dirty section, the read phase
     * fetches the LiveData from the view model, points its observer slot at it, and reads its
     * value or derived flags. The write phase then pushes those results into views under the same
     * masks. High bits are ORed into the local copy to record which branch was taken, and the two
     * set when DOCUMENTS_REQUIRED is absent gate the CPF_INVALID check.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits for a later pass instead of being cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read viewModel
        com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor viewModel = mViewModel;
        // read viewModel.searchingPeopleCPF ? View.VISIBLE : View.GONE
        int viewModelSearchingPeopleCPFViewVISIBLEViewGONE = 0;
        // read viewModel.searchingPeopleRG ? View.VISIBLE : View.GONE
        int viewModelSearchingPeopleRGViewVISIBLEViewGONE = 0;
        // These stay null when their section is skipped. The write phase uses each value only
        // under the same mask that filled it, so a skipped null never reaches a view.
        java.lang.String viewModelPhoneValue = null;
        java.lang.String viewModelEndValue = null;
        java.lang.String viewModelCpfValue = null;
        java.lang.String viewModelRgValue = null;
        java.lang.String viewModelNameValue = null;
        java.lang.String viewModelBranchLineValue = null;
        java.lang.String viewModelStartValue = null;
        java.lang.String viewModelResponsibleRelationshipValue = null;
        java.lang.String viewModelAreaCodeCellPhoneValue = null;
        java.lang.String viewModelCellPhoneValue = null;
        java.lang.String viewModelNoteValue = null;
        java.lang.String viewModelAreaCodeValue = null;
        // read viewModel.peopleValid.getValue()
        java.util.List<VMEditorPeople.PeopleValidation> viewModelPeopleValidValue = null;
        // read viewModel.peopleValid.contains(NAME_REQUIRED)
        boolean viewModelPeopleValidNameRequired = false;
        // read viewModel.peopleValid.contains(DOCUMENTS_REQUIRED)
        boolean viewModelPeopleValidDocumentsRequired = false;
        // read viewModel.valid.contains(FINAL_DATE_LESS_THAN_INITIAL_DATE)
        boolean viewModelValidFinalDateLessThanInitialDate = false;
        // The error messages are only filled in the peopleValid and valid sections and only read
        // under those sections' masks.
        java.lang.String tilNameErrorMessage = null;
        java.lang.String tilRGErrorMessage = null;
        java.lang.String tilEndErrorMessage = null;

        // 0x3ffff covers bits 0 to 17, which are every slot bit plus the view model and
        // full-rebind bits. Bits above these are only ORed into the local copy here and never
        // stored back into mDirtyFlags.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each section mask is 0x30000 plus one slot bit, so a section runs when its LiveData
            // changed, the view model was replaced, or a full rebind was asked for. Slot 0 here
            // drives the CPF progress bar.
            if ((dirtyFlags & 0x30001L) != 0) {
                    // read viewModel.searchingPeopleCPF
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSearchingPeopleCPF = null;
                    if (viewModel != null) {
                        viewModelSearchingPeopleCPF = viewModel.getSearchingPeopleCPF();
                    }

                    // Points observer slot 0 at the current LiveData and drops the observer on any
                    // earlier one. With a null view model this passes null, and the slot then
                    // observes nothing.
                    updateLiveDataRegistration(0, viewModelSearchingPeopleCPF);

                    // safeUnbox turns a null Boolean into false, whether the null comes from the
                    // view model, the LiveData or the value. The bar is therefore GONE unless the
                    // value is exactly true.
                    boolean viewModelSearchingPeopleCPFValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchingPeopleCPF != null ? viewModelSearchingPeopleCPF.getValue() : null);

                    if ((dirtyFlags & 0x30001L) != 0) {
                        if (viewModelSearchingPeopleCPFValue) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    viewModelSearchingPeopleCPFViewVISIBLEViewGONE = ((viewModelSearchingPeopleCPFValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 1, phone. A null view model or LiveData leaves the value null, and setText then
            // gives tiePhone an empty text.
            if ((dirtyFlags & 0x30002L) != 0) {
                    // read viewModel.phone
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
                    if (viewModel != null) {
                        viewModelPhone = viewModel.getPhone();
                    }

                    updateLiveDataRegistration(1, viewModelPhone);

                    if (viewModelPhone != null) {
                        viewModelPhoneValue = viewModelPhone.getValue();
                    }
            }
            // Slot 2 follows the same pattern as slot 0, but for pbLoadingRG: VISIBLE only when
            // searchingPeopleRG holds true.
            if ((dirtyFlags & 0x30004L) != 0) {
                    // read viewModel.searchingPeopleRG
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSearchingPeopleRG = null;
                    if (viewModel != null) {
                        viewModelSearchingPeopleRG = viewModel.getSearchingPeopleRG();
                    }

                    updateLiveDataRegistration(2, viewModelSearchingPeopleRG);

                    boolean viewModelSearchingPeopleRGValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchingPeopleRG != null ? viewModelSearchingPeopleRG.getValue() : null);

                    if ((dirtyFlags & 0x30004L) != 0) {
                        if (viewModelSearchingPeopleRGValue) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    viewModelSearchingPeopleRGViewVISIBLEViewGONE = ((viewModelSearchingPeopleRGValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 3, end: reads the string shown in tieEnd.
            if ((dirtyFlags & 0x30008L) != 0) {
                    // read viewModel.end
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEnd = null;
                    if (viewModel != null) {
                        viewModelEnd = viewModel.getEnd();
                    }

                    updateLiveDataRegistration(3, viewModelEnd);

                    if (viewModelEnd != null) {
                        viewModelEndValue = viewModelEnd.getValue();
                    }
            }
            // Slot 4, cpf: reads the string shown in tieCPF.
            if ((dirtyFlags & 0x30010L) != 0) {
                    // read viewModel.cpf
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCpf = null;
                    if (viewModel != null) {
                        viewModelCpf = viewModel.getCpf();
                    }

                    updateLiveDataRegistration(4, viewModelCpf);

                    if (viewModelCpf != null) {
                        viewModelCpfValue = viewModelCpf.getValue();
                    }
            }
            // Slot 5, rg: reads the string shown in tieRG.
            if ((dirtyFlags & 0x30020L) != 0) {
                    // read viewModel.rg
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRg = null;
                    if (viewModel != null) {
                        viewModelRg = viewModel.getRg();
                    }

                    updateLiveDataRegistration(5, viewModelRg);

                    if (viewModelRg != null) {
                        viewModelRgValue = viewModelRg.getValue();
                    }
            }
            // Slot 6, name: reads the string shown in tieName.
            if ((dirtyFlags & 0x30040L) != 0) {
                    // read viewModel.name
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
                    if (viewModel != null) {
                        viewModelName = viewModel.getName();
                    }

                    updateLiveDataRegistration(6, viewModelName);

                    if (viewModelName != null) {
                        viewModelNameValue = viewModelName.getValue();
                    }
            }
            // Slot 7, branchLine: reads the string shown in tieBranchLine.
            if ((dirtyFlags & 0x30080L) != 0) {
                    // read viewModel.branchLine
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBranchLine = null;
                    if (viewModel != null) {
                        viewModelBranchLine = viewModel.getBranchLine();
                    }

                    updateLiveDataRegistration(7, viewModelBranchLine);

                    if (viewModelBranchLine != null) {
                        viewModelBranchLineValue = viewModelBranchLine.getValue();
                    }
            }
            // Slot 8, start: reads the string shown in tieStart.
            if ((dirtyFlags & 0x30100L) != 0) {
                    // read viewModel.start
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStart = null;
                    if (viewModel != null) {
                        viewModelStart = viewModel.getStart();
                    }

                    updateLiveDataRegistration(8, viewModelStart);

                    if (viewModelStart != null) {
                        viewModelStartValue = viewModelStart.getValue();
                    }
            }
            // Slot 9, responsibleRelationship: reads the string shown in
            // tieResponsibleRelationship.
            if ((dirtyFlags & 0x30200L) != 0) {
                    // read viewModel.responsibleRelationship
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResponsibleRelationship = null;
                    if (viewModel != null) {
                        viewModelResponsibleRelationship = viewModel.getResponsibleRelationship();
                    }

                    updateLiveDataRegistration(9, viewModelResponsibleRelationship);

                    if (viewModelResponsibleRelationship != null) {
                        viewModelResponsibleRelationshipValue = viewModelResponsibleRelationship.getValue();
                    }
            }
            // Slot 10, peopleValid: a list of PeopleValidation values whose membership decides
            // three error states. A null view model, LiveData or list leaves both flags false, so
            // no people error is shown.
            if ((dirtyFlags & 0x30400L) != 0) {
                    // read viewModel.peopleValid
                    androidx.lifecycle.LiveData<java.util.List<VMEditorPeople.PeopleValidation>> viewModelPeopleValid = null;
                    if (viewModel != null) {
                        viewModelPeopleValid = viewModel.getPeopleValid();
                    }

                    updateLiveDataRegistration(10, viewModelPeopleValid);

                    if (viewModelPeopleValid != null) {
                        viewModelPeopleValidValue = viewModelPeopleValid.getValue();
                    }

                    if (viewModelPeopleValidValue != null) {
                        // NAME_REQUIRED affects only tilName. DOCUMENTS_REQUIRED affects tilRG
                        // here and tilCPF further down.
                        viewModelPeopleValidNameRequired = viewModelPeopleValidValue.contains(VMEditorPeople.PeopleValidation.NAME_REQUIRED);
                        viewModelPeopleValidDocumentsRequired = viewModelPeopleValidValue.contains(VMEditorPeople.PeopleValidation.DOCUMENTS_REQUIRED);
                    }
                if((dirtyFlags & 0x30400L) != 0) {
                    if(viewModelPeopleValidNameRequired) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x30400L) != 0) {
                    if(viewModelPeopleValidDocumentsRequired) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            // Only this branch sets 0x1000000 and 0x10000000000, the bits tested
                            // before the CPF_INVALID lookup. That lookup therefore runs only when
                            // DOCUMENTS_REQUIRED is absent from the list.
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                // The required-field text is taken from tilName's resources when NAME_REQUIRED is
                // present. Otherwise the message is the empty string, paired with
                // setErrorEnabled(false) in the write phase.
                tilNameErrorMessage = ((viewModelPeopleValidNameRequired) ? (tilName.getResources().getString(R.string.ph_valid_field_required)) : (""));
                // tilRG gets the same ph_people_error_field_required text that tilCPF receives
                // when documents are missing.
                tilRGErrorMessage = ((viewModelPeopleValidDocumentsRequired) ? (tilRG.getResources().getString(R.string.ph_people_error_field_required)) : (""));
            }
            // Slot 11, areaCodeCellPhone: reads the string shown in tieAreaCodeCellphone.
            if ((dirtyFlags & 0x30800L) != 0) {
                    // read viewModel.areaCodeCellPhone
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAreaCodeCellPhone = null;
                    if (viewModel != null) {
                        viewModelAreaCodeCellPhone = viewModel.getAreaCodeCellPhone();
                    }

                    updateLiveDataRegistration(11, viewModelAreaCodeCellPhone);

                    if (viewModelAreaCodeCellPhone != null) {
                        viewModelAreaCodeCellPhoneValue = viewModelAreaCodeCellPhone.getValue();
                    }
            }
            // Slot 12, cellPhone: reads the string shown in tieCellphone.
            if ((dirtyFlags & 0x31000L) != 0) {
                    // read viewModel.cellPhone
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCellPhone = null;
                    if (viewModel != null) {
                        viewModelCellPhone = viewModel.getCellPhone();
                    }

                    updateLiveDataRegistration(12, viewModelCellPhone);

                    if (viewModelCellPhone != null) {
                        viewModelCellPhoneValue = viewModelCellPhone.getValue();
                    }
            }
            // Slot 13, valid: only FINAL_DATE_LESS_THAN_INITIAL_DATE is checked, and it drives the
            // tilEnd error alone. A null list counts as no error.
            if ((dirtyFlags & 0x32000L) != 0) {
                    // read viewModel.valid
                    androidx.lifecycle.LiveData<java.util.List<VMVisitorEditor.Validation>> viewModelValid = null;
                    if (viewModel != null) {
                        viewModelValid = viewModel.getValid();
                    }

                    updateLiveDataRegistration(13, viewModelValid);

                    java.util.List<VMVisitorEditor.Validation> viewModelValidValue = null;
                    if (viewModelValid != null) {
                        viewModelValidValue = viewModelValid.getValue();
                    }

                    if (viewModelValidValue != null) {
                        viewModelValidFinalDateLessThanInitialDate = viewModelValidValue.contains(VMVisitorEditor.Validation.FINAL_DATE_LESS_THAN_INITIAL_DATE);
                    }
                if((dirtyFlags & 0x32000L) != 0) {
                    if(viewModelValidFinalDateLessThanInitialDate) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // For example, a list holding that value enables the tilEnd error with the
                // ph_ticket_validation_date_end_less_than_initial text. A list without it gives
                // the empty message, with the error turned off.
                tilEndErrorMessage = ((viewModelValidFinalDateLessThanInitialDate) ? (tilEnd.getResources().getString(R.string.ph_ticket_validation_date_end_less_than_initial)) : (""));
            }
            // Slot 14, note: reads the string shown in tieNote.
            if ((dirtyFlags & 0x34000L) != 0) {
                    // read viewModel.note
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
                    if (viewModel != null) {
                        viewModelNote = viewModel.getNote();
                    }

                    updateLiveDataRegistration(14, viewModelNote);

                    if (viewModelNote != null) {
                        viewModelNoteValue = viewModelNote.getValue();
                    }
            }
            // Slot 15, areaCode: reads the string shown in tieAreaCode.
            if ((dirtyFlags & 0x38000L) != 0) {
                    // read viewModel.areaCode
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAreaCode = null;
                    if (viewModel != null) {
                        viewModelAreaCode = viewModel.getAreaCode();
                    }

                    updateLiveDataRegistration(15, viewModelAreaCode);

                    if (viewModelAreaCode != null) {
                        viewModelAreaCodeValue = viewModelAreaCode.getValue();
                    }
            }
        }
        // the CPF field shows an error when documents are missing or the CPF is invalid
        boolean tilCPFErrorEnabled = false;
        // Both values start off empty. The steps below check CPF_INVALID first and
        // DOCUMENTS_REQUIRED last, so DOCUMENTS_REQUIRED wins when both are present.
        java.lang.String tilCPFErrorMessage = null;
        // True only after the peopleValid section ran without finding DOCUMENTS_REQUIRED, since
        // that branch alone sets either of these bits.
        if ((dirtyFlags & 0x10001000000L) != 0) {
                // A null list leaves the error disabled, and the message becomes the empty string
                // below.
                if (viewModelPeopleValidValue != null) {
                    // read viewModel.peopleValid.contains(CPF_INVALID)
                    tilCPFErrorEnabled = viewModelPeopleValidValue.contains(VMEditorPeople.PeopleValidation.CPF_INVALID);
                }

                if ((dirtyFlags & 0x10000000000L) != 0) {
                    if (tilCPFErrorEnabled) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            // Example: peopleValid = [CPF_INVALID] has no DOCUMENTS_REQUIRED, so this selects the
            // ph_people_cpf_invalid text and the error is enabled.
            if((dirtyFlags & 0x10000000000L) != 0) {
                tilCPFErrorMessage = ((tilCPFErrorEnabled) ? (tilCPF.getResources().getString(R.string.ph_people_cpf_invalid)) : (""));
            }
        }
        // Overrides the CPF_INVALID result. With peopleValid = [DOCUMENTS_REQUIRED, CPF_INVALID]
        // the lookup above was skipped, and tilCPF gets the required-field text with the error
        // enabled.
        if ((dirtyFlags & 0x30400L) != 0) {
            if (viewModelPeopleValidDocumentsRequired) {
                    tilCPFErrorEnabled = true;
                    tilCPFErrorMessage = tilCPF.getResources().getString(R.string.ph_people_error_field_required);
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                    if(tilCPFErrorEnabled) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
            }
        }
        else {
            // When peopleValid was not part of this pass the tilCPF values are reset. The write
            // phase touches tilCPF only under the same 0x30400 mask, so these values never reach
            // the view.
            tilCPFErrorMessage = null;
            tilCPFErrorEnabled = false;
        }
        // The write phase starts here. Each view is updated only under the mask that read its
        // value, so a pass caused by one slot leaves every other view alone.
        if ((dirtyFlags & 0x30001L) != 0) {
            // api target 1

            this.pbLoading.setVisibility(viewModelSearchingPeopleCPFViewVISIBLEViewGONE);
        }
        // pbLoadingRG gets the VISIBLE or GONE value computed from slot 2.
        if ((dirtyFlags & 0x30004L) != 0) {
            // api target 1

            this.pbLoadingRG.setVisibility(viewModelSearchingPeopleRGViewVISIBLEViewGONE);
        }
        // The library's setText adapter returns early when the new text equals the text already
        // shown, so the round trip started by tieAreaCodeandroidTextAttrChanged stops here instead
        // of looping.
        if ((dirtyFlags & 0x38000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieAreaCode, viewModelAreaCodeValue);
        }
        // Bit 0x20000 is set only by invalidateAll, so the watchers are attached on a full rebind
        // and not on setViewModel. Passing null for the before, on and after callbacks leaves the
        // inverse listener as the only callback.
        if ((dirtyFlags & 0x20000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieAreaCode, (null), (null), (null), tieAreaCodeandroidTextAttrChanged);
            // Each of the twelve inputs gets its own listener from the fields above. An input left
            // out here would still show view model values but would never write edits back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieAreaCodeCellphone, (null), (null), (null), tieAreaCodeCellphoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieBranchLine, (null), (null), (null), tieBranchLineandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieCPF, (null), (null), (null), tieCPFandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieCellphone, (null), (null), (null), tieCellphoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieEnd, (null), (null), (null), tieEndandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieName, (null), (null), (null), tieNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieNote, (null), (null), (null), tieNoteandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tiePhone, (null), (null), (null), tiePhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieRG, (null), (null), (null), tieRGandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieResponsibleRelationship, (null), (null), (null), tieResponsibleRelationshipandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieStart, (null), (null), (null), tieStartandroidTextAttrChanged);
        }
        // Each setText below mirrors one slot's read section and takes the value read there, null
        // included.
        if ((dirtyFlags & 0x30800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieAreaCodeCellphone, viewModelAreaCodeCellPhoneValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieBranchLine, viewModelBranchLineValue);
        }
        // tieCPF shows viewModel.cpf unchanged. Its error state is set separately under the
        // peopleValid mask below.
        if ((dirtyFlags & 0x30010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieCPF, viewModelCpfValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieCellphone, viewModelCellPhoneValue);
        }
        // tieEnd shows viewModel.end unchanged. Its error comes from slot 13, not from this text.
        if ((dirtyFlags & 0x30008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieEnd, viewModelEndValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieName, viewModelNameValue);
        }
        // tieNote is refreshed only when slot 14, the view model or a full rebind is dirty.
        if ((dirtyFlags & 0x34000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieNote, viewModelNoteValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiePhone, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieRG, viewModelRgValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieResponsibleRelationship, viewModelResponsibleRelationshipValue);
        }
        // tieStart is the last text input refreshed. A new text input needs a read section, a
        // setText here and a watcher under 0x20000.
        if ((dirtyFlags & 0x30100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieStart, viewModelStartValue);
        }
        // All three people-error layouts are updated together whenever peopleValid, the view model
        // or a full rebind is dirty, using the values settled above.
        if ((dirtyFlags & 0x30400L) != 0) {
            // api target 1

            this.tilCPF.setErrorEnabled(tilCPFErrorEnabled);
            // setErrorMessage is the app's own binding adapter. It is called after setErrorEnabled
            // with either a resource string or the empty string.
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilCPF, tilCPFErrorMessage);
            // tilName's error follows NAME_REQUIRED alone, while tilCPF combines two checks.
            this.tilName.setErrorEnabled(viewModelPeopleValidNameRequired);
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilName, tilNameErrorMessage);
            // tilRG's error follows DOCUMENTS_REQUIRED alone, so a missing-documents list marks
            // both tilRG and tilCPF.
            this.tilRG.setErrorEnabled(viewModelPeopleValidDocumentsRequired);
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilRG, tilRGErrorMessage);
        }
        // Slot 13, the view model or a full rebind updates tilEnd only. Its error is on exactly
        // when the valid list holds FINAL_DATE_LESS_THAN_INITIAL_DATE.
        if ((dirtyFlags & 0x32000L) != 0) {
            // api target 1

            this.tilEnd.setErrorEnabled(viewModelValidFinalDateLessThanInitialDate);
            // The message is the empty string whenever the error is off, so the message and the
            // enabled state are always set as a pair.
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilEnd, tilEndErrorMessage);
        }
    }
}
