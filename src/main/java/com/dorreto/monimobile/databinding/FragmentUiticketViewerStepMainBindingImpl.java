/*
 * Binds a scrolling ticket-detail layout to a VMTicketViewer, whose five LiveData<String> values
 * (start, start time, end, end time, message) each feed one TextView. Setting the view model or a
 * change in any observed LiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock. It re-reads only the values whose bits are set,
 * re-registers their observers and writes the matching text views. Local field ids 0–4 link each
 * observed LiveData to its bit, so updateLiveDataRegistration and onFieldChange must use the same
 * numbering.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class FragmentUiticketViewerStepMainBindingImpl extends FragmentUiticketViewerStepMainBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an id but no binding expression to their slots (6–11) in the
     * bindings array; slots 0–5 hold the root and the five text views that receive values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_ticket_viewer, 6);
        sViewsWithIds.put(R.id.tvStartTitle, 7);
        sViewsWithIds.put(R.id.tvStartTimeTitle, 8);
        sViewsWithIds.put(R.id.tvEndTitle, 9);
        sViewsWithIds.put(R.id.tvEndTimeTitle, 10);
        sViewsWithIds.put(R.id.tvMessageTitle, 11);
    }
    /**
     * Root ScrollView taken from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentUiticketViewerStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 12-slot array, one per view referenced by the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUiticketViewerStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching the five slots (0–4) that
        // executeBindings registers and onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that mapBindings used to find the root and the five bound text views.
        this.mboundView0.setTag(null);
        this.tvEnd.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvMessage.setTag(null);
        this.tvStart.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views show model values as
        // soon as one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70), so this single bit forces every value to be re-read and every view
                // rewritten. Plain assignment also replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means a pass is still owed; there are no child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false so the caller can tell that the variable was not taken.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketViewer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every per-value mask, so replacing the model (including with null)
            // re-fetches all five LiveData and moves every observer to the new instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class the change needs a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEndTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEnd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelStartTime, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStart(androidx.lifecycle.LiveData<java.lang.String> ViewModelStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnd(androidx.lifecycle.LiveData<java.lang.String> ViewModelEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a change arriving mid-pass sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelStartTime = null;
        java.lang.String viewModelStartTimeGetValue = null;
        java.lang.String viewModelEndGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEndTime = null;
        java.lang.String viewModelMessageGetValue = null;
        com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketViewer viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStart = null;
        java.lang.String viewModelEndTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelStartGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEnd = null;

        // 0x7f covers bits 0–6, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is startTime (0x1) plus viewModel (0x20) plus the invalidate bit (0x40). If
            // only end changed, the flags are 0x10: 0x10 & 0x61 is 0, so this block is skipped and
            // only the 0x70 block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.getStartTime();
                    }
                    // Runs even when the LiveData is null, so slot 0 drops its observer on an old
                    // or missing model rather than keeping it.
                    updateLiveDataRegistration(0, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.getValue()
                        viewModelStartTimeGetValue = viewModelStartTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.start
                        viewModelStart = viewModel.getStart();
                    }
                    updateLiveDataRegistration(1, viewModelStart);


                    if (viewModelStart != null) {
                        // read viewModel.start.getValue()
                        viewModelStartGetValue = viewModelStart.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(2, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.getEndTime();
                    }
                    updateLiveDataRegistration(3, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.getValue()
                        viewModelEndTimeGetValue = viewModelEndTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.end
                        viewModelEnd = viewModel.getEnd();
                    }
                    updateLiveDataRegistration(4, viewModelEnd);


                    if (viewModelEnd != null) {
                        // read viewModel.end.getValue()
                        viewModelEndGetValue = viewModelEnd.getValue();
                    }
            }
        }
        // The write phase reuses the read masks, so a TextView is touched only when its own
        // source, the model or the invalidate bit is dirty; an unread value stays null but is
        // never written.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, viewModelEndGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelEndTimeGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, viewModelStartGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeGetValue);
        }
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones start with 0x40; the mapping below
     * gives the meaning of each bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.start
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel.endTime
        flag 4 (0x10L): viewModel.end
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
