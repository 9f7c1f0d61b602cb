/*
 * Drives the surveys screen from a VMSurveys view model. It observes four LiveData values
 * (loading, connectionLost, refreshing and surveys) plus the included top bar, and turns them into
 * the visibility of the progress bar, the connection-lost panel and the empty-state panel, and
 * into the refresh spinner's state. Each change sets a bit in mDirtyFlags and asks for a rebind;
 * executeBindings then takes and clears those bits and reruns only the sections whose mask
 * matches. Bits up to 0x40 come from outside, while higher bits are set within one pass to record
 * branch outcomes such as an empty list or a busy state. mDirtyFlags is read and written under
 * this object's lock.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUisurveysBindingImpl extends FragmentUisurveysBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fifteen slots in the mapped bindings array; the top_bar layout is included inside the view
    // at slot 0 and lands in slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
        new String[] {"top_bar"},
        new int[] {7},
        new int[] {R.layout.top_bar});
    // Maps each view id to its slot in the bindings array; the slots not listed here (0 to 5 and
    // the include at 7) are filled by mapBindings without an id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dorreto.MoniMobile.R.id.banner, 6);
    sViewsWithIds.put(R.id.ivWithOutSurveys, 8);
    sViewsWithIds.put(R.id.tvWithOutSurveys, 9);
    sViewsWithIds.put(R.id.clSurveyBody, 10);
    sViewsWithIds.put(R.id.rvSurveys, 11);
    sViewsWithIds.put(R.id.ivConnectionLost, 12);
    sViewsWithIds.put(R.id.tvConnectionLost, 13);
    sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivRetry, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The root and inner containers are kept only so their tags can be cleared; no expression writes
   * to them.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  // dirty flags, all set until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * localFieldId is the slot that updateLiveDataRegistration or setContainedBinding registered: 0
   * loading, 1 connectionLost, 2 refreshing, 3 top bar, 4 surveys. Returning true tells the base
   * class the change counts and a rebind is due. Unknown slots return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelConnectionLost((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeTbSurveys((com.dorreto.monimobile.databinding.TopBarBinding) object, fieldId);
      case 4 :
        return onChangeViewModelSurveys((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.survey.Survey>>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, a change of the whole value, sets bit 0x1; any other field id is ignored and
   * reported as not handled. The handlers below follow the same pattern with their own bits.
   */
  private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelConnectionLost(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelConnectionLost, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTbSurveys(com.dorreto.monimobile.databinding.TopBarBinding TbSurveys, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 appears only in mask 0x77, so a new list recomputes the empty-state panel without
   * touching the progress bar, the spinner or the connection-lost panel.
   */
  private boolean onChangeViewModelSurveys(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.survey.Survey>> ViewModelSurveys, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * mapBindings walks the root once and fills a 15-slot array using sIncludes and sViewsWithIds;
   * the private constructor then casts each slot to its view type.
   */
  public FragmentUisurveysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentUisurveysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observable slots that onFieldChange handles, 0 to 4.
    super(bindingComponent, root, 5
        , (android.view.View) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (com.dorreto.monimobile.databinding.TopBarBinding) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        );
    // Views picked up by the mapping get their tag reset to null, so their tag holds no binding
    // marker afterwards.
    this.clConnectionLost.setTag(null);
    this.clNotFound.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.pbSurveys.setTag(null);
    this.srSurveys.setTag(null);
    // Registers the top bar binding as slot 3 so its changes reach onFieldChange. It is also
    // flushed by executeBindingsOn at the end of each pass.
    setContainedBinding(this.tbSurveys);
    setRootTag(root);
    // Replaces the all-ones start value with 0x40, so the first pass runs every section, including
    // the top bar title.
    invalidateAll();
  }

  /**
   * Assigns rather than ORs 0x40 because every mask tested in executeBindings (0x61, 0x62, 0x64,
   * 0x77 and the title block) contains that bit, so this one bit reruns everything. The include
   * keeps its flags in its own object, so it is invalidated separately.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    tbSurveys.invalidateAll();
    requestRebind();
  }

  /**
   * Pending if any bit is set here or the included top bar still has work, since one
   * executeBindings pass flushes both.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (tbSurveys.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * 21 is the same id that setViewModel reports through notifyPropertyChanged. Any other id is
   * left alone and returns false, and a value for 21 that is not a VMSurveys fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (21 == variableId) {
      setViewModel((com.dorreto.monimobile.viewmodel.survey.VMSurveys) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x20 is in every data mask, so a new or null model re-reads and re-registers all four
   * LiveData values. With null, safeUnbox turns the missing values into false: the progress bar
   * and connection-lost panel become INVISIBLE, the empty-state panel GONE, and the spinner stops.
   */
  @Override
  public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.survey.VMSurveys ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  /**
   * The include observes LiveData on its own, so it gets the same owner.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.tbSurveys.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Takes the bits and clears them in one locked step, so a change that arrives during this pass
   * sets fresh bits for the next pass and is not lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.dorreto.monimobile.model.survey.Survey> viewModelSurveysGetValue = null;
    boolean viewModelLoadingGetValue = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;
    int clNotFoundEmptyStateVisible8 = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionLostGetValue = false;
    int viewModelLoadingValueInt0Visible4 = 0;
    int clConnectionLostBoolean0Visible4 = 0;
    com.dorreto.monimobile.viewmodel.survey.VMSurveys viewModel = mViewModel;
    java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = null;
    java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue1 = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
    java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionLostGetValue1 = null;
    java.lang.String tbSurveysScreenTitleGetRootResourcesGetStringRString = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConnectionLost = null;
    androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.survey.Survey>> viewModelSurveys = null;
    boolean surveyEmpty = false;
    boolean viewModelLoadingOrRefreshing = false;
    boolean viewModelBusy = false;
    int clNotFoundBusyVisibility = 0;

    // 0x61 covers loading (0x1), a new model (0x20) and a full refresh (0x40). The progress bar
    // becomes VISIBLE when loading is true, and INVISIBLE when it is false or null.
    if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
            // read viewModel.loading
            viewModelLoading = viewModel.getLoading();
        }
        // Re-registering with another LiveData, or with null, moves the observer, so slot 0
        // follows the current model's loading value.
        updateLiveDataRegistration(0, viewModelLoading);


        if (viewModelLoading != null) {
            // read viewModel.loading.getValue()
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = viewModelLoading.getValue();
        }

        viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        if((dirtyFlags & 0x100L) != 0) {
            if(viewModelLoadingGetValue) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x61L) != 0) {
            if(viewModelLoadingGetValue) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
        viewModelLoadingValueInt0Visible4 = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // Connection-lost panel: VISIBLE when connectionLost is true, INVISIBLE when it is false or
    // null; only bits 0x2, 0x20 and 0x40 rerun this block.
    if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
            // read viewModel.connectionLost
            viewModelConnectionLost = viewModel.getConnectionLost();
        }
        updateLiveDataRegistration(1, viewModelConnectionLost);


        if (viewModelConnectionLost != null) {
            // read viewModel.connectionLost.getValue()
            androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionLostGetValue1 = viewModelConnectionLost.getValue();
        }

        androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionLostGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionLostGetValue1);
        if((dirtyFlags & 0x62L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionLostGetValue) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.connectionLost.getValue()) ? View.VISIBLE : View.INVISIBLE
        clConnectionLostBoolean0Visible4 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionLostGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // Here refreshing is only unboxed; it reaches the spinner near the end and feeds the busy
    // check below.
    if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
            // read viewModel.refreshing
            viewModelRefreshing = viewModel.getRefreshing();
        }
        updateLiveDataRegistration(2, viewModelRefreshing);


        if (viewModelRefreshing != null) {
            // read viewModel.refreshing.getValue()
            androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue1 = viewModelRefreshing.getValue();
        }

        androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue1);
    }
    // 0x77 covers every source the empty-state panel depends on, so the list is read whenever
    // loading, connectionLost, refreshing, surveys or the model changes.
    if ((dirtyFlags & 0x77L) != 0) {

        if (viewModel != null) {
            // read viewModel.surveys
            viewModelSurveys = viewModel.getSurveys();
        }
        updateLiveDataRegistration(4, viewModelSurveys);


        if (viewModelSurveys != null) {
            // read viewModel.surveys.getValue()
            viewModelSurveysGetValue = viewModelSurveys.getValue();
        }
    }

    if ((dirtyFlags & 0x77L) != 0) {

        // A null list counts as not empty, so the panel stays GONE until a list arrives. Bit 0x100
        // records an empty list and 0x80 a non-empty one.
        if (viewModelSurveysGetValue != null) {
            // read viewModel.surveys.getValue().empty
            surveyEmpty = viewModelSurveysGetValue.isEmpty();
        }
        if((dirtyFlags & 0x77L) != 0) {
            if(surveyEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
    }
    // Empty-list path. Loading is read again because the 0x61 block may have been skipped, for
    // example when only surveys (0x10) changed.
    if ((dirtyFlags & 0x100L) != 0) {



        if (viewModel != null) {
            // read viewModel.loading
            viewModelLoading = viewModel.getLoading();
        }
        updateLiveDataRegistration(0, viewModelLoading);


        if (viewModelLoading != null) {
            // read viewModel.loading.getValue()
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = viewModelLoading.getValue();
        }

        viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        if((dirtyFlags & 0x100L) != 0) {
            if(viewModelLoadingGetValue) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x61L) != 0) {
            if(viewModelLoadingGetValue) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
    }
    // 0x2000 records that loading was false. Refreshing matters only then, matching the
    // short-circuit of loading || refreshing.
    if ((dirtyFlags & 0x2000L) != 0) {



        if (viewModel != null) {
            // read viewModel.refreshing
            viewModelRefreshing = viewModel.getRefreshing();
        }
        updateLiveDataRegistration(2, viewModelRefreshing);


        if (viewModelRefreshing != null) {
            // read viewModel.refreshing.getValue()
            androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue1 = viewModelRefreshing.getValue();
        }

        androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue1);
    }

    if ((dirtyFlags & 0x100L) != 0) {

        // Bit 0x400 records that loading or refreshing is true, and 0x200 that both are false.
        viewModelLoadingOrRefreshing = viewModelLoadingGetValue || androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue;

        if((dirtyFlags & 0x100L) != 0) {
            if(viewModelLoadingOrRefreshing) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
    }
    // connectionLost is read only when neither loading nor refreshing is true, again following the
    // short-circuit order.
    if ((dirtyFlags & 0x200L) != 0) {



        if (viewModel != null) {
            // read viewModel.connectionLost
            viewModelConnectionLost = viewModel.getConnectionLost();
        }
        updateLiveDataRegistration(1, viewModelConnectionLost);


        if (viewModelConnectionLost != null) {
            // read viewModel.connectionLost.getValue()
            androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionLostGetValue1 = viewModelConnectionLost.getValue();
        }

        androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionLostGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionLostGetValue1);
        if((dirtyFlags & 0x62L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionLostGetValue) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
    }
    // Example: an empty list with loading false, refreshing false and connectionLost true gives
    // busy true, so the panel is GONE; with connectionLost false the same list makes it VISIBLE.
    if ((dirtyFlags & 0x100L) != 0) {

        viewModelBusy = viewModelLoadingOrRefreshing || androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionLostGetValue;

        if((dirtyFlags & 0x100L) != 0) {
            if(viewModelBusy) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }


        // read (loading || refreshing || connectionLost) ? View.GONE : View.VISIBLE
        clNotFoundBusyVisibility = ((viewModelBusy) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x77L) != 0) {
        // the empty state only shows for an empty list while nothing else is going on
        clNotFoundEmptyStateVisible8 = ((surveyEmpty) ? (clNotFoundBusyVisibility) : (android.view.View.GONE));
    }
    // Each view update follows its own mask. A change to surveys alone (0x10) updates clNotFound
    // but leaves clConnectionLost, pbSurveys and srSurveys as they were.
    if ((dirtyFlags & 0x62L) != 0) {

        this.clConnectionLost.setVisibility(clConnectionLostBoolean0Visible4);
    }
    if ((dirtyFlags & 0x77L) != 0) {

        this.clNotFound.setVisibility(clNotFoundEmptyStateVisible8);
    }
    // Only bit 0x40, which invalidateAll sets, applies the title and hides the back button;
    // setting a new model does not reapply them.
    if ((dirtyFlags & 0x40L) != 0) {

            // read @string/wd_screen_surveys
            tbSurveysScreenTitleGetRootResourcesGetStringRString = getRoot().getResources().getString(R.string.wd_screen_surveys);

            tbSurveys.setTitle(tbSurveysScreenTitleGetRootResourcesGetStringRString);
            tbSurveys.setShowBackButton(false);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        this.pbSurveys.setVisibility(viewModelLoadingValueInt0Visible4);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // The spinner gets the unboxed refreshing value, false when the LiveData or its value is
        // null.
        this.srSurveys.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue);
    }
    // Runs the include's own pending bindings in this same pass, after its title and back-button
    // values are set.
    executeBindingsOn(tbSurveys);
  }
}
