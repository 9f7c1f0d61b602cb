/*
 * Exposes the views of the gallery dialog layout as final fields and offers static factories that
 * either inflate that layout or attach to a view tree already inflated from it. Every factory ends
 * in ViewDataBinding with R.layout.fragment_dialog_gallery, so the concrete subclass it returns
 * has already filled each field from the tree. The convenience overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which take the component
 * as an argument.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorreto.monimobile.R;

public abstract class FragmentDialogGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGallery;

  @NonNull
  public final ImageButton ibSave;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final MotionLayout mlFooter;

  @NonNull
  public final MotionLayout mlGallery;

  @NonNull
  public final MaterialToolbar mtGallery;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final ViewPager2 vpImage;

  /**
   * Only a subclass calls this, after it has located every view. The parameters come in
   * alphabetical field order rather than layout order, so each view must be matched to its
   * parameter by type and name. The fields are final, so the view references never change for the
   * life of the binding.
   */
  protected FragmentDialogGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGallery, ImageButton ibSave, ImageButton ibShare, MotionLayout mlFooter,
      MotionLayout mlGallery, MaterialToolbar mtGallery, RecyclerView rvGallery,
      ViewPager2 vpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGallery = clGallery;
    this.ibSave = ibSave;
    this.ibShare = ibShare;
    this.mlFooter = mlFooter;
    this.mlGallery = mlGallery;
    this.mtGallery = mtGallery;
    this.rvGallery = rvGallery;
    this.vpImage = vpImage;
  }

  @NonNull
  public static FragmentDialogGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate. With attachToRoot false, the
    // parent only supplies layout params and the returned root stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogGalleryBinding>inflateInternal(inflater, R.layout.fragment_dialog_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must place the returned
    // root view into a hierarchy itself.
    return ViewDataBinding.<FragmentDialogGalleryBinding>inflateInternal(inflater, R.layout.fragment_dialog_gallery, null, false, component);
  }

  @NonNull
  public static FragmentDialogGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind returns the base binding type, so the result is cast here. The view passed
    // in must come from the gallery layout.
    return (FragmentDialogGalleryBinding)bind(component, view, R.layout.fragment_dialog_gallery);
  }
}
