/*
 * Typed handle for the customer keyword viewer step layout. The static inflate and bind methods
 * create it through the data binding runtime, which supplies a concrete subclass. It exposes the
 * layout's views that have ids as final fields. The view model lives in mViewModel, which only
 * subclasses write, through the abstract setViewModel, while getViewModel just reads it back.
 * Callers inflate or bind first, then set the view model so the texts can be filled.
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
import com.dorreto.monimobile.viewmodel.monitoring.customerkeyword.VMCustomerKeywordViewer;

public abstract class FragmentUicustomerKeywordViewerStepMainBinding extends ViewDataBinding {
  /**
   * Views are resolved once, at construction, and never reassigned, so each field stays valid for
   * the binding's whole life.
   */
  @NonNull
  public final ConstraintLayout fragmentCustomerKeywordViewer;

  @NonNull
  public final TextView tvBackupPassword;

  @NonNull
  public final TextView tvBackupPasswordTitle;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvKeywordTitle;

  /**
   * Marked bindable so that setting it can be announced as a property change; it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected VMCustomerKeywordViewer mViewModel;

  /**
   * The subclass hands over views it has already located, and _localFieldCount tells the base
   * class how many observable slots it must track.
   */
  protected FragmentUicustomerKeywordViewerStepMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentCustomerKeywordViewer, TextView tvBackupPassword,
      TextView tvBackupPasswordTitle, TextView tvKeyword, TextView tvKeywordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCustomerKeywordViewer = fragmentCustomerKeywordViewer;
    this.tvBackupPassword = tvBackupPassword;
    this.tvBackupPasswordTitle = tvBackupPasswordTitle;
    this.tvKeyword = tvKeyword;
    this.tvKeywordTitle = tvKeywordTitle;
  }

  public abstract void setViewModel(@Nullable VMCustomerKeywordViewer viewModel);

  @Nullable
  public VMCustomerKeywordViewer getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default binding component; when attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentUicustomerKeywordViewerStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicustomerKeywordViewerStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUicustomerKeywordViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_keyword_viewer_step_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static FragmentUicustomerKeywordViewerStepMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicustomerKeywordViewerStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUicustomerKeywordViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_keyword_viewer_step_main, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one, and casts the
   * result to this type.
   */
  @NonNull
  public static FragmentUicustomerKeywordViewerStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicustomerKeywordViewerStepMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUicustomerKeywordViewerStepMainBinding)bind(component, view, R.layout.fragment_uicustomer_keyword_viewer_step_main);
  }
}
