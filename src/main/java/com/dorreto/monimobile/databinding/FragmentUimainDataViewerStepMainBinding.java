/*
 * Declares the six text views and the VMMainDataViewer variable for the main-data viewer step
 * layout, with factories that inflate that layout or bind a view already inflated from it. Each
 * inflate and bind overload without a component forwards to its deprecated twin using
 * DataBindingUtil.getDefaultComponent(), and those twins call ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_uimain_data_viewer_step_main. A subclass passes the views in through
 * the constructor and implements setViewModel.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.maindata.VMMainDataViewer;

@SuppressWarnings("unchecked")
public abstract class FragmentUimainDataViewerStepMainBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvAreacodeTitle;

  @NonNull
  public final TextView tvBranchLine;

  @NonNull
  public final TextView tvBranchLineTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  /**
   * getViewModel returns this field, which stays null until setViewModel in the subclass assigns
   * it.
   */
  @Bindable
  protected VMMainDataViewer mViewModel;

  protected FragmentUimainDataViewerStepMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAreaCode, TextView tvAreacodeTitle, TextView tvBranchLine,
      TextView tvBranchLineTitle, TextView tvPhone, TextView tvPhoneTitle) {
    // _localFieldCount sets how many observed fields the base class tracks; the subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAreaCode = tvAreaCode;
    this.tvAreacodeTitle = tvAreacodeTitle;
    this.tvBranchLine = tvBranchLine;
    this.tvBranchLineTitle = tvBranchLineTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  public abstract void setViewModel(@Nullable VMMainDataViewer viewModel);

  @Nullable
  public VMMainDataViewer getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUimainDataViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUimainDataViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUimainDataViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uimain_data_viewer_step_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimainDataViewerStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUimainDataViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned binding's root is attached nowhere.
    return ViewDataBinding.<FragmentUimainDataViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uimain_data_viewer_step_main, null, false, component);
  }

  @NonNull
  public static FragmentUimainDataViewerStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUimainDataViewerStepMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (FragmentUimainDataViewerStepMainBinding)bind(component, view, R.layout.fragment_uimain_data_viewer_step_main);
  }
}
