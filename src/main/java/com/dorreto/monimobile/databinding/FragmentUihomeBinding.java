/*
 * Describes the typed binding for the fragment_uihome layout. It holds the progress bar and the
 * widget list taken from the inflated view tree, plus a view model that a concrete subclass
 * applies to those views. Callers get an instance in one of two ways: they inflate the layout
 * through one of the inflate methods, or they attach to a view that is already inflated by calling
 * bind. The overloads without a component pass the default component from DataBindingUtil.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.home.VMHome;

public abstract class FragmentUihomeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar asyncProccess;

  @NonNull
  public final RecyclerView rvWidgets;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel, so it stays null
   * until a view model is supplied.
   */
  @Bindable
  protected VMHome mViewModel;

  protected FragmentUihomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar asyncProccess, RecyclerView rvWidgets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asyncProccess = asyncProccess;
    this.rvWidgets = rvWidgets;
  }

  public abstract void setViewModel(@Nullable VMHome viewModel);

  @Nullable
  public VMHome getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUihomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUihomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for the new view.
    return ViewDataBinding.<FragmentUihomeBinding>inflateInternal(inflater, R.layout.fragment_uihome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUihomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUihomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentUihomeBinding>inflateInternal(inflater, R.layout.fragment_uihome, null, false, component);
  }

  public static FragmentUihomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUihomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_uihome instead of building a new tree; the cast
    // assumes view comes from that layout.
    return (FragmentUihomeBinding)bind(component, view, R.layout.fragment_uihome);
  }
}
