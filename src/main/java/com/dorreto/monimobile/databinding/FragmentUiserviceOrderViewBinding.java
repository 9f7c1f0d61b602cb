/*
 * Declares typed handles for the views of the service-order viewer layout, one bindable
 * VMServiceOrderViewer slot, and static factories that inflate or attach that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_uiservice_order_view, and both bind overloads end in ViewDataBinding.bind with
 * the same layout id. The concrete subclass that the data binding runtime returns supplies
 * setViewModel and the rebinding logic. The constructor fills the view fields once. Callers then
 * push a model through setViewModel, and getViewModel only reads back whatever was last stored in
 * mViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer;

/**
 * Abstract so that the concrete subclass can implement setViewModel against its own dirty-flag
 * state; all view fields are final and are assigned only in the constructor, so the view
 * references cannot be swapped after construction.
 */
public abstract class FragmentUiserviceOrderViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clExecution;

  @NonNull
  public final ConstraintLayout clExecutionBody;

  @NonNull
  public final ConstraintLayout clNote;

  @NonNull
  public final ConstraintLayout clNoteBody;

  @NonNull
  public final ConstraintLayout clNoteText;

  @NonNull
  public final ConstraintLayout clPicture;

  @NonNull
  public final ConstraintLayout clServiceOrder;

  @NonNull
  public final ConstraintLayout clSignature;

  @NonNull
  public final ConstraintLayout clSituation;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivExpandNote;

  @NonNull
  public final ImageView ivExpandSector;

  @NonNull
  public final ImageView ivScheduling;

  @NonNull
  public final ImageView ivSignatureLocal;

  @NonNull
  public final MotionLayout mlNote;

  @NonNull
  public final ProgressBar pbPicture;

  @NonNull
  public final ProgressBar pbProblems;

  @NonNull
  public final ProgressBar pbSignature;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final RecyclerView rvProblems;

  @NonNull
  public final ScrollView svServiceOrder;

  @NonNull
  public final MaterialButton textBautton;

  @NonNull
  public final MaterialButton textButton;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvExecutionTitle;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvProblems;

  @NonNull
  public final TextView tvScheduling;

  @NonNull
  public final TextView tvSector;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSituation;

  @Bindable
  protected VMServiceOrderViewer mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the
   * subclass passes 6, one for each LiveData it registers in executeBindings.
   */
  protected FragmentUiserviceOrderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clExecution, ConstraintLayout clExecutionBody,
      ConstraintLayout clNote, ConstraintLayout clNoteBody, ConstraintLayout clNoteText,
      ConstraintLayout clPicture, ConstraintLayout clServiceOrder, ConstraintLayout clSignature,
      ConstraintLayout clSituation, Guideline guideline, ImageView ivCustomer,
      ImageView ivExpandNote, ImageView ivExpandSector, ImageView ivScheduling,
      ImageView ivSignatureLocal, MotionLayout mlNote, ProgressBar pbPicture,
      ProgressBar pbProblems, ProgressBar pbSignature, RecyclerView rvPicture,
      RecyclerView rvProblems, ScrollView svServiceOrder, MaterialButton textBautton,
      MaterialButton textButton, TextView tvCustomer, TextView tvExecutionTitle, TextView tvNote,
      TextView tvNoteTitle, TextView tvPicture, TextView tvProblems, TextView tvScheduling,
      TextView tvSector, TextView tvSignature, TextView tvSituation) {
    // The base constructor must run before any field is set; each view argument is then copied
    // into the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.clExecution = clExecution;
    this.clExecutionBody = clExecutionBody;
    this.clNote = clNote;
    this.clNoteBody = clNoteBody;
    this.clNoteText = clNoteText;
    this.clPicture = clPicture;
    this.clServiceOrder = clServiceOrder;
    this.clSignature = clSignature;
    this.clSituation = clSituation;
    this.guideline = guideline;
    this.ivCustomer = ivCustomer;
    this.ivExpandNote = ivExpandNote;
    this.ivExpandSector = ivExpandSector;
    this.ivScheduling = ivScheduling;
    this.ivSignatureLocal = ivSignatureLocal;
    this.mlNote = mlNote;
    this.pbPicture = pbPicture;
    this.pbProblems = pbProblems;
    this.pbSignature = pbSignature;
    this.rvPicture = rvPicture;
    this.rvProblems = rvProblems;
    this.svServiceOrder = svServiceOrder;
    this.textBautton = textBautton;
    this.textButton = textButton;
    this.tvCustomer = tvCustomer;
    this.tvExecutionTitle = tvExecutionTitle;
    this.tvNote = tvNote;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPicture = tvPicture;
    this.tvProblems = tvProblems;
    this.tvScheduling = tvScheduling;
    this.tvSector = tvSector;
    this.tvSignature = tvSignature;
    this.tvSituation = tvSituation;
  }

  /**
   * Abstract because storing the model also has to mark dirty bits and schedule a rebind in the
   * subclass; null is accepted, and the subclass then treats every LiveData as absent.
   */
  public abstract void setViewModel(@Nullable VMServiceOrderViewer viewModel);

  @Nullable
  public VMServiceOrderViewer getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, so no container layout params are applied; the default
   * DataBindingComponent from DataBindingUtil is passed through.
   */
  @NonNull
  public static FragmentUiserviceOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root with attachToRoot false, so the returned root view is detached and must be
   * added to a hierarchy by the caller.
   */
  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderViewBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_view, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot false, the root view gets layout params from root but is
   * not added to it; with attachToRoot true it is added immediately.
   */
  @NonNull
  public static FragmentUiserviceOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderViewBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_view, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view should come
   * from the same layout, because the result is cast to this binding type.
   */
  @NonNull
  public static FragmentUiserviceOrderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The explicit cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentUiserviceOrderViewBinding)bind(component, view, R.layout.fragment_uiservice_order_view);
  }
}
