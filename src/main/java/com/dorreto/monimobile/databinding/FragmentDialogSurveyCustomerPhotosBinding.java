/*
 * Gives typed access to the fragment_dialog_survey_customer_photos layout: the views the code looks up by id. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_dialog_survey_customer_photos, and every bind
 * overload ends in the base bind with the same layout id.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * Instances come from the static inflate and bind methods rather than the protected constructor.
 */
public abstract class FragmentDialogSurveyCustomerPhotosBinding extends ViewDataBinding {
  /**
   * A nested binding for the included top_bar layout, not a view; its views are reached through
   * it, and the Impl forwards invalidation, lifecycle owner and rebinds to it.
   */
  @NonNull
  public final com.dorreto.monimobile.databinding.TopBarBinding tbSurveyCustomerPhotos;

  /**
   * Filled from mapBindings slot 2 by the Impl.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPhotos;

  /**
   * _root becomes the binding's root view and _localFieldCount the number of observed fields; the
   * Impl passes 0.
   */
  protected FragmentDialogSurveyCustomerPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dorreto.monimobile.databinding.TopBarBinding tbSurveyCustomerPhotos, androidx.recyclerview.widget.RecyclerView rvPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbSurveyCustomerPhotos = tbSurveyCustomerPhotos;
    this.rvPhotos = rvPhotos;
  }

  /**
   * Fetches the default component, null unless set through DataBindingUtil, and forwards to the
   * four-argument overload; attachToRoot true adds the layout to root.
   */
  @NonNull
  public static FragmentDialogSurveyCustomerPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogSurveyCustomerPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_dialog_survey_customer_photos with the given
    // component, typed as this class.
    return ViewDataBinding.<FragmentDialogSurveyCustomerPhotosBinding>inflateInternal(inflater, R.layout.fragment_dialog_survey_customer_photos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSurveyCustomerPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup, ending in the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogSurveyCustomerPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root stays detached and its layout_ attributes are not resolved; the
    // caller sets layout parameters when attaching it.
    return ViewDataBinding.<FragmentDialogSurveyCustomerPhotosBinding>inflateInternal(inflater, R.layout.fragment_dialog_survey_customer_photos, null, false, component);
  }

  @NonNull
  public static FragmentDialogSurveyCustomerPhotosBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_dialog_survey_customer_photos layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogSurveyCustomerPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's result to this type.
    return (FragmentDialogSurveyCustomerPhotosBinding)bind(component, view, R.layout.fragment_dialog_survey_customer_photos);
  }
}
