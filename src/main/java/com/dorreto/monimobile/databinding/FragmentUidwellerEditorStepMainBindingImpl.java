/*
 * Binds the form views of one editor screen to a VMDwellerEditor view model, in both directions.
 * Each of thirteen LiveData getters on the view model owns one bit in mDirtyFlags. onFieldChange
 * sets that bit when the LiveData emits, setViewModel and invalidateAll set shared bits, and the
 * base class later calls executeBindings. That method snapshots and clears the flags, re-reads
 * only the dirty LiveData, moves observer registrations and pushes values into the views. In the
 * other direction, ten InverseBindingListener fields copy typed text back into the matching
 * MutableLiveData, while a list of validation codes drives the error state of the name, RG and CPF
 * layouts and two Boolean LiveData show or hide the progress bars.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.binding.BindingAdaptersKt;
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeople;
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerEditor;

import java.util.List;

public class FragmentUidwellerEditorStepMainBindingImpl extends FragmentUidwellerEditorStepMainBinding  {

    /**
     * Stays null because this layout has no included layouts, so mapBindings gets nothing to
     * expand for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array that the private constructor reads. Slots 16 to
     * 23 are filled through this table; slots 0 to 15 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 16 becomes the ConstraintLayout argument of the base constructor, and 17 to 23
        // become the input layouts that receive no bound values, as the casts in the private
        // constructor show.
        sViewsWithIds.put(R.id.fragment_dweller_editor, 16);
        sViewsWithIds.put(R.id.tilEmail, 17);
        sViewsWithIds.put(R.id.tilAreaCodeCellphone, 18);
        sViewsWithIds.put(R.id.tilCellphone, 19);
        sViewsWithIds.put(R.id.tilAreaCodeWorkPhone, 20);
        sViewsWithIds.put(R.id.tilWorkPhone, 21);
        sViewsWithIds.put(R.id.tilExtensionWorkPhone, 22);
        sViewsWithIds.put(R.id.tilBirth, 23);
    }
    /**
     * Runs on every text change of tieAreaCodeCellphone once executeBindings has installed it as a
     * watcher. It reads mViewModel when it fires, not when it was created, so a view model set
     * later is used without reinstalling the listener.
     */
    private InverseBindingListener tieAreaCodeCellphoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text into viewModel.areaCodeCellPhone
            String tieAreaCodeCellphoneandroidTextAttr = TextViewBindingAdapter.getTextString(tieAreaCodeCellphone);
            // viewModel
            VMDwellerEditor viewModel = mViewModel;
            // viewModel.areaCodeCellPhone != null
            boolean viewModelAreaCodeCellPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // With no view model yet, the typed text goes nowhere and only the view holds it; the
            // next rebind after setViewModel overwrites it with the view model's value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.areaCodeCellPhone
                MutableLiveData<String> viewModelAreaCodeCellPhone = viewModel.getAreaCodeCellPhone();
                // read viewModel.areaCodeCellPhone != null
                viewModelAreaCodeCellPhoneJavaLangObjectNull = (viewModelAreaCodeCellPhone) != (null);
                // A view model whose getter returns null also drops the edit, the same as a
                // missing view model.
                if (viewModelAreaCodeCellPhoneJavaLangObjectNull) {

                    // setValue notifies observers, this binding among them through slot 9, so the
                    // value returns in the next executeBindings pass. The adapter's setText then
                    // sees identical text and leaves the view alone, which stops a watcher loop.
                    viewModelAreaCodeCellPhone.setValue(tieAreaCodeCellphoneandroidTextAttr);
                }
            }
        }
    };
    /**
     * Same two null checks and write-back as the cellphone area code listener, but for
     * tieAreaCodeWorkPhone and viewModel.areaCodeWorkPhone, whose echo comes back through slot 4
     * and dirty bit 0x10.
     */
    private InverseBindingListener tieAreaCodeWorkPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text into viewModel.areaCodeWorkPhone
            String tieAreaCodeWorkPhoneandroidTextAttr = TextViewBindingAdapter.getTextString(tieAreaCodeWorkPhone);
            // viewModel
            VMDwellerEditor viewModel = mViewModel;
            // viewModel.areaCodeWorkPhone != null
            boolean viewModelAreaCodeWorkPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.areaCodeWorkPhone
                MutableLiveData<String> viewModelAreaCodeWorkPhone = viewModel.getAreaCodeWorkPhone();
                // read viewModel.areaCodeWorkPhone != null
                viewModelAreaCodeWorkPhoneJavaLangObjectNull = (viewModelAreaCodeWorkPhone) != (null);
                // A null LiveData from the getter means the typed area code is discarded.
                if (viewModelAreaCodeWorkPhoneJavaLangObjectNull) {

                    viewModelAreaCodeWorkPhone.setValue(tieAreaCodeWorkPhoneandroidTextAttr);
                }
            }
        }
    };
    /**
     * Copies tieBirth text into viewModel.birth. The echo returns through slot 0 and dirty bit
     * 0x1.
     */
    private InverseBindingListener tieBirthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text into viewModel.birth
            String tieBirthandroidTextAttr = TextViewBindingAdapter.getTextString(tieBirth);
            // viewModel
            VMDwellerEditor viewModel = mViewModel;
            // viewModel.birth != null
            boolean viewModelBirthJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.birth
                MutableLiveData<String> viewModelBirth = viewModel.getBirth();
                // read viewModel.birth != null
                viewModelBirthJavaLangObjectNull = (viewModelBirth) != (null);
                if (viewModelBirthJavaLangObjectNull) {

                    // The birth text is stored exactly as typed; no parsing or format check
                    // happens in this listener.
                    viewModelBirth.setValue(tieBirthandroidTextAttr);
                }
            }
        }
    };
    /**
     * Copies tieCPF text into viewModel.cpf. The echo returns through slot 5 and bit 0x20.
     */
    private InverseBindingListener tieCPFandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text into viewModel.cpf
            String tieCPFandroidTextAttr = TextViewBindingAdapter.getTextString(tieCPF);
            // viewModel
            VMDwellerEditor viewModel = mViewModel;
            // viewModel.cpf != null
            boolean viewModelCpfJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.cpf
                MutableLiveData<String> viewModelCpf = viewModel.getCpf();
                // read viewModel.cpf != null
                viewModelCpfJavaLangObjectNull = (viewModelCpf) != (null);
                if (viewModelCpfJavaLangObjectNull) {

                    // The CPF goes in unchanged. Whether it is valid reaches this binding only
                    // later through peopleValid, which this listener never touches.
                    viewModelCpf.setValue(tieCPFandroidTextAttr);
                }
            }
        }
    };
    /**
     * Copies tieCellphone text into viewModel.cellPhone. The echo returns through slot 12 and bit
     * 0x1000, the highest LiveData bit.
     */
    private InverseBindingListener tieCellphoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text into viewModel.cellPhone
            String tieCellphoneandroidTextAttr = TextViewBindingAdapter.getTextString(tieCellphone);
            // viewModel
            VMDwellerEditor viewModel = mViewModel;
            // viewModel.cellPhone != null
            boolean viewModelCellPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.cellPhone
                MutableLiveData<String> viewModelCellPhone = viewModel.getCellPhone();
                // read viewModel.cellPhone != null
                viewModelCellPhoneJavaLangObjectNull = (viewModelCellPhone) != (null);
                if (viewModelCellPhoneJavaLangObjectNull) {

                    viewModelCellPhone.setValue(tieCellphoneandroidTextAttr);
                }
            }
        }
    };
    /**
     * Copies tieEmail text into viewModel.email. The echo returns through slot 1 and bit 0x2.
     */
    private InverseBindingListener tieEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text into viewModel.email
            String tieEmailandroidTextAttr = TextViewBindingAdapter.getTextString(tieEmail);
            // viewModel
            VMDwellerEditor viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.email
                MutableLiveData<String> viewModelEmail = viewModel.getEmail();
                // read viewModel.email != null
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.setValue(tieEmailandroidTextAttr);
                }
            }
        }
    };
    /**
     * Copies tieExtensionWorkPhone text into viewModel.extensionWorkPhone. The echo returns
     * through slot 10 and bit 0x400.
     */
    private InverseBindingListener tieExtensionWorkPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text into viewModel.extensionWorkPhone
            String tieExtensionWorkPhoneandroidTextAttr = TextViewBindingAdapter.getTextString(tieExtensionWorkPhone);
            // viewModel
            VMDwellerEditor viewModel = mViewModel;
            // viewModel.extensionWorkPhone != null
            boolean viewModelExtensionWorkPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.extensionWorkPhone
                MutableLiveData<String> viewModelExtensionWorkPhone = viewModel.getExtensionWorkPhone();
                // read viewModel.extensionWorkPhone != null
                viewModelExtensionWorkPhoneJavaLangObjectNull = (viewModelExtensionWorkPhone) != (null);
                if (viewModelExtensionWorkPhoneJavaLangObjectNull) {

                    viewModelExtensionWorkPhone.setValue(tieExtensionWorkPhoneandroidTextAttr);
                }
            }
        }
    };
    /**
     * Copies tieName text into viewModel.name. The echo returns through slot 7 and bit 0x80.
     */
    private InverseBindingListener tieNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text into viewModel.name
            String tieNameandroidTextAttr = TextViewBindingAdapter.getTextString(tieName);
            // viewModel
            VMDwellerEditor viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.name
                MutableLiveData<String> viewModelName = viewModel.getName();
                // read viewModel.name != null
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    // Writing the name does not clear the name error by itself; the error changes
                    // only when peopleValid emits a new list.
                    viewModelName.setValue(tieNameandroidTextAttr);
                }
            }
        }
    };
    /**
     * Copies tieRG text into viewModel.rg. The echo returns through slot 6 and bit 0x40.
     */
    private InverseBindingListener tieRGandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text into viewModel.rg
            String tieRGandroidTextAttr = TextViewBindingAdapter.getTextString(tieRG);
            // viewModel
            VMDwellerEditor viewModel = mViewModel;
            // viewModel.rg != null
            boolean viewModelRgJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.rg
                MutableLiveData<String> viewModelRg = viewModel.getRg();
                // read viewModel.rg != null
                viewModelRgJavaLangObjectNull = (viewModelRg) != (null);
                if (viewModelRgJavaLangObjectNull) {

                    viewModelRg.setValue(tieRGandroidTextAttr);
                }
            }
        }
    };
    /**
     * Copies tieWorkPhone text into viewModel.workPhone. The echo returns through slot 11 and bit
     * 0x800.
     */
    private InverseBindingListener tieWorkPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text into viewModel.workPhone
            String tieWorkPhoneandroidTextAttr = TextViewBindingAdapter.getTextString(tieWorkPhone);
            // viewModel
            VMDwellerEditor viewModel = mViewModel;
            // viewModel.workPhone != null
            boolean viewModelWorkPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.workPhone
                MutableLiveData<String> viewModelWorkPhone = viewModel.getWorkPhone();
                // read viewModel.workPhone != null
                viewModelWorkPhoneJavaLangObjectNull = (viewModelWorkPhone) != (null);
                if (viewModelWorkPhoneJavaLangObjectNull) {

                    viewModelWorkPhone.setValue(tieWorkPhoneandroidTextAttr);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 24-slot array, indices 0 to 23, with the views it finds,
     * using sViewsWithIds for slots 16 to 23.
     */
    public FragmentUidwellerEditorStepMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the views to the base class by slot position, so the order of the casts must match the
     * base constructor's parameters. The 13 is the number of observer slots and matches
     * localFieldId 0 to 12 in onFieldChange.
     */
    private FragmentUidwellerEditorStepMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (ConstraintLayout) bindings[16]
            , (ProgressBar) bindings[3]
            , (ProgressBar) bindings[6]
            , (ScrollView) bindings[0]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[15]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[14]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[13]
            , (TextInputLayout) bindings[18]
            , (TextInputLayout) bindings[20]
            , (TextInputLayout) bindings[23]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[19]
            , (TextInputLayout) bindings[17]
            , (TextInputLayout) bindings[22]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[21]
            );
        // These views are already in the bindings array, so their tags are cleared and left free
        // for other use. The input layouts found only by id are not touched.
        this.pbLoading.setTag(null);
        this.pbLoadingRG.setTag(null);
        this.scroll.setTag(null);
        this.tieAreaCodeCellphone.setTag(null);
        this.tieAreaCodeWorkPhone.setTag(null);
        this.tieBirth.setTag(null);
        this.tieCPF.setTag(null);
        this.tieCellphone.setTag(null);
        this.tieEmail.setTag(null);
        this.tieExtensionWorkPhone.setTag(null);
        this.tieName.setTag(null);
        this.tieRG.setTag(null);
        this.tieWorkPhone.setTag(null);
        this.tilCPF.setTag(null);
        this.tilName.setTag(null);
        this.tilRG.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Must come last, after every view field is in place, because it starts the first pass
        // that reads all LiveData and installs the watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4000 rather than OR-ing it in. Every group mask in executeBindings
     * contains 0x4000, for example 0x6001 or 0x7000, so this one bit forces every group to run. It
     * is also the only bit that installs the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Asks the base class to schedule executeBindings instead of running it here, so several
        // calls in a row lead to one pass.
        requestRebind();
    }

    /**
     * True while any bit is set, including bits that onFieldChange set before the scheduled pass
     * has cleared them.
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
     * Accepts only variable id 21, the same id setViewModel reports through notifyPropertyChanged.
     * Any other id returns false, which tells the caller this layout has no such variable. A
     * non-null object that is not a VMDwellerEditor fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((VMDwellerEditor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x2000, which every LiveData group tests, so the next pass moves
     * each observer from the old model's LiveData to the new one. With a null model every slot is
     * unregistered and every text field gets null text.
     */
    @Override
    public void setViewModel(VMDwellerEditor ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners of this binding that variable 21 changed; the rebind is only requested
        // afterwards.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed LiveData emits. localFieldId is the slot that
     * executeBindings gave to updateLiveDataRegistration, so the numbers here must stay in step
     * with that method. A true result means a dirty bit was set and lets the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot n maps to dirty bit 1 << n. For example, slot 8 (peopleValid) sets 0x100 and
            // slot 12 (cellPhone) sets 0x1000.
            case 0 :
                return onChangeViewModelBirth((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchingPeopleCPF((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchingPeopleRG((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAreaCodeWorkPhone((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCpf((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelRg((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelPeopleValid((LiveData<List<VMEditorPeople.PeopleValidation>>) object, fieldId);
            case 9 :
                return onChangeViewModelAreaCodeCellPhone((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelExtensionWorkPhone((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelWorkPhone((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelCellPhone((MutableLiveData<String>) object, fieldId);
        }
        // An unknown slot changes no flags and leads to no rebind.
        return false;
    }
    /**
     * Reacts only to fieldId 0. Any other fieldId leaves the flags alone and returns false, and
     * the handlers below follow the same pattern.
     */
    private boolean onChangeViewModelBirth(MutableLiveData<String> ViewModelBirth, int fieldId) {
        if (fieldId == 0) {
            // Flags change under the binding's lock because executeBindings reads and clears
            // mDirtyFlags under the same lock. Without it, a bit set during the clear could be
            // lost.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the pbLoading visibility group.
     */
    private boolean onChangeViewModelSearchingPeopleCPF(LiveData<Boolean> ViewModelSearchingPeopleCPF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the pbLoadingRG visibility group.
     */
    private boolean onChangeViewModelSearchingPeopleRG(LiveData<Boolean> ViewModelSearchingPeopleRG, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaCodeWorkPhone(MutableLiveData<String> ViewModelAreaCodeWorkPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCpf(MutableLiveData<String> ViewModelCpf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRg(MutableLiveData<String> ViewModelRg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 makes the next pass recompute the name, RG and CPF errors together, since all
     * three come from the same list.
     */
    private boolean onChangeViewModelPeopleValid(LiveData<List<VMEditorPeople.PeopleValidation>> ViewModelPeopleValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaCodeCellPhone(MutableLiveData<String> ViewModelAreaCodeCellPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtensionWorkPhone(MutableLiveData<String> ViewModelExtensionWorkPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkPhone(MutableLiveData<String> ViewModelWorkPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCellPhone(MutableLiveData<String> ViewModelCellPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags first, so LiveData changes that arrive during this pass set
     * fresh bits and cause another pass instead of being lost. Local defaults (null text, 0
     * visibility, false errors) reach a view only when its group bit is set, because each setter
     * below is guarded by the same mask as the code that computed its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VMDwellerEditor viewModel = mViewModel;
        String viewModelBirthValue = null;
        String viewModelEmailValue = null;
        // 0 equals View.VISIBLE; it is replaced before use whenever the setter's mask 0x6004 is
        // set.
        int pbLoadingVisibility = 0;
        int pbLoadingRGVisibility = 0;
        String viewModelAreaCodeWorkPhoneValue = null;
        String viewModelCpfValue = null;
        String viewModelRgValue = null;
        String viewModelNameValue = null;
        List<VMEditorPeople.PeopleValidation> viewModelPeopleValidValue = null;
        boolean nameRequired = false;
        boolean documentsRequired = false;
        String tilNameError = null;
        String tilRGError = null;
        boolean tilRGErrorEnabled = false;
        String viewModelAreaCodeCellPhoneValue = null;
        String viewModelExtensionWorkPhoneValue = null;
        String viewModelWorkPhoneValue = null;
        String viewModelCellPhoneValue = null;

        // 0x7fff covers the thirteen LiveData bits plus 0x2000 and 0x4000. Bits above it are only
        // OR-ed into the local copy further down.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each group mask is its own bit plus 0x2000 and 0x4000. For example, 0x6001 runs when
            // birth emitted, the view model changed or everything was invalidated.
            if ((dirtyFlags & 0x6001L) != 0) {
                MutableLiveData<String> viewModelBirth = null;
                if (viewModel != null) {
                    // read viewModel.birth
                    viewModelBirth = viewModel.getBirth();
                }
                // Registers on every run of the group. This moves the observer to the current
                // model's LiveData, and passing null drops the observer for slot 0.
                updateLiveDataRegistration(0, viewModelBirth);

                if (viewModelBirth != null) {
                    // read viewModel.birth.value
                    viewModelBirthValue = viewModelBirth.getValue();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                MutableLiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(1, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.value
                    viewModelEmailValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData<Boolean> viewModelSearchingPeopleCPF = null;
                if (viewModel != null) {
                    // read viewModel.searchingPeopleCPF
                    viewModelSearchingPeopleCPF = viewModel.getSearchingPeopleCPF();
                }
                updateLiveDataRegistration(2, viewModelSearchingPeopleCPF);

                // safeUnbox turns a missing LiveData or a null value into false, so the bar stays
                // hidden until the model reports a search in progress.
                boolean searchingPeopleCPF = ViewDataBinding.safeUnbox(viewModelSearchingPeopleCPF != null ? viewModelSearchingPeopleCPF.getValue() : null);
                if ((dirtyFlags & 0x6004L) != 0) {
                    if (searchingPeopleCPF) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // searchingPeopleCPF ? View.VISIBLE : View.GONE
                pbLoadingVisibility = searchingPeopleCPF ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData<Boolean> viewModelSearchingPeopleRG = null;
                if (viewModel != null) {
                    // read viewModel.searchingPeopleRG
                    viewModelSearchingPeopleRG = viewModel.getSearchingPeopleRG();
                }
                updateLiveDataRegistration(3, viewModelSearchingPeopleRG);

                // Same unboxing as for the CPF search: null or missing means pbLoadingRG is
                // hidden.
                boolean searchingPeopleRG = ViewDataBinding.safeUnbox(viewModelSearchingPeopleRG != null ? viewModelSearchingPeopleRG.getValue() : null);
                if ((dirtyFlags & 0x6008L) != 0) {
                    if (searchingPeopleRG) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // searchingPeopleRG ? View.VISIBLE : View.GONE
                pbLoadingRGVisibility = searchingPeopleRG ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                MutableLiveData<String> viewModelAreaCodeWorkPhone = null;
                if (viewModel != null) {
                    // read viewModel.areaCodeWorkPhone
                    viewModelAreaCodeWorkPhone = viewModel.getAreaCodeWorkPhone();
                }
                updateLiveDataRegistration(4, viewModelAreaCodeWorkPhone);

                if (viewModelAreaCodeWorkPhone != null) {
                    // read viewModel.areaCodeWorkPhone.value
                    viewModelAreaCodeWorkPhoneValue = viewModelAreaCodeWorkPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                MutableLiveData<String> viewModelCpf = null;
                if (viewModel != null) {
                    // read viewModel.cpf
                    viewModelCpf = viewModel.getCpf();
                }
                updateLiveDataRegistration(5, viewModelCpf);

                if (viewModelCpf != null) {
                    // read viewModel.cpf.value
                    viewModelCpfValue = viewModelCpf.getValue();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                MutableLiveData<String> viewModelRg = null;
                if (viewModel != null) {
                    // read viewModel.rg
                    viewModelRg = viewModel.getRg();
                }
                updateLiveDataRegistration(6, viewModelRg);

                if (viewModelRg != null) {
                    // read viewModel.rg.value
                    viewModelRgValue = viewModelRg.getValue();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                MutableLiveData<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(7, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.value
                    viewModelNameValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData<List<VMEditorPeople.PeopleValidation>> viewModelPeopleValid = null;
                if (viewModel != null) {
                    // read viewModel.peopleValid
                    viewModelPeopleValid = viewModel.getPeopleValid();
                }
                // Slot 8 follows the current list of validation codes. Each check below is a
                // contains test, so the order of the list and any repeated codes make no
                // difference.
                updateLiveDataRegistration(8, viewModelPeopleValid);

                if (viewModelPeopleValid != null) {
                    // read viewModel.peopleValid.getValue()
                    viewModelPeopleValidValue = viewModelPeopleValid.getValue();
                }
                // With no list, both flags stay false, and the name, RG and CPF layouts all end up
                // with cleared errors and empty messages.
                if (viewModelPeopleValidValue != null) {
                    nameRequired = viewModelPeopleValidValue.contains(VMEditorPeople.PeopleValidation.NAME_REQUIRED);
                    documentsRequired = viewModelPeopleValidValue.contains(VMEditorPeople.PeopleValidation.DOCUMENTS_REQUIRED);
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                    if (nameRequired) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // When documents are not required, 0x200000000 and 0x200000 are among the bits
                // set, and only these open the CPF_INVALID check further down. When documents are
                // required, that check is skipped.
                if ((dirtyFlags & 0x6100L) != 0) {
                    if (documentsRequired) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }

                // nameRequired ? @string/ph_valid_field_required : ""
                tilNameError = nameRequired ? tilName.getResources().getString(R.string.ph_valid_field_required) : "";
                // documentsRequired ? @string/ph_people_error_field_required : ""
                tilRGError = documentsRequired ? tilRG.getResources().getString(R.string.ph_people_error_field_required) : "";
                // The RG error switch follows DOCUMENTS_REQUIRED alone; no other code in the list
                // affects the RG layout.
                tilRGErrorEnabled = documentsRequired;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                MutableLiveData<String> viewModelAreaCodeCellPhone = null;
                if (viewModel != null) {
                    // read viewModel.areaCodeCellPhone
                    viewModelAreaCodeCellPhone = viewModel.getAreaCodeCellPhone();
                }
                updateLiveDataRegistration(9, viewModelAreaCodeCellPhone);

                if (viewModelAreaCodeCellPhone != null) {
                    // read viewModel.areaCodeCellPhone.value
                    viewModelAreaCodeCellPhoneValue = viewModelAreaCodeCellPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                MutableLiveData<String> viewModelExtensionWorkPhone = null;
                if (viewModel != null) {
                    // read viewModel.extensionWorkPhone
                    viewModelExtensionWorkPhone = viewModel.getExtensionWorkPhone();
                }
                updateLiveDataRegistration(10, viewModelExtensionWorkPhone);

                if (viewModelExtensionWorkPhone != null) {
                    // read viewModel.extensionWorkPhone.value
                    viewModelExtensionWorkPhoneValue = viewModelExtensionWorkPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                MutableLiveData<String> viewModelWorkPhone = null;
                if (viewModel != null) {
                    // read viewModel.workPhone
                    viewModelWorkPhone = viewModel.getWorkPhone();
                }
                updateLiveDataRegistration(11, viewModelWorkPhone);

                if (viewModelWorkPhone != null) {
                    // read viewModel.workPhone.value
                    viewModelWorkPhoneValue = viewModelWorkPhone.getValue();
                }
            }
            // 0x7000 is cellPhone's bit 0x1000 plus the two shared bits, the same pattern as the
            // other groups.
            if ((dirtyFlags & 0x7000L) != 0) {
                MutableLiveData<String> viewModelCellPhone = null;
                if (viewModel != null) {
                    // read viewModel.cellPhone
                    viewModelCellPhone = viewModel.getCellPhone();
                }
                updateLiveDataRegistration(12, viewModelCellPhone);

                if (viewModelCellPhone != null) {
                    // read viewModel.cellPhone.value
                    viewModelCellPhoneValue = viewModelCellPhone.getValue();
                }
            }
        }

        // The CPF field shows the CPF_INVALID error only when DOCUMENTS_REQUIRED is absent
        boolean tilCPFErrorEnabled = false;
        String tilCPFError = null;
        // Both bits in this mask come only from the documentsRequired-false branch, so this block
        // runs only when peopleValid was re-read in this pass and did not ask for documents.
        // Example: [CPF_INVALID] sets 0x200000000, so tilCPFErrorEnabled becomes true and
        // tilCPFError the ph_people_cpf_invalid string.
        if ((dirtyFlags & 0x200200000L) != 0) {
            if (viewModelPeopleValidValue != null) {
                tilCPFErrorEnabled = viewModelPeopleValidValue.contains(VMEditorPeople.PeopleValidation.CPF_INVALID);
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (tilCPFErrorEnabled) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // When CPF_INVALID is absent, the message is the empty string rather than null.
            if ((dirtyFlags & 0x200000000L) != 0) {
                // cpfInvalid ? @string/ph_people_cpf_invalid : ""
                tilCPFError = tilCPFErrorEnabled ? tilCPF.getResources().getString(R.string.ph_people_cpf_invalid) : "";
            }
        }
        // When documents are required, this replaces the CPF state with the required message,
        // whatever CPF_INVALID says. Example: [DOCUMENTS_REQUIRED, CPF_INVALID] skipped the block
        // above, so the CPF layout gets ph_people_error_field_required with errors enabled.
        if ((dirtyFlags & 0x6100L) != 0) {
            if (documentsRequired) {
                tilCPFErrorEnabled = true;
            }
            if (documentsRequired) {
                tilCPFError = tilCPF.getResources().getString(R.string.ph_people_error_field_required);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                if (tilCPFErrorEnabled) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            // Without 0x6100 the CPF values are reset, but the error setters below are skipped
            // under the same mask, so the layouts keep whatever they showed before.
            tilCPFError = null;
            tilCPFErrorEnabled = false;
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // Applied only when the 0x6004 group ran, so the default 0 never overrides a bar's
            // current state on an unrelated pass.
            this.pbLoading.setVisibility(pbLoadingVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.pbLoadingRG.setVisibility(pbLoadingRGVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // setText also runs for echoes of the user's own typing. The adapter skips views whose
            // text is unchanged, which keeps the cursor in place and stops a loop with the
            // watcher.
            TextViewBindingAdapter.setText(this.tieAreaCodeCellphone, viewModelAreaCodeCellPhoneValue);
        }
        // Only a full refresh installs the watchers, so they are attached once, from the
        // constructor's invalidateAll. setViewModel does not reattach them, and they still work
        // because each listener reads mViewModel when it fires. The three nulls leave the before,
        // on and after callbacks unset.
        if ((dirtyFlags & 0x4000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tieAreaCodeCellphone, null, null, null, tieAreaCodeCellphoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tieAreaCodeWorkPhone, null, null, null, tieAreaCodeWorkPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tieBirth, null, null, null, tieBirthandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tieCPF, null, null, null, tieCPFandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tieCellphone, null, null, null, tieCellphoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tieEmail, null, null, null, tieEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tieExtensionWorkPhone, null, null, null, tieExtensionWorkPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tieName, null, null, null, tieNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tieRG, null, null, null, tieRGandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tieWorkPhone, null, null, null, tieWorkPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            TextViewBindingAdapter.setText(this.tieAreaCodeWorkPhone, viewModelAreaCodeWorkPhoneValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // The birth text comes straight from the LiveData with no formatting, the same as it
            // was stored by its listener.
            TextViewBindingAdapter.setText(this.tieBirth, viewModelBirthValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            TextViewBindingAdapter.setText(this.tieCPF, viewModelCpfValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            TextViewBindingAdapter.setText(this.tieCellphone, viewModelCellPhoneValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            TextViewBindingAdapter.setText(this.tieEmail, viewModelEmailValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            TextViewBindingAdapter.setText(this.tieExtensionWorkPhone, viewModelExtensionWorkPhoneValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            TextViewBindingAdapter.setText(this.tieName, viewModelNameValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            TextViewBindingAdapter.setText(this.tieRG, viewModelRgValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            TextViewBindingAdapter.setText(this.tieWorkPhone, viewModelWorkPhoneValue);
        }
        // All three layouts update together whenever peopleValid or the view model changes, or
        // everything was invalidated. On this path each message is a resource string or the empty
        // string.
        if ((dirtyFlags & 0x6100L) != 0) {

            this.tilCPF.setErrorEnabled(tilCPFErrorEnabled);
            BindingAdaptersKt.setErrorMessage(this.tilCPF, tilCPFError);
            // The name layout uses nameRequired directly as its switch, because no other code in
            // the list affects the name layout.
            this.tilName.setErrorEnabled(nameRequired);
            BindingAdaptersKt.setErrorMessage(this.tilName, tilNameError);
            this.tilRG.setErrorEnabled(tilRGErrorEnabled);
            BindingAdaptersKt.setErrorMessage(this.tilRG, tilRGError);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4000
     * before the first pass. After that, only bits 0x1 to 0x4000 are set here, by onFieldChange,
     * setViewModel and invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
