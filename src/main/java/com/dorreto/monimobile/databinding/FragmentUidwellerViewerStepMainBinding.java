/*
 * Holds typed references to the views of the fragment_uidweller_viewer_step_main layout, which are
 * pairs of label and value TextViews, plus the VMDwellerViewer whose data they show. The static
 * inflate and bind methods create or attach an instance through ViewDataBinding, which returns the
 * concrete subclass for this layout. That subclass implements setViewModel to store the model and
 * schedule a rebind. getViewModel only reads the stored field, so it reflects the most recent call
 * to setViewModel.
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
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerViewer;

public abstract class FragmentUidwellerViewerStepMainBinding extends ViewDataBinding {
  /**
   * Inner ConstraintLayout of the layout. The layout's root is a separate ScrollView that only the
   * implementing subclass keeps.
   */
  @NonNull
  public final ConstraintLayout fragmentServiceProviderViewer;

  /**
   * Each value TextView here has a matching ...Title TextView. In the implementing subclass only
   * the value views receive text from the view model. The title views are exposed for direct
   * access and get nothing from the model.
   */
  @NonNull
  public final TextView tvAreaCodeCellphone;

  @NonNull
  public final TextView tvAreaCodeCellphoneTitle;

  @NonNull
  public final TextView tvAreaCodeWorkPhone;

  @NonNull
  public final TextView tvAreaCodeWorkPhoneTitle;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvBirthTitle;

  @NonNull
  public final TextView tvCPF;

  @NonNull
  public final TextView tvCPFTitle;

  @NonNull
  public final TextView tvCellphone;

  @NonNull
  public final TextView tvCellphoneTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvExtensionWorkPhone;

  @NonNull
  public final TextView tvExtensionWorkPhoneTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvRG;

  @NonNull
  public final TextView tvRGTitle;

  @NonNull
  public final TextView tvWorkPhone;

  @NonNull
  public final TextView tvWorkPhoneTitle;

  @Bindable
  protected VMDwellerViewer mViewModel;

  /**
   * Receives views the subclass has already located, in exactly this parameter order.
   * _localFieldCount is the number of observable slots the base class reserves for watched
   * LiveData.
   */
  protected FragmentUidwellerViewerStepMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentServiceProviderViewer,
      TextView tvAreaCodeCellphone, TextView tvAreaCodeCellphoneTitle,
      TextView tvAreaCodeWorkPhone, TextView tvAreaCodeWorkPhoneTitle, TextView tvBirth,
      TextView tvBirthTitle, TextView tvCPF, TextView tvCPFTitle, TextView tvCellphone,
      TextView tvCellphoneTitle, TextView tvEmail, TextView tvEmailTitle,
      TextView tvExtensionWorkPhone, TextView tvExtensionWorkPhoneTitle, TextView tvName,
      TextView tvNameTitle, TextView tvRG, TextView tvRGTitle, TextView tvWorkPhone,
      TextView tvWorkPhoneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentServiceProviderViewer = fragmentServiceProviderViewer;
    this.tvAreaCodeCellphone = tvAreaCodeCellphone;
    this.tvAreaCodeCellphoneTitle = tvAreaCodeCellphoneTitle;
    this.tvAreaCodeWorkPhone = tvAreaCodeWorkPhone;
    this.tvAreaCodeWorkPhoneTitle = tvAreaCodeWorkPhoneTitle;
    this.tvBirth = tvBirth;
    this.tvBirthTitle = tvBirthTitle;
    this.tvCPF = tvCPF;
    this.tvCPFTitle = tvCPFTitle;
    this.tvCellphone = tvCellphone;
    this.tvCellphoneTitle = tvCellphoneTitle;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvExtensionWorkPhone = tvExtensionWorkPhone;
    this.tvExtensionWorkPhoneTitle = tvExtensionWorkPhoneTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvRG = tvRG;
    this.tvRGTitle = tvRGTitle;
    this.tvWorkPhone = tvWorkPhone;
    this.tvWorkPhoneTitle = tvWorkPhoneTitle;
  }

  /**
   * Implementations store the model, mark every model-backed field dirty and schedule a rebind.
   * Passing null is allowed and clears the displayed values on the next pass.
   */
  public abstract void setViewModel(@Nullable VMDwellerViewer viewModel);

  /**
   * Returns null until setViewModel is first called, or after it is called with null.
   */
  @Nullable
  public VMDwellerViewer getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot true the inflated tree is
   * added to root. With false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentUidwellerViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUidwellerViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUidwellerViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uidweller_viewer_step_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUidwellerViewerStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUidwellerViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUidwellerViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uidweller_viewer_step_main, null, false, component);
  }

  /**
   * Attaches to a view tree that is already inflated instead of inflating a new one. The view must
   * come from this layout for the cast in the overload below to succeed.
   */
  public static FragmentUidwellerViewerStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUidwellerViewerStepMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUidwellerViewerStepMainBinding)bind(component, view, R.layout.fragment_uidweller_viewer_step_main);
  }
}
