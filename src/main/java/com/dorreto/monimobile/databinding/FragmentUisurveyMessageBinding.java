/*
 * Exposes the views of the fragment_uisurvey_message layout and the VMSurveyMessage they are bound
 * to, plus the static factories that inflate or bind that layout. The viewmodel is held in a
 * @Bindable field. setViewmodel, implemented by the subclass, writes it, and getViewmodel reads it
 * back. The subclass then drives the text field and its error message from that viewmodel. The
 * banner is itself a BannerBinding for a nested layout rather than a plain view.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.survey.VMSurveyMessage;

public abstract class FragmentUisurveyMessageBinding extends ViewDataBinding {
  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final MaterialButton btSend;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clMessageEditor;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabItem tiMessage;

  @NonNull
  public final TextInputEditText tieText;

  @NonNull
  public final TextInputLayout tilText;

  @NonNull
  public final TabLayout tlPages;

  /**
   * Stays null until setViewmodel is called. The subclass reads it again on each binding pass
   * rather than caching its LiveData.
   */
  @Bindable
  protected VMSurveyMessage mViewmodel;

  /**
   * banner arrives already wrapped as a BannerBinding. The other arguments are views the subclass
   * found and cast.
   */
  protected FragmentUisurveyMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerBinding banner, MaterialButton btSend,
      ConstraintLayout clContent, ConstraintLayout clMessageEditor, ImageButton ibClose,
      ProgressBar progressBar, TabItem tiMessage, TextInputEditText tieText,
      TextInputLayout tilText, TabLayout tlPages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btSend = btSend;
    this.clContent = clContent;
    this.clMessageEditor = clMessageEditor;
    this.ibClose = ibClose;
    this.progressBar = progressBar;
    this.tiMessage = tiMessage;
    this.tieText = tieText;
    this.tilText = tilText;
    this.tlPages = tlPages;
  }

  /**
   * The subclass stores the viewmodel and schedules a rebind, so the new value reaches the views
   * only after that pass runs.
   */
  public abstract void setViewmodel(@Nullable VMSurveyMessage viewmodel);

  /**
   * Returns null before the first setViewmodel call, or after null has been set.
   */
  @Nullable
  public VMSurveyMessage getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates with the default component and no parent. Nothing is bound until setViewmodel is
   * called.
   */
  @NonNull
  public static FragmentUisurveyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUisurveyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUisurveyMessageBinding>inflateInternal(inflater, R.layout.fragment_uisurvey_message, null, false, component);
  }

  /**
   * root supplies layout params, and the tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentUisurveyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUisurveyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUisurveyMessageBinding>inflateInternal(inflater, R.layout.fragment_uisurvey_message, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view tree of this layout, using the default component.
   */
  public static FragmentUisurveyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUisurveyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUisurveyMessageBinding)bind(component, view, R.layout.fragment_uisurvey_message);
  }
}
