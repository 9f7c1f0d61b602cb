/*
 * Holds direct handles to the fifteen views of the QR code layout and to two bound objects, a
 * VMCustomer and a VMQrCode, plus static factories that inflate the layout or attach to a view
 * already inflated from it. The view fields are final and filled once by the constructor from
 * views the subclass finds in the inflated tree. The two setters are abstract, so storing the
 * objects and refreshing the views is done in the subclass. Each getter returns only what was last
 * stored in its protected field, which is null until its setter has run.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.customer.VMCustomer;
import com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode;

public abstract class FragmentUiqrcodeBinding extends ViewDataBinding {
  /**
   * Plain View rather than a specific widget, so only View methods can be used on it without a
   * cast.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final ConstraintLayout clQrCodeContent;

  @NonNull
  public final CardView cvEquipment;

  @NonNull
  public final FloatingActionButton fabGenerateQrCode;

  @NonNull
  public final FrameLayout flSettings;

  @NonNull
  public final ImageButton ibChangeEquipment;

  @NonNull
  public final ImageView ivNotFound;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  /**
   * TabItem entries are held as fields. Whether they also appear as tabs at run time depends on
   * TabLayout, so code here should get tabs through tlPages rather than through these fields.
   */
  @NonNull
  public final TabItem tiCurrentQrCode;

  @NonNull
  public final TabItem tiHistory;

  @NonNull
  public final TabLayout tlPages;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final TextView tvNoEquipmentFound;

  @NonNull
  public final ViewPager2 vpBody;

  @Bindable
  protected VMCustomer mVmCustomer;

  /**
   * Second bound object; it is set independently of mVmCustomer, so either one may be null while
   * the other is set.
   */
  @Bindable
  protected VMQrCode mViewModel;

  /**
   * The view arguments are stored in the same order they are declared, so a subclass must pass
   * them in exactly this order.
   */
  protected FragmentUiqrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View banner, ConstraintLayout clQrCodeContent, CardView cvEquipment,
      FloatingActionButton fabGenerateQrCode, FrameLayout flSettings, ImageButton ibChangeEquipment,
      ImageView ivNotFound, SwipeRefreshLayout swRefresh, TabItem tiCurrentQrCode, TabItem tiHistory,
      TabLayout tlPages, MaterialToolbar toolbar, TextView tvEquipment, TextView tvNoEquipmentFound,
      ViewPager2 vpBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clQrCodeContent = clQrCodeContent;
    this.cvEquipment = cvEquipment;
    this.fabGenerateQrCode = fabGenerateQrCode;
    this.flSettings = flSettings;
    this.ibChangeEquipment = ibChangeEquipment;
    this.ivNotFound = ivNotFound;
    this.swRefresh = swRefresh;
    this.tiCurrentQrCode = tiCurrentQrCode;
    this.tiHistory = tiHistory;
    this.tlPages = tlPages;
    this.toolbar = toolbar;
    this.tvEquipment = tvEquipment;
    this.tvNoEquipmentFound = tvNoEquipmentFound;
    this.vpBody = vpBody;
  }

  /**
   * The subclass must store the value in mVmCustomer, or getVmCustomer keeps returning the old
   * one.
   */
  public abstract void setVmCustomer(@Nullable VMCustomer vmCustomer);

  @Nullable
  public VMCustomer getVmCustomer() {
    return mVmCustomer;
  }

  /**
   * The subclass must store the value in mViewModel, which getViewModel reads.
   */
  public abstract void setViewModel(@Nullable VMQrCode viewModel);

  @Nullable
  public VMQrCode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentUiqrcodeBinding>inflateInternal(inflater, R.layout.fragment_uiqrcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiqrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentUiqrcodeBinding>inflateInternal(inflater, R.layout.fragment_uiqrcode, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout.
   */
  public static FragmentUiqrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiqrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this class.
    return (FragmentUiqrcodeBinding)bind(component, view, R.layout.fragment_uiqrcode);
  }
}
