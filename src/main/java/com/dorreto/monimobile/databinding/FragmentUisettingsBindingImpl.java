/*
 * Concrete binding for the settings layout: it captures eight views and observes nothing, since
 * its local field count is 0 and executeBindings only clears the dirty flags. The model set
 * through setVariable or setViewModel is kept for getViewModel but written to no view.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class FragmentUisettingsBindingImpl extends FragmentUisettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; seven views are found by id into slots 1 to 7, while slot
        // 0, the ScrollView root, is found by its binding tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_settings, 1);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ibClose, 2);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btMessagesSettings, 4);
        sViewsWithIds.put(R.id.btCommunicationSettings, 5);
        sViewsWithIds.put(R.id.btCentralSettings, 6);
        sViewsWithIds.put(R.id.btSendCoordinatesSettings, 7);
    }

    private long mDirtyFlags = -1L;
    public FragmentUisettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of eight slots, which the private constructor casts to the
        // view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUisettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Only the root carried a binding tag, so only its tag is cleared before setRootTag links
        // the root back to this binding.
        this.svSettings.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only everything bit here; it just keeps hasPendingBindings true until
                // the next pass clears it.
                mDirtyFlags = 0x2L;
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
        // Only id 21 is accepted, taking a VMSettings; other ids return false.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.settings.VMSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.settings.VMSettings ViewModel) {
        // Stores the model without raising a flag or requesting a rebind, since no view reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and it ends hasPendingBindings' true state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
