package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * Binding for the arm/disarm time message: shows the viewmodel's current alarm date and time in
 * tvOldDateTime and its chosen time in tieTime. The time field is only written from the viewmodel
 * (the fragment opens a picker instead of letting the user type), so the binding is one-way. Bits
 * 0x1 and 0x2 mark a changed LiveData by local field id 0 and 1, 0x4 a new viewmodel and 0x8 a
 * full rebind.
 */
public class FragmentUimessageArmDisarmBindingImpl extends FragmentUimessageArmDisarmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expression; slots 0 to 2 are the root and the two tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleEvent, 3);
        sViewsWithIds.put(R.id.tvOldHint, 4);
        sViewsWithIds.put(R.id.tvNewHint, 5);
        sViewsWithIds.put(R.id.tilTime, 6);
        sViewsWithIds.put(R.id.tvNewDateTime, 7);
        sViewsWithIds.put(R.id.btSend, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }

    public FragmentUimessageArmDisarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUimessageArmDisarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData local fields: 0 is viewmodel.dateTime, 1 is viewmodel.time.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.clContent.setTag(null);
        this.tieTime.setTag(null);
        this.tvOldDateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 24: id of the viewmodel variable (lowercase m) in BR
        if (24 == variableId) {
            setViewmodel((com.dorreto.monimobile.viewmodel.messages.VMMessageArmDisarm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dorreto.monimobile.viewmodel.messages.VMMessageArmDisarm Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDateTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDateTime = null;
        java.lang.String viewmodelDateTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTime = null;
        java.lang.String viewmodelTimeGetValue = null;
        com.dorreto.monimobile.viewmodel.messages.VMMessageArmDisarm viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dateTime
                        viewmodelDateTime = viewmodel.getDateTime();
                    }
                    updateLiveDataRegistration(0, viewmodelDateTime);


                    if (viewmodelDateTime != null) {
                        // read viewmodel.dateTime.getValue()
                        viewmodelDateTimeGetValue = viewmodelDateTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.time
                        viewmodelTime = viewmodel.getTime();
                    }
                    updateLiveDataRegistration(1, viewmodelTime);


                    if (viewmodelTime != null) {
                        // read viewmodel.time.getValue()
                        viewmodelTimeGetValue = viewmodelTime.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieTime, viewmodelTimeGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldDateTime, viewmodelDateTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.dateTime
        flag 1 (0x2L): viewmodel.time
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
