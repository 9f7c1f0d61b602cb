/*
 * Typed holder for the widget_home_last_messages layout. It keeps final references to the title,
 * divider, RecyclerView, empty-state button and text, open button, barrier and progress bar, and
 * it offers the inflate and bind entry points. The card root has no field here. The protected
 * constructor is the only place fields are set. The overloads without a component argument fill it
 * with DataBindingUtil.getDefaultComponent(), and every path targets
 * R.layout.widget_home_last_messages.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;

public abstract class WidgetHomeLastMessagesBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btOpen;

  @NonNull
  public final MaterialDivider divider;

  /**
   * fbEmptyMessages and tvEmpty are separate views from rvLastMessages, and nothing in this class
   * changes their visibility, so callers decide which ones show.
   */
  @NonNull
  public final FloatingActionButton fbEmptyMessages;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvLastMessages;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLastMessages;

  /**
   * Arguments arrive alphabetically by field name; tvEmpty and tvLastMessages are both TextViews
   * and sit next to each other, so swapping them compiles but wires the wrong views.
   */
  protected WidgetHomeLastMessagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Button btOpen, MaterialDivider divider,
      FloatingActionButton fbEmptyMessages, ProgressBar progress, RecyclerView rvLastMessages,
      TextView tvEmpty, TextView tvLastMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btOpen = btOpen;
    this.divider = divider;
    this.fbEmptyMessages = fbEmptyMessages;
    this.progress = progress;
    this.rvLastMessages = rvLastMessages;
    this.tvEmpty = tvEmpty;
    this.tvLastMessages = tvLastMessages;
  }

  @NonNull
  public static WidgetHomeLastMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static WidgetHomeLastMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeLastMessagesBinding>inflateInternal(inflater, R.layout.widget_home_last_messages, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeLastMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static WidgetHomeLastMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, and its layout_ attributes
    // apply only once the caller adds it to a parent.
    return ViewDataBinding.<WidgetHomeLastMessagesBinding>inflateInternal(inflater, R.layout.widget_home_last_messages, null, false, component);
  }

  @NonNull
  public static WidgetHomeLastMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static WidgetHomeLastMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind attaches a binding to the existing view tree for this layout id; the cast
    // narrows its ViewDataBinding result.
    return (WidgetHomeLastMessagesBinding)bind(component, view, R.layout.widget_home_last_messages);
  }
}
