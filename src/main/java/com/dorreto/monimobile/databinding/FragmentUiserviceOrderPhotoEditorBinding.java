/*
 * Abstract binding for the photo editor layout. It holds eight views, among them the title input
 * and the date text, plus a bindable VMServiceOrderPhoto that subclasses must accept through
 * setViewModel. Static inflate and bind helpers resolve to ViewDataBinding's inflateInternal or
 * bind with the editor layout resource. The non-component overloads supply DataBindingUtil's
 * default component. Callers set the model after inflating, and getViewModel returns whatever was
 * last set, which may be null.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto;

public abstract class FragmentUiserviceOrderPhotoEditorBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ImageButton ibSave;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final MotionLayout mlFooter;

  @NonNull
  public final TextInputEditText tieTitle;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextView tvDate;

  /**
   * Written only by subclass implementations of setViewModel. Bound expressions and the title
   * write-back read it at the moment they run.
   */
  @Bindable
  protected VMServiceOrderPhoto mViewModel;

  /**
   * The local field count comes from the subclass: one slot for each LiveData the layout observes.
   */
  protected FragmentUiserviceOrderPhotoEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPhoto, ImageButton ibSave, ImageButton ibShare,
      ImageView ivPhoto, MotionLayout mlFooter, TextInputEditText tieTitle,
      TextInputLayout tilTitle, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoto = clPhoto;
    this.ibSave = ibSave;
    this.ibShare = ibShare;
    this.ivPhoto = ivPhoto;
    this.mlFooter = mlFooter;
    this.tieTitle = tieTitle;
    this.tilTitle = tilTitle;
    this.tvDate = tvDate;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Passing null clears the
   * bound values on the next pass.
   */
  public abstract void setViewModel(@Nullable VMServiceOrderPhoto viewModel);

  @Nullable
  public VMServiceOrderPhoto getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderPhotoEditorBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_photo_editor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentUiserviceOrderPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderPhotoEditorBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_photo_editor, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from the editor layout, since that layout id is
   * passed to the parent bind.
   */
  public static FragmentUiserviceOrderPhotoEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiserviceOrderPhotoEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUiserviceOrderPhotoEditorBinding)bind(component, view, R.layout.fragment_uiservice_order_photo_editor);
  }
}
