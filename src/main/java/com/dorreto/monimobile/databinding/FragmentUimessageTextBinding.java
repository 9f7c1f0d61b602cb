/*
 * Declares the view references and the viewmodel variable for the fragment_uimessage_text layout,
 * leaving setViewmodel to a subclass. Instances are created through the static inflate and bind
 * methods. These hand the layout id and a binding component to ViewDataBinding, which builds the
 * concrete binding for that layout.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.dorreto.monimobile.viewmodel.messages.VMMessageText;

public abstract class FragmentUimessageTextBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btSend;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText tieText;

  @NonNull
  public final TextInputLayout tilText;

  @NonNull
  public final TextView tvTitleEvent;

  /**
   * Holds the viewmodel set through setViewmodel. It is null until a viewmodel is set.
   */
  @Bindable
  protected VMMessageText mViewmodel;

  /**
   * _localFieldCount is the number of observer slots the subclass uses. The view references are
   * fixed here and never change afterwards.
   */
  protected FragmentUimessageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btSend, ConstraintLayout clContent, ProgressBar progressBar,
      TextInputEditText tieText, TextInputLayout tilText, TextView tvTitleEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.clContent = clContent;
    this.progressBar = progressBar;
    this.tieText = tieText;
    this.tilText = tilText;
    this.tvTitleEvent = tvTitleEvent;
  }

  public abstract void setViewmodel(@Nullable VMMessageText viewmodel);

  @Nullable
  public VMMessageText getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentUimessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUimessageTextBinding>inflateInternal(inflater, R.layout.fragment_uimessage_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentUimessageTextBinding>inflateInternal(inflater, R.layout.fragment_uimessage_text, null, false, component);
  }

  public static FragmentUimessageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUimessageTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_uimessage_text layout for the cast to
    // succeed.
    return (FragmentUimessageTextBinding)bind(component, view, R.layout.fragment_uimessage_text);
  }
}
