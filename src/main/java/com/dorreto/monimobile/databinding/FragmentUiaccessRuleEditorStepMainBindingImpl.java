/*
 * Binds the main step of the access-rule editor screen to a VMAccessRulesEditor view model. Eight
 * LiveData values drive four text fields, four switches, a lock icon and two range containers, and
 * four switches plus tieStart write user edits back. Each LiveData change and each view-model swap
 * sets one bit in mDirtyFlags. After requestRebind, executeBindings takes and clears those bits
 * under the lock, reads only the values they cover and pushes them to the views. Bit 0x200, set by
 * invalidateAll, also installs the write-back listeners, so views reach the model only after that
 * first full bind.
 */
package com.dorreto.monimobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRulesEditor;

/**
 * Holds at most one view model in mViewModel, set through setViewModel or setVariable. The views
 * it writes to are superclass fields, filled from the bindings array in the private constructor.
 */
public class FragmentUiaccessRuleEditorStepMainBindingImpl extends FragmentUiaccessRuleEditorStepMainBinding {

    /**
     * Null, so mapBindings gets no included-layout slots to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for slots 12 to 35. Slots 0 to 11 are the
     * twelve views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id and slot number here must agree with the cast applied to that slot in the
        // private constructor. For example, slot 12 is passed to the superclass as a
        // ConstraintLayout.
        sViewsWithIds.put(R.id.fragment_ticket_editor, 12);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tilStart, 13);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tilEnd, 14);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tilStartHour, 15);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tilEndHour, 16);
        sViewsWithIds.put(R.id.tvTitleDaysOfWeek, 17);
        sViewsWithIds.put(R.id.clDaysOfWeek, 18);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivMonday, 19);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvMonday, 20);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivTuesday, 21);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvTuesday, 22);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivWednesday, 23);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvWednesday, 24);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivThursday, 25);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvThursday, 26);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivFriday, 27);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvFriday, 28);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivSaturday, 29);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvSaturday, 30);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivSunday, 31);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvSunday, 32);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivHint, 33);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvHint, 34);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivHoliday, 35);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener svReleasedandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when svReleased's checked state changes, once listeners are installed. A null view
        // model or a null block LiveData drops the change without error.
        @Override
        public void onChange() {
            // The switch shows "released", the view model stores "blocked"
            boolean checked = svReleased.isChecked();
            // Reads mViewModel once into a local, so the null check and the write use the same
            // object even if setViewModel runs in between.
            VMAccessRulesEditor viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelBlock = viewModel.getBlock();
                if (viewModelBlock != null) {
                    // Example: turning the switch on gives checked true and stores false. The next
                    // bind sets the switch to !false = true, which matches the view.
                    viewModelBlock.setValue(!checked);
                }
            }
        }
    };
    /**
     * Copies swDate's checked state unchanged into anyDate. That sets bit 0x1, so the next bind
     * updates swDate and the visibility of both range containers.
     */
    private InverseBindingListener swDateandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = swDate.isChecked();
            VMAccessRulesEditor viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelAnyDate = viewModel.getAnyDate();
                if (viewModelAnyDate != null) {
                    viewModelAnyDate.setValue(checked);
                }
            }
        }
    };
    /**
     * Same pattern for swHolidays and holiday. The resulting bit 0x80 only re-sets swHolidays.
     */
    private InverseBindingListener swHolidaysandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = swHolidays.isChecked();
            VMAccessRulesEditor viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelHoliday = viewModel.getHoliday();
                if (viewModelHoliday != null) {
                    viewModelHoliday.setValue(checked);
                }
            }
        }
    };
    /**
     * Same pattern for swHour and anyHour. Bit 0x4 re-sets swHour and also recomputes both
     * container visibilities.
     */
    private InverseBindingListener swHourandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = swHour.isChecked();
            VMAccessRulesEditor viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelAnyHour = viewModel.getAnyHour();
                if (viewModelAnyHour != null) {
                    viewModelAnyHour.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies tieStart's text into startDate on each text change. That marks bit 0x10, so the next
     * bind writes the same text back to tieStart.
     */
    private InverseBindingListener tieStartandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(tieStart);
            VMAccessRulesEditor viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelStartDate = viewModel.getStartDate();
                if (viewModelStartDate != null) {
                    // MutableLiveData.setValue must run on the main thread, which holds here
                    // because text watcher callbacks run on the UI thread.
                    viewModelStartDate.setValue(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 36-element array, one slot per view numbered 0
     * to 35. The private constructor then casts each slot.
     */
    public FragmentUiaccessRuleEditorStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentUiaccessRuleEditorStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed LiveData slots, matching registration ids 0 to 7 in
        // executeBindings and onFieldChange. Each cast below must fit the view actually found at
        // that slot.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the lookup tags of the twelve views found through the layout, freeing their tags
        // for other use.
        this.clDate.setTag(null);
        this.clHour.setTag(null);
        this.ivReleased.setTag(null);
        this.scroll.setTag(null);
        this.svReleased.setTag(null);
        this.swDate.setTag(null);
        this.swHolidays.setTag(null);
        this.swHour.setTag(null);
        this.tieEnd.setTag(null);
        this.tieEndHour.setTag(null);
        this.tieStart.setTag(null);
        this.tieStartHour.setTag(null);
        // Associates this binding with the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x200 alone and schedules the first bind. That
        // bind reads every value and installs the listeners.
        invalidateAll();
    }

    /**
     * Every mask tested in executeBindings includes 0x200, so this one bit refreshes every view
     * and reinstalls the listeners. It also overwrites any bits already pending, which is harmless
     * because 0x200 covers them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings, which clears them all at its start.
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
     * Variable id 21 is the only accepted id and routes to setViewModel. Any other id leaves state
     * untouched and returns false, reporting that the variable was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRulesEditor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model before marking bit 0x100. Every mask except the listener-only
     * 0x200 check includes 0x100, so the next bind re-reads all eight LiveData from the new object
     * and moves the observers to them. With a null view model, every value defaults to false or
     * null.
     */
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRulesEditor ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 anyDate, 1 endDate, 2 anyHour, 3 endHour, 4 startDate, 5
     * block, 6 startHour, 7 holiday. Unknown slots return false, leaving the flags as they were.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnyDate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEndDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAnyHour((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEndHour((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStartDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBlock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelStartHour((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHoliday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler accepts only fieldId 0 and sets the bit 1 shifted left by its slot number. For
     * example, slot 0 gives 0x1 and slot 5 gives 0x20. It returns true only when it marked a bit.
     */
    private boolean onChangeViewModelAnyDate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAnyDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnyHour(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAnyHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndHour(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 alone drives three outputs together: svReleased's text, its checked state and the
     * ivReleased icon.
     */
    private boolean onChangeViewModelBlock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartHour(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHoliday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHoliday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags inside the lock, so a change that arrives mid-bind sets fresh
     * bits and causes another pass instead of being lost. Values are read in a first phase and
     * written to views in a second, each step gated by the bits that affect it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VMAccessRulesEditor viewModel = mViewModel;
        // These defaults stand when a value is not read this pass or its LiveData is null:
        // booleans false, strings null, and visibility 0, which is View.VISIBLE.
        boolean viewModelAnyDateGetValue = false;
        boolean viewModelAnyHourGetValue = false;
        java.lang.String viewModelEndDateGet = null;
        java.lang.String viewModelEndHourGet = null;
        java.lang.String viewModelStartDateGet = null;
        java.lang.String viewModelStartHourGet = null;
        boolean viewModelHolidayGetValue = false;
        boolean viewModelBlockGetValue = false;
        java.lang.String svReleasedText = null;
        Drawable ivReleasedDrawable = null;
        int clDateVisibility = 0;
        int clHourVisibility = 0;

        // 0x3ff covers all ten bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x305 is anyDate (0x1) + anyHour (0x4) + view model (0x100) + invalidate (0x200).
            // Both flags are re-read together because each container's visibility depends on both.
            if ((dirtyFlags & 0x305L) != 0) {
                MutableLiveData<Boolean> viewModelAnyDate = null;
                MutableLiveData<Boolean> viewModelAnyHour = null;
                if (viewModel != null) {
                    // read viewModel.anyDate
                    viewModelAnyDate = viewModel.getAnyDate();
                    // read viewModel.anyHour
                    viewModelAnyHour = viewModel.getAnyHour();
                }
                // Points observer slots 0 and 2 at the current LiveData objects. A null LiveData
                // leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelAnyDate);
                updateLiveDataRegistration(2, viewModelAnyHour);

                // safeUnbox turns a null Boolean into false, so an unset LiveData reads as "not
                // any" instead of throwing.
                viewModelAnyDateGetValue = ViewDataBinding.safeUnbox(viewModelAnyDate != null ? viewModelAnyDate.getValue() : null);
                viewModelAnyHourGetValue = ViewDataBinding.safeUnbox(viewModelAnyHour != null ? viewModelAnyHour.getValue() : null);

                // A range set to "any" is hidden; with both set to "any" both ranges are gone
                clDateVisibility = viewModelAnyDateGetValue ? (viewModelAnyHourGetValue ? View.GONE : View.INVISIBLE) : View.VISIBLE;
                // Example: anyDate true and anyHour false gives clDate INVISIBLE and clHour
                // VISIBLE. INVISIBLE keeps the hidden container's space, so the hour range does
                // not shift.
                clHourVisibility = viewModelAnyHourGetValue ? (viewModelAnyDateGetValue ? View.GONE : View.INVISIBLE) : View.VISIBLE;
            }
            // Masks 0x302, 0x308, 0x310 and 0x340 each pair one string LiveData with the
            // view-model and invalidate bits. An edit to one value re-reads only that value.
            if ((dirtyFlags & 0x302L) != 0) {
                MutableLiveData<String> viewModelEndDate = null;
                if (viewModel != null) {
                    // read viewModel.endDate
                    viewModelEndDate = viewModel.getEndDate();
                }
                updateLiveDataRegistration(1, viewModelEndDate);

                if (viewModelEndDate != null) {
                    // read viewModel.endDate.getValue()
                    viewModelEndDateGet = viewModelEndDate.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                MutableLiveData<String> viewModelEndHour = null;
                if (viewModel != null) {
                    // read viewModel.endHour
                    viewModelEndHour = viewModel.getEndHour();
                }
                updateLiveDataRegistration(3, viewModelEndHour);

                if (viewModelEndHour != null) {
                    // read viewModel.endHour.getValue()
                    viewModelEndHourGet = viewModelEndHour.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                MutableLiveData<String> viewModelStartDate = null;
                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.getStartDate();
                }
                updateLiveDataRegistration(4, viewModelStartDate);

                if (viewModelStartDate != null) {
                    // read viewModel.startDate.getValue()
                    viewModelStartDateGet = viewModelStartDate.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                MutableLiveData<Boolean> viewModelBlock = null;
                if (viewModel != null) {
                    // read viewModel.block
                    viewModelBlock = viewModel.getBlock();
                }
                updateLiveDataRegistration(5, viewModelBlock);

                viewModelBlockGetValue = ViewDataBinding.safeUnbox(viewModelBlock != null ? viewModelBlock.getValue() : null);

                // block true selects the blocked text and the lock icon; false or null selects the
                // released text and the disarmed icon. Resources are looked up again on every bind
                // that includes bit 0x20.
                svReleasedText = svReleased.getResources().getString(viewModelBlockGetValue ? R.string.wd_access_rules_blocked : R.string.wd_access_rules_released);
                ivReleasedDrawable = viewModelBlockGetValue
                        ? AppCompatResources.getDrawable(ivReleased.getContext(), R.drawable.ic_lock_outline_white)
                        : AppCompatResources.getDrawable(ivReleased.getContext(), R.drawable.ic_disarmed);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                MutableLiveData<String> viewModelStartHour = null;
                if (viewModel != null) {
                    // read viewModel.startHour
                    viewModelStartHour = viewModel.getStartHour();
                }
                updateLiveDataRegistration(6, viewModelStartHour);

                if (viewModelStartHour != null) {
                    // read viewModel.startHour.getValue()
                    viewModelStartHourGet = viewModelStartHour.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                MutableLiveData<Boolean> viewModelHoliday = null;
                if (viewModel != null) {
                    // read viewModel.holiday
                    viewModelHoliday = viewModel.getHoliday();
                }
                updateLiveDataRegistration(7, viewModelHoliday);

                viewModelHolidayGetValue = ViewDataBinding.safeUnbox(viewModelHoliday != null ? viewModelHoliday.getValue() : null);
            }
        }
        // Each write block repeats its read mask, so a view is only touched when its value was
        // just computed. Skipped views keep their current content.
        if ((dirtyFlags & 0x305L) != 0) {
            this.clDate.setVisibility(clDateVisibility);
            this.clHour.setVisibility(clHourVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivReleased, ivReleasedDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.svReleased, svReleasedText);
            // CompoundButtonBindingAdapter.setChecked only changes the view when the state
            // differs. Writing back the state the user just chose therefore does not fire the
            // listener again, and the switch-to-block loop stops.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.svReleased, !viewModelBlockGetValue);
        }
        // Checks bit 0x200 only, so listeners are installed on invalidateAll and not on view-model
        // swaps. They read mViewModel when an event fires, so a later setViewModel needs no
        // reinstall.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.svReleased, (android.widget.CompoundButton.OnCheckedChangeListener)null, svReleasedandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swDate, (android.widget.CompoundButton.OnCheckedChangeListener)null, swDateandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swHolidays, (android.widget.CompoundButton.OnCheckedChangeListener)null, swHolidaysandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swHour, (android.widget.CompoundButton.OnCheckedChangeListener)null, swHourandroidCheckedAttrChanged);
            // The before-change, on-change and after-change hooks are passed as null. Only the
            // inverse listener reacts to text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieStart, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieStartandroidTextAttrChanged);
        }
        // 0x301 leaves out anyHour's 0x4: an anyHour change alters container visibility but not
        // this switch.
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swDate, viewModelAnyDateGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swHolidays, viewModelHolidayGetValue);
        }
        // 0x304 likewise leaves out anyDate's 0x1, so only anyHour changes re-set swHour.
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swHour, viewModelAnyHourGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieEnd, viewModelEndDateGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieEndHour, viewModelEndHourGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged. Echoing
            // startDate back into tieStart after typing therefore neither resets the cursor nor
            // re-triggers the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieStart, viewModelStartDateGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieStartHour, viewModelStartHourGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
