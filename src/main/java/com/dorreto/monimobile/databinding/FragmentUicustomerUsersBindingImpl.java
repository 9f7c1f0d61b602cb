/*
 * Binds a customer-users screen to a VMCustomerUsers view model. The toolbar subtitle follows the
 * view model's customer description, a progress bar follows its executing flag, and an empty-state
 * image and text show only when the customer-user list is empty. Three LiveData values are
 * observed through local slots 0–2, and each change sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * inputs changed. Bit 3 (a new view model) and bit 4 (full invalidation) force every group to
 * refresh.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class FragmentUicustomerUsersBindingImpl extends FragmentUicustomerUsersBinding {

    /**
     * No included layouts are resolved through this table; the banner view in slot 6 is wrapped
     * separately in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids are found by id and stored at the given slots of the bindings
        // array. mapBindings fills slots 0–5 from the layout itself, which gives 10 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerList, 6);
        sViewsWithIds.put(R.id.swRefresh, 7);
        sViewsWithIds.put(R.id.rvCustomerUsers, 8);
        sViewsWithIds.put(R.id.fbAdd, 9);
    }

    public FragmentUicustomerUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must cover every slot index read in the private constructor, which runs from 0 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUicustomerUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots and matches LiveData registrations 0–2 in
        // executeBindings. Slot 6 holds the banner layout's root view, so it is wrapped with
        // BannerBinding.bind; the wrapper is null when that view is absent.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[4]
            , (bindings[6] != null) ? com.dorreto.monimobile.databinding.BannerBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that let mapBindings find these views are cleared once the views are held in
        // fields.
        this.asyncProcess.setTag(null);
        this.clBanner.setTag(null);
        this.fragmentCustomerUsers.setTag(null);
        this.ivWithoutCustomerUser.setTag(null);
        this.toolbar.setTag(null);
        this.tvWithoutCustomerUser.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x10 alone passes every mask
                // checked in executeBindings (0x19, 0x1a, 0x1c, 0x1f).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any change bit is waiting; executeBindings clears the field to 0. The
        // field starts at all ones, but the constructor's invalidateAll replaces that with 0x10.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 28 is accepted, and it is routed to setViewModel. Any other id returns
        // false so the caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUsers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUsers ViewModel) {
        // Bit 0x8 makes the next pass re-read all three LiveData from the new view model and move
        // the observers onto them. With null, the subtitle clears, the progress bar becomes
        // INVISIBLE and the empty-state views become VISIBLE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCustomerUsers((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.register.CustomerUser>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomerDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelCustomerDescription, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed, and only that sets the
        // description bit 0x1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        // Follows the same rule as the description handler and sets bit 0x2 for executing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCustomerUsers(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.register.CustomerUser>> ViewModelCustomerUsers, int fieldId) {
        // Follows the same rule and sets bit 0x4 for the customer-user list.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCustomerDescriptionGetValue = null;
        com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUsers viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.register.CustomerUser>> viewModelCustomerUsers = null;
        java.lang.Boolean viewModelExecutingGetValue = null;
        int customerUsersInt0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelExecutingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting = null;
        int viewModelExecutingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCustomerDescription = null;
        int customerUsersInt0ViewVISIBLEViewGONE = 0;

        // 0x1f covers bits 0–4; when none of them is set there is nothing to read from the view
        // model.
        if ((dirtyFlags & 0x1fL) != 0) {



            // 0x19 matches a description change (0x1), a new view model (0x8) or full invalidation
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.customerDescription
                        viewModelCustomerDescription = viewModel.getCustomerDescription();
                    }
                    // Registering slot 0 observes the current LiveData and drops any earlier one,
                    // so swapping view models moves the observer; a null argument only
                    // unregisters.
                    updateLiveDataRegistration(0, viewModelCustomerDescription);


                    if (viewModelCustomerDescription != null) {
                        // read viewModel.customerDescription.getValue()
                        viewModelCustomerDescriptionGetValue = viewModelCustomerDescription.getValue();
                    }
            }
            // 0x1a selects the executing group. safeUnbox turns a null Boolean into false, so a
            // missing view model or value leaves the progress bar INVISIBLE, still taking its
            // space, rather than VISIBLE.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.executing
                        viewModelExecuting = viewModel.getExecuting();
                    }
                    updateLiveDataRegistration(1, viewModelExecuting);


                    if (viewModelExecuting != null) {
                        // read viewModel.executing.getValue()
                        viewModelExecutingGetValue = viewModelExecuting.getValue();
                    }


                    // read safeUnbox(viewModel.executing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelExecutingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelExecutingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelExecutingGetValue ? View.VISIBLE : View.INVISIBLE
                    viewModelExecutingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelExecutingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1c selects the list group, and a null view model, LiveData or list leaves the size
            // at 0, which counts as empty. For example, a list of 3 users gives size 3, the test
            // is false and both empty-state views become GONE; an empty list makes them VISIBLE.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.customerUsers
                        viewModelCustomerUsers = viewModel.getCustomerUsers();
                    }
                    updateLiveDataRegistration(2, viewModelCustomerUsers);


                    if (viewModelCustomerUsers != null) {
                        // read viewModel.customerUsers.getValue()
                        java.util.List<com.dorreto.monimobile.model.register.CustomerUser> customerUsersGetValue = viewModelCustomerUsers.getValue();


                        if (customerUsersGetValue != null) {
                            // read viewModel.customerUsers.getValue().size()
                            customerUsersInt0 = customerUsersGetValue.size();
                        }
                    }


                    // read viewModel.customerUsers.size() == 0
                    boolean customerUsersInt0Int0 = (customerUsersInt0) == (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(customerUsersInt0Int0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.customerUsers.size() == 0 ? View.VISIBLE : View.GONE
                    customerUsersInt0ViewVISIBLEViewGONE = ((customerUsersInt0Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only for groups whose bits were set. A lone executing change (0x2)
        // touches only the progress bar and leaves the subtitle and empty-state views as they
        // were.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.asyncProcess.setVisibility(viewModelExecutingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.ivWithoutCustomerUser.setVisibility(customerUsersInt0ViewVISIBLEViewGONE);
            this.tvWithoutCustomerUser.setVisibility(customerUsersInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The subtitle is null whenever the view model, the LiveData or its value is null.
            this.toolbar.setSubtitle(viewModelCustomerDescriptionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.customerDescription
        flag 1 (0x2L): viewModel.executing
        flag 2 (0x4L): viewModel.customerUsers
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.customerUsers.size() == 0 ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): viewModel.customerUsers.size() == 0 ? View.VISIBLE : View.GONE == true
        flag 7 (0x80L): viewModel.executing ? View.VISIBLE : View.INVISIBLE == false
        flag 8 (0x100L): viewModel.executing ? View.VISIBLE : View.INVISIBLE == true
    flag mapping end*/
}
