/*
 * Binds the customer disarmed periods screen to a VMCustomerDisarmedPeriods, where three LiveData
 * values drive the toolbar subtitle, the progress bar and the empty-list image and text. Each
 * change sets one bit in mDirtyFlags and asks for a rebind: 0x1 is the description, 0x2 the
 * periods list, 0x4 executing, 0x8 a replaced view model and 0x10 a full refresh. executeBindings
 * later reads those bits, recomputes only the affected values and pushes them to the views. The
 * flags are touched only under the instance lock, because change callbacks write them while a
 * binding pass reads and clears them.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.model.register.CustomerDisarmedPeriods;
import com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriods;

import java.util.List;

public class FragmentUicustomerDisarmedPeriodsBindingImpl extends FragmentUicustomerDisarmedPeriodsBinding {

    /**
     * Null, so the included banner is not resolved through this table; it is bound separately
     * through BannerBinding from slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 9 of the bindings array for views found by id; slots 0 to 5 hold
     * views found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerList, 6);
        sViewsWithIds.put(R.id.swRefresh, 7);
        sViewsWithIds.put(R.id.rvCustomerDisarmedPeriods, 8);
        sViewsWithIds.put(R.id.fbAdd, 9);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the start; the constructor
     * then narrows it to 0x10 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentUicustomerDisarmedPeriodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a ten-slot array that the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUicustomerDisarmedPeriodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields and matches registration ids 0, 1 and 2 in
        // executeBindings; the banner field stays null when slot 6 was not found.
        super(bindingComponent, root, 3
            , (ProgressBar) bindings[4]
            , (bindings[6] != null) ? BannerBinding.bind((View) bindings[6]) : null
            , (ConstraintLayout) bindings[5]
            , (FloatingActionButton) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (FloatingActionButton) bindings[2]
            , (RecyclerView) bindings[8]
            , (SwipeRefreshLayout) bindings[7]
            , (MaterialToolbar) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the binding tags left on the tagged views, so only the views in slots 6 to 9 keep
        // plain ids.
        this.asyncProcess.setTag(null);
        this.clBanner.setTag(null);
        this.fragmentCustomerDisarmedPeriods.setTag(null);
        this.ivWithoutCustomerDisarmedPeriods.setTag(null);
        this.toolbar.setTag(null);
        this.tvWithoutCustomerDisarmedPeriods.setTag(null);
        // Stores this binding on the root view, and invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x10 alone falls within every section
                // mask (0x19, 0x1a, 0x1c), so the next pass sets every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the -1L start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted and routed to setViewModel; for that id, an object of
        // any other type fails the cast with ClassCastException.
        if (28 == variableId) {
            setViewModel((VMCustomerDisarmedPeriods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VMCustomerDisarmedPeriods ViewModel) {
        // The field is written outside the lock, and only the flag update is synchronized. Bit 0x8
        // lies in all three section masks, so a new view model makes the next pass re-read and
        // re-register every LiveData.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 is the description, 1 the
        // periods list and 2 executing. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerDescription((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCustomerDisarmedPeriods((LiveData<List<CustomerDisarmedPeriods>>) object, fieldId);
            case 2 :
                return onChangeViewModelExecuting((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; any other id is ignored.
     */
    private boolean onChangeViewModelCustomerDescription(LiveData<String> ViewModelCustomerDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the periods section, which decides the empty-state visibility.
     */
    private boolean onChangeViewModelCustomerDisarmedPeriods(LiveData<List<CustomerDisarmedPeriods>> ViewModelCustomerDisarmedPeriods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the executing section, which decides the progress bar visibility.
     */
    private boolean onChangeViewModelExecuting(LiveData<Boolean> ViewModelExecuting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCustomerDescriptionGetValue = null;
        LiveData<String> viewModelCustomerDescription = null;
        LiveData<Boolean> viewModelExecuting = null;
        boolean viewModelCustomerDisarmedPeriodsEmpty = false;
        VMCustomerDisarmedPeriods viewModel = mViewModel;
        boolean viewModelExecutingGetValue = false;
        int viewModelExecutingVisibility = 0;
        int viewModelCustomerDisarmedPeriodsEmptyVisibility = 0;
        List<CustomerDisarmedPeriods> viewModelCustomerDisarmedPeriodsGetValue = null;
        LiveData<List<CustomerDisarmedPeriods>> viewModelCustomerDisarmedPeriods = null;

        // Each inner mask joins one LiveData bit with the view-model and full-refresh bits. For
        // example, a description change alone gives 0x1, which passes 0x19 but not 0x1a or 0x1c,
        // so only the subtitle is set.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.customerDescription
                        viewModelCustomerDescription = viewModel.getCustomerDescription();
                    }
                    // Registering on every pass makes a replaced view model's LiveData the one
                    // observed under id 0.
                    updateLiveDataRegistration(0, viewModelCustomerDescription);

                    if (viewModelCustomerDescription != null) {
                        // read viewModel.customerDescription.getValue()
                        viewModelCustomerDescriptionGetValue = viewModelCustomerDescription.getValue();
                    }
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.customerDisarmedPeriods
                        viewModelCustomerDisarmedPeriods = viewModel.getCustomerDisarmedPeriods();
                    }
                    updateLiveDataRegistration(1, viewModelCustomerDisarmedPeriods);

                    // A null view model, LiveData or list all count as empty, which makes the
                    // empty-state image and text VISIBLE; a list of 3 periods gives GONE.
                    if (viewModelCustomerDisarmedPeriods != null) {
                        // read viewModel.customerDisarmedPeriods.getValue()
                        viewModelCustomerDisarmedPeriodsGetValue = viewModelCustomerDisarmedPeriods.getValue();
                    }

                    // read viewModel.customerDisarmedPeriods.getValue().size() == 0
                    viewModelCustomerDisarmedPeriodsEmpty = ((viewModelCustomerDisarmedPeriodsGetValue != null) ? viewModelCustomerDisarmedPeriodsGetValue.size() : 0) == 0;
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelCustomerDisarmedPeriodsEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read viewModel.customerDisarmedPeriods.getValue().size() == 0 ? View.VISIBLE : View.GONE
                        viewModelCustomerDisarmedPeriodsEmptyVisibility = ((viewModelCustomerDisarmedPeriodsEmpty) ? (View.VISIBLE) : (View.GONE));
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.executing
                        viewModelExecuting = viewModel.getExecuting();
                    }
                    // A missing view model or an unset value unboxes to false, which gives
                    // View.INVISIBLE, so the progress bar keeps its space in the layout.
                    updateLiveDataRegistration(2, viewModelExecuting);

                    // read safeUnbox(viewModel.executing.getValue())
                    viewModelExecutingGetValue = ViewDataBinding.safeUnbox((viewModelExecuting != null) ? viewModelExecuting.getValue() : null);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelExecutingGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read viewModel.executing ? View.VISIBLE : View.INVISIBLE
                    viewModelExecutingVisibility = ((viewModelExecutingGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
                }
        }

        // Views are touched only when their section ran, so the others keep their state; the
        // subtitle is set to null when no description is available.
        if ((dirtyFlags & 0x19L) != 0) {
            this.toolbar.setSubtitle(viewModelCustomerDescriptionGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.asyncProcess.setVisibility(viewModelExecutingVisibility);
        }
        // The image and text share one computed visibility, so they always show or hide together.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.ivWithoutCustomerDisarmedPeriods.setVisibility(viewModelCustomerDisarmedPeriodsEmptyVisibility);
            this.tvWithoutCustomerDisarmedPeriods.setVisibility(viewModelCustomerDisarmedPeriodsEmptyVisibility);
        }
    }
}
