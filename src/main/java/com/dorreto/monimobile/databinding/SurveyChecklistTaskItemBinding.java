/*
 * Gives typed access to the survey_checklist_task_item layout: the views the code looks up by id. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.survey_checklist_task_item, and every bind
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
 * Outside subclasses, instances come from the static inflate and bind methods because the
 * constructor is protected.
 */
public abstract class SurveyChecklistTaskItemBinding extends ViewDataBinding {
  /**
   * Final, filled once by the constructor with the check box the subclass found by
   * R.id.cbTaskDone.
   */
  @NonNull
  public final android.widget.CheckBox cbTaskDone;

  /**
   * Likewise fixed at construction, from the view found by R.id.tvTaskLabel.
   */
  @NonNull
  public final android.widget.TextView tvTaskLabel;

  /**
   * The view arguments arrive in slot order from the subclass: check box first, then label.
   */
  protected SurveyChecklistTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbTaskDone, android.widget.TextView tvTaskLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTaskDone = cbTaskDone;
    this.tvTaskLabel = tvTaskLabel;
  }

  /**
   * attachToRoot false lets root lend layout parameters without adding the view, the usual choice
   * for list items.
   */
  @NonNull
  public static SurveyChecklistTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static SurveyChecklistTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.survey_checklist_task_item and returns the binding built
    // for the new root view.
    return ViewDataBinding.<SurveyChecklistTaskItemBinding>inflateInternal(inflater, R.layout.survey_checklist_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyChecklistTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static SurveyChecklistTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SurveyChecklistTaskItemBinding>inflateInternal(inflater, R.layout.survey_checklist_task_item, null, false, component);
  }

  @NonNull
  public static SurveyChecklistTaskItemBinding bind(@NonNull View view) {
    // Binds an existing view from this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static SurveyChecklistTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the layout id and returns a ViewDataBinding, narrowed here by the cast.
    return (SurveyChecklistTaskItemBinding)bind(component, view, R.layout.survey_checklist_task_item);
  }
}
