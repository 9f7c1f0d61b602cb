/*
 * Declares the equipment selector dialog's binding type. Its final fields hold the root constraint
 * layout, close button, empty-state image and text, equipment list, refresh layout and title. A
 * VMQrCode view model is set through a subclass. Static inflate and bind factories create or
 * attach the binding for layout fragment_dialog_equipment_selector, and the overloads with no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode;

public abstract class FragmentDialogEquipmentSelectorBinding extends ViewDataBinding {
  /**
   * Root of the dialog layout, passed in from slot 0 of the subclass's view array.
   */
  @NonNull
  public final ConstraintLayout dialogEquipmentSelector;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivNoCommonAreaAvailable;

  @NonNull
  public final RecyclerView rvEquipments;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvNoCommonAreaAvailable;

  @NonNull
  public final TextView tvSelectorTitle;

  /**
   * Set by the subclass's setViewModel; it is null until then, and getViewModel passes that null
   * on.
   */
  @Bindable
  protected VMQrCode mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, its single observed LiveData slot.
   */
  protected FragmentDialogEquipmentSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout dialogEquipmentSelector, ImageButton ibClose,
      ImageView ivNoCommonAreaAvailable, RecyclerView rvEquipments, SwipeRefreshLayout swRefresh,
      TextView tvNoCommonAreaAvailable, TextView tvSelectorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogEquipmentSelector = dialogEquipmentSelector;
    this.ibClose = ibClose;
    this.ivNoCommonAreaAvailable = ivNoCommonAreaAvailable;
    this.rvEquipments = rvEquipments;
    this.swRefresh = swRefresh;
    this.tvNoCommonAreaAvailable = tvNoCommonAreaAvailable;
    this.tvSelectorTitle = tvSelectorTitle;
  }

  /**
   * Implementations record the model and schedule a rebind, so views update in a later binding
   * pass.
   */
  public abstract void setViewModel(@Nullable VMQrCode viewModel);

  @Nullable
  public VMQrCode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDialogEquipmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogEquipmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only uses its layout
    // parameters.
    return ViewDataBinding.<FragmentDialogEquipmentSelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_equipment_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogEquipmentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogEquipmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<FragmentDialogEquipmentSelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_equipment_selector, null, false, component);
  }

  public static FragmentDialogEquipmentSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogEquipmentSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout elsewhere.
    return (FragmentDialogEquipmentSelectorBinding)bind(component, view, R.layout.fragment_dialog_equipment_selector);
  }
}
