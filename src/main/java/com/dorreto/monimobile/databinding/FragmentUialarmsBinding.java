/*
 * Holds typed references to the views of the fragment_uialarms layout and to the VMAlarm variable
 * bound to it, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every inflate variant ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_uialarms, and every bind variant ends in ViewDataBinding's lookup for the same
 * layout id. The data binding library, not this class, picks the concrete subclass that is
 * returned. The constructor only stores the view references it is given, and each subclass decides
 * what setViewModel does with the view model.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm;

public abstract class FragmentUialarmsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout abGeneralStatus;

  @NonNull
  public final View banner;

  @NonNull
  public final CheckBox cbInternalArm;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final CardView cvCentral;

  /**
   * Nullable because a subclass may pass null here when its layout variant has no such guideline,
   * so check it before use.
   */
  @Nullable
  public final Guideline glHorzCenter;

  @NonNull
  public final Group groupSelectCentral;

  @NonNull
  public final ImageButton ibCentralStatus;

  @NonNull
  public final ImageButton ibChangeCentralAlarm;

  @NonNull
  public final ImageButton ibPassword;

  @NonNull
  public final ImageButton ibSelectAccount;

  /**
   * Also nullable: the variant that supplies the guideline passes null for this body layout, so
   * callers must handle both cases.
   */
  @Nullable
  public final LinearLayout llBody;

  @NonNull
  public final MotionLayout mlAlarms;

  @NonNull
  public final ProgressBar pbAlarmGeneral;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TabLayout tlCentral;

  @NonNull
  public final TextView tvCentral;

  @NonNull
  public final TextView tvCentralStatus;

  @NonNull
  public final TextView tvStatusAccount;

  @NonNull
  public final ViewPager2 vpCentral;

  /**
   * Only a subclass's setViewModel writes this field, and getViewModel returns it as is, so it
   * stays null until a view model is assigned.
   */
  @Bindable
  protected VMAlarm mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * the view arguments are stored in their declared order without any checks.
   */
  protected FragmentUialarmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abGeneralStatus, View banner, CheckBox cbInternalArm,
      ConstraintLayout clSelect, CardView cvCentral, Guideline glHorzCenter,
      Group groupSelectCentral, ImageButton ibCentralStatus, ImageButton ibChangeCentralAlarm,
      ImageButton ibPassword, ImageButton ibSelectAccount, LinearLayout llBody,
      MotionLayout mlAlarms, ProgressBar pbAlarmGeneral, ScrollView scrollView,
      SwipeRefreshLayout swRefresh, TabLayout tlCentral, TextView tvCentral, TextView tvCentralStatus,
      TextView tvStatusAccount, ViewPager2 vpCentral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abGeneralStatus = abGeneralStatus;
    this.banner = banner;
    this.cbInternalArm = cbInternalArm;
    this.clSelect = clSelect;
    this.cvCentral = cvCentral;
    this.glHorzCenter = glHorzCenter;
    this.groupSelectCentral = groupSelectCentral;
    this.ibCentralStatus = ibCentralStatus;
    this.ibChangeCentralAlarm = ibChangeCentralAlarm;
    this.ibPassword = ibPassword;
    this.ibSelectAccount = ibSelectAccount;
    this.llBody = llBody;
    this.mlAlarms = mlAlarms;
    this.pbAlarmGeneral = pbAlarmGeneral;
    this.scrollView = scrollView;
    this.swRefresh = swRefresh;
    this.tlCentral = tlCentral;
    this.tvCentral = tvCentral;
    this.tvCentralStatus = tvCentralStatus;
    this.tvStatusAccount = tvStatusAccount;
    this.vpCentral = vpCentral;
  }

  /**
   * Each subclass decides whether assigning the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable VMAlarm viewModel);

  @Nullable
  public VMAlarm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUialarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, the root only supplies
    // layout parameters and the new hierarchy stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUialarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUialarmsBinding>inflateInternal(inflater, R.layout.fragment_uialarms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUialarmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the hierarchy that comes back is detached and has no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUialarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUialarmsBinding>inflateInternal(inflater, R.layout.fragment_uialarms, null, false, component);
  }

  public static FragmentUialarmsBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_uialarms; the library resolves the matching
    // concrete binding for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUialarmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_uialarms, because the library looks up
    // the binding class by that layout id.
    return (FragmentUialarmsBinding)bind(component, view, R.layout.fragment_uialarms);
  }
}
