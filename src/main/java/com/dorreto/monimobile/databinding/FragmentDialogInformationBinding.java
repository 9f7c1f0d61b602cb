/*
 * Gives typed access to the fragment_dialog_information layout: the views the code looks up by id. It has
 * no variables. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_dialog_information, and every bind overload ends in the base bind with the same layout id.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class FragmentDialogInformationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btOk;

  @NonNull
  public final android.widget.TextView tvMessage;

  protected FragmentDialogInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btOk, android.widget.TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentDialogInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogInformationBinding>inflateInternal(inflater, R.layout.fragment_dialog_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogInformationBinding>inflateInternal(inflater, R.layout.fragment_dialog_information, null, false, component);
  }

  public static FragmentDialogInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDialogInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogInformationBinding)bind(component, view, R.layout.fragment_dialog_information);
  }
}
