/*
 * Gives typed access to the fragment_dialog_notification_permission_explanation layout: the views the code looks up by id. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_dialog_notification_permission_explanation, and every bind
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

public abstract class FragmentDialogNotificationPermissionExplanationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton ibClose;

  @NonNull
  public final android.widget.Button btDeny;

  @NonNull
  public final android.widget.Button btAllow;

  /**
   * Views arrive in the order ibClose, btDeny, btAllow, which the Impl fills from slots 1, 2 and
   * 3. _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentDialogNotificationPermissionExplanationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton ibClose, android.widget.Button btDeny, android.widget.Button btAllow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.btDeny = btDeny;
    this.btAllow = btAllow;
  }

  @NonNull
  public static FragmentDialogNotificationPermissionExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and forwards the other arguments unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogNotificationPermissionExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only lends its
    // layout parameters.
    return ViewDataBinding.<FragmentDialogNotificationPermissionExplanationBinding>inflateInternal(inflater, R.layout.fragment_dialog_notification_permission_explanation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogNotificationPermissionExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form that still uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogNotificationPermissionExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root has no parent layout parameters.
    return ViewDataBinding.<FragmentDialogNotificationPermissionExplanationBinding>inflateInternal(inflater, R.layout.fragment_dialog_notification_permission_explanation, null, false, component);
  }

  @NonNull
  public static FragmentDialogNotificationPermissionExplanationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogNotificationPermissionExplanationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing the binding registered for this layout id.
    return (FragmentDialogNotificationPermissionExplanationBinding)bind(component, view, R.layout.fragment_dialog_notification_permission_explanation);
  }
}
