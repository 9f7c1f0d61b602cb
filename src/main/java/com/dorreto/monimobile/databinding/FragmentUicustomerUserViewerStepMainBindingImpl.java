/*
 * Shows a customer user's name and number read-only. It observes two LiveData values from
 * VMCustomerUserViewer and copies them into tvName and tvNumber. Bits in mDirtyFlags record what
 * changed; invalidateAll, setViewModel and the observers routed through onFieldChange set them,
 * and executeBindings reads and clears them in one pass. There are no inverse listeners or
 * validation, so data only flows from the view model to the views.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUicustomerUserViewerStepMainBindingImpl extends FragmentUicustomerUserViewerStepMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id at indices 3, 4 and 5: the ConstraintLayout and the two
        // title views, which executeBindings never changes. Index 0 is the root ScrollView, 1 is
        // tvNumber and 2 is tvName, all found through tags.
        sViewsWithIds.put(R.id.fragment_customer_user_viewer, 3);
        sViewsWithIds.put(R.id.tvNumberTitle, 4);
        sViewsWithIds.put(R.id.tvNameTitle, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    // Dirty Flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUicustomerUserViewerStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUicustomerUserViewerStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for number, 1 for name.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root is held here because the base class has no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 number changed, 0x2 name changed, 0x4 view model replaced and 0x8
                // full refresh. The masks 0xd and 0xe each join one field bit with the two refresh
                // bits.
                mDirtyFlags = 0x8L;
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
        // Only id 28, the viewModel variable, is accepted; other ids return false.
        if (28 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUserViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUserViewer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x4 makes the next pass re-read and re-register both number and name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids must match the updateLiveDataRegistration calls in executeBindings;
        // changing one side without the other routes changes to the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelNumber, int fieldId) {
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
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change landing during the pass triggers
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNumberValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameValue = null;
        com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUserViewer viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



            // Example: a name change alone sets 0x2. Since 0x2 & 0xd is 0, this block is skipped
            // and only the name is read and written.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumber = viewModel.getNumber();
                }

                    updateLiveDataRegistration(0, viewModelNumber);


                // A null view model or null LiveData leaves the value null, and the text view is
                // then given null text.
                if (viewModelNumber != null) {
                    // read viewModel.number.value
                    viewModelNumberValue = viewModelNumber.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }

                        updateLiveDataRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.value
                        viewModelNameValue = viewModelName.getValue();
                    }
            }
        }
        // Each text is written under the same mask that read it, so a view is never overwritten
        // with the null default of an unread value.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, viewModelNumberValue);
        }
    }
}
