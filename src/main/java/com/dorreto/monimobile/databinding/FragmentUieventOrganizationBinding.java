/*
 * Typed handle for the fragment_uievent_organization layout. Four public fields, an ImageButton, a
 * ProgressBar, a RecyclerView and a TextView, are set once through the constructor. No bindable
 * variables are declared. The static inflate overloads create the views from the layout, and the
 * bind overloads attach to views already inflated.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;

public abstract class FragmentUieventOrganizationBinding extends ViewDataBinding {
  public final ImageButton ibClose;

  public final ProgressBar pbShortcuts;

  public final RecyclerView rvEventsOrganized;

  public final TextView tvEventsOrganizationTitle;

  protected FragmentUieventOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibClose, ProgressBar pbShortcuts,
      RecyclerView rvEventsOrganized, TextView tvEventsOrganizationTitle) {
    // _localFieldCount comes from the subclass and sets how many observable sources the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.pbShortcuts = pbShortcuts;
    this.rvEventsOrganized = rvEventsOrganized;
    this.tvEventsOrganizationTitle = tvEventsOrganizationTitle;
  }

  @NonNull
  public static FragmentUieventOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUieventOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the result to root, and false uses root
    // only for layout parameters.
    return ViewDataBinding.<FragmentUieventOrganizationBinding>inflateInternal(inflater, R.layout.fragment_uievent_organization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUieventOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUieventOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is not attached and gets no container layout parameters.
    return ViewDataBinding.<FragmentUieventOrganizationBinding>inflateInternal(inflater, R.layout.fragment_uievent_organization, null, false, component);
  }

  public static FragmentUieventOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUieventOrganizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result; the view must belong to this layout.
    return (FragmentUieventOrganizationBinding)bind(component, view, R.layout.fragment_uievent_organization);
  }
}
