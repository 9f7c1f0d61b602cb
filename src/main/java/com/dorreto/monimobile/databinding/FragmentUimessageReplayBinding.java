/*
 * Gives typed access to the fragment_uimessage_replay layout: the open button of UIMessageReplay,
 * and its one variable, the page's VMMessageReplay.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * Only the generated subclass calls this, passing the button it found in the inflated layout.
 * _localFieldCount is the number of observable fields the subclass tracks; the subclass in this
 * document passes 0.
 */
public abstract class FragmentUimessageReplayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btOpenReplay;

  protected FragmentUimessageReplayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btOpenReplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpenReplay = btOpenReplay;
  }

  @Bindable
  protected com.dorreto.monimobile.viewmodel.messages.VMMessageReplay mViewModel;

  /**
   * Abstract, so each generated implementation decides what storing a new view model triggers; the
   * one shown only stores it.
   */
  public abstract void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.messages.VMMessageReplay viewModel);

  @Nullable
  public com.dorreto.monimobile.viewmodel.messages.VMMessageReplay getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentUimessageReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentUimessageReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_uimessage_replay and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentUimessageReplayBinding>inflateInternal(inflater, R.layout.fragment_uimessage_replay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimessageReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentUimessageReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUimessageReplayBinding>inflateInternal(inflater, R.layout.fragment_uimessage_replay, null, false, component);
  }

  public static FragmentUimessageReplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentUimessageReplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was made for fragment_uimessage_replay.
    return (FragmentUimessageReplayBinding)bind(component, view, R.layout.fragment_uimessage_replay);
  }
}
