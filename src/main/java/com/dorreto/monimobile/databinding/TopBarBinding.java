/*
 * Base type for the top bar layout, exposing a back button, a subtitle and a title as final views.
 * It also holds three @Bindable values: title, subtitle and whether to show the back button.
 * Setters for these values are abstract, so a concrete subclass decides how a new value reaches
 * the views. The getters only return the stored fields, which are null until something assigns
 * them. The inflate overloads end in inflateInternal with R.layout.top_bar, and bind casts the
 * binding found for an already inflated view.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class TopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibTopBarBack;

  @NonNull
  public final TextView tvTopBarSubtitle;

  @NonNull
  public final TextView tvTopBarTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mShowBackButton;

  protected TopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibTopBarBack, TextView tvTopBarSubtitle, TextView tvTopBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibTopBarBack = ibTopBarBack;
    this.tvTopBarSubtitle = tvTopBarSubtitle;
    this.tvTopBarTitle = tvTopBarTitle;
  }

  /**
   * Abstract so the implementing binding can store the value and schedule a rebind; nothing here
   * touches tvTopBarTitle directly.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setShowBackButton(@Nullable Boolean showBackButton);

  /**
   * May return null before any value is set; unboxing the result without a check throws
   * NullPointerException.
   */
  @Nullable
  public Boolean getShowBackButton() {
    return mShowBackButton;
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged to inflateInternal along with the top_bar layout
    // id.
    return ViewDataBinding.<TopBarBinding>inflateInternal(inflater, R.layout.top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TopBarBinding>inflateInternal(inflater, R.layout.top_bar, null, false, component);
  }

  public static TopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from top_bar so the lookup by that id returns a TopBarBinding for the
    // cast.
    return (TopBarBinding)bind(component, view, R.layout.top_bar);
  }
}
