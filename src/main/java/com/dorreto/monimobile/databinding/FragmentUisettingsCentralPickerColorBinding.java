/*
 * Declares the fourteen views of the central color-picker settings layout, among them a
 * ColorPickerView, a MotionLayout and a LockableScrollView, together with the
 * VMSettingsCentralPickerColor model it can be bound to. The static inflate and bind methods
 * resolve R.layout.fragment_uisettings_central_picker_color through ViewDataBinding. The shorter
 * overloads fill in DataBindingUtil's default component and delegate to the fuller ones. A
 * concrete subclass supplies the views and implements setViewModel.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.ui.colorPicker.ColorPickerView;
import com.dorreto.monimobile.ui.scrollview.LockableScrollView;
import com.dorreto.monimobile.viewmodel.settings.VMSettingsCentralPickerColor;

public abstract class FragmentUisettingsCentralPickerColorBinding extends ViewDataBinding {
    @NonNull
    public final View banner;
    @NonNull
    public final ColorPickerView cpvColor;
    @NonNull
    public final ImageButton ibClose;
    /**
     * Three pairs of ImageViews follow, each a view and its matching background view.
     */
    @NonNull
    public final ImageView ivArmed;
    @NonNull
    public final ImageView ivArmedBackground;
    @NonNull
    public final ImageView ivDisarmed;
    @NonNull
    public final ImageView ivDisarmedBackground;
    @NonNull
    public final ImageView ivPartial;
    @NonNull
    public final ImageView ivPartialBackground;
    @NonNull
    public final ConstraintLayout llPicker;
    @NonNull
    public final MotionLayout mlSettings;
    @NonNull
    public final LockableScrollView svSettingsColorPicker;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;
    /**
     * Set only through the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected VMSettingsCentralPickerColor mViewModel;

    /**
     * Receives the views from the subclass in this parameter order and stores each one; the fields
     * are final, so a binding keeps the same views for its whole lifetime.
     */
    protected FragmentUisettingsCentralPickerColorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View banner, ColorPickerView cpvColor, ImageButton ibClose,
        ImageView ivArmed, ImageView ivArmedBackground, ImageView ivDisarmed,
        ImageView ivDisarmedBackground, ImageView ivPartial, ImageView ivPartialBackground,
        ConstraintLayout llPicker, MotionLayout mlSettings,
        LockableScrollView svSettingsColorPicker, TextView tvStatus, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.cpvColor = cpvColor;
        this.ibClose = ibClose;
        this.ivArmed = ivArmed;
        this.ivArmedBackground = ivArmedBackground;
        this.ivDisarmed = ivDisarmed;
        this.ivDisarmedBackground = ivDisarmedBackground;
        this.ivPartial = ivPartial;
        this.ivPartialBackground = ivPartialBackground;
        this.llPicker = llPicker;
        this.mlSettings = mlSettings;
        this.svSettingsColorPicker = svSettingsColorPicker;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the concrete binding, which decides whether setting the model triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable VMSettingsCentralPickerColor viewModel);

    @Nullable
    public VMSettingsCentralPickerColor getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static FragmentUisettingsCentralPickerColorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUisettingsCentralPickerColorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passes the component through unchanged; the overloads without it use DataBindingUtil's
        // default component.
        return ViewDataBinding.<FragmentUisettingsCentralPickerColorBinding>inflateInternal(inflater, R.layout.fragment_uisettings_central_picker_color, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static FragmentUisettingsCentralPickerColorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUisettingsCentralPickerColorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUisettingsCentralPickerColorBinding>inflateInternal(inflater, R.layout.fragment_uisettings_central_picker_color, null, false, component);
    }

    /**
     * For a view hierarchy already inflated from this layout, such as a fragment's view; the
     * result of the lookup by layout id is cast to this type.
     */
    public static FragmentUisettingsCentralPickerColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUisettingsCentralPickerColorBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentUisettingsCentralPickerColorBinding)bind(component, view, R.layout.fragment_uisettings_central_picker_color);
    }
}
