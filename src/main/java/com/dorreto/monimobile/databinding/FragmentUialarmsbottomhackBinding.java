/*
 * Exposes typed references to every id-bearing view in fragment_uialarmsbottomhack, plus static
 * factories that inflate that layout or bind to an existing view of it. Besides a refresh root, a
 * scroll view, cards, selection controls, an app bar with a check box and buttons, and a tab
 * layout with a body, the layout has four repeated blocks numbered 1 to 4. Each block holds a
 * card, content and organizer layouts, a guideline, an icon, two texts and a chevron. All
 * factories end in inflateInternal or bind with R.layout.fragment_uialarmsbottomhack, and the
 * subclass fills the fields once in its constructor.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dorreto.monimobile.R;

public abstract class FragmentUialarmsbottomhackBinding extends ViewDataBinding {
  /**
   * Fields run in alphabetical order of their ids rather than tree order, and the constructor
   * parameters follow the same order. A new view must be inserted at the matching position in the
   * field list, the parameter list and the subclass's super call.
   */
  @NonNull
  public final AppBarLayout abGeneralStatus;

  @NonNull
  public final CheckBox cbInternalArm;

  /**
   * Each numbered group, from clSectorContent through tvSectorDetails, has members 1 to 4. Member
   * n of every group belongs to the same block, as the subclass's slot table shows.
   */
  @NonNull
  public final ConstraintLayout clSectorContent1;

  @NonNull
  public final ConstraintLayout clSectorContent2;

  @NonNull
  public final ConstraintLayout clSectorContent3;

  @NonNull
  public final ConstraintLayout clSectorContent4;

  @NonNull
  public final ConstraintLayout clSectorContentOrganizer1;

  @NonNull
  public final ConstraintLayout clSectorContentOrganizer2;

  @NonNull
  public final ConstraintLayout clSectorContentOrganizer3;

  @NonNull
  public final ConstraintLayout clSectorContentOrganizer4;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final MaterialCardView cvCentral;

  @NonNull
  public final MaterialCardView cvSector1;

  @NonNull
  public final MaterialCardView cvSector2;

  @NonNull
  public final MaterialCardView cvSector3;

  @NonNull
  public final MaterialCardView cvSector4;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility or elevation applies to
   * every view it references.
   */
  @NonNull
  public final Group groupSelectCentral;

  /**
   * The four guidelines are invisible anchors that only serve as constraint targets within their
   * block.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageButton ibCentralStatus;

  @NonNull
  public final Button ibChangeCentralAlarm;

  @NonNull
  public final Button ibPassword;

  @NonNull
  public final ImageView ivChevron1;

  @NonNull
  public final ImageView ivChevron2;

  @NonNull
  public final ImageView ivChevron3;

  @NonNull
  public final ImageView ivChevron4;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final ConstraintLayout mlAlarms;

  @NonNull
  public final ScrollView scrollView;

  /**
   * swRefresh is the layout's root view, the one passed to the base class as the root.
   */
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
  public final TextView tvSector1;

  @NonNull
  public final TextView tvSector2;

  @NonNull
  public final TextView tvSector3;

  @NonNull
  public final TextView tvSector4;

  @NonNull
  public final TextView tvSectorDetails1;

  @NonNull
  public final TextView tvSectorDetails2;

  @NonNull
  public final TextView tvSectorDetails3;

  @NonNull
  public final TextView tvSectorDetails4;

  @NonNull
  public final LinearLayout vpCentral;

  protected FragmentUialarmsbottomhackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout abGeneralStatus, CheckBox cbInternalArm,
      ConstraintLayout clSectorContent1, ConstraintLayout clSectorContent2,
      ConstraintLayout clSectorContent3, ConstraintLayout clSectorContent4,
      ConstraintLayout clSectorContentOrganizer1, ConstraintLayout clSectorContentOrganizer2,
      ConstraintLayout clSectorContentOrganizer3, ConstraintLayout clSectorContentOrganizer4,
      ConstraintLayout clSelect, MaterialCardView cvCentral, MaterialCardView cvSector1,
      MaterialCardView cvSector2, MaterialCardView cvSector3, MaterialCardView cvSector4,
      Group groupSelectCentral, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, ImageButton ibCentralStatus, Button ibChangeCentralAlarm,
      Button ibPassword, ImageView ivChevron1, ImageView ivChevron2, ImageView ivChevron3,
      ImageView ivChevron4, ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3,
      ImageView ivIcon4, LinearLayout llBody, ConstraintLayout mlAlarms, ScrollView scrollView,
      SwipeRefreshLayout swRefresh, TabItem tabPartitions, TabItem tabSectors,
      TabLayout tlCentral, TextView tvCentral, TextView tvCentralStatus, TextView tvSector1,
      TextView tvSector2, TextView tvSector3, TextView tvSector4, TextView tvSectorDetails1,
      TextView tvSectorDetails2, TextView tvSectorDetails3, TextView tvSectorDetails4,
      LinearLayout vpCentral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abGeneralStatus = abGeneralStatus;
    this.cbInternalArm = cbInternalArm;
    this.clSectorContent1 = clSectorContent1;
    this.clSectorContent2 = clSectorContent2;
    this.clSectorContent3 = clSectorContent3;
    this.clSectorContent4 = clSectorContent4;
    this.clSectorContentOrganizer1 = clSectorContentOrganizer1;
    this.clSectorContentOrganizer2 = clSectorContentOrganizer2;
    this.clSectorContentOrganizer3 = clSectorContentOrganizer3;
    this.clSectorContentOrganizer4 = clSectorContentOrganizer4;
    this.clSelect = clSelect;
    this.cvCentral = cvCentral;
    this.cvSector1 = cvSector1;
    this.cvSector2 = cvSector2;
    this.cvSector3 = cvSector3;
    this.cvSector4 = cvSector4;
    this.groupSelectCentral = groupSelectCentral;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ibCentralStatus = ibCentralStatus;
    this.ibChangeCentralAlarm = ibChangeCentralAlarm;
    this.ibPassword = ibPassword;
    this.ivChevron1 = ivChevron1;
    this.ivChevron2 = ivChevron2;
    this.ivChevron3 = ivChevron3;
    this.ivChevron4 = ivChevron4;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.llBody = llBody;
    this.mlAlarms = mlAlarms;
    this.scrollView = scrollView;
    this.swRefresh = swRefresh;
    this.tabPartitions = tabPartitions;
    this.tabSectors = tabSectors;
    this.tlCentral = tlCentral;
    this.tvCentral = tvCentral;
    this.tvCentralStatus = tvCentralStatus;
    this.tvSector1 = tvSector1;
    this.tvSector2 = tvSector2;
    this.tvSector3 = tvSector3;
    this.tvSector4 = tvSector4;
    this.tvSectorDetails1 = tvSectorDetails1;
    this.tvSectorDetails2 = tvSectorDetails2;
    this.tvSectorDetails3 = tvSectorDetails3;
    this.tvSectorDetails4 = tvSectorDetails4;
    this.vpCentral = vpCentral;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentUialarmsbottomhackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets the caller choose the component, while the layout id stays fixed to
   * fragment_uialarmsbottomhack.
   */
  @Deprecated
  @NonNull
  public static FragmentUialarmsbottomhackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUialarmsbottomhackBinding>inflateInternal(inflater, R.layout.fragment_uialarmsbottomhack, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentUialarmsbottomhackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false to inflateInternal gives the same result as the three-argument form
   * called without a parent.
   */
  @Deprecated
  @NonNull
  public static FragmentUialarmsbottomhackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUialarmsbottomhackBinding>inflateInternal(inflater, R.layout.fragment_uialarmsbottomhack, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentUialarmsbottomhackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind looks the binding up by this layout id, and the cast narrows its ViewDataBinding
   * result to this type.
   */
  @Deprecated
  public static FragmentUialarmsbottomhackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUialarmsbottomhackBinding)bind(component, view, R.layout.fragment_uialarmsbottomhack);
  }
}
