/*
 * Binds the about screen to a VMAbout view model. Its name LiveData is shown in tvCompany, its
 * version LiveData is shown in tvVersion through the ph_about_version format string, and its
 * loading LiveData sets the progress bar's visibility. Setters and LiveData observers OR bits into
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under the
 * object lock, updating only views whose inputs changed. mapBindings finds the views once, and the
 * private constructor casts them by index.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

// @formatter:off
@SuppressWarnings("unchecked")
public class FragmentUiaboutBindingImpl extends FragmentUiaboutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so sIncludes stays null and the 9 slots hold only this layout's
        // own views.
        sIncludes = null;
        // These four views have ids but no binding expressions; slots 5 to 8 exist only so the
        // superclass fields can be filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorreto.monimobile.R.id.bannerAbout, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivLogo, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.guidelineStart, 7);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.btUpdateData, 8);
    }

    public FragmentUiaboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentUiaboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 loading, 1 version and 2 name. In the array,
        // slot 0 is the ScrollView root, 1 the ConstraintLayout, 2 and 3 the two text views, and 4
        // the progress bar.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.asyncProcess.setTag(null);
        this.fragmentUiAbout.setTag(null);
        this.svAbout.setTag(null);
        this.tvCompany.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set, which lies inside every mask tested in executeBindings, so the
        // first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits; 0x10 alone is enough, since the masks 0x1f,
                // 0x19, 0x1a and 0x1c all include it.
                mDirtyFlags = 0x10L;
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
        // Only id 21 reaches setViewModel; any other id returns false and changes nothing.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.about.VMAbout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.about.VMAbout ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three view masks, so a new view model re-reads loading, version and
            // name and re-registers each observer. The progress bar, tvCompany and tvVersion are
            // then all updated in one pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; ids
        // outside 0 to 2 return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVersion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which lets the base class schedule a
        // rebind; the version and name handlers below do the same with 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.lifecycle.LiveData<java.lang.String> ViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that lands during this pass sets
            // fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVersion = null;
        com.dorreto.monimobile.viewmodel.about.VMAbout viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        int asyncProcessViewVISIBLEViewModelLoadingViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        java.lang.String viewModelVersionGetValue = null;
        java.lang.String viewModelVersionValue0 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means loading, the view model or a full invalidation is flagged. For example, a
            // loading change alone sets 0x1, so only this block and the progress bar update run,
            // and version and name stay as they are.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering slot 0 moves the observer to the current loading LiveData, or
                    // removes it when the view model or its LiveData is null.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // Bits 0x40 and 0x20 record whether the VISIBLE or the INVISIBLE branch is taken;
                // they live only in the local copy of the flags.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    asyncProcessViewVISIBLEViewModelLoadingViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1a means version, the view model or a full invalidation is flagged. A null view
            // model or version LiveData still reaches String.format, with a null argument.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.version
                        viewModelVersion = viewModel.getVersion();
                    }
                    updateLiveDataRegistration(1, viewModelVersion);


                    if (viewModelVersion != null) {
                        // read viewModel.version.getValue()
                        viewModelVersionGetValue = viewModelVersion.getValue();
                    }
                    // read String.format(tvVersion.getResources().getString(R.string.ph_about_version), viewModel.version.getValue())
                    viewModelVersionValue0 = java.lang.String.format(tvVersion.getResources().getString(R.string.ph_about_version), viewModelVersionGetValue);
            }
            // 0x1c means name, the view model or a full invalidation is flagged. The name is shown
            // without formatting, so a null value passes null to setText.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // INVISIBLE rather than GONE keeps the progress bar's layout space while it is hidden;
            // a null loading value unboxes to false and hides it.
            this.asyncProcess.setVisibility(asyncProcessViewVISIBLEViewModelLoadingViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // tvCompany is written only when name, the view model or a full invalidation is
            // flagged, and tvVersion below follows the same rule with 0x1a for version.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelVersionValue0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.version
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE, INVISIBLE branch
        flag 6 (0x40L): viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE, VISIBLE branch
    flag mapping end*/
}
