/*
 * Holds typed references to the views of the fragment_uisurveys_viewer layout and two bindable
 * view models, one for the survey and one for its events. Every inflate and bind overload ends in
 * ViewDataBinding, passing R.layout.fragment_uisurveys_viewer so the data binding library builds
 * the matching concrete binding. The view fields are final and set once in the constructor, so
 * they stay tied to one inflated view tree. The view models start null, can be read at any time
 * through the getters, and change only through the abstract setters that the concrete subclass
 * implements.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.survey.VMSurveysEvents;
import com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer;

/**
 * Abstract because the setters are left to the concrete subclass that the data binding library
 * creates when inflating or binding this layout.
 */
public abstract class FragmentUisurveysViewerBinding extends ViewDataBinding {
  @NonNull
  public final View banner;

  @NonNull
  public final Barrier brCustomerAddress;

  @NonNull
  public final Barrier brCustomerKey;

  @NonNull
  public final Barrier brCustomerName;

  @NonNull
  public final Barrier brSurveyEvents;

  @NonNull
  public final Button btSurveyViewerConclusion;

  @NonNull
  public final ConstraintLayout clConnectionLost;

  @NonNull
  public final ConstraintLayout clNotFound;

  @NonNull
  public final ConstraintLayout clSurveyBody;

  @NonNull
  public final CardView cvSurveyPhotosWarning;

  @NonNull
  public final ImageView ivConnectionLost;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivSurveyCustomerBuilding;

  @NonNull
  public final ImageView ivSurveyCustomerKey;

  @NonNull
  public final ImageView ivSurveyCustomerLocation;

  @NonNull
  public final ImageView ivSurveyEventsWithout;

  @NonNull
  public final ImageView ivSurveyPhotosIcon;

  @NonNull
  public final ImageView ivWithOutSurvey;

  @NonNull
  public final ProgressBar pbSurveys;

  @NonNull
  public final ProgressBar pbSurveysEvents;

  @NonNull
  public final RecyclerView rvSurveyEvents;

  @NonNull
  public final SwipeRefreshLayout srSurveys;

  /**
   * A nested binding object rather than a view, so the views inside that included bar are reached
   * through it.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final TextView tvConnectionLost;

  @NonNull
  public final TextView tvSurveyCustomerAddress;

  @NonNull
  public final TextView tvSurveyCustomerKey;

  @NonNull
  public final TextView tvSurveyCustomerName;

  @NonNull
  public final MaterialButton tvSurveyCutomerSeeMore;

  @NonNull
  public final MaterialButton tvSurveyEventsSeeMore;

  @NonNull
  public final TextView tvSurveyEventsTitle;

  @NonNull
  public final TextView tvSurveyEventsWithout;

  @NonNull
  public final TextView tvSurveyPhotosText;

  @NonNull
  public final TextView tvWithOutSurveys;

  @Bindable
  protected VMSurveysViewer mViewModel;

  /**
   * Kept separate from mViewModel so the events list and the survey data can be set or replaced
   * independently.
   */
  @Bindable
  protected VMSurveysEvents mViewModelEvents;

  /**
   * Each view argument is stored as-is in the field of the same name, so the caller must pass them
   * in exactly this order; a swap of two views of the same type would compile but bind the wrong
   * widget.
   */
  protected FragmentUisurveysViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View banner, Barrier brCustomerAddress, Barrier brCustomerKey, Barrier brCustomerName,
      Barrier brSurveyEvents, Button btSurveyViewerConclusion, ConstraintLayout clConnectionLost,
      ConstraintLayout clNotFound, ConstraintLayout clSurveyBody, CardView cvSurveyPhotosWarning,
      ImageView ivConnectionLost, ImageView ivRetry, ImageView ivSurveyCustomerBuilding,
      ImageView ivSurveyCustomerKey, ImageView ivSurveyCustomerLocation,
      ImageView ivSurveyEventsWithout, ImageView ivSurveyPhotosIcon, ImageView ivWithOutSurvey,
      ProgressBar pbSurveys, ProgressBar pbSurveysEvents, RecyclerView rvSurveyEvents,
      SwipeRefreshLayout srSurveys, TopBarBinding topBar, TextView tvConnectionLost,
      TextView tvSurveyCustomerAddress, TextView tvSurveyCustomerKey, TextView tvSurveyCustomerName,
      MaterialButton tvSurveyCutomerSeeMore, MaterialButton tvSurveyEventsSeeMore,
      TextView tvSurveyEventsTitle, TextView tvSurveyEventsWithout, TextView tvSurveyPhotosText,
      TextView tvWithOutSurveys) {
    // Java requires the super call first; the superclass keeps the component, root view and local
    // field count before any view is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.brCustomerAddress = brCustomerAddress;
    this.brCustomerKey = brCustomerKey;
    this.brCustomerName = brCustomerName;
    this.brSurveyEvents = brSurveyEvents;
    this.btSurveyViewerConclusion = btSurveyViewerConclusion;
    this.clConnectionLost = clConnectionLost;
    this.clNotFound = clNotFound;
    this.clSurveyBody = clSurveyBody;
    this.cvSurveyPhotosWarning = cvSurveyPhotosWarning;
    this.ivConnectionLost = ivConnectionLost;
    this.ivRetry = ivRetry;
    this.ivSurveyCustomerBuilding = ivSurveyCustomerBuilding;
    this.ivSurveyCustomerKey = ivSurveyCustomerKey;
    this.ivSurveyCustomerLocation = ivSurveyCustomerLocation;
    this.ivSurveyEventsWithout = ivSurveyEventsWithout;
    this.ivSurveyPhotosIcon = ivSurveyPhotosIcon;
    this.ivWithOutSurvey = ivWithOutSurvey;
    this.pbSurveys = pbSurveys;
    this.pbSurveysEvents = pbSurveysEvents;
    this.rvSurveyEvents = rvSurveyEvents;
    this.srSurveys = srSurveys;
    this.topBar = topBar;
    this.tvConnectionLost = tvConnectionLost;
    this.tvSurveyCustomerAddress = tvSurveyCustomerAddress;
    this.tvSurveyCustomerKey = tvSurveyCustomerKey;
    this.tvSurveyCustomerName = tvSurveyCustomerName;
    this.tvSurveyCutomerSeeMore = tvSurveyCutomerSeeMore;
    this.tvSurveyEventsSeeMore = tvSurveyEventsSeeMore;
    this.tvSurveyEventsTitle = tvSurveyEventsTitle;
    this.tvSurveyEventsWithout = tvSurveyEventsWithout;
    this.tvSurveyPhotosText = tvSurveyPhotosText;
    this.tvWithOutSurveys = tvWithOutSurveys;
  }

  /**
   * Accepts null to clear the survey view model; the subclass stores it in mViewModel.
   */
  public abstract void setViewModel(@Nullable VMSurveysViewer viewModel);

  @Nullable
  public VMSurveysViewer getViewModel() {
    // Returns null until setViewModel has been called with a non-null value.
    return mViewModel;
  }

  public abstract void setViewModelEvents(@Nullable VMSurveysEvents viewModelEvents);

  @Nullable
  public VMSurveysEvents getViewModelEvents() {
    return mViewModelEvents;
  }

  @NonNull
  public static FragmentUisurveysViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers only choose the parent and whether
    // to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisurveysViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding typed by the explicit
    // type argument; with attachToRoot true the new view is added to root, with false root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentUisurveysViewerBinding>inflateInternal(inflater, R.layout.fragment_uisurveys_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUisurveysViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a component, using the default one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisurveysViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root and false as attachToRoot yields a detached view with no parent layout
    // parameters, which the caller must place itself.
    return ViewDataBinding.<FragmentUisurveysViewerBinding>inflateInternal(inflater, R.layout.fragment_uisurveys_viewer, null, false, component);
  }

  public static FragmentUisurveysViewerBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUisurveysViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding, so the result is cast; the layout id tells
    // the library which binding class to build for this view.
    return (FragmentUisurveysViewerBinding)bind(component, view, R.layout.fragment_uisurveys_viewer);
  }
}
