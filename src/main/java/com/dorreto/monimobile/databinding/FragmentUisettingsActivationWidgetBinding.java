/*
 * Declares typed handles for the activation widget settings layout, along with a slot for its view
 * model and static factories that inflate or bind the layout through the data binding library. The
 * views fall into a header with a title, a close button and a divider; a selection card for client
 * and account; two informative cards, each with an icon and a message; the list of activations;
 * and a save button. A concrete subclass passes every view to the protected constructor and
 * implements setViewModel. The overloads without a component use the default component.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.settings.VMSettingsActivationWidget;

public abstract class FragmentUisettingsActivationWidgetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btSave;

  @NonNull
  public final ConstraintLayout clSelection;

  @NonNull
  public final MaterialCardView cvInformative;

  @NonNull
  public final MaterialCardView cvInformativeCleaningData;

  @NonNull
  public final MaterialCardView cvSelection;

  /**
   * This is typed as a plain View, so only the View API is available on it.
   */
  @NonNull
  public final View dividerHeader;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibSelectClient;

  /**
   * The icon and text with the same stem belong to cvInformative, and the CleaningData pair
   * belongs to cvInformativeCleaningData.
   */
  @NonNull
  public final ImageView ivCentralArmDisarmSecurityMessage;

  @NonNull
  public final ImageView ivCentralArmDisarmSecurityMessageCleaningData;

  /**
   * Despite its prefix, this field is a FloatingActionButton, not an ImageView.
   */
  @NonNull
  public final FloatingActionButton ivSelectAccount;

  @NonNull
  public final RecyclerView rvActivations;

  @NonNull
  public final TextView tvCentralArmDisarmSecurityMessage;

  @NonNull
  public final TextView tvCentralArmDisarmSecurityMessageCleaningData;

  @NonNull
  public final TextView tvSelectAccount;

  @NonNull
  public final TextView tvSelectClient;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setViewModel and returned as-is by getViewModel; it is null
   * until a model is set.
   */
  @Bindable
  protected VMSettingsActivationWidget mViewModel;

  /**
   * Subclasses must pass the views in exactly this parameter order, because many of them share a
   * type and a swap would still compile.
   */
  protected FragmentUisettingsActivationWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btSave, ConstraintLayout clSelection,
      MaterialCardView cvInformative, MaterialCardView cvInformativeCleaningData,
      MaterialCardView cvSelection, View dividerHeader, ImageButton ibClose,
      ImageButton ibSelectClient, ImageView ivCentralArmDisarmSecurityMessage,
      ImageView ivCentralArmDisarmSecurityMessageCleaningData,
      FloatingActionButton ivSelectAccount, RecyclerView rvActivations,
      TextView tvCentralArmDisarmSecurityMessage,
      TextView tvCentralArmDisarmSecurityMessageCleaningData, TextView tvSelectAccount,
      TextView tvSelectClient, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.clSelection = clSelection;
    this.cvInformative = cvInformative;
    this.cvInformativeCleaningData = cvInformativeCleaningData;
    this.cvSelection = cvSelection;
    this.dividerHeader = dividerHeader;
    this.ibClose = ibClose;
    this.ibSelectClient = ibSelectClient;
    this.ivCentralArmDisarmSecurityMessage = ivCentralArmDisarmSecurityMessage;
    this.ivCentralArmDisarmSecurityMessageCleaningData = ivCentralArmDisarmSecurityMessageCleaningData;
    this.ivSelectAccount = ivSelectAccount;
    this.rvActivations = rvActivations;
    this.tvCentralArmDisarmSecurityMessage = tvCentralArmDisarmSecurityMessage;
    this.tvCentralArmDisarmSecurityMessageCleaningData = tvCentralArmDisarmSecurityMessageCleaningData;
    this.tvSelectAccount = tvSelectAccount;
    this.tvSelectClient = tvSelectClient;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable VMSettingsActivationWidget viewModel);

  @Nullable
  public VMSettingsActivationWidget getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUisettingsActivationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root may be null, and the inflated view is attached to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisettingsActivationWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by this layout's resource id and returns whichever binding the library registers
    // for it.
    return ViewDataBinding.<FragmentUisettingsActivationWidgetBinding>inflateInternal(inflater, R.layout.fragment_uisettings_activation_widget, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUisettingsActivationWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // There is no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisettingsActivationWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUisettingsActivationWidgetBinding>inflateInternal(inflater, R.layout.fragment_uisettings_activation_widget, null, false, component);
  }

  @NonNull
  public static FragmentUisettingsActivationWidgetBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisettingsActivationWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentUisettingsActivationWidgetBinding)bind(component, view, R.layout.fragment_uisettings_activation_widget);
  }
}
