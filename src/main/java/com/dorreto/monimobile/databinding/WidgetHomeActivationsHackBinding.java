/*
 * Gives typed access to the views of the widget_home_activations_hack layout: a root card with a
 * heading, a divider, three activation entries and an open button. Each activation entry is made
 * of a card, a description text and a button. The static inflate overloads build a new view tree
 * from that layout, and the bind overloads wrap a tree that already exists. Both paths go through
 * ViewDataBinding, which builds the concrete subclass, and that subclass passes every view to the
 * protected constructor. Callers then read the views through public final fields that never change
 * after construction.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.dorreto.monimobile.R;

public abstract class WidgetHomeActivationsHackBinding extends ViewDataBinding {
  /**
   * The three activation entries share one pattern: activationButtonN is the entry's card,
   * tvActivationNDescription is its text and ibActivationN is its button, with N running from 1 to
   * 3.
   */
  @NonNull
  public final MaterialCardView activationButton1;

  @NonNull
  public final MaterialCardView activationButton2;

  @NonNull
  public final MaterialCardView activationButton3;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btOpen;

  @NonNull
  public final ConstraintLayout clWidgetActivations;

  /**
   * The root view of the layout; the subclass passes the view it received as root here, so
   * getRoot() returns this card.
   */
  @NonNull
  public final MaterialCardView cvWidgetActivations;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final Button ibActivation1;

  @NonNull
  public final Button ibActivation2;

  @NonNull
  public final Button ibActivation3;

  @NonNull
  public final TextView tvActivation1Description;

  @NonNull
  public final TextView tvActivation2Description;

  @NonNull
  public final TextView tvActivation3Description;

  @NonNull
  public final TextView tvActivations;

  /**
   * Stores each view exactly as handed in. Several arguments share a type, so a caller that swaps
   * two MaterialCardView or TextView arguments still compiles but wires the wrong fields.
   */
  protected WidgetHomeActivationsHackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView activationButton1, MaterialCardView activationButton2,
      MaterialCardView activationButton3, Barrier barrier, Button btOpen,
      ConstraintLayout clWidgetActivations, MaterialCardView cvWidgetActivations,
      MaterialDivider divider, Button ibActivation1, Button ibActivation2, Button ibActivation3,
      TextView tvActivation1Description, TextView tvActivation2Description,
      TextView tvActivation3Description, TextView tvActivations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationButton1 = activationButton1;
    this.activationButton2 = activationButton2;
    this.activationButton3 = activationButton3;
    this.barrier = barrier;
    this.btOpen = btOpen;
    this.clWidgetActivations = clWidgetActivations;
    this.cvWidgetActivations = cvWidgetActivations;
    this.divider = divider;
    this.ibActivation1 = ibActivation1;
    this.ibActivation2 = ibActivation2;
    this.ibActivation3 = ibActivation3;
    this.tvActivation1Description = tvActivation1Description;
    this.tvActivation2Description = tvActivation2Description;
    this.tvActivation3Description = tvActivation3Description;
    this.tvActivations = tvActivations;
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout params. It
   * uses whatever component DataBindingUtil holds as its default, which may be null.
   */
  @NonNull
  public static WidgetHomeActivationsHackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeActivationsHackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeActivationsHackBinding>inflateInternal(inflater, R.layout.widget_home_activations_hack, null, false, component);
  }

  /**
   * When root is non-null and attachToRoot is true, the new tree is added to root. When
   * attachToRoot is false, root only supplies the layout params.
   */
  @NonNull
  public static WidgetHomeActivationsHackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeActivationsHackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeActivationsHackBinding>inflateInternal(inflater, R.layout.widget_home_activations_hack, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from widget_home_activations_hack instead of inflating a
   * new one; view must be that layout's root.
   */
  @NonNull
  public static WidgetHomeActivationsHackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeActivationsHackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose which binding class to build for the view, and the
    // cast relies on that choice producing this type.
    return (WidgetHomeActivationsHackBinding)bind(component, view, R.layout.widget_home_activations_hack);
  }
}
