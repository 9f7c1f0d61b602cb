/*
 * Declares the typed view holder for the migration screen: each public final field is a view from
 * the fragment_uimigration layout, filled once by the constructor, and mViewModel holds the bound
 * VMMigration. The static inflate and bind methods hand the layout id to ViewDataBinding, which
 * returns the binding for that layout cast to this type; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is left abstract, so the subclass decides
 * how a new model is recorded and applied.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.migration.VMMigration;

public abstract class FragmentUimigrationBinding extends ViewDataBinding {
  @NonNull
  public final View banner;

  @NonNull
  public final Guideline glVert75Percent;

  @NonNull
  public final Guideline glVertCenter;

  @NonNull
  public final ImageView ivMigrated;

  @NonNull
  public final MotionLayout mlMigration;

  @NonNull
  public final RecyclerView rvMigration;

  @NonNull
  public final TextView tvMigrated;

  @NonNull
  public final TextView tvMigrationTitle;

  @NonNull
  public final TextView tvWelcome;

  @Bindable
  protected VMMigration mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views arrive
   * already located and cast.
   */
  protected FragmentUimigrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View banner, Guideline glVert75Percent, Guideline glVertCenter, ImageView ivMigrated,
      MotionLayout mlMigration, RecyclerView rvMigration, TextView tvMigrated,
      TextView tvMigrationTitle, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.glVert75Percent = glVert75Percent;
    this.glVertCenter = glVertCenter;
    this.ivMigrated = ivMigrated;
    this.mlMigration = mlMigration;
    this.rvMigration = rvMigration;
    this.tvMigrated = tvMigrated;
    this.tvMigrationTitle = tvMigrationTitle;
    this.tvWelcome = tvWelcome;
  }

  public abstract void setViewModel(@Nullable VMMigration viewModel);

  @Nullable
  public VMMigration getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUimigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only to supply layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUimigrationBinding>inflateInternal(inflater, R.layout.fragment_uimigration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentUimigrationBinding>inflateInternal(inflater, R.layout.fragment_uimigration, null, false, component);
  }

  public static FragmentUimigrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUimigrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentUimigrationBinding)bind(component, view, R.layout.fragment_uimigration);
  }
}
