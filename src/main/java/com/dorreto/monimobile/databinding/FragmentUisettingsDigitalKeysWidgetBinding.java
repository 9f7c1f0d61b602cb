/*
 * Binds the digital-keys widget settings layout to a VMSettingsDigitalKeysWidget view model and
 * exposes its sixteen views as typed fields. Every inflate and bind factory targets the same
 * layout resource, and the shorter overloads forward to the longer ones with the default binding
 * component. FragmentUisettingsDigitalKeysWidgetBindingImpl passes the located views to the
 * constructor and implements setViewModel. Only rvDigitalKeys is driven by view model data; the
 * other views are exposed as fields only.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.settings.VMSettingsDigitalKeysWidget;

public abstract class FragmentUisettingsDigitalKeysWidgetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btSave;

  @NonNull
  public final ConstraintLayout clSelection;

  @NonNull
  public final MaterialCardView cvKeySelection;

  @NonNull
  public final MaterialCardView cvSelection;

  @NonNull
  public final View dividerHeader;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupSelectAccount;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final FloatingActionButton ibSelectAccount;

  @NonNull
  public final ImageButton ibSelectClient;

  @NonNull
  public final ImageButton ibSelectKey;

  @NonNull
  public final ProgressBar pbAlarmWidgetSettings;

  /**
   * The only view driven by data: hidden when the view model's withoutActivations value is true,
   * shown otherwise.
   */
  @NonNull
  public final RecyclerView rvDigitalKeys;

  @NonNull
  public final TextView tvSelectClient;

  @NonNull
  public final TextView tvSelectKey;

  @NonNull
  public final TextView tvStatusAccount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view model last passed to setViewModel. While it is null, the subclass treats
   * withoutActivations as false.
   */
  @Bindable
  protected VMSettingsDigitalKeysWidget mViewModel;

  /**
   * Stores the views as the subclass located them. The argument order must match the casts in the
   * subclass constructor, which takes each view from its slot in the bindings array.
   */
  protected FragmentUisettingsDigitalKeysWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btSave, ConstraintLayout clSelection,
      MaterialCardView cvKeySelection, MaterialCardView cvSelection, View dividerHeader,
      Group groupSelectAccount, ImageButton ibClose, FloatingActionButton ibSelectAccount,
      ImageButton ibSelectClient, ImageButton ibSelectKey, ProgressBar pbAlarmWidgetSettings,
      RecyclerView rvDigitalKeys, TextView tvSelectClient, TextView tvSelectKey,
      TextView tvStatusAccount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.clSelection = clSelection;
    this.cvKeySelection = cvKeySelection;
    this.cvSelection = cvSelection;
    this.dividerHeader = dividerHeader;
    this.groupSelectAccount = groupSelectAccount;
    this.ibClose = ibClose;
    this.ibSelectAccount = ibSelectAccount;
    this.ibSelectClient = ibSelectClient;
    this.ibSelectKey = ibSelectKey;
    this.pbAlarmWidgetSettings = pbAlarmWidgetSettings;
    this.rvDigitalKeys = rvDigitalKeys;
    this.tvSelectClient = tvSelectClient;
    this.tvSelectKey = tvSelectKey;
    this.tvStatusAccount = tvStatusAccount;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations only record the model and schedule a rebind; the views change when bindings
   * execute.
   */
  public abstract void setViewModel(@Nullable VMSettingsDigitalKeysWidget viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public VMSettingsDigitalKeysWidget getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUisettingsDigitalKeysWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentUisettingsDigitalKeysWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and attachToRoot false leave the inflated view without a parent, so it gets no
    // parent layout params.
    return ViewDataBinding.<FragmentUisettingsDigitalKeysWidgetBinding>inflateInternal(inflater, R.layout.fragment_uisettings_digital_keys_widget, null, false, component);
  }

  @NonNull
  public static FragmentUisettingsDigitalKeysWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentUisettingsDigitalKeysWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentUisettingsDigitalKeysWidgetBinding>inflateInternal(inflater, R.layout.fragment_uisettings_digital_keys_widget, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view inflated from this layout without inflating again.
   */
  @NonNull
  public static FragmentUisettingsDigitalKeysWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentUisettingsDigitalKeysWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUisettingsDigitalKeysWidgetBinding)ViewDataBinding.<FragmentUisettingsDigitalKeysWidgetBinding>bind(component, view, R.layout.fragment_uisettings_digital_keys_widget);
  }
}
