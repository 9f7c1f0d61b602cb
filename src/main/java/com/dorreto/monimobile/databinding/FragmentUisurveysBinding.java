/*
 * Exposes typed references to the views of the surveys screen layout and its VMSurveys view model,
 * and offers static factories that either inflate that layout or attach to a copy that is already
 * inflated. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_uisurveys, and that call yields the concrete subclass, which fills the final
 * fields through the protected constructor. The view model is stored in mViewModel only by the
 * subclass's setViewModel, and getViewModel hands back whatever was set last.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.survey.VMSurveys;

public abstract class FragmentUisurveysBinding extends ViewDataBinding {
  @NonNull
  public final View banner;

  @NonNull
  public final ConstraintLayout clConnectionLost;

  @NonNull
  public final ConstraintLayout clNotFound;

  @NonNull
  public final ConstraintLayout clSurveyBody;

  @NonNull
  public final ImageView ivConnectionLost;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivWithOutSurveys;

  @NonNull
  public final ProgressBar pbSurveys;

  @NonNull
  public final RecyclerView rvSurveys;

  @NonNull
  public final SwipeRefreshLayout srSurveys;

  /**
   * A binding for the included top bar layout, not a plain view; the bar's own views and setters
   * are reached through this object.
   */
  @NonNull
  public final TopBarBinding tbSurveys;

  @NonNull
  public final TextView tvConnectionLost;

  @NonNull
  public final TextView tvWithOutSurveys;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored, so callers must handle null.
   */
  @Bindable
  protected VMSurveys mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. The
   * view arguments arrive already resolved from the inflated hierarchy.
   */
  protected FragmentUisurveysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View banner, ConstraintLayout clConnectionLost, ConstraintLayout clNotFound,
      ConstraintLayout clSurveyBody, ImageView ivConnectionLost, ImageView ivRetry,
      ImageView ivWithOutSurveys, ProgressBar pbSurveys, RecyclerView rvSurveys,
      SwipeRefreshLayout srSurveys, TopBarBinding tbSurveys, TextView tvConnectionLost,
      TextView tvWithOutSurveys) {
    // The base class must see the root and slot count before the fields are assigned, because Java
    // requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clConnectionLost = clConnectionLost;
    this.clNotFound = clNotFound;
    this.clSurveyBody = clSurveyBody;
    this.ivConnectionLost = ivConnectionLost;
    this.ivRetry = ivRetry;
    this.ivWithOutSurveys = ivWithOutSurveys;
    this.pbSurveys = pbSurveys;
    this.rvSurveys = rvSurveys;
    this.srSurveys = srSurveys;
    this.tbSurveys = tbSurveys;
    this.tvConnectionLost = tvConnectionLost;
    this.tvWithOutSurveys = tvWithOutSurveys;
  }

  public abstract void setViewModel(@Nullable VMSurveys viewModel);

  @Nullable
  public VMSurveys getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUisurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUisurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params for the inflated root.
    return ViewDataBinding.<FragmentUisurveysBinding>inflateInternal(inflater, R.layout.fragment_uisurveys, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUisurveysBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the result is detached and its root layout
    // params are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUisurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUisurveysBinding>inflateInternal(inflater, R.layout.fragment_uisurveys, null, false, component);
  }

  public static FragmentUisurveysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUisurveysBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_uisurveys layout. The base bind returns
    // the general ViewDataBinding type, hence the cast.
    return (FragmentUisurveysBinding)bind(component, view, R.layout.fragment_uisurveys);
  }
}
