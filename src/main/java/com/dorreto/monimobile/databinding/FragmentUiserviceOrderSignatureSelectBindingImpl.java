/*
 * Concrete binding for the signature-selection layout. It locates the layout's views, keeps a bit
 * set of what has changed, and on each rebind hides both signature images while the view model's
 * executing LiveData holds true. setViewModel, or a change in that LiveData, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits, re-registers the observer on
 * the current LiveData and applies the visibility. The bit set is touched by both the setter path
 * and the rebind pass, so every access is synchronized on the binding.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderSignature;

public class FragmentUiserviceOrderSignatureSelectBindingImpl extends FragmentUiserviceOrderSignatureSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are absent because those views
     * carry binding tags, and mapBindings finds them by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvSignatureLocal, 3);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clSignatureLocal, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSignatureLocal, 5);
        sViewsWithIds.put(R.id.cvSignature, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clSignature, 7);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSignature, 8);
    }

    public FragmentUiserviceOrderSignatureSelectBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one more than the highest index used (8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrderSignatureSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, index 0, for the executing LiveData. The
        // casts must follow the base constructor's parameter order: for example, slot 2 becomes
        // ivSignature and slot 1 becomes ivSignatureLocal.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags from the tagged views once they have been found.
        this.clServiceOrderSignature.setTag(null);
        this.ivSignature.setTag(null);
        this.ivSignatureLocal.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first pass, so the views reflect the model state even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone passes the 0x7 test in executeBindings,
                // so both images are rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the binding variable id of the view model
        if (21 == variableId) {
            setViewModel((VMServiceOrderSignature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VMServiceOrderSignature ViewModel) {
        // The model is stored before the bit is set, so the pass that bit triggers reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered for property id 21 of the new model.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        // LiveData changes arrive with field id 0, so this branch is the one taken when the
        // executing value changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the bits in one locked step. A change arriving during the pass then
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting = null;
        java.lang.Boolean viewModelExecutingGetValue = null;
        int viewModelExecutingViewINVISIBLEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelExecutingGetValue = false;
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderSignature viewModel = mViewModel;

        // A new model, a changed executing value or a full invalidation all mean the value must be
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.executing
                    viewModelExecuting = viewModel.getExecuting();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when the model or
                // its LiveData is null. Later changes then reach onFieldChange.
                updateLiveDataRegistration(0, viewModelExecuting);


                // A null LiveData or a null value leaves the Boolean null, which safeUnbox turns
                // into false.
                if (viewModelExecuting != null) {
                    // read viewModel.executing.getValue()
                    viewModelExecutingGetValue = viewModelExecuting.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelExecutingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelExecutingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.getValue()) ? View.INVISIBLE : View.VISIBLE
                viewModelExecutingViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelExecutingGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Example: executing true gives View.INVISIBLE for both images. False, a null value or no
        // model gives View.VISIBLE. INVISIBLE keeps the images' space in the layout.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivSignature.setVisibility(viewModelExecutingViewINVISIBLEViewVISIBLE);
            this.ivSignatureLocal.setVisibility(viewModelExecutingViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.executing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModelExecuting != false ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): viewModelExecuting != false ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
