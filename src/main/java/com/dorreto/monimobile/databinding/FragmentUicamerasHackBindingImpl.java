/*
 * Finds the views of the fragment_uicameras_hack layout and passes them to the abstract binding in
 * the order its constructor declares. sViewsWithIds gives each id a slot, and mapBindings fills a
 * 17-entry array from the root. The private constructor then casts each entry before the parent
 * stores it. The layout has no variables or observables, so the dirty-flag methods only track
 * whether the first scheduled pass has run.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorreto.monimobile.R;

public class FragmentUicamerasHackBindingImpl extends FragmentUicamerasHackBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers do not follow the field order: cvDvr is slot 1, yet it is the eighth view
    // passed to the parent.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cvDvr, 1);
    sViewsWithIds.put(R.id.ibChangeDvr, 2);
    sViewsWithIds.put(R.id.tvDvr, 3);
    sViewsWithIds.put(R.id.clImages, 4);
    sViewsWithIds.put(R.id.cv1, 5);
    sViewsWithIds.put(R.id.cv2, 6);
    sViewsWithIds.put(R.id.cv3, 7);
    sViewsWithIds.put(R.id.cv4, 8);
    sViewsWithIds.put(R.id.cvLayout, 9);
    // The ids ibLayout1_1 to ibLayout3_3 feed the fields ibLayout11 to ibLayout33.
    sViewsWithIds.put(R.id.ibLayout1_1, 10);
    sViewsWithIds.put(R.id.ibLayout2_2, 11);
    sViewsWithIds.put(R.id.ibLayout3_3, 12);
    sViewsWithIds.put(R.id.sbPages, 13);
    sViewsWithIds.put(R.id.tvLayout, 14);
    sViewsWithIds.put(R.id.tvPages, 15);
    sViewsWithIds.put(R.id.brLayout, 16);
  }

  public FragmentUicamerasHackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 17 is one more than the top slot 16, which leaves slot 0 for the root ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentUicamerasHackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (com.google.android.material.card.MaterialCardView) bindings[8]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[9]
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageButton) bindings[10]
        , (android.widget.ImageButton) bindings[11]
        , (android.widget.ImageButton) bindings[12]
        , (android.widget.SeekBar) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        );
    // The root's inflation tag is cleared so setRootTag can attach this binding to it, and
    // invalidateAll then queues the first pass.
    this.clCameras.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used; requestRebind leads to executeBindings, which resets it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is accepted without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock keeps hasPendingBindings consistent with invalidateAll across
    // threads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * The field starts with every bit set, and the constructor's invalidateAll replaces this with
   * 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
