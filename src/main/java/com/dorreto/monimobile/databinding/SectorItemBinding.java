/*
 * Gives typed access to the eight named views of the sector_item layout, along with static
 * factories that build the binding. The views are two ConstraintLayouts, a card, a guideline, two
 * images and two texts. The inflate overloads and bind all reach ViewDataBinding with
 * R.layout.sector_item, adding DataBindingUtil.getDefaultComponent() when no component is given. A
 * subclass finds the views and passes them to the protected constructor, which sets each final
 * field once.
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
import com.dorreto.monimobile.R;

public abstract class SectorItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSectorContent;

  @NonNull
  public final ConstraintLayout clSectorContentOrganizer;

  @NonNull
  public final MaterialCardView cvSector;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSector;

  @NonNull
  public final TextView tvSectorDetails;

  /**
   * Parameters are in alphabetical field order. clSectorContent and clSectorContentOrganizer,
   * ivChevron and ivIcon, and tvSector and tvSectorDetails each share a type, so swapping a pair
   * compiles but binds the wrong view.
   */
  protected SectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSectorContent, ConstraintLayout clSectorContentOrganizer,
      MaterialCardView cvSector, Guideline guideline, ImageView ivChevron, ImageView ivIcon,
      TextView tvSector, TextView tvSectorDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSectorContent = clSectorContent;
    this.clSectorContentOrganizer = clSectorContentOrganizer;
    this.cvSector = cvSector;
    this.guideline = guideline;
    this.ivChevron = ivChevron;
    this.ivIcon = ivIcon;
    this.tvSector = tvSector;
    this.tvSectorDetails = tvSectorDetails;
  }

  @NonNull
  public static SectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectorItemBinding>inflateInternal(inflater, R.layout.sector_item, root, attachToRoot, component);
  }

  @NonNull
  public static SectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectorItemBinding>inflateInternal(inflater, R.layout.sector_item, null, false, component);
  }

  public static SectorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from sector_item.
    return (SectorItemBinding)bind(component, view, R.layout.sector_item);
  }
}
