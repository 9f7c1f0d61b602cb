/*
 * Keeps the main step of a disarmed-periods editor screen and its view model in step in both
 * directions. Each LiveData field the layout uses is observed under its own local id: the
 * activated switch, description, initial and final dates, and a first and second start and end for
 * seven weekdays and a holiday row. A change sets that id's bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the bits, rereads only the dirty fields, pushes
 * them into the switch, the three text fields and eight included day-period bindings, and finally
 * runs those children. Four inverse listeners carry switch and text edits back into the view
 * model.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.BR;
import com.dorreto.monimobile.R;

/**
 * The fields this class reads, such as monday, swActivated or tilDescription, are filled by the
 * super constructor call from the mapped slots. This class owns the dirty-flag bookkeeping, the
 * LiveData registrations and the inverse listeners, and it is the parent of the eight day bindings
 * registered through setContainedBinding.
 */
public class FragmentUicustomerDisarmedPeriodsEditorStepMainBindingImpl extends FragmentUicustomerDisarmedPeriodsEditorStepMainBinding  {

    /**
     * Describes the layouts included under the view in slot 1; mapBindings uses it to place the
     * included bindings into slots 7 to 14 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots for views that are found by id rather than by a binding tag;
     * here they are slots 15 to 17, after all tagged and included views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the bindings array, slots 0 to 17; the public constructor passes the
        // same 18 to mapBindings, and both must equal the highest slot used plus one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // All eight includes sit under slot 1 and share the day_period_item_editor layout; the
        // three arrays run in parallel (name, target slot 7 to 14, layout id), so they must keep
        // equal length and matching order.
        sIncludes.setIncludes(1, 
            new String[] {"day_period_item_editor", "day_period_item_editor", "day_period_item_editor", "day_period_item_editor", "day_period_item_editor", "day_period_item_editor", "day_period_item_editor", "day_period_item_editor"},
            new int[] {7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {com.dorreto.monimobile.R.layout.day_period_item_editor, com.dorreto.monimobile.R.layout.day_period_item_editor,
                com.dorreto.monimobile.R.layout.day_period_item_editor, com.dorreto.monimobile.R.layout.day_period_item_editor,
                com.dorreto.monimobile.R.layout.day_period_item_editor, com.dorreto.monimobile.R.layout.day_period_item_editor,
                com.dorreto.monimobile.R.layout.day_period_item_editor, com.dorreto.monimobile.R.layout.day_period_item_editor
            });
        // The constructor casts slots 15 and 16 to TextInputLayout and slot 17 to MaterialDivider,
        // so changing a slot number here must be mirrored in those casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tilInitialDate, 15);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tilFinalDate, 16);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.dvPeriods, 17);
    }
    // listeners
    private androidx.databinding.InverseBindingListener swActivatedandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each checked change of swActivated once the listener is installed in the first
        // binding pass. It reads isChecked and writes it into viewModel.activated; with a null
        // view model or a null activated LiveData the change stays only in the switch and is not
        // kept for later. The write returns as bit 6 through onChangeViewModelActivated and a
        // rebind, and setChecked makes no change when the switch already shows that state, so the
        // round trip ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.activated.getValue()
            //         is viewModel.activated.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = swActivated.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.activated != null
            boolean viewModelActivatedJavaLangObjectNull = false;
            // viewModel.activated
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelActivated = null;
            // viewModel
            com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsEditor viewModel = mViewModel;

            // mViewModel is read once into a local, so a setViewModel call made in between cannot
            // swap the target between this null check and the write below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // getActivated can itself return null, which is why a second check follows before
                // any write.
                viewModelActivated = viewModel.getActivated();

                viewModelActivatedJavaLangObjectNull = (viewModelActivated) != (null);
                if (viewModelActivatedJavaLangObjectNull) {

                    // setValue, not postValue, so the new state is in the LiveData before this
                    // handler returns; MutableLiveData.setValue must run on the main thread, which
                    // is where the switch reports its changes.
                    viewModelActivated.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tieDescription's text into viewModel.description after each edit, through the text
     * watcher installed in the first binding pass. getTextString hands over a String, so the
     * LiveData never holds the field's own editable buffer. With a null view model or a null
     * description LiveData the edit is kept only in the view.
     */
    private androidx.databinding.InverseBindingListener tieDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description.getValue()
            //         is viewModel.description.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieDescription);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel.description
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
            // viewModel
            com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsEditor viewModel = mViewModel;

            // Two checks in order: without a view model there is no LiveData to ask for, and
            // getDescription may return null on its own.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {

                    // This write comes back as bit 28 and a rebind; setText in that pass finds the
                    // same characters already in the field and leaves it, so the cursor is not
                    // moved and no loop of watcher and setter starts.
                    viewModelDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for tieFinalDate into viewModel.finalDate. Typing one character changes the
     * text, this handler stores the whole new String, onChangeViewModelFinalDate sets bit 39, and
     * the next pass calls setText with a value equal to what the field shows, which the adapter
     * skips.
     */
    private androidx.databinding.InverseBindingListener tieFinalDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.finalDate.getValue()
            //         is viewModel.finalDate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieFinalDate);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.finalDate != null
            boolean viewModelFinalDateJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsEditor viewModel = mViewModel;
            // viewModel.finalDate
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFinalDate = null;

            // A null view model, for example before setViewModel is called, makes the edit a no-op
            // for the model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFinalDate = viewModel.getFinalDate();

                viewModelFinalDateJavaLangObjectNull = (viewModelFinalDate) != (null);
                if (viewModelFinalDateJavaLangObjectNull) {

                    // Any String is stored as typed, including the empty string after the field is
                    // cleared; no date parsing or range check happens in this class.
                    viewModelFinalDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Feeds tieInitialDate edits into viewModel.initialDate as raw text. Nothing in this class
     * compares it with the final date; of the valid list, only DESCRIPTION_REQUIRED is read here,
     * so any date check lives outside this binding.
     */
    private androidx.databinding.InverseBindingListener tieInitialDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.initialDate.getValue()
            //         is viewModel.initialDate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieInitialDate);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.initialDate != null
            boolean viewModelInitialDateJavaLangObjectNull = false;
            // viewModel.initialDate
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInitialDate = null;
            // viewModel
            com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsEditor viewModel = mViewModel;

            // The local copy taken above keeps this check and the write below aimed at the same
            // view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInitialDate = viewModel.getInitialDate();

                viewModelInitialDateJavaLangObjectNull = (viewModelInitialDate) != (null);
                if (viewModelInitialDateJavaLangObjectNull) {

                    // Setting the value sets bit 9 through onChangeViewModelInitialDate, which
                    // refreshes tieInitialDate in the next pass.
                    viewModelInitialDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Used when the layout is inflated: mapBindings walks root and fills an array of 18 slots from
     * the binding tags, the include table and the id table, then the private constructor turns
     * those slots into typed fields.
     */
    public FragmentUicustomerDisarmedPeriodsEditorStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout from the casts: 0 is the ScrollView at the root, 1 the ConstraintLayout holding
     * the includes, 2 the switch, 3 a TextInputLayout, 4 to 6 the three TextInputEditTexts, 7 to
     * 14 the day bindings, 15 to 17 the id-mapped views.
     */
    private FragmentUicustomerDisarmedPeriodsEditorStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 45 is the number of local field ids, 0 to 44, used by updateLiveDataRegistration and by
        // the switch in onFieldChange; observing another field means raising this count and adding
        // a case there.
        super(bindingComponent, root, 45
            , (com.google.android.material.divider.MaterialDivider) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding) bindings[11]
            , (com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding) bindings[14]
            , (com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding) bindings[7]
            , (com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding) bindings[12]
            , (android.widget.ScrollView) bindings[0]
            , (com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding) bindings[13]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[2]
            , (com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding) bindings[8]
            , (com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding) bindings[9]
            );
        // Clears the tag that let mapBindings find this view, freeing the tag for other use; only
        // the tagged views in slots 0 to 6 get this, while the includes and the id-mapped slots 15
        // to 17 are not touched.
        this.fragmentCustomerDisarmedPeriodsEditor.setTag(null);
        // Registers each day binding as a child of this one; the eight calls pair with the
        // per-child loops in invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindings.
        setContainedBinding(this.friday);
        setContainedBinding(this.holiday);
        setContainedBinding(this.monday);
        setContainedBinding(this.saturday);
        this.scroll.setTag(null);
        setContainedBinding(this.sunday);
        this.swActivated.setTag(null);
        setContainedBinding(this.thursday);
        this.tieDescription.setTag(null);
        this.tieFinalDate.setTag(null);
        this.tieInitialDate.setTag(null);
        this.tilDescription.setTag(null);
        setContainedBinding(this.tuesday);
        setContainedBinding(this.wednesday);
        // Stores this binding on root so that it can be looked up again from the root view.
        setRootTag(root);
        // Sets bit 46 so the first executeBindings pass reads every field, sets the day titles and
        // installs the four inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every bit with bit 46 alone; because every field mask in executeBindings
        // includes bit 46, this one bit is enough to refresh every value. This call from the
        // constructor also replaces the all-ones start value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x400000000000L;
        }
        // Each day binding keeps its own flags, so each is invalidated too; without this a child
        // would keep its old state until one of its own values changed.
        monday.invalidateAll();
        tuesday.invalidateAll();
        wednesday.invalidateAll();
        thursday.invalidateAll();
        friday.invalidateAll();
        saturday.invalidateAll();
        sunday.invalidateAll();
        holiday.invalidateAll();
        // Schedules a pass rather than running executeBindings now, so several invalidations
        // before the next frame are served by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a bit set on another thread is seen here.
        synchronized(this) {
            // Any bit counts, including the day-binding bits that executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with unrun work makes this return true even when this binding's own flags are
        // all clear; false only when all nine bindings are clean.
        if (monday.hasPendingBindings()) {
            return true;
        }
        if (tuesday.hasPendingBindings()) {
            return true;
        }
        if (wednesday.hasPendingBindings()) {
            return true;
        }
        if (thursday.hasPendingBindings()) {
            return true;
        }
        if (friday.hasPendingBindings()) {
            return true;
        }
        if (saturday.hasPendingBindings()) {
            return true;
        }
        if (sunday.hasPendingBindings()) {
            return true;
        }
        if (holiday.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id this binding accepts; any other id gives false and leaves
        // state unchanged. A value with id 28 that is not this view model type fails the cast with
        // ClassCastException.
        if (28 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsEditor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsEditor ViewModel) {
        // The field is written outside the lock; executeBindings copies it into a local once per
        // pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 45 is in every per-field mask, so a new view model, or null, makes the next pass
            // fetch every LiveData again and re-register it under its id, dropping the observers
            // on the old view model's fields. The one-time block under bit 46 does not run again.
            mDirtyFlags |= 0x200000000000L;
        }
        // Tells any listeners on this binding that variable 28 changed.
        notifyPropertyChanged(28);
        // Requests a pass instead of binding inline, so several setters in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData is only observed while a lifecycle owner is set; each day binding is a binding
        // of its own and gets the same owner so its observations follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        monday.setLifecycleOwner(lifecycleOwner);
        tuesday.setLifecycleOwner(lifecycleOwner);
        wednesday.setLifecycleOwner(lifecycleOwner);
        thursday.setLifecycleOwner(lifecycleOwner);
        friday.setLifecycleOwner(lifecycleOwner);
        saturday.setLifecycleOwner(lifecycleOwner);
        sunday.setLifecycleOwner(lifecycleOwner);
        holiday.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, and its bit is 1L <<
        // localFieldId; for example id 9 reaches onChangeViewModelInitialDate, which sets 0x200.
        // Ids 10, 13, 21, 22, 24, 25, 35 and 38 belong to the day bindings. An id outside 0 to 44
        // returns false, so the base class asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaturdayFirstEnd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSundayFirstStart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTuesdayFirstStart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWednesdayFirstStart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMondayFirstEnd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelWednesdayFirstEnd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelActivated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelWednesdaySecondStart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHolidayFirstStart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelInitialDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                // Day-binding bits (10, 13, 21, 22, 24, 25, 35, 38) appear in no mask in
                // executeBindings, so setting one only makes hasPendingBindings report true until
                // the next pass clears mDirtyFlags.
                return onChangeMonday((com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding) object, fieldId);
            case 11 :
                return onChangeViewModelWednesdaySecondEnd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelThursdaySecondEnd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeThursday((com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding) object, fieldId);
            case 14 :
                return onChangeViewModelFridaySecondEnd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelHolidaySecondStart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelFridayFirstEnd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelMondaySecondEnd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelTuesdayFirstEnd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelFridaySecondStart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelSundaySecondEnd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeSunday((com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding) object, fieldId);
            case 22 :
                return onChangeTuesday((com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding) object, fieldId);
            case 23 :
                return onChangeViewModelSundaySecondStart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeSaturday((com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding) object, fieldId);
            case 25 :
                return onChangeHoliday((com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding) object, fieldId);
            case 26 :
                return onChangeViewModelMondaySecondStart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelHolidaySecondEnd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelSaturdaySecondEnd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelThursdaySecondStart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelHolidayFirstEnd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeViewModelThursdayFirstStart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelSaturdayFirstStart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 34 :
                // The one observed field that is a read-only LiveData of a list; this binding
                // reads it and never writes it.
                return onChangeViewModelValid((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsEditor.Validation>>) object, fieldId);
            case 35 :
                return onChangeWednesday((com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding) object, fieldId);
            case 36 :
                return onChangeViewModelThursdayFirstEnd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeViewModelSundayFirstEnd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 38 :
                return onChangeFriday((com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding) object, fieldId);
            case 39 :
                return onChangeViewModelFinalDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 40 :
                return onChangeViewModelTuesdaySecondStart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 41 :
                return onChangeViewModelSaturdaySecondStart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 42 :
                return onChangeViewModelFridayFirstStart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 43 :
                return onChangeViewModelMondayFirstStart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 44 :
                return onChangeViewModelTuesdaySecondEnd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change is reported with BR._all, which sets bit 0 (0x1) and returns true so a
     * rebind is asked for; any other fieldId returns false and leaves the flags as they are. In
     * the next pass only the mask 0x600000000001 matches, so saturday.setFirstEnd is the only view
     * update.
     */
    private boolean onChangeViewModelSaturdayFirstEnd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSaturdayFirstEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) for viewModel.sundayFirstStart; the next pass redoes only sunday.setFirstStart.
     */
    private boolean onChangeViewModelSundayFirstStart(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSundayFirstStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) for viewModel.tuesdayFirstStart; it leads only to tuesday.setFirstStart.
     */
    private boolean onChangeViewModelTuesdayFirstStart(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTuesdayFirstStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) for viewModel.wednesdayFirstStart; it leads only to wednesday.setFirstStart.
     */
    private boolean onChangeViewModelWednesdayFirstStart(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWednesdayFirstStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) for viewModel.mondayFirstEnd. Worked pass: dirtyFlags 0x10 passes the
     * 0x7fb7fc9fdbff test, matches 0x600000000010 and no other mask, so monday.setFirstEnd runs
     * alone before the children are executed.
     */
    private boolean onChangeViewModelMondayFirstEnd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMondayFirstEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) for viewModel.wednesdayFirstEnd; it leads only to wednesday.setFirstEnd.
     */
    private boolean onChangeViewModelWednesdayFirstEnd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWednesdayFirstEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) for viewModel.activated; the next pass unboxes the value, a null becoming
     * false, and calls setChecked on swActivated. This is also the bit the switch's own inverse
     * listener causes.
     */
    private boolean onChangeViewModelActivated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelActivated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) for viewModel.wednesdaySecondStart; it leads only to wednesday.setSecondStart.
     */
    private boolean onChangeViewModelWednesdaySecondStart(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWednesdaySecondStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) for viewModel.holidayFirstStart; it leads only to holiday.setFirstStart.
     */
    private boolean onChangeViewModelHolidayFirstStart(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHolidayFirstStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) for viewModel.initialDate; it leads to setText on tieInitialDate and is also
     * set after each edit made through that field.
     */
    private boolean onChangeViewModelInitialDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInitialDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) for the monday child binding; no executeBindings mask contains 0x400, so it
     * only marks this binding as pending.
     */
    private boolean onChangeMonday(com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding Monday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) for viewModel.wednesdaySecondEnd; it leads only to wednesday.setSecondEnd.
     */
    private boolean onChangeViewModelWednesdaySecondEnd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWednesdaySecondEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) for viewModel.thursdaySecondEnd; it leads only to thursday.setSecondEnd.
     */
    private boolean onChangeViewModelThursdaySecondEnd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThursdaySecondEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) for the thursday child binding; like the other child bits it is in no mask
     * of executeBindings.
     */
    private boolean onChangeThursday(com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding Thursday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) for viewModel.fridaySecondEnd; it leads only to friday.setSecondEnd.
     */
    private boolean onChangeViewModelFridaySecondEnd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFridaySecondEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) for viewModel.holidaySecondStart; it leads only to holiday.setSecondStart.
     */
    private boolean onChangeViewModelHolidaySecondStart(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHolidaySecondStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) for viewModel.fridayFirstEnd; it leads only to friday.setFirstEnd.
     */
    private boolean onChangeViewModelFridayFirstEnd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFridayFirstEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) for viewModel.mondaySecondEnd; it leads only to monday.setSecondEnd.
     */
    private boolean onChangeViewModelMondaySecondEnd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMondaySecondEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) for viewModel.tuesdayFirstEnd; it leads only to tuesday.setFirstEnd.
     */
    private boolean onChangeViewModelTuesdayFirstEnd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTuesdayFirstEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) for viewModel.fridaySecondStart; it leads only to friday.setSecondStart.
     */
    private boolean onChangeViewModelFridaySecondStart(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFridaySecondStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) for viewModel.sundaySecondEnd; it leads only to sunday.setSecondEnd.
     */
    private boolean onChangeViewModelSundaySecondEnd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSundaySecondEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) for the sunday child binding; in no mask of executeBindings.
     */
    private boolean onChangeSunday(com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding Sunday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000) for the tuesday child binding; in no mask of executeBindings.
     */
    private boolean onChangeTuesday(com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding Tuesday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) for viewModel.sundaySecondStart; it leads only to sunday.setSecondStart.
     */
    private boolean onChangeViewModelSundaySecondStart(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSundaySecondStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000) for the saturday child binding; in no mask of executeBindings.
     */
    private boolean onChangeSaturday(com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding Saturday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000) for the holiday child binding; in no mask of executeBindings.
     */
    private boolean onChangeHoliday(com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding Holiday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000) for viewModel.mondaySecondStart; it leads only to monday.setSecondStart.
     */
    private boolean onChangeViewModelMondaySecondStart(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMondaySecondStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 (0x8000000) for viewModel.holidaySecondEnd; it leads only to holiday.setSecondEnd.
     */
    private boolean onChangeViewModelHolidaySecondEnd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHolidaySecondEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 (0x10000000) for viewModel.description; it refreshes tieDescription's text only. The
     * error state on tilDescription is not touched by this bit and changes only when
     * viewModel.valid reports a new list (bit 34).
     */
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 (0x20000000) for viewModel.saturdaySecondEnd; it leads only to saturday.setSecondEnd.
     */
    private boolean onChangeViewModelSaturdaySecondEnd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSaturdaySecondEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 (0x40000000) for viewModel.thursdaySecondStart; it leads only to
     * thursday.setSecondStart.
     */
    private boolean onChangeViewModelThursdaySecondStart(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThursdaySecondStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 (0x80000000) for viewModel.holidayFirstEnd; the L suffix keeps the constant positive
     * in a long, where an int literal would be negative.
     */
    private boolean onChangeViewModelHolidayFirstEnd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHolidayFirstEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 (0x100000000) for viewModel.thursdayFirstStart; from here on the bits lie beyond int
     * range, which is why mDirtyFlags is a long.
     */
    private boolean onChangeViewModelThursdayFirstStart(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThursdayFirstStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 (0x200000000) for viewModel.saturdayFirstStart; it leads only to
     * saturday.setFirstStart.
     */
    private boolean onChangeViewModelSaturdayFirstStart(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSaturdayFirstStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 34 (0x400000000) for viewModel.valid; the next pass checks the list for
     * DESCRIPTION_REQUIRED and sets tilDescription's error state and message from the result.
     */
    private boolean onChangeViewModelValid(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsEditor.Validation>> ViewModelValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 35 (0x800000000) for the wednesday child binding; in no mask of executeBindings.
     */
    private boolean onChangeWednesday(com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding Wednesday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 36 (0x1000000000) for viewModel.thursdayFirstEnd; it leads only to thursday.setFirstEnd.
     */
    private boolean onChangeViewModelThursdayFirstEnd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThursdayFirstEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 37 (0x2000000000) for viewModel.sundayFirstEnd; it leads only to sunday.setFirstEnd.
     */
    private boolean onChangeViewModelSundayFirstEnd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSundayFirstEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 38 (0x4000000000) for the friday child binding; in no mask of executeBindings.
     */
    private boolean onChangeFriday(com.dorreto.monimobile.databinding.DayPeriodItemEditorBinding Friday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 39 (0x8000000000) for viewModel.finalDate; it leads to setText on tieFinalDate and is
     * also set after each edit of that field.
     */
    private boolean onChangeViewModelFinalDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFinalDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 40 (0x10000000000) for viewModel.tuesdaySecondStart; it leads only to
     * tuesday.setSecondStart.
     */
    private boolean onChangeViewModelTuesdaySecondStart(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTuesdaySecondStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 41 (0x20000000000) for viewModel.saturdaySecondStart; it leads only to
     * saturday.setSecondStart.
     */
    private boolean onChangeViewModelSaturdaySecondStart(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSaturdaySecondStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 42 (0x40000000000) for viewModel.fridayFirstStart; it leads only to
     * friday.setFirstStart.
     */
    private boolean onChangeViewModelFridayFirstStart(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFridayFirstStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 43 (0x80000000000) for viewModel.mondayFirstStart; it leads only to
     * monday.setFirstStart.
     */
    private boolean onChangeViewModelMondayFirstStart(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMondayFirstStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 44 (0x100000000000) for viewModel.tuesdaySecondEnd, the highest field bit; bits 45 and
     * 46 above it are the shared view-model and invalidate-all bits, and the branch bits 47 to 50
     * still fit in a long.
     */
    private boolean onChangeViewModelTuesdaySecondEnd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTuesdaySecondEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only what the dirty bits call for, pushes values into the views and children, then
     * runs the children; every setter shares its field's read mask, so a view is written only when
     * its own value was read in this pass.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock and the work is done outside it, so a
        // change that lands during the pass sets a fresh bit in mDirtyFlags and leads to another
        // pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mViewModel per pass; when it is null every LiveData below stays null, its
        // registration is dropped, and each view gets null or false.
        com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsEditor viewModel = mViewModel;
        // Every local starts as null or false, so a skipped block or a null view model still
        // leaves a defined value; the setter that uses a value runs only under the same mask as
        // its read, so a default is never pushed for a field that did not change.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSaturdayFirstEnd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSundayFirstStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTuesdayFirstStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWednesdayFirstStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMondayFirstEnd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWednesdayFirstEnd = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelActivated = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWednesdaySecondStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHolidayFirstStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInitialDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWednesdaySecondEnd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThursdaySecondEnd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFridaySecondEnd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHolidaySecondStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFridayFirstEnd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMondaySecondEnd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTuesdayFirstEnd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFridaySecondStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSundaySecondEnd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSundaySecondStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMondaySecondStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHolidaySecondEnd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSaturdaySecondEnd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThursdaySecondStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHolidayFirstEnd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThursdayFirstStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSaturdayFirstStart = null;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsEditor.Validation>> viewModelValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThursdayFirstEnd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSundayFirstEnd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFinalDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTuesdaySecondStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSaturdaySecondStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFridayFirstStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMondayFirstStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTuesdaySecondEnd = null;
        java.lang.String viewModelSaturdayFirstEndGetValue = null;
        java.lang.String viewModelSundayFirstStartGetValue = null;
        java.lang.String viewModelTuesdayFirstStartGetValue = null;
        java.lang.String viewModelWednesdayFirstStartGetValue = null;
        java.lang.String viewModelMondayFirstEndGetValue = null;
        java.lang.String viewModelWednesdayFirstEndGetValue = null;
        java.lang.Boolean viewModelActivatedGetValue = null;
        // Primitive copy of activated for setChecked; safeUnbox turns a null Boolean into false,
        // so an unset value shows an unchecked switch.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelActivatedGetValue = false;
        java.lang.String viewModelWednesdaySecondStartGetValue = null;
        java.lang.String viewModelHolidayFirstStartGetValue = null;
        java.lang.String viewModelInitialDateGetValue = null;
        java.lang.String viewModelWednesdaySecondEndGetValue = null;
        java.lang.String viewModelThursdaySecondEndGetValue = null;
        java.lang.String viewModelFridaySecondEndGetValue = null;
        java.lang.String viewModelHolidaySecondStartGetValue = null;
        java.lang.String viewModelFridayFirstEndGetValue = null;
        java.lang.String viewModelMondaySecondEndGetValue = null;
        java.lang.String viewModelTuesdayFirstEndGetValue = null;
        java.lang.String viewModelFridaySecondStartGetValue = null;
        java.lang.String viewModelSundaySecondEndGetValue = null;
        java.lang.String viewModelSundaySecondStartGetValue = null;
        java.lang.String viewModelMondaySecondStartGetValue = null;
        java.lang.String viewModelHolidaySecondEndGetValue = null;
        java.lang.String viewModelDescriptionGetValue = null;
        java.lang.String viewModelSaturdaySecondEndGetValue = null;
        java.lang.String viewModelThursdaySecondStartGetValue = null;
        java.lang.String viewModelHolidayFirstEndGetValue = null;
        java.lang.String viewModelThursdayFirstStartGetValue = null;
        java.lang.String viewModelSaturdayFirstStartGetValue = null;
        java.util.List<com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsEditor.Validation> viewModelValidGetValue = null;
        // Holds true only when viewModel.valid has a list that contains DESCRIPTION_REQUIRED;
        // false when the list is null or lacks that entry.
        boolean viewModelValidDescriptionRequiredFalse = false;
        // Error text for tilDescription: the ph_valid_field_required resource string when the
        // description is required, otherwise an empty string.
        java.lang.String viewModelValidFlagDescriptionRequiredTilDescriptionAndroidStringPhValidFieldRequired = null;
        java.lang.String viewModelThursdayFirstEndGetValue = null;
        java.lang.String viewModelSundayFirstEndGetValue = null;
        java.lang.String viewModelFinalDateGetValue = null;
        java.lang.String viewModelTuesdaySecondStartGetValue = null;
        java.lang.String viewModelSaturdaySecondStartGetValue = null;
        java.lang.String viewModelFridayFirstStartGetValue = null;
        java.lang.String viewModelMondayFirstStartGetValue = null;
        java.lang.String viewModelTuesdaySecondEndGetValue = null;

        // 0x7fb7fc9fdbff holds every view-model field bit from 0 to 44 except the child bits 10,
        // 13, 21, 22, 24, 25, 35 and 38, plus bits 45 and 46. With only a child bit set, for
        // example 0x400, every read is skipped and the pass only runs the children.
        if ((dirtyFlags & 0x7fb7fc9fdbffL) != 0) {

            // Each block's mask is the field's own bit or'ed with 0x200000000000 (new view model)
            // and 0x400000000000 (invalidate all): 0x600000000001 is bit 0, 45 and 46. With only
            // 0x10 dirty this test gives 0 and the block is skipped.
            if ((dirtyFlags & 0x600000000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.saturdayFirstEnd
                        viewModelSaturdayFirstEnd = viewModel.getSaturdayFirstEnd();
                    }
                    // Moves the observer for id 0 to the LiveData now returned, or drops it when
                    // that is null; it runs even with a null view model, so a LiveData from a
                    // replaced view model is no longer observed under this id.
                    updateLiveDataRegistration(0, viewModelSaturdayFirstEnd);

                    // getValue may still be null if nothing was set; that null then reaches
                    // saturday.setFirstEnd unchanged.
                    if (viewModelSaturdayFirstEnd != null) {
                        // read viewModel.saturdayFirstEnd.getValue()
                        viewModelSaturdayFirstEndGetValue = viewModelSaturdayFirstEnd.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sundayFirstStart
                        viewModelSundayFirstStart = viewModel.getSundayFirstStart();
                    }
                    // The id 1 used here must match case 1 in onFieldChange and the bit 0x2 in
                    // this block's mask, or changes would mark the wrong field dirty.
                    updateLiveDataRegistration(1, viewModelSundayFirstStart);

                    if (viewModelSundayFirstStart != null) {
                        // read viewModel.sundayFirstStart.getValue()
                        viewModelSundayFirstStartGetValue = viewModelSundayFirstStart.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000000004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tuesdayFirstStart
                        viewModelTuesdayFirstStart = viewModel.getTuesdayFirstStart();
                    }
                    // Id 2, case 2 and bit 0x4 must stay in step for tuesdayFirstStart.
                    updateLiveDataRegistration(2, viewModelTuesdayFirstStart);

                    if (viewModelTuesdayFirstStart != null) {
                        // read viewModel.tuesdayFirstStart.getValue()
                        viewModelTuesdayFirstStartGetValue = viewModelTuesdayFirstStart.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000000008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.wednesdayFirstStart
                        viewModelWednesdayFirstStart = viewModel.getWednesdayFirstStart();
                    }
                    updateLiveDataRegistration(3, viewModelWednesdayFirstStart);

                    if (viewModelWednesdayFirstStart != null) {
                        // read viewModel.wednesdayFirstStart.getValue()
                        viewModelWednesdayFirstStartGetValue = viewModelWednesdayFirstStart.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000000010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mondayFirstEnd
                        viewModelMondayFirstEnd = viewModel.getMondayFirstEnd();
                    }
                    updateLiveDataRegistration(4, viewModelMondayFirstEnd);

                    if (viewModelMondayFirstEnd != null) {
                        // read viewModel.mondayFirstEnd.getValue()
                        viewModelMondayFirstEndGetValue = viewModelMondayFirstEnd.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000000020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.wednesdayFirstEnd
                        viewModelWednesdayFirstEnd = viewModel.getWednesdayFirstEnd();
                    }
                    updateLiveDataRegistration(5, viewModelWednesdayFirstEnd);

                    if (viewModelWednesdayFirstEnd != null) {
                        // read viewModel.wednesdayFirstEnd.getValue()
                        viewModelWednesdayFirstEndGetValue = viewModelWednesdayFirstEnd.getValue();
                    }
            }
            // The activated block also unboxes the value, so setChecked always gets a primitive;
            // null LiveData and null value both end as false.
            if ((dirtyFlags & 0x600000000040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.activated
                        viewModelActivated = viewModel.getActivated();
                    }
                    updateLiveDataRegistration(6, viewModelActivated);

                    if (viewModelActivated != null) {
                        // read viewModel.activated.getValue()
                        viewModelActivatedGetValue = viewModelActivated.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.activated.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelActivatedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActivatedGetValue);
            }
            if ((dirtyFlags & 0x600000000080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.wednesdaySecondStart
                        viewModelWednesdaySecondStart = viewModel.getWednesdaySecondStart();
                    }
                    updateLiveDataRegistration(7, viewModelWednesdaySecondStart);

                    if (viewModelWednesdaySecondStart != null) {
                        // read viewModel.wednesdaySecondStart.getValue()
                        viewModelWednesdaySecondStartGetValue = viewModelWednesdaySecondStart.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000000100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.holidayFirstStart
                        viewModelHolidayFirstStart = viewModel.getHolidayFirstStart();
                    }
                    updateLiveDataRegistration(8, viewModelHolidayFirstStart);

                    if (viewModelHolidayFirstStart != null) {
                        // read viewModel.holidayFirstStart.getValue()
                        viewModelHolidayFirstStartGetValue = viewModelHolidayFirstStart.getValue();
                    }
            }
            // initialDate is registered under id 9, the same id its inverse listener's writes come
            // back on.
            if ((dirtyFlags & 0x600000000200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.initialDate
                        viewModelInitialDate = viewModel.getInitialDate();
                    }
                    updateLiveDataRegistration(9, viewModelInitialDate);

                    if (viewModelInitialDate != null) {
                        // read viewModel.initialDate.getValue()
                        viewModelInitialDateGetValue = viewModelInitialDate.getValue();
                    }
            }
            // No block uses id 10, since that id belongs to the monday child, so the masks jump
            // from 0x200 to 0x800.
            if ((dirtyFlags & 0x600000000800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.wednesdaySecondEnd
                        viewModelWednesdaySecondEnd = viewModel.getWednesdaySecondEnd();
                    }
                    updateLiveDataRegistration(11, viewModelWednesdaySecondEnd);

                    if (viewModelWednesdaySecondEnd != null) {
                        // read viewModel.wednesdaySecondEnd.getValue()
                        viewModelWednesdaySecondEndGetValue = viewModelWednesdaySecondEnd.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000001000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.thursdaySecondEnd
                        viewModelThursdaySecondEnd = viewModel.getThursdaySecondEnd();
                    }
                    updateLiveDataRegistration(12, viewModelThursdaySecondEnd);

                    if (viewModelThursdaySecondEnd != null) {
                        // read viewModel.thursdaySecondEnd.getValue()
                        viewModelThursdaySecondEndGetValue = viewModelThursdaySecondEnd.getValue();
                    }
            }
            // Id 13 belongs to the thursday child, so after thursdaySecondEnd at id 12 the next
            // field is fridaySecondEnd at id 14.
            if ((dirtyFlags & 0x600000004000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fridaySecondEnd
                        viewModelFridaySecondEnd = viewModel.getFridaySecondEnd();
                    }
                    updateLiveDataRegistration(14, viewModelFridaySecondEnd);

                    if (viewModelFridaySecondEnd != null) {
                        // read viewModel.fridaySecondEnd.getValue()
                        viewModelFridaySecondEndGetValue = viewModelFridaySecondEnd.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000008000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.holidaySecondStart
                        viewModelHolidaySecondStart = viewModel.getHolidaySecondStart();
                    }
                    updateLiveDataRegistration(15, viewModelHolidaySecondStart);

                    if (viewModelHolidaySecondStart != null) {
                        // read viewModel.holidaySecondStart.getValue()
                        viewModelHolidaySecondStartGetValue = viewModelHolidaySecondStart.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000010000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fridayFirstEnd
                        viewModelFridayFirstEnd = viewModel.getFridayFirstEnd();
                    }
                    updateLiveDataRegistration(16, viewModelFridayFirstEnd);

                    if (viewModelFridayFirstEnd != null) {
                        // read viewModel.fridayFirstEnd.getValue()
                        viewModelFridayFirstEndGetValue = viewModelFridayFirstEnd.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000020000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mondaySecondEnd
                        viewModelMondaySecondEnd = viewModel.getMondaySecondEnd();
                    }
                    updateLiveDataRegistration(17, viewModelMondaySecondEnd);

                    if (viewModelMondaySecondEnd != null) {
                        // read viewModel.mondaySecondEnd.getValue()
                        viewModelMondaySecondEndGetValue = viewModelMondaySecondEnd.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000040000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tuesdayFirstEnd
                        viewModelTuesdayFirstEnd = viewModel.getTuesdayFirstEnd();
                    }
                    updateLiveDataRegistration(18, viewModelTuesdayFirstEnd);

                    if (viewModelTuesdayFirstEnd != null) {
                        // read viewModel.tuesdayFirstEnd.getValue()
                        viewModelTuesdayFirstEndGetValue = viewModelTuesdayFirstEnd.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000080000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fridaySecondStart
                        viewModelFridaySecondStart = viewModel.getFridaySecondStart();
                    }
                    updateLiveDataRegistration(19, viewModelFridaySecondStart);

                    if (viewModelFridaySecondStart != null) {
                        // read viewModel.fridaySecondStart.getValue()
                        viewModelFridaySecondStartGetValue = viewModelFridaySecondStart.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000100000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sundaySecondEnd
                        viewModelSundaySecondEnd = viewModel.getSundaySecondEnd();
                    }
                    updateLiveDataRegistration(20, viewModelSundaySecondEnd);

                    if (viewModelSundaySecondEnd != null) {
                        // read viewModel.sundaySecondEnd.getValue()
                        viewModelSundaySecondEndGetValue = viewModelSundaySecondEnd.getValue();
                    }
            }
            // Bits 21 and 22 are the sunday and tuesday children, so after sundaySecondEnd at id
            // 20 the next field is sundaySecondStart at id 23.
            if ((dirtyFlags & 0x600000800000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sundaySecondStart
                        viewModelSundaySecondStart = viewModel.getSundaySecondStart();
                    }
                    updateLiveDataRegistration(23, viewModelSundaySecondStart);

                    if (viewModelSundaySecondStart != null) {
                        // read viewModel.sundaySecondStart.getValue()
                        viewModelSundaySecondStartGetValue = viewModelSundaySecondStart.getValue();
                    }
            }
            // Bits 24 and 25 are the saturday and holiday children, so the next field id is 26.
            if ((dirtyFlags & 0x600004000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mondaySecondStart
                        viewModelMondaySecondStart = viewModel.getMondaySecondStart();
                    }
                    updateLiveDataRegistration(26, viewModelMondaySecondStart);

                    if (viewModelMondaySecondStart != null) {
                        // read viewModel.mondaySecondStart.getValue()
                        viewModelMondaySecondStartGetValue = viewModelMondaySecondStart.getValue();
                    }
            }
            if ((dirtyFlags & 0x600008000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.holidaySecondEnd
                        viewModelHolidaySecondEnd = viewModel.getHolidaySecondEnd();
                    }
                    updateLiveDataRegistration(27, viewModelHolidaySecondEnd);

                    if (viewModelHolidaySecondEnd != null) {
                        // read viewModel.holidaySecondEnd.getValue()
                        viewModelHolidaySecondEndGetValue = viewModelHolidaySecondEnd.getValue();
                    }
            }
            // Reading description never touches the error state; that is decided only in the valid
            // block further down.
            if ((dirtyFlags & 0x600010000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(28, viewModelDescription);

                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x600020000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.saturdaySecondEnd
                        viewModelSaturdaySecondEnd = viewModel.getSaturdaySecondEnd();
                    }
                    updateLiveDataRegistration(29, viewModelSaturdaySecondEnd);

                    if (viewModelSaturdaySecondEnd != null) {
                        // read viewModel.saturdaySecondEnd.getValue()
                        viewModelSaturdaySecondEndGetValue = viewModelSaturdaySecondEnd.getValue();
                    }
            }
            if ((dirtyFlags & 0x600040000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.thursdaySecondStart
                        viewModelThursdaySecondStart = viewModel.getThursdaySecondStart();
                    }
                    updateLiveDataRegistration(30, viewModelThursdaySecondStart);

                    if (viewModelThursdaySecondStart != null) {
                        // read viewModel.thursdaySecondStart.getValue()
                        viewModelThursdaySecondStartGetValue = viewModelThursdaySecondStart.getValue();
                    }
            }
            if ((dirtyFlags & 0x600080000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.holidayFirstEnd
                        viewModelHolidayFirstEnd = viewModel.getHolidayFirstEnd();
                    }
                    updateLiveDataRegistration(31, viewModelHolidayFirstEnd);

                    if (viewModelHolidayFirstEnd != null) {
                        // read viewModel.holidayFirstEnd.getValue()
                        viewModelHolidayFirstEndGetValue = viewModelHolidayFirstEnd.getValue();
                    }
            }
            if ((dirtyFlags & 0x600100000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.thursdayFirstStart
                        viewModelThursdayFirstStart = viewModel.getThursdayFirstStart();
                    }
                    updateLiveDataRegistration(32, viewModelThursdayFirstStart);

                    if (viewModelThursdayFirstStart != null) {
                        // read viewModel.thursdayFirstStart.getValue()
                        viewModelThursdayFirstStartGetValue = viewModelThursdayFirstStart.getValue();
                    }
            }
            if ((dirtyFlags & 0x600200000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.saturdayFirstStart
                        viewModelSaturdayFirstStart = viewModel.getSaturdayFirstStart();
                    }
                    updateLiveDataRegistration(33, viewModelSaturdayFirstStart);

                    if (viewModelSaturdayFirstStart != null) {
                        // read viewModel.saturdayFirstStart.getValue()
                        viewModelSaturdayFirstStartGetValue = viewModelSaturdayFirstStart.getValue();
                    }
            }
            // Besides the usual fetch and registration, this block derives the description error
            // flag and its message from the list.
            if ((dirtyFlags & 0x600400000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.valid
                        viewModelValid = viewModel.getValid();
                    }
                    // Registering the read-only valid LiveData under id 34 is what lets each new
                    // validation list reach tilDescription.
                    updateLiveDataRegistration(34, viewModelValid);

                    if (viewModelValid != null) {
                        // read viewModel.valid.getValue()
                        viewModelValidGetValue = viewModelValid.getValue();
                    }

                // Same mask as the enclosing block; the derived flag and message are computed only
                // when valid, the view model or everything changed.
                if((dirtyFlags & 0x600400000000L) != 0) {
                    // A null list leaves the flag false, so no error shows before the first
                    // validation result arrives.
                    if(viewModelValidGetValue != null) {
                        // read viewModel.valid.getValue().contains(DESCRIPTION_REQUIRED)
                        viewModelValidDescriptionRequiredFalse = viewModelValidGetValue.contains(com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsEditor.Validation.DESCRIPTION_REQUIRED);
                    }
                    // Records in the local copy which branch was taken, per the flag mapping: bits
                    // 48 and 50 when the list contains DESCRIPTION_REQUIRED, bits 47 and 49 when
                    // it does not; mDirtyFlags itself is not changed.
                    if((dirtyFlags & 0x600400000000L) != 0) {
                        if(viewModelValidDescriptionRequiredFalse) {
                                dirtyFlags |= 0x5000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2800000000000L;
                        }
                    }
                    if(viewModelValidDescriptionRequiredFalse) {
                            // The string comes from tilDescription's resources. Example: a list
                            // holding only DESCRIPTION_REQUIRED gives error enabled with this
                            // text; an empty list gives error disabled and an empty message.
                            viewModelValidFlagDescriptionRequiredTilDescriptionAndroidStringPhValidFieldRequired = tilDescription.getResources().getString(R.string.ph_valid_field_required);
                    }
                    else {
                            // An empty string, not null, is handed to setErrorMessage when there
                            // is no error.
                            viewModelValidFlagDescriptionRequiredTilDescriptionAndroidStringPhValidFieldRequired = "";
                    }
                }
            }
            // Bit 35 is the wednesday child, so after valid at 34 the next field is
            // thursdayFirstEnd at bit 36 (0x1000000000).
            if ((dirtyFlags & 0x601000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.thursdayFirstEnd
                        viewModelThursdayFirstEnd = viewModel.getThursdayFirstEnd();
                    }
                    updateLiveDataRegistration(36, viewModelThursdayFirstEnd);

                    if (viewModelThursdayFirstEnd != null) {
                        // read viewModel.thursdayFirstEnd.getValue()
                        viewModelThursdayFirstEndGetValue = viewModelThursdayFirstEnd.getValue();
                    }
            }
            if ((dirtyFlags & 0x602000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sundayFirstEnd
                        viewModelSundayFirstEnd = viewModel.getSundayFirstEnd();
                    }
                    updateLiveDataRegistration(37, viewModelSundayFirstEnd);

                    if (viewModelSundayFirstEnd != null) {
                        // read viewModel.sundayFirstEnd.getValue()
                        viewModelSundayFirstEndGetValue = viewModelSundayFirstEnd.getValue();
                    }
            }
            // Bit 38 is the friday child; finalDate follows at bit 39, 0x8000000000.
            if ((dirtyFlags & 0x608000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.finalDate
                        viewModelFinalDate = viewModel.getFinalDate();
                    }
                    updateLiveDataRegistration(39, viewModelFinalDate);

                    if (viewModelFinalDate != null) {
                        // read viewModel.finalDate.getValue()
                        viewModelFinalDateGetValue = viewModelFinalDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x610000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tuesdaySecondStart
                        viewModelTuesdaySecondStart = viewModel.getTuesdaySecondStart();
                    }
                    updateLiveDataRegistration(40, viewModelTuesdaySecondStart);

                    if (viewModelTuesdaySecondStart != null) {
                        // read viewModel.tuesdaySecondStart.getValue()
                        viewModelTuesdaySecondStartGetValue = viewModelTuesdaySecondStart.getValue();
                    }
            }
            if ((dirtyFlags & 0x620000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.saturdaySecondStart
                        viewModelSaturdaySecondStart = viewModel.getSaturdaySecondStart();
                    }
                    updateLiveDataRegistration(41, viewModelSaturdaySecondStart);

                    if (viewModelSaturdaySecondStart != null) {
                        // read viewModel.saturdaySecondStart.getValue()
                        viewModelSaturdaySecondStartGetValue = viewModelSaturdaySecondStart.getValue();
                    }
            }
            if ((dirtyFlags & 0x640000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fridayFirstStart
                        viewModelFridayFirstStart = viewModel.getFridayFirstStart();
                    }
                    updateLiveDataRegistration(42, viewModelFridayFirstStart);

                    if (viewModelFridayFirstStart != null) {
                        // read viewModel.fridayFirstStart.getValue()
                        viewModelFridayFirstStartGetValue = viewModelFridayFirstStart.getValue();
                    }
            }
            if ((dirtyFlags & 0x680000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mondayFirstStart
                        viewModelMondayFirstStart = viewModel.getMondayFirstStart();
                    }
                    updateLiveDataRegistration(43, viewModelMondayFirstStart);

                    if (viewModelMondayFirstStart != null) {
                        // read viewModel.mondayFirstStart.getValue()
                        viewModelMondayFirstStartGetValue = viewModelMondayFirstStart.getValue();
                    }
            }
            // 0x700000000000 is bits 44, 45 and 46 together; bit 44 is the top field bit and sits
            // right next to the two shared bits.
            if ((dirtyFlags & 0x700000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tuesdaySecondEnd
                        viewModelTuesdaySecondEnd = viewModel.getTuesdaySecondEnd();
                    }
                    updateLiveDataRegistration(44, viewModelTuesdaySecondEnd);

                    if (viewModelTuesdaySecondEnd != null) {
                        // read viewModel.tuesdaySecondEnd.getValue()
                        viewModelTuesdaySecondEndGetValue = viewModelTuesdaySecondEnd.getValue();
                    }
            }
        }
        // Runs only with bit 46, set by invalidateAll, as in the constructor: day titles and the
        // four inverse listeners are set once. A new view model (bit 45) does not reach this
        // block; the listeners stay in place and read mViewModel when they fire.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            // Day titles come from string resources, not from the view model, so only an
            // invalidate-all pass sets them.
            this.friday.setDayTitle(getRoot().getResources().getString(R.string.wd_friday));
            this.holiday.setDayTitle(getRoot().getResources().getString(R.string.wd_holiday));
            this.monday.setDayTitle(getRoot().getResources().getString(R.string.wd_monday));
            this.saturday.setDayTitle(getRoot().getResources().getString(R.string.wd_saturday));
            this.sunday.setDayTitle(getRoot().getResources().getString(R.string.wd_sunday));
            // No plain OnCheckedChangeListener is set, only the inverse one. Because it goes in
            // before setChecked below, a checked change made by this same pass also reaches the
            // listener and writes the same value back to activated.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swActivated, (android.widget.CompoundButton.OnCheckedChangeListener)null, swActivatedandroidCheckedAttrChanged);
            this.thursday.setDayTitle(getRoot().getResources().getString(R.string.wd_thursday));
            // Only the change hook is passed; the three null callbacks mean no other text event is
            // forwarded. The watcher is set before setText below, so the first text assigned to
            // the field is written back into description as the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieFinalDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieFinalDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieInitialDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieInitialDateandroidTextAttrChanged);
            this.tuesday.setDayTitle(getRoot().getResources().getString(R.string.wd_tuesday));
            this.wednesday.setDayTitle(getRoot().getResources().getString(R.string.wd_wednesday));
        }
        // Day setters hand values to each included binding; the child applies them in its own
        // pass, run through executeBindingsOn at the end of this method.
        if ((dirtyFlags & 0x600000010000L) != 0) {
            this.friday.setFirstEnd(viewModelFridayFirstEndGetValue);
        }
        // friday.setFirstStart follows bit 42 (0x40000000000), far from its other setters' bits
        // 16, 14 and 19; each day setter stands alone, so their order here does not matter.
        if ((dirtyFlags & 0x640000000000L) != 0) {
            this.friday.setFirstStart(viewModelFridayFirstStartGetValue);
        }
        if ((dirtyFlags & 0x600000004000L) != 0) {
            this.friday.setSecondEnd(viewModelFridaySecondEndGetValue);
        }
        if ((dirtyFlags & 0x600000080000L) != 0) {
            this.friday.setSecondStart(viewModelFridaySecondStartGetValue);
        }
        // Holiday row: first end is bit 31, first start bit 8, second end bit 27, second start bit
        // 15.
        if ((dirtyFlags & 0x600080000000L) != 0) {
            this.holiday.setFirstEnd(viewModelHolidayFirstEndGetValue);
        }
        if ((dirtyFlags & 0x600000000100L) != 0) {
            this.holiday.setFirstStart(viewModelHolidayFirstStartGetValue);
        }
        if ((dirtyFlags & 0x600008000000L) != 0) {
            this.holiday.setSecondEnd(viewModelHolidaySecondEndGetValue);
        }
        if ((dirtyFlags & 0x600000008000L) != 0) {
            this.holiday.setSecondStart(viewModelHolidaySecondStartGetValue);
        }
        // Monday row: first end bit 4, first start bit 43, second end bit 17, second start bit 26.
        if ((dirtyFlags & 0x600000000010L) != 0) {
            this.monday.setFirstEnd(viewModelMondayFirstEndGetValue);
        }
        if ((dirtyFlags & 0x680000000000L) != 0) {
            this.monday.setFirstStart(viewModelMondayFirstStartGetValue);
        }
        if ((dirtyFlags & 0x600000020000L) != 0) {
            this.monday.setSecondEnd(viewModelMondaySecondEndGetValue);
        }
        if ((dirtyFlags & 0x600004000000L) != 0) {
            this.monday.setSecondStart(viewModelMondaySecondStartGetValue);
        }
        // Saturday row: first end bit 0, first start bit 33, second end bit 29, second start bit
        // 41.
        if ((dirtyFlags & 0x600000000001L) != 0) {
            this.saturday.setFirstEnd(viewModelSaturdayFirstEndGetValue);
        }
        if ((dirtyFlags & 0x600200000000L) != 0) {
            this.saturday.setFirstStart(viewModelSaturdayFirstStartGetValue);
        }
        if ((dirtyFlags & 0x600020000000L) != 0) {
            this.saturday.setSecondEnd(viewModelSaturdaySecondEndGetValue);
        }
        if ((dirtyFlags & 0x620000000000L) != 0) {
            this.saturday.setSecondStart(viewModelSaturdaySecondStartGetValue);
        }
        // Sunday row: first end bit 37, first start bit 1, second end bit 20, second start bit 23.
        if ((dirtyFlags & 0x602000000000L) != 0) {
            this.sunday.setFirstEnd(viewModelSundayFirstEndGetValue);
        }
        if ((dirtyFlags & 0x600000000002L) != 0) {
            this.sunday.setFirstStart(viewModelSundayFirstStartGetValue);
        }
        if ((dirtyFlags & 0x600000100000L) != 0) {
            this.sunday.setSecondEnd(viewModelSundaySecondEndGetValue);
        }
        if ((dirtyFlags & 0x600000800000L) != 0) {
            this.sunday.setSecondStart(viewModelSundaySecondStartGetValue);
        }
        // Uses the unboxed copy, so a null activated value shows as unchecked rather than failing.
        if ((dirtyFlags & 0x600000000040L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swActivated, androidxDatabindingViewDataBindingSafeUnboxViewModelActivatedGetValue);
        }
        // Thursday row: first end bit 36, first start bit 32, second end bit 12, second start bit
        // 30.
        if ((dirtyFlags & 0x601000000000L) != 0) {
            this.thursday.setFirstEnd(viewModelThursdayFirstEndGetValue);
        }
        if ((dirtyFlags & 0x600100000000L) != 0) {
            this.thursday.setFirstStart(viewModelThursdayFirstStartGetValue);
        }
        if ((dirtyFlags & 0x600000001000L) != 0) {
            this.thursday.setSecondEnd(viewModelThursdaySecondEndGetValue);
        }
        if ((dirtyFlags & 0x600040000000L) != 0) {
            this.thursday.setSecondStart(viewModelThursdaySecondStartGetValue);
        }
        // setText leaves the field untouched when it already shows the same characters, which
        // keeps the cursor where it was after the inverse listener stored this value.
        if ((dirtyFlags & 0x600010000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieDescription, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x608000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieFinalDate, viewModelFinalDateGetValue);
        }
        if ((dirtyFlags & 0x600000000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieInitialDate, viewModelInitialDateGetValue);
        }
        // Error state and message come from the same flag, so they always agree; setErrorMessage
        // receives either the resource string or an empty string.
        if ((dirtyFlags & 0x600400000000L) != 0) {
            this.tilDescription.setErrorEnabled(viewModelValidDescriptionRequiredFalse);
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilDescription, viewModelValidFlagDescriptionRequiredTilDescriptionAndroidStringPhValidFieldRequired);
        }
        // Tuesday row: first end bit 18, first start bit 2, second end bit 44, second start bit
        // 40.
        if ((dirtyFlags & 0x600000040000L) != 0) {
            this.tuesday.setFirstEnd(viewModelTuesdayFirstEndGetValue);
        }
        if ((dirtyFlags & 0x600000000004L) != 0) {
            this.tuesday.setFirstStart(viewModelTuesdayFirstStartGetValue);
        }
        if ((dirtyFlags & 0x700000000000L) != 0) {
            this.tuesday.setSecondEnd(viewModelTuesdaySecondEndGetValue);
        }
        if ((dirtyFlags & 0x610000000000L) != 0) {
            this.tuesday.setSecondStart(viewModelTuesdaySecondStartGetValue);
        }
        // Wednesday row: first end bit 5, first start bit 3, second end bit 11, second start bit
        // 7.
        if ((dirtyFlags & 0x600000000020L) != 0) {
            this.wednesday.setFirstEnd(viewModelWednesdayFirstEndGetValue);
        }
        if ((dirtyFlags & 0x600000000008L) != 0) {
            this.wednesday.setFirstStart(viewModelWednesdayFirstStartGetValue);
        }
        if ((dirtyFlags & 0x600000000800L) != 0) {
            this.wednesday.setSecondEnd(viewModelWednesdaySecondEndGetValue);
        }
        if ((dirtyFlags & 0x600000000080L) != 0) {
            this.wednesday.setSecondStart(viewModelWednesdaySecondStartGetValue);
        }
        // The children run last, after every setter above, so each day binding binds the values
        // given in this pass; they run even when this binding had nothing dirty, which lets a
        // child's own pending change go through.
        executeBindingsOn(monday);
        executeBindingsOn(tuesday);
        executeBindingsOn(wednesday);
        executeBindingsOn(thursday);
        executeBindingsOn(friday);
        executeBindingsOn(saturday);
        executeBindingsOn(sunday);
        executeBindingsOn(holiday);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saturdayFirstEnd
        flag 1 (0x2L): viewModel.sundayFirstStart
        flag 2 (0x4L): viewModel.tuesdayFirstStart
        flag 3 (0x8L): viewModel.wednesdayFirstStart
        flag 4 (0x10L): viewModel.mondayFirstEnd
        flag 5 (0x20L): viewModel.wednesdayFirstEnd
        flag 6 (0x40L): viewModel.activated
        flag 7 (0x80L): viewModel.wednesdaySecondStart
        flag 8 (0x100L): viewModel.holidayFirstStart
        flag 9 (0x200L): viewModel.initialDate
        flag 10 (0x400L): monday
        flag 11 (0x800L): viewModel.wednesdaySecondEnd
        flag 12 (0x1000L): viewModel.thursdaySecondEnd
        flag 13 (0x2000L): thursday
        flag 14 (0x4000L): viewModel.fridaySecondEnd
        flag 15 (0x8000L): viewModel.holidaySecondStart
        flag 16 (0x10000L): viewModel.fridayFirstEnd
        flag 17 (0x20000L): viewModel.mondaySecondEnd
        flag 18 (0x40000L): viewModel.tuesdayFirstEnd
        flag 19 (0x80000L): viewModel.fridaySecondStart
        flag 20 (0x100000L): viewModel.sundaySecondEnd
        flag 21 (0x200000L): sunday
        flag 22 (0x400000L): tuesday
        flag 23 (0x800000L): viewModel.sundaySecondStart
        flag 24 (0x1000000L): saturday
        flag 25 (0x2000000L): holiday
        flag 26 (0x4000000L): viewModel.mondaySecondStart
        flag 27 (0x8000000L): viewModel.holidaySecondEnd
        flag 28 (0x10000000L): viewModel.description
        flag 29 (0x20000000L): viewModel.saturdaySecondEnd
        flag 30 (0x40000000L): viewModel.thursdaySecondStart
        flag 31 (0x80000000L): viewModel.holidayFirstEnd
        flag 32 (0x100000000L): viewModel.thursdayFirstStart
        flag 33 (0x200000000L): viewModel.saturdayFirstStart
        flag 34 (0x400000000L): viewModel.valid
        flag 35 (0x800000000L): wednesday
        flag 36 (0x1000000000L): viewModel.thursdayFirstEnd
        flag 37 (0x2000000000L): viewModel.sundayFirstEnd
        flag 38 (0x4000000000L): friday
        flag 39 (0x8000000000L): viewModel.finalDate
        flag 40 (0x10000000000L): viewModel.tuesdaySecondStart
        flag 41 (0x20000000000L): viewModel.saturdaySecondStart
        flag 42 (0x40000000000L): viewModel.fridayFirstStart
        flag 43 (0x80000000000L): viewModel.mondayFirstStart
        flag 44 (0x100000000000L): viewModel.tuesdaySecondEnd
        flag 45 (0x200000000000L): viewModel
        flag 46 (0x400000000000L): invalidate all
        flag 47 (0x800000000000L): !viewModel.valid.contains(DESCRIPTION_REQUIRED)
        flag 48 (0x1000000000000L): viewModel.valid.contains(DESCRIPTION_REQUIRED)
        flag 49 (0x2000000000000L): !viewModel.valid.contains(DESCRIPTION_REQUIRED)
        flag 50 (0x4000000000000L): viewModel.valid.contains(DESCRIPTION_REQUIRED)
    flag mapping end*/
}
