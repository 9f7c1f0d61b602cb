/*
 * Binds the messages screen's views to a VMMessages view model: six fields are observed, each
 * change sets a bit in mDirtyFlags, and executeBindings later reads those bits to decide which
 * values to recompute and which views to update. Boolean LiveData values become visibility
 * constants for the progress bar, the new-message hint, the selection toolbar, the filter chips,
 * the message list and the empty-state image and text. While selecting, the toolbar subtitle shows
 * the count of selected items. The included filter layout is a contained binding that receives the
 * same view model, lifecycle owner, invalidation and pending-binding checks, and its own bindings
 * run at the end of every pass.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.messages.VMMessages;

import java.util.List;

@SuppressWarnings({"unchecked","deprecation"})
public class FragmentUimessagesBindingImpl extends FragmentUimessagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in all; the included filter layout sits inside the root view (slot
        // 0) and is stored at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_uimessage_filter"},
            new int[] {8},
            new int[] {R.layout.fragment_uimessage_filter});
        // Views that carry an id but no binding expression, keyed by resource id to their slot in
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHintNewMessage, 6);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.banner, 7);
        sViewsWithIds.put(R.id.srMessages, 9);
        sViewsWithIds.put(R.id.fbNewMessage, 10);
    }

    // Starts with every bit set; the constructor's invalidateAll replaces this with the
    // full-refresh bit 0x80 before the first pass.
    private long mDirtyFlags = -1L;

    public FragmentUimessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUimessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, matching cases 0 to 5 of onFieldChange; the
        // slot indices must line up with sIncludes and sViewsWithIds, e.g. slot 8 is the filter
        // binding and slot 10 the floating button.
        super(bindingComponent, root, 6
            , (android.widget.ProgressBar) bindings[5]
            , (android.view.View) bindings[7]
            , (com.dorreto.monimobile.databinding.FragmentUimessageFilterBinding) bindings[8]
            , (android.view.View) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.asyncProcess.setTag(null);
        // Registers the filter binding as a child so its rebinding follows this binding.
        setContainedBinding(this.chipGroup);
        this.fragentUimessages.setTag(null);
        this.ivMessageNotFound.setTag(null);
        this.rvMessages.setTag(null);
        this.toolbar.setTag(null);
        this.tvMessageNotFound.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it no view would receive a value until some field
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit; every mask tested against field bits in
                // executeBindings includes it, so all values are recomputed and every bound view
                // is set.
                mDirtyFlags = 0x80L;
        }
        // The filter binding keeps its own flags, so it is invalidated separately.
        chipGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included filter binding also counts, so callers waiting for
        // bindings wait for both.
        if (chipGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is recognised and routed to setViewModel; any other id returns false
        // so the caller can tell the variable does not belong to this layout.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.messages.VMMessages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.messages.VMMessages ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every field mask, so replacing the model makes the next pass re-read and
            // re-register all its LiveData; notifyPropertyChanged then reports the same id 21.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The filter binding gets the same owner so its LiveData observers become active and
        // inactive together with this one's.
        this.chipGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to that slot's type and sets the matching dirty bit; an
        // unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageHintVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelecting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedList((androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>>) object, fieldId);
            case 3 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeChipGroup((com.dorreto.monimobile.databinding.FragmentUimessageFilterBinding) object, fieldId);
            case 5 :
                return onChangeViewModelWithOutMessages((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageHintVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMessageHintVisible, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id leaves the flags unchanged
        // and requests no rebind. The handlers below follow the same pattern with bits 0x2 to
        // 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelecting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSelecting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedList(androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> ViewModelSelectedList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChipGroup(com.dorreto.monimobile.databinding.FragmentUimessageFilterBinding ChipGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 is in no value mask of executeBindings, so a filter-binding change
                    // alone leads only to the final executeBindingsOn(chipGroup).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithOutMessages(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithOutMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets
        // new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model yields null LiveData and values; safeUnbox turns null into false, so
        // the hint, progress bar and toolbar end up GONE, the list and chips VISIBLE and the
        // empty-state views INVISIBLE.
        VMMessages viewModel = mViewModel;
        int viewModelMessageHintVisibleViewVISIBLEViewGONE = 0;
        boolean safeUnboxViewModelIsSelecting = false;
        int viewModelExecutingViewVISIBLEViewGONE = 0;
        int viewModelIsSelectingViewVISIBLEViewGONE = 0;
        int viewModelWithOutMessagesViewINVISIBLEViewVISIBLE = 0;
        int viewModelWithOutMessagesViewVISIBLEViewINVISIBLE = 0;
        String selectionSubtitle = null;

        // 0xef covers every field bit plus full refresh except 0x10, so a filter-binding change
        // alone skips all value reads.
        if ((dirtyFlags & 0xefL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                MutableLiveData<Boolean> viewModelMessageHintVisible = null;
                if (viewModel != null) {
                    // read viewModel.messageHintVisible
                    viewModelMessageHintVisible = viewModel.getMessageHintVisible();
                }
                // Re-registers slot 0 against the LiveData just read, moving the observer to a new
                // instance when the model changed; null drops the observer.
                updateLiveDataRegistration(0, viewModelMessageHintVisible);

                Boolean viewModelMessageHintVisibleValue = null;
                if (viewModelMessageHintVisible != null) {
                    // read viewModel.messageHintVisible.getValue()
                    viewModelMessageHintVisibleValue = viewModelMessageHintVisible.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.messageHintVisible.getValue())
                boolean safeUnboxViewModelMessageHintVisible = ViewDataBinding.safeUnbox(viewModelMessageHintVisibleValue);
                // 0x40000 and 0x80000 only record which branch was taken on the local copy;
                // nothing tests them afterwards.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(safeUnboxViewModelMessageHintVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.messageHintVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelMessageHintVisibleViewVISIBLEViewGONE = ((safeUnboxViewModelMessageHintVisible) ? (View.VISIBLE) : (View.GONE));
            }

            // Runs when isSelecting or selectedList changed, because the subtitle depends on both;
            // e.g. a selectedList change alone re-reads isSelecting here to decide whether the
            // count is needed.
            if ((dirtyFlags & 0xc6L) != 0) {
                LiveData<Boolean> viewModelIsSelecting = null;
                if (viewModel != null) {
                    // read viewModel.isSelecting
                    viewModelIsSelecting = viewModel.isSelecting();
                }
                updateLiveDataRegistration(1, viewModelIsSelecting);

                Boolean viewModelIsSelectingValue = null;
                if (viewModelIsSelecting != null) {
                    // read viewModel.isSelecting.getValue()
                    viewModelIsSelectingValue = viewModelIsSelecting.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelecting.getValue())
                safeUnboxViewModelIsSelecting = ViewDataBinding.safeUnbox(viewModelIsSelectingValue);
                if((dirtyFlags & 0xc2L) != 0) {
                        dirtyFlags |= safeUnboxViewModelIsSelecting ? 0x200L : 0x100L;
                }
                // 0x800 marks active selection and is the only branch bit read later, where it
                // gates the selectedList read; when not selecting 0x400 is set instead and the
                // slot 2 registration is left as it was.
                if((dirtyFlags & 0xc6L) != 0) {
                        dirtyFlags |= safeUnboxViewModelIsSelecting ? 0x800L : 0x400L;
                }

                // Toolbar visibility is recomputed only for isSelecting, model or refresh changes,
                // not for a selectedList change.
                if ((dirtyFlags & 0xc2L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelecting.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsSelectingViewVISIBLEViewGONE = ((safeUnboxViewModelIsSelecting) ? (View.VISIBLE) : (View.GONE));
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<Boolean> viewModelExecuting = null;
                if (viewModel != null) {
                    // read viewModel.executing
                    viewModelExecuting = viewModel.getExecuting();
                }
                updateLiveDataRegistration(3, viewModelExecuting);

                Boolean viewModelExecutingValue = null;
                if (viewModelExecuting != null) {
                    // read viewModel.executing.getValue()
                    viewModelExecutingValue = viewModelExecuting.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.getValue())
                boolean safeUnboxViewModelExecuting = ViewDataBinding.safeUnbox(viewModelExecutingValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(safeUnboxViewModelExecuting) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.getValue()) ? View.VISIBLE : View.GONE
                viewModelExecutingViewVISIBLEViewGONE = ((safeUnboxViewModelExecuting) ? (View.VISIBLE) : (View.GONE));
            }

            // One flag drives two opposite visibilities: true (no messages) makes the chips and
            // list INVISIBLE and the not-found image and text VISIBLE, false swaps them; INVISIBLE
            // rather than GONE keeps their space in the layout.
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<Boolean> viewModelWithOutMessages = null;
                if (viewModel != null) {
                    // read viewModel.withOutMessages
                    viewModelWithOutMessages = viewModel.getWithOutMessages();
                }
                updateLiveDataRegistration(5, viewModelWithOutMessages);

                Boolean viewModelWithOutMessagesValue = null;
                if (viewModelWithOutMessages != null) {
                    // read viewModel.withOutMessages.getValue()
                    viewModelWithOutMessagesValue = viewModelWithOutMessages.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.withOutMessages.getValue())
                boolean safeUnboxViewModelWithOutMessages = ViewDataBinding.safeUnbox(viewModelWithOutMessagesValue);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(safeUnboxViewModelWithOutMessages) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.withOutMessages.getValue()) ? View.INVISIBLE : View.VISIBLE
                viewModelWithOutMessagesViewINVISIBLEViewVISIBLE = ((safeUnboxViewModelWithOutMessages) ? (View.INVISIBLE) : (View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.withOutMessages.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelWithOutMessagesViewVISIBLEViewINVISIBLE = ((safeUnboxViewModelWithOutMessages) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }

        // the selection count is only needed while selecting
        if ((dirtyFlags & 0x800L) != 0) {
            LiveData<List<Integer>> viewModelSelectedList = null;
            if (viewModel != null) {
                // read viewModel.selectedList
                viewModelSelectedList = viewModel.getSelectedList();
            }
            // Slot 2 is registered only here, so changes to the selected list are observed once
            // selection has been active in some pass.
            updateLiveDataRegistration(2, viewModelSelectedList);

            // A null list counts as 0; e.g. three selected ids give size 3, which is formatted
            // into the ph_message_selection string taken from the toolbar's resources.
            List<Integer> viewModelSelectedListValue = null;
            if (viewModelSelectedList != null) {
                // read viewModel.selectedList.getValue()
                viewModelSelectedListValue = viewModelSelectedList.getValue();
            }

            // read viewModel.selectedList.getValue().size()
            int viewModelSelectedListValueSize = ((viewModelSelectedListValue) != null) ? (viewModelSelectedListValue.size()) : (0);

            // read String.format(toolbar.getResources().getString(R.string.ph_message_selection), viewModel.selectedList.getValue().size())
            selectionSubtitle = String.format(toolbar.getResources().getString(R.string.ph_message_selection), Integer.valueOf(viewModelSelectedListValueSize));
        }

        String viewModelIsSelectingSelectionSubtitle = null;
        // When not selecting the subtitle is the empty string even if selectedList has items; when
        // selecting, 0x800 was set above, so selectionSubtitle holds the formatted count.
        if ((dirtyFlags & 0xc6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelecting.getValue()) ? selection subtitle : ""
                viewModelIsSelectingSelectionSubtitle = ((safeUnboxViewModelIsSelecting) ? (selectionSubtitle) : (""));
        }

        // Views are written only under the same masks that computed their values, so an untouched
        // view keeps its last setting.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.asyncProcess.setVisibility(viewModelExecutingViewVISIBLEViewGONE);
        }
        // The filter binding receives the view model whenever it is replaced or on full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.chipGroup.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.chipGroup.getRoot().setVisibility(viewModelWithOutMessagesViewINVISIBLEViewVISIBLE);
            this.ivMessageNotFound.setVisibility(viewModelWithOutMessagesViewVISIBLEViewINVISIBLE);
            this.rvMessages.setVisibility(viewModelWithOutMessagesViewINVISIBLEViewVISIBLE);
            this.tvMessageNotFound.setVisibility(viewModelWithOutMessagesViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.clHintNewMessage.setVisibility(viewModelMessageHintVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.toolbar.setVisibility(viewModelIsSelectingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            this.toolbar.setSubtitle(viewModelIsSelectingSelectionSubtitle);
        }
        // Runs the filter binding's own pending bindings after this layout's views are set.
        executeBindingsOn(chipGroup);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.messageHintVisible
        flag 1 (0x2L): viewModel.isSelecting
        flag 2 (0x4L): viewModel.selectedList
        flag 3 (0x8L): viewModel.executing
        flag 4 (0x10L): chipGroup
        flag 5 (0x20L): viewModel.withOutMessages
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
