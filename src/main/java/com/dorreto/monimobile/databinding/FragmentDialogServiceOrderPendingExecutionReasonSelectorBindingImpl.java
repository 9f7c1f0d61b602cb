/*
 * Drives the visibility of a dialog's error views, progress bar and reasons list from four
 * LiveData values of a VMServiceOrderViewer. The constructor takes the views located by
 * mapBindings, clears their tags and marks everything dirty. setViewModel and the LiveData
 * callbacks routed through onFieldChange each OR one bit into mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the LiveData the
 * bits call for, re-registers observers on them and applies the results. mDirtyFlags is the only
 * mutable state these paths share, always accessed inside synchronized(this).
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.command.base.BackendCommand;
import com.dorreto.monimobile.model.base.CodeDescription;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer;

import java.util.List;

public class FragmentDialogServiceOrderPendingExecutionReasonSelectorBindingImpl
        extends FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding {

    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to fixed slots 7 to 10 of the bindings
     * array, after slots 0 to 6 taken by tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 executingEdit changed, 2 reasons error changed, 4 reasons list changed, 8
     * executingReasons changed, 16 view model replaced, 32 full invalidation; 63 covers all six.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBoxOverlay, 7);
        sViewsWithIds.put(R.id.clPendingReasonContent, 8);
        sViewsWithIds.put(R.id.cardView2, 9);
        sViewsWithIds.put(R.id.ivSwipe, 10);
    }

    /**
     * The progress bar from slot 6 is kept here because it is not among the views handed to the
     * base constructor.
     */
    private final ProgressBar mboundView6;

    public FragmentDialogServiceOrderPendingExecutionReasonSelectorBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // 11 is the total slot count: 0 to 6 for tagged views plus 7 to 10 from sViewsWithIds.
        this(
                bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
        );
    }

    private FragmentDialogServiceOrderPendingExecutionReasonSelectorBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // 4 is the number of LiveData observer slots, matching cases 0 to 3 in onFieldChange; each
        // array index must line up with the base constructor's parameter order.
        super(
                bindingComponent, root, 4, (CardView) bindings[9],
                (ConstraintLayout) bindings[8], (ImageView) bindings[7],
                (ImageView) bindings[3], (ImageView) bindings[5],
                (ImageView) bindings[10], (MotionLayout) bindings[0],
                (RecyclerView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[1]
        );

        // Clears the layout tags that mapBindings used to find these views.
        ivErrorIcon.setTag(null);
        ivRetry.setTag(null);
        mboundView6 = (ProgressBar) bindings[6];
        mboundView6.setTag(null);
        mlPendingReason.setTag(null);
        rvReasons.setTag(null);
        tvErrorText.setTag(null);
        tvWhatReasons.setTag(null);

        setRootTag(root);

        // Forces a first full pass; without it nothing would be set until some LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 32 alone reaches every update group because masks 50,
            // 57 and 62 all include it.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 21 is recognised; any other id returns false and leaves the binding unchanged,
        // and a non-VMServiceOrderViewer value for 21 fails the cast.
        if (21 == variableId) {
            setViewModel((VMServiceOrderViewer) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VMServiceOrderViewer viewModel) {
        // Bit 16 is part of every group mask, so a new view model refreshes all three visibility
        // groups.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        // Notifies listeners of the same id 21 before scheduling the rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot the LiveData was registered under in executeBindings; an
        // unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelExecutingEdit((LiveData<Boolean>) object, fieldId);

            case 1:
                return onChangeViewModelPendingExecutionReasonsError(
                        (LiveData<BackendCommand.Result.Completed.Fail>) object, fieldId
                );

            case 2:
                return onChangeViewModelPendingExecutionReasons(
                        (LiveData<List<CodeDescription>>) object, fieldId
                );

            case 3:
                return onChangeViewModelExecutingReasons((LiveData<Boolean>) object, fieldId);
        }

        return false;
    }

    private boolean onChangeViewModelExecutingEdit(
            LiveData<Boolean> viewModelExecutingEdit, int fieldId
    ) {
        // Only fieldId 0 is acted on; returning true makes the base class schedule a rebind, false
        // ignores the change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPendingExecutionReasonsError(
            LiveData<BackendCommand.Result.Completed.Fail> viewModelPendingExecutionReasonsError,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPendingExecutionReasons(
            LiveData<List<CodeDescription>> viewModelPendingExecutionReasons, int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExecutingReasons(
            LiveData<Boolean> viewModelExecutingReasons, int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LiveData<Boolean> viewModelExecutingEdit = null;
        boolean viewModelReasonsEmpty = false;
        boolean viewModelPendingExecutionReasonsErrorNotNull = false;
        boolean viewModelExecuting = false;
        boolean viewModelExecutingEditOrExecuting = false;
        @Nullable
        List<CodeDescription> viewModelPendingExecutionReasonsGetValue;
        boolean viewModelPendingExecutionReasonsGetValueGetSizeInt0 = false;
        @Nullable
        LiveData<Boolean> viewModelExecutingReasons;
        int viewModelPendingExecutionReasonsErrorVisibility = 0, progressBarVisibility = 0, reasonsVisibility = 0;
        @Nullable
        BackendCommand.Result.Completed.Fail viewModelPendingExecutionReasonsErrorGetValue;
        BackendCommand.Result.Completed.Fail viewModelPendingExecutionReasonsErrorValue = null;
        @Nullable
        LiveData<List<CodeDescription>> viewModelPendingExecutionReasons;
        @Nullable
        LiveData<BackendCommand.Result.Completed.Fail> viewModelPendingExecutionReasonsError;
        @Nullable
        VMServiceOrderViewer viewModel = mViewModel;

        // Bits above 32 set below live only in this local copy and steer which LiveData gets read.
        if ((dirtyFlags & 63L) != 0L) {
            // 50 is 32, 16 and 2: the error views depend only on the view model and its error
            // LiveData.
            if ((dirtyFlags & 50L) != 0L) {
                if (viewModel != null) {
                    viewModelPendingExecutionReasonsError = viewModel.getPendingExecutionReasonsError();
                } else {
                    viewModelPendingExecutionReasonsError = null;
                }
                // Re-registering slot 1 keeps the observer on the current LiveData; a null value
                // drops the old observer when the view model goes away.
                updateLiveDataRegistration(1, viewModelPendingExecutionReasonsError);
                if (viewModelPendingExecutionReasonsError != null) {
                    viewModelPendingExecutionReasonsErrorValue = viewModelPendingExecutionReasonsError
                            .getValue();
                } else {
                    viewModelPendingExecutionReasonsErrorValue = null;
                }

                viewModelPendingExecutionReasonsErrorNotNull = (viewModelPendingExecutionReasonsErrorValue != null);
                if ((dirtyFlags & 50L) != 0L) {
                    if (viewModelPendingExecutionReasonsErrorNotNull) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
                // INVISIBLE rather than GONE, so the error views keep their space when hidden.
                viewModelPendingExecutionReasonsErrorVisibility = (viewModelPendingExecutionReasonsErrorNotNull) ? View.VISIBLE : View.INVISIBLE;
            }

            // executingReasons is read on any dirty bit because both the progress bar and the
            // reasons list depend on it.
            if (viewModel != null) {
                viewModelExecutingReasons = viewModel.getExecutingReasons();
            } else {
                viewModelExecutingReasons = null;
            }
            updateLiveDataRegistration(3, viewModelExecutingReasons);
            // safeUnbox turns a null value into false, so a missing view model or unset LiveData
            // counts as not executing.
            viewModelExecuting = ViewDataBinding.safeUnbox(
                    viewModelExecutingReasons != null ? viewModelExecutingReasons.getValue() : null
            );

            if ((dirtyFlags & 62L) != 0L) {
                if (viewModelExecuting) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            // 57 is 32, 16, 8 and 1; bit 65536 records that executingEdit must be read because
            // executing alone does not decide the progress bar.
            if ((dirtyFlags & 57L) != 0L) {
                if (viewModelExecuting) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }
        }

        // While executing is true this block is skipped, so executingEdit is neither read nor
        // re-registered in that pass.
        if ((dirtyFlags & 65536L) != 0L) {
            if (viewModel != null) {
                viewModelExecutingEdit = viewModel.getExecutingEdit();
            }
            updateLiveDataRegistration(0, viewModelExecutingEdit);

            viewModelExecutingEditOrExecuting = ViewDataBinding.safeUnbox(
                    viewModelExecutingEdit != null ? viewModelExecutingEdit.getValue() : null
            );
        }

        // The reasons list is read only when not executing and the list group is dirty.
        if ((dirtyFlags & 1024L) != 0L) {
            if (viewModel != null) {
                viewModelPendingExecutionReasons = viewModel.getPendingExecutionReasons();
            } else {
                viewModelPendingExecutionReasons = null;
            }
            updateLiveDataRegistration(2, viewModelPendingExecutionReasons);
            viewModelPendingExecutionReasonsGetValue = viewModelPendingExecutionReasons != null
                    ? viewModelPendingExecutionReasons.getValue() : null;

            // A null list counts as size 0, so it is treated as empty.
            viewModelPendingExecutionReasonsGetValueGetSizeInt0 = (viewModelPendingExecutionReasonsGetValue != null ?
                    viewModelPendingExecutionReasonsGetValue.size() : 0) == 0;
        }

        if ((dirtyFlags & 62L) != 0L) {
            // Executing forces the empty flag, so the list is hidden while loading without reading
            // it.
            if (viewModelExecuting) {
                viewModelPendingExecutionReasonsGetValueGetSizeInt0 = true;
            }

            if ((dirtyFlags & 62L) != 0L) {
                if (viewModelPendingExecutionReasonsGetValueGetSizeInt0) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }

            viewModelReasonsEmpty = viewModelPendingExecutionReasonsGetValueGetSizeInt0;
        }

        if ((dirtyFlags & 57L) != 0L) {
            if (viewModelExecuting) {
                // Progress shows when executing or executingEdit is true; for example executing
                // false and executingEdit true gives VISIBLE, both false gives INVISIBLE.
                viewModelExecutingEditOrExecuting = true;
            }

            if ((dirtyFlags & 57L) != 0L) {
                if (viewModelExecutingEditOrExecuting) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            progressBarVisibility = (viewModelExecutingEditOrExecuting) ? View.VISIBLE : View.INVISIBLE;
        }

        // Bit 4096 means the list is non-empty, so only then does the error decide whether the
        // list shows.
        if ((dirtyFlags & 4096L) != 0L) {
            if (viewModel != null) {
                viewModelPendingExecutionReasonsError = viewModel.getPendingExecutionReasonsError();
            } else {
                viewModelPendingExecutionReasonsError = null;
            }
            updateLiveDataRegistration(1, viewModelPendingExecutionReasonsError);
            viewModelPendingExecutionReasonsErrorGetValue = viewModelPendingExecutionReasonsError
                    != null
                    ? viewModelPendingExecutionReasonsError.getValue()
                    : null;
            viewModelPendingExecutionReasonsErrorNotNull = (viewModelPendingExecutionReasonsErrorGetValue != null);

            if ((dirtyFlags & 50L) != 0L) {
                if (viewModelPendingExecutionReasonsErrorNotNull) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        }

        // The reasons list is hidden while loading, when empty or when loading failed
        if ((dirtyFlags & 62L) != 0L) {
            if (viewModelReasonsEmpty) {
                // The variable is reused to mean hide the list: an empty list hides it even with
                // no error.
                viewModelPendingExecutionReasonsErrorNotNull = true;
            }

            if ((dirtyFlags & 62L) != 0L) {
                if (viewModelPendingExecutionReasonsErrorNotNull) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }

            // Example: not executing, three reasons, error value null gives VISIBLE; the same with
            // a non-null error gives INVISIBLE.
            reasonsVisibility = (viewModelPendingExecutionReasonsErrorNotNull) ? View.INVISIBLE : View.VISIBLE;
        }

        // Views are touched only when their group mask is hit; a change to executingEdit alone
        // (bits 1) reaches only the progress bar.
        if ((dirtyFlags & 50L) != 0L) {
            ivErrorIcon.setVisibility(viewModelPendingExecutionReasonsErrorVisibility);
            ivRetry.setVisibility(viewModelPendingExecutionReasonsErrorVisibility);
            tvErrorText.setVisibility(viewModelPendingExecutionReasonsErrorVisibility);
        }

        if ((dirtyFlags & 57L) != 0L) {
            mboundView6.setVisibility(progressBarVisibility);
        }

        if ((dirtyFlags & 62L) != 0L) {
            // The heading shares the list's visibility, so it hides whenever the list does.
            rvReasons.setVisibility(reasonsVisibility);
            tvWhatReasons.setVisibility(reasonsVisibility);
        }
    }
}
