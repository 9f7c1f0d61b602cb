/*
 * Implements the party viewer binding: it finds the layout's views, tracks eight LiveData values
 * of the bound VMPartyViewer, and copies their current values into text views. Every change is
 * first recorded as a bit in mDirtyFlags, and requestRebind then leads to executeBindings.
 * executeBindings takes and clears those bits, reads only the LiveData whose bits are set,
 * re-registers observers on them, and writes only the views that depend on them. Bit 0x100 marks a
 * new view model and 0x200 a full refresh, so either bit makes every value be read again.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class FragmentUipartyViewerStepMainBindingImpl extends FragmentUipartyViewerStepMainBinding {

    /**
     * No included sub-layouts carry bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, mapped to their index in the bindings array.
     * Indexes 9 to 15 come after the root and the bound views at 0 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_ticket_viewer, 9);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.tvStartTitle, 11);
        sViewsWithIds.put(R.id.tvStartTimeTitle, 12);
        sViewsWithIds.put(R.id.tvEndTitle, 13);
        sViewsWithIds.put(R.id.tvEndTimeTitle, 14);
        sViewsWithIds.put(R.id.tvMessageTitle, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the root tree and fills an array of 16 views: the bound ones found by tag
     * and the id-only ones found through sViewsWithIds.
     */
    public FragmentUipartyViewerStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUipartyViewerStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields match LiveData slots 0 to 7. Each array index must go to the
        // superclass parameter in the same position; for example, bindings[7] becomes tvCommonArea
        // and bindings[1] becomes tvTitleParty.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Index 0 is the ScrollView at the top of the layout. It has no public field and is kept
        // only so its tag can be cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that mapBindings used to find the bound views, so these views carry no
        // leftover marker.
        this.mboundView0.setTag(null);
        this.tvCommonArea.setTag(null);
        this.tvCommonAreaTitle.setTag(null);
        this.tvEnd.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvMessage.setTag(null);
        this.tvStart.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitleParty.setTag(null);
        // Stores this binding on the root view so it can later be found from the view.
        setRootTag(root);
        // Starts the first full bind. Until that runs, the views show only what the layout XML
        // gives them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 replaces any pending bits, which loses nothing, because every
                // mask checked in executeBindings contains 0x200.
                mDirtyFlags = 0x200L;
        }
        // Only schedules executeBindings; the views are not updated before this call returns.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the full-refresh bit set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 21 so the caller knows the variable is not part of
        // this layout. An object of the wrong type for id 21 fails with a ClassCastException at
        // the cast.
        boolean variableSet = true;
        // 21: viewModel variable id
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.party.VMPartyViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.party.VMPartyViewer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every field mask, so a new view model, null included, makes all
            // eight LiveData be read and registered again on the next pass.
            mDirtyFlags |= 0x100L;
        }
        // Sends property id 21 to listeners of this binding before the views refresh.
        notifyPropertyChanged(21);
        // The rebind is only queued, so setting the view model several times in a row still leads
        // to one executeBindings pass that uses the last value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gave to updateLiveDataRegistration:
        // 0 startTime, 1 message, 2 end, 3 version, 4 start, 5 descriptionCommonArea, 6 endTime, 7
        // title. For any other slot it returns false and nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVersion((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDescriptionCommonArea((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEndTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change in a LiveData arrives with fieldId 0. Setting only bit 0x1 means the next pass
     * rereads startTime and writes only tvStartTime. Returning true tells the base class to
     * request a rebind; any other fieldId is ignored.
     */
    private boolean onChangeViewModelStartTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads only to tvMessage being rewritten.
     */
    private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads only to tvEnd being rewritten.
     */
    private boolean onChangeViewModelEnd(androidx.lifecycle.LiveData<java.lang.String> ViewModelEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the version check, which sets the visibility of both common area views.
     */
    private boolean onChangeViewModelVersion(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads only to tvStart being rewritten.
     */
    private boolean onChangeViewModelStart(androidx.lifecycle.LiveData<java.lang.String> ViewModelStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads only to the text of tvCommonArea being rewritten; its visibility is not
     * affected.
     */
    private boolean onChangeViewModelDescriptionCommonArea(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescriptionCommonArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads only to tvEndTime being rewritten.
     */
    private boolean onChangeViewModelEndTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 leads only to tvTitleParty being rewritten.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartTimeValue = null;
        java.lang.String viewModelMessageValue = null;
        java.lang.String viewModelEndValue = null;
        java.lang.Integer viewModelVersionValue = null;
        int viewModelVersionValueInt = 0;
        boolean viewModelVersionValueIntGreater11 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStart = null;
        int viewModelVersionViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescriptionCommonArea = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVersion = null;
        java.lang.String viewModelEndTimeValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEndTime = null;
        java.lang.String viewModelTitleValue = null;
        java.lang.String viewModelDescriptionCommonAreaValue = null;
        java.lang.String viewModelStartValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStartTime = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEnd = null;
        // mViewModel is read once here, so every read in this pass uses the same view model even
        // if setViewModel is called during it.
        com.dorreto.monimobile.viewmodel.realty.party.VMPartyViewer viewModel = mViewModel;

        // 0x3ff covers bits 0 to 9: the eight LiveData, the view model and the full refresh.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // The mask 0x301 is startTime's own bit plus the view model bit and the
                // full-refresh bit. Each block below follows the same pattern with its own low
                // bit.
                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.startTime
                            viewModelStartTime = viewModel.getStartTime();
                        }
                        // Points slot 0 at the current LiveData; passing null drops the old
                        // observer. Without this, a replaced view model's LiveData would keep
                        // marking this binding dirty.
                        updateLiveDataRegistration(0, viewModelStartTime);


                        // A null LiveData or a LiveData with no value leaves the string null, and
                        // the view is then set to null text.
                        if (viewModelStartTime != null) {
                            // read viewModel.startTime.getValue()
                            viewModelStartTimeValue = viewModelStartTime.getValue();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateLiveDataRegistration(7, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleValue = viewModelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.message
                            viewModelMessage = viewModel.getMessage();
                        }
                        updateLiveDataRegistration(1, viewModelMessage);


                        if (viewModelMessage != null) {
                            // read viewModel.message.getValue()
                            viewModelMessageValue = viewModelMessage.getValue();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.end
                            viewModelEnd = viewModel.getEnd();
                        }
                        updateLiveDataRegistration(2, viewModelEnd);


                        if (viewModelEnd != null) {
                            // read viewModel.end.getValue()
                            viewModelEndValue = viewModelEnd.getValue();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.version
                            viewModelVersion = viewModel.getVersion();
                        }
                        // Registers slot 3 so later version changes come back through
                        // onChangeViewModelVersion with bit 0x8.
                        updateLiveDataRegistration(3, viewModelVersion);


                        // safeUnbox turns a null value into 0. So version 12 gives VISIBLE, while
                        // 11, 0 or no value at all gives GONE.
                        if (viewModelVersion != null) {
                            // read viewModel.version.getValue()
                            viewModelVersionValue = viewModelVersion.getValue();
                        }


                        // read safeUnbox(viewModel.version.getValue())
                        viewModelVersionValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVersionValue);


                        // read safeUnbox(viewModel.version.getValue()) > 11
                        viewModelVersionValueIntGreater11 = (viewModelVersionValueInt) > (11);
                    // Bits 0x800 and 0x400 record which visibility branch was chosen, in the local
                    // copy only; the view updates below test only bits 0 to 9.
                    if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelVersionValueIntGreater11) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read safeUnbox(viewModel.version.getValue()) > 11 ? View.VISIBLE : View.GONE
                        viewModelVersionViewVISIBLEViewGONE = ((viewModelVersionValueIntGreater11) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // With a null view model, start is null and slot 4 is unregistered, so tvStart is
                // cleared.
                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.start
                            viewModelStart = viewModel.getStart();
                        }
                        updateLiveDataRegistration(4, viewModelStart);


                        if (viewModelStart != null) {
                            // read viewModel.start.getValue()
                            viewModelStartValue = viewModelStart.getValue();
                        }
                }
                // Reads the common area text. Its visibility is decided separately, from version.
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.descriptionCommonArea
                            viewModelDescriptionCommonArea = viewModel.getDescriptionCommonArea();
                        }
                        updateLiveDataRegistration(5, viewModelDescriptionCommonArea);


                        if (viewModelDescriptionCommonArea != null) {
                            // read viewModel.descriptionCommonArea.getValue()
                            viewModelDescriptionCommonAreaValue = viewModelDescriptionCommonArea.getValue();
                        }
                }
                // As with the other fields, both the view model bit and the full-refresh bit force
                // this read.
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.endTime
                            viewModelEndTime = viewModel.getEndTime();
                        }
                        updateLiveDataRegistration(6, viewModelEndTime);


                        if (viewModelEndTime != null) {
                            // read viewModel.endTime.getValue()
                            viewModelEndTimeValue = viewModelEndTime.getValue();
                        }
                }
        }
        // Every view is written only after all reads are done, and under the same mask as its
        // source. For example, a change to message alone sets 0x2, so only tvMessage is written
        // below.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommonArea, viewModelDescriptionCommonAreaValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The common area text and its title are shown or hidden together from the one version
            // check.
            this.tvCommonArea.setVisibility(viewModelVersionViewVISIBLEViewGONE);
            this.tvCommonAreaTitle.setVisibility(viewModelVersionViewVISIBLEViewGONE);
        }
        // A value that has not changed is still passed to the adapter, which decides whether the
        // view needs a new text.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, viewModelEndValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelEndTimeValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelMessageValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, viewModelStartValue);
        }
        // tvStartTime follows bit 0 and the two view model bits, matching the read block above.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The title LiveData fills tvTitleParty; tvTitle, found only through its id, is never
            // written by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleParty, viewModelTitleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.end
        flag 3 (0x8L): viewModel.version
        flag 4 (0x10L): viewModel.start
        flag 5 (0x20L): viewModel.descriptionCommonArea
        flag 6 (0x40L): viewModel.endTime
        flag 7 (0x80L): viewModel.title
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): View.GONE
        flag 11 (0x800L): View.VISIBLE
    flag mapping end*/
}
