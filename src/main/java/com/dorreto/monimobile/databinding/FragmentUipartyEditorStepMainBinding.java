/*
 * Declares typed handles to the views of the party editor's main-step layout and its bindable
 * VMPartyEditor variable. The views are TextInputEditText fields, each paired with a
 * TextInputLayout, plus constraint layouts, a card with two image buttons, and two text views. The
 * constructor receives the views already located and stores them in final fields. The static
 * inflate overloads and bind turn a LayoutInflater or an existing view into the concrete binding
 * for R.layout.fragment_uiparty_editor_step_main, using DataBindingUtil's default component when
 * none is given. Setting the view model is left to the subclass.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor;

public abstract class FragmentUipartyEditorStepMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFinalDateFields;

  @NonNull
  public final ConstraintLayout clInitialDateFields;

  @NonNull
  public final CardView cvCommonArea;

  @NonNull
  public final ConstraintLayout fragmentTicketEditor;

  @NonNull
  public final ImageButton ibChangeCommonArea;

  @NonNull
  public final ImageButton ibClearCommonArea;

  @NonNull
  public final ScrollView scroll;

  /**
   * Each TextInputEditText has a TextInputLayout with the matching suffix further down, such as
   * tieEnd and tilEnd.
   */
  @NonNull
  public final TextInputEditText tieEnd;

  @NonNull
  public final TextInputEditText tieEndTime;

  @NonNull
  public final TextInputEditText tieMessage;

  @NonNull
  public final TextInputEditText tieStart;

  @NonNull
  public final TextInputEditText tieStartTime;

  @NonNull
  public final TextInputEditText tieTitle;

  @NonNull
  public final TextInputLayout tilEnd;

  @NonNull
  public final TextInputLayout tilEndTime;

  @NonNull
  public final TextInputLayout tilMessage;

  @NonNull
  public final TextInputLayout tilStart;

  @NonNull
  public final TextInputLayout tilStartTime;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextView tvCommonArea;

  @NonNull
  public final TextView tvCommonAreaTitle;

  @Bindable
  protected VMPartyEditor mViewModel;

  /**
   * Views arrive already cast to their widget types; each is assigned exactly once.
   */
  protected FragmentUipartyEditorStepMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFinalDateFields,
      ConstraintLayout clInitialDateFields, CardView cvCommonArea,
      ConstraintLayout fragmentTicketEditor, ImageButton ibChangeCommonArea,
      ImageButton ibClearCommonArea, ScrollView scroll, TextInputEditText tieEnd,
      TextInputEditText tieEndTime, TextInputEditText tieMessage, TextInputEditText tieStart,
      TextInputEditText tieStartTime, TextInputEditText tieTitle, TextInputLayout tilEnd,
      TextInputLayout tilEndTime, TextInputLayout tilMessage, TextInputLayout tilStart,
      TextInputLayout tilStartTime, TextInputLayout tilTitle, TextView tvCommonArea,
      TextView tvCommonAreaTitle) {
    // _localFieldCount is the number of observable values the subclass watches; the base class
    // sets up that many observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFinalDateFields = clFinalDateFields;
    this.clInitialDateFields = clInitialDateFields;
    this.cvCommonArea = cvCommonArea;
    this.fragmentTicketEditor = fragmentTicketEditor;
    this.ibChangeCommonArea = ibChangeCommonArea;
    this.ibClearCommonArea = ibClearCommonArea;
    this.scroll = scroll;
    this.tieEnd = tieEnd;
    this.tieEndTime = tieEndTime;
    this.tieMessage = tieMessage;
    this.tieStart = tieStart;
    this.tieStartTime = tieStartTime;
    this.tieTitle = tieTitle;
    this.tilEnd = tilEnd;
    this.tilEndTime = tilEndTime;
    this.tilMessage = tilMessage;
    this.tilStart = tilStart;
    this.tilStartTime = tilStartTime;
    this.tilTitle = tilTitle;
    this.tvCommonArea = tvCommonArea;
    this.tvCommonAreaTitle = tvCommonAreaTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable VMPartyEditor viewModel);

  @Nullable
  public VMPartyEditor getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUipartyEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; root and attachToRoot have the same meaning as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUipartyEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding object tied to it.
    return ViewDataBinding.<FragmentUipartyEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiparty_editor_step_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUipartyEditorStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, for callers that add the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUipartyEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the rooted variant, with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentUipartyEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiparty_editor_step_main, null, false, component);
  }

  public static FragmentUipartyEditorStepMainBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUipartyEditorStepMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_uiparty_editor_step_main.
    return (FragmentUipartyEditorStepMainBinding)bind(component, view, R.layout.fragment_uiparty_editor_step_main);
  }
}
