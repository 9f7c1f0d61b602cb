/*
 * Declares the binding type for the drawer_service_order_filter layout: final references to the
 * drawer's two constraint layouts, close button, spinner and title, plus static ways to inflate
 * the layout or attach to an existing view. Each overload without a component fills in
 * DataBindingUtil's default component and forwards to the deprecated overload, which calls
 * ViewDataBinding with the layout id.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class DrawerServiceOrderFilterBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clDrawerFilters;
    @NonNull
    public final ConstraintLayout clDrawerFiltersBackground;
    @NonNull
    public final ImageButton ibClose;
    @NonNull
    public final Spinner spPrevision;
    @NonNull
    public final TextView tvSelectorTitle;

    /**
     * Only stores views the subclass has already located, so the argument order must match the
     * subclass's slot casts.
     */
    protected DrawerServiceOrderFilterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clDrawerFilters,
        ConstraintLayout clDrawerFiltersBackground, ImageButton ibClose, Spinner spPrevision,
        TextView tvSelectorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDrawerFilters = clDrawerFilters;
        this.clDrawerFiltersBackground = clDrawerFiltersBackground;
        this.ibClose = ibClose;
        this.spPrevision = spPrevision;
        this.tvSelectorTitle = tvSelectorTitle;
    }

    @NonNull
    public static DrawerServiceOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null when none was
        // configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrawerServiceOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated view.
        return ViewDataBinding.<DrawerServiceOrderFilterBinding>inflateInternal(inflater, R.layout.drawer_service_order_filter, root, attachToRoot, component);
    }

    @NonNull
    public static DrawerServiceOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrawerServiceOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.<DrawerServiceOrderFilterBinding>inflateInternal(inflater, R.layout.drawer_service_order_filter, null, false, component);
    }

    public static DrawerServiceOrderFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrawerServiceOrderFilterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view passed in is expected to have been inflated from drawer_service_order_filter.
        return (DrawerServiceOrderFilterBinding)bind(component, view, R.layout.drawer_service_order_filter);
    }
}
