/*
 * Declares the typed handle for the messages settings layout: one final field per view, the
 * bindable VMSettingsMessages, and static factories that create or attach the binding. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.fragment_uisettings_messages.
 * The overloads without a component use DataBindingUtil's default component. The concrete subclass
 * supplies setViewModel and all binding logic. Views are assigned once in the constructor, so each
 * field refers to the same view for the life of the binding.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.settings.VMSettingsMessages;

public abstract class FragmentUisettingsMessagesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btExcludeNow;

  @NonNull
  public final MaterialButton btSave;

  @NonNull
  public final View dividerBody;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final ConstraintLayout fragmentSettings;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibInfo;

  @NonNull
  public final ScrollView svSettingsMessages;

  @NonNull
  public final SwitchMaterial swShowCustomerCode;

  @NonNull
  public final TextInputEditText tieDays;

  @NonNull
  public final TextInputLayout tilDays;

  @NonNull
  public final TextView tvLastExclude;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the current view model; written by the subclass's setViewModel and read back through
   * getViewModel, and may be null before one is set.
   */
  @Bindable
  protected VMSettingsMessages mViewModel;

  /**
   * _localFieldCount tells the base class how many LiveData slots the subclass will observe.
   */
  protected FragmentUisettingsMessagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btExcludeNow, MaterialButton btSave, View dividerBody,
      View dividerHeader, ConstraintLayout fragmentSettings, ImageButton ibClose, ImageButton ibInfo,
      ScrollView svSettingsMessages, SwitchMaterial swShowCustomerCode, TextInputEditText tieDays,
      TextInputLayout tilDays, TextView tvLastExclude, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btExcludeNow = btExcludeNow;
    this.btSave = btSave;
    this.dividerBody = dividerBody;
    this.dividerHeader = dividerHeader;
    this.fragmentSettings = fragmentSettings;
    this.ibClose = ibClose;
    this.ibInfo = ibInfo;
    this.svSettingsMessages = svSettingsMessages;
    this.swShowCustomerCode = swShowCustomerCode;
    this.tieDays = tieDays;
    this.tilDays = tilDays;
    this.tvLastExclude = tvLastExclude;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable VMSettingsMessages viewModel);

  @Nullable
  public VMSettingsMessages getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUisettingsMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes attachToRoot through, so the caller decides
    // whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisettingsMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUisettingsMessagesBinding>inflateInternal(inflater, R.layout.fragment_uisettings_messages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUisettingsMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisettingsMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<FragmentUisettingsMessagesBinding>inflateInternal(inflater, R.layout.fragment_uisettings_messages, null, false, component);
  }

  public static FragmentUisettingsMessagesBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUisettingsMessagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view comes from fragment_uisettings_messages.
    return (FragmentUisettingsMessagesBinding)bind(component, view, R.layout.fragment_uisettings_messages);
  }
}
