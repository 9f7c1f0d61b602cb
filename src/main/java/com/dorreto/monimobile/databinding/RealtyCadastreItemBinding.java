/*
 * Gives final references to the views of the realty_cadastre_item layout: a MaterialCardView
 * cvRealty, a Guideline, a MaterialDivider, an ImageView icon, a ConstraintLayout named
 * serviceProviderItem and a TextView item. An instance comes from one of the static inflate
 * overloads, which create the tree, or from bind on a view that is already inflated. The short
 * overloads fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass the realty_cadastre_item layout id to ViewDataBinding, which builds the concrete
 * subclass supplying these views.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.dorreto.monimobile.R;

public abstract class RealtyCadastreItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvRealty;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialDivider ivDivider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout serviceProviderItem;

  @NonNull
  public final TextView tvItem;

  /**
   * Takes every view found by a subclass, including the Guideline, which is kept like any other
   * view reference.
   */
  protected RealtyCadastreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvRealty, Guideline guideline, MaterialDivider ivDivider, ImageView ivIcon,
      ConstraintLayout serviceProviderItem, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRealty = cvRealty;
    this.guideline = guideline;
    this.ivDivider = ivDivider;
    this.ivIcon = ivIcon;
    this.serviceProviderItem = serviceProviderItem;
    this.tvItem = tvItem;
  }

  @NonNull
  public static RealtyCadastreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so this overload and the four-argument one inflate through the
    // same call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealtyCadastreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; with root null the tree gets no parent layout
    // parameters.
    return ViewDataBinding.<RealtyCadastreItemBinding>inflateInternal(inflater, R.layout.realty_cadastre_item, root, attachToRoot, component);
  }

  @NonNull
  public static RealtyCadastreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealtyCadastreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the caller must place getRoot() in a parent.
    return ViewDataBinding.<RealtyCadastreItemBinding>inflateInternal(inflater, R.layout.realty_cadastre_item, null, false, component);
  }

  public static RealtyCadastreItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RealtyCadastreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the cast assumes the view
    // came from realty_cadastre_item.
    return (RealtyCadastreItemBinding)bind(component, view, R.layout.realty_cadastre_item);
  }
}
