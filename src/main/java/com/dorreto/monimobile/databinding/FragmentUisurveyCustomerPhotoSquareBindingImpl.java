/*
 * Connects the photo-square layout's views to the abstract binding and forwards work to the
 * included fragment_photo_square binding. The constructor maps the view tree into a seven-slot
 * array, casts each slot into the fields, and registers the included binding as a child. The
 * layout has no variables or observed fields. So invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings only keep a single dirty bit and pass the same call on to
 * the child.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.dorreto.monimobile.R;

public class FragmentUisurveyCustomerPhotoSquareBindingImpl extends FragmentUisurveyCustomerPhotoSquareBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots match the size passed to mapBindings. Slot 1 is the LinearLayout that holds the
    // include, and the included binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"fragment_photo_square"},
        new int[] {2},
        new int[] {R.layout.fragment_photo_square});
    // Views with ids get slots 3 to 6, while slot 0 is the root ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivError, 3);
    sViewsWithIds.put(R.id.cvContent, 4);
    sViewsWithIds.put(R.id.shimmerViewContainer, 5);
    sViewsWithIds.put(R.id.ivPhoto, 6);
  }
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final FragmentPhotoSquareBinding mboundView11;

  public FragmentUisurveyCustomerPhotoSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentUisurveyCustomerPhotoSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (MaterialCardView) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (ShimmerFrameLayout) bindings[5]
        );
    // Tags are cleared once mapBindings has placed these views in the array.
    this.container.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (FragmentPhotoSquareBinding) bindings[2];
    // Registering the included binding as contained routes its rebind requests through this
    // binding.
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces the all-ones field default with a single bit, so hasPendingBindings reports work
    // until executeBindings clears it.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean parent can still have pending work in the child, so both are checked.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This is the only real work in the pass, because this layout binds nothing of its own.
    executeBindingsOn(mboundView11);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
