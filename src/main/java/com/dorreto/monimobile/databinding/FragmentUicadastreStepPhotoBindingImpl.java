/*
 * Keeps the photo-step views in line with a VMCadastreStepPhoto model by observing its isOpen and
 * photoBitmap LiveData. setViewModel, onFieldChange and invalidateAll each put a bit into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * the model and sets view visibilities. Bit 0x1 marks isOpen, 0x2 photoBitmap, 0x4 a new model and
 * 0x8 a full refresh; higher bits exist only in the local copy inside executeBindings. Every read
 * and write of mDirtyFlags is synchronized on the binding.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

public class FragmentUicadastreStepPhotoBindingImpl extends FragmentUicadastreStepPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the five buttons to slots 8 to 12 of the bindings array; none of them is
        // touched by executeBindings. The views in slots 0 to 7 are located through the tags the
        // layout gives them instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btRotate, 8);
        sViewsWithIds.put(R.id.btDelete, 9);
        sViewsWithIds.put(R.id.fbOpenSettings, 10);
        sViewsWithIds.put(R.id.btGallery, 11);
        sViewsWithIds.put(R.id.btCamera, 12);
    }

    /**
     * 13 is the size of the bindings array, covering slots 0 to 12.
     */
    public FragmentUicadastreStepPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUicadastreStepPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: slot 0 watches the isOpen LiveData and slot 1 watches
        // photoBitmap, matching updateLiveDataRegistration and onFieldChange. The array slots are
        // then cast in the order the base constructor expects; for example, slot 12 becomes
        // btCamera and slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags on the views found in slots 0 to 7 now that they are stored in
        // fields.
        this.cardRemove.setTag(null);
        this.cardRotate.setTag(null);
        this.cvSettings.setTag(null);
        this.fragmentStepPhoto.setTag(null);
        this.ivNotFound.setTag(null);
        this.ivPhoto.setTag(null);
        this.tvCadastreWithStepPhotoDetail.setTag(null);
        this.tvPhotoNotFound.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Schedules the first pass, so visibilities are set even before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones starting value with only
                // 0x8. Because 0x8 is part of every mask executeBindings tests (0xf, 0xd and 0xe),
                // every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a rebind was requested and executeBindings has not yet
     * consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 21 is accepted; any other id returns false and changes nothing. A non-null value
     * that is not a VMCadastreStepPhoto fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.cadastre.VMCadastreStepPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising 0x4, so the next pass reads the new model. 0x4 lies in 0xd
     * and 0xe, so every visibility is recomputed. notifyPropertyChanged(21) informs observers of
     * the viewModel property.
     */
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.cadastre.VMCadastreStepPhoto ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration. A true result tells the base class a rebind is needed, and
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOpen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhotoBitmap((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies in 0xf and 0xd but not 0xe, so cvSettings and the two cards and the detail text
     * are refreshed while ivPhoto and the not-found views are skipped.
     */
    private boolean onChangeViewModelIsOpen(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOpen, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies in 0xf and 0xe but not 0xd, so the photo views, cards and detail text are
     * refreshed while cvSettings keeps its visibility.
     */
    private boolean onChangeViewModelPhotoBitmap(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelPhotoBitmap, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock before any work. A change that arrives during
        // this pass then sets fresh bits for another pass instead of being wiped at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsOpenViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOpen = false;
        java.lang.Boolean viewModelIsOpenGetValue = null;
        int viewModelPhotoBitmapJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int viewModelPhotoBitmapJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelPhotoBitmapJavaLangObjectNullViewINVISIBLEViewModelIsOpen = 0;
        int viewModelPhotoBitmapJavaLangObjectNullViewModelIsOpenViewINVISIBLE = 0;
        boolean viewModelPhotoBitmapJavaLangObjectNull = false;
        // Reads mViewModel once, so the whole pass works with one model even if setViewModel runs
        // meanwhile.
        com.dorreto.monimobile.viewmodel.cadastre.VMCadastreStepPhoto viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOpen = null;
        android.graphics.Bitmap viewModelPhotoBitmapGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelPhotoBitmap = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // With no model, viewModelIsOpen stays null and the registration below leaves
                    // slot 0 with nothing to observe.
                    if (viewModel != null) {
                        // read viewModel.isOpen()
                        viewModelIsOpen = viewModel.isOpen();
                    }
                    updateLiveDataRegistration(0, viewModelIsOpen);


                // An unset LiveData value is null, and safeUnbox turns that into false, so
                // cvSettings becomes INVISIBLE rather than GONE.
                if (viewModelIsOpen != null) {
                    // read viewModel.isOpen().getValue()
                    viewModelIsOpenGetValue = viewModelIsOpen.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOpen().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsOpen = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOpenGetValue);
                if((dirtyFlags & 0x140dL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOpen) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOpen().getValue()) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsOpenViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsOpen) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

                // Read on any of the four low bits, not only 0xe, because the cards and detail
                // text under 0xf also need the bitmap, even in a pass started only by isOpen.
                if (viewModel != null) {
                    // read viewModel.getPhotoBitmap()
                    viewModelPhotoBitmap = viewModel.getPhotoBitmap();
                }
                updateLiveDataRegistration(1, viewModelPhotoBitmap);


                if (viewModelPhotoBitmap != null) {
                    // read viewModel.getPhotoBitmap().getValue()
                    viewModelPhotoBitmapGetValue = viewModelPhotoBitmap.getValue();
                }


                // read viewModel.getPhotoBitmap().getValue() == null
                viewModelPhotoBitmapJavaLangObjectNull = (viewModelPhotoBitmapGetValue) == (null);
            // A null bitmap sets 0x1000 and a non-null one sets 0x400 further down, so one bit of
            // the 0x1400 mask is set whenever any low bit is.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelPhotoBitmapJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelPhotoBitmapJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelPhotoBitmapJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }

            if((dirtyFlags & 0xeL) != 0) {
                // read viewModel.getPhotoBitmap().getValue() == null ? View.GONE : View.VISIBLE
                viewModelPhotoBitmapJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelPhotoBitmapJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.getPhotoBitmap().getValue() == null ? View.VISIBLE : View.GONE
                viewModelPhotoBitmapJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelPhotoBitmapJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // the bitmap state flags make isOpen be read again
        if ((dirtyFlags & 0x1400L) != 0) {

                // This re-read means a pass started only by a bitmap change (0x2 alone) still
                // combines the bitmap with the current isOpen instead of the default false.
                if (viewModel != null) {
                    // read viewModel.isOpen()
                    viewModelIsOpen = viewModel.isOpen();
                }
                updateLiveDataRegistration(0, viewModelIsOpen);


            if (viewModelIsOpen != null) {
                // read viewModel.isOpen().getValue()
                viewModelIsOpenGetValue = viewModelIsOpen.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOpen().getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsOpen = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOpenGetValue);
            if((dirtyFlags & 0x140dL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOpen) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOpen().getValue()) ? View.VISIBLE : View.INVISIBLE
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsOpenViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsOpen) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Example: bitmap present and isOpen true gives VISIBLE cards and an INVISIBLE detail
        // text; a null bitmap with isOpen true swaps them; with isOpen false all three are
        // INVISIBLE.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.getPhotoBitmap().getValue() == null ? View.INVISIBLE : (safeUnbox(viewModel.isOpen().getValue()) ? View.VISIBLE : View.INVISIBLE)
                viewModelPhotoBitmapJavaLangObjectNullViewINVISIBLEViewModelIsOpen = ((viewModelPhotoBitmapJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsOpenViewVISIBLEViewINVISIBLE));
                // read viewModel.getPhotoBitmap().getValue() == null ? (safeUnbox(viewModel.isOpen().getValue()) ? View.VISIBLE : View.INVISIBLE) : View.INVISIBLE
                viewModelPhotoBitmapJavaLangObjectNullViewModelIsOpenViewINVISIBLE = ((viewModelPhotoBitmapJavaLangObjectNull) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelIsOpenViewVISIBLEViewINVISIBLE) : (android.view.View.INVISIBLE));
        }
        // These three views depend on both values, so any low bit refreshes them.
        if ((dirtyFlags & 0xfL) != 0) {

            this.cardRemove.setVisibility(viewModelPhotoBitmapJavaLangObjectNullViewINVISIBLEViewModelIsOpen);
            this.cardRotate.setVisibility(viewModelPhotoBitmapJavaLangObjectNullViewINVISIBLEViewModelIsOpen);
            this.tvCadastreWithStepPhotoDetail.setVisibility(viewModelPhotoBitmapJavaLangObjectNullViewModelIsOpenViewINVISIBLE);
        }
        // cvSettings depends only on isOpen.
        if ((dirtyFlags & 0xdL) != 0) {

            this.cvSettings.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOpenViewVISIBLEViewINVISIBLE);
        }
        // A null bitmap shows ivNotFound and tvPhotoNotFound and makes ivPhoto GONE, so it takes
        // no space; a present bitmap reverses all three.
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivNotFound.setVisibility(viewModelPhotoBitmapJavaLangObjectNullViewVISIBLEViewGONE);
            this.ivPhoto.setVisibility(viewModelPhotoBitmapJavaLangObjectNullViewGONEViewVISIBLE);
            this.tvPhotoNotFound.setVisibility(viewModelPhotoBitmapJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOpen()
        flag 1 (0x2L): viewModel.getPhotoBitmap()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
