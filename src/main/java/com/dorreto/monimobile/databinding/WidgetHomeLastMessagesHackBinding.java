/*
 * Typed holder for the widget_home_last_messages_hack layout. Inside a ConstraintLayout, the
 * layout holds a title, a divider, a barrier and an open button, plus three message TextViews and
 * three item dividers. Unlike the RecyclerView-based last-messages binding, each row here is its
 * own field, so the number of rows is fixed by the fields declared. The protected constructor sets
 * every field once. All inflate and bind overloads resolve against
 * R.layout.widget_home_last_messages_hack, with a missing component defaulted through
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.dorreto.monimobile.R;

public abstract class WidgetHomeLastMessagesHackBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btOpen;

  @NonNull
  public final ConstraintLayout clWidgetMessages;

  @NonNull
  public final MaterialDivider divider;

  /**
   * dividerItem1 to dividerItem3 and tvMessage1 to tvMessage3 are separate fields rather than list
   * items, so code that fills them must address each one by name.
   */
  @NonNull
  public final MaterialDivider dividerItem1;

  @NonNull
  public final MaterialDivider dividerItem2;

  @NonNull
  public final MaterialDivider dividerItem3;

  @NonNull
  public final TextView tvLastMessages;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvMessage3;

  /**
   * There are four MaterialDivider and four TextView parameters in alphabetical order; passing two
   * same-typed views in swapped order compiles but leaves a field holding the wrong view.
   */
  protected WidgetHomeLastMessagesHackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Button btOpen, ConstraintLayout clWidgetMessages,
      MaterialDivider divider, MaterialDivider dividerItem1, MaterialDivider dividerItem2,
      MaterialDivider dividerItem3, TextView tvLastMessages, TextView tvMessage1,
      TextView tvMessage2, TextView tvMessage3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btOpen = btOpen;
    this.clWidgetMessages = clWidgetMessages;
    this.divider = divider;
    this.dividerItem1 = dividerItem1;
    this.dividerItem2 = dividerItem2;
    this.dividerItem3 = dividerItem3;
    this.tvLastMessages = tvLastMessages;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvMessage3 = tvMessage3;
  }

  @NonNull
  public static WidgetHomeLastMessagesHackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static WidgetHomeLastMessagesHackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeLastMessagesHackBinding>inflateInternal(inflater, R.layout.widget_home_last_messages_hack, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeLastMessagesHackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static WidgetHomeLastMessagesHackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is returned unattached, and its layout_ attributes wait until
    // the caller adds it to a parent.
    return ViewDataBinding.<WidgetHomeLastMessagesHackBinding>inflateInternal(inflater, R.layout.widget_home_last_messages_hack, null, false, component);
  }

  @NonNull
  public static WidgetHomeLastMessagesHackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static WidgetHomeLastMessagesHackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view tree inflated from this layout; the cast narrows the base
    // method's ViewDataBinding result.
    return (WidgetHomeLastMessagesHackBinding)bind(component, view, R.layout.widget_home_last_messages_hack);
  }
}
