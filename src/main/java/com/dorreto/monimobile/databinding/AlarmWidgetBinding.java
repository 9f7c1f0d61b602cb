/*
 * Binds the alarm_widget layout to typed final fields. That layout is a LinearLayout tree with arm
 * and disarm buttons, refresh buttons, an alarm ListView, and several message and description
 * texts. inflate builds the view tree and always passes it to bind. bind looks up every required
 * child by id in a fixed order and constructs the binding only when all of them are found. The
 * first missing child stops the lookup and becomes a NullPointerException naming that resource, so
 * a layout edit that drops or renames a view fails on first inflate instead of leaving a null
 * field.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

/**
 * The class is final and only built through bind, so every instance holds non-null references to
 * all nineteen children plus the root.
 */
public final class AlarmWidgetBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibArmDisarmMain;

  @NonNull
  public final ImageButton ibInternalArm;

  @NonNull
  public final ImageButton ibRefreshAlarms;

  @NonNull
  public final ImageButton ibRefreshAlarmsNoCentral;

  @NonNull
  public final LinearLayout llAlarmDescription;

  /**
   * bind casts the found view to TextView, so changing this view's class in the layout requires
   * changing this type too.
   */
  @NonNull
  public final TextView llAlarmEmpty;

  @NonNull
  public final LinearLayout llAlarmError;

  @NonNull
  public final LinearLayout llAlarmMessage;

  @NonNull
  public final LinearLayout llArmDisarmMain;

  @NonNull
  public final LinearLayout llArmDisarmMainButton;

  @NonNull
  public final LinearLayout llArmDisarmMainButtonButton;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llInternalArm;

  @NonNull
  public final ListView lvAlarms;

  @NonNull
  public final TextView tvAlarmMessage;

  @NonNull
  public final TextView tvCentralDescription;

  @NonNull
  public final TextView tvCustomerDescription;

  @NonNull
  public final TextView tvInternalArm;

  @NonNull
  public final TextView tvOverlay;

  /**
   * Private; the only caller is bind, and only after every argument has passed its null check.
   */
  private AlarmWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibArmDisarmMain,
      @NonNull ImageButton ibInternalArm, @NonNull ImageButton ibRefreshAlarms,
      @NonNull ImageButton ibRefreshAlarmsNoCentral, @NonNull LinearLayout llAlarmDescription,
      @NonNull TextView llAlarmEmpty, @NonNull LinearLayout llAlarmError,
      @NonNull LinearLayout llAlarmMessage, @NonNull LinearLayout llArmDisarmMain,
      @NonNull LinearLayout llArmDisarmMainButton,
      @NonNull LinearLayout llArmDisarmMainButtonButton, @NonNull LinearLayout llBackground,
      @NonNull LinearLayout llInternalArm, @NonNull ListView lvAlarms,
      @NonNull TextView tvAlarmMessage, @NonNull TextView tvCentralDescription,
      @NonNull TextView tvCustomerDescription, @NonNull TextView tvInternalArm,
      @NonNull TextView tvOverlay) {
    this.rootView = rootView;
    this.ibArmDisarmMain = ibArmDisarmMain;
    this.ibInternalArm = ibInternalArm;
    this.ibRefreshAlarms = ibRefreshAlarms;
    this.ibRefreshAlarmsNoCentral = ibRefreshAlarmsNoCentral;
    this.llAlarmDescription = llAlarmDescription;
    this.llAlarmEmpty = llAlarmEmpty;
    this.llAlarmError = llAlarmError;
    this.llAlarmMessage = llAlarmMessage;
    this.llArmDisarmMain = llArmDisarmMain;
    this.llArmDisarmMainButton = llArmDisarmMainButton;
    this.llArmDisarmMainButtonButton = llArmDisarmMainButtonButton;
    this.llBackground = llBackground;
    this.llInternalArm = llInternalArm;
    this.lvAlarms = lvAlarms;
    this.tvAlarmMessage = tvAlarmMessage;
    this.tvCentralDescription = tvCentralDescription;
    this.tvCustomerDescription = tvCustomerDescription;
    this.tvInternalArm = tvInternalArm;
    this.tvOverlay = tvOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, because attaching through the inflater would make
    // it return parent instead of the layout. Then bind's cast and lookups would run against the
    // wrong view, so attaching is done separately below.
    View root = inflater.inflate(R.layout.alarm_widget, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child still throws even though the view is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static AlarmWidgetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming that view, and the
    // remaining lookups are skipped. Only the return statement leaves the block without breaking.
    missingId: {
      id = R.id.ibArmDisarmMain;
      ImageButton ibArmDisarmMain = ViewBindings.findChildViewById(rootView, id);
      if (ibArmDisarmMain == null) {
        break missingId;
      }

      id = R.id.ibInternalArm;
      ImageButton ibInternalArm = ViewBindings.findChildViewById(rootView, id);
      if (ibInternalArm == null) {
        break missingId;
      }

      // Example: if ibArmDisarmMain and ibInternalArm are found but this view is not, id is
      // R.id.ibRefreshAlarms at the break. That is the name reported, even if later views are
      // missing as well.
      id = R.id.ibRefreshAlarms;
      ImageButton ibRefreshAlarms = ViewBindings.findChildViewById(rootView, id);
      if (ibRefreshAlarms == null) {
        break missingId;
      }

      id = R.id.ibRefreshAlarmsNoCentral;
      ImageButton ibRefreshAlarmsNoCentral = ViewBindings.findChildViewById(rootView, id);
      if (ibRefreshAlarmsNoCentral == null) {
        break missingId;
      }

      id = R.id.llAlarmDescription;
      LinearLayout llAlarmDescription = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmDescription == null) {
        break missingId;
      }

      id = R.id.llAlarmEmpty;
      TextView llAlarmEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmEmpty == null) {
        break missingId;
      }

      id = R.id.llAlarmError;
      LinearLayout llAlarmError = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmError == null) {
        break missingId;
      }

      id = R.id.llAlarmMessage;
      LinearLayout llAlarmMessage = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmMessage == null) {
        break missingId;
      }

      id = R.id.llArmDisarmMain;
      LinearLayout llArmDisarmMain = ViewBindings.findChildViewById(rootView, id);
      if (llArmDisarmMain == null) {
        break missingId;
      }

      id = R.id.llArmDisarmMainButton;
      LinearLayout llArmDisarmMainButton = ViewBindings.findChildViewById(rootView, id);
      if (llArmDisarmMainButton == null) {
        break missingId;
      }

      id = R.id.llArmDisarmMainButtonButton;
      LinearLayout llArmDisarmMainButtonButton = ViewBindings.findChildViewById(rootView, id);
      if (llArmDisarmMainButtonButton == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.llInternalArm;
      LinearLayout llInternalArm = ViewBindings.findChildViewById(rootView, id);
      if (llInternalArm == null) {
        break missingId;
      }

      id = R.id.lvAlarms;
      ListView lvAlarms = ViewBindings.findChildViewById(rootView, id);
      if (lvAlarms == null) {
        break missingId;
      }

      id = R.id.tvAlarmMessage;
      TextView tvAlarmMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmMessage == null) {
        break missingId;
      }

      id = R.id.tvCentralDescription;
      TextView tvCentralDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCentralDescription == null) {
        break missingId;
      }

      id = R.id.tvCustomerDescription;
      TextView tvCustomerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerDescription == null) {
        break missingId;
      }

      id = R.id.tvInternalArm;
      TextView tvInternalArm = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalArm == null) {
        break missingId;
      }

      id = R.id.tvOverlay;
      TextView tvOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlay == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class throws a
      // ClassCastException here.
      return new AlarmWidgetBinding((LinearLayout) rootView, ibArmDisarmMain, ibInternalArm,
          ibRefreshAlarms, ibRefreshAlarmsNoCentral, llAlarmDescription, llAlarmEmpty, llAlarmError,
          llAlarmMessage, llArmDisarmMain, llArmDisarmMainButton, llArmDisarmMainButtonButton,
          llBackground, llInternalArm, lvAlarms, tvAlarmMessage, tvCentralDescription,
          tvCustomerDescription, tvInternalArm, tvOverlay);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
