/*
 * Describes the typed binding for the fragment_uilogin layout and exposes its sixteen identified
 * views as final fields set once in the constructor. These range from the login button and
 * credential fields to the motion layout and settings button. Two bindable variables are stored
 * here: a login view model and a migration view model. Each is written only through an abstract
 * setter that a concrete subclass implements to push its data into the views. Instances come from
 * inflating the layout or from binding an existing view, with the default DataBindingUtil
 * component used when none is given.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.login.VMLogin;
import com.dorreto.monimobile.viewmodel.migration.VMMigration;

public abstract class FragmentUiloginBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar asyncProcess;

  @NonNull
  public final View banner;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final MotionLayout content;

  @NonNull
  public final ConstraintLayout fragmentUiLogin;

  @NonNull
  public final Group group;

  @NonNull
  public final Guideline guidelineFields;

  @NonNull
  public final ImageButton ibSettings;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SwitchMaterial swAutomaticLogin;

  @NonNull
  public final TextInputEditText tiePassword;

  @NonNull
  public final TextInputEditText tieUser;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUser;

  /**
   * Returned by getViewModel; it stays null until setViewModel is called on the concrete binding.
   */
  @Bindable
  protected VMLogin mViewModel;

  /**
   * Held apart from mViewModel with its own setter and getter; it stays null until setVmMigration
   * runs.
   */
  @Bindable
  protected VMMigration mVmMigration;

  protected FragmentUiloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar asyncProcess, View banner, Button btLogin, ConstraintLayout clBanner,
      MotionLayout content, ConstraintLayout fragmentUiLogin, Group group,
      Guideline guidelineFields, ImageButton ibSettings, ImageView ivLogo, NestedScrollView scroll,
      SwitchMaterial swAutomaticLogin, TextInputEditText tiePassword, TextInputEditText tieUser,
      TextInputLayout tilPassword, TextInputLayout tilUser) {
    // _localFieldCount sizes the base class's table of observed fields; the view arguments arrive
    // already resolved from the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.asyncProcess = asyncProcess;
    this.banner = banner;
    this.btLogin = btLogin;
    this.clBanner = clBanner;
    this.content = content;
    this.fragmentUiLogin = fragmentUiLogin;
    this.group = group;
    this.guidelineFields = guidelineFields;
    this.ibSettings = ibSettings;
    this.ivLogo = ivLogo;
    this.scroll = scroll;
    this.swAutomaticLogin = swAutomaticLogin;
    this.tiePassword = tiePassword;
    this.tieUser = tieUser;
    this.tilPassword = tilPassword;
    this.tilUser = tilUser;
  }

  public abstract void setViewModel(@Nullable VMLogin viewModel);

  @Nullable
  public VMLogin getViewModel() {
    return mViewModel;
  }

  public abstract void setVmMigration(@Nullable VMMigration vmMigration);

  @Nullable
  public VMMigration getVmMigration() {
    return mVmMigration;
  }

  @NonNull
  public static FragmentUiloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentUiloginBinding>inflateInternal(inflater, R.layout.fragment_uilogin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is detached and takes no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentUiloginBinding>inflateInternal(inflater, R.layout.fragment_uilogin, null, false, component);
  }

  public static FragmentUiloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiloginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_uilogin rather than creating a new tree; the
    // cast assumes view comes from that layout.
    return (FragmentUiloginBinding)bind(component, view, R.layout.fragment_uilogin);
  }
}
