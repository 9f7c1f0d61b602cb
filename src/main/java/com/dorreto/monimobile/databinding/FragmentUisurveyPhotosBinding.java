/*
 * Exposes the views of the fragment_uisurvey_photos layout as final fields, and holds the
 * VMSurveysPhotos view model that drives them. Callers get an instance through the static inflate
 * and bind factories. Each factory passes this layout id, with either the default binding
 * component or a given one, to ViewDataBinding's inflateInternal or bind. The concrete subclass
 * receives the views in its constructor and implements setViewModel. After that, getViewModel
 * reads back whatever view model was last set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.survey.VMSurveysPhotos;

public abstract class FragmentUisurveyPhotosBinding extends ViewDataBinding {
  @NonNull
  public final View banner;

  @NonNull
  public final CardView cvCamera;

  @NonNull
  public final CardView cvSurveyWarningPermission;

  @NonNull
  public final ImageButton ibCamera;

  @NonNull
  public final ImageButton ibTopBarBack;

  @NonNull
  public final ImageButton ibTopBarCancel;

  @NonNull
  public final ImageButton ibTopBarRemove;

  @NonNull
  public final ImageView ivNotFound;

  @NonNull
  public final ImageView ivSurveyWarningIcon;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final ConstraintLayout tbSurveyPhotos;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvSurveyReportText;

  @NonNull
  public final TextView tvTopBarSubtitle;

  @NonNull
  public final TextView tvTopBarTitle;

  /**
   * Holds the view model last passed to the subclass's setViewModel. It is null until one is set,
   * and becomes null again if null is passed. Reads of it during binding must therefore handle
   * null.
   */
  @Bindable
  protected VMSurveysPhotos mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 4,
   * one for each LiveData it watches. The view references are assigned once here and never
   * reassigned.
   */
  protected FragmentUisurveyPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View banner, CardView cvCamera, CardView cvSurveyWarningPermission, ImageButton ibCamera,
      ImageButton ibTopBarBack, ImageButton ibTopBarCancel, ImageButton ibTopBarRemove,
      ImageView ivNotFound, ImageView ivSurveyWarningIcon, RecyclerView rvGallery,
      ConstraintLayout tbSurveyPhotos, TextView tvNotFound, TextView tvSurveyReportText,
      TextView tvTopBarSubtitle, TextView tvTopBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cvCamera = cvCamera;
    this.cvSurveyWarningPermission = cvSurveyWarningPermission;
    this.ibCamera = ibCamera;
    this.ibTopBarBack = ibTopBarBack;
    this.ibTopBarCancel = ibTopBarCancel;
    this.ibTopBarRemove = ibTopBarRemove;
    this.ivNotFound = ivNotFound;
    this.ivSurveyWarningIcon = ivSurveyWarningIcon;
    this.rvGallery = rvGallery;
    this.tbSurveyPhotos = tbSurveyPhotos;
    this.tvNotFound = tvNotFound;
    this.tvSurveyReportText = tvSurveyReportText;
    this.tvTopBarSubtitle = tvTopBarSubtitle;
    this.tvTopBarTitle = tvTopBarTitle;
  }

  /**
   * The subclass implementation stores the model, marks every binding block dirty and schedules a
   * rebind, so the views follow the new model on the next frame.
   */
  public abstract void setViewModel(@Nullable VMSurveysPhotos viewModel);

  @Nullable
  public VMSurveysPhotos getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated hierarchy is added to root. When it is false, root
   * only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentUisurveyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_uisurvey_photos, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUisurveyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to build for
    // it. component may be null.
    return ViewDataBinding.<FragmentUisurveyPhotosBinding>inflateInternal(inflater, R.layout.fragment_uisurvey_photos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUisurveyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_uisurvey_photos, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUisurveyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUisurveyPhotosBinding>inflateInternal(inflater, R.layout.fragment_uisurvey_photos, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_uisurvey_photos layout. Passing any
   * other view does not produce this binding.
   */
  public static FragmentUisurveyPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUisurveyPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic binding that bind returns for this layout id.
    return (FragmentUisurveyPhotosBinding)bind(component, view, R.layout.fragment_uisurvey_photos);
  }
}
