/*
 * Declares the abstract binding for the new-password step. It holds typed references to eight
 * views of layout fragment_uichange_password_new, including the change and previous buttons and
 * the new and confirm-password input layouts, along with the bindable VMChangePassword. The static
 * inflate overloads create that layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view that has already been inflated. Each overload without a component argument forwards with
 * DataBindingUtil's default component. A concrete subclass implements setViewModel and decides how
 * model values reach these views.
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
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword;

public abstract class FragmentUichangePasswordNewBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btChange;
    @NonNull
    public final MaterialButton btPrevious;
    @NonNull
    public final ConstraintLayout fragmentNewPassword;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ScrollView svNewPassword;
    @NonNull
    public final TextInputLayout tilConfirmNewPassword;
    @NonNull
    public final TextInputLayout tilNewPassword;
    @NonNull
    public final TextView tvTitle;
  /**
   * Protected so a subclass can read it when binding views; the subclass's setViewModel writes it.
   */
  @Bindable
  protected VMChangePassword mViewModel;

  protected FragmentUichangePasswordNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btChange, MaterialButton btPrevious,
      ConstraintLayout fragmentNewPassword, Guideline guideline, ScrollView svNewPassword,
      TextInputLayout tilConfirmNewPassword, TextInputLayout tilNewPassword, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable slots the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btChange = btChange;
    this.btPrevious = btPrevious;
    this.fragmentNewPassword = fragmentNewPassword;
    this.guideline = guideline;
    this.svNewPassword = svNewPassword;
    this.tilConfirmNewPassword = tilConfirmNewPassword;
    this.tilNewPassword = tilNewPassword;
    this.tvTitle = tvTitle;
  }

  /**
   * Storing the model is not enough to update the views; the implementation must also request a
   * rebind for the new model's values to be applied.
   */
  public abstract void setViewModel(@Nullable VMChangePassword viewModel);

  @Nullable
  public VMChangePassword getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUichangePasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUichangePasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to fragment_uichange_password_new; the result of
    // inflateInternal is returned as this binding type.
    return ViewDataBinding.<FragmentUichangePasswordNewBinding>inflateInternal(inflater, R.layout.fragment_uichange_password_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUichangePasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUichangePasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated view stays detached and the
    // parent's layout parameters are not applied to its root.
    return ViewDataBinding.<FragmentUichangePasswordNewBinding>inflateInternal(inflater, R.layout.fragment_uichange_password_new, null, false, component);
  }

  @NonNull
  public static FragmentUichangePasswordNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUichangePasswordNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_uichange_password_new, looked
    // up or created by the base class's bind.
    return (FragmentUichangePasswordNewBinding)bind(component, view, R.layout.fragment_uichange_password_new);
  }
}
