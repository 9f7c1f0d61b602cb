/*
 * Declares the abstract binding for the current-password step. It holds typed references to seven
 * views of layout fragment_uichange_password_current and the bindable VMChangePassword. The static
 * inflate overloads create that layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view that has already been inflated. Each overload without a component argument forwards with
 * DataBindingUtil's default component. The concrete subclass implements setViewModel and decides
 * how the model's values reach these views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword;

public abstract class FragmentUichangePasswordCurrentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btNext;
    @NonNull
    public final ConstraintLayout fragmentCurrentPassword;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ScrollView svChangePassword;
    @NonNull
    public final TextInputEditText tieCurrentPassword;
    @NonNull
    public final TextInputLayout tilCurrentPassword;
    @NonNull
    public final TextView tvTitle;
  /**
   * Protected so the subclass can read it in executeBindings and in its inverse-binding listener;
   * the subclass's setViewModel writes it.
   */
  @Bindable
  protected VMChangePassword mViewModel;

  protected FragmentUichangePasswordCurrentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btNext, ConstraintLayout fragmentCurrentPassword,
      Guideline guideline, ScrollView svChangePassword, TextInputEditText tieCurrentPassword,
      TextInputLayout tilCurrentPassword, TextView tvTitle) {
    // _localFieldCount sets how many observable slots the base class tracks;
    // FragmentUichangePasswordCurrentBindingImpl passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.fragmentCurrentPassword = fragmentCurrentPassword;
    this.guideline = guideline;
    this.svChangePassword = svChangePassword;
    this.tieCurrentPassword = tieCurrentPassword;
    this.tilCurrentPassword = tilCurrentPassword;
    this.tvTitle = tvTitle;
  }

  /**
   * FragmentUichangePasswordCurrentBindingImpl stores the model, marks it dirty and requests a
   * rebind, so the new model's values reach the views on the next pass.
   */
  public abstract void setViewModel(@Nullable VMChangePassword viewModel);

  @Nullable
  public VMChangePassword getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUichangePasswordCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUichangePasswordCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to fragment_uichange_password_current; the result of
    // inflateInternal is returned as this binding type.
    return ViewDataBinding.<FragmentUichangePasswordCurrentBinding>inflateInternal(inflater, R.layout.fragment_uichange_password_current, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUichangePasswordCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUichangePasswordCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated view stays detached and the
    // parent's layout parameters are not applied to its root.
    return ViewDataBinding.<FragmentUichangePasswordCurrentBinding>inflateInternal(inflater, R.layout.fragment_uichange_password_current, null, false, component);
  }

  @NonNull
  public static FragmentUichangePasswordCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUichangePasswordCurrentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_uichange_password_current,
    // looked up or created by the base class's bind.
    return (FragmentUichangePasswordCurrentBinding)bind(component, view, R.layout.fragment_uichange_password_current);
  }
}
