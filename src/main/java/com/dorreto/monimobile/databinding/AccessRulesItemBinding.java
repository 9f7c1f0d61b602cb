/*
 * Gives callers direct field access to every view in the access_rules_item layout and offers
 * static inflate and bind factories that go through the androidx data binding machinery. The
 * factories never construct this type themselves. They ask ViewDataBinding to inflate or bind the
 * layout resource, which produces a concrete subclass, and then cast the result. That subclass
 * resolves each view from the inflated hierarchy and passes it to the protected constructor, which
 * only stores it. No bindable variables are declared, so an instance carries view references and
 * nothing else.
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

public abstract class AccessRulesItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvRealty;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialDivider ivDivider;

  /**
   * Each weekday has an ImageView and TextView pair, such as ivMonday with tvMonday. The fields
   * are ordered alphabetically by type block, so the members of a pair sit far apart.
   */
  @NonNull
  public final ImageView ivFriday;

  @NonNull
  public final ImageView ivHoliday;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMonday;

  @NonNull
  public final ImageView ivReleased;

  @NonNull
  public final ImageView ivSaturday;

  @NonNull
  public final ImageView ivSunday;

  @NonNull
  public final ImageView ivThursday;

  @NonNull
  public final ImageView ivTuesday;

  @NonNull
  public final ImageView ivWednesday;

  /**
   * This field is the layout's root view; the concrete subclass passes slot 0 of its bindings
   * array here.
   */
  @NonNull
  public final ConstraintLayout serviceProviderItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDaysOfWeek;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvHoliday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvReleased;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  /**
   * Arguments are matched by position only. Swapping two arguments of different view types fails
   * with a ClassCastException in the subclass. Swapping two ImageViews or two TextViews silently
   * wires the wrong view to a field. _localFieldCount is the number of observable objects the base
   * class tracks, and the subclass passes 0.
   */
  protected AccessRulesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvRealty, View divider, Guideline guideline, MaterialDivider ivDivider,
      ImageView ivFriday, ImageView ivHoliday, ImageView ivIcon, ImageView ivMonday,
      ImageView ivReleased, ImageView ivSaturday, ImageView ivSunday, ImageView ivThursday,
      ImageView ivTuesday, ImageView ivWednesday, ConstraintLayout serviceProviderItem,
      TextView tvDate, TextView tvDaysOfWeek, TextView tvFriday, TextView tvHoliday,
      TextView tvMonday, TextView tvReleased, TextView tvSaturday, TextView tvSunday,
      TextView tvThursday, TextView tvTime, TextView tvTuesday, TextView tvWednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRealty = cvRealty;
    this.divider = divider;
    this.guideline = guideline;
    this.ivDivider = ivDivider;
    this.ivFriday = ivFriday;
    this.ivHoliday = ivHoliday;
    this.ivIcon = ivIcon;
    this.ivMonday = ivMonday;
    this.ivReleased = ivReleased;
    this.ivSaturday = ivSaturday;
    this.ivSunday = ivSunday;
    this.ivThursday = ivThursday;
    this.ivTuesday = ivTuesday;
    this.ivWednesday = ivWednesday;
    this.serviceProviderItem = serviceProviderItem;
    this.tvDate = tvDate;
    this.tvDaysOfWeek = tvDaysOfWeek;
    this.tvFriday = tvFriday;
    this.tvHoliday = tvHoliday;
    this.tvMonday = tvMonday;
    this.tvReleased = tvReleased;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTime = tvTime;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  /**
   * Delegates with the process-wide default binding component, so callers need not supply one.
   */
  @NonNull
  public static AccessRulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessRulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.access_rules_item under root. It returns the binding
    // created for the new hierarchy, typed by the explicit type argument.
    return ViewDataBinding.<AccessRulesItemBinding>inflateInternal(inflater, R.layout.access_rules_item, root, attachToRoot, component);
  }

  @NonNull
  public static AccessRulesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, via the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessRulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the new view is returned detached and has no
    // parent whose layout parameters it can use.
    return ViewDataBinding.<AccessRulesItemBinding>inflateInternal(inflater, R.layout.access_rules_item, null, false, component);
  }

  public static AccessRulesItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessRulesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast. The view must come from
    // access_rules_item for the cast to hold.
    return (AccessRulesItemBinding)bind(component, view, R.layout.access_rules_item);
  }
}
