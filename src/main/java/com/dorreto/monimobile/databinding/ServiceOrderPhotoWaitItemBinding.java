/*
 * Base type for the photo wait item layout, giving direct access to ten views. Among them are a
 * background container with a delete icon, a foreground card holding the photo, a sending progress
 * bar, title and date text, and a chevron. Each inflate overload funnels into inflateInternal with
 * R.layout.service_order_photo_wait_item. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). bind casts the binding found for an already inflated
 * view. The fields are final and set only in the constructor, so a binding always keeps the views
 * it was created with.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class ServiceOrderPhotoWaitItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clPhoto;

  /**
   * Despite the cv prefix this is a ConstraintLayout; only cvContent below is a CardView.
   */
  @NonNull
  public final ConstraintLayout cvBackground;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivChevron;

  /**
   * Sits inside cvBackground in the mapped tree, in slot 2 right after it in slot 1.
   */
  @NonNull
  public final ImageView ivDeleteRight;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * The progress view for sending is a plain ProgressBar; its visibility is not driven by any
   * binding variable here.
   */
  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in name order, which differs from the slot order used by the implementation.
   * For example, tvDate comes before tvTitle although tvTitle has the lower slot.
   */
  protected ServiceOrderPhotoWaitItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clPhoto,
      ConstraintLayout cvBackground, CardView cvContent, ImageView ivChevron,
      ImageView ivDeleteRight, ImageView ivPhoto, ProgressBar pbSending, TextView tvDate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clPhoto = clPhoto;
    this.cvBackground = cvBackground;
    this.cvContent = cvContent;
    this.ivChevron = ivChevron;
    this.ivDeleteRight = ivDeleteRight;
    this.ivPhoto = ivPhoto;
    this.pbSending = pbSending;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ServiceOrderPhotoWaitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the item is added to root during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceOrderPhotoWaitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceOrderPhotoWaitItemBinding>inflateInternal(inflater, R.layout.service_order_photo_wait_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceOrderPhotoWaitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceOrderPhotoWaitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceOrderPhotoWaitItemBinding>inflateInternal(inflater, R.layout.service_order_photo_wait_item, null, false, component);
  }

  public static ServiceOrderPhotoWaitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceOrderPhotoWaitItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from service_order_photo_wait_item.
    return (ServiceOrderPhotoWaitItemBinding)bind(component, view, R.layout.service_order_photo_wait_item);
  }
}
