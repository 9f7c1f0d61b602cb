/*
 * Binds a page of three included activation cards to three ActivationHolder values and one
 * VMActivations view model. Each setter stores its value, sets one dirty bit, notifies listeners
 * and asks for a rebind. executeBindings takes and clears the bits under the lock, gives each
 * changed holder to its own card and the view model to all three cards, then runs each card's
 * bindings. The cards are registered as contained bindings, so a whole-object change in a card
 * sets one of bits 0x1 to 0x4 here.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorreto.monimobile.BR;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.holder.ActivationHolder;
import com.dorreto.monimobile.viewmodel.activations.VMActivations;

@SuppressWarnings("unchecked")
public class WidgetHomeActivationPageBindingImpl extends WidgetHomeActivationPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 is the root ConstraintLayout and slots 1 to 3 receive the three card
        // bindings, all included inside the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"widget_home_activation_card", "widget_home_activation_card", "widget_home_activation_card"},
            new int[] {1, 2, 3},
            new int[] {R.layout.widget_home_activation_card,
                R.layout.widget_home_activation_card,
                R.layout.widget_home_activation_card});
        // Only the root and the includes are collected; no other views are looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public WidgetHomeActivationPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 4 entries, indexed as
        // declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetHomeActivationPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, one per card, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.dorreto.monimobile.databinding.WidgetHomeActivationCardBinding) bindings[1]
            , (com.dorreto.monimobile.databinding.WidgetHomeActivationCardBinding) bindings[2]
            , (com.dorreto.monimobile.databinding.WidgetHomeActivationCardBinding) bindings[3]
            );
        setContainedBinding(this.icAct1);
        setContainedBinding(this.icAct2);
        setContainedBinding(this.icAct3);
        // The root tag used while mapping is cleared once the view sits in the array.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 (flag 7) is part of every mask in executeBindings
                // (0xa0, 0xc0, 0x90, 0x88), so it alone pushes all four values to the cards.
                mDirtyFlags = 0x80L;
        }
        icAct1.invalidateAll();
        icAct2.invalidateAll();
        icAct3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icAct1.hasPendingBindings()) {
            return true;
        }
        if (icAct2.hasPendingBindings()) {
            return true;
        }
        if (icAct3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setActivation3((ActivationHolder) variable);
        }
        else if (3 == variableId) {
            setActivation2((ActivationHolder) variable);
        }
        else if (2 == variableId) {
            setActivation1((ActivationHolder) variable);
        }
        else if (21 == variableId) {
            setViewModel((VMActivations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and is passed on to the card as is. The bit (0x8 here) and the notify id
     * (4) match the pairing in setVariable.
     */
    public void setActivation3(@Nullable ActivationHolder Activation3) {
        this.mActivation3 = Activation3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setActivation2(@Nullable ActivationHolder Activation2) {
        this.mActivation2 = Activation2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setActivation1(@Nullable ActivationHolder Activation1) {
        this.mActivation1 = Activation1;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable VMActivations ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icAct1.setLifecycleOwner(lifecycleOwner);
        icAct2.setLifecycleOwner(lifecycleOwner);
        icAct3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcAct1((com.dorreto.monimobile.databinding.WidgetHomeActivationCardBinding) object, fieldId);
            case 1 :
                return onChangeIcAct2((com.dorreto.monimobile.databinding.WidgetHomeActivationCardBinding) object, fieldId);
            case 2 :
                return onChangeIcAct3((com.dorreto.monimobile.databinding.WidgetHomeActivationCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAct1(com.dorreto.monimobile.databinding.WidgetHomeActivationCardBinding IcAct1, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports true; a change to a single
        // property of the card returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcAct2(com.dorreto.monimobile.databinding.WidgetHomeActivationCardBinding IcAct2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcAct3(com.dorreto.monimobile.databinding.WidgetHomeActivationCardBinding IcAct3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so a setter that runs during this pass sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.holder.ActivationHolder activation3 = mActivation3;
        com.dorreto.monimobile.holder.ActivationHolder activation2 = mActivation2;
        com.dorreto.monimobile.holder.ActivationHolder activation1 = mActivation1;
        VMActivations viewModel = mViewModel;

        // Example: only setActivation2 was called, so the flags are 0x10. Of the masks, only 0x90
        // matches, so only icAct2.setActivation runs.
        if ((dirtyFlags & 0xa0L) != 0) {
                icAct1.setActivation(activation1);
        }
        // Bit 0x40 or 0x80 sends the shared view model to all three cards.
        if ((dirtyFlags & 0xc0L) != 0) {
                icAct1.setViewModel(viewModel);
                icAct2.setViewModel(viewModel);
                icAct3.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                icAct2.setActivation(activation2);
        }
        if ((dirtyFlags & 0x88L) != 0) {
                icAct3.setActivation(activation3);
        }
        // Each card's own bindings run now, whatever the flags were.
        executeBindingsOn(icAct1);
        executeBindingsOn(icAct2);
        executeBindingsOn(icAct3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icAct1
        flag 1 (0x2L): icAct2
        flag 2 (0x4L): icAct3
        flag 3 (0x8L): activation3
        flag 4 (0x10L): activation2
        flag 5 (0x20L): activation1
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
