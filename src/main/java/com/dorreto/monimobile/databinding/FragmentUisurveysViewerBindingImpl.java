/*
 * Setters and LiveData change callbacks set bits in mDirtyFlags under the instance lock and call
 * requestRebind. executeBindings later takes a snapshot of those bits and clears them. It then
 * re-reads and re-observes only the LiveData groups whose masks match, writes only the matching
 * views, and finally runs the included top bar's own bindings. Every group mask also contains
 * 0x100 and 0x400, so a new viewModel or a full invalidation refreshes everything at once. The top
 * bar takes part in invalidation, pending checks and the lifecycle owner.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * Binding for the survey viewer: the viewModel's loading, refreshing and connection-lost flags
 * drive the progress bar, the pull-to-refresh spinner and the connection-lost panel, its customer
 * texts fill the three customer lines, and hasMapUrl shows the location icon. The included top bar
 * shows its back button. viewModelEvents feeds no expression and is only stored. Bits 0x1 to 0x80
 * mark a changed observed field by local field id 0 to 7, 0x100 a new viewModel and 0x400 a full
 * rebind.
 */
public class FragmentUisurveysViewerBindingImpl extends FragmentUisurveysViewerBinding  {

    /**
     * mapBindings reads this table to bind the top bar include found under the root and to store
     * its binding in slot 26.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 34 slots. Slot 0 is the root, slots 1 to 7 are the views with expressions, and
        // slots 8 to 33 are the id-only views plus the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The top bar include sits under the root, slot 0, and its binding fills slot 26.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {26},
            new int[] {R.layout.top_bar});
        // Views with ids but no expression; slots 1 to 7 are the tagged views.
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot in the bindings array. Number 26 is skipped in this list
        // because the top bar include occupies it.
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.brCustomerAddress, 9);
        sViewsWithIds.put(R.id.brCustomerKey, 10);
        sViewsWithIds.put(R.id.brCustomerName, 11);
        sViewsWithIds.put(R.id.brSurveyEvents, 12);
        sViewsWithIds.put(R.id.btSurveyViewerConclusion, 13);
        sViewsWithIds.put(R.id.clNotFound, 14);
        sViewsWithIds.put(R.id.clSurveyBody, 15);
        sViewsWithIds.put(R.id.cvSurveyPhotosWarning, 16);
        sViewsWithIds.put(R.id.ivConnectionLost, 17);
        sViewsWithIds.put(R.id.ivRetry, 18);
        sViewsWithIds.put(R.id.ivSurveyCustomerBuilding, 19);
        sViewsWithIds.put(R.id.ivSurveyCustomerKey, 20);
        sViewsWithIds.put(R.id.ivSurveyEventsWithout, 21);
        sViewsWithIds.put(R.id.ivSurveyPhotosIcon, 22);
        sViewsWithIds.put(R.id.ivWithOutSurvey, 23);
        sViewsWithIds.put(R.id.pbSurveysEvents, 24);
        sViewsWithIds.put(R.id.rvSurveyEvents, 25);
        sViewsWithIds.put(R.id.tvConnectionLost, 27);
        sViewsWithIds.put(R.id.tvSurveyCutomerSeeMore, 28);
        sViewsWithIds.put(R.id.tvSurveyEventsSeeMore, 29);
        sViewsWithIds.put(R.id.tvSurveyEventsTitle, 30);
        sViewsWithIds.put(R.id.tvSurveyEventsWithout, 31);
        sViewsWithIds.put(R.id.tvSurveyPhotosText, 32);
        sViewsWithIds.put(R.id.tvWithOutSurveys, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated view tree once and fills the 34-slot array that the private
     * constructor then casts into typed fields.
     */
    public FragmentUisurveysViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type that mapBindings stored in that slot. Pairing a slot with
     * the wrong parameter throws a ClassCastException on construction.
     */
    private FragmentUisurveysViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, matching the cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.dorreto.monimobile.databinding.TopBarBinding) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        // The root and views 1 to 7 were located through their layout tags. Those tags are cleared
        // once the typed references are held.
        this.clConnectionLost.setTag(null);
        this.ivSurveyCustomerLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbSurveys.setTag(null);
        this.srSurveys.setTag(null);
        // Linking the include makes the top bar a child of this binding, whose own bindings are
        // run from executeBindings through executeBindingsOn.
        setContainedBinding(this.topBar);
        this.tvSurveyCustomerAddress.setTag(null);
        this.tvSurveyCustomerKey.setTag(null);
        this.tvSurveyCustomerName.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding from that view
        // find it.
        setRootTag(root);
        // This is called last, after every view field is assigned, so the first binding pass can
        // write all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not OR-ed, with 0x400. Any earlier pending bit is still covered,
        // because 0x400 is part of every read and write mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included top bar is invalidated as well, so a full rebind also refreshes the top
        // bar's views.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if either this binding or the top bar still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For any other id the method returns false, telling the caller that this layout declares
        // no such variable.
        boolean variableSet = true;
        // 21 and 22: ids of the viewModel and viewModelEvents variables in BR
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer) variable);
        }
        else if (22 == variableId) {
            setViewModelEvents((com.dorreto.monimobile.viewmodel.survey.VMSurveysEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer ViewModel) {
        // The field is assigned before the flag is raised, so the pass triggered below reads the
        // new instance. For a null viewModel, every LiveData local stays null, all seven
        // registrations are dropped, booleans become false and texts null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every group mask (0x501 to 0x540), so all seven LiveData are fetched and
            // registered again from the new viewModel.
            mDirtyFlags |= 0x100L;
        }
        // Property id 21 is the viewModel variable, so listeners observing this binding learn that
        // it changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModelEvents(@Nullable com.dorreto.monimobile.viewmodel.survey.VMSurveysEvents ViewModelEvents) {
        // No expression reads it, so it is only stored.
        this.mViewModelEvents = ViewModelEvents;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is shared with the top bar so both bindings observe their LiveData through the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 6 match the indexes passed to updateLiveDataRegistration in executeBindings,
        // and 7 names the top bar. A true result means this binding marked itself dirty; any other
        // local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelConnectionLost((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFullCustomerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFullCustomerKey((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFullCustomerAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHasMapUrl((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeTopBar((com.dorreto.monimobile.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 signals that the observed object changed as a whole and sets bit 0x1; any
     * other field id is ignored and returns false. The next five handlers follow the same pattern
     * with bits 0x2 to 0x40.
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
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectionLost(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelConnectionLost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullCustomerName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFullCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullCustomerKey(androidx.lifecycle.LiveData<java.lang.String> ViewModelFullCustomerKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullCustomerAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelFullCustomerAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMapUrl(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasMapUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 lies outside 0x57f and outside every write mask. A top bar change alone therefore
     * skips all reads and writes here and only reaches executeBindingsOn(topBar).
     */
    private boolean onChangeTopBar(com.dorreto.monimobile.databinding.TopBarBinding TopBar, int fieldId) {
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
        // The snapshot and the reset happen together under the lock. A change that arrives while
        // the views are being written sets fresh bits for the next pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The viewModel is read once so that every group in this pass uses the same instance, even
        // if setViewModel runs concurrently.
        com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConnectionLost = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionLostGetValue = false;
        int viewModelConnectionLostViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFullCustomerName = null;
        java.lang.String viewModelFullCustomerNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFullCustomerKey = null;
        java.lang.String viewModelFullCustomerKeyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFullCustomerAddress = null;
        java.lang.String viewModelFullCustomerAddressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasMapUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasMapUrlGetValue = false;
        int viewModelHasMapUrlViewVISIBLEViewGONE = 0;

        // 0x57f is 0x400, plus 0x100, plus bits 0x1 to 0x40. The 0x80 and 0x200 bits are left out,
        // so those alone cause no LiveData to be read.
        if ((dirtyFlags & 0x57fL) != 0) {


            // Each group mask is 0x500 plus its own bit. For example, after a loading change
            // dirtyFlags is 0x1. Since 0x1 & 0x501 is nonzero, this group runs, while 0x1 & 0x502
            // is 0, so refreshing is not re-read.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Slot 0 is re-pointed at the current LiveData, or cleared when it is null, so
                    // later value changes come back through onFieldChange case 0. safeUnbox turns
                    // a null LiveData or a null value into false, which makes the progress bar
                    // INVISIBLE and keeps its layout space.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelLoading != null) ? viewModelLoading.getValue() : null);

                    // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Refreshing is not converted to a visibility; its unboxed boolean goes straight to
            // setRefreshing, and null becomes false, which stops the spinner.
            if ((dirtyFlags & 0x502L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    updateLiveDataRegistration(1, viewModelRefreshing);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelRefreshing != null) ? viewModelRefreshing.getValue() : null);
            }
            // When connectionLost is false or null, the panel becomes INVISIBLE, not GONE, so the
            // space it takes in the layout is kept.
            if ((dirtyFlags & 0x504L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectionLost
                        viewModelConnectionLost = viewModel.getConnectionLost();
                    }
                    updateLiveDataRegistration(2, viewModelConnectionLost);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.connectionLost.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionLostGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelConnectionLost != null) ? viewModelConnectionLost.getValue() : null);

                    // read safeUnbox(viewModel.connectionLost.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelConnectionLostViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionLostGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The text stays null whenever the viewModel or its fullCustomerName LiveData is null;
            // the key and address groups below work the same way.
            if ((dirtyFlags & 0x508L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullCustomerName
                        viewModelFullCustomerName = viewModel.getFullCustomerName();
                    }
                    updateLiveDataRegistration(3, viewModelFullCustomerName);


                    if (viewModelFullCustomerName != null) {
                        // read viewModel.fullCustomerName.getValue()
                        viewModelFullCustomerNameGetValue = viewModelFullCustomerName.getValue();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullCustomerKey
                        viewModelFullCustomerKey = viewModel.getFullCustomerKey();
                    }
                    updateLiveDataRegistration(4, viewModelFullCustomerKey);


                    if (viewModelFullCustomerKey != null) {
                        // read viewModel.fullCustomerKey.getValue()
                        viewModelFullCustomerKeyGetValue = viewModelFullCustomerKey.getValue();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullCustomerAddress
                        viewModelFullCustomerAddress = viewModel.getFullCustomerAddress();
                    }
                    updateLiveDataRegistration(5, viewModelFullCustomerAddress);


                    if (viewModelFullCustomerAddress != null) {
                        // read viewModel.fullCustomerAddress.getValue()
                        viewModelFullCustomerAddressGetValue = viewModelFullCustomerAddress.getValue();
                    }
            }
            // Unlike the panel and the progress bar, this icon uses GONE, so a false or null
            // hasMapUrl removes it from the layout entirely.
            if ((dirtyFlags & 0x540L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasMapUrl
                        viewModelHasMapUrl = viewModel.getHasMapUrl();
                    }
                    updateLiveDataRegistration(6, viewModelHasMapUrl);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMapUrl.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasMapUrlGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelHasMapUrl != null) ? viewModelHasMapUrl.getValue() : null);

                    // read safeUnbox(viewModel.hasMapUrl.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHasMapUrlViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasMapUrlGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x504L) != 0) {

            // Each write is guarded by the same mask as its read group. Outside that group the
            // locals still hold their defaults (0, false, null), and writing them would wrongly
            // reset the view.
            this.clConnectionLost.setVisibility(viewModelConnectionLostViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            this.ivSurveyCustomerLocation.setVisibility(viewModelHasMapUrlViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.pbSurveys.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // The refresh state is pushed on every pass whose flags include 0x2, 0x100 or 0x400.
            this.srSurveys.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue);
        }
        // The back button is static and is set only on a full invalidation.
        if ((dirtyFlags & 0x400L) != 0) {

            // Only a full invalidation sets 0x400, so a new viewModel alone does not write the
            // back-button flag again.
            this.topBar.setShowBackButton(true);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // The binding adapter skips the write when the new text equals what the view already
            // shows, so repeated passes do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurveyCustomerAddress, viewModelFullCustomerAddressGetValue);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurveyCustomerKey, viewModelFullCustomerKeyGetValue);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurveyCustomerName, viewModelFullCustomerNameGetValue);
        }
        // The top bar's bindings run last, so the back-button value written just above is applied
        // to its views in the same pass.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.refreshing
        flag 2 (0x4L): viewModel.connectionLost
        flag 3 (0x8L): viewModel.fullCustomerName
        flag 4 (0x10L): viewModel.fullCustomerKey
        flag 5 (0x20L): viewModel.fullCustomerAddress
        flag 6 (0x40L): viewModel.hasMapUrl
        flag 7 (0x80L): topBar
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): viewModelEvents
        flag 10 (0x400L): null
    flag mapping end*/
}
