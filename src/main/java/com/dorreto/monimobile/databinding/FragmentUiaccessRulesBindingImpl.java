/*
 * Implements the access-rules screen binding, which keeps four view-model LiveData values in step
 * with the toolbar title and subtitle, the progress bar and the empty-state image and text.
 * Setting the view model, or a change in one of those LiveData values, sets bits in mDirtyFlags
 * under the object's lock and requests a rebind. executeBindings later snapshots those bits and
 * recomputes and applies only the groups whose mask matches. Each LiveData is registered as a
 * numbered local field (0 subtitle, 1 hasItems, 2 title, 3 isExecuting), so its changes come back
 * through onFieldChange. A null view model or a null LiveData value yields null text and false
 * flags rather than an exception.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

public class FragmentUiaccessRulesBindingImpl extends FragmentUiaccessRulesBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 5 to 8 of the
        // bindings array. The views that carry expressions fill slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerList, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.swRefresh, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.rvRules, 7);
        sViewsWithIds.put(R.id.fbAdd, 8);
    }

    public FragmentUiaccessRulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a nine-slot array, one slot per view this
        // binding knows. The private constructor casts the slots into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUiaccessRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the registration ids 0 to 3 used
        // in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only slots 0 to 4, the views absent from sViewsWithIds, have their tags cleared once
        // mapBindings has matched them.
        this.asyncProcess.setTag(null);
        this.fragmentAccessRules.setTag(null);
        this.ivWithoutRealty.setTag(null);
        this.toolbar.setTag(null);
        this.tvWithoutRealty.setTag(null);
        setRootTag(root);
        // The field initializer sets every dirty bit, and this call then replaces them with just
        // 0x20. That bit is in every mask executeBindings tests, so the first pass fills every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the 0x20 from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id for viewModel, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the variable
        // is not part of this layout.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRules) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRules ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four group masks (0x31, 0x32, 0x34, 0x38). A new view model, null
            // included, therefore re-reads and re-registers all four LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. Each case sets the matching
        // low dirty bit, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitleToolbar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasItems((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleToolbar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleToolbar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitleToolbar, int fieldId) {
        // Only fieldId 0 is acted on. Example: a new subtitle sets 0x1, which matches only mask
        // 0x31, so the next pass calls just toolbar.setSubtitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasItems(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasItems, int fieldId) {
        // A hasItems change sets 0x2, which matches only mask 0x32, so only the empty-state image
        // and text are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleToolbar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleToolbar, int fieldId) {
        // A title change sets 0x4, which matches only mask 0x34, so only toolbar.setTitle runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsExecuting, int fieldId) {
        // An isExecuting change sets 0x8, which matches only mask 0x38, so only the progress bar
        // visibility is rewritten.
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
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A change that arrives while the
            // views are being updated then sets fresh bits for a later pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleToolbarGetValue = null;
        int viewModelHasItemsViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitleToolbar = null;
        java.lang.Boolean viewModelHasItemsValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsExecuting = null;
        com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRules viewModel = mViewModel;
        java.lang.String viewModelTitleToolbarGetValue = null;
        int viewModelIsExecutingViewVISIBLEViewIVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleToolbar = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasItems = null;
        java.lang.Boolean viewModelIsExecutingValue = false;

        // 0x3f covers all six input bits: the four LiveData values, the view model and the full
        // refresh.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleToolbar
                        viewModelSubtitleToolbar = viewModel.getSubtitleToolbar();
                    }
                    // The slot is registered even when the LiveData is null, so local field 0
                    // always refers to the subtitle of the current view model.
                    updateLiveDataRegistration(0, viewModelSubtitleToolbar);


                    if (viewModelSubtitleToolbar != null) {
                        // read viewModel.subtitleToolbar.getValue()
                        viewModelSubtitleToolbarGetValue = viewModelSubtitleToolbar.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasItems
                        viewModelHasItems = viewModel.getHasItems();
                    }
                    updateLiveDataRegistration(1, viewModelHasItems);


                    // With no LiveData or a null value, viewModelHasItemsValue becomes null or
                    // stays false; safeUnbox below turns null into false.
                    if (viewModelHasItems != null) {
                        // read viewModel.hasItems.getValue()
                        viewModelHasItemsValue = viewModelHasItems.getValue();
                    }


                    // read safeUnbox(viewModel.hasItems.getValue())
                    viewModelHasItemsValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasItemsValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelHasItemsValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.hasItems.getValue()) ? View.GONE : View.VISIBLE
                    viewModelHasItemsViewGONEViewVISIBLE = ((viewModelHasItemsValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The title is handled like the subtitle, but through local field 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleToolbar
                        viewModelTitleToolbar = viewModel.getTitleToolbar();
                    }
                    updateLiveDataRegistration(2, viewModelTitleToolbar);


                    if (viewModelTitleToolbar != null) {
                        // read viewModel.titleToolbar.getValue()
                        viewModelTitleToolbarGetValue = viewModelTitleToolbar.getValue();
                    }
            }
            // isExecuting goes through local field 3 and safeUnbox, so a null value counts as not
            // executing.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExecuting
                        viewModelIsExecuting = viewModel.isExecuting();
                    }
                    updateLiveDataRegistration(3, viewModelIsExecuting);


                    if (viewModelIsExecuting != null) {
                        // read viewModel.isExecuting.getValue()
                        viewModelIsExecutingValue = viewModelIsExecuting.getValue();
                    }


                    // read safeUnbox(viewModel.isExecuting.getValue())
                    viewModelIsExecutingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExecutingValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsExecutingValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(viewModel.isExecuting.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelIsExecutingViewVISIBLEViewIVISIBLE = ((viewModelIsExecutingValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Views are written only for groups whose bits are dirty. Example: isExecuting true gives
        // VISIBLE, while false or null gives INVISIBLE, so the bar keeps its layout space.
        if ((dirtyFlags & 0x38L) != 0) {

            this.asyncProcess.setVisibility(viewModelIsExecutingViewVISIBLEViewIVISIBLE);
        }
        // hasItems true hides the image and text with GONE. False, null or a missing view model
        // shows them.
        if ((dirtyFlags & 0x32L) != 0) {

            this.ivWithoutRealty.setVisibility(viewModelHasItemsViewGONEViewVISIBLE);
            this.tvWithoutRealty.setVisibility(viewModelHasItemsViewGONEViewVISIBLE);
        }
        // A null subtitle, from a missing view model or an unset LiveData, is passed straight to
        // the toolbar.
        if ((dirtyFlags & 0x31L) != 0) {

            this.toolbar.setSubtitle(viewModelSubtitleToolbarGetValue);
        }
        // Only passes with 0x4, 0x10 or 0x20 set rewrite the title.
        if ((dirtyFlags & 0x34L) != 0) {

            this.toolbar.setTitle(viewModelTitleToolbarGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subtitleToolbar
        flag 1 (0x2L): viewModel.hasItems
        flag 2 (0x4L): viewModel.titleToolbar
        flag 3 (0x8L): viewModel.isExecuting
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !safeUnbox(viewModel.isExecuting.getValue())
        flag 7 (0x80L): safeUnbox(viewModel.isExecuting.getValue())
        flag 8 (0x100L): !safeUnbox(viewModel.hasItems.getValue())
        flag 9 (0x200L): safeUnbox(viewModel.hasItems.getValue())
    flag mapping end*/
}
