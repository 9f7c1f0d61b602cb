/*
 * Gives typed access to the fragment_dialog_customer_providences_order_organizer layout: the views the code looks up by id. It has
 * no variables. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_dialog_customer_providences_order_organizer, and every bind overload ends in the base bind with the same layout id.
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

/**
 * The base type that the Impl class fills; callers reach the layout's views through these public
 * fields instead of looking them up.
 */
public abstract class FragmentDialogCustomerProvidencesOrderOrganizerBinding extends ViewDataBinding {
  /**
   * Hosts Compose content inside this view-based layout.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView banner;

  @NonNull
  public final android.widget.ProgressBar pbCustomerProvidences;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCustomerProvidences;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * _localFieldCount sizes the base class's observer slots; the views arrive already cast and are
   * stored unchanged.
   */
  protected FragmentDialogCustomerProvidencesOrderOrganizerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.compose.ui.platform.ComposeView banner, android.widget.ProgressBar pbCustomerProvidences, androidx.recyclerview.widget.RecyclerView rvCustomerProvidences, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.pbCustomerProvidences = pbCustomerProvidences;
    this.rvCustomerProvidences = rvCustomerProvidences;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentDialogCustomerProvidencesOrderOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogCustomerProvidencesOrderOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the inflated view is also added to root,
    // and the binding is returned either way.
    return ViewDataBinding.<FragmentDialogCustomerProvidencesOrderOrganizerBinding>inflateInternal(inflater, R.layout.fragment_dialog_customer_providences_order_organizer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogCustomerProvidencesOrderOrganizerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogCustomerProvidencesOrderOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout_* attributes on the layout's root are not turned into layout
    // params, so the caller must supply them when adding the view.
    return ViewDataBinding.<FragmentDialogCustomerProvidencesOrderOrganizerBinding>inflateInternal(inflater, R.layout.fragment_dialog_customer_providences_order_organizer, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentDialogCustomerProvidencesOrderOrganizerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDialogCustomerProvidencesOrderOrganizerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind to this type.
    return (FragmentDialogCustomerProvidencesOrderOrganizerBinding)bind(component, view, R.layout.fragment_dialog_customer_providences_order_organizer);
  }
}
