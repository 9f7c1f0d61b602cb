/*
 * Keeps the activation-widget settings screen in step with its VMSettingsActivationWidget view
 * model by observing the model's withoutCustomer and withoutActivations LiveData. From those two
 * values it sets the visibility of rvActivations, ivSelectAccount and tvSelectAccount, and the
 * text of tvSelectAccount. The constructor maps the layout's views into an array, hands them to
 * the superclass and calls invalidateAll, so the first pass evaluates everything. setViewModel and
 * the two LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and writes only the views whose inputs changed.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class FragmentUisettingsActivationWidgetBindingImpl extends FragmentUisettingsActivationWidgetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 4 to 17 are views located by id. Indexes 0 to 3 have no entry here and are
        // filled by mapBindings from the layout's binding tags: the root and the three views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibClose, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.dividerHeader, 6);
        sViewsWithIds.put(R.id.cvInformative, 7);
        sViewsWithIds.put(R.id.ivCentralArmDisarmSecurityMessage, 8);
        sViewsWithIds.put(R.id.tvCentralArmDisarmSecurityMessage, 9);
        sViewsWithIds.put(R.id.cvInformativeCleaningData, 10);
        sViewsWithIds.put(R.id.ivCentralArmDisarmSecurityMessageCleaningData, 11);
        sViewsWithIds.put(R.id.tvCentralArmDisarmSecurityMessageCleaningData, 12);
        sViewsWithIds.put(R.id.clSelection, 13);
        sViewsWithIds.put(R.id.cvSelection, 14);
        sViewsWithIds.put(R.id.ibSelectClient, 15);
        sViewsWithIds.put(R.id.tvSelectClient, 16);
        sViewsWithIds.put(R.id.btSave, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUisettingsActivationWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering indexes 0 to 17; 17 is the highest index
        // put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentUisettingsActivationWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 holds withoutCustomer and slot 1 holds
        // withoutActivations, the same ids used by updateLiveDataRegistration and onFieldChange.
        // The array entries are cast in the superclass's parameter order, so each index here must
        // agree with sViewsWithIds.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.view.View) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        // The tags that located these views during mapping are cleared now that the views are held
        // in fields.
        this.ivSelectAccount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvActivations.setTag(null);
        this.tvSelectAccount.setTag(null);
        setRootTag(root);
        // Queues the first full evaluation; until it runs, no view shows model-driven state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because flag 0x8 alone is enough: every write
                // block in executeBindings tests a mask that contains it (0xf or 0xd). It also
                // replaces the all-ones start value of mDirtyFlags, so the branch bits 0x10 to
                // 0x800 begin clear.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData callback since the
            // last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id accepted. The cast throws ClassCastException if the object is
        // not a VMSettingsActivationWidget, and any other id returns false without changing
        // anything.
        if (28 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.settings.VMSettingsActivationWidget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.settings.VMSettingsActivationWidget ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is in both masks 0xf and 0xd, so a new model re-reads both LiveData and the
            // text. With a null model, both slots get null LiveData and both values unbox to
            // false, so rvActivations is shown, the select-account views are hidden and the text
            // is ph_activations_not_found.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 for withoutCustomer, 1
        // for withoutActivations); any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWithoutCustomer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWithoutActivations((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWithoutCustomer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithoutCustomer, int fieldId) {
        // Only fieldId 0 marks the value dirty; the return value reports whether a bit was set.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelWithoutActivations(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithoutActivations, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.settings.VMSettingsActivationWidget viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWithoutCustomer = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWithoutActivations = null;
        java.lang.Boolean viewModelWithoutCustomerGetValue = null;
        java.lang.Boolean viewModelWithoutActivationsGetValue = null;
        boolean withoutCustomer = false;
        boolean withoutActivations = false;
        boolean withoutCustomerOrActivations = false;
        int selectAccountVisibility = 0;
        int activationsVisibility = 0;
        java.lang.String selectAccountText = null;

        // 0xf covers both LiveData, the model and invalidateAll. withoutCustomer is re-read on any
        // of them because both visibilities depend on it.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.withoutCustomer
                    viewModelWithoutCustomer = viewModel.getWithoutCustomer();
                }
            // Registering slot 0 makes later value changes arrive as onFieldChange(0, ...);
            // passing null leaves the slot without an observer.
            updateLiveDataRegistration(0, viewModelWithoutCustomer);


                if (viewModelWithoutCustomer != null) {
                    // read viewModel.withoutCustomer.getValue()
                    viewModelWithoutCustomerGetValue = viewModelWithoutCustomer.getValue();
                }
            // safeUnbox turns a null value into false, whether the null comes from no model, no
            // LiveData or no value yet.
            withoutCustomer = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithoutCustomerGetValue);
            // Bits 0x80/0x40 and 0x200/0x100 record which branch each conditional took; 0x100 then
            // decides whether withoutActivations has to be read at all.
            if((dirtyFlags & 0xdL) != 0) {
                if(withoutCustomer) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(withoutCustomer) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0xd is 0x1, 0x4 and 0x8 without 0x2, so a change to withoutActivations alone leaves
            // the text untouched; the text depends only on withoutCustomer.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.withoutCustomer.getValue() ? ph_customer_please_select_account : ph_activations_not_found
                selectAccountText = tvSelectAccount.getResources().getString(withoutCustomer ? R.string.ph_customer_please_select_account : R.string.ph_activations_not_found);
            }
        }
        // withoutActivations is only read when withoutCustomer is false
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.withoutActivations
                    viewModelWithoutActivations = viewModel.getWithoutActivations();
                }
            // Slot 1 is only re-registered when withoutCustomer is false; while withoutCustomer is
            // true, its earlier registration is left as it was.
            updateLiveDataRegistration(1, viewModelWithoutActivations);


                if (viewModelWithoutActivations != null) {
                    // read viewModel.withoutActivations.getValue()
                    viewModelWithoutActivationsGetValue = viewModelWithoutActivations.getValue();
                }
            withoutActivations = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithoutActivationsGetValue);
        }

        // Worked cases follow. If withoutCustomer is true, the text asks the user to select an
        // account, ivSelectAccount and tvSelectAccount are VISIBLE and rvActivations is GONE. If
        // withoutCustomer is false and withoutActivations is true, the visibilities are the same
        // and the text is ph_activations_not_found. If both are false, rvActivations is VISIBLE
        // and the two select-account views are GONE.
        if ((dirtyFlags & 0xfL) != 0) {

            // read viewModel.withoutCustomer.getValue() ? true : viewModel.withoutActivations.getValue()
            withoutCustomerOrActivations = withoutCustomer ? true : withoutActivations;
            if((dirtyFlags & 0xfL) != 0) {
                if(withoutCustomerOrActivations) {
                        dirtyFlags |= 0x820L;
                }
                else {
                        dirtyFlags |= 0x410L;
                }
            }
            activationsVisibility = withoutCustomerOrActivations ? android.view.View.GONE : android.view.View.VISIBLE;
            selectAccountVisibility = withoutCustomerOrActivations ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished

        if ((dirtyFlags & 0xfL) != 0) {

            // All three are written together from one boolean, so the list and the select-account
            // views are always in opposite states.
            this.ivSelectAccount.setVisibility(selectAccountVisibility);
            this.rvActivations.setVisibility(activationsVisibility);
            this.tvSelectAccount.setVisibility(selectAccountVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This runs under the same 0xd mask that computed selectAccountText, so it never
            // receives the null default.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectAccount, selectAccountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.withoutCustomer
        flag 1 (0x2L): viewModel.withoutActivations
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): withoutCustomer || withoutActivations ? View.GONE : View.VISIBLE
        flag 5 (0x20L): withoutCustomer || withoutActivations ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.withoutCustomer.getValue() ? @string/ph_customer_please_select_account : @string/ph_activations_not_found
        flag 7 (0x80L): viewModel.withoutCustomer.getValue() ? @string/ph_customer_please_select_account : @string/ph_activations_not_found
        flag 8 (0x100L): viewModel.withoutCustomer.getValue() ? true : viewModel.withoutActivations.getValue()
        flag 9 (0x200L): viewModel.withoutCustomer.getValue() ? true : viewModel.withoutActivations.getValue()
        flag 10 (0x400L): withoutCustomer || withoutActivations ? View.VISIBLE : View.GONE
        flag 11 (0x800L): withoutCustomer || withoutActivations ? View.VISIBLE : View.GONE
    flag mapping end*/
}
