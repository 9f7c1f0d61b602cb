/*
 * Keeps typed references to the views of the fragment_uiservice_order_details layout together with
 * a bindable VMServiceOrderDetails view model. Three parallel groups of views share one shape,
 * each with a container, a guideline, an expand icon, a shadow, a MotionLayout, a text view and a
 * bottom-limit view. Instances come only from the static inflate and bind methods, which route
 * through ViewDataBinding for the fixed layout id and fall back to DataBindingUtil's default
 * component when none is given. setViewModel is left abstract, while getViewModel reads the stored
 * field.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderDetails;

/**
 * Abstract; inflate and bind return the binding ViewDataBinding produces for this layout, typed as
 * this class.
 */
public abstract class FragmentUiserviceOrderDetailsBinding extends ViewDataBinding {
  /**
   * Starts with a capital letter, unlike every other field; callers must use that exact spelling.
   */
  @NonNull
  public final ConstraintLayout ServiceOrderViewerBase;

  @NonNull
  public final ConstraintLayout clSector;

  @NonNull
  public final ConstraintLayout clServiceOrder;

  @NonNull
  public final ConstraintLayout clSituation;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final Guideline gdSectorMinHeight;

  @NonNull
  public final Guideline gdSituationMinHeight;

  @NonNull
  public final Guideline gdUserMinHeight;

  @NonNull
  public final ImageView ivExpandSector;

  @NonNull
  public final ImageView ivExpandSituation;

  @NonNull
  public final ImageView ivExpandUser;

  @NonNull
  public final ImageView ivSectorShadow;

  @NonNull
  public final ImageView ivSituationShadow;

  @NonNull
  public final ImageView ivUserShadow;

  /**
   * The three MotionLayouts are typed as such so their transitions can be driven directly from
   * these fields.
   */
  @NonNull
  public final MotionLayout mlSector;

  @NonNull
  public final MotionLayout mlSituation;

  @NonNull
  public final MotionLayout mlUser;

  /**
   * A ProgressBar field, so callers can change its visibility or progress through it directly.
   */
  @NonNull
  public final ProgressBar pbServiceOrderEvents;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final NestedScrollView svServiceOrder;

  @NonNull
  public final TextView tvClaimant;

  @NonNull
  public final TextView tvClaimantTitle;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDateTimeTitle;

  @NonNull
  public final TextView tvEventEmpty;

  @NonNull
  public final TextView tvEventsTitle;

  @NonNull
  public final TextView tvSector;

  /**
   * Declared as plain View rather than TextView, as are the other two bottom-limit fields, so
   * TextView methods need a cast here.
   */
  @NonNull
  public final View tvSectorBottomLimit;

  @NonNull
  public final TextView tvSectorTitle;

  @NonNull
  public final TextView tvSituation;

  @NonNull
  public final View tvSituationBottomLimit;

  @NonNull
  public final TextView tvSituationTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View tvUserBottomLimit;

  @NonNull
  public final TextView tvUsersTitle;

  @Bindable
  protected VMServiceOrderDetails mViewModel;

  protected FragmentUiserviceOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ServiceOrderViewerBase, ConstraintLayout clSector,
      ConstraintLayout clServiceOrder, ConstraintLayout clSituation, ConstraintLayout clUser,
      Guideline gdSectorMinHeight, Guideline gdSituationMinHeight, Guideline gdUserMinHeight,
      ImageView ivExpandSector, ImageView ivExpandSituation, ImageView ivExpandUser,
      ImageView ivSectorShadow, ImageView ivSituationShadow, ImageView ivUserShadow,
      MotionLayout mlSector, MotionLayout mlSituation, MotionLayout mlUser,
      ProgressBar pbServiceOrderEvents, RecyclerView rvEvents, NestedScrollView svServiceOrder,
      TextView tvClaimant, TextView tvClaimantTitle, TextView tvDateTime, TextView tvDateTimeTitle,
      TextView tvEventEmpty, TextView tvEventsTitle, TextView tvSector, View tvSectorBottomLimit,
      TextView tvSectorTitle, TextView tvSituation, View tvSituationBottomLimit,
      TextView tvSituationTitle, TextView tvUser, View tvUserBottomLimit, TextView tvUsersTitle) {
    // The local field count is handed unchanged to ViewDataBinding; each assignment below copies
    // an argument into its matching final field, so parameter order must track the field list.
    super(_bindingComponent, _root, _localFieldCount);
    this.ServiceOrderViewerBase = ServiceOrderViewerBase;
    this.clSector = clSector;
    this.clServiceOrder = clServiceOrder;
    this.clSituation = clSituation;
    this.clUser = clUser;
    this.gdSectorMinHeight = gdSectorMinHeight;
    this.gdSituationMinHeight = gdSituationMinHeight;
    this.gdUserMinHeight = gdUserMinHeight;
    this.ivExpandSector = ivExpandSector;
    this.ivExpandSituation = ivExpandSituation;
    this.ivExpandUser = ivExpandUser;
    this.ivSectorShadow = ivSectorShadow;
    this.ivSituationShadow = ivSituationShadow;
    this.ivUserShadow = ivUserShadow;
    this.mlSector = mlSector;
    this.mlSituation = mlSituation;
    this.mlUser = mlUser;
    this.pbServiceOrderEvents = pbServiceOrderEvents;
    this.rvEvents = rvEvents;
    this.svServiceOrder = svServiceOrder;
    this.tvClaimant = tvClaimant;
    this.tvClaimantTitle = tvClaimantTitle;
    this.tvDateTime = tvDateTime;
    this.tvDateTimeTitle = tvDateTimeTitle;
    this.tvEventEmpty = tvEventEmpty;
    this.tvEventsTitle = tvEventsTitle;
    this.tvSector = tvSector;
    this.tvSectorBottomLimit = tvSectorBottomLimit;
    this.tvSectorTitle = tvSectorTitle;
    this.tvSituation = tvSituation;
    this.tvSituationBottomLimit = tvSituationBottomLimit;
    this.tvSituationTitle = tvSituationTitle;
    this.tvUser = tvUser;
    this.tvUserBottomLimit = tvUserBottomLimit;
    this.tvUsersTitle = tvUsersTitle;
  }

  /**
   * Only declared here, with the body in the concrete binding; null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable VMServiceOrderDetails viewModel);

  @Nullable
  public VMServiceOrderDetails getViewModel() {
    // Returns the stored field, null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentUiserviceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one has been set, and then defers to
    // the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding from this path wraps the same view tree; the type
    // argument types the result of inflateInternal as this binding.
    return ViewDataBinding.<FragmentUiserviceOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiserviceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given on this path, so the caller must add the binding's root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false leaves the new root view without a parent or parent layout
    // params.
    return ViewDataBinding.<FragmentUiserviceOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_details, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_uiservice_order_details rather than creating a
   * new one.
   */
  public static FragmentUiserviceOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiserviceOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the layout id; the cast narrows it to this
    // class.
    return (FragmentUiserviceOrderDetailsBinding)bind(component, view, R.layout.fragment_uiservice_order_details);
  }
}
