/*
 * Declares the typed view holder for the profile screen: five MaterialButton and two TextView
 * fields from fragment_uimy_profile, filled once by the constructor, plus the bound VMMyProfile in
 * mViewModel. The static inflate and bind methods pass the layout id to ViewDataBinding, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). setViewModel is
 * abstract, so a subclass decides how a new model is applied.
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

import com.google.android.material.button.MaterialButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.myprofile.VMMyProfile;

public abstract class FragmentUimyProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btChangePassword;

  @NonNull
  public final MaterialButton btChangeSettings;

  @NonNull
  public final MaterialButton btConfigureShortcuts;

  @NonNull
  public final MaterialButton btConfigureWidgets;

  @NonNull
  public final MaterialButton btLogoff;

  @NonNull
  public final TextView tvSubtitleProfile;

  @NonNull
  public final TextView tvTitleProfile;

  @Bindable
  protected VMMyProfile mViewModel;

  /**
   * Views arrive already located; the fields are final and never reassigned after construction.
   */
  protected FragmentUimyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btChangePassword, MaterialButton btChangeSettings,
      MaterialButton btConfigureShortcuts, MaterialButton btConfigureWidgets,
      MaterialButton btLogoff, TextView tvSubtitleProfile, TextView tvTitleProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChangePassword = btChangePassword;
    this.btChangeSettings = btChangeSettings;
    this.btConfigureShortcuts = btConfigureShortcuts;
    this.btConfigureWidgets = btConfigureWidgets;
    this.btLogoff = btLogoff;
    this.tvSubtitleProfile = tvSubtitleProfile;
    this.tvTitleProfile = tvTitleProfile;
  }

  public abstract void setViewModel(@Nullable VMMyProfile viewModel);

  @Nullable
  public VMMyProfile getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUimyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUimyProfileBinding>inflateInternal(inflater, R.layout.fragment_uimy_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned binding's root is detached and the caller must add it.
    return ViewDataBinding.<FragmentUimyProfileBinding>inflateInternal(inflater, R.layout.fragment_uimy_profile, null, false, component);
  }

  public static FragmentUimyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUimyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentUimyProfileBinding)bind(component, view, R.layout.fragment_uimy_profile);
  }
}
