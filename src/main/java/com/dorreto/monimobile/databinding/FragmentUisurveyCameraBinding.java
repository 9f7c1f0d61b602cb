/*
 * Holds final references to the camera survey screen's views, among them the AutoFitTextureView
 * preview, two MotionLayouts and the capture, switch-camera and close buttons. It declares no
 * view-model variable, so it only locates views for the code that holds it. Every inflate and bind
 * overload resolves R.layout.fragment_uisurvey_camera through ViewDataBinding.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.ui.camera.AutoFitTextureView;

/**
 * There is no bindable variable or setter, so any change to these views comes from the code
 * holding this binding.
 */
public abstract class FragmentUisurveyCameraBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clFooter;

    @NonNull
    public final ConstraintLayout clViews;

    @NonNull
    public final FrameLayout flCount;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final ImageButton ibSwitchCamera;

    @NonNull
    public final ImageButton ibTakePhoto;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final ImageView ivPrevious;

    @NonNull
    public final ImageView ivView;

    @NonNull
    public final ImageView ivViewBefore;

    @NonNull
    public final MotionLayout mlCamera;

    @NonNull
    public final MotionLayout mlClose;

    @NonNull
    public final View overlay;

    @NonNull
    public final AutoFitTextureView previewCamera;

    @NonNull
    public final TextView tvCount;

    /**
     * Each view is stored as given; _localFieldCount is passed to ViewDataBinding to size its
     * table of observed fields.
     */
    protected FragmentUisurveyCameraBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clFooter, ConstraintLayout clViews,
            FrameLayout flCount, ImageButton ibClose, ImageButton ibSwitchCamera,
            ImageButton ibTakePhoto, ImageView ivPicture, ImageView ivPrevious, ImageView ivView,
            ImageView ivViewBefore, MotionLayout mlCamera, MotionLayout mlClose, View overlay,
            AutoFitTextureView previewCamera, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFooter = clFooter;
        this.clViews = clViews;
        this.flCount = flCount;
        this.ibClose = ibClose;
        this.ibSwitchCamera = ibSwitchCamera;
        this.ibTakePhoto = ibTakePhoto;
        this.ivPicture = ivPicture;
        this.ivPrevious = ivPrevious;
        this.ivView = ivView;
        this.ivViewBefore = ivViewBefore;
        this.mlCamera = mlCamera;
        this.mlClose = mlClose;
        this.overlay = overlay;
        this.previewCamera = previewCamera;
        this.tvCount = tvCount;
    }

    @NonNull
    public static FragmentUisurveyCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUisurveyCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUisurveyCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths reach inflateInternal with the same layout id, so a change to the
        // layout's name has to be made in both overloads and in bind.
        return ViewDataBinding.<FragmentUisurveyCameraBinding>inflateInternal(inflater, R.layout.fragment_uisurvey_camera, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentUisurveyCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the new root is detached and has no layout parameters from
        // a container.
        return ViewDataBinding.<FragmentUisurveyCameraBinding>inflateInternal(inflater, R.layout.fragment_uisurvey_camera, null, false, component);
    }

    public static FragmentUisurveyCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUisurveyCameraBinding bind(@NonNull View view, @Nullable Object component) {
        // Types whatever ViewDataBinding.bind returns for this layout as this class.
        return (FragmentUisurveyCameraBinding)bind(component, view, R.layout.fragment_uisurvey_camera);
    }
}
