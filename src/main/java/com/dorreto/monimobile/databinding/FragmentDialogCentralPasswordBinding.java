/*
 * Declares the data-binding view for the fragment_dialog_central_password layout: cancel and OK
 * buttons, a Material switch, a password field with its layout, and a title. Unlike the captcha
 * binding, it also carries a bindable VMAlarm view model held in mViewModel. Callers obtain an
 * instance through the inflate or bind overloads, which route to ViewDataBinding with this layout
 * id and the default component unless one is given. The model is then supplied through
 * setViewModel.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm;

public abstract class FragmentDialogCentralPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btOk;

  @NonNull
  public final MaterialSwitch swSave;

  @NonNull
  public final TextInputEditText tiePassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected VMAlarm mViewModel;

  /**
   * The views are stored after the superclass records the component and root. The view model is
   * not a constructor argument, so it starts out null.
   */
  protected FragmentDialogCentralPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCancel, Button btOk, MaterialSwitch swSave,
      TextInputEditText tiePassword, TextInputLayout tilPassword, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.swSave = swSave;
    this.tiePassword = tiePassword;
    this.tilPassword = tilPassword;
    this.tvTitle = tvTitle;
  }

  /**
   * This method is abstract, so the concrete binding decides how a new model is stored and pushed
   * to the views. A null model is accepted.
   */
  public abstract void setViewModel(@Nullable VMAlarm viewModel);

  @Nullable
  public VMAlarm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDialogCentralPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCentralPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding are both delegated to inflateInternal with this layout's id, and the
    // explicit type argument types the result.
    return ViewDataBinding.<FragmentDialogCentralPasswordBinding>inflateInternal(inflater, R.layout.fragment_dialog_central_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogCentralPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCentralPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogCentralPasswordBinding>inflateInternal(inflater, R.layout.fragment_dialog_central_password, null, false, component);
  }

  public static FragmentDialogCentralPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogCentralPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_dialog_central_password layout; otherwise the lookup or
    // the cast fails.
    return (FragmentDialogCentralPasswordBinding)bind(component, view, R.layout.fragment_dialog_central_password);
  }
}
