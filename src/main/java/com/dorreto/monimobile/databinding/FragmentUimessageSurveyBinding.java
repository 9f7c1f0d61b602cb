/*
 * Holds typed references to the views of the survey message layout and to the VMMessageSurvey they
 * display, and creates instances by inflating that layout or by binding a view already inflated
 * from it. Each overload without a component argument forwards DataBindingUtil's default component
 * to its sibling. The sibling passes the layout id to ViewDataBinding's inflateInternal or bind to
 * build the concrete subclass. setViewmodel is abstract and getViewmodel returns only the stored
 * field.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.messages.VMMessageSurvey;

public abstract class FragmentUimessageSurveyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btMessageSurveyControl;

  @NonNull
  public final MaterialButton btSend;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Group grMessageSurvey;

  @NonNull
  public final Group grMessageSurveyControls;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final SwitchMaterial swConclude;

  @NonNull
  public final TextInputEditText tieText;

  @NonNull
  public final TextInputLayout tilText;

  @NonNull
  public final TextView tvMessageSurveyControlInfo;

  @NonNull
  public final TextView tvTitleEvent;

  @Bindable
  protected VMMessageSurvey mViewmodel;

  /**
   * Only assigns views that the concrete subclass has already located; _localFieldCount tells the
   * base class how many observable slots to reserve for that subclass.
   */
  protected FragmentUimessageSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btMessageSurveyControl, MaterialButton btSend,
      ConstraintLayout clContent, Group grMessageSurvey, Group grMessageSurveyControls,
      ProgressBar progressBar, RecyclerView rvSuggestions, SwitchMaterial swConclude,
      TextInputEditText tieText, TextInputLayout tilText, TextView tvMessageSurveyControlInfo,
      TextView tvTitleEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMessageSurveyControl = btMessageSurveyControl;
    this.btSend = btSend;
    this.clContent = clContent;
    this.grMessageSurvey = grMessageSurvey;
    this.grMessageSurveyControls = grMessageSurveyControls;
    this.progressBar = progressBar;
    this.rvSuggestions = rvSuggestions;
    this.swConclude = swConclude;
    this.tieText = tieText;
    this.tilText = tilText;
    this.tvMessageSurveyControlInfo = tvMessageSurveyControlInfo;
    this.tvTitleEvent = tvTitleEvent;
  }

  /**
   * Abstract so that the concrete class can mark its state dirty and request a rebind along with
   * storing the view model.
   */
  public abstract void setViewmodel(@Nullable VMMessageSurvey viewmodel);

  @Nullable
  public VMMessageSurvey getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentUimessageSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root, but root still supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUimessageSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUimessageSurveyBinding>inflateInternal(inflater, R.layout.fragment_uimessage_survey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimessageSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUimessageSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root view that has no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentUimessageSurveyBinding>inflateInternal(inflater, R.layout.fragment_uimessage_survey, null, false, component);
  }

  @NonNull
  public static FragmentUimessageSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUimessageSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (FragmentUimessageSurveyBinding)bind(component, view, R.layout.fragment_uimessage_survey);
  }
}
