/*
 * Defines the typed view holder for the QR code settings layout. Each named view of that layout is
 * exposed as a final field, and the bound VMQrCode is kept in a bindable field. Callers get an
 * instance through the static inflate or bind methods, which all go through ViewDataBinding with
 * R.layout.fragment_uiqrcode_settings. A concrete subclass supplies setViewModel and the logic
 * that pushes model values into the views.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode;

/**
 * Abstract so that the view references, the getter and the static factories live here, while a
 * subclass decides how the view model reaches the views.
 */
public abstract class FragmentUiqrcodeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQrCodeSettings;

  @NonNull
  public final Slider slDurationSetting;

  @NonNull
  public final ScrollView svQrCodeSettings;

  @NonNull
  public final TextInputEditText tieDescription;

  @NonNull
  public final TextInputEditText tieStartValiditySetting;

  @NonNull
  public final TextInputLayout tilDescriptionSetting;

  @NonNull
  public final TextInputLayout tilStartValiditySetting;

  @NonNull
  public final TextView tvDescriptionSetting;

  @NonNull
  public final TextView tvDurationSetting;

  @NonNull
  public final TextView tvHint1h;

  @NonNull
  public final TextView tvHint24h;

  @NonNull
  public final TextView tvStartValiditySetting;

  /**
   * Current view model, returned by getViewModel and written by the subclass's setViewModel.
   * Marked Bindable so a change to it can be announced as a property change.
   */
  @Bindable
  protected VMQrCode mViewModel;

  /**
   * Stores the views the subclass has already located in the inflated hierarchy. _localFieldCount
   * tells ViewDataBinding how many observable slots to reserve.
   */
  protected FragmentUiqrcodeSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clQrCodeSettings, Slider slDurationSetting,
      ScrollView svQrCodeSettings, TextInputEditText tieDescription,
      TextInputEditText tieStartValiditySetting, TextInputLayout tilDescriptionSetting,
      TextInputLayout tilStartValiditySetting, TextView tvDescriptionSetting,
      TextView tvDurationSetting, TextView tvHint1h, TextView tvHint24h,
      TextView tvStartValiditySetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQrCodeSettings = clQrCodeSettings;
    this.slDurationSetting = slDurationSetting;
    this.svQrCodeSettings = svQrCodeSettings;
    this.tieDescription = tieDescription;
    this.tieStartValiditySetting = tieStartValiditySetting;
    this.tilDescriptionSetting = tilDescriptionSetting;
    this.tilStartValiditySetting = tilStartValiditySetting;
    this.tvDescriptionSetting = tvDescriptionSetting;
    this.tvDurationSetting = tvDurationSetting;
    this.tvHint1h = tvHint1h;
    this.tvHint24h = tvHint24h;
    this.tvStartValiditySetting = tvStartValiditySetting;
  }

  /**
   * Null is permitted by the annotation, so callers may detach the model this way.
   */
  public abstract void setViewModel(@Nullable VMQrCode viewModel);

  @Nullable
  public VMQrCode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiqrcodeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which stays null unless one was
    // registered there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUiqrcodeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on fragment_uiqrcode_settings mapping to this binding type.
    return (FragmentUiqrcodeSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_uiqrcode_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiqrcodeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUiqrcodeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return (FragmentUiqrcodeSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_uiqrcode_settings, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_uiqrcode_settings hierarchy rather than
   * a fresh inflation.
   */
  public static FragmentUiqrcodeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiqrcodeSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUiqrcodeSettingsBinding)bind(component, view, R.layout.fragment_uiqrcode_settings);
  }
}
