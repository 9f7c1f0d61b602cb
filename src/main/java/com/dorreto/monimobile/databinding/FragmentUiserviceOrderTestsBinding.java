/*
 * Exposes the views of the test-mode layout as public final fields, plus a bindable
 * VMServiceOrderTests. The views include a MotionLayout with a SwitchMaterial, a Slider with two
 * TextViews and an ImageView, and a RecyclerView inside a SwipeRefreshLayout next to another
 * TextView. Fragments get an instance through the inflate or bind overloads, which pass this
 * layout's resource id to ViewDataBinding and return the concrete subclass. That subclass
 * implements setViewModel and drives the slider's enabled state from the model.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderTests;

public abstract class FragmentUiserviceOrderTestsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCardTestModePeriod;

  @NonNull
  public final ConstraintLayout clEvents;

  /**
   * Typed CardView despite its prefix. The implementation casts slot 5 to CardView, so the type is
   * what callers receive.
   */
  @NonNull
  public final CardView clTestModePeriod;

  /**
   * Root view, filled from binding slot 0 by the implementation.
   */
  @NonNull
  public final ConstraintLayout clWrap;

  @NonNull
  public final ConstraintLayout clWrapTestMode;

  @NonNull
  public final ImageView ibConfirmTestMode;

  @NonNull
  public final MotionLayout mlTestMode;

  @NonNull
  public final RecyclerView rvEvents;

  /**
   * The only view the implementation updates from the view model: it is disabled while executing
   * is true.
   */
  @NonNull
  public final Slider sdTestModePeriod;

  @NonNull
  public final SwipeRefreshLayout srEvents;

  @NonNull
  public final SwitchMaterial switchTestMode;

  @NonNull
  public final TextView tvEventEmpty;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvPeriod;

  /**
   * Set only by the subclass setViewModel. A null model leaves the slider enabled after the next
   * rebind.
   */
  @Bindable
  protected VMServiceOrderTests mViewModel;

  /**
   * _localFieldCount is the number of observed-field slots. The implementation passes 1, for the
   * executing LiveData.
   */
  protected FragmentUiserviceOrderTestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCardTestModePeriod, ConstraintLayout clEvents,
      CardView clTestModePeriod, ConstraintLayout clWrap, ConstraintLayout clWrapTestMode,
      ImageView ibConfirmTestMode, MotionLayout mlTestMode, RecyclerView rvEvents,
      Slider sdTestModePeriod, SwipeRefreshLayout srEvents, SwitchMaterial switchTestMode,
      TextView tvEventEmpty, TextView tvMinutes, TextView tvPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCardTestModePeriod = clCardTestModePeriod;
    this.clEvents = clEvents;
    this.clTestModePeriod = clTestModePeriod;
    this.clWrap = clWrap;
    this.clWrapTestMode = clWrapTestMode;
    this.ibConfirmTestMode = ibConfirmTestMode;
    this.mlTestMode = mlTestMode;
    this.rvEvents = rvEvents;
    this.sdTestModePeriod = sdTestModePeriod;
    this.srEvents = srEvents;
    this.switchTestMode = switchTestMode;
    this.tvEventEmpty = tvEventEmpty;
    this.tvMinutes = tvMinutes;
    this.tvPeriod = tvPeriod;
  }

  /**
   * Implementations record the model, mark it dirty and request a rebind. Views change on the next
   * pass, not during this call.
   */
  public abstract void setViewModel(@Nullable VMServiceOrderTests viewModel);

  @Nullable
  public VMServiceOrderTests getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiserviceOrderTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Routes to the component overload with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent. The concrete subclass
    // comes back typed as this class.
    return ViewDataBinding.<FragmentUiserviceOrderTestsBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_tests, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUiserviceOrderTestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant without a parent; the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach means LayoutInflater does not apply container layout params
    // to the root.
    return ViewDataBinding.<FragmentUiserviceOrderTestsBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_tests, null, false, component);
  }

  public static FragmentUiserviceOrderTestsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiserviceOrderTestsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id.
    return (FragmentUiserviceOrderTestsBinding)bind(component, view, R.layout.fragment_uiservice_order_tests);
  }
}
