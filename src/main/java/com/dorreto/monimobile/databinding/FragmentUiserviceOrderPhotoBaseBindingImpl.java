/*
 * Concrete binding for the photo base layout. Construction walks the view tree once through
 * mapBindings, which fills a twenty-slot array, and hands those views to the parent constructor.
 * The layout has no variables or observed fields, so the dirty flags only track one "pass needed"
 * bit. invalidateAll sets that bit and requests a rebind, hasPendingBindings reports it, and
 * executeBindings merely clears it.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

public class FragmentUiserviceOrderPhotoBaseBindingImpl extends FragmentUiserviceOrderPhotoBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array. Slots 0 and 1 have no entry: the constructor
   * reads clPhoto from slot 0 and clBanner from slot 1, and clears those two views' tags after
   * mapping.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.tbServiceOrder, 3);
    sViewsWithIds.put(R.id.vpServiceOrder, 4);
    sViewsWithIds.put(R.id.clConnectionLost, 5);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.ivConnectionLost, 6);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.tvConnectionLost, 7);
    sViewsWithIds.put(R.id.ivRetry, 8);
    sViewsWithIds.put(R.id.pbServiceOrder, 9);
    sViewsWithIds.put(R.id.mlOption, 10);
    sViewsWithIds.put(R.id.tvDetail, 11);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.cardView, 12);
    sViewsWithIds.put(R.id.clPhotoGallery, 13);
    sViewsWithIds.put(R.id.ibCamera, 14);
    sViewsWithIds.put(R.id.ibGallery, 15);
    sViewsWithIds.put(R.id.mlNotify, 16);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.clNotify, 17);
    sViewsWithIds.put(R.id.tvPhotoCount, 18);
    sViewsWithIds.put(R.id.mbSend, 19);
  }

  /**
   * Starting at -1 sets every bit, so the binding counts as pending until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentUiserviceOrderPhotoBaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is the bindings array length. It covers slots 0 to 19, which means two untabled slots
    // plus eighteen id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentUiserviceOrderPhotoBaseBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 0, because nothing is observed. Each cast index must agree with
    // sViewsWithIds; for example, the banner id maps to 2 and is read as bindings[2].
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.ImageButton) bindings[14]
        , (android.widget.ImageButton) bindings[15]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[19]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[16]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[10]
        , (android.widget.ProgressBar) bindings[9]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[18]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    this.clBanner.setTag(null);
    this.clPhoto.setTag(null);
    // Stores this binding on the root, so a later bind on the same root can find it. invalidateAll
    // then schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded by the same lock that executeBindings uses to clear the flags.
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Always false. No local fields are registered, so no observable change can mark this binding
   * dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags ends the pending state. No view is updated, since no expression is bound.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
