/*
 * Drives the change-password base layout from a VMChangePassword. The only value it binds is the
 * view model's executing LiveData: the progress bar is shown while that value is true and hidden,
 * keeping its space, otherwise. setViewModel or a LiveData change sets a dirty bit and requests a
 * rebind. executeBindings then re-registers the observer on the current LiveData, reads its value
 * and sets the bar's visibility.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;
import com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword;

public class FragmentUichangePasswordBaseBindingImpl extends FragmentUichangePasswordBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to binding slots 2 to 6; slot 0 is the root, and slot 1, the progress
        // bar, is found without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerChangePassword, 2);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.llTop, 3);
        sViewsWithIds.put(R.id.ibClose, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvPasswordMessage, 5);
        sViewsWithIds.put(R.id.vpBody, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUichangePasswordBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUichangePasswordBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single LiveData slot watched in onFieldChange. Slots are not
        // in argument order: ibClose comes from slot 4 and llTop from slot 3, matching the id map.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the tags the progress bar and the root carried for mapBindings.
        this.asyncProcess.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask in executeBindings, so the next pass reads the view
                // model again.
                mDirtyFlags = 0x4L;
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
        // Id 21 is the view-model variable; any other id returns false and changes nothing.
        if (21 == variableId) {
            setViewModel((VMChangePassword) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VMChangePassword ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch executing from the new model and move the observer
            // to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Only local field 0, the executing LiveData, is watched; a change there sets 0x1 so the next
     * pass rereads the value.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty word under the lock, then recomputes visibility whenever any of
     * the bits 0x1, 0x2 or 0x4 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting = null;
        int viewModelExecutingViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelExecutingValue = false;
        java.lang.Boolean viewModelExecutingGetValue = null;
        VMChangePassword viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // With no view model, executing stays null and the bar ends up hidden.
                if (viewModel != null) {
                    // read viewModel.executing
                    viewModelExecuting = viewModel.getExecuting();
                }
                // Registers this binding on the current LiveData in slot 0; passing null drops any
                // earlier observer, so a removed view model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelExecuting);


                // A null LiveData or a null value both unbox to false and give INVISIBLE; a model
                // whose executing holds true gives VISIBLE.
                if (viewModelExecuting != null) {
                    // read viewModel.executing.getValue()
                    viewModelExecutingGetValue = viewModelExecuting.getValue();
                }

                // read safeUnbox(viewModel.executing.getValue())
                viewModelExecutingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelExecutingValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        // read safeUnbox(viewModel.executing.getValue()) ? View.VISIBLE : View.INVISIBLE
        viewModelExecutingViewVISIBLEViewINVISIBLE = ((viewModelExecutingValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // INVISIBLE rather than GONE keeps the bar's space in the layout while it is hidden.
            this.asyncProcess.setVisibility(viewModelExecutingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.executing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.executing.getValue() ? VISIBLE : INVISIBLE
        flag 4 (0x10L): viewModel.executing.getValue() ? VISIBLE : INVISIBLE
    flag mapping end*/
}
