/*
 * Implements the activations screen binding, which chooses between showing the activations list
 * and a group whose text either asks for an account or says no activations exist. Three LiveData
 * values drive it: withoutCustomer and withoutActivations from viewModel, and hasSelected from
 * vmCustomer, registered as local fields 0, 2 and 1. The group is shown and the list hidden when
 * withoutCustomer or withoutActivations is true. The message text depends on withoutCustomer and
 * then on hasSelected. The setters and onFieldChange set dirty bits under the lock and request a
 * rebind. executeBindings then derives extra branch bits from the values, so it reads only the
 * LiveData each outcome needs.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

public class FragmentUiactivationsBindingImpl extends FragmentUiactivationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are looked up by id into slots 5 to 7 of the eight-slot array.
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.scrollView, 6);
        sViewsWithIds.put(R.id.ivSelectAccount, 7);
    }

    public FragmentUiactivationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one slot per view; the root SwipeRefreshLayout lands in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUiactivationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching registration ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.fragmentActivations.setTag(null);
        this.groupSelectAccount.setTag(null);
        this.rvActivations.setTag(null);
        this.swRefresh.setTag(null);
        this.tvSelectAccount.setTag(null);
        setRootTag(root);
        // The initializer sets every dirty bit, and this call replaces them with 0x20. That bit is
        // in masks 0x3f, 0x35 and 0x3b, so the first pass computes both visibilities and the text.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 selects vmCustomer and 21 selects viewModel, matching the ids the setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (25 == variableId) {
            setVmCustomer((com.dorreto.monimobile.viewmodel.customer.VMCustomer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.activations.VMActivations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmCustomer(@Nullable com.dorreto.monimobile.viewmodel.customer.VMCustomer VmCustomer) {
        this.mVmCustomer = VmCustomer;
        synchronized(this) {
            // 0x8 is in masks 0x3f and 0x3b but not 0x35, so a new customer view model refreshes
            // only the message text, not the visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.activations.VMActivations ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new viewModel recomputes both visibilities and the text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the id used in updateLiveDataRegistration; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWithoutCustomer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCustomerHasSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelWithoutActivations((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWithoutCustomer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithoutCustomer, int fieldId) {
        // Example: a withoutCustomer change sets 0x1, which is in both 0x35 and 0x3b, so the
        // visibilities and the text are both redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerHasSelected(androidx.lifecycle.LiveData<java.lang.Boolean> VmCustomerHasSelected, int fieldId) {
        // A hasSelected change sets 0x2, which is in 0x3b only, so just the text is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithoutActivations(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithoutActivations, int fieldId) {
        // A withoutActivations change sets 0x4, which is in 0x35 only, so only the visibilities
        // change; the text never depends on this value.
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
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmCustomerHasSelectedValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWithoutCustomer = null;
        java.lang.String tvSelectAccountText = null;
        java.lang.Boolean viewModelWithoutActivationsValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmCustomerHasSelected = null;
        com.dorreto.monimobile.viewmodel.customer.VMCustomer vmCustomer = mVmCustomer;
        com.dorreto.monimobile.viewmodel.activations.VMActivations viewModel = mViewModel;
        boolean viewModelWithoutCustomerUnboxed = false;
        java.lang.String vmCustomerHasSelectedText = null;
        boolean vmCustomerHasSelectedUnboxed = false;
        boolean viewModelWithoutActivationsUnboxed = false;
        boolean viewModelWithoutCustomerOrWithoutActivations = false;
        java.lang.Boolean viewModelWithoutCustomerValue = null;
        int groupSelectAccountVisibility = 0;
        int rvActivationsVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWithoutActivations = null;

        // withoutCustomer is read whenever any input bit is dirty, because both outputs depend on
        // it. A null LiveData or value unboxes to false.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.withoutCustomer
                    viewModelWithoutCustomer = viewModel.getWithoutCustomer();
                }
                // The slot is registered even when the LiveData is null, so local field 0 follows
                // the current viewModel.
                updateLiveDataRegistration(0, viewModelWithoutCustomer);


                if (viewModelWithoutCustomer != null) {
                    // read viewModel.withoutCustomer.getValue()
                    viewModelWithoutCustomerValue = viewModelWithoutCustomer.getValue();
                }


                // read safeUnbox(viewModel.withoutCustomer.getValue())
                viewModelWithoutCustomerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithoutCustomerValue);
            // On the visibility path, 0x200 marks withoutCustomer true and 0x100 false. Only 0x100
            // leads to reading withoutActivations, because a true withoutCustomer already settles
            // the OR.
            if((dirtyFlags & 0x35L) != 0) {
                if(viewModelWithoutCustomerUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // On the text path, 0x2000 marks withoutCustomer true and 0x1000 false. Only 0x2000
            // leads to reading hasSelected, because the text ignores it when withoutCustomer is
            // false.
            if((dirtyFlags & 0x3bL) != 0) {
                if(viewModelWithoutCustomerUnboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // Entered only when withoutCustomer is true and a text input is dirty. In other passes
        // hasSelected is neither read nor re-registered.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (vmCustomer != null) {
                    // read vmCustomer.hasSelected
                    vmCustomerHasSelected = vmCustomer.getHasSelected();
                }
                // Registers vmCustomer's hasSelected as local field 1, so a later change arrives
                // through onChangeVmCustomerHasSelected.
                updateLiveDataRegistration(1, vmCustomerHasSelected);


                if (vmCustomerHasSelected != null) {
                    // read vmCustomer.hasSelected.getValue()
                    vmCustomerHasSelectedValue = vmCustomerHasSelected.getValue();
                }


                // read safeUnbox(vmCustomer.hasSelected.getValue())
                vmCustomerHasSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmCustomerHasSelectedValue);
            if((dirtyFlags & 0x2000L) != 0) {
                if(vmCustomerHasSelectedUnboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read safeUnbox(vmCustomer.hasSelected.getValue()) ? @string/ph_activations_not_found : @string/ph_customer_please_select_account
                vmCustomerHasSelectedText = ((vmCustomerHasSelectedUnboxed) ? (tvSelectAccount.getResources().getString(com.dorreto.monimobile.R.string.ph_activations_not_found)) : (tvSelectAccount.getResources().getString(com.dorreto.monimobile.R.string.ph_customer_please_select_account)));
        }

        // Entered only when withoutCustomer is false and a visibility input is dirty. Otherwise
        // viewModelWithoutActivationsUnboxed stays false, which the OR below never needs in that
        // case.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.withoutActivations
                    viewModelWithoutActivations = viewModel.getWithoutActivations();
                }
                updateLiveDataRegistration(2, viewModelWithoutActivations);


                if (viewModelWithoutActivations != null) {
                    // read viewModel.withoutActivations.getValue()
                    viewModelWithoutActivationsValue = viewModelWithoutActivations.getValue();
                }


                // read safeUnbox(viewModel.withoutActivations.getValue())
                viewModelWithoutActivationsUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithoutActivationsValue);
        }

        // Example: withoutCustomer false and withoutActivations true give true, so the group is
        // VISIBLE and the list GONE. Both false show the list and hide the group.
        if ((dirtyFlags & 0x35L) != 0) {

                    // read safeUnbox(viewModel.withoutCustomer.getValue()) ? true : safeUnbox(viewModel.withoutActivations.getValue())
                    viewModelWithoutCustomerOrWithoutActivations = (viewModelWithoutCustomerUnboxed) ? (true) : viewModelWithoutActivationsUnboxed;
            if((dirtyFlags & 0x35L) != 0) {
                if(viewModelWithoutCustomerOrWithoutActivations) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }


                    // read (safeUnbox(viewModel.withoutCustomer.getValue()) ? true : safeUnbox(viewModel.withoutActivations.getValue())) ? View.VISIBLE : View.GONE
                    groupSelectAccountVisibility = ((viewModelWithoutCustomerOrWithoutActivations) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (safeUnbox(viewModel.withoutCustomer.getValue()) ? true : safeUnbox(viewModel.withoutActivations.getValue())) ? View.GONE : View.VISIBLE
                    rvActivationsVisibility = ((viewModelWithoutCustomerOrWithoutActivations) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: withoutCustomer true with hasSelected false picks
        // ph_customer_please_select_account. withoutCustomer true with hasSelected true, or
        // withoutCustomer false, picks ph_activations_not_found.
        if ((dirtyFlags & 0x3bL) != 0) {

                // read safeUnbox(viewModel.withoutCustomer.getValue()) ? (hasSelected text) : @string/ph_activations_not_found
                tvSelectAccountText = ((viewModelWithoutCustomerUnboxed) ? (vmCustomerHasSelectedText) : (tvSelectAccount.getResources().getString(com.dorreto.monimobile.R.string.ph_activations_not_found)));
        }
        // Applied only when a visibility input is dirty, so a hasSelected change alone leaves both
        // visibilities as they are.
        if ((dirtyFlags & 0x35L) != 0) {

            this.groupSelectAccount.setVisibility(groupSelectAccountVisibility);
            this.rvActivations.setVisibility(rvActivationsVisibility);
        }
        // Only passes with a 0x3b bit write the text, so a withoutActivations change alone leaves
        // the message untouched.
        if ((dirtyFlags & 0x3bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectAccount, tvSelectAccountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.withoutCustomer
        flag 1 (0x2L): vmCustomer.hasSelected
        flag 2 (0x4L): viewModel.withoutActivations
        flag 3 (0x8L): vmCustomer
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !(safeUnbox(viewModel.withoutCustomer.getValue()) ? true : safeUnbox(viewModel.withoutActivations.getValue()))
        flag 7 (0x80L): safeUnbox(viewModel.withoutCustomer.getValue()) ? true : safeUnbox(viewModel.withoutActivations.getValue())
        flag 8 (0x100L): !safeUnbox(viewModel.withoutCustomer.getValue()), for the visibilities
        flag 9 (0x200L): safeUnbox(viewModel.withoutCustomer.getValue()), for the visibilities
        flag 10 (0x400L): !safeUnbox(vmCustomer.hasSelected.getValue())
        flag 11 (0x800L): safeUnbox(vmCustomer.hasSelected.getValue())
        flag 12 (0x1000L): !safeUnbox(viewModel.withoutCustomer.getValue()), for the text
        flag 13 (0x2000L): safeUnbox(viewModel.withoutCustomer.getValue()), for the text
        flag 14 (0x4000L): !(safeUnbox(viewModel.withoutCustomer.getValue()) ? true : safeUnbox(viewModel.withoutActivations.getValue()))
        flag 15 (0x8000L): safeUnbox(viewModel.withoutCustomer.getValue()) ? true : safeUnbox(viewModel.withoutActivations.getValue())
    flag mapping end*/
}
