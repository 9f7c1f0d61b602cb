/*
 * Declares the view fields and view-model slot of the about screen's binding, along with the
 * static inflate and bind entry points for the fragment_uiabout layout. A concrete subclass calls
 * the constructor with the views it has found, which fills the final fields once. setViewModel is
 * left to that subclass, which stores the value in mViewModel.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.about.VMAbout;

public abstract class FragmentUiaboutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar asyncProcess;

  @NonNull
  public final View bannerAbout;

  @NonNull
  public final MaterialButton btUpdateData;

  @NonNull
  public final ConstraintLayout fragmentUiAbout;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ScrollView svAbout;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvVersion;

  /**
   * Protected so the subclass can read it while binding; getViewModel returns it as is, which is
   * null until a view model is set.
   */
  @Bindable
  protected VMAbout mViewModel;

  /**
   * _localFieldCount is passed to the base class and sets how many observable slots the subclass
   * can register.
   */
  protected FragmentUiaboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar asyncProcess, View bannerAbout, MaterialButton btUpdateData,
      ConstraintLayout fragmentUiAbout, Guideline guidelineStart, ImageView ivLogo,
      ScrollView svAbout, TextView tvCompany, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asyncProcess = asyncProcess;
    this.bannerAbout = bannerAbout;
    this.btUpdateData = btUpdateData;
    this.fragmentUiAbout = fragmentUiAbout;
    this.guidelineStart = guidelineStart;
    this.ivLogo = ivLogo;
    this.svAbout = svAbout;
    this.tvCompany = tvCompany;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewModel(@Nullable VMAbout viewModel);

  @Nullable
  public VMAbout getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiaboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil's default component, so callers do
    // not pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiaboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiaboutBinding>inflateInternal(inflater, R.layout.fragment_uiabout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiaboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiaboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentUiaboutBinding>inflateInternal(inflater, R.layout.fragment_uiabout, null, false, component);
  }

  public static FragmentUiaboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiaboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_uiabout layout; the result is cast to this type.
    return (FragmentUiaboutBinding)bind(component, view, R.layout.fragment_uiabout);
  }
}
