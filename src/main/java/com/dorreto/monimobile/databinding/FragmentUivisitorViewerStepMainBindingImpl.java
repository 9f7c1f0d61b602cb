/*
 * Fills the twelve value TextViews of the layout from twelve LiveData<String> properties of a
 * VMVisitorViewer, using a bit set of dirty flags so only changed values are redrawn. setViewModel
 * sets bit 12 (0x1000), invalidateAll sets bit 13 (0x2000), and a LiveData change sets the bit
 * whose number equals its local field id, 0 to 11. executeBindings takes and clears the flags
 * under the lock. For each property whose own bit, bit 12 or bit 13 is set, it refetches the
 * LiveData, re-registers it under the same id, reads its value and sets the matching TextView's
 * text. onFieldChange, updateLiveDataRegistration and every mask share this bit numbering, so they
 * must change together.
 */
package com.dorreto.monimobile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.BR;
import com.dorreto.monimobile.R;

public class FragmentUivisitorViewerStepMainBindingImpl extends FragmentUivisitorViewerStepMainBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13–25 of the bindings array for views that have an id but no
        // bound expression. Slots 0–12 hold the root ScrollView and the twelve value TextViews
        // that carry expressions, so the array needs 26 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_visitor_viewer, 13);
        sViewsWithIds.put(R.id.tvCPFTitle, 14);
        sViewsWithIds.put(R.id.tvRGTitle, 15);
        sViewsWithIds.put(R.id.tvNameTitle, 16);
        sViewsWithIds.put(R.id.tvResponsibleRelationshipTitle, 17);
        sViewsWithIds.put(R.id.tvBranchLineTitle, 18);
        sViewsWithIds.put(R.id.tvAreaCodeTitle, 19);
        sViewsWithIds.put(R.id.tvPhoneTitle, 20);
        sViewsWithIds.put(R.id.tvAreaCodeCellphoneTitle, 21);
        sViewsWithIds.put(R.id.tvCellphoneTitle, 22);
        sViewsWithIds.put(R.id.tvStartTitle, 23);
        sViewsWithIds.put(R.id.tvEndTitle, 24);
        sViewsWithIds.put(R.id.tvNoteTitle, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 26-entry array, putting the id-only
     * views at the indices given in sViewsWithIds.
     */
    public FragmentUivisitorViewerStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentUivisitorViewerStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 12 is the count of observed LiveData slots, local field ids 0–11, used by
        // updateLiveDataRegistration and onFieldChange. The casts follow the base constructor's
        // parameter order: bindings[13] becomes fragmentVisitorViewer, bindings[6] becomes
        // tvAreaCode, bindings[21] becomes tvAreaCodeCellphoneTitle, and so on. Moving a view to
        // another slot means changing both this list and sViewsWithIds.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            );
        // Slot 0 is the root ScrollView, kept here because the base type has no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags of the root and of each of the twelve bound TextViews after mapBindings
        // has located them. The title views and the ConstraintLayout are left untouched.
        this.mboundView0.setTag(null);
        this.tvAreaCode.setTag(null);
        this.tvAreaCodeCellphone.setTag(null);
        this.tvBranchLine.setTag(null);
        this.tvCPF.setTag(null);
        this.tvCellPhone.setTag(null);
        this.tvEnd.setTag(null);
        this.tvName.setTag(null);
        this.tvNote.setTag(null);
        this.tvPhone.setTag(null);
        this.tvRG.setTag(null);
        this.tvResponsibleRelationship.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that with
        // the 0x2000 bit. The first executeBindings therefore reads every property and writes all
        // twelve TextViews.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x2000 alone passes every per-property mask, because each mask
     * includes it, so any pending bits it discards would have caused no extra work. Example:
     * 0x2000 & 0x3400 is nonzero, so the area code block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, for example 0x1000 after setViewModel, until executeBindings
     * takes and clears the flags.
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
     * Id 21 is the view model's variable id, the same one setViewModel passes to
     * notifyPropertyChanged. Any other id returns false and changes nothing. An object of the
     * wrong type for id 21 fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x1000 makes all twelve property blocks in executeBindings run, so each LiveData
     * is fetched from the new model and registered again. With null, every registration is
     * released and setText receives null for each value TextView. The flag is set before the
     * rebind request so the scheduled pass sees it.
     */
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Called with the local field id under which updateLiveDataRegistration stored the changed
     * LiveData. Ids 0–11 each go to the handler for the property with that bit; id 4, for
     * instance, marks 0x10 for end. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelResponsibleRelationship((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAreaCodeCellPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEnd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCellPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCpf((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelRg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAreaCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelBranchLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, sets the bit and returns true, reporting that the
     * binding is now dirty; any other field id is ignored and returns false. The eleven handlers
     * below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelStart(androidx.lifecycle.LiveData<java.lang.String> ViewModelStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResponsibleRelationship(androidx.lifecycle.LiveData<java.lang.String> ViewModelResponsibleRelationship, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaCodeCellPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelAreaCodeCellPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnd(androidx.lifecycle.LiveData<java.lang.String> ViewModelEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCellPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelCellPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.LiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCpf(androidx.lifecycle.LiveData<java.lang.String> ViewModelCpf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRg(androidx.lifecycle.LiveData<java.lang.String> ViewModelRg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelAreaCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last handler: bit 0x800 pairs with local field 11, the highest id the constructor's count of
     * 12 allows.
     */
    private boolean onChangeViewModelBranchLine(androidx.lifecycle.LiveData<java.lang.String> ViewModelBranchLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. A read phase fetches, re-registers and reads each dirty property's
     * LiveData, then a write phase sets text for the same properties. Properties whose bits are
     * clear are neither read nor written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters and handlers use. A bit set
        // while this pass runs therefore survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null unless its block runs and finds a non-null model and LiveData;
        // that null is what reaches setText.
        androidx.lifecycle.LiveData<java.lang.String> viewModelStart = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResponsibleRelationship = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelAreaCodeCellPhoneValue = null;
        java.lang.String viewModelNoteValue = null;
        java.lang.String viewModelStartValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAreaCodeCellPhone = null;
        java.lang.String viewModelCpfValue = null;
        java.lang.String viewModelResponsibleRelationshipValue = null;
        java.lang.String viewModelNameValue = null;
        // Read once, so every block in this pass uses the same model even if setViewModel runs
        // meanwhile.
        com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer viewModel = mViewModel;
        java.lang.String viewModelPhoneValue = null;
        java.lang.String viewModelBranchLineValue = null;
        java.lang.String viewModelCellPhoneValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEnd = null;
        java.lang.String viewModelAreaCodeValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCpf = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNote = null;
        java.lang.String viewModelEndValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAreaCode = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBranchLine = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRg = null;
        java.lang.String viewModelRgValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCellPhone = null;

        // 0x3fff covers bits 0–13; with none set, the whole read phase is skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3001 combines the start bit 0x1 with the view model bit 0x1000 and the invalidate
            // bit 0x2000. Trace: if only start's LiveData changed, flags are 0x1. 0x1 & 0x3001 is
            // nonzero, so this block runs, while 0x1 & 0x3002 and every other mask give zero,
            // leaving the other eleven properties untouched.
            if ((dirtyFlags & 0x3001L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer viewModelJavaLangObjectNullViewModel = null;
                    // With a null view model the LiveData local stays null instead of throwing.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelJavaLangObjectNullViewModel = viewModel;

                        viewModelStart = viewModelJavaLangObjectNullViewModel.getStart();
                    }

                    // Runs even when the LiveData is null, so the slot 0 registration follows the
                    // current model, and null releases whatever slot 0 held before. Slot 0 must
                    // match case 0 in onFieldChange and bit 0x1.
                    updateLiveDataRegistration(0, viewModelStart);


                    // The getter may return null and the LiveData may hold null; both leave
                    // viewModelStartValue null.
                    if (viewModelStart != null) {
                        // read viewModel.start.getValue()
                        viewModelStartValue = viewModelStart.getValue();
                    }
                }

                // Same pattern for responsibleRelationship: bit 0x2, slot 1. After setViewModel,
                // flags of 0x1000 give a nonzero 0x1000 & 0x3002, so this block and every other
                // runs.
                if ((dirtyFlags & 0x3002L) != 0) {


                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel
                        com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer viewModelJavaLangObjectNullViewModel = null;
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelJavaLangObjectNullViewModel = viewModel;

                            viewModelResponsibleRelationship = viewModelJavaLangObjectNullViewModel.getResponsibleRelationship();
                        }

                        updateLiveDataRegistration(1, viewModelResponsibleRelationship);


                        if (viewModelResponsibleRelationship != null) {
                            // read viewModel.responsibleRelationship.getValue()
                            viewModelResponsibleRelationshipValue = viewModelResponsibleRelationship.getValue();
                        }
                }

                if ((dirtyFlags & 0x3004L) != 0) {


                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel
                        com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer viewModelJavaLangObjectNullViewModel = null;
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelJavaLangObjectNullViewModel = viewModel;

                            viewModelPhone = viewModelJavaLangObjectNullViewModel.getPhone();
                        }

                        updateLiveDataRegistration(2, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.getValue()
                            viewModelPhoneValue = viewModelPhone.getValue();
                        }
                }

                if ((dirtyFlags & 0x3008L) != 0) {


                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel
                        com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer viewModelJavaLangObjectNullViewModel = null;
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelJavaLangObjectNullViewModel = viewModel;

                            viewModelAreaCodeCellPhone = viewModelJavaLangObjectNullViewModel.getAreaCodeCellPhone();
                        }

                        updateLiveDataRegistration(3, viewModelAreaCodeCellPhone);


                        if (viewModelAreaCodeCellPhone != null) {
                            // read viewModel.areaCodeCellPhone.getValue()
                            viewModelAreaCodeCellPhoneValue = viewModelAreaCodeCellPhone.getValue();
                        }
                }

                if ((dirtyFlags & 0x3010L) != 0) {


                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel
                        com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer viewModelJavaLangObjectNullViewModel = null;
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelJavaLangObjectNullViewModel = viewModel;

                            viewModelEnd = viewModelJavaLangObjectNullViewModel.getEnd();
                        }

                        updateLiveDataRegistration(4, viewModelEnd);


                        if (viewModelEnd != null) {
                            // read viewModel.end.getValue()
                            viewModelEndValue = viewModelEnd.getValue();
                        }
                }

                // cellPhone uses bit 0x20 and slot 5; 0x3020 is 0x20 | 0x1000 | 0x2000.
                if ((dirtyFlags & 0x3020L) != 0) {


                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel
                        com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer viewModelJavaLangObjectNullViewModel = null;
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelJavaLangObjectNullViewModel = viewModel;

                            viewModelCellPhone = viewModelJavaLangObjectNullViewModel.getCellPhone();
                        }

                        updateLiveDataRegistration(5, viewModelCellPhone);


                        if (viewModelCellPhone != null) {
                            // read viewModel.cellPhone.getValue()
                            viewModelCellPhoneValue = viewModelCellPhone.getValue();
                        }
                }

                if ((dirtyFlags & 0x3040L) != 0) {


                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel
                        com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer viewModelJavaLangObjectNullViewModel = null;
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelJavaLangObjectNullViewModel = viewModel;

                            viewModelNote = viewModelJavaLangObjectNullViewModel.getNote();
                        }

                        updateLiveDataRegistration(6, viewModelNote);


                        if (viewModelNote != null) {
                            // read viewModel.note.getValue()
                            viewModelNoteValue = viewModelNote.getValue();
                        }
                }

                if ((dirtyFlags & 0x3080L) != 0) {


                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel
                        com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer viewModelJavaLangObjectNullViewModel = null;
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelJavaLangObjectNullViewModel = viewModel;

                            viewModelCpf = viewModelJavaLangObjectNullViewModel.getCpf();
                        }

                        updateLiveDataRegistration(7, viewModelCpf);


                        if (viewModelCpf != null) {
                            // read viewModel.cpf.getValue()
                            viewModelCpfValue = viewModelCpf.getValue();
                        }
                }

                if ((dirtyFlags & 0x3100L) != 0) {


                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel
                        com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer viewModelJavaLangObjectNullViewModel = null;
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelJavaLangObjectNullViewModel = viewModel;

                            viewModelRg = viewModelJavaLangObjectNullViewModel.getRg();
                        }

                        updateLiveDataRegistration(8, viewModelRg);


                        if (viewModelRg != null) {
                            // read viewModel.rg.getValue()
                            viewModelRgValue = viewModelRg.getValue();
                        }
                }

                // name: 0x200 is bit 9, matching case 9 in onFieldChange and the registration slot
                // below.
                if ((dirtyFlags & 0x3200L) != 0) {


                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel
                        com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer viewModelJavaLangObjectNullViewModel = null;
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelJavaLangObjectNullViewModel = viewModel;

                            viewModelName = viewModelJavaLangObjectNullViewModel.getName();
                        }

                        updateLiveDataRegistration(9, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.getValue()
                            viewModelNameValue = viewModelName.getValue();
                        }
                }

                if ((dirtyFlags & 0x3400L) != 0) {


                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel
                        com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer viewModelJavaLangObjectNullViewModel = null;
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelJavaLangObjectNullViewModel = viewModel;

                            viewModelAreaCode = viewModelJavaLangObjectNullViewModel.getAreaCode();
                        }

                        updateLiveDataRegistration(10, viewModelAreaCode);


                        if (viewModelAreaCode != null) {
                            // read viewModel.areaCode.getValue()
                            viewModelAreaCodeValue = viewModelAreaCode.getValue();
                        }
                }

                // branchLine takes the last property bit, 0x800, and slot 11, the highest of the
                // 12 slots the constructor reserves.
                if ((dirtyFlags & 0x3800L) != 0) {


                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel
                        com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer viewModelJavaLangObjectNullViewModel = null;
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelJavaLangObjectNullViewModel = viewModel;

                            viewModelBranchLine = viewModelJavaLangObjectNullViewModel.getBranchLine();
                        }

                        updateLiveDataRegistration(11, viewModelBranchLine);


                        if (viewModelBranchLine != null) {
                            // read viewModel.branchLine.getValue()
                            viewModelBranchLineValue = viewModelBranchLine.getValue();
                        }
                }
        }
        // Write phase: each view uses exactly the mask of its read block, so a view is written
        // only when its value was re-read. A mismatched mask would pass the null default to
        // setText. Example: 0x3400 is the area code bit 0x400 plus 0x1000 and 0x2000.
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaCode, viewModelAreaCodeValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaCodeCellphone, viewModelAreaCodeCellPhoneValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchLine, viewModelBranchLineValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCPF, viewModelCpfValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCellPhone, viewModelCellPhoneValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, viewModelEndValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, viewModelNoteValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRG, viewModelRgValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResponsibleRelationship, viewModelResponsibleRelationshipValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Last write. After invalidateAll's 0x2000, every one of the twelve conditions, down
            // to this 0x3001 check, is true, so all value views are refreshed in one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, viewModelStartValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.start
        flag 1 (0x2L): viewModel.responsibleRelationship
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.areaCodeCellPhone
        flag 4 (0x10L): viewModel.end
        flag 5 (0x20L): viewModel.cellPhone
        flag 6 (0x40L): viewModel.note
        flag 7 (0x80L): viewModel.cpf
        flag 8 (0x100L): viewModel.rg
        flag 9 (0x200L): viewModel.name
        flag 10 (0x400L): viewModel.areaCode
        flag 11 (0x800L): viewModel.branchLine
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
