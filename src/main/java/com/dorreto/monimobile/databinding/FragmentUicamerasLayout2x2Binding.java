/*
 * Abstract binding for the four-camera layout. It holds four included camera bindings (cv1 to
 * cv4), a ConstraintLayout and four bindable players, each with an abstract setter and a getter
 * returning its field. The factories inflate or bind fragment_uicameras_layout_2x2 through
 * ViewDataBinding, using the default component when none is given.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.player.MoniPlayer;

public abstract class FragmentUicamerasLayout2x2Binding extends androidx.databinding.ViewDataBinding {
  /**
   * First of four bindings for the included camera layouts; cv2 to cv4 follow the same pattern.
   */
  @NonNull
  public final CameraBinding cv1;

  @NonNull
  public final CameraBinding cv2;

  @NonNull
  public final CameraBinding cv3;

  @NonNull
  public final CameraBinding cv4;

  /**
   * Constraint layout view held by this layout; set once in the constructor.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Each mPlayer field is written by the matching subclass setter and read by its getter; null
   * until set.
   */
  @Bindable
  protected MoniPlayer mPlayer1;

  @Bindable
  protected MoniPlayer mPlayer2;

  @Bindable
  protected MoniPlayer mPlayer3;

  @Bindable
  protected MoniPlayer mPlayer4;

  /**
   * The parameter order puts constraintLayout before the four camera bindings, so subclasses must
   * pass their arguments in this order even though it is assigned last.
   */
  protected FragmentUicamerasLayout2x2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, CameraBinding cv1, CameraBinding cv2,
      CameraBinding cv3, CameraBinding cv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.cv4 = cv4;
    this.constraintLayout = constraintLayout;
  }

  /**
   * Each of the four setters is implemented by a subclass for its own player slot.
   */
  public abstract void setPlayer1(@Nullable MoniPlayer player);

  @Nullable
  public MoniPlayer getPlayer1() {
    return mPlayer1;
  }

  public abstract void setPlayer2(@Nullable MoniPlayer player);

  @Nullable
  public MoniPlayer getPlayer2() {
    return mPlayer2;
  }

  public abstract void setPlayer3(@Nullable MoniPlayer player);

  @Nullable
  public MoniPlayer getPlayer3() {
    return mPlayer3;
  }

  public abstract void setPlayer4(@Nullable MoniPlayer player);

  @Nullable
  public MoniPlayer getPlayer4() {
    return mPlayer4;
  }

  @NonNull
  public static FragmentUicamerasLayout2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicamerasLayout2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses its layout
    // parameters.
    return ViewDataBinding.<FragmentUicamerasLayout2x2Binding>inflateInternal(inflater, R.layout.fragment_uicameras_layout_2x2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUicamerasLayout2x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicamerasLayout2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result stays detached.
    return ViewDataBinding.<FragmentUicamerasLayout2x2Binding>inflateInternal(inflater, R.layout.fragment_uicameras_layout_2x2, null, false, component);
  }

  @NonNull
  public static FragmentUicamerasLayout2x2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicamerasLayout2x2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fits the layout id given, so view must come from the 2x2 layout.
    return (FragmentUicamerasLayout2x2Binding)bind(component, view, R.layout.fragment_uicameras_layout_2x2);
  }
}
