/*
 * Declares the view references and two bindable view models for the
 * fragment_dialog_survey_customer layout, with static factories that either inflate that layout or
 * bind an existing view to it. A concrete subclass calls the constructor with every view, and the
 * constructor stores each one once in a public final field so callers reach views without lookups.
 * Setting either view model is left abstract; the getters only return whatever is stored in
 * mViewModelViewer or mViewModel. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.survey.VMSurveysCustomer;
import com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer;

public abstract class FragmentDialogSurveyCustomerBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned only in the constructor; this class never null-checks
     * them, so each holds whatever the subclass passed for its position.
     */
    public final ConstraintLayout clEvents;
    public final ConstraintLayout clReference;
    public final ConstraintLayout clSurveyCustomerDataBody;
    public final ConstraintLayout clSurveyCustomerDetails;
    /**
     * Kept as a Guideline reference like the other views; this class reads nothing from it.
     */
    public final Guideline gdReferenceMinHeight;
    public final ImageView ivExpandReference;
    public final ImageView ivMap;
    public final ImageView ivReferenceShadow;
    /**
     * The only MotionLayout among the fields.
     */
    public final MotionLayout mlReference;
    public final RecyclerView rvPhones;
    public final ScrollView svSurvey;
    /**
     * An included layout is exposed as its own binding object, so its views are reached through
     * TopBarBinding's fields rather than as a View here.
     */
    public final TopBarBinding tbSurveyCustomerDetails;
    public final TextView tvAddress;
    public final TextView tvAddressNumber;
    public final TextView tvAddressNumberTitle;
    public final TextView tvAddressTitle;
    public final TextView tvAlarmCentral;
    public final TextView tvAlarmCentralTitle;
    public final TextView tvCity;
    public final TextView tvCityRegion;
    public final TextView tvCityRegionTitle;
    public final TextView tvCityTitle;
    public final TextView tvCode;
    public final TextView tvCodeTitle;
    public final TextView tvContacts;
    public final TextView tvEventEmpty;
    public final TextView tvEventSet;
    public final TextView tvEventSetTitle;
    public final TextView tvLegalName;
    public final TextView tvLegalNameTitle;
    public final TextView tvLocalization;
    public final TextView tvMonitoring;
    public final TextView tvName;
    public final TextView tvNameTitle;
    public final TextView tvNeighborhood;
    public final TextView tvNeighborhoodTitle;
    public final TextView tvPhonesTitle;
    public final TextView tvPostalCode;
    public final TextView tvPostalCodeTitle;
    public final TextView tvReference;
    public final TextView tvReferenceTitle;
    public final TextView tvServiceType;
    public final TextView tvServiceTypeTitle;
    public final TextView tvType;
    public final TextView tvTypeTitle;

    /**
     * Written by the subclass's setViewModelViewer; stays null until a value is stored.
     */
    @Bindable
    protected VMSurveysViewer mViewModelViewer;
    /**
     * Written by the subclass's setViewModel; stays null until a value is stored.
     */
    @Bindable
    protected VMSurveysCustomer mViewModel;

    /**
     * _localFieldCount sizes the base class's observer slots; the remaining arguments must follow
     * the same order as the field assignments below.
     */
    protected FragmentDialogSurveyCustomerBinding(
            Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clEvents,
            ConstraintLayout clReference, ConstraintLayout clSurveyCustomerDataBody,
            ConstraintLayout clSurveyCustomerDetails, Guideline gdReferenceMinHeight,
            ImageView ivExpandReference, ImageView ivMap, ImageView ivReferenceShadow,
            MotionLayout mlReference, RecyclerView rvPhones, ScrollView svSurvey,
            TopBarBinding tbSurveyCustomerDetails, TextView tvAddress, TextView tvAddressNumber,
            TextView tvAddressNumberTitle, TextView tvAddressTitle, TextView tvAlarmCentral,
            TextView tvAlarmCentralTitle, TextView tvCity, TextView tvCityRegion,
            TextView tvCityRegionTitle, TextView tvCityTitle, TextView tvCode,
            TextView tvCodeTitle, TextView tvContacts, TextView tvEventEmpty, TextView tvEventSet,
            TextView tvEventSetTitle, TextView tvLegalName, TextView tvLegalNameTitle,
            TextView tvLocalization, TextView tvMonitoring, TextView tvName, TextView tvNameTitle,
            TextView tvNeighborhood, TextView tvNeighborhoodTitle, TextView tvPhonesTitle,
            TextView tvPostalCode, TextView tvPostalCodeTitle, TextView tvReference,
            TextView tvReferenceTitle, TextView tvServiceType, TextView tvServiceTypeTitle,
            TextView tvType, TextView tvTypeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEvents = clEvents;
        this.clReference = clReference;
        this.clSurveyCustomerDataBody = clSurveyCustomerDataBody;
        this.clSurveyCustomerDetails = clSurveyCustomerDetails;
        this.gdReferenceMinHeight = gdReferenceMinHeight;
        this.ivExpandReference = ivExpandReference;
        this.ivMap = ivMap;
        this.ivReferenceShadow = ivReferenceShadow;
        this.mlReference = mlReference;
        this.rvPhones = rvPhones;
        this.svSurvey = svSurvey;
        this.tbSurveyCustomerDetails = tbSurveyCustomerDetails;
        this.tvAddress = tvAddress;
        this.tvAddressNumber = tvAddressNumber;
        this.tvAddressNumberTitle = tvAddressNumberTitle;
        this.tvAddressTitle = tvAddressTitle;
        this.tvAlarmCentral = tvAlarmCentral;
        this.tvAlarmCentralTitle = tvAlarmCentralTitle;
        this.tvCity = tvCity;
        this.tvCityRegion = tvCityRegion;
        this.tvCityRegionTitle = tvCityRegionTitle;
        this.tvCityTitle = tvCityTitle;
        this.tvCode = tvCode;
        this.tvCodeTitle = tvCodeTitle;
        this.tvContacts = tvContacts;
        this.tvEventEmpty = tvEventEmpty;
        this.tvEventSet = tvEventSet;
        this.tvEventSetTitle = tvEventSetTitle;
        this.tvLegalName = tvLegalName;
        this.tvLegalNameTitle = tvLegalNameTitle;
        this.tvLocalization = tvLocalization;
        this.tvMonitoring = tvMonitoring;
        this.tvName = tvName;
        this.tvNameTitle = tvNameTitle;
        this.tvNeighborhood = tvNeighborhood;
        this.tvNeighborhoodTitle = tvNeighborhoodTitle;
        this.tvPhonesTitle = tvPhonesTitle;
        this.tvPostalCode = tvPostalCode;
        this.tvPostalCodeTitle = tvPostalCodeTitle;
        this.tvReference = tvReference;
        this.tvReferenceTitle = tvReferenceTitle;
        this.tvServiceType = tvServiceType;
        this.tvServiceTypeTitle = tvServiceTypeTitle;
        this.tvType = tvType;
        this.tvTypeTitle = tvTypeTitle;
    }

    /**
     * Implemented by the concrete subclass; getViewModelViewer reads back whatever it stores.
     */
    public abstract void setViewModelViewer(@Nullable VMSurveysViewer viewModelViewer);

    @Nullable
    public VMSurveysViewer getViewModelViewer() {
        return mViewModelViewer;
    }

    public abstract void setViewModel(@Nullable VMSurveysCustomer viewModel);

    @Nullable
    public VMSurveysCustomer getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDialogSurveyCustomerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends in this overload or the two-argument one below, both handing this
     * layout's id to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentDialogSurveyCustomerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDialogSurveyCustomerBinding>inflateInternal(
                inflater, R.layout.fragment_dialog_survey_customer, root, attachToRoot, component
        );
    }

    @NonNull
    public static FragmentDialogSurveyCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDialogSurveyCustomerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDialogSurveyCustomerBinding>inflateInternal(
                inflater, R.layout.fragment_dialog_survey_customer, null, false, component
        );
    }

    /**
     * Attaches a binding to a view that is already inflated instead of creating new views.
     */
    public static FragmentDialogSurveyCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDialogSurveyCustomerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind result for this layout id is cast to this type.
        return (FragmentDialogSurveyCustomerBinding) bind(
                component, view, R.layout.fragment_dialog_survey_customer
        );
    }
}
