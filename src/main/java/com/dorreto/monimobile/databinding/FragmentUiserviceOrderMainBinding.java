/*
 * Abstract binding for the service order main layout. It exposes every view with an id as a public
 * final field and holds one bindable view model of type VMServiceOrderViewer. The inflate and bind
 * factories pass R.layout.fragment_uiservice_order_main to ViewDataBinding, which builds the
 * concrete subclass and calls the protected constructor with the views it found; that constructor
 * only stores them. Callers then attach a view model through the abstract setViewModel and read it
 * back through getViewModel. The non-deprecated factories use DataBindingUtil's default component,
 * while the deprecated ones take it explicitly.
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

/**
 * Declared abstract because setViewModel has no body here, so only a concrete subclass produced
 * through the factories below can be instantiated.
 */
public abstract class FragmentUiserviceOrderMainBinding extends ViewDataBinding {
    // fields
    public final androidx.constraintlayout.widget.Barrier brOsCustomerAddress;
    /**
     * Like every view field in this class, this one is final and assigned exactly once from the
     * matching constructor argument. It refers to the same view object for the life of the
     * binding.
     */
    public final androidx.constraintlayout.widget.Barrier brOsCustomerName;
    public final androidx.constraintlayout.widget.Barrier brOsCustomerPhone;
    /**
     * Two button widgets; callers can attach click listeners through these fields.
     */
    public final android.widget.ImageButton btChangePendingReason;
    public final android.widget.Button btTestMode;
    /**
     * Seventeen ConstraintLayout containers follow. The fields are listed alphabetically, in the
     * same order as the constructor parameters, so a new view has to go into the field list, the
     * parameter list and the assignments at the same position.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clCustomer;
    public final androidx.constraintlayout.widget.ConstraintLayout clCustomerDetails;
    public final androidx.constraintlayout.widget.ConstraintLayout clCustomerName;
    public final androidx.constraintlayout.widget.ConstraintLayout clExecution;
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    public final androidx.constraintlayout.widget.ConstraintLayout clNote;
    public final androidx.constraintlayout.widget.ConstraintLayout clNoteBody;
    public final androidx.constraintlayout.widget.ConstraintLayout clNoteText;
    public final androidx.constraintlayout.widget.ConstraintLayout clOptions;
    public final androidx.constraintlayout.widget.ConstraintLayout clPhoto;
    public final androidx.constraintlayout.widget.ConstraintLayout clScheduling;
    public final androidx.constraintlayout.widget.ConstraintLayout clServiceOrder;
    public final androidx.constraintlayout.widget.ConstraintLayout clSignature;
    public final androidx.constraintlayout.widget.ConstraintLayout clSituation;
    public final androidx.constraintlayout.widget.ConstraintLayout clSituationAction1;
    public final androidx.constraintlayout.widget.ConstraintLayout clSituationAction2;
    public final androidx.constraintlayout.widget.ConstraintLayout clSituationAction3;
    /**
     * Four CardView containers, in the same alphabetical position as their constructor parameters.
     */
    public final androidx.cardview.widget.CardView cvExecution;
    public final androidx.cardview.widget.CardView cvPhoto;
    public final androidx.cardview.widget.CardView cvSignature;
    public final androidx.cardview.widget.CardView cvTests;
    /**
     * Four floating action buttons, three numbered and one named fbActions.
     */
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fbAction1;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fbAction2;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fbAction3;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fbActions;
    /**
     * A Guideline draws nothing. As a field, its position can be changed from code, for example
     * with setGuidelineBegin.
     */
    public final androidx.constraintlayout.widget.Guideline gdNoteMinHeight;
    /**
     * Four ImageButtons. The numbered ones share their suffix with the numbered containers, text
     * views and floating buttons.
     */
    public final android.widget.ImageButton ibSituation;
    public final android.widget.ImageButton ibSituationAction1;
    public final android.widget.ImageButton ibSituationAction2;
    public final android.widget.ImageButton ibSituationAction3;
    /**
     * Fourteen ImageView fields.
     */
    public final android.widget.ImageView ivCustomer;
    public final android.widget.ImageView ivExecution;
    public final android.widget.ImageView ivExecutionBackGround;
    public final android.widget.ImageView ivExpandNote;
    public final android.widget.ImageView ivIcon;
    public final android.widget.ImageView ivMap;
    public final android.widget.ImageView ivPhones;
    public final android.widget.ImageView ivPhoto;
    public final android.widget.ImageView ivPhotoBackGround;
    public final android.widget.ImageView ivPhotoPending;
    public final android.widget.ImageView ivScheduling;
    public final android.widget.ImageView ivSignature;
    public final android.widget.ImageView ivSignatureBackGround;
    public final android.widget.ImageView ivSignatureStatus;
    /**
     * The only MaterialButton in the layout.
     */
    public final com.google.android.material.button.MaterialButton mbViewMore;
    /**
     * Five MotionLayout fields. Their transitions can be driven from code through these
     * references, for example with transitionToStart or transitionToEnd.
     */
    public final androidx.constraintlayout.motion.widget.MotionLayout mlAction;
    public final androidx.constraintlayout.motion.widget.MotionLayout mlActions;
    public final androidx.constraintlayout.motion.widget.MotionLayout mlNote;
    public final androidx.constraintlayout.motion.widget.MotionLayout mlSituation;
    public final androidx.constraintlayout.motion.widget.MotionLayout mlSubDetails;
    /**
     * Two ProgressBar fields.
     */
    public final android.widget.ProgressBar pbCustomers;
    public final android.widget.ProgressBar pbProblems;
    /**
     * The RecyclerView shows no items until an adapter is attached through this field.
     */
    public final androidx.recyclerview.widget.RecyclerView rvProblems;
    /**
     * Exposed so callers can scroll it from code, for example with scrollTo or fullScroll.
     */
    public final android.widget.ScrollView svServiceOrder;
    /**
     * Fourteen TextView fields close the list.
     */
    public final android.widget.TextView tvAddress;
    public final android.widget.TextView tvCustomer;
    public final android.widget.TextView tvCustomerName;
    public final android.widget.TextView tvExecutionTitle;
    public final android.widget.TextView tvNote;
    public final android.widget.TextView tvNoteTitle;
    public final android.widget.TextView tvPhones;
    public final android.widget.TextView tvPhotoTitle;
    public final android.widget.TextView tvProblems;
    public final android.widget.TextView tvSignatureTitle;
    public final android.widget.TextView tvSituation;
    public final android.widget.TextView tvSituationAction1;
    public final android.widget.TextView tvSituationAction2;
    public final android.widget.TextView tvSituationAction3;
    // variables
    @Bindable
    protected com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer mViewModel;
    // methods
    public abstract void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer ViewModel);
    /**
     * Returns whatever setViewModel last stored, or null before the first call. It triggers no
     * binding work.
     */
    @Nullable
    public com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer getViewModel() {
        return mViewModel;
    }
    // creation methods
    /**
     * Receives the views of the layout that have IDs.
     */
    protected FragmentUiserviceOrderMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier brOsCustomerAddress
        , androidx.constraintlayout.widget.Barrier brOsCustomerName
        , androidx.constraintlayout.widget.Barrier brOsCustomerPhone
        , android.widget.ImageButton btChangePendingReason
        , android.widget.Button btTestMode
        , androidx.constraintlayout.widget.ConstraintLayout clCustomer
        , androidx.constraintlayout.widget.ConstraintLayout clCustomerDetails
        , androidx.constraintlayout.widget.ConstraintLayout clCustomerName
        , androidx.constraintlayout.widget.ConstraintLayout clExecution
        , androidx.constraintlayout.widget.ConstraintLayout clMain
        , androidx.constraintlayout.widget.ConstraintLayout clNote
        , androidx.constraintlayout.widget.ConstraintLayout clNoteBody
        , androidx.constraintlayout.widget.ConstraintLayout clNoteText
        , androidx.constraintlayout.widget.ConstraintLayout clOptions
        , androidx.constraintlayout.widget.ConstraintLayout clPhoto
        , androidx.constraintlayout.widget.ConstraintLayout clScheduling
        , androidx.constraintlayout.widget.ConstraintLayout clServiceOrder
        , androidx.constraintlayout.widget.ConstraintLayout clSignature
        , androidx.constraintlayout.widget.ConstraintLayout clSituation
        , androidx.constraintlayout.widget.ConstraintLayout clSituationAction1
        , androidx.constraintlayout.widget.ConstraintLayout clSituationAction2
        , androidx.constraintlayout.widget.ConstraintLayout clSituationAction3
        , androidx.cardview.widget.CardView cvExecution
        , androidx.cardview.widget.CardView cvPhoto
        , androidx.cardview.widget.CardView cvSignature
        , androidx.cardview.widget.CardView cvTests
        , com.google.android.material.floatingactionbutton.FloatingActionButton fbAction1
        , com.google.android.material.floatingactionbutton.FloatingActionButton fbAction2
        , com.google.android.material.floatingactionbutton.FloatingActionButton fbAction3
        , com.google.android.material.floatingactionbutton.FloatingActionButton fbActions
        , androidx.constraintlayout.widget.Guideline gdNoteMinHeight
        , android.widget.ImageButton ibSituation
        , android.widget.ImageButton ibSituationAction1
        , android.widget.ImageButton ibSituationAction2
        , android.widget.ImageButton ibSituationAction3
        , android.widget.ImageView ivCustomer
        , android.widget.ImageView ivExecution
        , android.widget.ImageView ivExecutionBackGround
        , android.widget.ImageView ivExpandNote
        , android.widget.ImageView ivIcon
        , android.widget.ImageView ivMap
        , android.widget.ImageView ivPhones
        , android.widget.ImageView ivPhoto
        , android.widget.ImageView ivPhotoBackGround
        , android.widget.ImageView ivPhotoPending
        , android.widget.ImageView ivScheduling
        , android.widget.ImageView ivSignature
        , android.widget.ImageView ivSignatureBackGround
        , android.widget.ImageView ivSignatureStatus
        , com.google.android.material.button.MaterialButton mbViewMore
        , androidx.constraintlayout.motion.widget.MotionLayout mlAction
        , androidx.constraintlayout.motion.widget.MotionLayout mlActions
        , androidx.constraintlayout.motion.widget.MotionLayout mlNote
        , androidx.constraintlayout.motion.widget.MotionLayout mlSituation
        , androidx.constraintlayout.motion.widget.MotionLayout mlSubDetails
        , android.widget.ProgressBar pbCustomers
        , android.widget.ProgressBar pbProblems
        , androidx.recyclerview.widget.RecyclerView rvProblems
        , android.widget.ScrollView svServiceOrder
        , android.widget.TextView tvAddress
        , android.widget.TextView tvCustomer
        , android.widget.TextView tvCustomerName
        , android.widget.TextView tvExecutionTitle
        , android.widget.TextView tvNote
        , android.widget.TextView tvNoteTitle
        , android.widget.TextView tvPhones
        , android.widget.TextView tvPhotoTitle
        , android.widget.TextView tvProblems
        , android.widget.TextView tvSignatureTitle
        , android.widget.TextView tvSituation
        , android.widget.TextView tvSituationAction1
        , android.widget.TextView tvSituationAction2
        , android.widget.TextView tvSituationAction3
        ) {
        // The base constructor receives the component, the root view and the number of observable
        // slots the subclass will watch; the view arguments are not touched there.
        super(_bindingComponent, _root, _localFieldCount);
        // The seventy-three assignments copy each argument to the field of the same name. The
        // parameters are positional and many share a type, so two swapped arguments of one type
        // would still compile but store the wrong view in each field.
        this.brOsCustomerAddress = brOsCustomerAddress;
        this.brOsCustomerName = brOsCustomerName;
        this.brOsCustomerPhone = brOsCustomerPhone;
        this.btChangePendingReason = btChangePendingReason;
        this.btTestMode = btTestMode;
        this.clCustomer = clCustomer;
        this.clCustomerDetails = clCustomerDetails;
        this.clCustomerName = clCustomerName;
        this.clExecution = clExecution;
        this.clMain = clMain;
        this.clNote = clNote;
        this.clNoteBody = clNoteBody;
        this.clNoteText = clNoteText;
        this.clOptions = clOptions;
        this.clPhoto = clPhoto;
        this.clScheduling = clScheduling;
        this.clServiceOrder = clServiceOrder;
        this.clSignature = clSignature;
        this.clSituation = clSituation;
        this.clSituationAction1 = clSituationAction1;
        this.clSituationAction2 = clSituationAction2;
        this.clSituationAction3 = clSituationAction3;
        this.cvExecution = cvExecution;
        this.cvPhoto = cvPhoto;
        this.cvSignature = cvSignature;
        this.cvTests = cvTests;
        this.fbAction1 = fbAction1;
        this.fbAction2 = fbAction2;
        this.fbAction3 = fbAction3;
        this.fbActions = fbActions;
        this.gdNoteMinHeight = gdNoteMinHeight;
        this.ibSituation = ibSituation;
        this.ibSituationAction1 = ibSituationAction1;
        this.ibSituationAction2 = ibSituationAction2;
        this.ibSituationAction3 = ibSituationAction3;
        this.ivCustomer = ivCustomer;
        this.ivExecution = ivExecution;
        this.ivExecutionBackGround = ivExecutionBackGround;
        this.ivExpandNote = ivExpandNote;
        this.ivIcon = ivIcon;
        this.ivMap = ivMap;
        this.ivPhones = ivPhones;
        this.ivPhoto = ivPhoto;
        this.ivPhotoBackGround = ivPhotoBackGround;
        this.ivPhotoPending = ivPhotoPending;
        this.ivScheduling = ivScheduling;
        this.ivSignature = ivSignature;
        this.ivSignatureBackGround = ivSignatureBackGround;
        this.ivSignatureStatus = ivSignatureStatus;
        this.mbViewMore = mbViewMore;
        this.mlAction = mlAction;
        this.mlActions = mlActions;
        this.mlNote = mlNote;
        this.mlSituation = mlSituation;
        this.mlSubDetails = mlSubDetails;
        this.pbCustomers = pbCustomers;
        this.pbProblems = pbProblems;
        this.rvProblems = rvProblems;
        this.svServiceOrder = svServiceOrder;
        this.tvAddress = tvAddress;
        this.tvCustomer = tvCustomer;
        this.tvCustomerName = tvCustomerName;
        this.tvExecutionTitle = tvExecutionTitle;
        this.tvNote = tvNote;
        this.tvNoteTitle = tvNoteTitle;
        this.tvPhones = tvPhones;
        this.tvPhotoTitle = tvPhotoTitle;
        this.tvProblems = tvProblems;
        this.tvSignatureTitle = tvSignatureTitle;
        this.tvSituation = tvSituation;
        this.tvSituationAction1 = tvSituationAction1;
        this.tvSituationAction2 = tvSituationAction2;
        this.tvSituationAction3 = tvSituationAction3;
    }

    /**
     * Inflates the layout into the given parent, using the default component.
     */
    @NonNull
    public static com.dorreto.monimobile.databinding.FragmentUiserviceOrderMainBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Passes DataBindingUtil.getDefaultComponent(), which is null unless a default component
        // has been set. The call then goes to the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, yet it does the work for the three-argument form.
     */
    @Deprecated
    @NonNull
    public static com.dorreto.monimobile.databinding.FragmentUiserviceOrderMainBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout id into the parent and returns the binding it
        // created. The cast holds because this layout id is tied to this binding type.
        return (com.dorreto.monimobile.databinding.FragmentUiserviceOrderMainBinding) ViewDataBinding.<FragmentUiserviceOrderMainBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_main, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates the layout without a parent, using the default component.
     */
    @NonNull
    public static com.dorreto.monimobile.databinding.FragmentUiserviceOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the deprecated two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, using the given component.
     */
    @Deprecated
    @NonNull
    public static com.dorreto.monimobile.databinding.FragmentUiserviceOrderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToParent false: the root view comes back detached, and its layout
        // parameters are left to whoever adds it to a container.
        return (com.dorreto.monimobile.databinding.FragmentUiserviceOrderMainBinding) ViewDataBinding.<FragmentUiserviceOrderMainBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_main, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view, using the default component.
     */
    public static com.dorreto.monimobile.databinding.FragmentUiserviceOrderMainBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.dorreto.monimobile.databinding.FragmentUiserviceOrderMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base bind which binding to build. A view from another layout
        // will not yield this type, and the cast would fail.
        return (com.dorreto.monimobile.databinding.FragmentUiserviceOrderMainBinding)bind(bindingComponent, view, R.layout.fragment_uiservice_order_main);
    }
}
