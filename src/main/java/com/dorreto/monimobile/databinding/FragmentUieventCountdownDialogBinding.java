/*
 * Typed handle for the countdown dialog layout. Public fields expose its eleven views, mViewModel
 * holds the bound VMEvents, and static inflate and bind methods create the binding or attach it to
 * an existing view. A subclass supplies setViewModel and passes the views to the constructor
 * already cast to their types.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.events.VMEvents;

public abstract class FragmentUieventCountdownDialogBinding extends ViewDataBinding {
  public final MaterialButton btCancel;

  public final Guideline glVertCenter;

  public final ImageView ivCircle1;

  public final ImageView ivCircle2;

  public final MotionLayout mlWarningCircles;

  public final MotionLayout motionProgress;

  public final CircularProgressIndicator progressBar;

  public final CircularProgressIndicator progressBarBackground;

  public final TextView tvSeconds;

  public final TextView tvTitle;

  public final TextView tvTitleSeconds;

  @Bindable
  protected VMEvents mViewModel;

  protected FragmentUieventCountdownDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btCancel, Guideline glVertCenter, ImageView ivCircle1,
      ImageView ivCircle2, MotionLayout mlWarningCircles, MotionLayout motionProgress,
      CircularProgressIndicator progressBar, CircularProgressIndicator progressBarBackground,
      TextView tvSeconds, TextView tvTitle, TextView tvTitleSeconds) {
    // _localFieldCount tells the base class how many observable sources the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.glVertCenter = glVertCenter;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.mlWarningCircles = mlWarningCircles;
    this.motionProgress = motionProgress;
    this.progressBar = progressBar;
    this.progressBarBackground = progressBarBackground;
    this.tvSeconds = tvSeconds;
    this.tvTitle = tvTitle;
    this.tvTitleSeconds = tvTitleSeconds;
  }

  /**
   * FragmentUieventCountdownDialogBindingImpl implements this by storing the view model, marking
   * it dirty and requesting a rebind.
   */
  public abstract void setViewModel(@Nullable VMEvents viewModel);

  @Nullable
  public VMEvents getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUieventCountdownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUieventCountdownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated view to root, and false
    // uses root only for layout parameters.
    return ViewDataBinding.<FragmentUieventCountdownDialogBinding>inflateInternal(inflater, R.layout.fragment_uievent_countdown_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUieventCountdownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUieventCountdownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentUieventCountdownDialogBinding>inflateInternal(inflater, R.layout.fragment_uievent_countdown_dialog, null, false, component);
  }

  public static FragmentUieventCountdownDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUieventCountdownDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated instead of inflating a new one. The
    // cast expects the view to come from fragment_uievent_countdown_dialog.
    return (FragmentUieventCountdownDialogBinding)bind(component, view, R.layout.fragment_uievent_countdown_dialog);
  }
}
