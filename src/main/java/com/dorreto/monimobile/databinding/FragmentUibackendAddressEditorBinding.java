/*
 * Declares the typed binding for the backend-address editor screen. It exposes the address and
 * port input fields, their enclosing layouts, the toolbar, the banner, the content container and
 * the bindable viewmodel. The static inflate and bind factories resolve to inflateInternal or to
 * the base bind with the fragment_uibackend_address_editor layout, and fill in the default
 * component when none is given. Subclasses implement setViewmodel, which stores the field that
 * getViewmodel returns.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor;

public abstract class FragmentUibackendAddressEditorBinding extends ViewDataBinding {
  @NonNull
  public final View banner;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextInputEditText tieAddress;

  @NonNull
  public final TextInputEditText tiePort;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilPort;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the editor model; it is null until setViewmodel runs and is read by the implementation's
   * text listeners each time the user types.
   */
  @Bindable
  protected VMBackendAddressEditor mViewmodel;

  /**
   * _localFieldCount is the number of observed slots; the implementation passes 4, one per
   * LiveData the layout watches.
   */
  protected FragmentUibackendAddressEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View banner, ConstraintLayout content, TextInputEditText tieAddress,
      TextInputEditText tiePort, TextInputLayout tilAddress, TextInputLayout tilPort,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.content = content;
    this.tieAddress = tieAddress;
    this.tiePort = tiePort;
    this.tilAddress = tilAddress;
    this.tilPort = tilPort;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable VMBackendAddressEditor viewmodel);

  @Nullable
  public VMBackendAddressEditor getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentUibackendAddressEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibackendAddressEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters; when it is true the new views
    // are added to root.
    return ViewDataBinding.<FragmentUibackendAddressEditorBinding>inflateInternal(inflater, R.layout.fragment_uibackend_address_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUibackendAddressEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibackendAddressEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentUibackendAddressEditorBinding>inflateInternal(inflater, R.layout.fragment_uibackend_address_editor, null, false, component);
  }

  public static FragmentUibackendAddressEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUibackendAddressEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from this layout, since the cast assumes the base bind
    // returns this binding type.
    return (FragmentUibackendAddressEditorBinding)bind(component, view, R.layout.fragment_uibackend_address_editor);
  }
}
