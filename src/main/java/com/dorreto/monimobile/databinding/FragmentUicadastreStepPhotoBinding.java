/*
 * Gives code typed access to the views of the fragment_uicadastre_step_photo layout and to the
 * VMCadastreStepPhoto model that the layout binds. Static inflate and bind methods build an
 * instance, either from the layout resource or from a view that is already inflated. Each overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Subclasses receive every view through the constructor and
 * must implement setViewModel, which stores the model in mViewModel for getViewModel to return.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreStepPhoto;

/**
 * Abstract, so instances come only from the static factories, which return the concrete subclass
 * that the data binding library supplies for this layout.
 */
public abstract class FragmentUicadastreStepPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btCamera;

  @NonNull
  public final ImageButton btDelete;

  @NonNull
  public final ImageButton btGallery;

  @NonNull
  public final ImageButton btRotate;

  @NonNull
  public final CardView cardRemove;

  @NonNull
  public final CardView cardRotate;

  @NonNull
  public final CardView cvSettings;

  @NonNull
  public final FloatingActionButton fbOpenSettings;

  @NonNull
  public final ConstraintLayout fragmentStepPhoto;

  @NonNull
  public final ImageView ivNotFound;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvCadastreWithStepPhotoDetail;

  @NonNull
  public final TextView tvPhotoNotFound;

  @Bindable
  protected VMCadastreStepPhoto mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches. The other arguments
   * are the views found in the inflated layout, each stored once in its final field.
   */
  protected FragmentUicadastreStepPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btCamera, ImageButton btDelete, ImageButton btGallery,
      ImageButton btRotate, CardView cardRemove, CardView cardRotate, CardView cvSettings,
      FloatingActionButton fbOpenSettings, ConstraintLayout fragmentStepPhoto, ImageView ivNotFound,
      ImageView ivPhoto, TextView tvCadastreWithStepPhotoDetail, TextView tvPhotoNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCamera = btCamera;
    this.btDelete = btDelete;
    this.btGallery = btGallery;
    this.btRotate = btRotate;
    this.cardRemove = cardRemove;
    this.cardRotate = cardRotate;
    this.cvSettings = cvSettings;
    this.fbOpenSettings = fbOpenSettings;
    this.fragmentStepPhoto = fragmentStepPhoto;
    this.ivNotFound = ivNotFound;
    this.ivPhoto = ivPhoto;
    this.tvCadastreWithStepPhotoDetail = tvCadastreWithStepPhotoDetail;
    this.tvPhotoNotFound = tvPhotoNotFound;
  }

  /**
   * FragmentUicadastreStepPhotoBindingImpl stores the model, marks it dirty and schedules a
   * rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable VMCadastreStepPhoto viewModel);

  @Nullable
  public VMCadastreStepPhoto getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the root view takes no layout parameters
   * from a parent.
   */
  @NonNull
  public static FragmentUicadastreStepPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicadastreStepPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUicadastreStepPhotoBinding>inflateInternal(inflater, R.layout.fragment_uicadastre_step_photo, null, false, component);
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentUicadastreStepPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicadastreStepPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUicadastreStepPhotoBinding>inflateInternal(inflater, R.layout.fragment_uicadastre_step_photo, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentUicadastreStepPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from fragment_uicadastre_step_photo.
   */
  @NonNull
  @Deprecated
  public static FragmentUicadastreStepPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUicadastreStepPhotoBinding)bind(component, view, R.layout.fragment_uicadastre_step_photo);
  }
}
