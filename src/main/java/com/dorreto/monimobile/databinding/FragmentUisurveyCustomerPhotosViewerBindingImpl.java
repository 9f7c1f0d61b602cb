/*
 * Maps the photos-viewer layout's views into the abstract binding's fields. The layout declares no
 * variables and observes nothing. After construction the binding only tracks one dirty bit, which
 * invalidateAll sets and executeBindings clears, with no view updates in between.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.ui.scrollview.NestedScrollableHost;

public class FragmentUisurveyCustomerPhotosViewerBindingImpl extends FragmentUisurveyCustomerPhotosViewerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts. Every id below gets its own slot, and slot 0 is the root
    // ConstraintLayout, giving the eight slots passed to mapBindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ibClose, 1);
    sViewsWithIds.put(R.id.nsView, 2);
    sViewsWithIds.put(R.id.vpImage, 3);
    sViewsWithIds.put(R.id.mlFooter, 4);
    sViewsWithIds.put(R.id.ibSave, 5);
    sViewsWithIds.put(R.id.ibShare, 6);
    sViewsWithIds.put(R.id.tlIndicator, 7);
  }

  public FragmentUisurveyCustomerPhotosViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentUisurveyCustomerPhotosViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 0 means nothing is observed, so onFieldChange has nothing to react
    // to.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (Button) bindings[1]
        , (FloatingActionButton) bindings[5]
        , (FloatingActionButton) bindings[6]
        , (MotionLayout) bindings[4]
        , (NestedScrollableHost) bindings[2]
        , (TabLayout) bindings[7]
        , (ViewPager2) bindings[3]
        );
    this.clPhoto.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a first pass, so hasPendingBindings stays true until
    // that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
  protected void executeBindings() {
    // Clearing the bit is the whole pass, and the views keep whatever the layout gave them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
