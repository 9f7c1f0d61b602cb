/*
 * Holds final references to the ten views of the fragment_uimessage_event layout, among them a
 * send button, a progress bar, a radio group with two options, a suggestions list and a text
 * input, plus a bindable VMMessageEvent slot. Instances come from inflate, which inflates that
 * layout via ViewDataBinding.inflateInternal, or from bind on a view already inflated from it. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones that take it, and setViewmodel is left to a subclass.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.messages.VMMessageEvent;

public abstract class FragmentUimessageEventBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btSend;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialRadioButton rbConclusion;

  @NonNull
  public final MaterialRadioButton rbRequest;

  @NonNull
  public final RadioGroup rgActions;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final TextInputEditText tieText;

  @NonNull
  public final TextInputLayout tilText;

  @NonNull
  public final TextView tvTitleEvent;

  @Bindable
  protected VMMessageEvent mViewmodel;

  /**
   * Views are assigned one to one in parameter order, which any subclass must follow when passing
   * its mapped views.
   */
  protected FragmentUimessageEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btSend, ConstraintLayout clContent,
      ProgressBar progressBar, MaterialRadioButton rbConclusion, MaterialRadioButton rbRequest,
      RadioGroup rgActions, RecyclerView rvSuggestions, TextInputEditText tieText,
      TextInputLayout tilText, TextView tvTitleEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.clContent = clContent;
    this.progressBar = progressBar;
    this.rbConclusion = rbConclusion;
    this.rbRequest = rbRequest;
    this.rgActions = rgActions;
    this.rvSuggestions = rvSuggestions;
    this.tieText = tieText;
    this.tilText = tilText;
    this.tvTitleEvent = tvTitleEvent;
  }

  public abstract void setViewmodel(@Nullable VMMessageEvent viewmodel);

  @Nullable
  public VMMessageEvent getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentUimessageEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only provides layout parameters and the view stays
    // detached.
    return ViewDataBinding.<FragmentUimessageEventBinding>inflateInternal(inflater, R.layout.fragment_uimessage_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimessageEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false: the caller attaches the returned view itself.
    return ViewDataBinding.<FragmentUimessageEventBinding>inflateInternal(inflater, R.layout.fragment_uimessage_event, null, false, component);
  }

  public static FragmentUimessageEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUimessageEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view against the fragment_uimessage_event resource id, so
    // the view must come from that layout.
    return (FragmentUimessageEventBinding)bind(component, view, R.layout.fragment_uimessage_event);
  }
}
