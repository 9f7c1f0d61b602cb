/*
 * Turns the state of VMSurveysPhotos into visibility and text on the survey photos screen. The
 * constructor pulls the views out of the inflated hierarchy. After that, a new view model or a
 * change to any of four observed LiveData values sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes the flags and clears them under a lock, then recomputes only the blocks
 * whose mask matches. Photo-list emptiness swaps the gallery for the not-found image and text.
 * Camera permission hides the warning card. The selection flag swaps back and title for cancel,
 * remove and subtitle, and the selected count picks the subtitle string.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.MoniMobile.R;
import com.dorreto.monimobile.holder.SurveyPhotoHolder;
import com.dorreto.monimobile.viewmodel.survey.VMSurveysPhotos;

import java.util.List;

public class FragmentUisurveyPhotosBindingImpl extends FragmentUisurveyPhotosBinding  {

    /**
     * There are no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that carry no binding expression.
     * Views with expressions are found by tag instead; they fill slots 0 to 9, and the constructor
     * clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tbSurveyPhotos, 11);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivSurveyWarningIcon, 12);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSurveyReportText, 13);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.cvCamera, 14);
        sViewsWithIds.put(R.id.ibCamera, 15);
    }
    @NonNull
    private final ConstraintLayout rootConstraintLayout;

    /**
     * 16 is the bindings array size, covering slots 0 to 15. Every slot is used in the private
     * constructor below.
     */
    public FragmentUisurveyPhotosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 local fields match the registration slots 0 to 3 that executeBindings passes to
     * updateLiveDataRegistration.
     */
    private FragmentUisurveyPhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (View) bindings[10]
            , (CardView) bindings[14]
            , (CardView) bindings[9]
            , (ImageButton) bindings[15]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[12]
            , (RecyclerView) bindings[6]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these expression views, so the
        // views no longer carry those marker tags.
        this.cvSurveyWarningPermission.setTag(null);
        this.ibTopBarBack.setTag(null);
        this.ibTopBarCancel.setTag(null);
        this.ibTopBarRemove.setTag(null);
        this.ivNotFound.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.rvGallery.setTag(null);
        this.tvNotFound.setTag(null);
        this.tvTopBarSubtitle.setTag(null);
        this.tvTopBarTitle.setTag(null);
        // Links this binding to the root view, so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        // Schedules the first full bind. Without this call, the views would keep their layout
        // defaults until something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and it falls inside every block mask (0x31, 0x32, 0x34, 0x38). A
                // full invalidate therefore re-reads all four LiveData values and re-registers
                // their observers.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((VMSurveysPhotos) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VMSurveysPhotos ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four block masks, so a new model, or null, refreshes every view and
            // moves every observer to the new model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners that viewModel changed before the rebind is requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 photos, 1 camera
        // permission, 2 has-selected, 3 selected count. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotos((LiveData<List<SurveyPhotoHolder>>) object, fieldId);
            case 1 :
                return onChangeViewModelHasPermissionCameraLiveData((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasSelectedLiveData((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedCount((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotos(LiveData<List<SurveyPhotoHolder>> ViewModelPhotos, int fieldId) {
        // A LiveData change arrives with fieldId 0. Any other fieldId leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPermissionCameraLiveData(LiveData<Boolean> ViewModelHasPermissionCameraLiveData, int fieldId) {
        // Sets bit 0x2, which only the 0x32 mask tests, so only the permission warning card is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSelectedLiveData(LiveData<Boolean> ViewModelHasSelectedLiveData, int fieldId) {
        // Sets bit 0x4, which selects the 0x34 block for the top-bar buttons, title and subtitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCount(LiveData<Integer> ViewModelSelectedCount, int fieldId) {
        // Sets bit 0x8, which selects the 0x38 block for the subtitle text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSelectedCountText = null;
        Integer viewModelSelectedCountValue = null;
        int viewModelPhotosEmptyViewGONEViewVISIBLE = 0;
        int viewModelPhotosEmptyViewVISIBLEViewGONE = 0;
        int viewModelHasPermissionCameraLiveDataValueViewGONEViewVISIBLE = 0;
        int viewModelHasSelectedLiveDataValueViewVISIBLEViewGONE = 0;
        int viewModelHasSelectedLiveDataValueViewGONEViewVISIBLE = 0;
        boolean viewModelSelectedCountInt1 = false;
        VMSurveysPhotos viewModel = mViewModel;
        boolean viewModelPhotosEmpty = false;
        boolean viewModelHasPermissionCameraLiveDataValue = false;
        boolean viewModelHasSelectedLiveDataValue = false;
        LiveData<Integer> viewModelSelectedCount = null;
        LiveData<List<SurveyPhotoHolder>> viewModelPhotos = null;
        LiveData<Boolean> viewModelHasPermissionCameraLiveData = null;
        LiveData<Boolean> viewModelHasSelectedLiveData = null;

        // 0x3f covers all six flags, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 covers photos (0x1), viewModel (0x10) and full invalidate (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photos
                        viewModelPhotos = viewModel.getPhotos();
                    }
                // Moves the slot 0 observer to the current LiveData, or drops it when the model or
                // its LiveData is null. This happens even when viewModel is null.
                updateLiveDataRegistration(0, viewModelPhotos);

                // A null LiveData or a null list leaves viewModelPhotosEmpty false, so the gallery
                // shows. Only a non-null empty list shows the not-found views: for an empty list,
                // ivNotFound and tvNotFound are VISIBLE and rvGallery is GONE.
                if (viewModelPhotos != null) {
                    // read viewModel.photos.getValue()
                    List<SurveyPhotoHolder> viewModelPhotosGetValue = viewModelPhotos.getValue();

                    if (viewModelPhotosGetValue != null) {
                        // read viewModel.photos.getValue().isEmpty()
                        viewModelPhotosEmpty = viewModelPhotosGetValue.isEmpty();
                    }
                }
                if(viewModelPhotosEmpty) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }

                // read viewModel.photos.getValue().isEmpty() ? View.GONE : View.VISIBLE
                viewModelPhotosEmptyViewGONEViewVISIBLE = ((viewModelPhotosEmpty) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.photos.getValue().isEmpty() ? View.VISIBLE : View.GONE
                viewModelPhotosEmptyViewVISIBLEViewGONE = ((viewModelPhotosEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasPermissionCameraLiveData
                        viewModelHasPermissionCameraLiveData = viewModel.getHasPermissionCameraLiveData();
                    }
                updateLiveDataRegistration(1, viewModelHasPermissionCameraLiveData);

                // read viewModel.hasPermissionCameraLiveData.getValue()
                viewModelHasPermissionCameraLiveDataValue = ViewDataBinding.safeUnbox(viewModelHasPermissionCameraLiveData != null ? viewModelHasPermissionCameraLiveData.getValue() : null);
                if(viewModelHasPermissionCameraLiveDataValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read viewModel.hasPermissionCameraLiveData.getValue() ? View.GONE : View.VISIBLE
                viewModelHasPermissionCameraLiveDataValueViewGONEViewVISIBLE = ((viewModelHasPermissionCameraLiveDataValue) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x34 covers has-selected (0x4), viewModel and full invalidate.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSelectedLiveData
                        viewModelHasSelectedLiveData = viewModel.getHasSelectedLiveData();
                    }
                updateLiveDataRegistration(2, viewModelHasSelectedLiveData);

                // read viewModel.hasSelectedLiveData.getValue()
                viewModelHasSelectedLiveDataValue = ViewDataBinding.safeUnbox(viewModelHasSelectedLiveData != null ? viewModelHasSelectedLiveData.getValue() : null);
                if(viewModelHasSelectedLiveDataValue) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }

                // read viewModel.hasSelectedLiveData.getValue() ? View.VISIBLE : View.GONE
                viewModelHasSelectedLiveDataValueViewVISIBLEViewGONE = ((viewModelHasSelectedLiveDataValue) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.hasSelectedLiveData.getValue() ? View.GONE : View.VISIBLE
                viewModelHasSelectedLiveDataValueViewGONEViewVISIBLE = ((viewModelHasSelectedLiveDataValue) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x38 covers selected count (0x8), viewModel and full invalidate.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedCount
                        viewModelSelectedCount = viewModel.getSelectedCount();
                    }
                updateLiveDataRegistration(3, viewModelSelectedCount);

                if (viewModelSelectedCount != null) {
                    // read viewModel.selectedCount.getValue()
                    viewModelSelectedCountValue = viewModelSelectedCount.getValue();
                }

                // read viewModel.selectedCount.getValue() > 1
                viewModelSelectedCountInt1 = ViewDataBinding.safeUnbox(viewModelSelectedCountValue) > 1;
                if(viewModelSelectedCountInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The subtitle text is built only when the count block ran, because
        // viewModelSelectedCountValue is read only there.
        if ((dirtyFlags & 0x38L) != 0) {
            // read viewModel.selectedCount.getValue() > 1 ? selected_n : selected
            viewModelSelectedCountText = ((viewModelSelectedCountInt1) ? (tvTopBarSubtitle.getResources().getString(com.dorreto.monimobile.R.string.ph_survey_photo_selected_n, viewModelSelectedCountValue)) : (tvTopBarSubtitle.getResources().getString(com.dorreto.monimobile.R.string.ph_survey_photo_selected)));
        }
        // Each view is written only when its own mask matches. A change in one LiveData leaves the
        // views of the others untouched.
        if ((dirtyFlags & 0x32L) != 0) {
            this.cvSurveyWarningPermission.setVisibility(viewModelHasPermissionCameraLiveDataValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.ibTopBarBack.setVisibility(viewModelHasSelectedLiveDataValueViewGONEViewVISIBLE);
            this.ibTopBarCancel.setVisibility(viewModelHasSelectedLiveDataValueViewVISIBLEViewGONE);
            this.ibTopBarRemove.setVisibility(viewModelHasSelectedLiveDataValueViewVISIBLEViewGONE);
            this.tvTopBarSubtitle.setVisibility(viewModelHasSelectedLiveDataValueViewVISIBLEViewGONE);
            this.tvTopBarTitle.setVisibility(viewModelHasSelectedLiveDataValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.ivNotFound.setVisibility(viewModelPhotosEmptyViewVISIBLEViewGONE);
            this.rvGallery.setVisibility(viewModelPhotosEmptyViewGONEViewVISIBLE);
            this.tvNotFound.setVisibility(viewModelPhotosEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.tvTopBarSubtitle, viewModelSelectedCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.photos
        flag 1 (0x2L): viewModel.hasPermissionCameraLiveData
        flag 2 (0x4L): viewModel.hasSelectedLiveData
        flag 3 (0x8L): viewModel.selectedCount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
