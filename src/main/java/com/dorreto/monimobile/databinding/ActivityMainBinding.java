/*
 * Declares the typed view holder for the activity_main layout: one final field per view the layout
 * exposes, three nullable view-model slots, and static factories that inflate or bind the layout
 * and return the concrete binding. The constructor fills the view fields once from views already
 * found in the inflated tree, so they stay fixed for the binding's life. View models enter only
 * through the abstract setters, whose subclass stores them and decides which bound views to
 * refresh, while the getters just read the protected fields back.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.login.VMLogin;
import com.dorreto.monimobile.viewmodel.main.VMMainActivity;
import com.dorreto.monimobile.viewmodel.shortcut.VMShortcut;

public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clWarningSurvey;

  @NonNull
  public final ConstraintLayout cvBottomNavigation;

  @NonNull
  public final ImageButton ibChangeCustomer;

  /**
   * inEventSendingCoordinates and inSettingsSendCoordinates are typed as plain View, so callers
   * get no layout-specific accessors for these two.
   */
  @NonNull
  public final View inEventSendingCoordinates;

  @NonNull
  public final View inSettingsSendCoordinates;

  @NonNull
  public final ImageView ivBottomBarShadow;

  @NonNull
  public final ImageView ivChevronLeft;

  @NonNull
  public final ImageView ivChevronRight;

  @NonNull
  public final ImageView ivWarningSurvey;

  @NonNull
  public final ImageView ivWarningSurveyShadow;

  @NonNull
  public final MotionLayout mlWarningSurvey;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TabItem tiShortcut1;

  @NonNull
  public final TabItem tiShortcut2;

  @NonNull
  public final TabItem tiShortcut3;

  @NonNull
  public final TabItem tiShortcut4;

  @NonNull
  public final TabItem tiShortcut5;

  @NonNull
  public final TabItem tiShortcut6;

  @NonNull
  public final TabItem tiShortcut7;

  @NonNull
  public final TabItem tiShortcut8;

  @NonNull
  public final TabLayout tlBottomNavigation;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCurrentCustomer;

  @NonNull
  public final TextView tvWarningSurvey;

  /**
   * Backing fields for the getters below; the subclass setters write them, and its refresh pass
   * reads mVmMain and mVmLogin to compute view state.
   */
  @Bindable
  protected VMMainActivity mVmMain;

  @Bindable
  protected VMLogin mVmLogin;

  @Bindable
  protected VMShortcut mVmShortcut;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for this binding;
   * every view argument is stored unchanged in its matching field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ConstraintLayout clWarningSurvey, ConstraintLayout cvBottomNavigation,
      ImageButton ibChangeCustomer, View inEventSendingCoordinates, View inSettingsSendCoordinates,
      ImageView ivBottomBarShadow, ImageView ivChevronLeft, ImageView ivChevronRight,
      ImageView ivWarningSurvey, ImageView ivWarningSurveyShadow, MotionLayout mlWarningSurvey,
      FragmentContainerView navHostFragment, TabItem tiShortcut1, TabItem tiShortcut2,
      TabItem tiShortcut3, TabItem tiShortcut4, TabItem tiShortcut5, TabItem tiShortcut6,
      TabItem tiShortcut7, TabItem tiShortcut8, TabLayout tlBottomNavigation,
      ConstraintLayout toolbar, TextView tvCurrentCustomer, TextView tvWarningSurvey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.clWarningSurvey = clWarningSurvey;
    this.cvBottomNavigation = cvBottomNavigation;
    this.ibChangeCustomer = ibChangeCustomer;
    this.inEventSendingCoordinates = inEventSendingCoordinates;
    this.inSettingsSendCoordinates = inSettingsSendCoordinates;
    this.ivBottomBarShadow = ivBottomBarShadow;
    this.ivChevronLeft = ivChevronLeft;
    this.ivChevronRight = ivChevronRight;
    this.ivWarningSurvey = ivWarningSurvey;
    this.ivWarningSurveyShadow = ivWarningSurveyShadow;
    this.mlWarningSurvey = mlWarningSurvey;
    this.navHostFragment = navHostFragment;
    this.tiShortcut1 = tiShortcut1;
    this.tiShortcut2 = tiShortcut2;
    this.tiShortcut3 = tiShortcut3;
    this.tiShortcut4 = tiShortcut4;
    this.tiShortcut5 = tiShortcut5;
    this.tiShortcut6 = tiShortcut6;
    this.tiShortcut7 = tiShortcut7;
    this.tiShortcut8 = tiShortcut8;
    this.tlBottomNavigation = tlBottomNavigation;
    this.toolbar = toolbar;
    this.tvCurrentCustomer = tvCurrentCustomer;
    this.tvWarningSurvey = tvWarningSurvey;
  }

  /**
   * Abstract so the subclass can mark dependent views dirty and schedule a rebind; null is
   * accepted, and every value the subclass would read from the model then counts as false.
   */
  public abstract void setVmMain(@Nullable VMMainActivity vmMain);

  @Nullable
  public VMMainActivity getVmMain() {
    return mVmMain;
  }

  public abstract void setVmLogin(@Nullable VMLogin vmLogin);

  @Nullable
  public VMLogin getVmLogin() {
    return mVmLogin;
  }

  public abstract void setVmShortcut(@Nullable VMShortcut vmShortcut);

  @Nullable
  public VMShortcut getVmShortcut() {
    return mVmShortcut;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main and returns the binding the base class builds for that
    // layout, cast to this type.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must already be the root of an inflated activity_main; the result is cast to this
   * type.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
