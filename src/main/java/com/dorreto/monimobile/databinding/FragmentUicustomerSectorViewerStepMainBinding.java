/*
 * Gives typed access to the customer sector viewer layout, a ConstraintLayout holding six
 * TextViews, and holds the VMCustomerSectorViewer they show. The inflate overloads build the
 * binding from R.layout.fragment_uicustomer_sector_viewer_step_main, and bind attaches it to a
 * view that already holds that layout. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). Storing the model and updating the views are left to the
 * concrete subclass.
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
import com.dorreto.monimobile.viewmodel.register.customersector.VMCustomerSectorViewer;

public abstract class FragmentUicustomerSectorViewerStepMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentCustomerSectorViewer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final TextView tvEquipmentTitle;

  @NonNull
  public final TextView tvSector;

  @NonNull
  public final TextView tvSectorTitle;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected VMCustomerSectorViewer mViewModel;

  protected FragmentUicustomerSectorViewerStepMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentCustomerSectorViewer, TextView tvDescription,
      TextView tvDescriptionTitle, TextView tvEquipment, TextView tvEquipmentTitle, TextView tvSector,
      TextView tvSectorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCustomerSectorViewer = fragmentCustomerSectorViewer;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvEquipment = tvEquipment;
    this.tvEquipmentTitle = tvEquipmentTitle;
    this.tvSector = tvSector;
    this.tvSectorTitle = tvSectorTitle;
  }

  /**
   * An implementation has to store the model and request a rebind so the text views reflect it.
   */
  public abstract void setViewModel(@Nullable VMCustomerSectorViewer viewModel);

  @Nullable
  public VMCustomerSectorViewer getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUicustomerSectorViewerStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout parameters and, with attachToRoot true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicustomerSectorViewerStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUicustomerSectorViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_sector_viewer_step_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUicustomerSectorViewerStepMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicustomerSectorViewerStepMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUicustomerSectorViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uicustomer_sector_viewer_step_main, null, false, component);
  }

  public static FragmentUicustomerSectorViewerStepMainBinding bind(@NonNull View view) {
    // The view must be the root of this viewer layout, since the base result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUicustomerSectorViewerStepMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUicustomerSectorViewerStepMainBinding)bind(component, view, R.layout.fragment_uicustomer_sector_viewer_step_main);
  }
}
