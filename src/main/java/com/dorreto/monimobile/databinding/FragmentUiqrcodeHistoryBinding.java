/*
 * Declares the binding for the QR code history layout. It holds final references to the layout's
 * two containers, two guidelines, equipment button, not-found image and text, progress bar and
 * RecyclerView, plus the bindable VMQrCode. The static inflate and bind methods create a concrete
 * instance through ViewDataBinding for fragment_uiqrcode_history. The subclass supplies
 * setViewModel and the logic that turns view model LiveData into visibility and text. A caller
 * inflates or binds, then sets the view model before the views show its state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode;

public abstract class FragmentUiqrcodeHistoryBinding extends ViewDataBinding {
  /**
   * Each view reference is set once by the constructor from the mapped layout and, being final,
   * stays the same for the binding's life.
   */
  @NonNull
  public final ConstraintLayout clNotFound;

  @NonNull
  public final ConstraintLayout clQrCodeHistory;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageButton ibNotSelectedEquip;

  @NonNull
  public final ImageView ivQrCodeHistoryNotFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvQrCodes;

  @NonNull
  public final TextView tvNotFound;

  /**
   * Set by setViewModel in the subclass; getViewModel returns null until a view model has been
   * set.
   */
  @Bindable
  protected VMQrCode mViewModel;

  /**
   * _localFieldCount is handed to the base class as the number of observable slots the subclass
   * may register; the views follow in a fixed order the subclass must match.
   */
  protected FragmentUiqrcodeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNotFound, ConstraintLayout clQrCodeHistory,
      Guideline guideline1, Guideline guideline2, ImageButton ibNotSelectedEquip,
      ImageView ivQrCodeHistoryNotFound, ProgressBar progressBar, RecyclerView rvQrCodes,
      TextView tvNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotFound = clNotFound;
    this.clQrCodeHistory = clQrCodeHistory;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ibNotSelectedEquip = ibNotSelectedEquip;
    this.ivQrCodeHistoryNotFound = ivQrCodeHistoryNotFound;
    this.progressBar = progressBar;
    this.rvQrCodes = rvQrCodes;
    this.tvNotFound = tvNotFound;
  }

  public abstract void setViewModel(@Nullable VMQrCode viewModel);

  @Nullable
  public VMQrCode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiqrcodeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then inflates through the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiqrcodeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the history layout under root and returns the binding tied to it.
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FragmentUiqrcodeHistoryBinding>inflateInternal(inflater, R.layout.fragment_uiqrcode_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiqrcodeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiqrcodeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<FragmentUiqrcodeHistoryBinding>inflateInternal(inflater, R.layout.fragment_uiqrcode_history, null, false, component);
  }

  public static FragmentUiqrcodeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiqrcodeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_uiqrcode_history; the result is cast to this
    // binding type.
    return (FragmentUiqrcodeHistoryBinding)bind(component, view, R.layout.fragment_uiqrcode_history);
  }
}
