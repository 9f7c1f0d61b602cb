/*
 * Gives typed access to the views of the fragment_uimessages layout and holds a VMMessages
 * variable. The layout contains a toolbar, a swipe-refresh RecyclerView of messages, a not-found
 * image and text, progress and banner views, a new-message button with its hint, and an included
 * filter layout. The static inflate and bind factories hand the layout id to ViewDataBinding or
 * DataBindingUtil, which build a concrete subclass. That subclass implements setViewModel and
 * passes the views to the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.messages.VMMessages;

public abstract class FragmentUimessagesBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar asyncProcess;

  /**
   * Typed as plain View, so callers reach only View members unless they cast.
   */
  @NonNull
  public final View banner;

  /**
   * The included filter layout's own binding rather than a view; its widgets are reached through
   * that binding's fields.
   */
  @NonNull
  public final FragmentUimessageFilterBinding chipGroup;

  @NonNull
  public final View clHintNewMessage;

  @NonNull
  public final FloatingActionButton fbNewMessage;

  @NonNull
  public final ConstraintLayout fragentUimessages;

  @NonNull
  public final ImageView ivMessageNotFound;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final SwipeRefreshLayout srMessages;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvMessageNotFound;

  /**
   * Set by the subclass's setViewModel; getViewModel returns null until a viewmodel has been set.
   */
  @Bindable
  protected VMMessages mViewModel;

  /**
   * Fields are filled by position, so the subclass must pass the views in exactly this order.
   */
  protected FragmentUimessagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar asyncProcess, View banner,
      FragmentUimessageFilterBinding chipGroup, View clHintNewMessage,
      FloatingActionButton fbNewMessage, ConstraintLayout fragentUimessages,
      ImageView ivMessageNotFound, RecyclerView rvMessages, SwipeRefreshLayout srMessages,
      MaterialToolbar toolbar, TextView tvMessageNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asyncProcess = asyncProcess;
    this.banner = banner;
    this.chipGroup = chipGroup;
    this.clHintNewMessage = clHintNewMessage;
    this.fbNewMessage = fbNewMessage;
    this.fragentUimessages = fragentUimessages;
    this.ivMessageNotFound = ivMessageNotFound;
    this.rvMessages = rvMessages;
    this.srMessages = srMessages;
    this.toolbar = toolbar;
    this.tvMessageNotFound = tvMessageNotFound;
  }

  public abstract void setViewModel(@Nullable VMMessages viewModel);

  @Nullable
  public VMMessages getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUimessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component; the overloads that
    // take one are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentUimessagesBinding>inflateInternal(inflater, R.layout.fragment_uimessages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentUimessagesBinding>inflateInternal(inflater, R.layout.fragment_uimessages, null, false, component);
  }

  public static FragmentUimessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUimessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_uimessages instead of inflating a new one.
    return (FragmentUimessagesBinding)bind(component, view, R.layout.fragment_uimessages);
  }
}
