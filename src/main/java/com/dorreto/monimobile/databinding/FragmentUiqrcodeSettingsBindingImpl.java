/*
 * Keeps the four LiveData fields of VMQrCode in sync with the settings views: start validity text,
 * description text, panel visibility and a formatted duration label. A LiveData change, a new view
 * model or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * reads and clears those bits under a lock and touches only the views whose inputs changed. Bits
 * 0x1, 0x2, 0x4 and 0x8 stand for the four LiveData slots, 0x10 for a new view model and 0x20 for
 * a full invalidation. The description field is two-way: a listener attached on the first full
 * pass copies typed text back into descriptionSetting.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode;

/**
 * Suppresses the warnings from the generic LiveData casts in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class FragmentUiqrcodeSettingsBindingImpl extends FragmentUiqrcodeSettingsBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 5 to 11 of the bindings array to views that carry ids but no expressions.
        // Slots 0 to 4 are the expression-bearing views, which mapBindings finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvStartValiditySetting, 5);
        sViewsWithIds.put(R.id.tilStartValiditySetting, 6);
        sViewsWithIds.put(R.id.tvHint1h, 7);
        sViewsWithIds.put(R.id.tvHint24h, 8);
        sViewsWithIds.put(R.id.slDurationSetting, 9);
        sViewsWithIds.put(R.id.tvDescriptionSetting, 10);
        sViewsWithIds.put(R.id.tilDescriptionSetting, 11);
    }
    /**
     * Inverse half of the two-way description binding: it reads the current text of tieDescription
     * and writes it into the model.
     */
    private InverseBindingListener tieDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.descriptionSetting.getValue()
            //         is viewModel.descriptionSetting.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tieDescription);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.descriptionSetting != null
            boolean viewModelDescriptionSettingJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode viewModel = mViewModel;
            // viewModel.descriptionSetting
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionSetting = null;



            // If the view model or its descriptionSetting is null, the typed text is dropped and
            // nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescriptionSetting = viewModel.getDescriptionSetting();

                viewModelDescriptionSettingJavaLangObjectNull = (viewModelDescriptionSetting) != (null);
                if (viewModelDescriptionSettingJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; text watcher callbacks arrive
                    // there, so a direct call is used.
                    viewModelDescriptionSetting.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // 0 = viewModel.startValiditySetting
    // 1 = viewModel.showSettings
    // 2 = viewModel.durationSetting
    // 3 = viewModel.descriptionSetting
    private long mDirtyFlags = -1L;

    /**
     * Used at inflation time. mapBindings walks the root and fills a 12-slot array by tag or id,
     * and the private constructor then hands those views to the base class.
     */
    public FragmentUiqrcodeSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUiqrcodeSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observable slot per LiveData. The array indices follow the tag and id
        // mapping: bindings[0] is the root ScrollView and bindings[4] is tieDescription.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.slider.Slider) bindings[9]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The lookup tags are cleared now that these views are held in fields.
        this.clQrCodeSettings.setTag(null);
        this.svQrCodeSettings.setTag(null);
        this.tieDescription.setTag(null);
        this.tieStartValiditySetting.setTag(null);
        this.tvDurationSetting.setTag(null);
        // Stores this binding on the root so it can later be fetched from that view.
        setRootTag(root);
        // Marks everything stale so the first executeBindings writes every value and also attaches
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x20 alone matches every mask in
                // executeBindings, so any other pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one for a single LiveData, means views are still out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id this binding uses for viewModel, the same id passed to
        // notifyPropertyChanged in setViewModel. Any other id returns false.
        if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 is part of every per-field mask, so a new model causes all four LiveData fields
            // to be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Announces the new viewModel to property listeners before the rebind is scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is start validity, 1
        // show settings, 2 duration and 3 description. Returning true makes the base class request
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartValiditySetting((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowSettings((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDurationSetting((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDescriptionSetting((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartValiditySetting(androidx.lifecycle.LiveData<java.lang.String> ViewModelStartValiditySetting, int fieldId) {
        // Reacts only to fieldId 0, the id under which a LiveData value change is reported, by
        // setting bit 0x1. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelShowSettings(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSettings, int fieldId) {
        // Same rule as for start validity, but for bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelDurationSetting(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDurationSetting, int fieldId) {
        // Same rule, setting bit 0x4 so only the duration label is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelDescriptionSetting(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptionSetting, int fieldId) {
        // Same rule, setting bit 0x8 for the description text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelStartValiditySetting = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSettings = null;
        java.lang.String viewModelDurationSettingGetValueJavaLangString = null;
        java.lang.String viewModelDescriptionSettingGetValue = null;
        java.lang.Integer viewModelDurationSettingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDurationSetting = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionSetting = null;
        int viewModelShowSettingsViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelShowSettingsGetValue = null;
        java.lang.String viewModelStartValiditySettingGetValue = null;
        com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode viewModel = mViewModel;
        boolean viewModelShowSettingsGetValueBoolean = false;

        // 0x3f covers bits 0x1 through 0x20; if none is set, nothing is read from the model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means start validity changed, the model changed or everything was invalidated.
            // For example, a change only to durationSetting (0x4) skips this block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startValiditySetting
                        viewModelStartValiditySetting = viewModel.getStartValiditySetting();
                    }
                    // Re-points slot 0 at the current LiveData, so observation follows a replaced
                    // model; a null LiveData drops the old observer.
                    updateLiveDataRegistration(0, viewModelStartValiditySetting);


                    if (viewModelStartValiditySetting != null) {
                        // read viewModel.startValiditySetting.getValue()
                        viewModelStartValiditySettingGetValue = viewModelStartValiditySetting.getValue();
                    }
            }
            // 0x32 is the visibility path: showSettings itself, a new model or a full
            // invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSettings
                        viewModelShowSettings = viewModel.getShowSettings();
                    }
                    updateLiveDataRegistration(1, viewModelShowSettings);


                    // A null LiveData or a null value unboxes to false, so the panel stays GONE
                    // until showSettings holds true.
                    if (viewModelShowSettings != null) {
                        // read viewModel.showSettings.getValue()
                        viewModelShowSettingsGetValue = viewModelShowSettings.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSettings.getValue())
                    viewModelShowSettingsGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSettingsGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShowSettingsGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSettings.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowSettingsViewGONEViewVISIBLE = ((viewModelShowSettingsGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 selects the duration label. For example, dirty bits of 0x4 pass here and at
            // 0x3f but fail the 0x31, 0x32 and 0x38 checks.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationSetting
                        viewModelDurationSetting = viewModel.getDurationSetting();
                    }
                    updateLiveDataRegistration(2, viewModelDurationSetting);


                    if (viewModelDurationSetting != null) {
                        // read viewModel.durationSetting.getValue()
                        viewModelDurationSettingGetValue = viewModelDurationSetting.getValue();
                    }

                    // read String.format(@string/ph_qr_code_settings_duration, viewModel.durationSetting.getValue())
                    java.lang.String tvDurationSettingJavaLangStringFormatTvDurationSettingAndroidStringPhQrCodeSettingsDurationViewModelDurationSettingGetValueToString = null;
                    // The format string comes from tvDurationSetting's resources, so it follows
                    // that view's configuration. The Integer value, which may be null, is passed
                    // to String.format unchanged.
                    tvDurationSettingJavaLangStringFormatTvDurationSettingAndroidStringPhQrCodeSettingsDurationViewModelDurationSettingGetValueToString = java.lang.String.format(tvDurationSetting.getResources().getString(R.string.ph_qr_code_settings_duration), viewModelDurationSettingGetValue);

                    viewModelDurationSettingGetValueJavaLangString = tvDurationSettingJavaLangStringFormatTvDurationSettingAndroidStringPhQrCodeSettingsDurationViewModelDurationSettingGetValueToString;
            }
            // 0x38 selects the description text: descriptionSetting itself, a new model or a full
            // invalidation.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionSetting
                        viewModelDescriptionSetting = viewModel.getDescriptionSetting();
                    }
                    updateLiveDataRegistration(3, viewModelDescriptionSetting);


                    if (viewModelDescriptionSetting != null) {
                        // read viewModel.descriptionSetting.getValue()
                        viewModelDescriptionSettingGetValue = viewModelDescriptionSetting.getValue();
                    }
            }
        }
        // Writes happen only after all reads, and each is guarded by the same mask as its read, so
        // views unaffected by a change keep their state.
        if ((dirtyFlags & 0x32L) != 0) {

            this.clQrCodeSettings.setVisibility(viewModelShowSettingsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is already equal. This
            // keeps the cursor in place and stops an edit echoed back by the inverse listener from
            // looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieDescription, viewModelDescriptionSettingGetValue);
        }
        // Attached only on a full invalidation, because the listener object never changes. From
        // then on, each edit in tieDescription reaches tieDescriptionandroidTextAttrChanged.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieDescriptionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // One-way: start validity is shown from the model, but edits in this field are not
            // written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieStartValiditySetting, viewModelStartValiditySettingGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Shows the formatted duration string computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDurationSetting, viewModelDurationSettingGetValueJavaLangString);
        }
    }
}
