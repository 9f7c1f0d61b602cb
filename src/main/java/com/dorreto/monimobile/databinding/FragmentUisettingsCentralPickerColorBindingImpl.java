/*
 * Binds the central picker color screen to a VMSettingsCentralPickerColor view model and keeps one
 * color value in sync in both directions. The view model's statusColorValue LiveData is pushed
 * into the ColorPickerView by executeBindings. The picker's own changes flow back through
 * cpvColorselectedColorAttrChanged, which writes the picked color into the same LiveData. The
 * dirty bits in mDirtyFlags record what changed (0x1 the LiveData value, 0x2 the view model, 0x4 a
 * full rebind). Each change path sets bits and requests a rebind, and executeBindings later
 * consumes and clears them under the same lock.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.MoniMobile.R;

public class FragmentUisettingsCentralPickerColorBindingImpl extends FragmentUisettingsCentralPickerColorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slots 0 and 1 are not listed
        // because the root and the color picker are found through their binding tags, which the
        // constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.svSettingsColorPicker, 3);
        sViewsWithIds.put(R.id.mlSettings, 4);
        sViewsWithIds.put(R.id.ibClose, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivArmedBackground, 7);
        sViewsWithIds.put(R.id.ivArmed, 8);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivDisarmedBackground, 9);
        sViewsWithIds.put(R.id.ivDisarmed, 10);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivPartialBackground, 11);
        sViewsWithIds.put(R.id.ivPartial, 12);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.llPicker, 13);
        sViewsWithIds.put(R.id.tvStatus, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUisettingsCentralPickerColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index 0 through 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUisettingsCentralPickerColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only one LiveData (slot 0, statusColorValue) is ever
        // observed, which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.dorreto.monimobile.ui.colorPicker.ColorPickerView) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[4]
            , (com.dorreto.monimobile.ui.scrollview.LockableScrollView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to find the picker and the root, so it no longer
        // sits on the views.
        this.cpvColor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings reads the view model and attaches
        // the picker listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here because 0x4 already forces every
                // branch in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 21 is the one routed to setViewModel; any other id returns false so the
        // caller knows nothing was set.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.settings.VMSettingsCentralPickerColor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.settings.VMSettingsCentralPickerColor ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes executeBindings re-read statusColorValue from the new view model and
            // re-register its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the statusColorValue LiveData registered in executeBindings.
                return onChangeViewModelStatusColorValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusColorValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatusColorValue, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; only then is the color bit set and
        // true returned to request a rebind.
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
        // Copying and zeroing the flags under the lock lets changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStatusColorValue = null;
        com.dorreto.monimobile.viewmodel.settings.VMSettingsCentralPickerColor viewModel = mViewModel;
        int viewModelGetColor = 0;
        java.lang.Integer viewModelStatusColorValueGetValue = null;

        // 0x7 covers all three bits, so any change re-reads the color.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.statusColorValue
                    viewModelStatusColorValue = viewModel.getStatusColorValue();
                }
            // Moves the slot 0 observer to the current LiveData; when the view model is null the
            // slot is emptied.
            updateLiveDataRegistration(0, viewModelStatusColorValue);


                // safeUnbox below turns a null value into 0, so with no view model or an unset
                // LiveData the picker is given color 0.
                if (viewModelStatusColorValue != null) {
                    // read viewModel.statusColorValue.getValue()
                    viewModelStatusColorValueGetValue = viewModelStatusColorValue.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusColorValue.getValue())
                viewModelGetColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusColorValueGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dorreto.monimobile.ui.colorPicker.ColorPickerView.setSelectedColor(this.cpvColor, viewModelGetColor);
        }
        // Only a full rebind (0x4) attaches the inverse listener, so it is set once, not on every
        // color change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dorreto.monimobile.ui.colorPicker.ColorPickerView.setListeners(this.cpvColor, cpvColorselectedColorAttrChanged);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener cpvColorselectedColorAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the color now chosen in the picker and stores it into statusColorValue, which in
        // turn sets bit 0x1 and rebinds the picker.
        @Override
        public void onChange() {
            // Inverse of viewModel.statusColorValue.getValue()
            //         is viewModel.statusColorValue.setValue(callbackArg_0)
            int callbackArg_0 = com.dorreto.monimobile.ui.colorPicker.ColorPickerView.getSelectedColor(cpvColor);
            // localize variables for thread safety
            // viewModel.statusColorValue
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStatusColorValue = null;
            // viewModel.statusColorValue.setValue(callbackArg_0)
            java.lang.Integer viewModelStatusColorValueSetValueInt = null;
            // viewModel
            com.dorreto.monimobile.viewmodel.settings.VMSettingsCentralPickerColor viewModel = mViewModel;
            // viewModel.statusColorValue != null
            boolean viewModelStatusColorValueJavaLangObjectNull = false;



            // With no view model or no LiveData the picked color is dropped.
            if ((viewModel) != null) {
                // read viewModel.statusColorValue
                viewModelStatusColorValue = viewModel.getStatusColorValue();


                viewModelStatusColorValueJavaLangObjectNull = (viewModelStatusColorValue) != (null);
                if (viewModelStatusColorValueJavaLangObjectNull) {



                    // Boxes the int so it can be stored in the Integer LiveData.
                    viewModelStatusColorValueSetValueInt = ((java.lang.Integer) (callbackArg_0));


                    viewModelStatusColorValue.setValue(viewModelStatusColorValueSetValueInt);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
}
