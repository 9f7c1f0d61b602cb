/*
 * Gives code typed access to the seven views of the fragment_uicadastre_viewer_with_steps layout:
 * a banner, a Barrier, the root ConstraintLayout, a ProgressBar, a TabLayout, a MaterialToolbar
 * and a ViewPager2. No bindable variable is declared. The inflate and bind factories come in
 * pairs: the overloads without a component forward to deprecated ones with
 * DataBindingUtil.getDefaultComponent(), which call inflateInternal or bind with this layout.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.dorreto.monimobile.R;

/**
 * Abstract; the static factories return the concrete subclass supplied for this layout.
 */
public abstract class FragmentUicadastreViewerWithStepsBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View bannerViewer;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout fragmentCadastreViewerWithSteps;

  @NonNull
  public final ProgressBar progressBarViewer;

  @NonNull
  public final TabLayout tlViewer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 vpViewer;

  /**
   * FragmentUicadastreViewerWithStepsBindingImpl passes 0 as _localFieldCount, since nothing
   * observable is watched.
   */
  protected FragmentUicadastreViewerWithStepsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bannerViewer, Barrier barrier,
      ConstraintLayout fragmentCadastreViewerWithSteps, ProgressBar progressBarViewer,
      TabLayout tlViewer, MaterialToolbar toolbar, ViewPager2 vpViewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewer = bannerViewer;
    this.barrier = barrier;
    this.fragmentCadastreViewerWithSteps = fragmentCadastreViewerWithSteps;
    this.progressBarViewer = progressBarViewer;
    this.tlViewer = tlViewer;
    this.toolbar = toolbar;
    this.vpViewer = vpViewer;
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentUicadastreViewerWithStepsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicadastreViewerWithStepsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUicadastreViewerWithStepsBinding>inflateInternal(inflater, R.layout.fragment_uicadastre_viewer_with_steps, null, false, component);
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static FragmentUicadastreViewerWithStepsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicadastreViewerWithStepsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUicadastreViewerWithStepsBinding>inflateInternal(inflater, R.layout.fragment_uicadastre_viewer_with_steps, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  @NonNull
  public static FragmentUicadastreViewerWithStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicadastreViewerWithStepsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view came from this layout.
    return (FragmentUicadastreViewerWithStepsBinding)bind(component, view, R.layout.fragment_uicadastre_viewer_with_steps);
  }
}
