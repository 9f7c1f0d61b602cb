/*
 * Declares the views and the bindable MoniPlayer of the camera layout, with static helpers that
 * inflate R.layout.camera or bind an existing view through ViewDataBinding; the concrete subclass
 * implements setPlayer and turns the player's state into view updates.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.player.MoniPlayer;

public abstract class CameraBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton ibRetry;
    @NonNull
    public final ProgressBar pbCamera;
    @NonNull
    public final TextureView tvCamera;

    @Bindable
    protected MoniPlayer mPlayer;

    /**
     * _localFieldCount tells the base class how many observed fields to allocate; the three views
     * are stored as passed, in the order the subclass casts them.
     */
    protected CameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton ibRetry, ProgressBar pbCamera, TextureView tvCamera) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibRetry = ibRetry;
        this.pbCamera = pbCamera;
        this.tvCamera = tvCamera;
    }

    public abstract void setPlayer(@Nullable MoniPlayer player);

    @Nullable
    public MoniPlayer getPlayer() {
        return mPlayer;
    }

    @NonNull
    public static CameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil, which is null unless one was
        // set, so most callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CameraBinding>inflateInternal(inflater, R.layout.camera, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static CameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CameraBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CameraBinding>inflateInternal(inflater, R.layout.camera, null, false, component);
    }

    /**
     * The view must be the root of a layout inflated from R.layout.camera; the result is cast to
     * CameraBinding.
     */
    public static CameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CameraBinding bind(@NonNull View view, @Nullable Object component) {
        return (CameraBinding)bind(component, view, R.layout.camera);
    }
}
