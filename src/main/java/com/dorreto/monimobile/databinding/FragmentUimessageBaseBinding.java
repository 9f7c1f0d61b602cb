/*
 * Holds typed, final references to the views of the fragment_uimessage_base layout and a bindable
 * VMMessagesViewer slot, and leaves to a subclass how the viewmodel reaches the views. Callers get
 * an instance from an inflate overload, which inflates the layout through
 * ViewDataBinding.inflateInternal, or from bind, which attaches to a view already inflated from
 * that layout. The overloads without a component argument only forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. After creation,
 * setViewmodel supplies the data and getViewmodel returns whatever was last stored.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.messages.VMMessagesViewer;

public abstract class FragmentUimessageBaseBinding extends ViewDataBinding {
  @NonNull
  public final View banner;

  @NonNull
  public final Barrier brAnchor;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ConstraintLayout clOptions;

  @NonNull
  public final MaterialCardView cvHeader;

  @NonNull
  public final ImageView ivBackShape;

  @NonNull
  public final ImageView ivDirectionIcon;

  @NonNull
  public final ImageView ivExpandHeader;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final ImageView ivTabAction;

  @NonNull
  public final ImageView ivTabGps;

  @NonNull
  public final ImageView ivTabPhoto;

  @NonNull
  public final ImageView ivTabVideo;

  @NonNull
  public final MotionLayout mlHeader;

  @NonNull
  public final MotionLayout mlMessageBase;

  @NonNull
  public final NestedScrollView svText;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessageType;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ViewPager2 vpBody;

  @Bindable
  protected VMMessagesViewer mViewmodel;

  /**
   * The view arguments arrive in a fixed order and are assigned one to one, so the subclass must
   * pass them in exactly this sequence; adding a view means changing this parameter list and that
   * caller together.
   */
  protected FragmentUimessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View banner, Barrier brAnchor, ImageButton btBack, ConstraintLayout clOptions,
      MaterialCardView cvHeader, ImageView ivBackShape, ImageView ivDirectionIcon,
      ImageView ivExpandHeader, ImageView ivMessageIcon, ImageView ivTabAction, ImageView ivTabGps,
      ImageView ivTabPhoto, ImageView ivTabVideo, MotionLayout mlHeader, MotionLayout mlMessageBase,
      NestedScrollView svText, TextView tvCustomerName, TextView tvDate, TextView tvMessageType,
      TextView tvText, ViewPager2 vpBody) {
    // _localFieldCount sets how many observable registration slots the base class keeps for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.brAnchor = brAnchor;
    this.btBack = btBack;
    this.clOptions = clOptions;
    this.cvHeader = cvHeader;
    this.ivBackShape = ivBackShape;
    this.ivDirectionIcon = ivDirectionIcon;
    this.ivExpandHeader = ivExpandHeader;
    this.ivMessageIcon = ivMessageIcon;
    this.ivTabAction = ivTabAction;
    this.ivTabGps = ivTabGps;
    this.ivTabPhoto = ivTabPhoto;
    this.ivTabVideo = ivTabVideo;
    this.mlHeader = mlHeader;
    this.mlMessageBase = mlMessageBase;
    this.svText = svText;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvMessageType = tvMessageType;
    this.tvText = tvText;
    this.vpBody = vpBody;
  }

  /**
   * The subclass decides how storing a viewmodel leads to view updates; the Impl in this package
   * stores it, marks it dirty and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable VMMessagesViewer viewmodel);

  @Nullable
  public VMMessagesViewer getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentUimessageBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have their LayoutInflater meaning: with attachToRoot false the root
    // only supplies layout parameters and the returned view stays detached.
    return ViewDataBinding.<FragmentUimessageBaseBinding>inflateInternal(inflater, R.layout.fragment_uimessage_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimessageBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout parameters, for callers
    // that attach it themselves.
    return ViewDataBinding.<FragmentUimessageBaseBinding>inflateInternal(inflater, R.layout.fragment_uimessage_base, null, false, component);
  }

  public static FragmentUimessageBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUimessageBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view against the fragment_uimessage_base
    // resource id and casts the result, so the view must come from that layout.
    return (FragmentUimessageBaseBinding)bind(component, view, R.layout.fragment_uimessage_base);
  }
}
