/*
 * Declares the binding for activations_widget_configuration_item, which gives field access to a
 * card, a switch and a description text. It also carries one bindable ActivationHolder variable.
 * The concrete subclass supplies the views through the constructor and implements setActivation,
 * and getActivation returns whatever value was stored last. The static factories inflate or bind
 * the layout through ViewDataBinding and cast the result.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.holder.ActivationHolder;

public abstract class ActivationsWidgetConfigurationItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvActivationItem;

  @NonNull
  public final MaterialSwitch swAction;

  @NonNull
  public final TextView tvItemDescription;

  /**
   * Marked as a layout variable. It holds the value from the last setActivation call, or from
   * setVariable with that variable's id, and stays null until then.
   */
  @Bindable
  protected ActivationHolder mActivation;

  /**
   * Stores views resolved by the subclass, matched by argument position.
   */
  protected ActivationsWidgetConfigurationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvActivationItem, MaterialSwitch swAction,
      TextView tvItemDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvActivationItem = cvActivationItem;
    this.swAction = swAction;
    this.tvItemDescription = tvItemDescription;
  }

  /**
   * Left abstract so that the concrete binding decides what storing a new holder triggers.
   */
  public abstract void setActivation(@Nullable ActivationHolder activation);

  @Nullable
  public ActivationHolder getActivation() {
    return mActivation;
  }

  @NonNull
  public static ActivationsWidgetConfigurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationsWidgetConfigurationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout under root and returns its binding, typed through the explicit type
    // argument.
    return ViewDataBinding.<ActivationsWidgetConfigurationItemBinding>inflateInternal(inflater, R.layout.activations_widget_configuration_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivationsWidgetConfigurationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationsWidgetConfigurationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attaching, so the returned view is detached.
    return ViewDataBinding.<ActivationsWidgetConfigurationItemBinding>inflateInternal(inflater, R.layout.activations_widget_configuration_item, null, false, component);
  }

  public static ActivationsWidgetConfigurationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivationsWidgetConfigurationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (ActivationsWidgetConfigurationItemBinding)bind(component, view, R.layout.activations_widget_configuration_item);
  }
}
