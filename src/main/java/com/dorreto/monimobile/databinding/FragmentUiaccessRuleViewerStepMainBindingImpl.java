/*
 * Fills the access-rule viewer layout from a VMAccessRuleViewer and keeps it current. The
 * constructor collects the views into an indexed array, stores them through the base constructor
 * and calls invalidateAll. Swapping the view model, or a change in any of the eight observed
 * LiveData values, sets bits in mDirtyFlags. executeBindings takes and clears those bits, rereads
 * and re-registers only the LiveData that dirty views depend on, then writes dates, hours, holiday
 * visibility and the blocked or released state to the views. Every read and write of mDirtyFlags
 * in these methods happens inside synchronized(this).
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUiaccessRuleViewerStepMainBindingImpl extends FragmentUiaccessRuleViewerStepMainBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 29 of the bindings array for views that have ids but no
     * expressions. Slots 0 to 8 are absent here: the constructor reads slot 0 as the root
     * ScrollView and slots 1 to 8 as the views whose content it sets, and it clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_guest_viewer, 9);
        sViewsWithIds.put(R.id.tvStartDateTitle, 10);
        sViewsWithIds.put(R.id.tvStartTimeTitle, 11);
        sViewsWithIds.put(R.id.tvEndDateTitle, 12);
        sViewsWithIds.put(R.id.tvEndTimeTitle, 13);
        sViewsWithIds.put(R.id.tvTitleDaysOfWeek, 14);
        sViewsWithIds.put(R.id.clDaysOfWeek, 15);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivMonday, 16);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvMonday, 17);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivTuesday, 18);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvTuesday, 19);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivWednesday, 20);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvWednesday, 21);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivThursday, 22);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvThursday, 23);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivFriday, 24);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvFriday, 25);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivSaturday, 26);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvSaturday, 27);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivSunday, 28);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvSunday, 29);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the root once and returns a 30-slot array, enough for index 29, the
     * highest index in sViewsWithIds.
     */
    public FragmentUiaccessRuleViewerStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed up is the number of LiveData slots, 0 to 7, matching the cases in
     * onFieldChange. Each cast must line up with the base constructor's parameter order; for
     * example bindings[15] becomes clDaysOfWeek and bindings[1] becomes tvReleased.
     */
    private FragmentUiaccessRuleViewerStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags used to locate the bound views so they do not keep leftover markers once
        // mapping is done.
        this.ivHoliday.setTag(null);
        this.ivReleased.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvHoliday.setTag(null);
        this.tvReleased.setTag(null);
        this.tvStartDate.setTag(null);
        this.tvStartTime.setTag(null);
        // Tags the root with this binding so a later lookup from the view can find it.
        setRootTag(root);
        // Forces a first full pass, so every bound view is filled even if setViewModel is never
        // called.
        invalidateAll();
    }

    /**
     * Replaces the flags with the single bit 0x200 instead of OR-ing it in. This is enough because
     * every mask tested in executeBindings contains 0x200, so the next pass recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports any set bit, including one set by a LiveData change that has not yet been applied.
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
     * Accepts only variable id 21, the same id setViewModel sends to notifyPropertyChanged. Any
     * other id returns false and changes nothing, so callers can tell whether this layout declares
     * the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRuleViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x100, a bit that every mask in executeBindings contains, so a new model causes all
     * eight LiveData to be reread and re-registered on the next pass. The field is assigned before
     * the lock is taken, and the rebind is requested after the flag is set.
     */
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRuleViewer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, and each slot n sets
     * bit 1 << n; slot 5, block, sets 0x20. An unknown slot returns false and leaves the flags
     * untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnyDate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEndDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAnyHour((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEndHour((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStartDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBlock((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelStartHour((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHoliday((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. Other ids return false, so the flags stay as they were.
     */
    private boolean onChangeViewModelAnyDate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAnyDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which the masks 0x313 and 0x303 contain, so only the end-date text is recomputed.
     */
    private boolean onChangeViewModelEndDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which both hour masks, 0x344 and 0x30c, contain, because the any-hour switch
     * decides both the start-time and end-time texts.
     */
    private boolean onChangeViewModelAnyHour(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAnyHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 so that only the end-time text, mask 0x30c, is refreshed.
     */
    private boolean onChangeViewModelEndHour(androidx.lifecycle.LiveData<java.lang.String> ViewModelEndHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10 so that only the start-date text, mask 0x311, is refreshed.
     */
    private boolean onChangeViewModelStartDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20; mask 0x320 then refreshes both the released icon and its label together.
     */
    private boolean onChangeViewModelBlock(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40 so that only the start-time text, mask 0x344, is refreshed.
     */
    private boolean onChangeViewModelStartHour(androidx.lifecycle.LiveData<java.lang.String> ViewModelStartHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80; mask 0x380 then refreshes the visibility of both holiday views.
     */
    private boolean onChangeViewModelHoliday(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHoliday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it computes new values, reading a LiveData only when a dirty bit
     * needs it. Then it writes to each view whose mask matched. Each view is written only when the
     * bits behind its value changed.
     */
    @Override
    protected void executeBindings() {
        // Takes the bits and zeroes them under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAnyDate = null;
        boolean viewModelAnyDateGetValue = false;
        boolean viewModelAnyHourGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHoliday = null;
        java.lang.Boolean viewModelHolidayGetValue = null;
        boolean viewModelHolidayGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelHolidayGetValue = false;
        java.lang.Boolean viewModelBlockGetValue = null;
        boolean viewModelBlockGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelBlockGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBlock = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAnyHour = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelEndDate = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelEndTime = null;
        android.graphics.drawable.Drawable ivReleasedAndroidDrawableIcDisarmedAndroidViewViewGetContextIvReleasedAndroidDrawableIcLockOutlineWhiteDrawable = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelStartDate = null;
        int viewModelHolidayBooleanTrueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBlockViewTvReleasedResourcesGetStringBlockedtvReleasedResourcesGetStringReleasedAndroidStringWdAccessRulesBlockedtvReleasedResourcesGetStringReleasedAndroidStringWdAccessRulesReleased = null;
        java.lang.String ViewModelStartDateGetValue3 = null;
        java.lang.String timeString = null;
        java.lang.String ViewModelAnyDateGetValueTvEndDateResourcesGetStringWdAccessRulesAnyDate = null;
        java.lang.String ViewModelEndDateGetValue2 = null;
        java.lang.String ViewModelEndTimeGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelStartTime = null;
        java.lang.String ViewModelStartTimeGetValue1 = null;
        java.lang.String ViewModelAnyDateGetValueTvStartDateResourcesGetStringWdAccessRulesAnyDate = null;
        java.lang.String ViewModelAnyHourGetValueTvEndTimeResourcesGetStringWdAccessRulesAnyHour = null;
        android.graphics.drawable.Drawable viewModelBlockViewIvReleasedAndroidDrawableIcLockOutlineWhiteDrawableIvReleasedAndroidDrawableIcDisarmedDrawable = null;
        // Works from one snapshot of the model, so a concurrent setViewModel cannot swap it
        // partway through. Its effect shows on the next pass, through bit 0x100.
        com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRuleViewer viewModel = mViewModel;

        // 0x3ff covers bits 0 to 9, that is, every LiveData slot, the view model and
        // invalidate-all; the branch bits above 0x3ff only exist once this block adds them.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x313 is anyDate 0x1, endDate 0x2, startDate 0x10, plus 0x300. anyDate is read
            // whenever either date text is dirty, because both texts depend on it.
            if ((dirtyFlags & 0x313L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.anyDate
                        viewModelAnyDate = viewModel.getAnyDate();
                    }
                    // Observes the current anyDate LiveData in slot 0, dropping any earlier one.
                    // When the model is null, null is registered, so the slot stops observing.
                    updateLiveDataRegistration(0, viewModelAnyDate);


                    // A null LiveData or a null value leaves this false, and false selects the
                    // real dates.
                    if (viewModelAnyDate != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.anyDate.getValue())
                        viewModelAnyDateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnyDate.getValue());
                    }
                // 0x303 means the end-date text is dirty. If anyDate is false, 0x400 is added, and
                // only that bit makes the later block read endDate. For example, after a change to
                // endDate alone (0x2) with anyDate false, the flags gain 0x400, endDate is read,
                // and tvEndDate shows its value.
                if((dirtyFlags & 0x303L) != 0) {
                    if(viewModelAnyDateGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0x311 means the start-date text is dirty. The false branch adds 0x4000, which
                // the later block needs before it reads startDate.
                if((dirtyFlags & 0x311L) != 0) {
                    if(viewModelAnyDateGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0x34c is anyHour 0x4, endHour 0x8, startHour 0x40, plus 0x300. anyHour is read when
            // either time text is dirty.
            if ((dirtyFlags & 0x34cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.anyHour
                        viewModelAnyHour = viewModel.getAnyHour();
                    }
                    updateLiveDataRegistration(2, viewModelAnyHour);


                    if (viewModelAnyHour != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.anyHour.getValue())
                        viewModelAnyHourGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnyHour.getValue());
                    }
                // 0x344 means the start-time text is dirty. 0x1000 is added only when anyHour is
                // false, and it gates the read of startHour.
                if((dirtyFlags & 0x344L) != 0) {
                    if(viewModelAnyHourGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // 0x30c means the end-time text is dirty. 0x40000 is added only when anyHour is
                // false, and it gates the read of endHour.
                if((dirtyFlags & 0x30cL) != 0) {
                    if(viewModelAnyHourGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }

            // 0x320 is block 0x20 plus 0x300. A null LiveData or a null value unboxes to false,
            // which gives the released text and the ic_disarmed icon.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.block
                        viewModelBlock = viewModel.getBlock();
                    }
                    updateLiveDataRegistration(5, viewModelBlock);


                    if (viewModelBlock != null) {
                        // read ViewModel.block.getValue()
                        viewModelBlockGetValue = viewModelBlock.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.block.getValue())
                    viewModelBlockGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelBlockGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBlockGetValue);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelBlockGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelBlockGetValue) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // 0x380 is holiday 0x80 plus 0x300. The unboxed value picks VISIBLE or GONE, so a
            // missing value hides the holiday views.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.holiday
                        viewModelHoliday = viewModel.getHoliday();
                    }
                    updateLiveDataRegistration(7, viewModelHoliday);


                    if (viewModelHoliday != null) {
                        // read ViewModel.holiday.getValue()
                        viewModelHolidayGetValue = viewModelHoliday.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.holiday.getValue())
                    viewModelHolidayGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelHolidayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHolidayGetValue);
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelHolidayGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelHolidayGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.holiday.getValue()) ? View.VISIBLE : View.GONE
                viewModelHolidayBooleanTrueViewVISIBLEViewGONE = ((viewModelHolidayGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelHolidayGetValue) ? ivHoliday.VISIBLE : ivHoliday.GONE);
            }

        // endDate is read and observed only while anyDate is false. While anyDate is true, endDate
        // changes are not observed, because the text would not use them.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.endDate
                    ViewModelEndDate = viewModel.getEndDate();
                }
                updateLiveDataRegistration(1, ViewModelEndDate);


                if (ViewModelEndDate != null) {
                    // read ViewModel.endDate.getValue()
                    ViewModelEndDateGetValue2 = ViewModelEndDate.getValue();
                }
        }
        // endHour is read only when 0x40000 is set, that is, when anyHour is false and the
        // end-time text is dirty.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.endHour
                    ViewModelEndTime = viewModel.getEndHour();
                }
                updateLiveDataRegistration(3, ViewModelEndTime);


                if (ViewModelEndTime != null) {
                    // read ViewModel.endHour.getValue()
                    ViewModelEndTimeGetValue1 = ViewModelEndTime.getValue();
                }
        }
        // startDate is read only when 0x4000 is set, that is, when anyDate is false and the
        // start-date text is dirty.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.startDate
                    ViewModelStartDate = viewModel.getStartDate();
                }
                updateLiveDataRegistration(4, ViewModelStartDate);


                if (ViewModelStartDate != null) {
                    // read ViewModel.startDate.getValue()
                    ViewModelStartDateGetValue3 = ViewModelStartDate.getValue();
                }
        }
        // startHour is read only when 0x1000 is set, that is, when anyHour is false and the
        // start-time text is dirty.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.startHour
                    ViewModelStartTime = viewModel.getStartHour();
                }
                updateLiveDataRegistration(6, ViewModelStartTime);


                if (ViewModelStartTime != null) {
                    // read ViewModel.startHour.getValue()
                    ViewModelStartTimeGetValue1 = ViewModelStartTime.getValue();
                }
        }

        // When anyDate is true, the any-date string resource replaces the date. Otherwise the
        // endDate value is shown as is, and it may be null.
        if ((dirtyFlags & 0x303L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.anyDate.getValue()) ? tvEndDate.getResources().getString(R.string.wd_access_rules_any_date) : ViewModel.endDate.getValue()
                    ViewModelAnyDateGetValueTvEndDateResourcesGetStringWdAccessRulesAnyDate = ((viewModelAnyDateGetValue) ? tvEndDate.getResources().getString(R.string.wd_access_rules_any_date) : ViewModelEndDateGetValue2);
        }
        // Same choice as for the dates, using the any-hour string or the startHour value for
        // tvStartTime.
        if ((dirtyFlags & 0x344L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.anyHour.getValue()) ? tvStartTime.getResources().getString(R.string.wd_access_rules_any_hour) : ViewModel.startHour.getValue()
                    timeString = ((viewModelAnyHourGetValue) ? tvStartTime.getResources().getString(R.string.wd_access_rules_any_hour) : ViewModelStartTimeGetValue1);
        }
        // Uses the same anyDate value as the end date, so both date texts switch together when
        // anyDate changes.
        if ((dirtyFlags & 0x311L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.anyDate.getValue()) ? tvStartDate.getResources().getString(R.string.wd_access_rules_any_date) : ViewModel.startDate.getValue()
                    ViewModelAnyDateGetValueTvStartDateResourcesGetStringWdAccessRulesAnyDate = ((viewModelAnyDateGetValue) ? tvStartDate.getResources().getString(R.string.wd_access_rules_any_date) : ViewModelStartDateGetValue3);
        }
        // Uses the same anyHour value as the start time, so both time texts switch together.
        if ((dirtyFlags & 0x30cL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.anyHour.getValue()) ? tvEndTime.getResources().getString(R.string.wd_access_rules_any_hour) : ViewModel.endHour.getValue()
                    ViewModelAnyHourGetValueTvEndTimeResourcesGetStringWdAccessRulesAnyHour = ((viewModelAnyHourGetValue) ? tvEndTime.getResources().getString(R.string.wd_access_rules_any_hour) : ViewModelEndTimeGetValue1);
        }

        // The label and the icon come from the same unboxed block value, so they cannot disagree.
        // True gives the blocked string with ic_lock_outline_white; false gives the released
        // string with ic_disarmed.
        if ((dirtyFlags & 0x320L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.block.getValue()) ? tvReleased.getResources().getString(R.string.wd_access_rules_blocked) : tvReleased.getResources().getString(R.string.wd_access_rules_released)
                    viewModelBlockViewTvReleasedResourcesGetStringBlockedtvReleasedResourcesGetStringReleasedAndroidStringWdAccessRulesBlockedtvReleasedResourcesGetStringReleasedAndroidStringWdAccessRulesReleased = ((viewModelBlockGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelBlockGetValue) ? tvReleased.getResources().getString(R.string.wd_access_rules_blocked) : tvReleased.getResources().getString(R.string.wd_access_rules_released));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.block.getValue()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivReleased.getContext(), R.drawable.ic_lock_outline_white) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivReleased.getContext(), R.drawable.ic_disarmed)
                    viewModelBlockViewIvReleasedAndroidDrawableIcLockOutlineWhiteDrawableIvReleasedAndroidDrawableIcDisarmedDrawable = ((viewModelBlockGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelBlockGetValue) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivReleased.getContext(), R.drawable.ic_lock_outline_white) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivReleased.getContext(), R.drawable.ic_disarmed));


                    // Copies the chosen drawable into the variable that the write phase reads.
                    ivReleasedAndroidDrawableIcDisarmedAndroidViewViewGetContextIvReleasedAndroidDrawableIcLockOutlineWhiteDrawable = viewModelBlockViewIvReleasedAndroidDrawableIcLockOutlineWhiteDrawableIvReleasedAndroidDrawableIcDisarmedDrawable;
        }
        }
        // Views are written only here, after every value has been computed, and each write uses
        // the same mask as its computation.
        if ((dirtyFlags & 0x303L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, ViewModelAnyDateGetValueTvEndDateResourcesGetStringWdAccessRulesAnyDate);
        }
        // The icon and the label share one visibility value, so the holiday indicator is shown or
        // removed from the layout as a pair.
        if ((dirtyFlags & 0x380L) != 0) {

            this.ivHoliday.setVisibility(viewModelHolidayBooleanTrueViewVISIBLEViewGONE);
            this.tvHoliday.setVisibility(viewModelHolidayBooleanTrueViewVISIBLEViewGONE);
        }
        // The released icon and label are written together under the block mask.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivReleased, ivReleasedAndroidDrawableIcDisarmedAndroidViewViewGetContextIvReleasedAndroidDrawableIcLockOutlineWhiteDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReleased, viewModelBlockViewTvReleasedResourcesGetStringBlockedtvReleasedResourcesGetStringReleasedAndroidStringWdAccessRulesBlockedtvReleasedResourcesGetStringReleasedAndroidStringWdAccessRulesReleased);
        }
        // Writes the start-date text chosen under mask 0x311.
        if ((dirtyFlags & 0x311L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, ViewModelAnyDateGetValueTvStartDateResourcesGetStringWdAccessRulesAnyDate);
        }
        // Writes the start-time text chosen under mask 0x344.
        if ((dirtyFlags & 0x344L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, timeString);
        }
        // Writes the end-time text chosen under mask 0x30c.
        if ((dirtyFlags & 0x30cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, ViewModelAnyHourGetValueTvEndTimeResourcesGetStringWdAccessRulesAnyHour);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.anyDate
        flag 1 (0x2L): viewModel.endDate
        flag 2 (0x4L): viewModel.anyHour
        flag 3 (0x8L): viewModel.endHour
        flag 4 (0x10L): viewModel.startDate
        flag 5 (0x20L): viewModel.block
        flag 6 (0x40L): viewModel.startHour
        flag 7 (0x80L): viewModel.holiday
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): safeUnbox(viewModel.anyDate.getValue()) ? any date text : viewModel.endDate.getValue() (false)
        flag 11 (0x800L): safeUnbox(viewModel.anyDate.getValue()) ? any date text : viewModel.endDate.getValue() (true)
        flag 12 (0x1000L): safeUnbox(viewModel.anyHour.getValue()) ? any hour text : viewModel.startHour.getValue() (false)
        flag 13 (0x2000L): safeUnbox(viewModel.anyHour.getValue()) ? any hour text : viewModel.startHour.getValue() (true)
        flag 14 (0x4000L): safeUnbox(viewModel.anyDate.getValue()) ? any date text : viewModel.startDate.getValue() (false)
        flag 15 (0x8000L): safeUnbox(viewModel.anyDate.getValue()) ? any date text : viewModel.startDate.getValue() (true)
        flag 16 (0x10000L): safeUnbox(viewModel.holiday.getValue()) ? View.VISIBLE : View.GONE (false)
        flag 17 (0x20000L): safeUnbox(viewModel.holiday.getValue()) ? View.VISIBLE : View.GONE (true)
        flag 18 (0x40000L): safeUnbox(viewModel.anyHour.getValue()) ? any hour text : viewModel.endHour.getValue() (false)
        flag 19 (0x80000L): safeUnbox(viewModel.anyHour.getValue()) ? any hour text : viewModel.endHour.getValue() (true)
        flag 20 (0x100000L): safeUnbox(viewModel.block.getValue()) ? ic_lock_outline_white : ic_disarmed (false)
        flag 21 (0x200000L): safeUnbox(viewModel.block.getValue()) ? ic_lock_outline_white : ic_disarmed (true)
        flag 22 (0x400000L): safeUnbox(viewModel.block.getValue()) ? blocked text : released text (false)
        flag 23 (0x800000L): safeUnbox(viewModel.block.getValue()) ? blocked text : released text (true)
    flag mapping end*/
}
