/*
 * Declares typed view fields for the cadastre editor-with-steps layout and static factories that
 * inflate or bind that layout. The constructor fills the fields once from views a subclass has
 * found. inflate and bind delegate to ViewDataBinding and DataBindingUtil with this layout's id,
 * and the overloads without a component use DataBindingUtil's default component.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.dorreto.monimobile.R;

public abstract class FragmentUicadastreEditorWithStepsBinding extends ViewDataBinding {
    @NonNull
    public final View bannerEditor;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ConstraintLayout fragmentCadastreEditorWithSteps;
    @NonNull
    public final ProgressBar progressBarEditor;
    @NonNull
    public final TabLayout tlEditor;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ViewPager2 vpEditor;
    /**
     * Subclasses pass in the views they located; _localFieldCount, the number of observed slots,
     * goes straight to ViewDataBinding.
     */
    protected FragmentUicadastreEditorWithStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bannerEditor, Barrier barrier, ConstraintLayout fragmentCadastreEditorWithSteps,
        ProgressBar progressBarEditor, TabLayout tlEditor, MaterialToolbar toolbar,
        ViewPager2 vpEditor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerEditor = bannerEditor;
        this.barrier = barrier;
        this.fragmentCadastreEditorWithSteps = fragmentCadastreEditorWithSteps;
        this.progressBarEditor = progressBarEditor;
        this.tlEditor = tlEditor;
        this.toolbar = toolbar;
        this.vpEditor = vpEditor;
    }
    /**
     * attachToRoot decides whether the inflated view is added to root, which may be null.
     */
    @NonNull
    public static FragmentUicadastreEditorWithStepsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the component through to inflateInternal, which creates the binding for this layout
     * id.
     */
    @Deprecated
    @NonNull
    public static FragmentUicadastreEditorWithStepsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUicadastreEditorWithStepsBinding>inflateInternal(inflater, R.layout.fragment_uicadastre_editor_with_steps, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, like the four-argument overload with null and
     * false.
     */
    @NonNull
    public static FragmentUicadastreEditorWithStepsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUicadastreEditorWithStepsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentUicadastreEditorWithStepsBinding>inflateInternal(inflater, R.layout.fragment_uicadastre_editor_with_steps, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentUicadastreEditorWithStepsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUicadastreEditorWithStepsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (FragmentUicadastreEditorWithStepsBinding)bind(component, view, R.layout.fragment_uicadastre_editor_with_steps);
    }
}
