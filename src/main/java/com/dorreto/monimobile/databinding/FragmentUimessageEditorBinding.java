/*
 * Holds final references to the seven views of the fragment_uimessage_editor layout and a bindable
 * VMMessagesEditor slot, with the same inflate and bind entry points as the other bindings here.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which inflate or bind against the fragment_uimessage_editor resource id.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.messages.VMMessagesEditor;

public abstract class FragmentUimessageEditorBinding extends ViewDataBinding {
  @NonNull
  public final View banner;

  @NonNull
  public final ConstraintLayout clMessageEditor;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TabItem tiMessage;

  @NonNull
  public final TabItem tiTestMode;

  @NonNull
  public final TabLayout tlPages;

  @NonNull
  public final ViewPager2 vpBody;

  /**
   * Null until setViewmodel stores a value; getViewmodel returns it as is.
   */
  @Bindable
  protected VMMessagesEditor mViewmodel;

  /**
   * Views are assigned in parameter order, which the subclass must follow when passing its mapped
   * slots.
   */
  protected FragmentUimessageEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View banner, ConstraintLayout clMessageEditor, ImageButton ibClose,
      TabItem tiMessage, TabItem tiTestMode, TabLayout tlPages, ViewPager2 vpBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clMessageEditor = clMessageEditor;
    this.ibClose = ibClose;
    this.tiMessage = tiMessage;
    this.tiTestMode = tiTestMode;
    this.tlPages = tlPages;
    this.vpBody = vpBody;
  }

  /**
   * The Impl only stores the value, since its executeBindings writes nothing to the views.
   */
  public abstract void setViewmodel(@Nullable VMMessagesEditor viewmodel);

  @Nullable
  public VMMessagesEditor getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentUimessageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view stays detached.
    return ViewDataBinding.<FragmentUimessageEditorBinding>inflateInternal(inflater, R.layout.fragment_uimessage_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimessageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view for the caller to attach.
    return ViewDataBinding.<FragmentUimessageEditorBinding>inflateInternal(inflater, R.layout.fragment_uimessage_editor, null, false, component);
  }

  public static FragmentUimessageEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUimessageEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view of the fragment_uimessage_editor layout, so the view must
    // come from that layout.
    return (FragmentUimessageEditorBinding)bind(component, view, R.layout.fragment_uimessage_editor);
  }
}
