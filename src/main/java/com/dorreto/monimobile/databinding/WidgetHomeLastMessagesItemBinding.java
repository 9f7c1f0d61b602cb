/*
 * Declares the binding type for the widget_home_last_messages_item layout: one message row made of
 * a constraint-layout root, a text view and a divider, exposed as final public fields. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The data-binding library then supplies the concrete subclass, which is
 * WidgetHomeLastMessagesItemBindingImpl. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.dorreto.monimobile.R;

abstract public class WidgetHomeLastMessagesItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clWidgetMessage;
    @NonNull
    public final MaterialDivider divider;
    @NonNull
    public final TextView tvMessage;
    /**
     * _localFieldCount is how many observable fields the subclass tracks; the Impl passes 0.
     */
    protected WidgetHomeLastMessagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clWidgetMessage, MaterialDivider divider, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clWidgetMessage = clWidgetMessage;
        this.divider = divider;
        this.tvMessage = tvMessage;
    }
    @NonNull
    public static WidgetHomeLastMessagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is used for layout parameters, and the row is added to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static WidgetHomeLastMessagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetHomeLastMessagesItemBinding>inflateInternal(inflater, R.layout.widget_home_last_messages_item, root, attachToRoot, component);
    }
    @NonNull
    public static WidgetHomeLastMessagesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static WidgetHomeLastMessagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false creates a detached row with no layout parameters from a
        // parent.
        return ViewDataBinding.<WidgetHomeLastMessagesItemBinding>inflateInternal(inflater, R.layout.widget_home_last_messages_item, null, false, component);
    }
    /**
     * Used when the row view already exists, for example in a recycled list item.
     */
    public static WidgetHomeLastMessagesItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    public static WidgetHomeLastMessagesItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type because the library's bind returns the general
        // ViewDataBinding type.
        return (WidgetHomeLastMessagesItemBinding)bind(component, view, R.layout.widget_home_last_messages_item);
    }
}
