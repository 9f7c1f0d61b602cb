/*
 * Holds final references to the views of the fragment_dialog_survey_events layout, among them an
 * included top bar binding, together with one bindable VMSurveysEvents. A concrete subclass
 * supplies the views through the constructor and implements setViewModel. The static inflate and
 * bind overloads create or attach a binding, with the ones that take no component filling in
 * DataBindingUtil.getDefaultComponent().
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

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.survey.VMSurveysEvents;

public abstract class FragmentDialogSurveyEventsBinding extends ViewDataBinding {

    /**
     * View fields are final and set once in the constructor; nothing here null-checks them.
     */
    public final ConstraintLayout clNotFound;
    public final ImageView ivWithOutEvents;
    public final ProgressBar pbSurveysEvents;
    public final RecyclerView rvSurveyEvents;
    public final SwipeRefreshLayout srSurveyEvents;
    /**
     * Included layout exposed as its own TopBarBinding rather than a View.
     */
    public final TopBarBinding tbSurveyEvents;
    public final TextView tvWithOutEvents;

    /**
     * Stays null until the subclass's setViewModel stores a value; getViewModel returns it as is.
     */
    @Bindable
    protected VMSurveysEvents mViewModel;

    /**
     * _localFieldCount sizes the base class's observer slots; the view arguments map one-to-one
     * onto the fields in order.
     */
    protected FragmentDialogSurveyEventsBinding(
            Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNotFound,
            ImageView ivWithOutEvents, ProgressBar pbSurveysEvents, RecyclerView rvSurveyEvents,
            SwipeRefreshLayout srSurveyEvents, TopBarBinding tbSurveyEvents,
            TextView tvWithOutEvents
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNotFound = clNotFound;
        this.ivWithOutEvents = ivWithOutEvents;
        this.pbSurveysEvents = pbSurveysEvents;
        this.rvSurveyEvents = rvSurveyEvents;
        this.srSurveyEvents = srSurveyEvents;
        this.tbSurveyEvents = tbSurveyEvents;
        this.tvWithOutEvents = tvWithOutEvents;
    }

    /**
     * Implemented by the concrete subclass, which owns storing the model and any rebind.
     */
    public abstract void setViewModel(@Nullable VMSurveysEvents viewModel);

    @Nullable
    public VMSurveysEvents getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDialogSurveyEventsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument inflate delegates here; an explicit component passes straight to
     * inflateInternal with this layout's id.
     */
    @NonNull
    @Deprecated
    public static FragmentDialogSurveyEventsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDialogSurveyEventsBinding>inflateInternal(
                inflater, R.layout.fragment_dialog_survey_events, root, attachToRoot, component
        );
    }

    @NonNull
    public static FragmentDialogSurveyEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDialogSurveyEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDialogSurveyEventsBinding>inflateInternal(
                inflater, R.layout.fragment_dialog_survey_events, null, false, component
        );
    }

    /**
     * Wraps an already inflated view instead of inflating a new one.
     */
    public static FragmentDialogSurveyEventsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDialogSurveyEventsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind result for this layout id is cast to this type.
        return (FragmentDialogSurveyEventsBinding) bind(
                component, view, R.layout.fragment_dialog_survey_events
        );
    }
}
