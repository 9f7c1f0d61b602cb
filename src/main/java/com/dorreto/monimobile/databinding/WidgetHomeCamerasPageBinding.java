/*
 * Declares the camera page binding: three included CameraBinding cards, a MotionLayout root, two
 * guidelines and three bindable Player variables whose setters are left to the subclass. The
 * static inflate and bind methods all resolve through the widget_home_cameras_page layout. The
 * overloads that take no component pass DataBindingUtil's default component.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.camera.VMCameras;

@SuppressWarnings("unchecked")
public abstract class WidgetHomeCamerasPageBinding extends ViewDataBinding {
    @NonNull
    public final CameraBinding cv1;
    @NonNull
    public final CameraBinding cv2;
    @NonNull
    public final CameraBinding cv3;
    @NonNull
    public final MotionLayout mlCameras;
    @NonNull
    public final Guideline widgetHorzCameraGuideLine;
    @NonNull
    public final Guideline widgetVertCameraGuideLine;

    /**
     * Read by the getters below. The subclass's setters write these fields.
     */
    @Bindable
    protected VMCameras.Player mPlayer1;
    @Bindable
    protected VMCameras.Player mPlayer2;
    @Bindable
    protected VMCameras.Player mPlayer3;

    /**
     * _localFieldCount sizes the observer slots in ViewDataBinding;
     * WidgetHomeCamerasPageBindingImpl passes 3, one per camera card.
     */
    protected WidgetHomeCamerasPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CameraBinding cv1
        , CameraBinding cv2
        , CameraBinding cv3
        , MotionLayout mlCameras
        , Guideline widgetHorzCameraGuideLine
        , Guideline widgetVertCameraGuideLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cv1 = cv1;
        this.cv2 = cv2;
        this.cv3 = cv3;
        this.mlCameras = mlCameras;
        this.widgetHorzCameraGuideLine = widgetHorzCameraGuideLine;
        this.widgetVertCameraGuideLine = widgetVertCameraGuideLine;
    }
    /**
     * WidgetHomeCamerasPageBindingImpl stores the player, sets dirty bit 0x8, notifies with id 9
     * and requests a rebind.
     */
    public abstract void setPlayer1(@Nullable VMCameras.Player Player1);
    @Nullable
    public VMCameras.Player getPlayer1() {
        return mPlayer1;
    }
    public abstract void setPlayer2(@Nullable VMCameras.Player Player2);
    @Nullable
    public VMCameras.Player getPlayer2() {
        return mPlayer2;
    }
    public abstract void setPlayer3(@Nullable VMCameras.Player Player3);
    @Nullable
    public VMCameras.Player getPlayer3() {
        return mPlayer3;
    }

    @NonNull
    public static WidgetHomeCamerasPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetHomeCamerasPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and returns its binding; attachToRoot
        // works as in LayoutInflater.inflate.
        return ViewDataBinding.<WidgetHomeCamerasPageBinding>inflateInternal(inflater, R.layout.widget_home_cameras_page, root, attachToRoot, component);
    }
    @NonNull
    public static WidgetHomeCamerasPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetHomeCamerasPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated views stay detached from any parent.
        return ViewDataBinding.<WidgetHomeCamerasPageBinding>inflateInternal(inflater, R.layout.widget_home_cameras_page, null, false, component);
    }
    public static WidgetHomeCamerasPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WidgetHomeCamerasPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated and casts the result to this binding type.
        return (WidgetHomeCamerasPageBinding)bind(component, view, R.layout.widget_home_cameras_page);
    }
}
