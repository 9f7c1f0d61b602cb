/*
 * Abstract binding for the survey conclusion layout. Every static inflate and bind factory
 * resolves to R.layout.fragment_uisurvey_conclusion through ViewDataBinding, and the overloads
 * without a component pass DataBindingUtil's default component. The object they return exposes the
 * layout's views as final fields, which the constructor sets once. It also holds a bindable
 * VMSurveysViewer slot, whose setter a subclass must implement so that it stores the model and
 * schedules a rebind.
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

public abstract class FragmentUisurveyConclusionBinding extends ViewDataBinding {

    public static FragmentUisurveyConclusionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, supplying the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUisurveyConclusionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates the binding registered for it. The cast
        // relies on that binding being a subclass of this type.
        return (FragmentUisurveyConclusionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_uisurvey_conclusion, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUisurveyConclusionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUisurveyConclusionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root gets no layout params from a
        // container and the caller must add the view itself.
        return (FragmentUisurveyConclusionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_uisurvey_conclusion, null, false, component);
    }
    @NonNull
    public static FragmentUisurveyConclusionBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUisurveyConclusionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_uisurvey_conclusion, because the binding is looked
        // up for that layout id.
        return (FragmentUisurveyConclusionBinding)bind(component, view, R.layout.fragment_uisurvey_conclusion);
    }

    @Nullable
    public com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer getViewModel() {
        // Returns null until setViewModel has been called with a model.
        return mViewModel;
    }

    /**
     * Implementations must store the model in mViewModel and arrange for the views to be refreshed
     * from it.
     */
    public abstract void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer viewmodel);

    @NonNull
    public final android.view.View banner;
    @NonNull
    public final android.widget.Button btSurveyConclusionConclude;
    @NonNull
    public final android.widget.FrameLayout flSurveyConclusionPhotosCount;
    @NonNull
    public final android.widget.ProgressBar pbSurveys;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSuggestions;
    /**
     * Holds the nested binding of the included top bar layout, not a plain view. Its title and
     * back button are set through that binding.
     */
    @NonNull
    public final com.dorreto.monimobile.databinding.TopBarBinding tbSurveyConclusion;
    @NonNull
    public final com.google.android.material.button.MaterialButton tbSurveyConclusionPhotos;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tieText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilText;
    @NonNull
    public final android.widget.TextView tvSurveyConclusionCurrentReport;
    @NonNull
    public final android.widget.TextView tvSurveyConclusionPhotosCount;
    @Bindable
    protected com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer mViewModel;

    protected FragmentUisurveyConclusionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View banner
        , android.widget.Button btSurveyConclusionConclude
        , android.widget.FrameLayout flSurveyConclusionPhotosCount
        , android.widget.ProgressBar pbSurveys
        , androidx.recyclerview.widget.RecyclerView rvSuggestions
        , com.dorreto.monimobile.databinding.TopBarBinding tbSurveyConclusion
        , com.google.android.material.button.MaterialButton tbSurveyConclusionPhotos
        , com.google.android.material.textfield.TextInputEditText tieText
        , com.google.android.material.textfield.TextInputLayout tilText
        , android.widget.TextView tvSurveyConclusionCurrentReport
        , android.widget.TextView tvSurveyConclusionPhotosCount
    ) {
        // _localFieldCount tells the superclass how many observable slots to reserve for the
        // subclass's change listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btSurveyConclusionConclude = btSurveyConclusionConclude;
        this.flSurveyConclusionPhotosCount = flSurveyConclusionPhotosCount;
        this.pbSurveys = pbSurveys;
        this.rvSuggestions = rvSuggestions;
        this.tbSurveyConclusion = tbSurveyConclusion;
        this.tbSurveyConclusionPhotos = tbSurveyConclusionPhotos;
        this.tieText = tieText;
        this.tilText = tilText;
        this.tvSurveyConclusionCurrentReport = tvSurveyConclusionCurrentReport;
        this.tvSurveyConclusionPhotosCount = tvSurveyConclusionPhotosCount;
    }

}
