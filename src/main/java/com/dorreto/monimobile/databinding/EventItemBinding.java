/*
 * Declares the binding type for the event_item layout: nine final view references for a card with
 * icon, background, feedback panel, spinner and texts, plus two bindable variables, an EventHolder
 * and a VMEvents view model. The setters are abstract, so a subclass decides how setting either
 * variable schedules a rebind, while the getters return the stored fields directly. The static
 * inflate and bind overloads follow the same pattern as the other bindings: forms without a
 * component pass DataBindingUtil's default component to the deprecated forms, which call
 * ViewDataBinding with the layout id.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.holder.EventHolder;
import com.dorreto.monimobile.viewmodel.events.VMEvents;

public abstract class EventItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFeedback;
    @NonNull
    public final CardView cvMain;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivFeedback;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final MotionLayout mlFeedback;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvFeedback;
  /**
   * Assigned by the subclass's setters and read by the getters below, so both getters return null
   * until the matching setter is called.
   */
  @Bindable
  protected EventHolder mEvent;
  @Bindable
  protected VMEvents mViewModel;

  /**
   * Only stores views the subclass has already located, so the argument order must match the
   * subclass's slot casts.
   */
  protected EventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFeedback, CardView cvMain, ImageView ivBackground, ImageView ivFeedback,
      ImageView ivIcon, MotionLayout mlFeedback, ProgressBar pbLoading, TextView tvDescription,
      TextView tvFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeedback = clFeedback;
    this.cvMain = cvMain;
    this.ivBackground = ivBackground;
    this.ivFeedback = ivFeedback;
    this.ivIcon = ivIcon;
    this.mlFeedback = mlFeedback;
    this.pbLoading = pbLoading;
    this.tvDescription = tvDescription;
    this.tvFeedback = tvFeedback;
  }

  /**
   * Abstract so the subclass can store the holder and schedule a rebind in one step; null is
   * accepted.
   */
  public abstract void setEvent(@Nullable EventHolder Event);

  @Nullable
  public EventHolder getEvent() {
    return mEvent;
  }

  /**
   * Abstract for the same reason as setEvent; null is accepted.
   */
  public abstract void setViewModel(@Nullable VMEvents ViewModel);

  @Nullable
  public VMEvents getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EventItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<EventItemBinding>inflateInternal(inflater, R.layout.event_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment; the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<EventItemBinding>inflateInternal(inflater, R.layout.event_item, null, false, component);
  }

  public static EventItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventItemBinding bind(View view, Object component) {
    // The view passed in is expected to have been inflated from event_item.
    return (EventItemBinding)bind(component, view, R.layout.event_item);
  }
}
