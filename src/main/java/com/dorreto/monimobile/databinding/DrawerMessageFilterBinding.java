/*
 * Declares the data-binding view for the drawer_message_filter layout, with public references to
 * its two ConstraintLayouts, the close button, two spinners and the title text. Every inflate and
 * bind overload routes to ViewDataBinding with this layout's id, and that call produces the
 * concrete binding that fills these fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent, so the component-taking variants matter only when a custom
 * binding component is in use.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class DrawerMessageFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDrawerFilters;

  @NonNull
  public final ConstraintLayout clDrawerFiltersBackground;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final Spinner spCustomers;

  @NonNull
  public final Spinner spTypes;

  @NonNull
  public final TextView tvSelectorTitle;

  /**
   * The view references arrive already looked up; this constructor only stores them, after the
   * base class has recorded the component and root.
   */
  protected DrawerMessageFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDrawerFilters, ConstraintLayout clDrawerFiltersBackground,
      ImageButton ibClose, Spinner spCustomers, Spinner spTypes, TextView tvSelectorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDrawerFilters = clDrawerFilters;
    this.clDrawerFiltersBackground = clDrawerFiltersBackground;
    this.ibClose = ibClose;
    this.spCustomers = spCustomers;
    this.spTypes = spTypes;
    this.tvSelectorTitle = tvSelectorTitle;
  }

  @NonNull
  public static DrawerMessageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerMessageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding are both delegated to inflateInternal with this layout's id, and the
    // explicit type argument types the returned binding.
    return ViewDataBinding.<DrawerMessageFilterBinding>inflateInternal(inflater, R.layout.drawer_message_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerMessageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerMessageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is neither attached nor given layout parameters from a container.
    return ViewDataBinding.<DrawerMessageFilterBinding>inflateInternal(inflater, R.layout.drawer_message_filter, null, false, component);
  }

  public static DrawerMessageFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerMessageFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so the cast holds only when view is the root of a
    // drawer_message_filter layout.
    return (DrawerMessageFilterBinding)bind(component, view, R.layout.drawer_message_filter);
  }
}
