/*
 * Shows one disarmed-period record on a scrolling screen: a description, an initial date and a
 * final date, an activated switch, and eight included day rows (Monday to Sunday plus holiday),
 * each taking two start/end pairs. The view model exposes 43 LiveData values, and each one is
 * observed in its own local slot 0–43. When a slot changes, onFieldChange sets the matching bit in
 * mDirtyFlags. executeBindings later takes and clears those bits, re-reads only the affected
 * LiveData, pushes each value to its view or row setter, and then flushes the row bindings. Bit 44
 * marks a replaced view model and bit 45 a full invalidation; either one forces every read.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class FragmentUicustomerDisarmedPeriodsViewerStepMainBindingImpl extends FragmentUicustomerDisarmedPeriodsViewerStepMainBinding {

    /**
     * Filled once in the static block and shared by every instance. Only mapBindings reads it,
     * when the inflated tree is turned into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that are found by resource id rather than by binding tag, with their slot in
     * the bindings array. No expression writes to them, so none of them appears in
     * executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 18 must equal the length of the bindings array passed to mapBindings: slots 0–5
        // are tagged views, 6–13 the included rows and 14–17 the views listed by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // All includes sit inside the view at slot 1. Each of the eight entries pairs a tag name,
        // a slot (6 to 13) and a layout resource. All eight use the same row layout, so the rows
        // differ only by their slot and by the values set on them later.
        sIncludes.setIncludes(1, 
            new String[] {"day_period_item_viewer", "day_period_item_viewer", "day_period_item_viewer", "day_period_item_viewer", "day_period_item_viewer", "day_period_item_viewer", "day_period_item_viewer", "day_period_item_viewer"},
            new int[] {6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {com.dorreto.monimobile.R.layout.day_period_item_viewer,
                com.dorreto.monimobile.R.layout.day_period_item_viewer,
                com.dorreto.monimobile.R.layout.day_period_item_viewer,
                com.dorreto.monimobile.R.layout.day_period_item_viewer,
                com.dorreto.monimobile.R.layout.day_period_item_viewer,
                com.dorreto.monimobile.R.layout.day_period_item_viewer,
                com.dorreto.monimobile.R.layout.day_period_item_viewer,
                com.dorreto.monimobile.R.layout.day_period_item_viewer});
        // Slots 14–16 hold the three caption texts and 17 the divider; these continue the
        // numbering after the last include slot, 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDescriptionTitle, 14);
        sViewsWithIds.put(R.id.tvInitialDateTitle, 15);
        sViewsWithIds.put(R.id.tvFinalDateTitle, 16);
        sViewsWithIds.put(R.id.dvPeriods, 17);
    }
    /**
     * The root ScrollView from slot 0. It is kept only so its binding tag can be cleared in the
     * constructor, since no expression writes to it.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills an 18-slot array: tagged views by their
     * tag index, includes through sIncludes and the remaining ids through sViewsWithIds. The
     * private constructor then takes every view and row binding out of that array.
     */
    public FragmentUicustomerDisarmedPeriodsViewerStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentUicustomerDisarmedPeriodsViewerStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 44 passed up is the number of local observable slots, matching ids 0–43 in
        // onFieldChange; adding an observable slot needs this count raised too. The array elements
        // are passed in the superclass parameter order, not in index order, so a cast and its
        // position have to be changed together.
        super(bindingComponent, root, 44
            , (com.google.android.material.divider.MaterialDivider) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding) bindings[10]
            , (com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding) bindings[13]
            , (com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding) bindings[6]
            , (com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding) bindings[11]
            , (com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding) bindings[12]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[2]
            , (com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding) bindings[9]
            , (com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding) bindings[8]
            );
        // Binding tags are cleared from each view an expression writes to, once mapping has used
        // them to locate the view.
        this.fragmentCustomerDisarmedPeriodsViewer.setTag(null);
        // Each included row is attached as a contained binding so it belongs to this one.
        // setLifecycleOwner, invalidateAll and executeBindings below also drive each row
        // explicitly.
        setContainedBinding(this.friday);
        setContainedBinding(this.holiday);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.monday);
        setContainedBinding(this.saturday);
        setContainedBinding(this.sunday);
        this.swActivated.setTag(null);
        setContainedBinding(this.thursday);
        setContainedBinding(this.tuesday);
        this.tvDescription.setTag(null);
        this.tvFinalDate.setTag(null);
        this.tvInitialDate.setTag(null);
        setContainedBinding(this.wednesday);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Overwrites the field's starting value of -1L with bit 45 alone, so the first pass reads
        // every value and also sets the eight day titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 45 is in every read and write mask of executeBindings, so
        // it covers any other pending bit, and those bits can be dropped. The lock is the same one
        // executeBindings holds when it swaps the flags out.
        synchronized(this) {
                mDirtyFlags = 0x200000000000L;
        }
        // Each row is invalidated as well, so its own expressions are fully redone when
        // executeBindings flushes it at the end of the pass.
        monday.invalidateAll();
        tuesday.invalidateAll();
        wednesday.invalidateAll();
        thursday.invalidateAll();
        friday.invalidateAll();
        saturday.invalidateAll();
        sunday.invalidateAll();
        holiday.invalidateAll();
        // Only schedules a pass rather than binding now, so several invalidations before the next
        // frame still lead to one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, under the same lock as the writers. Any set bit
        // counts as pending, including a bit for a row slot.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Then asks each row in turn and stops at the first one with work. The result is false
        // only when this binding and all eight rows are clean.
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
        // Starts true and is cleared for any id other than the view-model id, so code that sets
        // variables generically learns which ones this layout accepts.
        boolean variableSet = true;
        // 28 is the binding id of the viewModel variable
        if (28 == variableId) {
            // A value of the wrong type makes the cast throw ClassCastException. A null passes the
            // cast and clears the view model. This 28 is a variable id and has nothing to do with
            // local slot 28, the description, in onFieldChange.
            setViewModel((com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsViewer ViewModel) {
        // There is no null check here. A null view model makes every read block register a null
        // LiveData, which drops the old observers, and then pushes null texts and an unchecked
        // switch.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 44 is part of all 43 read masks, so replacing the view model re-reads and
            // re-registers every LiveData. It is not in the day-title mask, so titles stay as they
            // are. For example, 0x100000000000 & 0x300000000001 is nonzero, so saturdayFirstEnd is
            // read from the new model.
            mDirtyFlags |= 0x100000000000L;
        }
        // Listeners of this binding's property 28 are told before the rebind that follows is
        // scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every row too, so LiveData bound inside the rows is observed
        // under the same owner as this binding's own 43 slots. The LiveData registrations made in
        // executeBindings only observe once an owner has been set.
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
        // Receives the slot that fired and hands it to one handler, which marks that slot's bit.
        // Slot numbers follow no order of day or field, so the flag mapping table after
        // executeBindings is the reference for which slot is which. A true result asks the base
        // class to schedule executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaturdayFirstEnd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSundayFirstStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTuesdayFirstStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWednesdayFirstStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMondayFirstEnd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelWednesdayFirstEnd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelActivated((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelWednesdaySecondStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHolidayFirstStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelInitialDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMonday((com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding) object, fieldId);
            case 11 :
                return onChangeViewModelWednesdaySecondEnd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelThursdaySecondEnd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeThursday((com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding) object, fieldId);
            case 14 :
                return onChangeViewModelFridaySecondEnd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelHolidaySecondStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelFridayFirstEnd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelMondaySecondEnd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelTuesdayFirstEnd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelFridaySecondStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelSundaySecondEnd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeSunday((com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding) object, fieldId);
            case 22 :
                return onChangeTuesday((com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding) object, fieldId);
            case 23 :
                return onChangeViewModelSundaySecondStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeSaturday((com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding) object, fieldId);
            case 25 :
                return onChangeHoliday((com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding) object, fieldId);
            case 26 :
                return onChangeViewModelMondaySecondStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelHolidaySecondEnd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelSaturdaySecondEnd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelThursdaySecondStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelHolidayFirstEnd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeViewModelThursdayFirstStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelSaturdayFirstStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeWednesday((com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding) object, fieldId);
            case 35 :
                return onChangeViewModelThursdayFirstEnd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeViewModelSundayFirstEnd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeFriday((com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding) object, fieldId);
            case 38 :
                return onChangeViewModelFinalDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 39 :
                return onChangeViewModelTuesdaySecondStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 40 :
                return onChangeViewModelSaturdaySecondStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 41 :
                return onChangeViewModelFridayFirstStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 42 :
                return onChangeViewModelMondayFirstStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 43 :
                return onChangeViewModelTuesdaySecondEnd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so nothing is marked and no rebind follows.
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the bit; any other field id returns false
     * and changes nothing. Bit 0x1 makes the next pass re-read saturdayFirstEnd and call
     * saturday.setFirstEnd with it.
     */
    private boolean onChangeViewModelSaturdayFirstEnd(androidx.lifecycle.LiveData<java.lang.String> ViewModelSaturdayFirstEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, so the next pass reads sundayFirstStart and calls sunday.setFirstStart.
     */
    private boolean onChangeViewModelSundayFirstStart(androidx.lifecycle.LiveData<java.lang.String> ViewModelSundayFirstStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, so the next pass reads tuesdayFirstStart and passes it to
     * tuesday.setFirstStart.
     */
    private boolean onChangeViewModelTuesdayFirstStart(androidx.lifecycle.LiveData<java.lang.String> ViewModelTuesdayFirstStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, so the next pass reads wednesdayFirstStart for wednesday.setFirstStart.
     */
    private boolean onChangeViewModelWednesdayFirstStart(androidx.lifecycle.LiveData<java.lang.String> ViewModelWednesdayFirstStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, so the next pass reads mondayFirstEnd and hands it to monday.setFirstEnd.
     */
    private boolean onChangeViewModelMondayFirstEnd(androidx.lifecycle.LiveData<java.lang.String> ViewModelMondayFirstEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, so the next pass reads wednesdayFirstEnd for wednesday.setFirstEnd.
     */
    private boolean onChangeViewModelWednesdayFirstEnd(androidx.lifecycle.LiveData<java.lang.String> ViewModelWednesdayFirstEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, so the next pass reads activated, unboxes it with null as false, and sets
     * the switch.
     */
    private boolean onChangeViewModelActivated(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelActivated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, so the next pass reads wednesdaySecondStart for wednesday.setSecondStart.
     */
    private boolean onChangeViewModelWednesdaySecondStart(androidx.lifecycle.LiveData<java.lang.String> ViewModelWednesdaySecondStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, so the next pass reads holidayFirstStart for holiday.setFirstStart.
     */
    private boolean onChangeViewModelHolidayFirstStart(androidx.lifecycle.LiveData<java.lang.String> ViewModelHolidayFirstStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, so the next pass reads initialDate and writes it into tvInitialDate.
     */
    private boolean onChangeViewModelInitialDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelInitialDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 belongs to the monday row binding and sets 0x400. That bit lies outside the main
     * read mask 0x3fdbfc9fdbff, so on its own it triggers no view-model read.
     */
    private boolean onChangeMonday(com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding Monday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, so the next pass reads wednesdaySecondEnd for wednesday.setSecondEnd.
     */
    private boolean onChangeViewModelWednesdaySecondEnd(androidx.lifecycle.LiveData<java.lang.String> ViewModelWednesdaySecondEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, so the next pass reads thursdaySecondEnd for thursday.setSecondEnd.
     */
    private boolean onChangeViewModelThursdaySecondEnd(androidx.lifecycle.LiveData<java.lang.String> ViewModelThursdaySecondEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 belongs to the thursday row binding and sets 0x2000, another bit outside the main
     * read mask.
     */
    private boolean onChangeThursday(com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding Thursday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, so the next pass reads fridaySecondEnd for friday.setSecondEnd.
     */
    private boolean onChangeViewModelFridaySecondEnd(androidx.lifecycle.LiveData<java.lang.String> ViewModelFridaySecondEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, so the next pass reads holidaySecondStart for holiday.setSecondStart.
     */
    private boolean onChangeViewModelHolidaySecondStart(androidx.lifecycle.LiveData<java.lang.String> ViewModelHolidaySecondStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000, so the next pass reads fridayFirstEnd for friday.setFirstEnd.
     */
    private boolean onChangeViewModelFridayFirstEnd(androidx.lifecycle.LiveData<java.lang.String> ViewModelFridayFirstEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000, so the next pass reads mondaySecondEnd for monday.setSecondEnd.
     */
    private boolean onChangeViewModelMondaySecondEnd(androidx.lifecycle.LiveData<java.lang.String> ViewModelMondaySecondEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets 0x40000, so the next pass reads tuesdayFirstEnd for tuesday.setFirstEnd.
     */
    private boolean onChangeViewModelTuesdayFirstEnd(androidx.lifecycle.LiveData<java.lang.String> ViewModelTuesdayFirstEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets 0x80000, so the next pass reads fridaySecondStart for friday.setSecondStart.
     */
    private boolean onChangeViewModelFridaySecondStart(androidx.lifecycle.LiveData<java.lang.String> ViewModelFridaySecondStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets 0x100000, so the next pass reads sundaySecondEnd for sunday.setSecondEnd.
     */
    private boolean onChangeViewModelSundaySecondEnd(androidx.lifecycle.LiveData<java.lang.String> ViewModelSundaySecondEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 belongs to the sunday row binding and sets 0x200000, outside the main read mask.
     */
    private boolean onChangeSunday(com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding Sunday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 belongs to the tuesday row binding and sets 0x400000, outside the main read mask.
     */
    private boolean onChangeTuesday(com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding Tuesday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 sets 0x800000, so the next pass reads sundaySecondStart for sunday.setSecondStart.
     */
    private boolean onChangeViewModelSundaySecondStart(androidx.lifecycle.LiveData<java.lang.String> ViewModelSundaySecondStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 belongs to the saturday row binding and sets 0x1000000, outside the main read mask.
     */
    private boolean onChangeSaturday(com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding Saturday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 belongs to the holiday row binding and sets 0x2000000, outside the main read mask.
     */
    private boolean onChangeHoliday(com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding Holiday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 sets 0x4000000, so the next pass reads mondaySecondStart for monday.setSecondStart.
     */
    private boolean onChangeViewModelMondaySecondStart(androidx.lifecycle.LiveData<java.lang.String> ViewModelMondaySecondStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 sets 0x8000000, so the next pass reads holidaySecondEnd for holiday.setSecondEnd.
     */
    private boolean onChangeViewModelHolidaySecondEnd(androidx.lifecycle.LiveData<java.lang.String> ViewModelHolidaySecondEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 sets 0x10000000, so the next pass reads description and writes it into
     * tvDescription.
     */
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 sets 0x20000000, so the next pass reads saturdaySecondEnd for saturday.setSecondEnd.
     */
    private boolean onChangeViewModelSaturdaySecondEnd(androidx.lifecycle.LiveData<java.lang.String> ViewModelSaturdaySecondEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 sets 0x40000000, so the next pass reads thursdaySecondStart for
     * thursday.setSecondStart.
     */
    private boolean onChangeViewModelThursdaySecondStart(androidx.lifecycle.LiveData<java.lang.String> ViewModelThursdaySecondStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 sets 0x80000000, so the next pass reads holidayFirstEnd for holiday.setFirstEnd.
     * From this bit upward the L suffix matters: without it, 0x80000000 is a negative int, and
     * ORing it into the long would sign-extend and set bits 32–63 as well.
     */
    private boolean onChangeViewModelHolidayFirstEnd(androidx.lifecycle.LiveData<java.lang.String> ViewModelHolidayFirstEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 sets 0x100000000, so the next pass reads thursdayFirstStart for
     * thursday.setFirstStart.
     */
    private boolean onChangeViewModelThursdayFirstStart(androidx.lifecycle.LiveData<java.lang.String> ViewModelThursdayFirstStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33 sets 0x200000000, so the next pass reads saturdayFirstStart for
     * saturday.setFirstStart.
     */
    private boolean onChangeViewModelSaturdayFirstStart(androidx.lifecycle.LiveData<java.lang.String> ViewModelSaturdayFirstStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34 belongs to the wednesday row binding and sets 0x400000000, outside the main read
     * mask.
     */
    private boolean onChangeWednesday(com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding Wednesday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35 sets 0x800000000, so the next pass reads thursdayFirstEnd for thursday.setFirstEnd.
     */
    private boolean onChangeViewModelThursdayFirstEnd(androidx.lifecycle.LiveData<java.lang.String> ViewModelThursdayFirstEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36 sets 0x1000000000, so the next pass reads sundayFirstEnd for sunday.setFirstEnd.
     */
    private boolean onChangeViewModelSundayFirstEnd(androidx.lifecycle.LiveData<java.lang.String> ViewModelSundayFirstEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 37 belongs to the friday row binding and sets 0x2000000000, outside the main read mask.
     */
    private boolean onChangeFriday(com.dorreto.monimobile.databinding.DayPeriodItemViewerBinding Friday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 38 sets 0x4000000000, so the next pass reads finalDate and writes it into tvFinalDate.
     */
    private boolean onChangeViewModelFinalDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelFinalDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 39 sets 0x8000000000, so the next pass reads tuesdaySecondStart for
     * tuesday.setSecondStart.
     */
    private boolean onChangeViewModelTuesdaySecondStart(androidx.lifecycle.LiveData<java.lang.String> ViewModelTuesdaySecondStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 40 sets 0x10000000000, so the next pass reads saturdaySecondStart for
     * saturday.setSecondStart.
     */
    private boolean onChangeViewModelSaturdaySecondStart(androidx.lifecycle.LiveData<java.lang.String> ViewModelSaturdaySecondStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 41 sets 0x20000000000, so the next pass reads fridayFirstStart for
     * friday.setFirstStart.
     */
    private boolean onChangeViewModelFridayFirstStart(androidx.lifecycle.LiveData<java.lang.String> ViewModelFridayFirstStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 42 sets 0x40000000000, so the next pass reads mondayFirstStart for
     * monday.setFirstStart.
     */
    private boolean onChangeViewModelMondayFirstStart(androidx.lifecycle.LiveData<java.lang.String> ViewModelMondayFirstStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 43, the highest slot, sets 0x80000000000, so the next pass reads tuesdaySecondEnd for
     * tuesday.setSecondEnd. Bits 44 and 45 above it are reserved for the view model and full
     * invalidation.
     */
    private boolean onChangeViewModelTuesdaySecondEnd(androidx.lifecycle.LiveData<java.lang.String> ViewModelTuesdaySecondEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A LiveData change that arrives during
        // this pass then sets a fresh bit for the next pass instead of being lost or wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, and the switch state starts false. A value is read only when
        // its block runs, and each later write is guarded by the same mask, so an unread default
        // is never pushed to a view.
        java.lang.String viewModelSaturdayFirstEnd = null;
        java.lang.String viewModelSundayFirstStart = null;
        java.lang.String viewModelTuesdayFirstStart = null;
        java.lang.String viewModelWednesdayFirstStart = null;
        java.lang.String viewModelMondayFirstEnd = null;
        java.lang.String viewModelWednesdayFirstEnd = null;
        // The view model is read once into a local, so the whole pass works on one object even if
        // setViewModel is called meanwhile.
        com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsViewer viewModel = mViewModel;
        java.lang.String viewModelWednesdaySecondStart = null;
        java.lang.String viewModelHolidayFirstStart = null;
        java.lang.String viewModelInitialDate = null;
        java.lang.String viewModelWednesdaySecondEnd = null;
        java.lang.String viewModelThursdaySecondEnd = null;
        java.lang.String viewModelFridaySecondEnd = null;
        java.lang.String viewModelHolidaySecondStart = null;
        java.lang.String viewModelFridayFirstEnd = null;
        java.lang.String viewModelMondaySecondEnd = null;
        java.lang.String viewModelTuesdayFirstEnd = null;
        java.lang.Boolean viewModelActivated = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelActivated = false;
        java.lang.String viewModelFridaySecondStart = null;
        java.lang.String viewModelSundaySecondEnd = null;
        // Locals ending in 1 (and wednesdayFirstStart2) hold the LiveData objects themselves,
        // which are needed for registration. The plain-named locals hold the values read from
        // them.
        androidx.lifecycle.LiveData<java.lang.String> viewModelSaturdayFirstEnd1 = null;
        java.lang.String viewModelSundaySecondStart = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSundayFirstStart1 = null;
        java.lang.String viewModelMondaySecondStart = null;
        java.lang.String viewModelHolidaySecondEnd = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelSaturdaySecondEnd = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActivated1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTuesdayFirstStart1 = null;
        java.lang.String viewModelThursdaySecondStart = null;
        java.lang.String viewModelHolidayFirstEnd = null;
        java.lang.String viewModelThursdayFirstStart = null;
        java.lang.String viewModelSaturdayFirstStart = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFridayFirstEnd1 = null;
        java.lang.String viewModelThursdayFirstEnd = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMondayFirstEnd1 = null;
        java.lang.String viewModelSundayFirstEnd = null;
        java.lang.String viewModelFinalDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWednesdayFirstStart2 = null;
        java.lang.String viewModelTuesdaySecondStart = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTuesdaySecondEnd1 = null;
        java.lang.String viewModelSaturdaySecondStart = null;
        java.lang.String viewModelFridayFirstStart = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHolidayFirstStart1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWednesdaySecondEnd1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMondaySecondStart1 = null;
        java.lang.String viewModelMondayFirstStart = null;
        java.lang.String viewModelTuesdaySecondEnd = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWednesdayFirstEnd1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWednesdaySecondStart1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInitialDate1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelThursdaySecondEnd1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFridaySecondEnd1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHolidaySecondStart1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMondaySecondEnd1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTuesdayFirstEnd1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFridaySecondStart1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSundaySecondEnd1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSundaySecondStart1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHolidaySecondEnd1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSaturdaySecondEnd1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelThursdaySecondStart1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHolidayFirstEnd1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelThursdayFirstStart1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSaturdayFirstStart1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelThursdayFirstEnd1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSundayFirstEnd1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFinalDate1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTuesdaySecondStart1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSaturdaySecondStart1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFridayFirstStart1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMondayFirstStart1 = null;

        // 0x3fdbfc9fdbff has bits 0–45 set except the row-slot bits 10, 13, 21, 22, 24, 25, 34 and
        // 37. A pass marked only by a row bit therefore skips every read; for example, 0x400 &
        // 0x3fdbfc9fdbff = 0.
        if ((dirtyFlags & 0x3fdbfc9fdbffL) != 0) {


            // Each read mask is 0x300000000000 (bits 44 and 45) plus the slot's own bit, so a
            // block runs on its own change, a new view model, or a full invalidation. For example,
            // if only fridayFirstStart fired, the flags are 0x20000000000, this test gives 0, and
            // the block is skipped.
            if ((dirtyFlags & 0x300000000001L) != 0) {

                    // With no view model, the LiveData local stays null.
                    if (viewModel != null) {
                        // read viewModel.saturdayFirstEnd
                        viewModelSaturdayFirstEnd1 = viewModel.getSaturdayFirstEnd();
                    }
                    // Moves slot 0's observer onto the current LiveData and releases the one it
                    // watched before. With null it only releases, so after the view model is
                    // cleared this value stops updating.
                    updateLiveDataRegistration(0, viewModelSaturdayFirstEnd1);


                    // A missing LiveData leaves the value null, and that null is still pushed to
                    // the row below.
                    if (viewModelSaturdayFirstEnd1 != null) {
                        // read viewModel.saturdayFirstEnd.getValue()
                        viewModelSaturdayFirstEnd = viewModelSaturdayFirstEnd1.getValue();
                    }
            }
            // Slot 1 and bit 0x2 follow the same read, register and value steps for
            // sundayFirstStart.
            if ((dirtyFlags & 0x300000000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sundayFirstStart
                        viewModelSundayFirstStart1 = viewModel.getSundayFirstStart();
                    }
                    updateLiveDataRegistration(1, viewModelSundayFirstStart1);


                    if (viewModelSundayFirstStart1 != null) {
                        // read viewModel.sundayFirstStart.getValue()
                        viewModelSundayFirstStart = viewModelSundayFirstStart1.getValue();
                    }
            }
            // Slot 2, bit 0x4: tuesdayFirstStart.
            if ((dirtyFlags & 0x300000000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tuesdayFirstStart
                        viewModelTuesdayFirstStart1 = viewModel.getTuesdayFirstStart();
                    }
                    updateLiveDataRegistration(2, viewModelTuesdayFirstStart1);


                    if (viewModelTuesdayFirstStart1 != null) {
                        // read viewModel.tuesdayFirstStart.getValue()
                        viewModelTuesdayFirstStart = viewModelTuesdayFirstStart1.getValue();
                    }
            }
            // Slot 3, bit 0x8: wednesdayFirstStart, held in the local ending in 2.
            if ((dirtyFlags & 0x300000000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wednesdayFirstStart
                        viewModelWednesdayFirstStart2 = viewModel.getWednesdayFirstStart();
                    }
                    updateLiveDataRegistration(3, viewModelWednesdayFirstStart2);


                    if (viewModelWednesdayFirstStart2 != null) {
                        // read viewModel.wednesdayFirstStart.getValue()
                        viewModelWednesdayFirstStart = viewModelWednesdayFirstStart2.getValue();
                    }
            }
            // Slot 4, bit 0x10: mondayFirstEnd.
            if ((dirtyFlags & 0x300000000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mondayFirstEnd
                        viewModelMondayFirstEnd1 = viewModel.getMondayFirstEnd();
                    }
                    updateLiveDataRegistration(4, viewModelMondayFirstEnd1);


                    if (viewModelMondayFirstEnd1 != null) {
                        // read viewModel.mondayFirstEnd.getValue()
                        viewModelMondayFirstEnd = viewModelMondayFirstEnd1.getValue();
                    }
            }
            // Slot 5, bit 0x20: wednesdayFirstEnd.
            if ((dirtyFlags & 0x300000000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wednesdayFirstEnd
                        viewModelWednesdayFirstEnd1 = viewModel.getWednesdayFirstEnd();
                    }
                    updateLiveDataRegistration(5, viewModelWednesdayFirstEnd1);


                    if (viewModelWednesdayFirstEnd1 != null) {
                        // read viewModel.wednesdayFirstEnd.getValue()
                        viewModelWednesdayFirstEnd = viewModelWednesdayFirstEnd1.getValue();
                    }
            }
            // Slot 6, bit 0x40: the Boolean activated value. It is unboxed at the end of the block
            // because the switch adapter takes a primitive.
            if ((dirtyFlags & 0x300000000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activated
                        viewModelActivated1 = viewModel.getActivated();
                    }
                    updateLiveDataRegistration(6, viewModelActivated1);


                    if (viewModelActivated1 != null) {
                        // read viewModel.activated.getValue()
                        viewModelActivated = viewModelActivated1.getValue();
                    }


                    // a missing value counts as not activated
                    androidxDatabindingViewDataBindingSafeUnboxViewModelActivated = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActivated);
            }
            // Slot 7, bit 0x80: wednesdaySecondStart.
            if ((dirtyFlags & 0x300000000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wednesdaySecondStart
                        viewModelWednesdaySecondStart1 = viewModel.getWednesdaySecondStart();
                    }
                    updateLiveDataRegistration(7, viewModelWednesdaySecondStart1);


                    if (viewModelWednesdaySecondStart1 != null) {
                        // read viewModel.wednesdaySecondStart.getValue()
                        viewModelWednesdaySecondStart = viewModelWednesdaySecondStart1.getValue();
                    }
            }
            // Slot 8, bit 0x100: holidayFirstStart.
            if ((dirtyFlags & 0x300000000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.holidayFirstStart
                        viewModelHolidayFirstStart1 = viewModel.getHolidayFirstStart();
                    }
                    updateLiveDataRegistration(8, viewModelHolidayFirstStart1);


                    if (viewModelHolidayFirstStart1 != null) {
                        // read viewModel.holidayFirstStart.getValue()
                        viewModelHolidayFirstStart = viewModelHolidayFirstStart1.getValue();
                    }
            }
            // Slot 9, bit 0x200: initialDate, a String shown as text.
            if ((dirtyFlags & 0x300000000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.initialDate
                        viewModelInitialDate1 = viewModel.getInitialDate();
                    }
                    updateLiveDataRegistration(9, viewModelInitialDate1);


                    if (viewModelInitialDate1 != null) {
                        // read viewModel.initialDate.getValue()
                        viewModelInitialDate = viewModelInitialDate1.getValue();
                    }
            }
            // Slot 11, bit 0x800: wednesdaySecondEnd. Slot 10 is the monday row, so it has no read
            // block here.
            if ((dirtyFlags & 0x300000000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wednesdaySecondEnd
                        viewModelWednesdaySecondEnd1 = viewModel.getWednesdaySecondEnd();
                    }
                    updateLiveDataRegistration(11, viewModelWednesdaySecondEnd1);


                    if (viewModelWednesdaySecondEnd1 != null) {
                        // read viewModel.wednesdaySecondEnd.getValue()
                        viewModelWednesdaySecondEnd = viewModelWednesdaySecondEnd1.getValue();
                    }
            }
            // Slot 12, bit 0x1000: thursdaySecondEnd.
            if ((dirtyFlags & 0x300000001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thursdaySecondEnd
                        viewModelThursdaySecondEnd1 = viewModel.getThursdaySecondEnd();
                    }
                    updateLiveDataRegistration(12, viewModelThursdaySecondEnd1);


                    if (viewModelThursdaySecondEnd1 != null) {
                        // read viewModel.thursdaySecondEnd.getValue()
                        viewModelThursdaySecondEnd = viewModelThursdaySecondEnd1.getValue();
                    }
            }
            // Slot 14, bit 0x4000: fridaySecondEnd. Slot 13 is the thursday row and is skipped.
            if ((dirtyFlags & 0x300000004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fridaySecondEnd
                        viewModelFridaySecondEnd1 = viewModel.getFridaySecondEnd();
                    }
                    updateLiveDataRegistration(14, viewModelFridaySecondEnd1);


                    if (viewModelFridaySecondEnd1 != null) {
                        // read viewModel.fridaySecondEnd.getValue()
                        viewModelFridaySecondEnd = viewModelFridaySecondEnd1.getValue();
                    }
            }
            // Slot 15, bit 0x8000: holidaySecondStart.
            if ((dirtyFlags & 0x300000008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.holidaySecondStart
                        viewModelHolidaySecondStart1 = viewModel.getHolidaySecondStart();
                    }
                    updateLiveDataRegistration(15, viewModelHolidaySecondStart1);


                    if (viewModelHolidaySecondStart1 != null) {
                        // read viewModel.holidaySecondStart.getValue()
                        viewModelHolidaySecondStart = viewModelHolidaySecondStart1.getValue();
                    }
            }
            // Slot 16, bit 0x10000: fridayFirstEnd.
            if ((dirtyFlags & 0x300000010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fridayFirstEnd
                        viewModelFridayFirstEnd1 = viewModel.getFridayFirstEnd();
                    }
                    updateLiveDataRegistration(16, viewModelFridayFirstEnd1);


                    if (viewModelFridayFirstEnd1 != null) {
                        // read viewModel.fridayFirstEnd.getValue()
                        viewModelFridayFirstEnd = viewModelFridayFirstEnd1.getValue();
                    }
            }
            // Slot 17, bit 0x20000: mondaySecondEnd.
            if ((dirtyFlags & 0x300000020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mondaySecondEnd
                        viewModelMondaySecondEnd1 = viewModel.getMondaySecondEnd();
                    }
                    updateLiveDataRegistration(17, viewModelMondaySecondEnd1);


                    if (viewModelMondaySecondEnd1 != null) {
                        // read viewModel.mondaySecondEnd.getValue()
                        viewModelMondaySecondEnd = viewModelMondaySecondEnd1.getValue();
                    }
            }
            // Slot 18, bit 0x40000: tuesdayFirstEnd.
            if ((dirtyFlags & 0x300000040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tuesdayFirstEnd
                        viewModelTuesdayFirstEnd1 = viewModel.getTuesdayFirstEnd();
                    }
                    updateLiveDataRegistration(18, viewModelTuesdayFirstEnd1);


                    if (viewModelTuesdayFirstEnd1 != null) {
                        // read viewModel.tuesdayFirstEnd.getValue()
                        viewModelTuesdayFirstEnd = viewModelTuesdayFirstEnd1.getValue();
                    }
            }
            // Slot 19, bit 0x80000: fridaySecondStart.
            if ((dirtyFlags & 0x300000080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fridaySecondStart
                        viewModelFridaySecondStart1 = viewModel.getFridaySecondStart();
                    }
                    updateLiveDataRegistration(19, viewModelFridaySecondStart1);


                    if (viewModelFridaySecondStart1 != null) {
                        // read viewModel.fridaySecondStart.getValue()
                        viewModelFridaySecondStart = viewModelFridaySecondStart1.getValue();
                    }
            }
            // Slot 20, bit 0x100000: sundaySecondEnd.
            if ((dirtyFlags & 0x300000100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sundaySecondEnd
                        viewModelSundaySecondEnd1 = viewModel.getSundaySecondEnd();
                    }
                    updateLiveDataRegistration(20, viewModelSundaySecondEnd1);


                    if (viewModelSundaySecondEnd1 != null) {
                        // read viewModel.sundaySecondEnd.getValue()
                        viewModelSundaySecondEnd = viewModelSundaySecondEnd1.getValue();
                    }
            }
            // Slot 23, bit 0x800000: sundaySecondStart. Slots 21 and 22 are the sunday and tuesday
            // rows.
            if ((dirtyFlags & 0x300000800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sundaySecondStart
                        viewModelSundaySecondStart1 = viewModel.getSundaySecondStart();
                    }
                    updateLiveDataRegistration(23, viewModelSundaySecondStart1);


                    if (viewModelSundaySecondStart1 != null) {
                        // read viewModel.sundaySecondStart.getValue()
                        viewModelSundaySecondStart = viewModelSundaySecondStart1.getValue();
                    }
            }
            // Slot 26, bit 0x4000000: mondaySecondStart. Slots 24 and 25 are the saturday and
            // holiday rows.
            if ((dirtyFlags & 0x300004000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mondaySecondStart
                        viewModelMondaySecondStart1 = viewModel.getMondaySecondStart();
                    }
                    updateLiveDataRegistration(26, viewModelMondaySecondStart1);


                    if (viewModelMondaySecondStart1 != null) {
                        // read viewModel.mondaySecondStart.getValue()
                        viewModelMondaySecondStart = viewModelMondaySecondStart1.getValue();
                    }
            }
            // Slot 27, bit 0x8000000: holidaySecondEnd.
            if ((dirtyFlags & 0x300008000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.holidaySecondEnd
                        viewModelHolidaySecondEnd1 = viewModel.getHolidaySecondEnd();
                    }
                    updateLiveDataRegistration(27, viewModelHolidaySecondEnd1);


                    if (viewModelHolidaySecondEnd1 != null) {
                        // read viewModel.holidaySecondEnd.getValue()
                        viewModelHolidaySecondEnd = viewModelHolidaySecondEnd1.getValue();
                    }
            }
            // Slot 28, bit 0x10000000: description.
            if ((dirtyFlags & 0x300010000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription1 = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(28, viewModelDescription1);


                    if (viewModelDescription1 != null) {
                        // read viewModel.description.getValue()
                        viewModelDescription = viewModelDescription1.getValue();
                    }
            }
            // Slot 29, bit 0x20000000: saturdaySecondEnd.
            if ((dirtyFlags & 0x300020000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saturdaySecondEnd
                        viewModelSaturdaySecondEnd1 = viewModel.getSaturdaySecondEnd();
                    }
                    updateLiveDataRegistration(29, viewModelSaturdaySecondEnd1);


                    if (viewModelSaturdaySecondEnd1 != null) {
                        // read viewModel.saturdaySecondEnd.getValue()
                        viewModelSaturdaySecondEnd = viewModelSaturdaySecondEnd1.getValue();
                    }
            }
            // Slot 30, bit 0x40000000: thursdaySecondStart.
            if ((dirtyFlags & 0x300040000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thursdaySecondStart
                        viewModelThursdaySecondStart1 = viewModel.getThursdaySecondStart();
                    }
                    updateLiveDataRegistration(30, viewModelThursdaySecondStart1);


                    if (viewModelThursdaySecondStart1 != null) {
                        // read viewModel.thursdaySecondStart.getValue()
                        viewModelThursdaySecondStart = viewModelThursdaySecondStart1.getValue();
                    }
            }
            // Slot 31, bit 0x80000000: holidayFirstEnd.
            if ((dirtyFlags & 0x300080000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.holidayFirstEnd
                        viewModelHolidayFirstEnd1 = viewModel.getHolidayFirstEnd();
                    }
                    updateLiveDataRegistration(31, viewModelHolidayFirstEnd1);


                    if (viewModelHolidayFirstEnd1 != null) {
                        // read viewModel.holidayFirstEnd.getValue()
                        viewModelHolidayFirstEnd = viewModelHolidayFirstEnd1.getValue();
                    }
            }
            // Slot 32, bit 0x100000000: thursdayFirstStart.
            if ((dirtyFlags & 0x300100000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thursdayFirstStart
                        viewModelThursdayFirstStart1 = viewModel.getThursdayFirstStart();
                    }
                    updateLiveDataRegistration(32, viewModelThursdayFirstStart1);


                    if (viewModelThursdayFirstStart1 != null) {
                        // read viewModel.thursdayFirstStart.getValue()
                        viewModelThursdayFirstStart = viewModelThursdayFirstStart1.getValue();
                    }
            }
            // Slot 33, bit 0x200000000: saturdayFirstStart.
            if ((dirtyFlags & 0x300200000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saturdayFirstStart
                        viewModelSaturdayFirstStart1 = viewModel.getSaturdayFirstStart();
                    }
                    updateLiveDataRegistration(33, viewModelSaturdayFirstStart1);


                    if (viewModelSaturdayFirstStart1 != null) {
                        // read viewModel.saturdayFirstStart.getValue()
                        viewModelSaturdayFirstStart = viewModelSaturdayFirstStart1.getValue();
                    }
            }
            // Slot 35, bit 0x800000000: thursdayFirstEnd. Slot 34 is the wednesday row.
            if ((dirtyFlags & 0x300800000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thursdayFirstEnd
                        viewModelThursdayFirstEnd1 = viewModel.getThursdayFirstEnd();
                    }
                    updateLiveDataRegistration(35, viewModelThursdayFirstEnd1);


                    if (viewModelThursdayFirstEnd1 != null) {
                        // read viewModel.thursdayFirstEnd.getValue()
                        viewModelThursdayFirstEnd = viewModelThursdayFirstEnd1.getValue();
                    }
            }
            // Slot 36, bit 0x1000000000: sundayFirstEnd.
            if ((dirtyFlags & 0x301000000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sundayFirstEnd
                        viewModelSundayFirstEnd1 = viewModel.getSundayFirstEnd();
                    }
                    updateLiveDataRegistration(36, viewModelSundayFirstEnd1);


                    if (viewModelSundayFirstEnd1 != null) {
                        // read viewModel.sundayFirstEnd.getValue()
                        viewModelSundayFirstEnd = viewModelSundayFirstEnd1.getValue();
                    }
            }
            // Slot 38, bit 0x4000000000: finalDate. Slot 37 is the friday row.
            if ((dirtyFlags & 0x304000000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finalDate
                        viewModelFinalDate1 = viewModel.getFinalDate();
                    }
                    updateLiveDataRegistration(38, viewModelFinalDate1);


                    if (viewModelFinalDate1 != null) {
                        // read viewModel.finalDate.getValue()
                        viewModelFinalDate = viewModelFinalDate1.getValue();
                    }
            }
            // Slot 39, bit 0x8000000000: tuesdaySecondStart.
            if ((dirtyFlags & 0x308000000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tuesdaySecondStart
                        viewModelTuesdaySecondStart1 = viewModel.getTuesdaySecondStart();
                    }
                    updateLiveDataRegistration(39, viewModelTuesdaySecondStart1);


                    if (viewModelTuesdaySecondStart1 != null) {
                        // read viewModel.tuesdaySecondStart.getValue()
                        viewModelTuesdaySecondStart = viewModelTuesdaySecondStart1.getValue();
                    }
            }
            // Slot 40, bit 0x10000000000: saturdaySecondStart.
            if ((dirtyFlags & 0x310000000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saturdaySecondStart
                        viewModelSaturdaySecondStart1 = viewModel.getSaturdaySecondStart();
                    }
                    updateLiveDataRegistration(40, viewModelSaturdaySecondStart1);


                    if (viewModelSaturdaySecondStart1 != null) {
                        // read viewModel.saturdaySecondStart.getValue()
                        viewModelSaturdaySecondStart = viewModelSaturdaySecondStart1.getValue();
                    }
            }
            // Slot 41, bit 0x20000000000: fridayFirstStart.
            if ((dirtyFlags & 0x320000000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fridayFirstStart
                        viewModelFridayFirstStart1 = viewModel.getFridayFirstStart();
                    }
                    updateLiveDataRegistration(41, viewModelFridayFirstStart1);


                    if (viewModelFridayFirstStart1 != null) {
                        // read viewModel.fridayFirstStart.getValue()
                        viewModelFridayFirstStart = viewModelFridayFirstStart1.getValue();
                    }
            }
            // Slot 42, bit 0x40000000000: mondayFirstStart.
            if ((dirtyFlags & 0x340000000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mondayFirstStart
                        viewModelMondayFirstStart1 = viewModel.getMondayFirstStart();
                    }
                    updateLiveDataRegistration(42, viewModelMondayFirstStart1);


                    if (viewModelMondayFirstStart1 != null) {
                        // read viewModel.mondayFirstStart.getValue()
                        viewModelMondayFirstStart = viewModelMondayFirstStart1.getValue();
                    }
            }
            // Slot 43, bit 0x80000000000: tuesdaySecondEnd, the last read.
            if ((dirtyFlags & 0x380000000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tuesdaySecondEnd
                        viewModelTuesdaySecondEnd1 = viewModel.getTuesdaySecondEnd();
                    }
                    updateLiveDataRegistration(43, viewModelTuesdaySecondEnd1);


                    if (viewModelTuesdaySecondEnd1 != null) {
                        // read viewModel.tuesdaySecondEnd.getValue()
                        viewModelTuesdaySecondEnd = viewModelTuesdaySecondEnd1.getValue();
                    }
            }
        }
        // Only bit 45 reaches this block. The titles come from string resources, not from the view
        // model, so a new view model (bit 44) or a value change leaves them alone. After
        // invalidateAll, 0x200000000000 matches here and in every read and write mask.
        if ((dirtyFlags & 0x200000000000L) != 0) {

            this.friday.setDayTitle(getRoot().getResources().getString(R.string.wd_friday));
            this.holiday.setDayTitle(getRoot().getResources().getString(R.string.wd_holiday));
            this.monday.setDayTitle(getRoot().getResources().getString(R.string.wd_monday));
            this.saturday.setDayTitle(getRoot().getResources().getString(R.string.wd_saturday));
            this.sunday.setDayTitle(getRoot().getResources().getString(R.string.wd_sunday));
            this.thursday.setDayTitle(getRoot().getResources().getString(R.string.wd_thursday));
            this.tuesday.setDayTitle(getRoot().getResources().getString(R.string.wd_tuesday));
            this.wednesday.setDayTitle(getRoot().getResources().getString(R.string.wd_wednesday));
        }
        // Each write uses exactly the same mask as its read block. If the two differed, a pass
        // could push a null default over a value already shown. For example, a lone
        // fridayFirstStart change, 0x20000000000, matches here and in no other write.
        if ((dirtyFlags & 0x320000000000L) != 0) {

            this.friday.setFirstStart(viewModelFridayFirstStart);
        }
        // Mirrors the fridayFirstEnd read mask, bit 0x10000.
        if ((dirtyFlags & 0x300000010000L) != 0) {

            this.friday.setFirstEnd(viewModelFridayFirstEnd);
        }
        // Mirrors the fridaySecondStart read mask, bit 0x80000.
        if ((dirtyFlags & 0x300000080000L) != 0) {

            this.friday.setSecondStart(viewModelFridaySecondStart);
        }
        // Mirrors the fridaySecondEnd read mask, bit 0x4000.
        if ((dirtyFlags & 0x300000004000L) != 0) {

            this.friday.setSecondEnd(viewModelFridaySecondEnd);
        }
        // The holiday row's four values follow, each guarded by its own read mask.
        if ((dirtyFlags & 0x300000000100L) != 0) {

            this.holiday.setFirstStart(viewModelHolidayFirstStart);
        }
        if ((dirtyFlags & 0x300080000000L) != 0) {

            this.holiday.setFirstEnd(viewModelHolidayFirstEnd);
        }
        if ((dirtyFlags & 0x300000008000L) != 0) {

            this.holiday.setSecondStart(viewModelHolidaySecondStart);
        }
        if ((dirtyFlags & 0x300008000000L) != 0) {

            this.holiday.setSecondEnd(viewModelHolidaySecondEnd);
        }
        // The monday row's first start uses bit 0x40000000000. The next three use bits 0x10,
        // 0x4000000 and 0x20000.
        if ((dirtyFlags & 0x340000000000L) != 0) {

            this.monday.setFirstStart(viewModelMondayFirstStart);
        }
        if ((dirtyFlags & 0x300000000010L) != 0) {

            this.monday.setFirstEnd(viewModelMondayFirstEnd);
        }
        if ((dirtyFlags & 0x300004000000L) != 0) {

            this.monday.setSecondStart(viewModelMondaySecondStart);
        }
        if ((dirtyFlags & 0x300000020000L) != 0) {

            this.monday.setSecondEnd(viewModelMondaySecondEnd);
        }
        // The saturday row uses bits 0x200000000, 0x1, 0x10000000000 and 0x20000000.
        if ((dirtyFlags & 0x300200000000L) != 0) {

            this.saturday.setFirstStart(viewModelSaturdayFirstStart);
        }
        if ((dirtyFlags & 0x300000000001L) != 0) {

            this.saturday.setFirstEnd(viewModelSaturdayFirstEnd);
        }
        if ((dirtyFlags & 0x310000000000L) != 0) {

            this.saturday.setSecondStart(viewModelSaturdaySecondStart);
        }
        if ((dirtyFlags & 0x300020000000L) != 0) {

            this.saturday.setSecondEnd(viewModelSaturdaySecondEnd);
        }
        // The sunday row uses bits 0x2, 0x1000000000, 0x800000 and 0x100000.
        if ((dirtyFlags & 0x300000000002L) != 0) {

            this.sunday.setFirstStart(viewModelSundayFirstStart);
        }
        if ((dirtyFlags & 0x301000000000L) != 0) {

            this.sunday.setFirstEnd(viewModelSundayFirstEnd);
        }
        if ((dirtyFlags & 0x300000800000L) != 0) {

            this.sunday.setSecondStart(viewModelSundaySecondStart);
        }
        if ((dirtyFlags & 0x300000100000L) != 0) {

            this.sunday.setSecondEnd(viewModelSundaySecondEnd);
        }
        // Uses the unboxed value, so a missing activated value shows the switch unchecked.
        if ((dirtyFlags & 0x300000000040L) != 0) {

            // The adapter only calls setChecked when the state differs, so an unchanged value does
            // not fire the switch's change listeners again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swActivated, androidxDatabindingViewDataBindingSafeUnboxViewModelActivated);
        }
        // The thursday row uses bits 0x100000000, 0x800000000, 0x40000000 and 0x1000.
        if ((dirtyFlags & 0x300100000000L) != 0) {

            this.thursday.setFirstStart(viewModelThursdayFirstStart);
        }
        if ((dirtyFlags & 0x300800000000L) != 0) {

            this.thursday.setFirstEnd(viewModelThursdayFirstEnd);
        }
        if ((dirtyFlags & 0x300040000000L) != 0) {

            this.thursday.setSecondStart(viewModelThursdaySecondStart);
        }
        if ((dirtyFlags & 0x300000001000L) != 0) {

            this.thursday.setSecondEnd(viewModelThursdaySecondEnd);
        }
        // The tuesday row uses bits 0x4, 0x40000, 0x8000000000 and 0x80000000000.
        if ((dirtyFlags & 0x300000000004L) != 0) {

            this.tuesday.setFirstStart(viewModelTuesdayFirstStart);
        }
        if ((dirtyFlags & 0x300000040000L) != 0) {

            this.tuesday.setFirstEnd(viewModelTuesdayFirstEnd);
        }
        if ((dirtyFlags & 0x308000000000L) != 0) {

            this.tuesday.setSecondStart(viewModelTuesdaySecondStart);
        }
        if ((dirtyFlags & 0x380000000000L) != 0) {

            this.tuesday.setSecondEnd(viewModelTuesdaySecondEnd);
        }
        // The three plain texts follow: description on bit 0x10000000, final date on 0x4000000000
        // and initial date on 0x200.
        if ((dirtyFlags & 0x300010000000L) != 0) {

            // The adapter skips the update when the text is unchanged, so a repeated LiveData
            // emission does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelDescription);
        }
        if ((dirtyFlags & 0x304000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinalDate, viewModelFinalDate);
        }
        if ((dirtyFlags & 0x300000000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInitialDate, viewModelInitialDate);
        }
        // The wednesday row uses bits 0x8, 0x20, 0x80 and 0x800.
        if ((dirtyFlags & 0x300000000008L) != 0) {

            this.wednesday.setFirstStart(viewModelWednesdayFirstStart);
        }
        if ((dirtyFlags & 0x300000000020L) != 0) {

            this.wednesday.setFirstEnd(viewModelWednesdayFirstEnd);
        }
        if ((dirtyFlags & 0x300000000080L) != 0) {

            this.wednesday.setSecondStart(viewModelWednesdaySecondStart);
        }
        if ((dirtyFlags & 0x300000000800L) != 0) {

            this.wednesday.setSecondEnd(viewModelWednesdaySecondEnd);
        }
        // The rows are flushed last, so the values set on them in this pass are bound now rather
        // than on a later frame. A row with nothing pending skips its pass.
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
    private  long mDirtyFlags = -1L;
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
        flag 34 (0x400000000L): wednesday
        flag 35 (0x800000000L): viewModel.thursdayFirstEnd
        flag 36 (0x1000000000L): viewModel.sundayFirstEnd
        flag 37 (0x2000000000L): friday
        flag 38 (0x4000000000L): viewModel.finalDate
        flag 39 (0x8000000000L): viewModel.tuesdaySecondStart
        flag 40 (0x10000000000L): viewModel.saturdaySecondStart
        flag 41 (0x20000000000L): viewModel.fridayFirstStart
        flag 42 (0x40000000000L): viewModel.mondayFirstStart
        flag 43 (0x80000000000L): viewModel.tuesdaySecondEnd
        flag 44 (0x100000000000L): viewModel
        flag 45 (0x200000000000L): null
    flag mapping end*/
}
