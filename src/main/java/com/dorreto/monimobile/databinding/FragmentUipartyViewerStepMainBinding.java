/*
 * Holds direct handles to the fifteen views of the party viewer step layout and to the bound
 * VMPartyViewer, plus static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding, which returns the binding for the
 * layout. Callers pass the view model to setViewModel, whose body is in the subclass, and read it
 * back through getViewModel. The view fields are final and set once in the constructor, so they
 * keep pointing at the same views for the binding's whole life.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.party.VMPartyViewer;

public abstract class FragmentUipartyViewerStepMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentTicketViewer;

  @NonNull
  public final TextView tvCommonArea;

  @NonNull
  public final TextView tvCommonAreaTitle;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTitle;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTitle;

  @NonNull
  public final TextView tvStartTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleParty;

  @Bindable
  protected VMPartyViewer mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments are stored in the same order they are declared, so a subclass passing them
   * in another order would swap the views.
   */
  protected FragmentUipartyViewerStepMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentTicketViewer, TextView tvCommonArea,
      TextView tvCommonAreaTitle, TextView tvEnd, TextView tvEndTime, TextView tvEndTimeTitle,
      TextView tvEndTitle, TextView tvMessage, TextView tvMessageTitle, TextView tvStart,
      TextView tvStartTime, TextView tvStartTimeTitle, TextView tvStartTitle, TextView tvTitle,
      TextView tvTitleParty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTicketViewer = fragmentTicketViewer;
    this.tvCommonArea = tvCommonArea;
    this.tvCommonAreaTitle = tvCommonAreaTitle;
    this.tvEnd = tvEnd;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvEndTitle = tvEndTitle;
    this.tvMessage = tvMessage;
    this.tvMessageTitle = tvMessageTitle;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.tvStartTitle = tvStartTitle;
    this.tvTitle = tvTitle;
    this.tvTitleParty = tvTitleParty;
  }

  /**
   * The subclass must store the value in mViewModel and schedule a rebind, or getViewModel and the
   * views fall out of step.
   */
  public abstract void setViewModel(@Nullable VMPartyViewer viewModel);

  @Nullable
  public VMPartyViewer getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUipartyViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUipartyViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the usual LayoutInflater meaning: root supplies layout params,
    // and with attachToRoot true the new tree is also added to it.
    return ViewDataBinding.<FragmentUipartyViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiparty_viewer_step_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUipartyViewerStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUipartyViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentUipartyViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiparty_viewer_step_main, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this same layout.
   */
  public static FragmentUipartyViewerStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUipartyViewerStepMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this class.
    return (FragmentUipartyViewerStepMainBinding)bind(component, view, R.layout.fragment_uiparty_viewer_step_main);
  }
}
