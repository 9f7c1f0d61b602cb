/*
 * Drives the gallery's visibility from the view model's withoutPhotos LiveData, using a bit set of
 * dirty flags. Setting the view model, or a change in the observed LiveData, sets a flag and
 * requests a rebind. executeBindings later takes and clears the flags, reads the current value,
 * and shows either the gallery list or the not-found image and text. The LiveData is registered
 * again on each pass, so swapping view models moves observation to the new model's LiveData.
 * mDirtyFlags is shared by the setters, the change callback and the binding pass, so after
 * construction every read and write of it happens inside synchronized(this).
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUiserviceOrderPhotoGalleryBindingImpl extends FragmentUiserviceOrderPhotoGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all four views from the
        // layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentUiserviceOrderPhotoGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots: index 0 is the root ConstraintLayout, 1 the RecyclerView,
        // 2 the not-found image and 3 the not-found text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrderPhotoGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed field slot, which holds the withoutPhotos LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views are mapped; setRootTag then links the root view back to
        // this binding.
        this.clPhoto.setTag(null);
        this.ivNotFound.setTag(null);
        this.rvGallery.setTag(null);
        this.tvNotFound.setTag(null);
        setRootTag(root);
        // Sets visibility on the first binding pass, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) stands for a full refresh; it lies inside the 0x7 mask that
                // executeBindings tests, so it forces the visibility branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting all-ones value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 21 returns false, so callers can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 21: id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) means the model object itself changed, so withoutPhotos must be read
            // again from the new object.
            mDirtyFlags |= 0x2L;
        }
        // Listeners of the viewModel property are told before the rebind is scheduled; the field
        // assignment above takes place outside the lock.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is where executeBindings registers viewModel.withoutPhotos, so a callback
                // for it means that LiveData emitted a value.
                return onChangeViewModelWithoutPhotos((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWithoutPhotos(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithoutPhotos, int fieldId) {
        // Only property id 0 is acted on; any other id returns false and triggers no rebind.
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
            // Taking and resetting the flags in one locked step means a change that arrives during
            // this pass sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelWithoutPhotosGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWithoutPhotos = null;
        int viewModelWithoutPhotosViewVISIBLEViewINVISIBLE = 0;
        int viewModelWithoutPhotosViewINVISIBLEViewVISIBLE = 0;
        // Read once into a local, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto viewModel = mViewModel;

        // 0x7 covers the LiveData flag, the view model flag and the full-refresh flag, so any one
        // of them recomputes visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.withoutPhotos
                    viewModelWithoutPhotos = viewModel.getWithoutPhotos();
                }
                // Runs even when the LiveData is null, which drops observation of a LiveData taken
                // from an earlier view model.
                updateLiveDataRegistration(0, viewModelWithoutPhotos);

                if (viewModelWithoutPhotos != null) {
                    // read viewModel.withoutPhotos.getValue()
                    viewModelWithoutPhotosGetValue = viewModelWithoutPhotos.getValue();
                }

                boolean viewModelWithoutPhotosSafeUnbox = false;

                // A null view model, a null LiveData and a null value all unbox to false.
                viewModelWithoutPhotosSafeUnbox = ViewDataBinding.safeUnbox(viewModelWithoutPhotosGetValue);
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelWithoutPhotosSafeUnbox) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                    // Example: if withoutPhotos holds true, the not-found image and text get
                    // VISIBLE and the list gets INVISIBLE; false or null gives the reverse.
                    if (viewModelWithoutPhotosSafeUnbox) {
                            viewModelWithoutPhotosViewVISIBLEViewINVISIBLE = View.VISIBLE;
                        viewModelWithoutPhotosViewINVISIBLEViewVISIBLE = View.INVISIBLE;
                    }
                    else {
                            viewModelWithoutPhotosViewVISIBLEViewINVISIBLE = View.INVISIBLE;
                        viewModelWithoutPhotosViewINVISIBLEViewVISIBLE = View.VISIBLE;

                    }
            }
        if ((dirtyFlags & 0x7L) != 0) {

                this.ivNotFound.setVisibility(viewModelWithoutPhotosViewVISIBLEViewINVISIBLE);
                // INVISIBLE rather than GONE, so hidden views keep their space in the
                // ConstraintLayout.
                this.rvGallery.setVisibility(viewModelWithoutPhotosViewINVISIBLEViewVISIBLE);
                this.tvNotFound.setVisibility(viewModelWithoutPhotosViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, which
     * stays nonzero until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.withoutPhotos
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(viewModel.withoutPhotos.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): safeUnbox(viewModel.withoutPhotos.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): safeUnbox(viewModel.withoutPhotos.getValue()) ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): safeUnbox(viewModel.withoutPhotos.getValue()) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
