/*
 * Binds the service-order approval screen by holding typed references to each view of the
 * fragment_uiservice_order_approval layout and to the two view models the layout reads,
 * VMServiceOrderViewer and VMServiceOrderPhoto. A concrete subclass supplies every view through
 * the protected constructor and implements the two abstract setters, while the matching getters
 * read the @Bindable fields directly. Callers get an instance either from the static inflate
 * overloads, which build a new view tree from the layout, or from bind, which wraps a tree already
 * inflated from it. Each overload without a component argument falls through to DataBindingUtil's
 * default component.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer;

/**
 * Abstract, so wiring views and storing the two variables is left to a subclass; the public final
 * view fields are assigned once in the constructor and never reassigned.
 */
public abstract class FragmentUiserviceOrderApprovalBinding extends ViewDataBinding {
  @NonNull
  public final View banner;

  @NonNull
  public final Barrier brCustomerApproval;

  @NonNull
  public final Barrier brScheduling;

  @NonNull
  public final Barrier brStatusOS;

  @NonNull
  public final Barrier brTechnician;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clPhotos;

  @NonNull
  public final ConstraintLayout clSectors;

  @NonNull
  public final ConstraintLayout clServiceOrder;

  @NonNull
  public final ConstraintLayout clUsers;

  @NonNull
  public final FloatingActionButton fbActions;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivExpandNote;

  @NonNull
  public final ImageView ivExpandNoteAuthorization;

  @NonNull
  public final ImageView ivScheduling;

  @NonNull
  public final ImageView ivStatusAuthorization;

  @NonNull
  public final ImageView ivStatusOS;

  @NonNull
  public final ImageView ivTechnician;

  @NonNull
  public final TextView lbSectors;

  @NonNull
  public final TextView lvUsers;

  @NonNull
  public final MotionLayout mlNote;

  @NonNull
  public final MotionLayout mlNoteAuthorization;

  @NonNull
  public final ProgressBar pbProblems;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvProblems;

  @NonNull
  public final ScrollView svServiceOrderApproval;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvNoteAuthorizationTitle;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvNotesAuthorization;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final TextView tvProblems;

  @NonNull
  public final TextView tvScheduling;

  @NonNull
  public final TextView tvSectors;

  @NonNull
  public final TextView tvStatusAuthorization;

  @NonNull
  public final TextView tvStatusOS;

  @NonNull
  public final TextView tvTechnician;

  @NonNull
  public final TextView tvUsers;

  /**
   * Backs getViewModel; it has no initializer, so it reads null until it is assigned.
   */
  @Bindable
  protected VMServiceOrderViewer mViewModel;

  /**
   * Backs getVmServiceOrderPhotos and, like mViewModel, reads null until it is assigned.
   */
  @Bindable
  protected VMServiceOrderPhoto mVmServiceOrderPhotos;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the view arguments follow the field
   * declaration order, so adding or removing a view means changing this list and every subclass
   * constructor together.
   */
  protected FragmentUiserviceOrderApprovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View banner, Barrier brCustomerApproval, Barrier brScheduling,
      Barrier brStatusOS, Barrier brTechnician, ConstraintLayout clBanner,
      ConstraintLayout clMain, ConstraintLayout clPhotos, ConstraintLayout clSectors,
      ConstraintLayout clServiceOrder, ConstraintLayout clUsers,
      FloatingActionButton fbActions, ImageView ivCustomer, ImageView ivExpandNote,
      ImageView ivExpandNoteAuthorization, ImageView ivScheduling,
      ImageView ivStatusAuthorization, ImageView ivStatusOS, ImageView ivTechnician,
      TextView lbSectors, TextView lvUsers, MotionLayout mlNote, MotionLayout mlNoteAuthorization,
      ProgressBar pbProblems, RecyclerView rvPhotos, RecyclerView rvProblems,
      ScrollView svServiceOrderApproval, TextView tvCustomer, TextView tvNoteAuthorizationTitle,
      TextView tvNoteTitle, TextView tvNotes, TextView tvNotesAuthorization, TextView tvPhotos,
      TextView tvProblems, TextView tvScheduling, TextView tvSectors,
      TextView tvStatusAuthorization, TextView tvStatusOS, TextView tvTechnician,
      TextView tvUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.brCustomerApproval = brCustomerApproval;
    this.brScheduling = brScheduling;
    this.brStatusOS = brStatusOS;
    this.brTechnician = brTechnician;
    this.clBanner = clBanner;
    this.clMain = clMain;
    this.clPhotos = clPhotos;
    this.clSectors = clSectors;
    this.clServiceOrder = clServiceOrder;
    this.clUsers = clUsers;
    this.fbActions = fbActions;
    this.ivCustomer = ivCustomer;
    this.ivExpandNote = ivExpandNote;
    this.ivExpandNoteAuthorization = ivExpandNoteAuthorization;
    this.ivScheduling = ivScheduling;
    this.ivStatusAuthorization = ivStatusAuthorization;
    this.ivStatusOS = ivStatusOS;
    this.ivTechnician = ivTechnician;
    this.lbSectors = lbSectors;
    this.lvUsers = lvUsers;
    this.mlNote = mlNote;
    this.mlNoteAuthorization = mlNoteAuthorization;
    this.pbProblems = pbProblems;
    this.rvPhotos = rvPhotos;
    this.rvProblems = rvProblems;
    this.svServiceOrderApproval = svServiceOrderApproval;
    this.tvCustomer = tvCustomer;
    this.tvNoteAuthorizationTitle = tvNoteAuthorizationTitle;
    this.tvNoteTitle = tvNoteTitle;
    this.tvNotes = tvNotes;
    this.tvNotesAuthorization = tvNotesAuthorization;
    this.tvPhotos = tvPhotos;
    this.tvProblems = tvProblems;
    this.tvScheduling = tvScheduling;
    this.tvSectors = tvSectors;
    this.tvStatusAuthorization = tvStatusAuthorization;
    this.tvStatusOS = tvStatusOS;
    this.tvTechnician = tvTechnician;
    this.tvUsers = tvUsers;
  }

  /**
   * Abstract: the subclass decides how the value is stored and whether a rebind follows, while
   * getViewModel only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable VMServiceOrderViewer viewModel);

  /**
   * Returns the field as it is, so the result is null before any view model has been stored.
   */
  @Nullable
  public VMServiceOrderViewer getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract counterpart for the photo view model; getVmServiceOrderPhotos reads
   * mVmServiceOrderPhotos.
   */
  public abstract void setVmServiceOrderPhotos(@Nullable VMServiceOrderPhoto vmServiceOrderPhotos);

  /**
   * Returns the stored photo view model, or null if none has been stored.
   */
  @Nullable
  public VMServiceOrderPhoto getVmServiceOrderPhotos() {
    return mVmServiceOrderPhotos;
  }

  /**
   * Uses DataBindingUtil's default component; as with LayoutInflater, attachToRoot true adds the
   * new tree to root, while false lets root supply only layout parameters.
   */
  @NonNull
  public static FragmentUiserviceOrderApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; the three-argument overload calls it, so both
   * paths reach inflateInternal with the same layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderApprovalBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_approval, root, attachToRoot, component);
  }

  /**
   * No-parent form that delegates to the two-argument overload, which passes a null root and
   * attachToRoot false, so the returned views are detached.
   */
  @NonNull
  public static FragmentUiserviceOrderApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderApprovalBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_approval, null, false, component);
  }

  /**
   * Wraps a view tree instead of inflating one, so the view should come from
   * fragment_uiservice_order_approval, the layout id handed to bind.
   */
  public static FragmentUiserviceOrderApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiserviceOrderApprovalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout's binding to create for view, and the
    // result is cast to this type.
    return (FragmentUiserviceOrderApprovalBinding)bind(component, view, R.layout.fragment_uiservice_order_approval);
  }
}
