/*
 * Declares the view references and the VMEvents variable for a scheduled-arrival dialog layout,
 * plus static factories that inflate that layout or bind an existing view to it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_uievent_scheduled_arrival_dialog layout id. The one- and three-argument forms pass
 * DataBindingUtil's default component. A concrete subclass fills the view fields through the
 * constructor and implements setViewModel.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.events.VMEvents;

public abstract class FragmentUieventScheduledArrivalDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btStart;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final NumberPicker npHours;

  @NonNull
  public final NumberPicker npMinutes;

  @NonNull
  public final SwitchMaterial swShareLocationAllTime;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through a subclass's setViewModel; getViewModel returns it as it is and may return
   * null.
   */
  @Bindable
  protected VMEvents mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * are stored as given.
   */
  protected FragmentUieventScheduledArrivalDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btStart, ImageButton ibClose, NumberPicker npHours,
      NumberPicker npMinutes, SwitchMaterial swShareLocationAllTime, TextView tvHours,
      TextView tvMinutes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStart = btStart;
    this.ibClose = ibClose;
    this.npHours = npHours;
    this.npMinutes = npMinutes;
    this.swShareLocationAllTime = swShareLocationAllTime;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable VMEvents viewModel);

  @Nullable
  public VMEvents getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUieventScheduledArrivalDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static FragmentUieventScheduledArrivalDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUieventScheduledArrivalDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUieventScheduledArrivalDialogBinding>inflateInternal(inflater, R.layout.fragment_uievent_scheduled_arrival_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUieventScheduledArrivalDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentUieventScheduledArrivalDialogBinding>inflateInternal(inflater, R.layout.fragment_uievent_scheduled_arrival_dialog, null, false, component);
  }

  @NonNull
  public static FragmentUieventScheduledArrivalDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUieventScheduledArrivalDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from this same layout.
    return (FragmentUieventScheduledArrivalDialogBinding)bind(component, view, R.layout.fragment_uievent_scheduled_arrival_dialog);
  }
}
