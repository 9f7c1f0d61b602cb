/*
 * Keeps a TextInputEditText and the details LiveData of a view model in step in both directions.
 * Model to view works by dirty bits: setViewModel, a LiveData change or invalidateAll each set a
 * bit in mDirtyFlags and request a rebind, and executeBindings copies the LiveData value into the
 * edit text. View to model works through tieExecutionandroidTextAttrChanged, a text watcher
 * attached during the first pass, which writes each edit back into the LiveData of whatever view
 * model is current. A write-back marks the LiveData dirty, so the next pass offers the same text
 * to the view again.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorreto.monimobile.R;

public class FragmentUiserviceOrderExecutionEditorBindingImpl extends FragmentUiserviceOrderExecutionEditorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the TextInputLayout's id to index 2, so mapBindings can place that view in the
        // bindings array by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilExecution, 2);
    }
    /**
     * Reads mViewModel at call time instead of capturing it, so after setViewModel the same
     * listener writes into the new view model.
     */
    private InverseBindingListener tieExecutionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.details.value
            //         is viewModel.details.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tieExecution);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.details != null
            boolean viewModelDetailsJavaLangObjectNull = false;
            // viewModel.details
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDetails = null;
            // viewModel
            com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderExecution viewModel = mViewModel;

            // When the view model or its LiveData is null, the typed text is dropped and nothing
            // is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDetails = viewModel.getDetails();

                viewModelDetailsJavaLangObjectNull = (viewModelDetails) != (null);
                if (viewModelDetailsJavaLangObjectNull) {

                    // MutableLiveData.setValue requires the main thread, where text watcher
                    // callbacks run. This call triggers onChangeViewModelDetails and thus another
                    // rebind.
                    viewModelDetails.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentUiserviceOrderExecutionEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the edit text at 1, and the input layout at 2, placed there
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrderExecutionEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.clServiceOrderExecution.setTag(null);
        this.tieExecution.setTag(null);
        setRootTag(root);
        // Bit 0x4 is the only bit that attaches the text watcher in executeBindings, so this call
        // installs it. Later setViewModel calls set only 0x2 and leave the watcher in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the only variable this binding accepts; any other id returns false.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderExecution) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderExecution ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetails((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDetails, int fieldId) {
        // Only field id 0 marks the text stale; other ids cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means an edit written back during this pass sets a new bit
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderExecution viewModel = mViewModel;
        java.lang.String viewModelDetailsTieExecutionAndroidTextAttrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDetails = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.details
                    viewModelDetails = viewModel.getDetails();
                }
                // Registering null when there is no view model stops observation of the previous
                // LiveData.
                updateLiveDataRegistration(0, viewModelDetails);

                if (viewModelDetails != null) {
                    // read viewModel.details.getValue()
                    viewModelDetailsTieExecutionAndroidTextAttrGetValue = viewModelDetails.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view unchanged when the text already
            // matches. The pass that follows a user edit therefore does not replace what was just
            // typed.
            TextViewBindingAdapter.setText(this.tieExecution, viewModelDetailsTieExecutionAndroidTextAttrGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set. The three null callbacks mean only the inverse
            // listener reacts to text changes, and each invalidateAll passes that same listener
            // again.
            TextViewBindingAdapter.setTextWatcher(this.tieExecution, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tieExecutionandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.details
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
