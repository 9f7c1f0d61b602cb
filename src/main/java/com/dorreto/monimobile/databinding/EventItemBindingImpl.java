/*
 * Binds one event row: it reads LiveData flags from an EventHolder and turns them into a border
 * drawable, a feedback colour, a progress-bar visibility and a feedback text. setEvent, or a
 * change in one of the observed LiveData, sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits and recomputes only the views whose mask
 * overlaps them. Each LiveData is registered again whenever its block runs, under local ids 0 to
 * 3, and onFieldChange maps those ids back to dirty bits 0x1 to 0x8. The view-model variable is
 * stored but no binding reads it.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class EventItemBindingImpl extends EventItemBinding  {

    /**
     * This layout includes no other layout, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts each view found by id into a fixed slot from 5 to 9 of the bindings array; the
        // tagged views without ids fill slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 5);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivIcon, 6);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvDescription, 7);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.mlFeedback, 8);
        sViewsWithIds.put(R.id.clFeedback, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public EventItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the highest index used is 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, the four LiveData tracked as ids 0 to 3 in
        // onFieldChange. Slots 0 to 4 come from binding tags and slots 5 to 9 from sViewsWithIds.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to place these views, so the views carry
        // no leftover markers.
        this.cvMain.setTag(null);
        this.ivFeedback.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pbLoading.setTag(null);
        this.tvFeedback.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Forces the first pass to compute every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit; every view mask in executeBindings (0x51,
                // 0x52, 0x58, 0x5c) contains it, so this one bit redraws all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // ignored. For example, id 6 goes to setEvent and id 21 goes to setViewModel.
        boolean variableSet = true;
        if (6 == variableId) {
            setEvent((com.dorreto.monimobile.holder.EventHolder) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.events.VMEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.dorreto.monimobile.holder.EventHolder Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x10 is in every view mask, so a new event recomputes all four views and
            // registers its LiveData in place of the old ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.events.VMEvents ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEventIsBorderGreen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEventExecuting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEventIsStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeEventIsBorderRed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventIsBorderGreen(androidx.lifecycle.LiveData<java.lang.Boolean> EventIsBorderGreen, int fieldId) {
        // fieldId 0 means the whole value changed; any other id is ignored and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventExecuting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EventExecuting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventIsStatus(androidx.lifecycle.LiveData<java.lang.Boolean> EventIsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventIsBorderRed(androidx.lifecycle.LiveData<java.lang.Boolean> EventIsBorderRed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes them in one locked step, so a change that arrives mid-pass
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> eventIsBorderGreen = null;
        boolean eventIsBorderRedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> eventExecuting = null;
        java.lang.String feedbackText = null;
        android.graphics.drawable.Drawable eventIsBorderRedDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> eventIsBorderRed = null;
        boolean eventIsBorderGreenGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> eventIsStatus = null;
        // Reads the field once, so the whole pass uses one event even if setEvent runs meanwhile.
        com.dorreto.monimobile.holder.EventHolder event = mEvent;
        int eventIsBorderGreenColor = 0;
        int eventExecutingViewVISIBLEViewINVISIBLE = 0;
        boolean eventIsStatusGetValue = false;
        java.lang.String eventIsStatusTvFeedbackResourcesGetStringPhEventsResponseFail = null;

        // 0x5f joins the four LiveData bits, the event bit and the full-invalidation bit; if none
        // of them is set, no LiveData is read at all.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 means the green LiveData changed, the event was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (event != null) {
                        // read event.isBorderGreen()
                        eventIsBorderGreen = event.isBorderGreen();
                    }
                // With a null event this registers null, which drops the observer left on the
                // previous event's LiveData under id 0.
                updateLiveDataRegistration(0, eventIsBorderGreen);
                // safeUnbox turns a null value into false, so a missing event or an unset LiveData
                // shows red.
                eventIsBorderGreenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(eventIsBorderGreen != null ? eventIsBorderGreen.getValue() : null);
                if((dirtyFlags & 0x51L) != 0) {
                        if(eventIsBorderGreenGetValue) {
                                // The branch bits 0x400 and 0x200 go only into the local copy and
                                // are not tested again in this pass.
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
                if((dirtyFlags & 0x51L) != 0) {
                        // read eventIsBorderGreen.getValue() ? @color/green : @color/red
                        eventIsBorderGreenColor = eventIsBorderGreenGetValue ? getColorFromResource(ivFeedback, R.color.green) : getColorFromResource(ivFeedback, R.color.red);
                }
            }
            // 0x52 means executing changed, the event was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x52L) != 0) {
                    if (event != null) {
                        // read event.executing
                        eventExecuting = event.getExecuting();
                    }
                updateLiveDataRegistration(1, eventExecuting);
                // Example: true gives VISIBLE; false or null gives INVISIBLE, which still keeps
                // the bar's space in the layout.
                eventExecutingViewVISIBLEViewINVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(eventExecuting != null ? eventExecuting.getValue() : null)?android.view.View.VISIBLE:android.view.View.INVISIBLE;
                if((dirtyFlags & 0x52L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(eventExecuting != null ? eventExecuting.getValue() : null)) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
            }
            // 0x5c adds the isStatus bit 0x4 to the red mask, because the feedback text is
            // recomputed in the same blocks.
            if ((dirtyFlags & 0x5cL) != 0) {
                    if (event != null) {
                        // read event.isBorderRed()
                        eventIsBorderRed = event.isBorderRed();
                    }
                // Uses id 3; id 2 belongs to isStatus, which is registered only in the branch
                // further down.
                updateLiveDataRegistration(3, eventIsBorderRed);
                eventIsBorderRedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(eventIsBorderRed != null ? eventIsBorderRed.getValue() : null);
                if((dirtyFlags & 0x5cL) != 0) {
                        if(eventIsBorderRedGetValue) {
                                // 0x100 marks the red branch; it is tested below to decide whether
                                // isStatus is read and the fail string loaded.
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
                // The drawable uses only 0x58, so a change in isStatus alone leaves the border as
                // it is.
                if((dirtyFlags & 0x58L) != 0) {
                        if(eventIsBorderRedGetValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
                // read eventIsBorderRed.getValue() ? @drawable/rounded_rectangle_border_red : @drawable/rounded_rectangle_border_green
                if((dirtyFlags & 0x58L) != 0){
                        // Example: true gives rounded_rectangle_border_red on mboundView1; false
                        // or null gives the green border.
                        if (eventIsBorderRedGetValue) {
                                eventIsBorderRedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.rounded_rectangle_border_red);
                            }
                            else {
                                eventIsBorderRedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.rounded_rectangle_border_green);
                            }
                        }
                }
        }
        // Runs only when this pass took the red branch, so isStatus is read and registered only
        // while the border is red.
        if ((dirtyFlags & 0x100L) != 0) {
                        if (event != null) {
                            // read event.isStatus()
                            eventIsStatus = event.isStatus();
                        }
            updateLiveDataRegistration(2, eventIsStatus);
            // The status value only sets the branch bits 0x1000 or 0x800 on the local copy; the
            // string loaded below does not use it.
            eventIsStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(eventIsStatus != null ? eventIsStatus.getValue() : null);
                if((dirtyFlags & 0x100L) != 0) {
                        if(eventIsStatusGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                // read @string/ph_events_response_fail
                eventIsStatusTvFeedbackResourcesGetStringPhEventsResponseFail = tvFeedback.getResources().getString(R.string.ph_events_response_fail);
        }
        // Example: red true uses the fail string loaded above; false or null loads
        // ph_events_response_success here.
        if ((dirtyFlags & 0x5cL) != 0) {
                    // read eventIsBorderRed.getValue() ? @string/ph_events_response_fail : @string/ph_events_response_success
                    feedbackText = ((eventIsBorderRedGetValue) ? (eventIsStatusTvFeedbackResourcesGetStringPhEventsResponseFail) : (tvFeedback.getResources().getString(R.string.ph_events_response_success)));
        }

        // The colour int becomes a ColorDrawable set as ivFeedback's background.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivFeedback, androidx.databinding.adapters.Converters.convertColorToDrawable(eventIsBorderGreenColor));
        }
        // 0x58 covers only isBorderRed, event and full invalidation, so a change in green or
        // executing leaves the container border alone.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, eventIsBorderRedDrawable);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.pbLoading.setVisibility(eventExecutingViewVISIBLEViewINVISIBLE);
        }
        // The text is set only when a text-related bit changed, so other passes leave the current
        // text untouched.
        if ((dirtyFlags & 0x5cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedback, feedbackText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event.isBorderGreen()
        flag 1 (0x2L): event.executing
        flag 2 (0x4L): event.isStatus()
        flag 3 (0x8L): event.isBorderRed()
        flag 4 (0x10L): event
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): event.isBorderRed() false, feedback text
        flag 8 (0x100L): event.isBorderRed() true, feedback text
        flag 9 (0x200L): event.isBorderGreen() ? @color/green : @color/red
        flag 10 (0x400L): event.isBorderGreen() ? @color/green : @color/red
        flag 11 (0x800L): event.isStatus() false
        flag 12 (0x1000L): event.isStatus() true
        flag 13 (0x2000L): event.executing ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): event.executing ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): event.isBorderRed() ? @drawable/rounded_rectangle_border_red : @drawable/rounded_rectangle_border_green
        flag 16 (0x10000L): event.isBorderRed() ? @drawable/rounded_rectangle_border_red : @drawable/rounded_rectangle_border_green
    flag mapping end*/
}
