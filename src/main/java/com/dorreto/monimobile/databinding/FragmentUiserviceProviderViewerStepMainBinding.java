/*
 * Holds typed references to the TextViews of the fragment_uiservice_provider_viewer_step_main
 * layout, together with the VMServiceProviderViewer bound to it. Each static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that single layout
 * id. The constructor receives all views already resolved and stores them in final fields. The
 * model is attached through the abstract setViewModel and read through getViewModel, which returns
 * null until one is present.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderViewer;

/**
 * Abstract because setViewModel has no body here; the factories return a concrete subclass that
 * implements it.
 */
public abstract class FragmentUiserviceProviderViewerStepMainBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, like every view field, so it stays the same view for
   * the life of the binding.
   */
  @NonNull
  public final ConstraintLayout fragmentServiceProviderViewer;

  /**
   * Twenty-four TextView fields follow, and the names pair each value view with one ending in
   * Title. Note the capital P in tvCellPhone against tvCellphoneTitle: code that derives one name
   * from the other must account for it.
   */
  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvAreaCodeCellphone;

  @NonNull
  public final TextView tvAreaCodeCellphoneTitle;

  @NonNull
  public final TextView tvAreaCodeTitle;

  @NonNull
  public final TextView tvBranchLine;

  @NonNull
  public final TextView tvBranchLineTitle;

  @NonNull
  public final TextView tvCPF;

  @NonNull
  public final TextView tvCPFTitle;

  @NonNull
  public final TextView tvCellPhone;

  @NonNull
  public final TextView tvCellphoneTitle;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRG;

  @NonNull
  public final TextView tvRGTitle;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvServiceTypeTitle;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTitle;

  @Bindable
  protected VMServiceProviderViewer mViewModel;

  /**
   * _localFieldCount sizes the base class's tracking of observable local fields, and
   * _bindingComponent is the component passed to the factory, possibly null.
   */
  protected FragmentUiserviceProviderViewerStepMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentServiceProviderViewer, TextView tvAreaCode,
      TextView tvAreaCodeCellphone, TextView tvAreaCodeCellphoneTitle, TextView tvAreaCodeTitle,
      TextView tvBranchLine, TextView tvBranchLineTitle, TextView tvCPF, TextView tvCPFTitle,
      TextView tvCellPhone, TextView tvCellphoneTitle, TextView tvEnd, TextView tvEndTitle,
      TextView tvName, TextView tvNameTitle, TextView tvNote, TextView tvNoteTitle, TextView tvPhone,
      TextView tvPhoneTitle, TextView tvRG, TextView tvRGTitle, TextView tvServiceType,
      TextView tvServiceTypeTitle, TextView tvStart, TextView tvStartTitle) {
    // Must run first so the base class keeps _root and prepares field tracking before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentServiceProviderViewer = fragmentServiceProviderViewer;
    this.tvAreaCode = tvAreaCode;
    this.tvAreaCodeCellphone = tvAreaCodeCellphone;
    this.tvAreaCodeCellphoneTitle = tvAreaCodeCellphoneTitle;
    this.tvAreaCodeTitle = tvAreaCodeTitle;
    this.tvBranchLine = tvBranchLine;
    this.tvBranchLineTitle = tvBranchLineTitle;
    this.tvCPF = tvCPF;
    this.tvCPFTitle = tvCPFTitle;
    this.tvCellPhone = tvCellPhone;
    this.tvCellphoneTitle = tvCellphoneTitle;
    this.tvEnd = tvEnd;
    this.tvEndTitle = tvEndTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvNote = tvNote;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRG = tvRG;
    this.tvRGTitle = tvRGTitle;
    this.tvServiceType = tvServiceType;
    this.tvServiceTypeTitle = tvServiceTypeTitle;
    this.tvStart = tvStart;
    this.tvStartTitle = tvStartTitle;
  }

  /**
   * Null is allowed to detach the model; the subclass decides how the model is stored and when
   * bound views refresh.
   */
  public abstract void setViewModel(@Nullable VMServiceProviderViewer viewModel);

  @Nullable
  public VMServiceProviderViewer getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentUiserviceProviderViewerStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot true adds the new view to root, while false only borrows
   * root's layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentUiserviceProviderViewerStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceProviderViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiservice_provider_viewer_step_main, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent; reaches the two-argument overload with the default component.
   */
  @NonNull
  public static FragmentUiserviceProviderViewerStepMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUiserviceProviderViewerStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FragmentUiserviceProviderViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiservice_provider_viewer_step_main, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating again.
   */
  @NonNull
  public static FragmentUiserviceProviderViewerStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUiserviceProviderViewerStepMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base bind returns ViewDataBinding; the layout id selects the
    // matching binding class.
    return (FragmentUiserviceProviderViewerStepMainBinding)bind(component, view, R.layout.fragment_uiservice_provider_viewer_step_main);
  }
}
