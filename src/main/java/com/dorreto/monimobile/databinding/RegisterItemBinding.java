/*
 * Gives typed access to the six named views of the register_item layout, along with static
 * factories that create the binding. Both inflate forms and bind route through ViewDataBinding
 * with R.layout.register_item. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once by the protected
 * constructor, which a subclass calls with the views it found.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.dorreto.monimobile.R;

public abstract class RegisterItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvRegister;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialDivider ivDivider;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvItem;

  /**
   * Views arrive in alphabetical field order, from cvRegister to tvItem. A subclass must pass them
   * in exactly that order, because tvDetail and tvItem share the TextView type and a swap would
   * still compile.
   */
  protected RegisterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvRegister, Guideline guideline, MaterialDivider ivDivider,
      TextView tvDetail, ImageView tvIcon, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRegister = cvRegister;
    this.guideline = guideline;
    this.ivDivider = ivDivider;
    this.tvDetail = tvDetail;
    this.tvIcon = tvIcon;
    this.tvItem = tvItem;
  }

  @NonNull
  public static RegisterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component: attachToRoot true adds the new view to root, while
    // false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterItemBinding>inflateInternal(inflater, R.layout.register_item, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<RegisterItemBinding>inflateInternal(inflater, R.layout.register_item, null, false, component);
  }

  public static RegisterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from register_item.
    return (RegisterItemBinding)bind(component, view, R.layout.register_item);
  }
}
