/*
 * Gives typed access to the fragment_uicustomer_providence_viewer_step_main layout: the views the code looks up by id and the variables viewModel. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_uicustomer_providence_viewer_step_main, and every bind
 * overload ends in the base bind with the same layout id.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * Holds the view references and the viewModel variable; a concrete subclass supplies setViewModel.
 */
public abstract class FragmentUicustomerProvidenceViewerStepMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentCustomerProvidenceViewer;

  /**
   * The text views come in pairs, a value view and its Title counterpart, e.g. tvName with
   * tvNameTitle.
   */
  @NonNull
  public final android.widget.TextView tvAreaCodeCellphone;

  @NonNull
  public final android.widget.TextView tvAreaCodeCellphoneTitle;

  @NonNull
  public final android.widget.TextView tvAreaCodePhone;

  @NonNull
  public final android.widget.TextView tvAreaCodePhoneTitle;

  @NonNull
  public final android.widget.TextView tvCellphone;

  @NonNull
  public final android.widget.TextView tvCellphoneTitle;

  @NonNull
  public final android.widget.TextView tvEmail;

  @NonNull
  public final android.widget.TextView tvEmailTitle;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNameTitle;

  @NonNull
  public final android.widget.TextView tvNote;

  @NonNull
  public final android.widget.TextView tvNoteTitle;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvPhoneTitle;

  @Bindable
  protected com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidenceViewer mViewModel;

  /**
   * _localFieldCount goes to the base class unchanged and is how many observables the subclass
   * tracks by local field id.
   */
  protected FragmentUicustomerProvidenceViewerStepMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout fragmentCustomerProvidenceViewer, android.widget.TextView tvAreaCodeCellphone, android.widget.TextView tvAreaCodeCellphoneTitle, android.widget.TextView tvAreaCodePhone, android.widget.TextView tvAreaCodePhoneTitle, android.widget.TextView tvCellphone, android.widget.TextView tvCellphoneTitle, android.widget.TextView tvEmail, android.widget.TextView tvEmailTitle, android.widget.TextView tvName, android.widget.TextView tvNameTitle, android.widget.TextView tvNote, android.widget.TextView tvNoteTitle, android.widget.TextView tvPhone, android.widget.TextView tvPhoneTitle) {
    // The component, root and local field count go to ViewDataBinding before the view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCustomerProvidenceViewer = fragmentCustomerProvidenceViewer;
    this.tvAreaCodeCellphone = tvAreaCodeCellphone;
    this.tvAreaCodeCellphoneTitle = tvAreaCodeCellphoneTitle;
    this.tvAreaCodePhone = tvAreaCodePhone;
    this.tvAreaCodePhoneTitle = tvAreaCodePhoneTitle;
    this.tvCellphone = tvCellphone;
    this.tvCellphoneTitle = tvCellphoneTitle;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvNote = tvNote;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  public abstract void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidenceViewer viewModel);

  @Nullable
  public com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidenceViewer getViewModel() {
    // Null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentUicustomerProvidenceViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; root lends layout parameters and attachToRoot
    // decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentUicustomerProvidenceViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component lets binding adapters come from that component instead of the default
    // one.
    return ViewDataBinding.<FragmentUicustomerProvidenceViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_providence_viewer_step_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUicustomerProvidenceViewerStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentUicustomerProvidenceViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout attributes of the root view are not applied to the
    // returned view.
    return ViewDataBinding.<FragmentUicustomerProvidenceViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_providence_viewer_step_main, null, false, component);
  }

  @NonNull
  public static FragmentUicustomerProvidenceViewerStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentUicustomerProvidenceViewerStepMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout; the component argument becomes the first
    // parameter of the base bind.
    return (FragmentUicustomerProvidenceViewerStepMainBinding)bind(component, view, R.layout.fragment_uicustomer_providence_viewer_step_main);
  }
}
