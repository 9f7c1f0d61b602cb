/*
 * Gives typed access to the views of the widget_home_arm_disarm_hack layout: a root card with a
 * central heading, arm controls, a general status row and a partition area. Unlike
 * WidgetHomeArmDisarmBinding in this package, the partition area holds exactly two fixed entries,
 * each a FloatingActionButton with a TextView. There is no list here, and no failure panel either.
 * The static inflate overloads build a new tree from the layout, and the bind overloads wrap an
 * existing one. Both go through ViewDataBinding, which sets the public final fields once through
 * the protected constructor.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;

public abstract class WidgetHomeArmDisarmHackBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, as btOpen also is in WidgetHomeArmDisarmBinding, so only TextView
   * members apply.
   */
  @NonNull
  public final TextView btOpen;

  @NonNull
  public final CheckBox cbInternalArm;

  /**
   * Here clAlarmContent is a plain ConstraintLayout, where WidgetHomeArmDisarmBinding declares a
   * MotionLayout, so code shared between the two bindings cannot rely on transitions.
   */
  @NonNull
  public final ConstraintLayout clAlarmContent;

  @NonNull
  public final ConstraintLayout clAlarmGeneral;

  @NonNull
  public final ConstraintLayout clAlarmPartitions;

  @NonNull
  public final ConstraintLayout clWidgetArmDisarmContent;

  @NonNull
  public final MaterialCardView cvWidgetArmDisarm;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final Button ibArmPopup;

  @NonNull
  public final FloatingActionButton ibCentralStatus;

  @NonNull
  public final Button ibChangeCentralAlarm;

  /**
   * The fixed partition entries pair up by number: ibPartitionStatusN with tvPartitionStatusN, for
   * N of 1 and 2. Showing a third partition would need new views and fields.
   */
  @NonNull
  public final FloatingActionButton ibPartitionStatus1;

  @NonNull
  public final FloatingActionButton ibPartitionStatus2;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView tvCentral;

  @NonNull
  public final TextView tvPartitionStatus1;

  @NonNull
  public final TextView tvPartitionStatus2;

  /**
   * Stores each view as handed in. Four ConstraintLayouts, three FloatingActionButtons and four
   * TextViews share types, so a swapped argument compiles but wires the wrong field.
   */
  protected WidgetHomeArmDisarmHackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btOpen, CheckBox cbInternalArm,
      ConstraintLayout clAlarmContent, ConstraintLayout clAlarmGeneral,
      ConstraintLayout clAlarmPartitions, ConstraintLayout clWidgetArmDisarmContent,
      MaterialCardView cvWidgetArmDisarm, MaterialDivider divider, Button ibArmPopup,
      FloatingActionButton ibCentralStatus, Button ibChangeCentralAlarm,
      FloatingActionButton ibPartitionStatus1, FloatingActionButton ibPartitionStatus2,
      ImageView ivChevron, TextView tvCentral, TextView tvPartitionStatus1,
      TextView tvPartitionStatus2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpen = btOpen;
    this.cbInternalArm = cbInternalArm;
    this.clAlarmContent = clAlarmContent;
    this.clAlarmGeneral = clAlarmGeneral;
    this.clAlarmPartitions = clAlarmPartitions;
    this.clWidgetArmDisarmContent = clWidgetArmDisarmContent;
    this.cvWidgetArmDisarm = cvWidgetArmDisarm;
    this.divider = divider;
    this.ibArmPopup = ibArmPopup;
    this.ibCentralStatus = ibCentralStatus;
    this.ibChangeCentralAlarm = ibChangeCentralAlarm;
    this.ibPartitionStatus1 = ibPartitionStatus1;
    this.ibPartitionStatus2 = ibPartitionStatus2;
    this.ivChevron = ivChevron;
    this.tvCentral = tvCentral;
    this.tvPartitionStatus1 = tvPartitionStatus1;
    this.tvPartitionStatus2 = tvPartitionStatus2;
  }

  /**
   * Inflates with no parent, so the detached root has no parent layout params; the component is
   * DataBindingUtil's default, which may be null.
   */
  @NonNull
  public static WidgetHomeArmDisarmHackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeArmDisarmHackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeArmDisarmHackBinding>inflateInternal(inflater, R.layout.widget_home_arm_disarm_hack, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot true, the new tree is added to root; otherwise root only
   * supplies the layout params.
   */
  @NonNull
  public static WidgetHomeArmDisarmHackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeArmDisarmHackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeArmDisarmHackBinding>inflateInternal(inflater, R.layout.widget_home_arm_disarm_hack, root, attachToRoot, component);
  }

  /**
   * Wraps a tree already inflated from widget_home_arm_disarm_hack; view must be that layout's
   * root.
   */
  @NonNull
  public static WidgetHomeArmDisarmHackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeArmDisarmHackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the cast relies on that
    // class being this type.
    return (WidgetHomeArmDisarmHackBinding)bind(component, view, R.layout.widget_home_arm_disarm_hack);
  }
}
