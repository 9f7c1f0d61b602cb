/*
 * Binds the guest list screen to a VMGuests. A progress bar follows the executing flag, an
 * empty-state image and text follow whether the guest list is empty, and the toolbar subtitle
 * follows the description. Three LiveData slots (executing at 0, description at 1, guests at 2),
 * setViewModel and invalidateAll each set their own bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits and refreshes only the views whose mask includes a set
 * bit. A description change alone therefore never touches the visibility of the list widgets.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUiguestsBindingImpl extends FragmentUiguestsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 8 hold the banner, refresh layout, list and add button, located by id because no
     * expression drives them; slots 0 to 4 are the views updated in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bannerList, 5);
        sViewsWithIds.put(R.id.swRefresh, 6);
        sViewsWithIds.put(R.id.rvGuests, 7);
        sViewsWithIds.put(R.id.fbAdd, 8);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUiguestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root for 9 bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUiguestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 3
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
        // Clears the tags these bound views carried while mapBindings located them.
        this.asyncProcess.setTag(null);
        this.fragmentGuests.setTag(null);
        this.ivWithoutRealty.setTag(null);
        this.toolbar.setTag(null);
        this.tvWithoutRealty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is in every mask (0x1f, 0x19, 0x1a, 0x1c), so
                // the next pass updates all five bound views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted and any other returns false; a value for 21 that is not a
        // VMGuests fails the cast.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.guest.VMGuests) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.guest.VMGuests ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new model. It is in all three masks, so every LiveData is read again
            // and re-registered against the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGuests((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Guest>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        // Only fieldId 0 sets a bit. Each handler sets its own bit (0x1, 0x2 or 0x4), so only the
        // views that depend on that LiveData refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuests(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Guest>> ViewModelGuests, int fieldId) {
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
        // Taken and cleared under the lock, so changes made during the pass set fresh bits and
        // cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelExecutingGetValue = false;
        java.lang.String viewModelDescriptionGetValue = null;
        int viewModelGuestsGetValueSizeZeroViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Guest>> viewModelGuests = null;
        int viewModelExecutingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting = null;
        int viewModelGuestsGetValueSize = 0;
        boolean viewModelGuestsGetValueSizeZero = false;
        java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Guest> viewModelGuestsGetValue = null;
        java.lang.Boolean viewModelExecutingGetValueBoxed = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is executing changed (0x1) | new model (0x8) | full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.executing
                        viewModelExecuting = mViewModel.getExecuting();
                    }
                    updateLiveDataRegistration(0, viewModelExecuting);


                    // A null LiveData or a null value leaves the boxed value null, which safeUnbox
                    // turns into false. The progress bar is then INVISIBLE.
                    if (viewModelExecuting != null) {
                        // read viewModel.executing.getValue()
                        viewModelExecutingGetValueBoxed = viewModelExecuting.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.getValue())
                    viewModelExecutingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingGetValueBoxed);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelExecutingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.executing.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelExecutingViewVISIBLEViewINVISIBLE = ((viewModelExecutingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1a is description changed (0x2) | new model (0x8) | full refresh (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.description
                        viewModelDescription = mViewModel.getDescription();
                    }
                    // For a null model this passes null, which stops observing the LiveData that
                    // slot 1 held before.
                    updateLiveDataRegistration(1, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            // 0x1c is guests changed (0x4) | new model (0x8) | full refresh (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.guests
                        viewModelGuests = mViewModel.getGuests();
                    }
                    updateLiveDataRegistration(2, viewModelGuests);


                    if (viewModelGuests != null) {
                        // read viewModel.guests.getValue()
                        viewModelGuestsGetValue = viewModelGuests.getValue();
                    }


                    // A null list leaves the size at 0, so a missing list is shown like an empty
                    // one. For example, 3 guests give size 3 and the empty-state views become
                    // GONE, while null or an empty list makes them VISIBLE.
                    if (viewModelGuestsGetValue != null) {
                        // read viewModel.guests.getValue().size()
                        viewModelGuestsGetValueSize = viewModelGuestsGetValue.size();
                    }


                    // read viewModel.guests.getValue().size() == 0
                    viewModelGuestsGetValueSizeZero = (viewModelGuestsGetValueSize) == (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelGuestsGetValueSizeZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.guests.getValue().size() == 0 ? View.VISIBLE : View.GONE
                    viewModelGuestsGetValueSizeZeroViewVISIBLEViewGONE = ((viewModelGuestsGetValueSizeZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // INVISIBLE rather than GONE keeps the progress bar's space in the layout while
            // nothing is executing.
            this.asyncProcess.setVisibility(viewModelExecutingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The image and the text share one computed value, so they appear and disappear
            // together.
            this.ivWithoutRealty.setVisibility(viewModelGuestsGetValueSizeZeroViewVISIBLEViewGONE);
            this.tvWithoutRealty.setVisibility(viewModelGuestsGetValueSizeZeroViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Rewritten whenever the description changes, the model changes or a full refresh is
            // pending; it gets null when there is no model or no value.
            this.toolbar.setSubtitle(viewModelDescriptionGetValue);
        }
    }

}
