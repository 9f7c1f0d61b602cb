/*
 * Gives typed access to the views of the fragment_uialarmshack layout, together with the static
 * ways to obtain that access. The inflate methods create the layout, and the bind methods attach
 * to a view that already exists. Both go through ViewDataBinding, using either the default
 * component from DataBindingUtil or one the caller passes. A concrete subclass locates each view
 * and hands it to the protected constructor, which fixes every field once, so the references stay
 * the same for the binding's whole life. The class declares no layout variables, so nothing has to
 * be set before use.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dorreto.monimobile.R;

public abstract class FragmentUialarmshackBinding extends ViewDataBinding {
  /**
   * The view fields are public and final and are assigned once in the constructor, so callers read
   * them directly instead of searching the view tree each time.
   */
  @NonNull
  public final AppBarLayout abGeneralStatus;

  @NonNull
  public final CheckBox cbInternalArm;

  @NonNull
  public final ConstraintLayout clPartitionContent1;

  @NonNull
  public final ConstraintLayout clPartitionContent2;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final MaterialCardView cvCentral;

  @NonNull
  public final Group groupSelectCentral;

  @NonNull
  public final ImageButton ibCentralStatus;

  @NonNull
  public final Button ibChangeCentralAlarm;

  @NonNull
  public final MaterialButton ibChangeVisualization;

  @NonNull
  public final FloatingActionButton ibPartition;

  @NonNull
  public final FloatingActionButton ibPartition2;

  @NonNull
  public final Button ibPassword;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final ConstraintLayout mlAlarms;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TabItem tabPartitions;

  @NonNull
  public final TabItem tabSectors;

  @NonNull
  public final TabLayout tlCentral;

  @NonNull
  public final TextView tvCentral;

  @NonNull
  public final TextView tvCentralStatus;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final ViewPager2 vpCentral;

  /**
   * Each argument is assigned unchanged to the field of the same name, so a subclass must pass the
   * views in exactly this parameter order. Several parameters share a type (the ConstraintLayouts,
   * the FloatingActionButtons, the Buttons and the TextViews), so a swap still compiles but wires
   * the wrong view to a field. _localFieldCount goes to ViewDataBinding, which sizes its table of
   * observed fields from it.
   */
  protected FragmentUialarmshackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abGeneralStatus, CheckBox cbInternalArm, ConstraintLayout clPartitionContent1,
      ConstraintLayout clPartitionContent2, ConstraintLayout clSelect, MaterialCardView cvCentral,
      Group groupSelectCentral, ImageButton ibCentralStatus, Button ibChangeCentralAlarm,
      MaterialButton ibChangeVisualization, FloatingActionButton ibPartition,
      FloatingActionButton ibPartition2, Button ibPassword, LinearLayout llBody,
      ConstraintLayout mlAlarms, ScrollView scrollView, SwipeRefreshLayout swRefresh,
      TabItem tabPartitions, TabItem tabSectors, TabLayout tlCentral, TextView tvCentral,
      TextView tvCentralStatus, TextView tvCode, TextView tvCode2, ViewPager2 vpCentral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abGeneralStatus = abGeneralStatus;
    this.cbInternalArm = cbInternalArm;
    this.clPartitionContent1 = clPartitionContent1;
    this.clPartitionContent2 = clPartitionContent2;
    this.clSelect = clSelect;
    this.cvCentral = cvCentral;
    this.groupSelectCentral = groupSelectCentral;
    this.ibCentralStatus = ibCentralStatus;
    this.ibChangeCentralAlarm = ibChangeCentralAlarm;
    this.ibChangeVisualization = ibChangeVisualization;
    this.ibPartition = ibPartition;
    this.ibPartition2 = ibPartition2;
    this.ibPassword = ibPassword;
    this.llBody = llBody;
    this.mlAlarms = mlAlarms;
    this.scrollView = scrollView;
    this.swRefresh = swRefresh;
    this.tabPartitions = tabPartitions;
    this.tabSectors = tabSectors;
    this.tlCentral = tlCentral;
    this.tvCentral = tvCentral;
    this.tvCentralStatus = tvCentralStatus;
    this.tvCode = tvCode;
    this.tvCode2 = tvCode2;
    this.vpCentral = vpCentral;
  }

  @NonNull
  public static FragmentUialarmshackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and leaves the inflating to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUialarmshackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_uialarmshack under root, attaches the new view
    // only when attachToRoot is true, and returns the binding built for it. With a null root and
    // false, the view is created detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_uialarmshack, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUialarmshackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload, which inflates without
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUialarmshackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout gets no layout params from a parent and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<FragmentUialarmshackBinding>inflateInternal(inflater, R.layout.fragment_uialarmshack, null, false, component);
  }

  @NonNull
  public static FragmentUialarmshackBinding bind(@NonNull View view) {
    // Uses the default component and leaves the lookup to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUialarmshackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_uialarmshack layout; the result of
    // ViewDataBinding.bind is cast to this type.
    return (FragmentUialarmshackBinding)bind(component, view, R.layout.fragment_uialarmshack);
  }
}
