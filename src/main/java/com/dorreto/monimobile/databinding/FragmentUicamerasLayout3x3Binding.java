/*
 * Defines a binding for a 3x3 camera layout: nine child CameraBinding references fixed at
 * construction and nine nullable MoniPlayer slots, one per cell. The player setters are abstract,
 * so a concrete subclass decides how a stored player reaches its cell; the getters only return the
 * protected fields that those setters write. The static inflate and bind methods create or attach
 * a binding for layout fragment_uicameras_layout_3x3, and the overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

@SuppressWarnings("unused")
public abstract class FragmentUicamerasLayout3x3Binding extends ViewDataBinding {
    @NonNull
    public final CameraBinding cv1;
    @NonNull
    public final CameraBinding cv2;
    @NonNull
    public final CameraBinding cv3;
    @NonNull
    public final CameraBinding cv4;
    @NonNull
    public final CameraBinding cv5;
    @NonNull
    public final CameraBinding cv6;
    @NonNull
    public final CameraBinding cv7;
    @NonNull
    public final CameraBinding cv8;
    @NonNull
    public final CameraBinding cv9;
    /**
     * The player fields are protected so a subclass setter can write them; each stays null until
     * set, and its getter returns it unchanged.
     */
    @Bindable
    protected com.dorreto.monimobile.player.MoniPlayer mPlayer1;
    @Bindable
    protected com.dorreto.monimobile.player.MoniPlayer mPlayer2;
    @Bindable
    protected com.dorreto.monimobile.player.MoniPlayer mPlayer3;
    @Bindable
    protected com.dorreto.monimobile.player.MoniPlayer mPlayer4;
    @Bindable
    protected com.dorreto.monimobile.player.MoniPlayer mPlayer5;
    @Bindable
    protected com.dorreto.monimobile.player.MoniPlayer mPlayer6;
    @Bindable
    protected com.dorreto.monimobile.player.MoniPlayer mPlayer7;
    @Bindable
    protected com.dorreto.monimobile.player.MoniPlayer mPlayer8;
    @Bindable
    protected com.dorreto.monimobile.player.MoniPlayer mPlayer9;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observed local
     * fields; the nine children are stored in the order given.
     */
    protected FragmentUicamerasLayout3x3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , CameraBinding cv1, CameraBinding cv2, CameraBinding cv3, CameraBinding cv4, CameraBinding cv5
        , CameraBinding cv6, CameraBinding cv7, CameraBinding cv8, CameraBinding cv9
        ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.cv1 = cv1;
        this.cv2 = cv2;
        this.cv3 = cv3;
        this.cv4 = cv4;
        this.cv5 = cv5;
        this.cv6 = cv6;
        this.cv7 = cv7;
        this.cv8 = cv8;
        this.cv9 = cv9;

    }
    /**
     * Abstract, so the concrete binding supplies storage and rebind behaviour; getPlayer1 reads
     * back whatever that implementation stored in mPlayer1.
     */
    public abstract void setPlayer1(@Nullable com.dorreto.monimobile.player.MoniPlayer Player1);

    @Nullable
    public com.dorreto.monimobile.player.MoniPlayer getPlayer1() {
        return mPlayer1;
    }
    public abstract void setPlayer2(@Nullable com.dorreto.monimobile.player.MoniPlayer Player2);

    @Nullable
    public com.dorreto.monimobile.player.MoniPlayer getPlayer2() {
        return mPlayer2;
    }
    public abstract void setPlayer3(@Nullable com.dorreto.monimobile.player.MoniPlayer Player3);

    @Nullable
    public com.dorreto.monimobile.player.MoniPlayer getPlayer3() {
        return mPlayer3;
    }
    public abstract void setPlayer4(@Nullable com.dorreto.monimobile.player.MoniPlayer Player4);

    @Nullable
    public com.dorreto.monimobile.player.MoniPlayer getPlayer4() {
        return mPlayer4;
    }
    public abstract void setPlayer5(@Nullable com.dorreto.monimobile.player.MoniPlayer Player5);

    @Nullable
    public com.dorreto.monimobile.player.MoniPlayer getPlayer5() {
        return mPlayer5;
    }
    public abstract void setPlayer6(@Nullable com.dorreto.monimobile.player.MoniPlayer Player6);

    @Nullable
    public com.dorreto.monimobile.player.MoniPlayer getPlayer6() {
        return mPlayer6;
    }
    public abstract void setPlayer7(@Nullable com.dorreto.monimobile.player.MoniPlayer Player7);

    @Nullable
    public com.dorreto.monimobile.player.MoniPlayer getPlayer7() {
        return mPlayer7;
    }
    public abstract void setPlayer8(@Nullable com.dorreto.monimobile.player.MoniPlayer Player8);

    @Nullable
    public com.dorreto.monimobile.player.MoniPlayer getPlayer8() {
        return mPlayer8;
    }
    public abstract void setPlayer9(@Nullable com.dorreto.monimobile.player.MoniPlayer Player9);

    @Nullable
    public com.dorreto.monimobile.player.MoniPlayer getPlayer9() {
        return mPlayer9;
    }

    @NonNull
    public static FragmentUicamerasLayout3x3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same result as calling the four-argument form with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUicamerasLayout3x3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource against root, attaching only when
        // attachToRoot is true, and returns the binding typed as this class.
        return ViewDataBinding.<FragmentUicamerasLayout3x3Binding>inflateInternal(inflater, R.layout.fragment_uicameras_layout_3x3, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUicamerasLayout3x3Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and the no-parent form below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUicamerasLayout3x3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.<FragmentUicamerasLayout3x3Binding>inflateInternal(inflater, R.layout.fragment_uicameras_layout_3x3, null, false, component);
    }
    @NonNull
    public static FragmentUicamerasLayout3x3Binding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUicamerasLayout3x3Binding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to an existing view of this layout resource and casts the result to
        // this type.
        return (FragmentUicamerasLayout3x3Binding)bind(component, view, R.layout.fragment_uicameras_layout_3x3);
    }
}
