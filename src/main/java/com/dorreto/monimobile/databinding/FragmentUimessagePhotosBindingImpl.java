/*
 * Binds a VMMessagePhotos view model to the photo screen by toggling visibility from
 * viewModel.photoNotFound. When it is true, the not-found image and text show and the photo list
 * and shimmer are hidden; otherwise the reverse. setViewModel, invalidateAll and the photoNotFound
 * observer set bits in mDirtyFlags. executeBindings clears them, re-registers the observer on the
 * current view model's LiveData and applies all four visibilities together.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUimessagePhotosBindingImpl extends FragmentUimessagePhotosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts tvTitlePhoto and shimmerLayout, which are matched by id, in slots 8 and 9; slots 0 to 7
     * are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitlePhoto, 8);
        sViewsWithIds.put(R.id.shimmerLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Bits: 0x1 means photoNotFound changed, 0x2 view model replaced and 0x4 full rebind. Starting
     * at -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentUimessagePhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 the shimmer container, 2 to 4 the LinearLayouts, 5 rvPhotos,
        // 6 ivImageNotFound and 7 tvWithoutImage; 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUimessagePhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field slot 0 for photoNotFound.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.fragmentMessagePhotos.setTag(null);
        this.ivImageNotFound.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvPhotos.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.tvWithoutImage.setTag(null);
        setRootTag(root);
        // Until a view model is set, the first pass treats photoNotFound as false, so rvPhotos and
        // the shimmer are visible and the not-found views are invisible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any bit in 0x7 runs the whole update, so 0x4 alone is enough.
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
        // 21 is this binding's id for viewModel, also passed to notifyPropertyChanged; other ids
        // return false.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.messages.VMMessagePhotos) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.messages.VMMessagePhotos ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the photoNotFound LiveData registered in executeBindings; other slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoNotFound((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotoNotFound(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPhotoNotFound, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a change during this pass schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.messages.VMMessagePhotos viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPhotoNotFound = null;
        int viewModelPhotoNotFoundViewVISIBLEViewINVISIBLE = 0;
        int viewModelPhotoNotFoundViewINVISIBLEViewVISIBLE = 0;
        java.lang.Boolean viewModelPhotoNotFoundGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.photoNotFound
                    viewModelPhotoNotFound = viewModel.getPhotoNotFound();
                }
                // Registering null when there is no view model drops the observer left on the
                // previous one's photoNotFound.
                updateLiveDataRegistration(0, viewModelPhotoNotFound);


                if (viewModelPhotoNotFound != null) {
                    // read viewModel.photoNotFound.getValue()
                    viewModelPhotoNotFoundGetValue = viewModelPhotoNotFound.getValue();
                }

            // safeUnbox maps a null Boolean to false, so a missing view model, LiveData or value
            // shows the photo list and shimmer.
            viewModelPhotoNotFoundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhotoNotFoundGetValue);
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelPhotoNotFoundGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.photoNotFound.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelPhotoNotFoundViewVISIBLEViewINVISIBLE = ((viewModelPhotoNotFoundGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.photoNotFound.getValue() ? View.INVISIBLE : View.VISIBLE
                viewModelPhotoNotFoundViewINVISIBLEViewVISIBLE = ((viewModelPhotoNotFoundGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // INVISIBLE rather than GONE keeps each hidden view's space in the layout. Example:
        // photoNotFound true makes ivImageNotFound and tvWithoutImage VISIBLE, and rvPhotos and
        // shimmerViewContainer INVISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivImageNotFound.setVisibility(viewModelPhotoNotFoundViewVISIBLEViewINVISIBLE);
            this.rvPhotos.setVisibility(viewModelPhotoNotFoundViewINVISIBLEViewVISIBLE);
            this.shimmerViewContainer.setVisibility(viewModelPhotoNotFoundViewINVISIBLEViewVISIBLE);
            this.tvWithoutImage.setVisibility(viewModelPhotoNotFoundViewVISIBLEViewINVISIBLE);
        }
    }
}
