/*
 * Gives typed access to the views of the fragment_uimessage_user_message layout and holds the
 * VMMessagesEditor variable bound to them. The static inflate and bind factories pass the layout
 * id to ViewDataBinding or DataBindingUtil, which build a concrete subclass. That subclass
 * implements setViewmodel, does the binding work and hands the views to the protected constructor.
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

public abstract class FragmentUimessageUserMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btSend;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText tieId;

  @NonNull
  public final TextInputEditText tieText;

  @NonNull
  public final TextInputLayout tilId;

  @NonNull
  public final TextInputLayout tilText;

  /**
   * Set by the subclass's setViewmodel; getViewmodel returns null until a viewmodel has been set.
   */
  @Bindable
  protected VMMessagesEditor mViewmodel;

  /**
   * The subclass must pass each view in this parameter order, because the fields are filled by
   * position.
   */
  protected FragmentUimessageUserMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btSend, ConstraintLayout clContent,
      ProgressBar progressBar, TextInputEditText tieId, TextInputEditText tieText,
      TextInputLayout tilId, TextInputLayout tilText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.clContent = clContent;
    this.progressBar = progressBar;
    this.tieId = tieId;
    this.tieText = tieText;
    this.tilId = tilId;
    this.tilText = tilText;
  }

  public abstract void setViewmodel(@Nullable VMMessagesEditor viewmodel);

  @Nullable
  public VMMessagesEditor getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentUimessageUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component; the overloads that
    // take one are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<FragmentUimessageUserMessageBinding>inflateInternal(inflater, R.layout.fragment_uimessage_user_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimessageUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentUimessageUserMessageBinding>inflateInternal(inflater, R.layout.fragment_uimessage_user_message, null, false, component);
  }

  public static FragmentUimessageUserMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUimessageUserMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentUimessageUserMessageBinding)bind(component, view, R.layout.fragment_uimessage_user_message);
  }
}
