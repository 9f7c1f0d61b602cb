/*
 * Defines the typed view holder for the realty screen layout. It exposes that layout's progress
 * bar, banner, card groups with their constraint layouts, icons, backgrounds, titles and a change
 * button as final fields. Two bindable variables are kept, a VMRealtyViewer and a VMCustomer, each
 * with a getter here and an abstract setter that a subclass must implement. Instances come from
 * the static inflate and bind methods, which all go through ViewDataBinding with
 * R.layout.fragment_uirealty and cast the result to this type.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.customer.VMCustomer;
import com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer;

/**
 * Abstract so the view references, getters and factories sit here, while a subclass decides how
 * both variables are applied to the views.
 */
public abstract class FragmentUirealtyBinding extends ViewDataBinding {
  /**
   * The NonNull fields are filled once in the constructor and never reassigned, so holders of the
   * binding can use them without null checks.
   */
  @NonNull
  public final ProgressBar asyncProcess;

  /**
   * Typed as a plain View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View bannerRealty;

  @NonNull
  public final ConstraintLayout clDweller;

  @NonNull
  public final ConstraintLayout clItems;

  @NonNull
  public final ConstraintLayout clMainData;

  @NonNull
  public final ConstraintLayout clParties;

  /**
   * Card and constraint layout fields with matching names are separate references here; any
   * nesting between them comes from the layout resource.
   */
  @NonNull
  public final ConstraintLayout clQrCode;

  @NonNull
  public final ConstraintLayout clRealty;

  @NonNull
  public final ConstraintLayout clServiceProvider;

  @NonNull
  public final ConstraintLayout clTicket;

  @NonNull
  public final ConstraintLayout clVehicle;

  @NonNull
  public final ConstraintLayout clVisitor;

  @NonNull
  public final CardView cvDweller;

  @NonNull
  public final CardView cvMainData;

  @NonNull
  public final CardView cvParty;

  @NonNull
  public final CardView cvQrCode;

  @NonNull
  public final CardView cvRealty;

  @NonNull
  public final CardView cvServiceProvider;

  @NonNull
  public final CardView cvTicket;

  @NonNull
  public final CardView cvVehicle;

  @NonNull
  public final CardView cvVisitor;

  /**
   * No click handling is set in this class; whoever holds the binding must attach it to this
   * button.
   */
  @NonNull
  public final ImageButton ibChangeRealty;

  @NonNull
  public final ImageView ivDweller;

  @NonNull
  public final ImageView ivDwellerBackground;

  @NonNull
  public final ImageView ivMainData;

  @NonNull
  public final ImageView ivMainDataBackground;

  @NonNull
  public final ImageView ivPartiesBackGround;

  @NonNull
  public final ImageView ivParty;

  @NonNull
  public final ImageView ivPhotoBackGround2;

  /**
   * Image fields are only references; nothing in this class sets their drawables.
   */
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivQrCodeBackGround;

  @NonNull
  public final ImageView ivServiceProvider;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final ImageView ivTicketBackGround;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final ImageView ivVehicleBackGround;

  @NonNull
  public final ImageView ivVisitor;

  @NonNull
  public final ImageView ivVisitorBackGround;

  @NonNull
  public final ImageView ivWithoutAccount;

  @NonNull
  public final TextView tvDwellerTitle;

  @NonNull
  public final TextView tvMainDataTitle;

  @NonNull
  public final TextView tvPartyTitle;

  @NonNull
  public final TextView tvQrCodeTitle;

  @NonNull
  public final TextView tvRealty;

  @NonNull
  public final TextView tvServiceProviderTitle;

  @NonNull
  public final TextView tvTicketTitle;

  @NonNull
  public final TextView tvVehicleTitle;

  @NonNull
  public final TextView tvVisitorTitle;

  @NonNull
  public final TextView tvWithoutAccount;

  /**
   * Holds the realty viewer model. Marked Bindable so a new value can be announced as a property
   * change.
   */
  @Bindable
  protected VMRealtyViewer mViewModel;

  /**
   * Second bindable variable, stored independently of mViewModel; either may be null.
   */
  @Bindable
  protected VMCustomer mVmCustomer;

  /**
   * Receives every located view from the subclass and stores each in its field. _localFieldCount
   * reserves the observable slots that the subclass needs in ViewDataBinding.
   */
  protected FragmentUirealtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar asyncProcess, View bannerRealty, ConstraintLayout clDweller,
      ConstraintLayout clItems, ConstraintLayout clMainData, ConstraintLayout clParties,
      ConstraintLayout clQrCode, ConstraintLayout clRealty, ConstraintLayout clServiceProvider,
      ConstraintLayout clTicket, ConstraintLayout clVehicle, ConstraintLayout clVisitor,
      CardView cvDweller, CardView cvMainData, CardView cvParty, CardView cvQrCode,
      CardView cvRealty, CardView cvServiceProvider, CardView cvTicket, CardView cvVehicle,
      CardView cvVisitor, ImageButton ibChangeRealty, ImageView ivDweller,
      ImageView ivDwellerBackground, ImageView ivMainData, ImageView ivMainDataBackground,
      ImageView ivPartiesBackGround, ImageView ivParty, ImageView ivPhotoBackGround2,
      ImageView ivQrCode, ImageView ivQrCodeBackGround, ImageView ivServiceProvider,
      ImageView ivTicket, ImageView ivTicketBackGround, ImageView ivVehicle,
      ImageView ivVehicleBackGround, ImageView ivVisitor, ImageView ivVisitorBackGround,
      ImageView ivWithoutAccount, TextView tvDwellerTitle, TextView tvMainDataTitle,
      TextView tvPartyTitle, TextView tvQrCodeTitle, TextView tvRealty,
      TextView tvServiceProviderTitle, TextView tvTicketTitle, TextView tvVehicleTitle,
      TextView tvVisitorTitle, TextView tvWithoutAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asyncProcess = asyncProcess;
    this.bannerRealty = bannerRealty;
    this.clDweller = clDweller;
    this.clItems = clItems;
    this.clMainData = clMainData;
    this.clParties = clParties;
    this.clQrCode = clQrCode;
    this.clRealty = clRealty;
    this.clServiceProvider = clServiceProvider;
    this.clTicket = clTicket;
    this.clVehicle = clVehicle;
    this.clVisitor = clVisitor;
    this.cvDweller = cvDweller;
    this.cvMainData = cvMainData;
    this.cvParty = cvParty;
    this.cvQrCode = cvQrCode;
    this.cvRealty = cvRealty;
    this.cvServiceProvider = cvServiceProvider;
    this.cvTicket = cvTicket;
    this.cvVehicle = cvVehicle;
    this.cvVisitor = cvVisitor;
    this.ibChangeRealty = ibChangeRealty;
    this.ivDweller = ivDweller;
    this.ivDwellerBackground = ivDwellerBackground;
    this.ivMainData = ivMainData;
    this.ivMainDataBackground = ivMainDataBackground;
    this.ivPartiesBackGround = ivPartiesBackGround;
    this.ivParty = ivParty;
    this.ivPhotoBackGround2 = ivPhotoBackGround2;
    this.ivQrCode = ivQrCode;
    this.ivQrCodeBackGround = ivQrCodeBackGround;
    this.ivServiceProvider = ivServiceProvider;
    this.ivTicket = ivTicket;
    this.ivTicketBackGround = ivTicketBackGround;
    this.ivVehicle = ivVehicle;
    this.ivVehicleBackGround = ivVehicleBackGround;
    this.ivVisitor = ivVisitor;
    this.ivVisitorBackGround = ivVisitorBackGround;
    this.ivWithoutAccount = ivWithoutAccount;
    this.tvDwellerTitle = tvDwellerTitle;
    this.tvMainDataTitle = tvMainDataTitle;
    this.tvPartyTitle = tvPartyTitle;
    this.tvQrCodeTitle = tvQrCodeTitle;
    this.tvRealty = tvRealty;
    this.tvServiceProviderTitle = tvServiceProviderTitle;
    this.tvTicketTitle = tvTicketTitle;
    this.tvVehicleTitle = tvVehicleTitle;
    this.tvVisitorTitle = tvVisitorTitle;
    this.tvWithoutAccount = tvWithoutAccount;
  }

  /**
   * The subclass decides how a new VMRealtyViewer reaches the views; the getter below only returns
   * the stored field.
   */
  public abstract void setViewModel(@Nullable VMRealtyViewer viewModel);

  @Nullable
  public VMRealtyViewer getViewModel() {
    // Returns whatever was last stored, which is null until a model is set.
    return mViewModel;
  }

  /**
   * Despite the capitalised parameter name, this is an ordinary argument, and null is permitted.
   */
  public abstract void setVmCustomer(@Nullable VMCustomer VmCustomer);

  @Nullable
  public VMCustomer getVmCustomer() {
    // Returns the stored customer model, or null if none was set.
    return mVmCustomer;
  }

  @NonNull
  public static FragmentUirealtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUirealtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on fragment_uirealty mapping to this binding type. The root argument
    // supplies layout params and is the attach target when attachToRoot is true.
    return (FragmentUirealtyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_uirealty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUirealtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUirealtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller has to add the returned root to a
    // container.
    return (FragmentUirealtyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_uirealty, null, false, component);
  }

  public static FragmentUirealtyBinding bind(@NonNull View view) {
    // Works on a view that is already inflated and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUirealtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_uirealty hierarchy for the cast to this
    // type to hold.
    return (FragmentUirealtyBinding)bind(component, view, R.layout.fragment_uirealty);
  }
}
