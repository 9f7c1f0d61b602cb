/*
 * Holds typed references to the views of the bankslips_item layout and one nullable
 * BankSlipDataHolder variable, with static factories that inflate or bind that layout. The
 * constructor copies the sixteen views once, so the fields stay fixed for the binding's life; the
 * slip enters only through the abstract setter, and getBankSlip reads the protected field back.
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

import com.google.android.material.card.MaterialCardView;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.holder.BankSlipDataHolder;
import com.dorreto.monimobile.ui.canvas.BankSlipViewDraw;

public abstract class BankslipsItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clCardContent;

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCircleBarCode;

  @NonNull
  public final ImageView ivCircleDate;

  @NonNull
  public final ImageView ivCircleMoney;

  @NonNull
  public final ImageView ivCopyBarCode;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivExpired;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTypedLine;

  /**
   * Typed as BankSlipViewDraw rather than a plain View, so callers reach its own methods without a
   * cast.
   */
  @NonNull
  public final BankSlipViewDraw vwDrawn;

  /**
   * Read back by getBankSlip; only the subclass setter writes it.
   */
  @Bindable
  protected BankSlipDataHolder mBankSlip;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; each view argument
   * is stored unchanged in its field.
   */
  protected BankslipsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCardContent, MaterialCardView cvContent, ImageView ivBarCode,
      ImageView ivCalendar, ImageView ivCircleBarCode, ImageView ivCircleDate,
      ImageView ivCircleMoney, ImageView ivCopyBarCode, ImageView ivDownload, ImageView ivExpired,
      ImageView ivMoney, ProgressBar pbLoading, TextView tvDate, TextView tvMoney,
      TextView tvTypedLine, BankSlipViewDraw vwDrawn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCardContent = clCardContent;
    this.cvContent = cvContent;
    this.ivBarCode = ivBarCode;
    this.ivCalendar = ivCalendar;
    this.ivCircleBarCode = ivCircleBarCode;
    this.ivCircleDate = ivCircleDate;
    this.ivCircleMoney = ivCircleMoney;
    this.ivCopyBarCode = ivCopyBarCode;
    this.ivDownload = ivDownload;
    this.ivExpired = ivExpired;
    this.ivMoney = ivMoney;
    this.pbLoading = pbLoading;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvTypedLine = tvTypedLine;
    this.vwDrawn = vwDrawn;
  }

  /**
   * Abstract so the implementing subclass can store the slip and refresh the views that depend on
   * it; null is accepted.
   */
  public abstract void setBankSlip(@Nullable BankSlipDataHolder bankSlip);

  @Nullable
  public BankSlipDataHolder getBankSlip() {
    return mBankSlip;
  }

  @NonNull
  public static BankslipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only lends layout
    // parameters and the item view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankslipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bankslips_item and returns the binding the base class builds for it, cast
    // to this type.
    return ViewDataBinding.<BankslipsItemBinding>inflateInternal(inflater, R.layout.bankslips_item, root, attachToRoot, component);
  }

  @NonNull
  public static BankslipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent layout parameters until the caller
    // places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankslipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BankslipsItemBinding>inflateInternal(inflater, R.layout.bankslips_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated bankslips_item; the result is cast to this type.
   */
  public static BankslipsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankslipsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BankslipsItemBinding)bind(component, view, R.layout.bankslips_item);
  }
}
