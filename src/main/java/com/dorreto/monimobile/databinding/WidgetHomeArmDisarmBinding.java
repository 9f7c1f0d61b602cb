/*
 * Gives typed access to the views of the widget_home_arm_disarm layout: a root card holding a
 * failure panel and the main content. The failure panel is a MotionLayout with texts and buttons.
 * The main content has a central heading, a partition list, a general arm row with a checkbox, a
 * status button, a progress bar and an open control. The static inflate overloads build a new tree
 * from that layout, and the bind overloads wrap an existing one. Both reach the protected
 * constructor through ViewDataBinding, which fills the public final fields once; callers only read
 * those fields afterwards.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;

public abstract class WidgetHomeArmDisarmBinding extends ViewDataBinding {
  @NonNull
  public final Barrier brLayout;

  /**
   * Declared as a TextView, not a Button, even though btOpenReference beside it is a Button; code
   * that sets click or text state must use TextView members.
   */
  @NonNull
  public final TextView btOpen;

  @NonNull
  public final Button btOpenReference;

  @NonNull
  public final CheckBox cbInternalArm;

  /**
   * clAlarmContent and mlFail are both MotionLayouts, so each can run its own transitions apart
   * from the other ConstraintLayout containers here.
   */
  @NonNull
  public final MotionLayout clAlarmContent;

  @NonNull
  public final ConstraintLayout clAlarmGeneral;

  @NonNull
  public final ConstraintLayout clWidgetArmDisarmContent;

  /**
   * The layout's root card; the subclass passes the view it received as root here, so getRoot()
   * returns it.
   */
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

  @NonNull
  public final Button ibInfo;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final MotionLayout mlFail;

  @NonNull
  public final ProgressBar pbAlarmGeneral;

  /**
   * Partition rows appear as items of this list, not as fixed views, so the number of partitions
   * shown depends on whatever adapter is attached to it.
   */
  @NonNull
  public final RecyclerView rvAlarmPartitions;

  @NonNull
  public final TextView tvCentral;

  @NonNull
  public final TextView tvCentralDetails;

  @NonNull
  public final TextView tvFail;

  /**
   * tvFailDetails and tvOk are declared as Button despite their prefix, so Button members apply to
   * them.
   */
  @NonNull
  public final Button tvFailDetails;

  @NonNull
  public final Button tvOk;

  /**
   * Stores each view as handed in. Many arguments share a type (seven Buttons and TextViews, three
   * ConstraintLayout-based containers), so a swap compiles but wires the wrong fields.
   */
  protected WidgetHomeArmDisarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier brLayout, TextView btOpen, Button btOpenReference, CheckBox cbInternalArm,
      MotionLayout clAlarmContent, ConstraintLayout clAlarmGeneral,
      ConstraintLayout clWidgetArmDisarmContent, MaterialCardView cvWidgetArmDisarm,
      MaterialDivider divider, Button ibArmPopup, FloatingActionButton ibCentralStatus,
      Button ibChangeCentralAlarm, Button ibInfo, ImageView ivChevron, MotionLayout mlFail,
      ProgressBar pbAlarmGeneral, RecyclerView rvAlarmPartitions, TextView tvCentral,
      TextView tvCentralDetails, TextView tvFail, Button tvFailDetails, Button tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brLayout = brLayout;
    this.btOpen = btOpen;
    this.btOpenReference = btOpenReference;
    this.cbInternalArm = cbInternalArm;
    this.clAlarmContent = clAlarmContent;
    this.clAlarmGeneral = clAlarmGeneral;
    this.clWidgetArmDisarmContent = clWidgetArmDisarmContent;
    this.cvWidgetArmDisarm = cvWidgetArmDisarm;
    this.divider = divider;
    this.ibArmPopup = ibArmPopup;
    this.ibCentralStatus = ibCentralStatus;
    this.ibChangeCentralAlarm = ibChangeCentralAlarm;
    this.ibInfo = ibInfo;
    this.ivChevron = ivChevron;
    this.mlFail = mlFail;
    this.pbAlarmGeneral = pbAlarmGeneral;
    this.rvAlarmPartitions = rvAlarmPartitions;
    this.tvCentral = tvCentral;
    this.tvCentralDetails = tvCentralDetails;
    this.tvFail = tvFail;
    this.tvFailDetails = tvFailDetails;
    this.tvOk = tvOk;
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout params. It
   * uses DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static WidgetHomeArmDisarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeArmDisarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeArmDisarmBinding>inflateInternal(inflater, R.layout.widget_home_arm_disarm, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot true, the new tree is added to root; with attachToRoot
   * false, root only supplies the layout params.
   */
  @NonNull
  public static WidgetHomeArmDisarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeArmDisarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeArmDisarmBinding>inflateInternal(inflater, R.layout.widget_home_arm_disarm, root, attachToRoot, component);
  }

  /**
   * Wraps a tree already inflated from widget_home_arm_disarm instead of inflating a new one; view
   * must be that layout's root.
   */
  @NonNull
  public static WidgetHomeArmDisarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeArmDisarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, and the cast relies on it yielding
    // this type.
    return (WidgetHomeArmDisarmBinding)bind(component, view, R.layout.widget_home_arm_disarm);
  }
}
