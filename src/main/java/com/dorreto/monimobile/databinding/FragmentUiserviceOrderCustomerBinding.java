/*
 * Holds typed references to the views of the fragment_uiservice_order_customer layout, plus a
 * bindable VMServiceOrderCustomer view model, so callers reach each view through a field instead
 * of looking it up by id. Both static inflate paths and both bind paths end in ViewDataBinding,
 * which builds or wraps the view tree for that fixed layout id and supplies the views to the
 * constructor. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one. setViewModel is abstract, so
 * how a view model reaches the views is decided by the concrete class; getViewModel only reads the
 * stored field.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderCustomer;

/**
 * Abstract, so callers get an instance only through inflate or bind, which hand back the binding
 * ViewDataBinding produces for this layout, typed as this class.
 */
public abstract class FragmentUiserviceOrderCustomerBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, and the constructor assigns each one exactly
   * once, so the set of views is fixed for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clEvents;

  @NonNull
  public final ConstraintLayout clReference;

  @NonNull
  public final ConstraintLayout clServiceOrder;

  @NonNull
  public final ConstraintLayout clServiceOrderCustomerDetails;

  @NonNull
  public final Guideline gdReferenceMinHeight;

  @NonNull
  public final ImageView ivExpandReference;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivReferenceShadow;

  /**
   * Typed as MotionLayout rather than ConstraintLayout, so callers can drive its transitions
   * directly through this field.
   */
  @NonNull
  public final MotionLayout mlReference;

  /**
   * A RecyclerView shows nothing until a caller gives it an adapter; nothing in this class sets
   * one.
   */
  @NonNull
  public final RecyclerView rvPhones;

  @NonNull
  public final ScrollView svServiceOrder;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressNumber;

  @NonNull
  public final TextView tvAddressNumberTitle;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAlarmCentral;

  @NonNull
  public final TextView tvAlarmCentralTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityRegion;

  @NonNull
  public final TextView tvCityRegionTitle;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvEventEmpty;

  @NonNull
  public final TextView tvEventSet;

  @NonNull
  public final TextView tvEventSetTitle;

  @NonNull
  public final TextView tvLegalName;

  @NonNull
  public final TextView tvLegalNameTitle;

  @NonNull
  public final TextView tvLocalization;

  @NonNull
  public final TextView tvMonitoring;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNeighborhood;

  @NonNull
  public final TextView tvNeighborhoodTitle;

  @NonNull
  public final TextView tvPhonesTitle;

  @NonNull
  public final TextView tvPostalCode;

  @NonNull
  public final TextView tvPostalCodeTitle;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvReferenceTitle;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvServiceTypeTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  @Bindable
  protected VMServiceOrderCustomer mViewModel;

  protected FragmentUiserviceOrderCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEvents, ConstraintLayout clReference,
      ConstraintLayout clServiceOrder, ConstraintLayout clServiceOrderCustomerDetails,
      Guideline gdReferenceMinHeight, ImageView ivExpandReference, ImageView ivMap,
      ImageView ivReferenceShadow, MotionLayout mlReference, RecyclerView rvPhones,
      ScrollView svServiceOrder, TextView tvAddress, TextView tvAddressNumber,
      TextView tvAddressNumberTitle, TextView tvAddressTitle, TextView tvAlarmCentral,
      TextView tvAlarmCentralTitle, TextView tvCity, TextView tvCityRegion,
      TextView tvCityRegionTitle, TextView tvCityTitle, TextView tvCode, TextView tvCodeTitle,
      TextView tvContacts, TextView tvEventEmpty, TextView tvEventSet, TextView tvEventSetTitle,
      TextView tvLegalName, TextView tvLegalNameTitle, TextView tvLocalization,
      TextView tvMonitoring, TextView tvName, TextView tvNameTitle, TextView tvNeighborhood,
      TextView tvNeighborhoodTitle, TextView tvPhonesTitle, TextView tvPostalCode,
      TextView tvPostalCodeTitle, TextView tvReference, TextView tvReferenceTitle,
      TextView tvServiceType, TextView tvServiceTypeTitle, TextView tvType, TextView tvTypeTitle) {
    // The local field count goes straight to ViewDataBinding; the assignments below copy each view
    // argument into the field of the same name, so parameter order must match the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEvents = clEvents;
    this.clReference = clReference;
    this.clServiceOrder = clServiceOrder;
    this.clServiceOrderCustomerDetails = clServiceOrderCustomerDetails;
    this.gdReferenceMinHeight = gdReferenceMinHeight;
    this.ivExpandReference = ivExpandReference;
    this.ivMap = ivMap;
    this.ivReferenceShadow = ivReferenceShadow;
    this.mlReference = mlReference;
    this.rvPhones = rvPhones;
    this.svServiceOrder = svServiceOrder;
    this.tvAddress = tvAddress;
    this.tvAddressNumber = tvAddressNumber;
    this.tvAddressNumberTitle = tvAddressNumberTitle;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAlarmCentral = tvAlarmCentral;
    this.tvAlarmCentralTitle = tvAlarmCentralTitle;
    this.tvCity = tvCity;
    this.tvCityRegion = tvCityRegion;
    this.tvCityRegionTitle = tvCityRegionTitle;
    this.tvCityTitle = tvCityTitle;
    this.tvCode = tvCode;
    this.tvCodeTitle = tvCodeTitle;
    this.tvContacts = tvContacts;
    this.tvEventEmpty = tvEventEmpty;
    this.tvEventSet = tvEventSet;
    this.tvEventSetTitle = tvEventSetTitle;
    this.tvLegalName = tvLegalName;
    this.tvLegalNameTitle = tvLegalNameTitle;
    this.tvLocalization = tvLocalization;
    this.tvMonitoring = tvMonitoring;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvNeighborhood = tvNeighborhood;
    this.tvNeighborhoodTitle = tvNeighborhoodTitle;
    this.tvPhonesTitle = tvPhonesTitle;
    this.tvPostalCode = tvPostalCode;
    this.tvPostalCodeTitle = tvPostalCodeTitle;
    this.tvReference = tvReference;
    this.tvReferenceTitle = tvReferenceTitle;
    this.tvServiceType = tvServiceType;
    this.tvServiceTypeTitle = tvServiceTypeTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * Only declared here; the concrete binding supplies the body, and the annotation allows null.
   */
  public abstract void setViewModel(@Nullable VMServiceOrderCustomer viewModel);

  @Nullable
  public VMServiceOrderCustomer getViewModel() {
    // Returns the field as it stands, null before any view model has been set.
    return mViewModel;
  }

  /**
   * root supplies layout params for the inflated view; with attachToRoot true the view is also
   * added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentUiserviceOrderCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set, then defers
    // to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument types the result of inflateInternal as this binding; the layout id is
    // fixed, so every binding from here reflects the same view tree.
    return ViewDataBinding.<FragmentUiserviceOrderCustomerBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiserviceOrderCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved on this path, so the caller must add the binding's root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false mean the new root view has no parent and no parent layout
    // params until a caller adds it somewhere.
    return ViewDataBinding.<FragmentUiserviceOrderCustomerBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_customer, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_uiservice_order_customer instead of inflating a
   * new tree.
   */
  public static FragmentUiserviceOrderCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiserviceOrderCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding for the layout id, and the cast narrows
    // it to this class.
    return (FragmentUiserviceOrderCustomerBinding)bind(component, view, R.layout.fragment_uiservice_order_customer);
  }
}
