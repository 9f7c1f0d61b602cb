/*
 * Builds the concrete binding for activations_widget_configuration_item. The card is the root at
 * slot 0, and the description and switch are mapped to slots 1 and 2. The generic setVariable
 * routes variable id 1 to setActivation. The holder is stored, but no expression reads it, so
 * setting it schedules nothing, and executeBindings only clears the dirty flags.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class ActivationsWidgetConfigurationItemBindingImpl extends ActivationsWidgetConfigurationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the indices read in the private constructor.
        sViewsWithIds.put(R.id.tvItemDescription, 1);
        sViewsWithIds.put(R.id.swAction, 2);
    }

    public ActivationsWidgetConfigurationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the two mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivationsWidgetConfigurationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root card's plain tag before setRootTag records this binding on the root.
        this.cvActivationItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; setActivation never sets any bit.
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
        // Only id 1 is accepted. Any other id returns false, so the caller knows the variable does
        // not belong here. A value that is not an ActivationHolder throws a ClassCastException at
        // the cast.
        if (1 == variableId) {
            setActivation((com.dorreto.monimobile.holder.ActivationHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivation(@Nullable com.dorreto.monimobile.holder.ActivationHolder Activation) {
        // Only stores the reference; it marks nothing dirty and requests no rebind.
        this.mActivation = Activation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass clears the flags without reading mActivation or updating any view.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set until invalidateAll in the constructor replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
