/*
 * Gives typed access to the fragment_dialog_shortcut_explanation layout: the views the code looks up by id. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_dialog_shortcut_explanation, and every bind
 * overload ends in the base bind with the same layout id.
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
 * Instances come from the static inflate and bind methods rather than the protected constructor.
 */
public abstract class FragmentDialogShortcutExplanationBinding extends ViewDataBinding {
  /**
   * The three views are final, non-null and set once in the constructor; the Impl fills them from
   * mapBindings slots 1 to 3, in declaration order.
   */
  @NonNull
  public final android.widget.ImageButton ibClose;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpShortcutExplanation;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlIndicator;

  /**
   * _root becomes the binding's root view and _localFieldCount the number of observed fields; the
   * Impl passes 0.
   */
  protected FragmentDialogShortcutExplanationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton ibClose, androidx.viewpager2.widget.ViewPager2 vpShortcutExplanation, com.google.android.material.tabs.TabLayout tlIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.vpShortcutExplanation = vpShortcutExplanation;
    this.tlIndicator = tlIndicator;
  }

  /**
   * Fetches the default component, null unless set through DataBindingUtil, and forwards to the
   * four-argument overload; attachToRoot true adds the layout to root.
   */
  @NonNull
  public static FragmentDialogShortcutExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogShortcutExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_dialog_shortcut_explanation with the given
    // component, typed as this class.
    return ViewDataBinding.<FragmentDialogShortcutExplanationBinding>inflateInternal(inflater, R.layout.fragment_dialog_shortcut_explanation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogShortcutExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup, ending in the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogShortcutExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root stays detached and its layout_ attributes are not resolved, so the
    // caller sets layout parameters when attaching it.
    return ViewDataBinding.<FragmentDialogShortcutExplanationBinding>inflateInternal(inflater, R.layout.fragment_dialog_shortcut_explanation, null, false, component);
  }

  @NonNull
  public static FragmentDialogShortcutExplanationBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_dialog_shortcut_explanation layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogShortcutExplanationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's ViewDataBinding result to this type.
    return (FragmentDialogShortcutExplanationBinding)bind(component, view, R.layout.fragment_dialog_shortcut_explanation);
  }
}
