/*
 * Keeps the digital-keys screen's views in step with a VMDigitalKeys and a VMCustomer. Variable
 * setters and LiveData change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads only the LiveData whose inputs changed, and pushes
 * visibilities, texts, a drawable and a motion transition onto the views. Bits 0x1 to 0x800 stand
 * for the twelve observed slots, 0x1000 and 0x2000 for the two variables and 0x4000 for a full
 * refresh. All five click targets go through OnClickListener wrappers back into
 * _internalCallbackOnClick, which forwards them to the view model.
 */
package com.dorreto.monimobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorreto.MoniMobile.R;
import com.dorreto.monimobile.binding.BindingAdaptersKt;
import com.dorreto.monimobile.binding.PlayTransition;
import com.dorreto.monimobile.generated.callback.OnClickListener;
import com.dorreto.monimobile.model.digitalkey.DigitalKey;
import com.dorreto.monimobile.viewmodel.customer.VMCustomer;
import com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys;

/**
 * Implements OnClickListener.Listener so that each of the five click wrappers can call back into
 * this binding with its own source id.
 */
public class FragmentUidigitalKeysBindingImpl extends FragmentUidigitalKeysBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so null is passed straight to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no bound expressions, so mapBindings can still find them;
     * banner lands at slot 13 and scrollView at slot 14, matching the casts in the private
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.scrollView, 14);
    }
    /**
     * Pending-change bit set, always read and written under synchronized(this). It starts as all
     * ones, but the constructor's invalidateAll replaces it with 0x4000 before any bind runs.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Click wrappers, one per source id 1 to 5. Each holds this binding and forwards clicks with
     * its id. They are attached to the views only on a full refresh.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    public FragmentUidigitalKeysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 15 slots, which the private constructor then
        // casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUidigitalKeysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observed local slots, matching ids 0 to 11 handled in onFieldChange
        // and registered in executeBindings.
        super(bindingComponent, root, 12
            , (View) bindings[13]
            , (CardView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (Group) bindings[11]
            , (ImageButton) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (MotionLayout) bindings[5]
            , (ProgressBar) bindings[12]
            , (RecyclerView) bindings[8]
            , (NestedScrollView) bindings[14]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to locate these views; setRootTag then
        // links the root view back to this binding.
        this.cvSelection.setTag(null);
        this.fragmentActivations.setTag(null);
        this.groupSelectAccount.setTag(null);
        this.ibChangeSelection.setTag(null);
        this.ivFail.setTag(null);
        this.ivSelectAccount.setTag(null);
        this.mlLocation.setTag(null);
        this.pbLoading.setTag(null);
        this.rvActivations.setTag(null);
        this.swRefresh.setTag(null);
        this.tvFail.setTag(null);
        this.tvSelectAccount.setTag(null);
        this.tvSelection.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Schedules the first full bind, so the views get default states even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x4000, so any
                // earlier pending bits are covered anyway.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even a lone variable or field bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 25 and 21 are the binding ids for vmCustomer and viewModel, the same ones passed to
        // notifyPropertyChanged. Any other id returns false, telling the caller that the variable
        // does not belong to this layout.
        if (25 == variableId) {
            setVmCustomer((VMCustomer) variable);
        }
        else if (21 == variableId) {
            setViewModel((VMDigitalKeys) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmCustomer(@Nullable VMCustomer VmCustomer) {
        // Stores the reference, then marks bit 0x1000. Only the select-account text mask 0x7414
        // contains that bit, and the new hasSelected LiveData is registered on the next bind.
        this.mVmCustomer = VmCustomer;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VMDigitalKeys ViewModel) {
        // Bit 0x2000 is in every mask driven by the view model. Replacing the view model therefore
        // re-reads and re-registers all of its LiveData on the next bind; a null one makes every
        // read fall back to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to the handler that sets its dirty bit; slot n uses bit 1 << n,
        // so slot 7 (loading) sets 0x80. Unknown slots return false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationDisabled((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOutsidePerimeter((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelWithoutDigitalKeys((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFailMessage((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelWithoutCustomer((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedDigitalKey((LiveData<DigitalKey>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedDigitalKeyGetValue((DigitalKey) object, fieldId);
            case 7 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelWithoutPermission((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSelectedDigitalKeyWithoutActivations((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeVmCustomerHasSelected((LiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelWithoutHardware((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationDisabled(LiveData<Boolean> ViewModelLocationDisabled, int fieldId) {
        // fieldId 0 signals that the whole observed value changed. Any other id is ignored and
        // returns false, so no rebind follows; the other handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutsidePerimeter(LiveData<Boolean> ViewModelOutsidePerimeter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithoutDigitalKeys(LiveData<Boolean> ViewModelWithoutDigitalKeys, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFailMessage(LiveData<String> ViewModelFailMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithoutCustomer(LiveData<Boolean> ViewModelWithoutCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDigitalKey(LiveData<DigitalKey> ViewModelSelectedDigitalKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDigitalKeyGetValue(DigitalKey ViewModelSelectedDigitalKeyGetValue, int fieldId) {
        // The selected key object is observed in its own right. A change inside it sets 0x40,
        // which is part of mask 0x6060, so the selection text is refreshed even if the LiveData
        // still holds the same instance.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithoutPermission(LiveData<Boolean> ViewModelWithoutPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDigitalKeyWithoutActivations(LiveData<Boolean> ViewModelSelectedDigitalKeyWithoutActivations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerHasSelected(LiveData<Boolean> VmCustomerHasSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithoutHardware(LiveData<Boolean> ViewModelWithoutHardware, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock. Changes that arrive mid-bind then set fresh
        // bits and trigger another pass instead of being lost. The high bits set below go only
        // into this local copy, never back into mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so a concurrent setter cannot swap it between the steps of one
        // pass.
        VMCustomer vmCustomer = mVmCustomer;
        VMDigitalKeys viewModel = mViewModel;
        Drawable selectAccountDrawable;
        int selectionVisibility;
        boolean withoutKeys;
        Boolean withoutDigitalKeysBoxed;
        LiveData<Boolean> selectedDigitalKeyWithoutActivations;
        boolean selectedKeyMissing;
        DigitalKey selectedKey;
        Boolean loadingBoxed;
        boolean withoutCustomerValue;
        String failMessageValue;
        LiveData<Boolean> withoutDigitalKeys;
        boolean outsidePerimeterValue;
        int loadingVisibility;
        Boolean withoutActivationsBoxed;
        boolean withoutActivationsValue;
        LiveData<Boolean> loading;

        // 0x7fff covers every real input bit. If none is set, every local keeps its default and no
        // setter below fires.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            // 0x6903 groups the four failure inputs (locationDisabled 0x1, outsidePerimeter 0x2,
            // withoutPermission 0x100, withoutHardware 0x800) with the variable and refresh bits.
            // outsidePerimeter is read first: true sets 0x40000000 and false sets 0x20000000, and
            // only the false branch later reads withoutPermission.
            if ((dirtyFlags & 0x6903L) != 0L) {
                LiveData<Boolean> outsidePerimeter = null;
                if (viewModel != null) {
                    outsidePerimeter = viewModel.getOutsidePerimeter();
                }
                // updateLiveDataRegistration moves slot 1's observer to the current LiveData and
                // drops it from any earlier instance; passing null just unregisters the slot.
                updateLiveDataRegistration(1, outsidePerimeter);
                // safeUnbox turns a null value, or a missing LiveData, into false.
                outsidePerimeterValue = ViewDataBinding.safeUnbox(outsidePerimeter != null ? outsidePerimeter.getValue() : null);
                if ((dirtyFlags & 0x6903L) != 0) {
                    if (outsidePerimeterValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            else {
                outsidePerimeterValue = false;
            }
            // withoutDigitalKeys controls the selection card: true gives GONE, while false or null
            // gives VISIBLE.
            if ((dirtyFlags & 0x6004L) != 0) {
                withoutDigitalKeys = null;
                if (viewModel != null) {
                    withoutDigitalKeys = viewModel.getWithoutDigitalKeys();
                }
                updateLiveDataRegistration(2, withoutDigitalKeys);
                withoutDigitalKeysBoxed = withoutDigitalKeys != null ? withoutDigitalKeys.getValue() : null;
                withoutKeys = ViewDataBinding.safeUnbox(withoutDigitalKeysBoxed);
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (withoutKeys) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x6004L) != 0) {
                    if (withoutKeys) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                selectionVisibility = withoutKeys ? View.GONE : View.VISIBLE;
            }
            else {
                withoutDigitalKeys = null;
                withoutDigitalKeysBoxed = null;
                withoutKeys = false;
                selectionVisibility = View.VISIBLE;
            }
            // The fail message is passed through unchanged; null clears tvFail's text.
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData<String> failMessage = null;
                if (viewModel != null) {
                    failMessage = viewModel.getFailMessage();
                }
                updateLiveDataRegistration(3, failMessage);
                failMessageValue = failMessage != null ? failMessage.getValue() : null;
            }
            else {
                failMessageValue = null;
            }
            // withoutCustomer picks the source of tvSelectAccount's text: true sets 0x100000 so
            // that hasSelected is read, and false sets 0x80000 so that the keys text is read. The
            // second pair of bits, under mask 0x6294, starts the withoutCustomer ||
            // withoutDigitalKeys chain used for the activations list.
            if ((dirtyFlags & 0x7694L) != 0) {
                LiveData<Boolean> withoutCustomer = null;
                if (viewModel != null) {
                    withoutCustomer = viewModel.getWithoutCustomer();
                }
                updateLiveDataRegistration(4, withoutCustomer);
                withoutCustomerValue = ViewDataBinding.safeUnbox(withoutCustomer != null ? withoutCustomer.getValue() : null);
                if ((dirtyFlags & 0x7414L) != 0) {
                    if (withoutCustomerValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x6294L) != 0) {
                    if (withoutCustomerValue) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
            else {
                withoutCustomerValue = false;
            }
            if ((dirtyFlags & 0x6060L) != 0) {
                LiveData<DigitalKey> selectedDigitalKey = null;
                if (viewModel != null) {
                    selectedDigitalKey = viewModel.getSelectedDigitalKey();
                }
                // The key value is also registered in slot 6. 0x10000 marks no selection and
                // 0x8000 marks a present key.
                updateLiveDataRegistration(5, selectedDigitalKey);
                selectedKey = selectedDigitalKey != null ? selectedDigitalKey.getValue() : null;
                updateRegistration(6, selectedKey);
                selectedKeyMissing = selectedKey == null;
                if ((dirtyFlags & 0x6060L) != 0) {
                    if (selectedKeyMissing) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            else {
                selectedKey = null;
                selectedKeyMissing = false;
            }
            // The progress bar is shown only while loading is true; a null value hides it.
            if ((dirtyFlags & 0x6080L) != 0) {
                loading = null;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }
                updateLiveDataRegistration(7, loading);
                loadingBoxed = loading != null ? loading.getValue() : null;
                boolean loadingValue = ViewDataBinding.safeUnbox(loadingBoxed);
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (loadingValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                loadingVisibility = loadingValue ? View.VISIBLE : View.GONE;
            }
            else {
                loading = null;
                loadingBoxed = null;
                loadingVisibility = View.VISIBLE;
            }
            // The drawable is chosen here from the raw withoutActivations value, before the wider
            // OR chain below overwrites that variable. True shows the empty-activations icon;
            // false or null shows the account icon.
            if ((dirtyFlags & 0x6200L) != 0) {
                selectedDigitalKeyWithoutActivations = null;
                if (viewModel != null) {
                    selectedDigitalKeyWithoutActivations = viewModel.getSelectedDigitalKeyWithoutActivations();
                }
                updateLiveDataRegistration(9, selectedDigitalKeyWithoutActivations);
                withoutActivationsBoxed = selectedDigitalKeyWithoutActivations != null ? selectedDigitalKeyWithoutActivations.getValue() : null;
                withoutActivationsValue = ViewDataBinding.safeUnbox(withoutActivationsBoxed);
                if ((dirtyFlags & 0x6200L) != 0) {
                    if (withoutActivationsValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                selectAccountDrawable = AppCompatResources.getDrawable(ivSelectAccount.getContext(),
                        withoutActivationsValue ? com.dorreto.monimobile.R.drawable.ic_digital_key_activation_empty_list
                        : com.dorreto.monimobile.R.drawable.ic_central_account);
            }
            else {
                selectAccountDrawable = null;
                withoutActivationsValue = false;
                selectedDigitalKeyWithoutActivations = null;
                withoutActivationsBoxed = null;
            }
        }
        else {
            // Defaults used only when no input bit is dirty; every setter below is then skipped.
            selectAccountDrawable = null;
            withoutDigitalKeys = null;
            failMessageValue = null;
            loading = null;
            loadingBoxed = null;
            selectedKey = null;
            selectedDigitalKeyWithoutActivations = null;
            withoutDigitalKeysBoxed = null;
            withoutActivationsBoxed = null;
            selectionVisibility = View.VISIBLE;
            loadingVisibility = View.VISIBLE;
            outsidePerimeterValue = false;
            withoutCustomerValue = false;
            selectedKeyMissing = false;
            withoutKeys = false;
            withoutActivationsValue = false;
        }

        String keysNotFoundText;
        // Runs when withoutCustomer was false on either path (0x80000 or 0x800000000). It re-reads
        // withoutDigitalKeys and falls back to the boxed value from above when the view model is
        // null. The text is built only for 0x80000: true gives keys-not-found, false gives
        // activations-not-found.
        if ((dirtyFlags & 0x800080000L) != 0L) {
            if (viewModel != null) {
                withoutDigitalKeys = viewModel.getWithoutDigitalKeys();
            }
            updateLiveDataRegistration(2, withoutDigitalKeys);
            withoutKeys = ViewDataBinding.safeUnbox(withoutDigitalKeys != null ? withoutDigitalKeys.getValue() : withoutDigitalKeysBoxed);
            if ((dirtyFlags & 0x80000L) != 0) {
                if (withoutKeys) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                if (withoutKeys) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                keysNotFoundText = tvSelectAccount.getResources().getString(withoutKeys
                        ? com.dorreto.monimobile.R.string.ph_digital_keys_not_found
                        : com.dorreto.monimobile.R.string.ph_digital_keys_activations_not_found);
            }
            else {
                keysNotFoundText = null;
            }
        }
        else {
            keysNotFoundText = null;
        }

        // accumulates outsidePerimeter || withoutPermission
        boolean permissionBlocked;
        // Bit 0x20000000 means outsidePerimeter was false, so withoutPermission is the next term
        // of the failure chain. When outsidePerimeter is true, it is neither read nor
        // re-registered.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            LiveData<Boolean> withoutPermission = null;
            if (viewModel != null) {
                withoutPermission = viewModel.getWithoutPermission();
            }
            updateLiveDataRegistration(8, withoutPermission);
            permissionBlocked = ViewDataBinding.safeUnbox(withoutPermission != null ? withoutPermission.getValue() : null);
        }
        else {
            permissionBlocked = false;
        }

        String customerText;
        // Reached only when withoutCustomer is true. hasSelected true selects the keys-not-found
        // string; false or null selects the please-select-account string.
        if ((dirtyFlags & 0x100000L) != 0L) {
            LiveData<Boolean> hasSelected = null;
            if (vmCustomer != null) {
                hasSelected = vmCustomer.getHasSelected();
            }
            updateLiveDataRegistration(10, hasSelected);
            boolean hasSelectedValue = ViewDataBinding.safeUnbox(hasSelected != null ? hasSelected.getValue() : null);
            if ((dirtyFlags & 0x100000L) != 0) {
                if (hasSelectedValue) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            customerText = tvSelectAccount.getResources().getString(hasSelectedValue
                    ? com.dorreto.monimobile.R.string.ph_digital_keys_not_found
                    : com.dorreto.monimobile.R.string.ph_customer_please_select_account);
        }
        else {
            customerText = null;
        }

        // A present key (0x8000) shows its description. A missing key gets the select prompt
        // instead, so a selectedDigitalKey holding null gives ph_digital_keys_select.
        String selectionText = (dirtyFlags & 0x8000L) != 0L && selectedKey != null ? selectedKey.getDescription() : null;
        if ((dirtyFlags & 0x6060L) != 0L) {
            if (selectedKeyMissing) {
                selectionText = tvSelection.getResources().getString(com.dorreto.monimobile.R.string.ph_digital_keys_select);
            }
        }
        else {
            selectionText = null;
        }

        // Worked cases: withoutCustomer true with hasSelected false gives please-select-account;
        // withoutCustomer false with withoutDigitalKeys true gives keys-not-found.
        String selectAccountText = (dirtyFlags & 0x7414L) != 0L ? (withoutCustomerValue ? customerText : keysNotFoundText) : null;

        // Completes outsidePerimeter || withoutPermission. A false result sets 0x2000000, so
        // withoutHardware is consulted next.
        if ((dirtyFlags & 0x6903L) != 0L) {
            if (outsidePerimeterValue) {
                permissionBlocked = true;
            }
            if ((dirtyFlags & 0x6903L) != 0) {
                if (permissionBlocked) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        else {
            permissionBlocked = false;
        }

        // withoutKeys becomes withoutCustomer || withoutDigitalKeys
        int activationsVisibility;
        // Mask 0x6294 also includes withoutActivations (0x200) and loading (0x80), because the
        // select-account group further down depends on this value. The activations list is hidden
        // whenever there is no customer or there are no keys.
        if ((dirtyFlags & 0x6294L) != 0L) {
            if (withoutCustomerValue) {
                withoutKeys = true;
            }
            if ((dirtyFlags & 0x6294L) != 0) {
                if (withoutKeys) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x6014L) != 0) {
                if (withoutKeys) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            activationsVisibility = (dirtyFlags & 0x6014L) != 0L && withoutKeys ? View.GONE : View.VISIBLE;
        }
        else {
            activationsVisibility = View.VISIBLE;
            withoutKeys = false;
        }

        // 0x8000000000 means neither the customer nor the keys are missing. Only then is the
        // selected key's withoutActivations re-read for the group condition.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            LiveData<Boolean> withoutActivations = viewModel != null ? viewModel.getSelectedDigitalKeyWithoutActivations()
                    : selectedDigitalKeyWithoutActivations;
            updateLiveDataRegistration(9, withoutActivations);
            withoutActivationsValue = ViewDataBinding.safeUnbox(withoutActivations != null ? withoutActivations.getValue() : withoutActivationsBoxed);
            if ((dirtyFlags & 0x6200L) != 0) {
                if (withoutActivationsValue) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }

        // accumulates permissionBlocked || withoutHardware
        boolean hardwareBlocked;
        // Third term of the failure chain, read only when outsidePerimeter and withoutPermission
        // were both false.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            LiveData<Boolean> withoutHardware = null;
            if (viewModel != null) {
                withoutHardware = viewModel.getWithoutHardware();
            }
            updateLiveDataRegistration(11, withoutHardware);
            hardwareBlocked = ViewDataBinding.safeUnbox(withoutHardware != null ? withoutHardware.getValue() : null);
        }
        else {
            hardwareBlocked = false;
        }
        if ((dirtyFlags & 0x6903L) != 0L) {
            if (permissionBlocked) {
                // A blocked earlier term forces true, so withoutHardware's own value matters only
                // on the path where it was read.
                hardwareBlocked = true;
            }
            if ((dirtyFlags & 0x6903L) != 0) {
                if (hardwareBlocked) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        else {
            hardwareBlocked = false;
        }

        // withoutActivationsValue becomes withoutKeys || selectedDigitalKeyWithoutActivations
        if ((dirtyFlags & 0x6294L) != 0L) {
            if (withoutKeys) {
                withoutActivationsValue = true;
            }
            if ((dirtyFlags & 0x6294L) != 0) {
                if (withoutActivationsValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        else {
            withoutActivationsValue = false;
        }

        // accumulates hardwareBlocked || locationDisabled
        boolean locationBlocked;
        // Last term of the chain, read only when the three earlier failure inputs are all false.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            LiveData<Boolean> locationDisabled = null;
            if (viewModel != null) {
                locationDisabled = viewModel.getLocationDisabled();
            }
            updateLiveDataRegistration(0, locationDisabled);
            locationBlocked = ViewDataBinding.safeUnbox(locationDisabled != null ? locationDisabled.getValue() : null);
        }
        else {
            locationBlocked = false;
        }

        boolean notLoading;
        // 0x400000 means a reason to show the select-account group holds: no customer, no keys or
        // no activations. Only then is loading read to gate it.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            updateLiveDataRegistration(7, loading);
            boolean loadingValue = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : loadingBoxed);
            if ((dirtyFlags & 0x6080L) != 0) {
                if (loadingValue) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            notLoading = !loadingValue;
        }
        else {
            notLoading = false;
        }

        int selectAccountVisibility;
        // The group shows only when a reason holds and loading is false. Example: customer
        // selected, keys present, selected key without activations and not loading gives VISIBLE;
        // the same state with loading true gives GONE.
        if ((dirtyFlags & 0x6294L) != 0L) {
            if (!withoutActivationsValue) {
                notLoading = false;
            }
            if ((dirtyFlags & 0x6294L) != 0) {
                if (notLoading) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            selectAccountVisibility = notLoading ? View.VISIBLE : View.GONE;
        }
        else {
            selectAccountVisibility = View.VISIBLE;
        }

        PlayTransition transition;
        int failVisibility;
        // Any failure makes locationBlocked true through the chain; for example, outsidePerimeter
        // false with withoutPermission true still ends true. Then the motion layout goes to its
        // end state and the fail icon and text appear. With no failure, it returns to the start
        // and both are hidden.
        if ((dirtyFlags & 0x6903L) != 0L) {
            if (hardwareBlocked) {
                locationBlocked = true;
            }
            if ((dirtyFlags & 0x6903L) != 0) {
                if (locationBlocked) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }
            transition = locationBlocked ? PlayTransition.ToEnd : PlayTransition.ToStart;
            failVisibility = locationBlocked ? View.VISIBLE : View.GONE;
        }
        else {
            transition = null;
            failVisibility = View.VISIBLE;
        }

        // Listeners are attached only on a full refresh, after construction or invalidateAll,
        // because they never change.
        if ((dirtyFlags & 0x4000L) != 0) {
            cvSelection.setOnClickListener(mCallback1);
            ibChangeSelection.setOnClickListener(mCallback2);
            ivSelectAccount.setOnClickListener(mCallback4);
            tvSelectAccount.setOnClickListener(mCallback5);
            tvSelection.setOnClickListener(mCallback3);
        }
        // Each setter runs only when an input in its mask changed, so views whose inputs are
        // unchanged keep their current state.
        if ((dirtyFlags & 0x6004L) != 0) {
            cvSelection.setVisibility(selectionVisibility);
        }
        if ((dirtyFlags & 0x6294L) != 0) {
            groupSelectAccount.setVisibility(selectAccountVisibility);
        }
        if ((dirtyFlags & 0x6903L) != 0) {
            ivFail.setVisibility(failVisibility);
            // Hands the transition to the project's binding adapter. The same mask guards both
            // fail views, so all three change together.
            BindingAdaptersKt.setPlay(mlLocation, transition);
            tvFail.setVisibility(failVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(ivSelectAccount, selectAccountDrawable);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            pbLoading.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x6014L) != 0) {
            rvActivations.setVisibility(activationsVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(tvFail, failMessageValue);
        }
        if ((dirtyFlags & 0x7414L) != 0) {
            TextViewBindingAdapter.setText(tvSelectAccount, selectAccountText);
        }
        if ((dirtyFlags & 0x6060L) != 0) {
            TextViewBindingAdapter.setText(tvSelection, selectionText);
        }
    }

    /**
     * Reads the current view model at click time, so a view model set later still receives the
     * clicks.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        VMDigitalKeys viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Sources 1 to 5 are the card, change button, selection text, account icon and account
        // text. Each does the same thing: it calls requireToUser when a view model is set, and
        // otherwise the click is ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requireToUser();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requireToUser();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requireToUser();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requireToUser();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requireToUser();
                }
                break;
            }
        }
    }
}
