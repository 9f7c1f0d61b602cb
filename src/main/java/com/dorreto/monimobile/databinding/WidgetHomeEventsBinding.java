/*
 * Typed view holder for the widget_home_events layout. It keeps final references to the
 * MaterialCardView root and its 22 id-bearing children, among them the progress bar, two barriers,
 * four GPS-off buttons, the event label texts, two arrows, a MotionLayout and a RecyclerView, and
 * it offers the inflate and bind entry points. Views are handed in once through the protected
 * constructor, so no field changes after construction. Entry points without a component argument
 * use DataBindingUtil.getDefaultComponent(), and every path resolves against
 * R.layout.widget_home_events.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class WidgetHomeEventsBinding extends ViewDataBinding {
  /**
   * Fields are listed alphabetically, and each takes the view whose layout id has the same name as
   * the field.
   */
  @NonNull
  public final ProgressBar asyncProcess;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier brEventLayout;

  @NonNull
  public final Button btGPSOffByBackground;

  @NonNull
  public final Button btGPSOffByDisabled;

  @NonNull
  public final Button btGPSOffByHardware;

  @NonNull
  public final Button btGPSOffByPermission;

  /**
   * btOpen is typed TextView in this layout, while the field of the same name in the last-messages
   * binding is a Button, so code shared between the two can use only TextView API on it.
   */
  @NonNull
  public final TextView btOpen;

  @NonNull
  public final ConstraintLayout clEventLabels;

  /**
   * This card is the layout's root view (slot 0 in the mapped array), exposed here as a public
   * field.
   */
  @NonNull
  public final MaterialCardView cvWidgetEvents;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final Button ibEventInfo;

  @NonNull
  public final Button ibEventPopup;

  @NonNull
  public final FloatingActionButton ibEventsNotFound;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final MotionLayout mlEventFail;

  @NonNull
  public final RecyclerView rvMainEvents;

  @NonNull
  public final TextView tvEventFail;

  @NonNull
  public final Button tvEventFailDetails;

  @NonNull
  public final TextView tvEventOk;

  @NonNull
  public final TextView tvEvents;

  @NonNull
  public final TextView tvEventsNotFound;

  /**
   * Parameters come in the same alphabetical order as the fields, and the subclass passes views by
   * slot index. Seven parameters are Buttons and five are TextViews, so two same-typed arguments
   * can be swapped without a compile error and a field would then hold the wrong view.
   */
  protected WidgetHomeEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar asyncProcess, Barrier barrier, Barrier brEventLayout, Button btGPSOffByBackground,
      Button btGPSOffByDisabled, Button btGPSOffByHardware, Button btGPSOffByPermission,
      TextView btOpen, ConstraintLayout clEventLabels, MaterialCardView cvWidgetEvents,
      MaterialDivider divider, Button ibEventInfo, Button ibEventPopup,
      FloatingActionButton ibEventsNotFound, ImageView ivArrowLeft, ImageView ivArrowRight,
      MotionLayout mlEventFail, RecyclerView rvMainEvents, TextView tvEventFail,
      Button tvEventFailDetails, TextView tvEventOk, TextView tvEvents, TextView tvEventsNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asyncProcess = asyncProcess;
    this.barrier = barrier;
    this.brEventLayout = brEventLayout;
    this.btGPSOffByBackground = btGPSOffByBackground;
    this.btGPSOffByDisabled = btGPSOffByDisabled;
    this.btGPSOffByHardware = btGPSOffByHardware;
    this.btGPSOffByPermission = btGPSOffByPermission;
    this.btOpen = btOpen;
    this.clEventLabels = clEventLabels;
    this.cvWidgetEvents = cvWidgetEvents;
    this.divider = divider;
    this.ibEventInfo = ibEventInfo;
    this.ibEventPopup = ibEventPopup;
    this.ibEventsNotFound = ibEventsNotFound;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.mlEventFail = mlEventFail;
    this.rvMainEvents = rvMainEvents;
    this.tvEventFail = tvEventFail;
    this.tvEventFailDetails = tvEventFailDetails;
    this.tvEventOk = tvEventOk;
    this.tvEvents = tvEvents;
    this.tvEventsNotFound = tvEventsNotFound;
  }

  @NonNull
  public static WidgetHomeEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static WidgetHomeEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeEventsBinding>inflateInternal(inflater, R.layout.widget_home_events, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static WidgetHomeEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root card comes back detached, and its layout_
    // attributes take effect only once the caller adds it to a parent.
    return ViewDataBinding.<WidgetHomeEventsBinding>inflateInternal(inflater, R.layout.widget_home_events, null, false, component);
  }

  @NonNull
  public static WidgetHomeEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static WidgetHomeEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view tree already inflated from widget_home_events; the cast narrows
    // the base method's ViewDataBinding result to this type.
    return (WidgetHomeEventsBinding)bind(component, view, R.layout.widget_home_events);
  }
}
