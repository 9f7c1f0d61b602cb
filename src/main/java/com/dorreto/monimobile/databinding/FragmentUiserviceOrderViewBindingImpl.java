/*
 * Maps the inflated view tree into the binding's fields and keeps several view visibilities and
 * one text in step with six LiveData values read from VMServiceOrderViewer. State lives in the bit
 * word mDirtyFlags: bits 0x1 to 0x20 mark which LiveData changed, 0x40 marks a new view model, and
 * 0x80 marks a full invalidation. setViewModel, invalidateAll and the change handlers only set
 * bits and request a rebind. executeBindings later takes the bits under the lock, rereads only the
 * LiveData whose own bit or a 0xc0 bit is set, re-registers observers for them, and writes the
 * affected views. The constructor ends with invalidateAll, so the first pass refreshes everything.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.BR;
import com.dorreto.monimobile.R;

/**
 * After construction, mDirtyFlags is read and written only inside synchronized(this) blocks, so
 * setting bits and taking them in executeBindings cannot interleave.
 */
public class FragmentUiserviceOrderViewBindingImpl extends FragmentUiserviceOrderViewBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id listed here to its index in the bindings array, starting at 10;
        // indexes 0 to 9 belong to the views whose tags the constructor clears, such as
        // svServiceOrder at 0, clNote at 5 and tvNote at 6, which mapBindings locates through
        // those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clServiceOrder, 10);
        sViewsWithIds.put(R.id.clSituation, 11);
        sViewsWithIds.put(R.id.tvSituation, 12);
        sViewsWithIds.put(R.id.ivScheduling, 13);
        sViewsWithIds.put(R.id.tvScheduling, 14);
        sViewsWithIds.put(R.id.ivCustomer, 15);
        sViewsWithIds.put(R.id.tvCustomer, 16);
        sViewsWithIds.put(R.id.tvProblems, 17);
        sViewsWithIds.put(R.id.clPicture, 18);
        sViewsWithIds.put(R.id.tvPicture, 19);
        sViewsWithIds.put(R.id.clExecution, 20);
        sViewsWithIds.put(R.id.tvExecutionTitle, 21);
        sViewsWithIds.put(R.id.clExecutionBody, 22);
        sViewsWithIds.put(R.id.tvSector, 23);
        sViewsWithIds.put(R.id.ivExpandSector, 24);
        sViewsWithIds.put(R.id.tvNoteTitle, 25);
        sViewsWithIds.put(R.id.clNoteBody, 26);
        sViewsWithIds.put(R.id.mlNote, 27);
        sViewsWithIds.put(R.id.clNoteText, 28);
        sViewsWithIds.put(R.id.clSignature, 29);
        sViewsWithIds.put(R.id.tvSignature, 30);
        sViewsWithIds.put(R.id.textButton, 31);
        sViewsWithIds.put(R.id.guideline, 32);
        sViewsWithIds.put(R.id.textBautton, 33);
    }

    /**
     * mapBindings walks root and fills an array of 34 entries, indexes 0 to 33, which matches the
     * largest index put into sViewsWithIds.
     */
    public FragmentUiserviceOrderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each array entry is cast to the view type that the base constructor expects, in the base
     * constructor's parameter order; 6 is the number of observer slots, matching localFieldId 0 to
     * 5 in onFieldChange.
     */
    private FragmentUiserviceOrderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            );
        // Resets the tags that mapBindings used to find the views at indexes 0 to 9.
        this.clNote.setTag(null);
        this.ivExpandNote.setTag(null);
        this.ivSignatureLocal.setTag(null);
        this.pbPicture.setTag(null);
        this.pbProblems.setTag(null);
        this.pbSignature.setTag(null);
        this.rvPicture.setTag(null);
        this.rvProblems.setTag(null);
        this.svServiceOrder.setTag(null);
        this.tvNote.setTag(null);
        // setRootTag links root back to this binding so that DataBindingUtil lookups on the view
        // find it; invalidateAll comes last, after every field is assigned, because it schedules
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns instead of ORing: 0x80 alone is enough, because every mask tested in executeBindings
     * includes 0x80, so all six values are reread; this also replaces the all-ones starting value
     * of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is recorded until executeBindings zeroes the word at the start
     * of its pass.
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
     * Only variable id 21 is accepted, the same id that setViewModel notifies; any other id
     * changes nothing and returns false. A value of the wrong type throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x40 is set, so a pass that sees 0x40 reads the new model;
     * 0x40 is in every section mask, so all six LiveData are reread and their observers move to
     * the new model's objects.
     */
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of id 21 first, then asks for a rebind; requestRebind schedules
        // executeBindings rather than running it inline.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 problems,
     * 1 executing, 2 hasNote, 3 executingProblems, 4 expandNote, 5 note. An unknown slot returns
     * false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProblems((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.base.CodeDescription>>) object, fieldId);
            case 1 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasNote((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelExecutingProblems((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelExpandNote((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelNote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all; setting 0x1 limits the next pass to the
     * problems section and the two RecyclerView visibilities, and returning true tells the base
     * class to request a rebind.
     */
    private boolean onChangeViewModelProblems(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.base.CodeDescription>> ViewModelProblems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 redoes only ivSignatureLocal's visibility.
     */
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 redoes only clNote's visibility.
     */
    private boolean onChangeViewModelHasNote(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 redoes the visibility of all three progress bars together.
     */
    private boolean onChangeViewModelExecutingProblems(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecutingProblems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 redoes only ivExpandNote's visibility.
     */
    private boolean onChangeViewModelExpandNote(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpandNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 redoes only tvNote's text.
     */
    private boolean onChangeViewModelNote(androidx.lifecycle.LiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one synchronized step, so a change that arrives
        // during this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer viewModel = mViewModel;
        // Locals start at false, null or 0; each one is assigned only inside its section, and its
        // matching write below tests the same mask, so a starting value is never written to a
        // view.
        int viewModelEmptyProblemsImageViewGoneViewVisible = 0;
        java.lang.String viewModelNoteToString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNote = null;
        int viewModelEmptyProblemsImageViewVISIBLEVisibilityNULL2Visibility = 0;
        int viewModelEmptyProblemsImageViewVisibility = 0;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.base.CodeDescription>> viewModelProblems = null;
        java.util.List<com.dorreto.monimobile.model.base.CodeDescription> viewModelProblemsGetValue = null;
        int viewModelEmptyProblemsImageViewInVISIBLEVisibilityNULL1Visibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecutingProblems = null;
        boolean viewModelProblemsCountGt0 = false;
        boolean viewModelExecutingProblems1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasNote = null;
        boolean viewModelExecuting1 = false;
        int viewModelEmptyProblemsImageViewGoneViewINVISIBLE = 0;
        boolean viewModelHasNote1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExpandNote = null;
        boolean viewModelExpandNote1 = false;

        // 0xff covers every bit that the setters and handlers can set; when none is set, no
        // section and no write below runs.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs when problems changed (0x1), the model was replaced (0x40) or everything was
            // invalidated (0x80); the other sections follow the same pattern with their own bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel != null ? viewModel.problems : null
                    viewModelProblems = ((viewModel) != (null)) ? viewModel.getProblems() : null;

                    // Re-registering slot 0 moves the observer to the current problems LiveData,
                    // or drops it when the model or the LiveData is null, so an old model's
                    // LiveData no longer triggers this binding.
                    updateLiveDataRegistration(0, viewModelProblems);


                    // read viewModel.problems.size() > 0
                    viewModelProblemsGetValue = (viewModelProblems != null) ? viewModelProblems.getValue() : null;
                    // A null model, LiveData or list counts as size 0; for example, a list of 3
                    // gives true and both RecyclerViews become VISIBLE, while an empty or null
                    // list makes both GONE.
                    viewModelProblemsCountGt0 = ((viewModelProblemsGetValue != null) ? viewModelProblemsGetValue.size() : 0) > 0;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelProblemsCountGt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.problems.size() > 0 ? View.VISIBLE : View.GONE
                    viewModelEmptyProblemsImageViewVISIBLEVisibilityNULL2Visibility = ((viewModelProblemsCountGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel != null ? viewModel.executing : null
                    viewModelExecuting = ((viewModel) != (null)) ? viewModel.getExecuting() : null;

                    // Re-registers slot 1 the same way, so only the current model's executing
                    // LiveData is observed.
                    updateLiveDataRegistration(1, viewModelExecuting);


                    // read ViewModelExecuting.getValue()
                    viewModelExecuting1 = androidx.databinding.ViewDataBinding.safeUnbox((viewModelExecuting != null) ? viewModelExecuting.getValue() : null);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelExecuting1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.executing ? View.INVISIBLE : View.VISIBLE
                    viewModelEmptyProblemsImageViewGoneViewINVISIBLE = ((viewModelExecuting1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel != null ? viewModel.hasNote : null
                    viewModelHasNote = ((viewModel) != (null)) ? viewModel.getHasNote() : null;

                    updateLiveDataRegistration(2, viewModelHasNote);


                    // read ViewModelHasNote.getValue()
                    viewModelHasNote1 = androidx.databinding.ViewDataBinding.safeUnbox((viewModelHasNote != null) ? viewModelHasNote.getValue() : null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelHasNote1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.hasNote ? View.VISIBLE : View.GONE
                    viewModelEmptyProblemsImageViewVisibility = ((viewModelHasNote1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel != null ? viewModel.executingProblems : null
                    viewModelExecutingProblems = ((viewModel) != (null)) ? viewModel.getExecutingProblems() : null;

                    updateLiveDataRegistration(3, viewModelExecutingProblems);


                    // read viewModel.executingProblems
                    viewModelExecutingProblems1 = androidx.databinding.ViewDataBinding.safeUnbox((viewModelExecutingProblems != null) ? viewModelExecutingProblems.getValue() : null);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelExecutingProblems1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.executingProblems ? View.VISIBLE : View.INVISIBLE
                    viewModelEmptyProblemsImageViewInVISIBLEVisibilityNULL1Visibility = ((viewModelExecutingProblems1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel != null ? viewModel.expandNote : null
                    viewModelExpandNote = ((viewModel) != (null)) ? viewModel.getExpandNote() : null;

                    updateLiveDataRegistration(4, viewModelExpandNote);


                    // read ViewModelExpandNote.getValue()
                    viewModelExpandNote1 = androidx.databinding.ViewDataBinding.safeUnbox((viewModelExpandNote != null) ? viewModelExpandNote.getValue() : null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelExpandNote1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.expandNote ? View.VISIBLE : View.INVISIBLE
                    viewModelEmptyProblemsImageViewGoneViewVisible = ((viewModelExpandNote1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel != null ? viewModel.note : null
                    viewModelNote = ((viewModel) != (null)) ? viewModel.getNote() : null;

                    updateLiveDataRegistration(5, viewModelNote);


                    // read ViewModelNote.getValue()
                    viewModelNoteToString = (viewModelNote != null) ? viewModelNote.getValue() : null;
            }
        }
        // Views are written only for sections whose mask matched, so a change to one LiveData
        // touches only its own views.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.clNote.setVisibility(viewModelEmptyProblemsImageViewVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.ivExpandNote.setVisibility(viewModelEmptyProblemsImageViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.ivSignatureLocal.setVisibility(viewModelEmptyProblemsImageViewGoneViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // pbPicture, pbProblems and pbSignature always receive the same value, because they
            // share the executingProblems result.
            this.pbPicture.setVisibility(viewModelEmptyProblemsImageViewInVISIBLEVisibilityNULL1Visibility);
            this.pbProblems.setVisibility(viewModelEmptyProblemsImageViewInVISIBLEVisibilityNULL1Visibility);
            this.pbSignature.setVisibility(viewModelEmptyProblemsImageViewInVISIBLEVisibilityNULL1Visibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // rvPicture follows the problems count just as rvProblems does.
            this.rvPicture.setVisibility(viewModelEmptyProblemsImageViewVISIBLEVisibilityNULL2Visibility);
            this.rvProblems.setVisibility(viewModelEmptyProblemsImageViewVISIBLEVisibilityNULL2Visibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // TextViewBindingAdapter.setText compares against the current text and skips the call
            // when the contents are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, viewModelNoteToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
