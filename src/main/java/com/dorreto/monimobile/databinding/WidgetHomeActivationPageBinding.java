/*
 * Declares the binding for a page that includes three activation cards, exposing them as icAct1,
 * icAct2 and icAct3 alongside three bindable ActivationHolder slots and one shared VMActivations.
 * Subclasses implement the abstract setters. The static inflate and bind methods create or attach
 * an instance for the widget_home_activation_page layout through ViewDataBinding.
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
import com.dorreto.monimobile.holder.ActivationHolder;
import com.dorreto.monimobile.viewmodel.activations.VMActivations;

/**
 * The getters only return the protected fields; any change handling lives in the subclass setters.
 */
public abstract class WidgetHomeActivationPageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so each card binding lives as long as this
   * page binding.
   */
  @NonNull
  public final WidgetHomeActivationCardBinding icAct1;

  @NonNull
  public final WidgetHomeActivationCardBinding icAct2;

  @NonNull
  public final WidgetHomeActivationCardBinding icAct3;

  @Bindable
  protected ActivationHolder mActivation1;

  @Bindable
  protected ActivationHolder mActivation2;

  @Bindable
  protected ActivationHolder mActivation3;

  /**
   * One view model is held for the whole page, while each card has its own holder slot.
   */
  @Bindable
  protected VMActivations mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers.
   */
  protected WidgetHomeActivationPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WidgetHomeActivationCardBinding icAct1,
      WidgetHomeActivationCardBinding icAct2, WidgetHomeActivationCardBinding icAct3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAct1 = icAct1;
    this.icAct2 = icAct2;
    this.icAct3 = icAct3;
  }

  /**
   * The setters are abstract, so the storing, change notification and rebind scheduling are done
   * by the subclass.
   */
  public abstract void setActivation1(@Nullable ActivationHolder activation1);

  @Nullable
  public ActivationHolder getActivation1() {
    return mActivation1;
  }

  public abstract void setActivation2(@Nullable ActivationHolder activation2);

  @Nullable
  public ActivationHolder getActivation2() {
    return mActivation2;
  }

  public abstract void setActivation3(@Nullable ActivationHolder activation3);

  @Nullable
  public ActivationHolder getActivation3() {
    return mActivation3;
  }

  public abstract void setViewModel(@Nullable VMActivations viewModel);

  @Nullable
  public VMActivations getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; the layout is attached to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static WidgetHomeActivationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeActivationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.widget_home_activation_page and returns the binding for
    // its root.
    return ViewDataBinding.<WidgetHomeActivationPageBinding>inflateInternal(inflater, R.layout.widget_home_activation_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
   */
  @NonNull
  public static WidgetHomeActivationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeActivationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeActivationPageBinding>inflateInternal(inflater, R.layout.widget_home_activation_page, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static WidgetHomeActivationPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeActivationPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from widget_home_activation_page.
    return (WidgetHomeActivationPageBinding)bind(component, view, R.layout.widget_home_activation_page);
  }
}
