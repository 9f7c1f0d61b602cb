/*
 * Two-way binding between the photo editor views and a VMServiceOrderPhoto. executeBindings reads
 * the titlePhoto and datePhoto LiveData from the model and registers them as observed local fields
 * 0 and 1. It then pushes their values into tieTitle and tvDate. Edits in tieTitle flow back
 * through an InverseBindingListener that is attached through a text watcher on a full pass. A long
 * of dirty bits records what changed, and each update in executeBindings runs only when one of its
 * bits is set.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUiserviceOrderPhotoEditorBindingImpl extends FragmentUiserviceOrderPhotoEditorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 0 to 2, holding clPhoto, tieTitle and tvDate, have no id entry; they are the views whose
   * tags the constructor clears. tilTitle through ibShare map to slots 3 to 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tilTitle, 3);
    sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivPhoto, 4);
    sViewsWithIds.put(com.dorreto.MoniMobile.R.id.mlFooter, 5);
    sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ibSave, 6);
    sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ibShare, 7);
  }

  // Writes the edited title text back into viewModel.titlePhoto
  @Nullable
  private final androidx.databinding.InverseBindingListener tieTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // If the model or its titlePhoto is null, the edit is dropped, so text typed before
      // setViewModel never reaches the model.
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieTitle);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.titlePhoto != null
      boolean viewModelTitlePhotoJavaLangObjectNull = false;
      // viewModel.titlePhoto
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitlePhoto = null;
      // viewModel
      com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelTitlePhoto = viewModel.getTitlePhoto();

        viewModelTitlePhotoJavaLangObjectNull = (viewModelTitlePhoto) != (null);
        if (viewModelTitlePhotoJavaLangObjectNull) {
          // The value is set from the text watcher callback on the main thread. The resulting
          // change sets bit 0x1 and rebinds. TextViewBindingAdapter.setText skips text equal to
          // what is shown, which stops the update from looping.
          viewModelTitlePhoto.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * -1 until the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;
  public FragmentUiserviceOrderPhotoEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 8 is the bindings array length, covering slots 0 to 7.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private FragmentUiserviceOrderPhotoEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Two local fields: index 0 for titlePhoto and index 1 for datePhoto. These match the
      // updateLiveDataRegistration indices and the onFieldChange cases.
      super(bindingComponent, root, 2
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
          , (android.widget.ImageButton) bindings[6]
          , (android.widget.ImageButton) bindings[7]
          , (android.widget.ImageView) bindings[4]
          , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[5]
          , (com.google.android.material.textfield.TextInputEditText) bindings[1]
          , (com.google.android.material.textfield.TextInputLayout) bindings[3]
          , (android.widget.TextView) bindings[2]
          );
      this.clPhoto.setTag(null);
      this.tieTitle.setTag(null);
      this.tvDate.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside both masks, 0xd and 0xe, so a full pass re-reads both LiveData. It is
        // also the only bit that attaches the text watcher.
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
    // 21 is the id for viewModel, the same one passed to notifyPropertyChanged. Any other id is
    // left unset and reported with false.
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
        // 0x4 is in both masks, so the next pass re-reads titlePhoto and datePhoto from the new
        // model and re-registers them, which replaces any observation of the old model's LiveData.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateLiveDataRegistration, 0 for title and 1 for date.
    // Any other index is ignored.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelTitlePhoto((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelDatePhoto((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitlePhoto(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitlePhoto, int fieldId) {
    // fieldId 0 means the LiveData value itself changed. Only that case marks the view dirty and
    // returns true so a rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDatePhoto(androidx.lifecycle.LiveData<java.lang.String> ViewModelDatePhoto, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot is taken and the flags are cleared under one lock, so changes that arrive
      // during this pass set fresh bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDatePhotoGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelDatePhoto = null;
    java.lang.String viewModelTitlePhotoGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitlePhoto = null;
    com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is 0x1|0x4|0x8: title changed, model replaced, or full pass. For example, if only
        // the date emits, dirtyFlags is 0x2. Then 0x2&0xd is 0, so the title is skipped, while
        // 0x2&0xe is nonzero, so only tvDate updates.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.titlePhoto
                    viewModelTitlePhoto = viewModel.getTitlePhoto();
                }
                // With no model, this passes null, which drops any earlier observation at index 0.
                updateLiveDataRegistration(0, viewModelTitlePhoto);

                if (viewModelTitlePhoto != null) {
                    // read viewModel.titlePhoto.getValue()
                    viewModelTitlePhotoGetValue = viewModelTitlePhoto.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.datePhoto
                    viewModelDatePhoto = viewModel.getDatePhoto();
                }
                updateLiveDataRegistration(1, viewModelDatePhoto);

                if (viewModelDatePhoto != null) {
                    // read viewModel.datePhoto.getValue()
                    viewModelDatePhotoGetValue = viewModelDatePhoto.getValue();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Receives null when the model, the LiveData or its value is null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieTitle, viewModelTitlePhotoGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Attached only on a full pass, not on a model change. The listener reads mViewModel when
        // it fires, so it serves any model set later.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieTitleandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // Reached for date changes, model changes or a full pass. It shows null when no date value
        // is available.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDatePhotoGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.titlePhoto
      flag 1 (0x2L): viewModel.datePhoto
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
