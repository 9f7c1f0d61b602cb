/*
 * Declares the views and the viewmodel slot of the test mode layout, along with the static ways to
 * obtain a binding for it. The inflate overloads inflate fragment_uimessage_test_mode and return
 * its binding, while the bind overloads wrap a view that is already inflated. Setting the
 * viewmodel is left to a subclass; getViewmodel returns whatever mViewmodel holds.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.messages.VMMessagesEditor;

public abstract class FragmentUimessageTestModeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btActivate;

  @NonNull
  public final MaterialButton btDeactivate;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText tieCompanyCode;

  @NonNull
  public final TextInputEditText tieCustomerCode;

  @NonNull
  public final TextInputEditText tiePartition;

  @NonNull
  public final TextInputLayout tilCompanyCode;

  @NonNull
  public final TextInputLayout tilCustomerCode;

  @NonNull
  public final TextInputLayout tilPartition;

  @Bindable
  protected VMMessagesEditor mViewmodel;

  /**
   * Stores the views found in the layout; _localFieldCount, the number of observed values, is
   * passed on to ViewDataBinding.
   */
  protected FragmentUimessageTestModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btActivate, MaterialButton btDeactivate,
      ConstraintLayout clContent, ProgressBar progressBar, TextInputEditText tieCompanyCode,
      TextInputEditText tieCustomerCode, TextInputEditText tiePartition,
      TextInputLayout tilCompanyCode, TextInputLayout tilCustomerCode,
      TextInputLayout tilPartition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActivate = btActivate;
    this.btDeactivate = btDeactivate;
    this.clContent = clContent;
    this.progressBar = progressBar;
    this.tieCompanyCode = tieCompanyCode;
    this.tieCustomerCode = tieCustomerCode;
    this.tiePartition = tiePartition;
    this.tilCompanyCode = tilCompanyCode;
    this.tilCustomerCode = tilCustomerCode;
    this.tilPartition = tilPartition;
  }

  /**
   * Left to a subclass; getViewmodel only returns the value held in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable VMMessagesEditor viewmodel);

  @Nullable
  public VMMessagesEditor getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentUimessageTestModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageTestModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentUimessageTestModeBinding>inflateInternal(inflater, R.layout.fragment_uimessage_test_mode, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentUimessageTestModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageTestModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentUimessageTestModeBinding>inflateInternal(inflater, R.layout.fragment_uimessage_test_mode, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static FragmentUimessageTestModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUimessageTestModeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentUimessageTestModeBinding)bind(bindingComponent, view, R.layout.fragment_uimessage_test_mode);
  }
}
