/*
 * Declares the data-binding view for the fragment_dialog_captcha layout: cancel and OK buttons, an
 * image view, a Material text field with its layout, and a title. It has no bindable variable, so
 * callers only read these final view references. All inflate and bind overloads pass the
 * fragment_dialog_captcha id to ViewDataBinding, which builds the concrete binding. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;

public abstract class FragmentDialogCaptchaBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btOk;

  @NonNull
  public final ImageView ivCaptcha;

  @NonNull
  public final TextInputEditText tieCaptcha;

  @NonNull
  public final TextInputLayout tilCaptcha;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views handed in by the concrete binding, after the superclass has recorded the
   * component and root.
   */
  protected FragmentDialogCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCancel, Button btOk, ImageView ivCaptcha, TextInputEditText tieCaptcha,
      TextInputLayout tilCaptcha, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.ivCaptcha = ivCaptcha;
    this.tieCaptcha = tieCaptcha;
    this.tilCaptcha = tilCaptcha;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root take layout parameters from that
    // parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogCaptchaBinding>inflateInternal(inflater, R.layout.fragment_dialog_captcha, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<FragmentDialogCaptchaBinding>inflateInternal(inflater, R.layout.fragment_dialog_captcha, null, false, component);
  }

  public static FragmentDialogCaptchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogCaptchaBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for fragment_dialog_captcha, so view must be that layout's root.
    return (FragmentDialogCaptchaBinding)bind(component, view, R.layout.fragment_dialog_captcha);
  }
}
