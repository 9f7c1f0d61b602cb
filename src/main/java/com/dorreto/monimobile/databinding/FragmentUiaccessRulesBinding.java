/*
 * Declares the view handles and the single bindable viewModel for the fragment_uiaccess_rules
 * layout, along with the static ways to get an instance: inflating the layout or binding a view
 * that is already inflated. Every inflate and bind overload ends in ViewDataBinding with the same
 * layout id. The object returned carries the field wiring and the binding logic. The abstract
 * setViewModel is where a concrete binding stores the variable and schedules a rebind;
 * getViewModel returns whatever was stored last.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRules;

public abstract class FragmentUiaccessRulesBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar asyncProcess;

  @NonNull
  public final View bannerList;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final ConstraintLayout fragmentAccessRules;

  @NonNull
  public final ImageView ivWithoutRealty;

  @NonNull
  public final RecyclerView rvRules;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvWithoutRealty;

  /**
   * Written only through setViewModel in a subclass. It stays null until a view model is supplied,
   * and the binding then shows null titles and false flags.
   */
  @Bindable
  protected VMAccessRules mViewModel;

  /**
   * The views must arrive in exactly the listed order. _localFieldCount tells the base class how
   * many observable values the subclass watches; the concrete binding passes 4.
   */
  protected FragmentUiaccessRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar asyncProcess, View bannerList, FloatingActionButton fbAdd,
      ConstraintLayout fragmentAccessRules, ImageView ivWithoutRealty, RecyclerView rvRules,
      SwipeRefreshLayout swRefresh, MaterialToolbar toolbar, TextView tvWithoutRealty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asyncProcess = asyncProcess;
    this.bannerList = bannerList;
    this.fbAdd = fbAdd;
    this.fragmentAccessRules = fragmentAccessRules;
    this.ivWithoutRealty = ivWithoutRealty;
    this.rvRules = rvRules;
    this.swRefresh = swRefresh;
    this.toolbar = toolbar;
    this.tvWithoutRealty = tvWithoutRealty;
  }

  /**
   * A concrete binding must store the value in mViewModel and mark it dirty, or getViewModel and
   * the next binding pass would not see it.
   */
  public abstract void setViewModel(@Nullable VMAccessRules viewModel);

  @Nullable
  public VMAccessRules getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiaccessRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which does the real
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiaccessRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiaccessRulesBinding>inflateInternal(inflater, R.layout.fragment_uiaccess_rules, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiaccessRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiaccessRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentUiaccessRulesBinding>inflateInternal(inflater, R.layout.fragment_uiaccess_rules, null, false, component);
  }

  public static FragmentUiaccessRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiaccessRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from fragment_uiaccess_rules instead of inflating a
    // new one.
    return (FragmentUiaccessRulesBinding)bind(component, view, R.layout.fragment_uiaccess_rules);
  }
}
