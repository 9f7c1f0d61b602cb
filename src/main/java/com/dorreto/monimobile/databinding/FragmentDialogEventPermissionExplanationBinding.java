/*
 * Gives typed access to the fragment_dialog_event_permission_explanation layout: the views the code looks up by id and
 * the background variable.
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
 * Holds one final field per view the Impl maps to a slot, plus the background variable. Instances
 * come from the static inflate and bind methods, which hand this layout id to ViewDataBinding.
 */
public abstract class FragmentDialogEventPermissionExplanationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btExplanationLocalizationAllow;

  @NonNull
  public final android.widget.Button btExplanationLocalizationDeny;

  @NonNull
  public final android.widget.ImageButton ibClose;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlIndicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpPermissionExplanation;

  /**
   * Backing field for the background variable. It stays null until a subclass stores a value, and
   * getBackground returns it unchanged.
   */
  @Bindable
  protected java.lang.Boolean mBackground;

  /**
   * Takes views the subclass has already cast, in this parameter order. _localFieldCount is passed
   * straight to ViewDataBinding; the Impl passes 0 because it observes no fields.
   */
  protected FragmentDialogEventPermissionExplanationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btExplanationLocalizationAllow, android.widget.Button btExplanationLocalizationDeny, android.widget.ImageButton ibClose, com.google.android.material.tabs.TabLayout tlIndicator, androidx.viewpager2.widget.ViewPager2 vpPermissionExplanation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btExplanationLocalizationAllow = btExplanationLocalizationAllow;
    this.btExplanationLocalizationDeny = btExplanationLocalizationDeny;
    this.ibClose = ibClose;
    this.tlIndicator = tlIndicator;
    this.vpPermissionExplanation = vpPermissionExplanation;
  }

  /**
   * Left abstract so the subclass decides what a set does. Null is accepted.
   */
  public abstract void setBackground(@Nullable java.lang.Boolean background);

  @Nullable
  public java.lang.Boolean getBackground() {
    return mBackground;
  }

  /**
   * Fills in the default DataBindingComponent and passes root and attachToRoot through unchanged.
   */
  @NonNull
  public static FragmentDialogEventPermissionExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogEventPermissionExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one call. With attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentDialogEventPermissionExplanationBinding>inflateInternal(inflater, R.layout.fragment_dialog_event_permission_explanation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogEventPermissionExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent view at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogEventPermissionExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the inflated root no parent layout parameters.
    return ViewDataBinding.<FragmentDialogEventPermissionExplanationBinding>inflateInternal(inflater, R.layout.fragment_dialog_event_permission_explanation, null, false, component);
  }

  @NonNull
  public static FragmentDialogEventPermissionExplanationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogEventPermissionExplanationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns this layout's binding for the given layout id.
    return (FragmentDialogEventPermissionExplanationBinding)bind(component, view, R.layout.fragment_dialog_event_permission_explanation);
  }
}
