/*
 * Holds typed handles to the views of the activity_test layout: a toolbar with a customer button
 * and label, a navigation host, and a bottom TabLayout with fifteen shortcut tabs between two
 * chevron images. The abstract class only stores the views it is given. Its static inflate and
 * bind methods pass R.layout.activity_test to ViewDataBinding, which returns the object cast to
 * this type. Each overload without a component fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the @Deprecated overload that takes one explicitly.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dorreto.monimobile.R;

/**
 * The constructor is protected, so an instance comes either from a subclass such as
 * ActivityTestBindingImpl or from the static methods below.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider bottomBarDivider;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout cvBottomNavigation;

  @NonNull
  public final Button ibChangeCustomer;

  @NonNull
  public final ImageView ivChevronLeft;

  @NonNull
  public final ImageView ivChevronRight;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * The shortcut tabs are declared, and taken by the constructor, in text order. That puts
   * tiShortcut10 through tiShortcut15 between tiShortcut1 and tiShortcut2, so positional arguments
   * must follow this order, not the numeric one.
   */
  @NonNull
  public final TabItem tiShortcut1;

  @NonNull
  public final TabItem tiShortcut10;

  @NonNull
  public final TabItem tiShortcut11;

  @NonNull
  public final TabItem tiShortcut12;

  @NonNull
  public final TabItem tiShortcut13;

  @NonNull
  public final TabItem tiShortcut14;

  @NonNull
  public final TabItem tiShortcut15;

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
  public final TabItem tiShortcut9;

  @NonNull
  public final TabLayout tlBottomNavigation;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCurrentCustomer;

  /**
   * Receives every view already resolved from the inflated hierarchy and stores it unchanged.
   * _localFieldCount tells the base class how many observed objects to track;
   * ActivityTestBindingImpl passes 0.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider bottomBarDivider, ConstraintLayout clMain,
      ConstraintLayout cvBottomNavigation, Button ibChangeCustomer, ImageView ivChevronLeft,
      ImageView ivChevronRight, FragmentContainerView navHostFragment, TabItem tiShortcut1,
      TabItem tiShortcut10, TabItem tiShortcut11, TabItem tiShortcut12, TabItem tiShortcut13,
      TabItem tiShortcut14, TabItem tiShortcut15, TabItem tiShortcut2, TabItem tiShortcut3,
      TabItem tiShortcut4, TabItem tiShortcut5, TabItem tiShortcut6, TabItem tiShortcut7,
      TabItem tiShortcut8, TabItem tiShortcut9, TabLayout tlBottomNavigation,
      ConstraintLayout toolbar, TextView tvCurrentCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarDivider = bottomBarDivider;
    this.clMain = clMain;
    this.cvBottomNavigation = cvBottomNavigation;
    this.ibChangeCustomer = ibChangeCustomer;
    this.ivChevronLeft = ivChevronLeft;
    this.ivChevronRight = ivChevronRight;
    this.navHostFragment = navHostFragment;
    this.tiShortcut1 = tiShortcut1;
    this.tiShortcut10 = tiShortcut10;
    this.tiShortcut11 = tiShortcut11;
    this.tiShortcut12 = tiShortcut12;
    this.tiShortcut13 = tiShortcut13;
    this.tiShortcut14 = tiShortcut14;
    this.tiShortcut15 = tiShortcut15;
    this.tiShortcut2 = tiShortcut2;
    this.tiShortcut3 = tiShortcut3;
    this.tiShortcut4 = tiShortcut4;
    this.tiShortcut5 = tiShortcut5;
    this.tiShortcut6 = tiShortcut6;
    this.tiShortcut7 = tiShortcut7;
    this.tiShortcut8 = tiShortcut8;
    this.tiShortcut9 = tiShortcut9;
    this.tlBottomNavigation = tlBottomNavigation;
    this.toolbar = toolbar;
    this.tvCurrentCustomer = tvCurrentCustomer;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the declared return type of inflateInternal.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and without
    // layout parameters from any container.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.activity_test. The layout id is passed
    // along so the library can choose the binding for it.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
