/*
 * Binds the survey conclusion layout to a VMSurveysViewer. setViewModel stores the model and
 * raises bit 0x80 in mDirtyFlags, and onFieldChange raises one bit for each observed LiveData.
 * executeBindings later takes and clears those flags under the lock and refreshes only the views
 * whose masks intersect them. Each LiveData it reads is registered in a numbered slot, so later
 * changes come back through onFieldChange with that slot number. Text typed into tieText flows the
 * other way into the model's report, and the included top bar is invalidated, checked, given the
 * lifecycle owner and executed together with this binding.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUisurveyConclusionBindingImpl extends FragmentUisurveyConclusionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The included top_bar layout sits inside the view at index 0, and its binding goes to
        // index 8 of the 13-slot array.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {8},
            new int[] {R.layout.top_bar});
        // Views without expressions are found by id. Each id maps to its slot in the bindings
        // array; for example, rvSuggestions lands at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.banner, 7);
        sViewsWithIds.put(R.id.tbSurveyConclusionPhotos, 9);
        sViewsWithIds.put(R.id.tvSurveyConclusionCurrentReport, 10);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.rvSuggestions, 11);
        sViewsWithIds.put(R.id.btSurveyConclusionConclude, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and the inner container are kept only so their tags can be cleared. No expression
     * writes to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener tieTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tieText's text changes; executeBindings installs the watcher under bit 0x100.
        // It writes the current text into viewModel.report, and with no model or no report
        // LiveData the text is dropped. The write notifies this binding's slot 2, so the value
        // returns through setText, and the adapter leaves the view alone when the content is
        // unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.report.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieText);
            // localize variables for thread safety
            com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer viewModel = mViewModel;
            // viewModel.report
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReport = null;
            if (viewModel != null) {
                viewModelReport = viewModel.getReport();
                // viewModel.report.value = (callbackArg_0)
                if (viewModelReport != null) {
                    viewModelReport.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 13 is the bindings array size, covering indices 0 to 12 as laid out by sIncludes and
     * sViewsWithIds.
     */
    public FragmentUisurveyConclusionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUisurveyConclusionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots: 0 loading, 1 top bar, 2 report, 3 photos count display, 4
        // editing, 5 has photos and 6 report required. The order of the casts must match the
        // superclass constructor parameters.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.dorreto.monimobile.databinding.TopBarBinding) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // The views at indices 0 to 6 carry binding expressions and were found by their tags
        // during mapBindings. Those tags are cleared once the views are captured.
        this.flSurveyConclusionPhotosCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pbSurveys.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.tbSurveyConclusion);
        this.tieText.setTag(null);
        this.tilText.setTag(null);
        this.tvSurveyConclusionPhotosCount.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is in every mask tested in executeBindings, so the next pass refreshes
                // all views. It also applies the one-time setup that only 0x100 triggers: the
                // title, the back button and the text watcher.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        tbSurveyConclusion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the top bar also counts, because executeBindings runs that binding
        // too.
        if (tbSurveyConclusion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id this class accepts, and it is applied as the view model. Any
        // other id is refused and false is returned.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer ViewModel) {
        // The model itself is not observed. Bit 0x80 is in every value mask, so the next pass
        // re-reads and re-registers each LiveData from the new model. With a null model each slot
        // is registered with null, and the values fall back to null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that its viewModel property, id 21, has changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData changes reach a data binding only while it has a lifecycle owner. The top bar
        // gets the same owner so that its own LiveData bindings update too.
        super.setLifecycleOwner(lifecycleOwner);
        tbSurveyConclusion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, with slot 1 used
        // for the top bar. Each handler maps its slot to one dirty bit, from 0x1 for slot 0 to
        // 0x40 for slot 6.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTbSurveyConclusion((com.dorreto.monimobile.databinding.TopBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelReport((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhotosCountDisplay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEditing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHasPhotos((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelReportRequired((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 is the id used for a LiveData value change. Any other id is ignored, and false
        // tells the caller that no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbSurveyConclusion(com.dorreto.monimobile.databinding.TopBarBinding TbSurveyConclusion, int fieldId) {
        // A top bar change sets 0x2, which no mask in executeBindings includes. The returned true
        // still requests a pass, and in it the top bar rebinds itself through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReport(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotosCountDisplay(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhotosCountDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPhotos(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportRequired(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelReportRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive while views are
        // being updated then set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.String viewModelReportGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditing = null;
        java.lang.Boolean viewModelEditingGetValue = null;
        java.lang.Boolean viewModelReportRequiredGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelReportRequiredGetValue = false;
        java.lang.String viewModelReportRequiredErrorMessage = null;
        java.lang.String viewModelPhotosCountDisplayGetValue = null;
        java.lang.Boolean viewModelHasPhotosGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasPhotosGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasPhotosGetValueViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReport = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhotosCountDisplay = null;
        boolean viewModelLoadingOrEditing = false;
        int viewModelLoadingOrEditingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelReportRequired = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasPhotos = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;

        // 0x1fd covers every source bit except 0x2, since the top bar needs no value here. Each
        // inner block reads its LiveData when its own bit, 0x80 or 0x100 is set; for example,
        // 0x191 is 0x100|0x80|0x10|0x1, which covers loading and editing.
        if ((dirtyFlags & 0x1fdL) != 0) {


            if ((dirtyFlags & 0x191L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registers this binding on the LiveData in slot 0, replacing any earlier
                    // registration, so later changes come back as onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            // Records the loading result in derived bits: 0x400 when true, and 0x200 when false or
            // null, since safeUnbox turns null into false. Bit 0x200 later decides whether editing
            // is read.
            if((dirtyFlags & 0x191L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.report
                        viewModelReport = viewModel.getReport();
                    }
                    // Slot 2 ties report changes to bit 0x4. Through it, the inverse listener's
                    // own writes also trigger a pass.
                    updateLiveDataRegistration(2, viewModelReport);


                    if (viewModelReport != null) {
                        // read viewModel.report.getValue()
                        viewModelReportGetValue = viewModelReport.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photosCountDisplay
                        viewModelPhotosCountDisplay = viewModel.getPhotosCountDisplay();
                    }
                    updateLiveDataRegistration(3, viewModelPhotosCountDisplay);


                    if (viewModelPhotosCountDisplay != null) {
                        // read viewModel.photosCountDisplay.getValue()
                        viewModelPhotosCountDisplayGetValue = viewModelPhotosCountDisplay.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasPhotos
                        viewModelHasPhotos = viewModel.getHasPhotos();
                    }
                    updateLiveDataRegistration(5, viewModelHasPhotos);


                    if (viewModelHasPhotos != null) {
                        // read viewModel.hasPhotos.getValue()
                        viewModelHasPhotosGetValue = viewModelHasPhotos.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasPhotos.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasPhotosGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasPhotosGetValue);
            // A null hasPhotos unboxes to false, so the count frame becomes INVISIBLE. It keeps
            // its space in the layout rather than collapsing.
            if((dirtyFlags & 0x1a0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasPhotosGetValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasPhotos.getValue()) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasPhotosGetValueViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasPhotosGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reportRequired
                        viewModelReportRequired = viewModel.getReportRequired();
                    }
                    updateLiveDataRegistration(6, viewModelReportRequired);


                    if (viewModelReportRequired != null) {
                        // read viewModel.reportRequired.getValue()
                        viewModelReportRequiredGetValue = viewModelReportRequired.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.reportRequired.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelReportRequiredGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReportRequiredGetValue);
            // When reportRequired is true, the message is the required-field string from tilText's
            // resources. When it is false or null, the message is an empty string, and either
            // value goes to setErrorMessage on tilText.
            if((dirtyFlags & 0x1c0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelReportRequiredGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.reportRequired.getValue()) ? tilText.getResources().getString(R.string.ph_valid_field_required) : ""
                    viewModelReportRequiredErrorMessage = ((androidxDatabindingViewDataBindingSafeUnboxViewModelReportRequiredGetValue) ? (tilText.getResources().getString(R.string.ph_valid_field_required)) : (""));
            }
        }
        // Editing is read only when loading came out false, which matches the short-circuit of
        // loading-or-editing. If loading is true, slot 4 is not re-registered in that pass and its
        // earlier registration stays. For example, loading false with editing true sets 0x200,
        // reads editing and shows the progress bar, while both false hide it.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editing
                    viewModelEditing = viewModel.getEditing();
                }
                updateLiveDataRegistration(4, viewModelEditing);


                if (viewModelEditing != null) {
                    // read viewModel.editing.getValue()
                    viewModelEditingGetValue = viewModelEditing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEditingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditingGetValue);
        }
        // Uses the same mask as the loading block, so the progress bar's visibility is recomputed
        // whenever loading, editing, the model or a full invalidation changed.
        if ((dirtyFlags & 0x191L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editing.getValue())
                viewModelLoadingOrEditing = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelEditingGetValue));
            if((dirtyFlags & 0x191L) != 0) {
                if(viewModelLoadingOrEditing) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read (viewModel.loading ? true : viewModel.editing) ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingOrEditingViewVISIBLEViewINVISIBLE = ((viewModelLoadingOrEditing) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.flSurveyConclusionPhotosCount.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasPhotosGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x191L) != 0) {

            this.pbSurveys.setVisibility(viewModelLoadingOrEditingViewVISIBLEViewINVISIBLE);
        }
        // This setup runs only on full invalidation. It sets the fixed title and the back button
        // on the top bar and installs the watcher that feeds tieTextandroidTextAttrChanged, with
        // the other watcher callbacks left null.
        if ((dirtyFlags & 0x100L) != 0) {

            this.tbSurveyConclusion.setShowBackButton(true);
            this.tbSurveyConclusion.setTitle(getRoot().getResources().getString(R.string.ph_survey_conclusion));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Runs when the report, the model or a full invalidation changed. This is where the
            // inverse listener's own write returns to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieText, viewModelReportGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilText, viewModelReportRequiredErrorMessage);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurveyConclusionPhotosCount, viewModelPhotosCountDisplayGetValue);
        }
        // Runs the included top bar's pending bindings after this binding's, which includes the
        // title and back button set above.
        executeBindingsOn(tbSurveyConclusion);
    }
}
