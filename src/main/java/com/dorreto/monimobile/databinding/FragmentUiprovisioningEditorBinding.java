/*
 * Gives typed access to the fragment_uiprovisioning_editor layout: the views the code looks up by id and the variables viewModel. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_uiprovisioning_editor, and every bind
 * overload ends in the base bind with the same layout id.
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

public abstract class FragmentUiprovisioningEditorBinding extends ViewDataBinding {
  /**
   * banner is the binding of an included layout, not a View, so its views are reached through its
   * own fields.
   */
  @NonNull
  public final com.dorreto.monimobile.databinding.BannerBinding banner;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBanner;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  /**
   * Stored like every other view, as a final field set once in the constructor.
   */
  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * In the Material text field, tieTime holds the typed text, while the tilTime wrapper shows its
   * hint and error.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText tieTime;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilTime;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvTimeTitle;

  @Bindable
  protected com.dorreto.monimobile.viewmodel.monitoring.provisioning.VMProvisioningEditor mViewModel;

  /**
   * Called only by the generated subclass with the views mapBindings found. _localFieldCount tells
   * ViewDataBinding how many observable fields that subclass may track. The fields are final, so
   * they point at the same views for the binding's life.
   */
  protected FragmentUiprovisioningEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dorreto.monimobile.databinding.BannerBinding banner, androidx.constraintlayout.widget.ConstraintLayout clBanner, androidx.constraintlayout.widget.ConstraintLayout clContent, android.widget.ProgressBar progress, com.google.android.material.textfield.TextInputEditText tieTime, com.google.android.material.textfield.TextInputLayout tilTime, com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.TextView tvTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clBanner = clBanner;
    this.clContent = clContent;
    this.progress = progress;
    this.tieTime = tieTime;
    this.tilTime = tilTime;
    this.toolbar = toolbar;
    this.tvTimeTitle = tvTimeTitle;
  }

  /**
   * Abstract, so the generated implementation decides whether a new view model marks views dirty
   * or is only stored.
   */
  public abstract void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.monitoring.provisioning.VMProvisioningEditor viewModel);

  @Nullable
  public com.dorreto.monimobile.viewmodel.monitoring.provisioning.VMProvisioningEditor getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentUiprovisioningEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentUiprovisioningEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<FragmentUiprovisioningEditorBinding>inflateInternal(inflater, R.layout.fragment_uiprovisioning_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiprovisioningEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // A short form for inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentUiprovisioningEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentUiprovisioningEditorBinding>inflateInternal(inflater, R.layout.fragment_uiprovisioning_editor, null, false, component);
  }

  @NonNull
  public static FragmentUiprovisioningEditorBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, such as one passed into a fragment's onViewCreated, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentUiprovisioningEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was made for fragment_uiprovisioning_editor.
    return (FragmentUiprovisioningEditorBinding)bind(component, view, R.layout.fragment_uiprovisioning_editor);
  }
}
