/*
 * Binding for fragment_dialog_survey_customer_photos: slot 0 holds the root, the views with ids follow in the order of
 * sViewsWithIds. No expression reads the variables, so a binding pass only clears mDirtyFlags.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.BR;
import com.dorreto.monimobile.R;

/**
 * This binding is also the container of the top bar binding. It keeps that binding's invalidation,
 * lifecycle owner, pending state and passes in step with its own.
 */
public class FragmentDialogSurveyCustomerPhotosBindingImpl extends FragmentDialogSurveyCustomerPhotosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3, one entry per binding slot, the same count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Under the view in slot 0, the include tagged top_bar is bound with R.layout.top_bar, and
        // its binding goes into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.dorreto.monimobile.R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // rvPhotos takes slot 2, after the include's slot 1, so three slots are needed in total.
        sViewsWithIds.put(R.id.rvPhotos, 2);
    }
    /**
     * The root from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDialogSurveyCustomerPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the top bar binding and rvPhotos.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSurveyCustomerPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a TopBarBinding object rather than a view, because mapBindings stores the
        // include's binding there.
        super(bindingComponent, root, 0
            , (com.dorreto.monimobile.databinding.TopBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag used to mark bound views once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the top bar, so rebind requests from the top bar go
        // through this binding.
        setContainedBinding(this.tbSurveyCustomerPhotos);
        // Stores this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets the first flag and, through the override, also invalidates the top bar, then
        // schedules a pass.
        invalidateAll();
    }

    /**
     * The own flag is set under the lock; the nested call and requestRebind run outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Propagates the invalidation so a full invalidate reaches both bindings.
        tbSurveyCustomerPhotos.invalidateAll();
        requestRebind();
    }

    /**
     * Calls super first, then hands the same owner, possibly null, to the top bar, so both
     * bindings follow one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbSurveyCustomerPhotos.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Checks its own flags first, then the top bar's.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts here too, even when mDirtyFlags is 0.
        if (tbSurveyCustomerPhotos.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Nothing is observed, so no change requires a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears its own flags, then runs the top bar in the same pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the top bar binding's pending work now, so the included views are current when this
        // pass ends.
        executeBindingsOn(tbSurveyCustomerPhotos);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
