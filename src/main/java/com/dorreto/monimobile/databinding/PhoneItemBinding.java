/*
 * Wraps the single Button of the phone_item layout in a final field. The layout is inflated
 * through the static inflate overloads, or an existing view is wrapped through bind. The overloads
 * without a component add DataBindingUtil's default component and forward to the deprecated
 * versions. Those pass the phone_item layout id to ViewDataBinding, which returns the concrete
 * binding.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class PhoneItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btPhone;

  /**
   * Only a subclass calls this, after locating btPhone in the view tree.
   */
  protected PhoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPhone = btPhone;
  }

  @NonNull
  public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated Button's tree is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<PhoneItemBinding>inflateInternal(inflater, R.layout.phone_item, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, because root is null and attachToRoot is false.
    return ViewDataBinding.<PhoneItemBinding>inflateInternal(inflater, R.layout.phone_item, null, false, component);
  }

  public static PhoneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from phone_item, which the layout id tells
    // ViewDataBinding.
    return (PhoneItemBinding)bind(component, view, R.layout.phone_item);
  }
}
