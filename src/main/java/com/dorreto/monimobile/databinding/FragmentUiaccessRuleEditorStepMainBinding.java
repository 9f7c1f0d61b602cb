/*
 * Holds typed references to the views of the fragment_uiaccess_rule_editor_step_main layout and a
 * slot for a VMAccessRulesEditor, so fragment code can reach its views without lookups by id. The
 * static inflate overloads build the view tree and the binding in one step, while bind wraps a
 * view already inflated from that same layout. All of them pass through ViewDataBinding with this
 * layout's resource id. setViewModel is left abstract, so a concrete subclass decides how the
 * model is stored and applied to the views. Callers get a binding from inflate or bind first, then
 * set the model on it.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRulesEditor;

/**
 * Abstract, so callers get instances only through the static factory methods below, which obtain a
 * concrete binding from ViewDataBinding.
 */
public abstract class FragmentUiaccessRuleEditorStepMainBinding extends ViewDataBinding {
  /**
   * Each view field is final, assigned once in the constructor and annotated NonNull, so the same
   * view references hold for the binding's whole lifetime.
   */
  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clDaysOfWeek;

  @NonNull
  public final ConstraintLayout clHour;

  @NonNull
  public final ConstraintLayout fragmentTicketEditor;

  @NonNull
  public final ImageView ivFriday;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivHoliday;

  @NonNull
  public final ImageView ivMonday;

  @NonNull
  public final ImageView ivReleased;

  @NonNull
  public final ImageView ivSaturday;

  @NonNull
  public final ImageView ivSunday;

  @NonNull
  public final ImageView ivThursday;

  @NonNull
  public final ImageView ivTuesday;

  @NonNull
  public final ImageView ivWednesday;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final SwitchMaterial svReleased;

  @NonNull
  public final SwitchMaterial swDate;

  @NonNull
  public final SwitchMaterial swHolidays;

  @NonNull
  public final SwitchMaterial swHour;

  @NonNull
  public final TextInputEditText tieEnd;

  @NonNull
  public final TextInputEditText tieEndHour;

  @NonNull
  public final TextInputEditText tieStart;

  @NonNull
  public final TextInputEditText tieStartHour;

  @NonNull
  public final TextInputLayout tilEnd;

  @NonNull
  public final TextInputLayout tilEndHour;

  @NonNull
  public final TextInputLayout tilStart;

  @NonNull
  public final TextInputLayout tilStartHour;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTitleDaysOfWeek;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  /**
   * Bindable marks this as a data-binding property. Nothing in this class assigns it, so it stays
   * null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected VMAccessRulesEditor mViewModel;

  protected FragmentUiaccessRuleEditorStepMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDate, ConstraintLayout clDaysOfWeek,
      ConstraintLayout clHour, ConstraintLayout fragmentTicketEditor, ImageView ivFriday,
      ImageView ivHint, ImageView ivHoliday, ImageView ivMonday, ImageView ivReleased,
      ImageView ivSaturday, ImageView ivSunday, ImageView ivThursday, ImageView ivTuesday,
      ImageView ivWednesday, ScrollView scroll, SwitchMaterial svReleased, SwitchMaterial swDate,
      SwitchMaterial swHolidays, SwitchMaterial swHour, TextInputEditText tieEnd,
      TextInputEditText tieEndHour, TextInputEditText tieStart, TextInputEditText tieStartHour,
      TextInputLayout tilEnd, TextInputLayout tilEndHour, TextInputLayout tilStart,
      TextInputLayout tilStartHour, TextView tvFriday, TextView tvHint, TextView tvMonday,
      TextView tvSaturday, TextView tvSunday, TextView tvThursday, TextView tvTitleDaysOfWeek,
      TextView tvTuesday, TextView tvWednesday) {
    // Java requires the super call first; it hands the root view and local field count to
    // ViewDataBinding before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDate = clDate;
    this.clDaysOfWeek = clDaysOfWeek;
    this.clHour = clHour;
    this.fragmentTicketEditor = fragmentTicketEditor;
    this.ivFriday = ivFriday;
    this.ivHint = ivHint;
    this.ivHoliday = ivHoliday;
    this.ivMonday = ivMonday;
    this.ivReleased = ivReleased;
    this.ivSaturday = ivSaturday;
    this.ivSunday = ivSunday;
    this.ivThursday = ivThursday;
    this.ivTuesday = ivTuesday;
    this.ivWednesday = ivWednesday;
    this.scroll = scroll;
    this.svReleased = svReleased;
    this.swDate = swDate;
    this.swHolidays = swHolidays;
    this.swHour = swHour;
    this.tieEnd = tieEnd;
    this.tieEndHour = tieEndHour;
    this.tieStart = tieStart;
    this.tieStartHour = tieStartHour;
    this.tilEnd = tilEnd;
    this.tilEndHour = tilEndHour;
    this.tilStart = tilStart;
    this.tilStartHour = tilStartHour;
    this.tvFriday = tvFriday;
    this.tvHint = tvHint;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTitleDaysOfWeek = tvTitleDaysOfWeek;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  /**
   * The subclass implements how the model is kept and pushed into the views; null is allowed by
   * the annotation.
   */
  public abstract void setViewModel(@Nullable VMAccessRulesEditor viewModel);

  @Nullable
  public VMAccessRulesEditor getViewModel() {
    // Returns mViewModel as it stands, which is null while no model has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentUiaccessRuleEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers need not supply one; per
    // LayoutInflater rules, attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiaccessRuleEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and creates the binding in one pass; component is passed
    // through unchanged and may be null.
    return ViewDataBinding.<FragmentUiaccessRuleEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiaccess_rule_editor_step_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiaccessRuleEditorStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, that is, root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiaccessRuleEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated root view is attached nowhere and its XML layout params are
    // not resolved against a parent, so the caller must add the view to a container itself.
    return ViewDataBinding.<FragmentUiaccessRuleEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiaccess_rule_editor_step_main, null, false, component);
  }

  @NonNull
  public static FragmentUiaccessRuleEditorStepMainBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this wraps it with the default component
    // instead of inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiaccessRuleEditorStepMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this same layout, since ViewDataBinding.bind returns
    // the general binding type for the given layout id.
    return (FragmentUiaccessRuleEditorStepMainBinding)bind(component, view, R.layout.fragment_uiaccess_rule_editor_step_main);
  }
}
