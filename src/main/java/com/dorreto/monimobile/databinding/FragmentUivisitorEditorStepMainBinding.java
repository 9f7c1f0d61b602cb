/*
 * Provides typed handles to the views of the visitor editor form: a scroll container, two progress
 * bars, and a set of TextInputEditText fields, each with a TextInputLayout of the same suffix. It
 * also holds one bindable VMVisitorEditor slot. Instances come from the static inflate and bind
 * factories, which hand off to ViewDataBinding for R.layout.fragment_uivisitor_editor_step_main
 * and return the concrete subclass. That subclass passes every view into the protected constructor
 * and implements the abstract setViewModel. Nothing in this class writes mViewModel, so
 * getViewModel returns null until a subclass assigns it.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor;

public abstract class FragmentUivisitorEditorStepMainBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout fragmentVisitorEditor;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final ProgressBar pbLoadingRG;

    @NonNull
    public final ScrollView scroll;

    /**
     * The tie fields are the editable text inputs. Each has a til field with the same suffix
     * below, for example tieCPF and tilCPF, and the til fields are the Material wrappers that
     * carry hint and error display.
     */
    @NonNull
    public final TextInputEditText tieAreaCode;

    @NonNull
    public final TextInputEditText tieAreaCodeCellphone;

    @NonNull
    public final TextInputEditText tieBranchLine;

    @NonNull
    public final TextInputEditText tieCPF;

    @NonNull
    public final TextInputEditText tieCellphone;

    @NonNull
    public final TextInputEditText tieEnd;

    @NonNull
    public final TextInputEditText tieName;

    @NonNull
    public final TextInputEditText tieNote;

    @NonNull
    public final TextInputEditText tiePhone;

    @NonNull
    public final TextInputEditText tieRG;

    @NonNull
    public final TextInputEditText tieResponsibleRelationship;

    @NonNull
    public final TextInputEditText tieStart;

    @NonNull
    public final TextInputLayout tilAreaCode;

    @NonNull
    public final TextInputLayout tilAreaCodeCellphone;

    @NonNull
    public final TextInputLayout tilBranchLine;

    @NonNull
    public final TextInputLayout tilCPF;

    @NonNull
    public final TextInputLayout tilCellphone;

    @NonNull
    public final TextInputLayout tilEnd;

    @NonNull
    public final TextInputLayout tilName;

    @NonNull
    public final TextInputLayout tilNote;

    @NonNull
    public final TextInputLayout tilPhone;

    @NonNull
    public final TextInputLayout tilRG;

    @NonNull
    public final TextInputLayout tilResponsibleRelationship;

    @NonNull
    public final TextInputLayout tilStart;

    /**
     * Read by getViewModel and assigned only outside this class, so callers must expect null
     * before a view model is set.
     */
    @Bindable
    protected VMVisitorEditor mViewModel;

    protected FragmentUivisitorEditorStepMainBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout fragmentVisitorEditor, ProgressBar pbLoading,
        ProgressBar pbLoadingRG, ScrollView scroll, TextInputEditText tieAreaCode,
        TextInputEditText tieAreaCodeCellphone, TextInputEditText tieBranchLine,
        TextInputEditText tieCPF, TextInputEditText tieCellphone, TextInputEditText tieEnd,
        TextInputEditText tieName, TextInputEditText tieNote, TextInputEditText tiePhone,
        TextInputEditText tieRG, TextInputEditText tieResponsibleRelationship,
        TextInputEditText tieStart, TextInputLayout tilAreaCode, TextInputLayout tilAreaCodeCellphone,
        TextInputLayout tilBranchLine, TextInputLayout tilCPF, TextInputLayout tilCellphone,
        TextInputLayout tilEnd, TextInputLayout tilName, TextInputLayout tilNote,
        TextInputLayout tilPhone, TextInputLayout tilRG, TextInputLayout tilResponsibleRelationship,
        TextInputLayout tilStart) {
        // _localFieldCount goes to ViewDataBinding unchanged and fixes how many observable fields
        // the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentVisitorEditor = fragmentVisitorEditor;
        this.pbLoading = pbLoading;
        this.pbLoadingRG = pbLoadingRG;
        this.scroll = scroll;
        this.tieAreaCode = tieAreaCode;
        this.tieAreaCodeCellphone = tieAreaCodeCellphone;
        this.tieBranchLine = tieBranchLine;
        this.tieCPF = tieCPF;
        this.tieCellphone = tieCellphone;
        this.tieEnd = tieEnd;
        this.tieName = tieName;
        this.tieNote = tieNote;
        this.tiePhone = tiePhone;
        this.tieRG = tieRG;
        this.tieResponsibleRelationship = tieResponsibleRelationship;
        this.tieStart = tieStart;
        this.tilAreaCode = tilAreaCode;
        this.tilAreaCodeCellphone = tilAreaCodeCellphone;
        this.tilBranchLine = tilBranchLine;
        this.tilCPF = tilCPF;
        this.tilCellphone = tilCellphone;
        this.tilEnd = tilEnd;
        this.tilName = tilName;
        this.tilNote = tilNote;
        this.tilPhone = tilPhone;
        this.tilRG = tilRG;
        this.tilResponsibleRelationship = tilResponsibleRelationship;
        this.tilStart = tilStart;
    }

    /**
     * Abstract, so the concrete subclass decides how a new view model is stored and when the views
     * refresh.
     */
    public abstract void setViewModel(@Nullable VMVisitorEditor viewModel);

    @Nullable
    public VMVisitorEditor getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. root supplies layout parameters, and when
     * attachToRoot is true the inflated tree is also added to root.
     */
    @NonNull
    public static FragmentUivisitorEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or at the other inflateInternal call, both with this
     * class's layout id, so the returned type always matches the layout.
     */
    @NonNull
    @Deprecated
    public static FragmentUivisitorEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUivisitorEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uivisitor_editor_step_main, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view to a container
     * itself.
     */
    @NonNull
    public static FragmentUivisitorEditorStepMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUivisitorEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Equivalent to the four-argument overload with a null root and attachToRoot set to false.
        return ViewDataBinding.<FragmentUivisitorEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uivisitor_editor_step_main, null, false, component);
    }

    /**
     * Wraps views already inflated from fragment_uivisitor_editor_step_main instead of creating
     * new ones.
     */
    public static FragmentUivisitorEditorStepMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUivisitorEditorStepMainBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only because the lookup is keyed by this class's own layout id.
        return (FragmentUivisitorEditorStepMainBinding)bind(component, view, R.layout.fragment_uivisitor_editor_step_main);
    }
}
