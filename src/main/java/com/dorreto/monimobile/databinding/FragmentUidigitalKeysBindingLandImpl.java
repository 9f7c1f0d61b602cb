/*
 * Binds a screen's views (map controls, selection card, activations list, failure card, loading
 * bar) to a VMDigitalKeys and a VMCustomer view model. Setters and LiveData change callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits and clears them under the same lock, reads the inputs that changed, derives visibilities,
 * colors, drawables and texts, and writes only to the views whose inputs changed. Bits 0x1 to
 * 0x1000 are the thirteen observed slots, 0x2000 and 0x4000 the two variables, and 0x8000 a full
 * refresh. Higher bits live only in the local copy inside executeBindings and record which branch
 * of a condition was taken, so values on an unused branch are never read. All five click targets
 * route through one callback that calls requireToUser on the view model.
 */
package com.dorreto.monimobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.binding.BindingAdaptersKt;
import com.dorreto.monimobile.model.digitalkey.DigitalKey;
import com.dorreto.monimobile.viewmodel.customer.VMCustomer;
import com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys;

/**
 * Implements the listener bridge so each click listener built in the constructor reports back here
 * with its numeric source id.
 */
public class FragmentUidigitalKeysBindingLandImpl extends FragmentUidigitalKeysBinding implements com.dorreto.monimobile.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so no included layout is bound through this table; the banner is instead bound
     * from its mapped view in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids with no binding tag to fixed slots 12 to 20 of the array that mapBindings
     * fills; the private constructor reads the same slots back, so a slot changed here must change
     * there too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.glVertical, 13);
        sViewsWithIds.put(R.id.clMap, 14);
        sViewsWithIds.put(R.id.map, 15);
        sViewsWithIds.put(R.id.swRefresh, 16);
        sViewsWithIds.put(R.id.fragment_activations, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.mlLocation, 19);
        sViewsWithIds.put(R.id.ivFail, 20);
    }
    /**
     * Starts with every bit set so hasPendingBindings reports true before anything runs; the
     * constructor then replaces the value with 0x8000 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each listener is created once with a source id (mCallback8 is 1, 9 is 2, 10 is 3, 11 is 4,
     * 12 is 5) and attached only during a full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks root and fills a 21-slot array with the views it finds by tag or through
     * sViewsWithIds; the private constructor casts those slots into the typed fields.
     */
    public FragmentUidigitalKeysBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentUidigitalKeysBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 13 as the number of observed slots, matching cases 0 to 12 in onFieldChange; the
        // banner slot becomes its own child binding only when the layout actually contains that
        // view.
        super(bindingComponent, root, 13
            , bindings[12] != null ? com.dorreto.monimobile.databinding.BannerBinding.bind((View) bindings[12]) : null
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (org.osmdroid.views.MapView) bindings[15]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the marker tags mapBindings used to locate these views, then tags the root with
        // this binding so the binding can later be looked up from the view.
        this.btCenter.setTag(null);
        this.cardFail.setTag(null);
        this.clGeneral.setTag(null);
        this.cvSelection.setTag(null);
        this.groupSelectAccount.setTag(null);
        this.ibChangeSelection.setTag(null);
        this.ivSelectAccount.setTag(null);
        this.pbLoading.setTag(null);
        this.rvActivations.setTag(null);
        this.tvFail.setTag(null);
        this.tvSelectAccount.setTag(null);
        this.tvSelection.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.dorreto.monimobile.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.dorreto.monimobile.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.dorreto.monimobile.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.dorreto.monimobile.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.dorreto.monimobile.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass; until it runs the views keep their layout defaults and
        // have no click listeners.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x8000, which every view mask in executeBindings
     * includes, so the next pass recomputes and reapplies everything, including the listeners that
     * only 0x8000 attaches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, which covers the initial -1 value and any change executeBindings
     * has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 32 goes to setVmCustomer and 28 to setViewModel. Any
     * other id returns false so the caller knows this binding has no such variable; a value of the
     * wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setVmCustomer((com.dorreto.monimobile.viewmodel.customer.VMCustomer) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2000 appears only in masks 0xe8d4 and 0xe8c0, so a new customer view model only
     * re-reads withoutCustomer, hasSelected and the select-account text.
     */
    @Override
    public void setVmCustomer(@Nullable com.dorreto.monimobile.viewmodel.customer.VMCustomer VmCustomer) {
        this.mVmCustomer = VmCustomer;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys ViewModel) {
        // Bit 0x4000 is in every value mask, so the next pass re-reads all of this view model's
        // LiveData and moves each observer to the new instances; with null, every read falls back
        // to false, 0 or null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Dispatches a change from observed slot localFieldId to the handler that owns that slot's
     * dirty bit. Slot numbers are the ones passed to updateLiveDataRegistration and
     * updateRegistration in executeBindings. A true result makes the base class schedule a rebind,
     * and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationDisabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTrackLocation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWithoutPermission((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedDigitalKeyWithoutActivations((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelOutsidePerimeter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelWithoutDigitalKeys((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelWithoutCustomer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelSelectedDigitalKey((androidx.lifecycle.LiveData<com.dorreto.monimobile.model.digitalkey.DigitalKey>) object, fieldId);
            case 9 :
                return onChangeViewModelSelectedDigitalKeyGetValue((com.dorreto.monimobile.model.digitalkey.DigitalKey) object, fieldId);
            case 10 :
                return onChangeViewModelFailMessage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeVmCustomerHasSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelWithoutHardware((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, locationDisabled: fieldId 0 means the whole value changed, so bit 0x1 is set and
     * true returned; other field ids are ignored. Each handler below repeats this with the next
     * bit, up to 0x1000 for slot 12.
     */
    private boolean onChangeViewModelLocationDisabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLocationDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackLocation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTrackLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithoutPermission(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithoutPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDigitalKeyWithoutActivations(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSelectedDigitalKeyWithoutActivations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutsidePerimeter(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOutsidePerimeter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithoutDigitalKeys(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithoutDigitalKeys, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithoutCustomer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithoutCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDigitalKey(androidx.lifecycle.LiveData<com.dorreto.monimobile.model.digitalkey.DigitalKey> ViewModelSelectedDigitalKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 watches the selected key object itself rather than its LiveData, so a change reported
     * by the key refreshes the selection text through mask 0xc300 even while the LiveData still
     * holds the same instance.
     */
    private boolean onChangeViewModelSelectedDigitalKeyGetValue(com.dorreto.monimobile.model.digitalkey.DigitalKey ViewModelSelectedDigitalKeyGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFailMessage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFailMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerHasSelected(androidx.lifecycle.LiveData<java.lang.Boolean> VmCustomerHasSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithoutHardware(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithoutHardware, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any view is touched, so a change
        // that arrives mid-pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass uses one consistent pair even
        // if a setter runs meanwhile.
        VMCustomer vmCustomer = mVmCustomer;
        VMDigitalKeys viewModel = mViewModel;
        LiveData<Boolean> viewModelTrackLocation = null;
        LiveData<Boolean> viewModelLoading = null;
        LiveData<Boolean> viewModelSelectedDigitalKeyWithoutActivations = null;
        LiveData<Boolean> viewModelOutsidePerimeter = null;
        LiveData<Boolean> viewModelWithoutDigitalKeys = null;
        LiveData<Boolean> viewModelWithoutCustomer = null;
        LiveData<DigitalKey> viewModelSelectedDigitalKey = null;
        LiveData<Integer> viewModelFailMessage = null;
        LiveData<Boolean> viewModelWithoutPermission = null;
        LiveData<Boolean> vmCustomerHasSelected = null;
        LiveData<Boolean> viewModelWithoutHardware = null;
        LiveData<Boolean> viewModelLocationDisabled = null;
        boolean viewModelWithoutCustomerGetValue = false;
        boolean viewModelSelectedDigitalKeyIsNull = false;
        DigitalKey viewModelSelectedDigitalKeyGetValue = null;
        int viewModelFailMessageGetValue = 0;
        boolean viewModelFailMessageGetValueInt0 = false;
        int btCenterBackgroundColor = 0;
        int btCenterImageTint = 0;
        boolean viewModelSelectedDigitalKeyWithoutActivationsGetValue = false;
        Boolean selectedDigitalKeyWithoutActivationsValue = null;
        Boolean loadingValue = null;
        boolean viewModelWithoutDigitalKeysGetValue = false;
        Boolean withoutDigitalKeysValue = null;
        int pbLoadingVisibility = 0;
        boolean viewModelOutsidePerimeterGetValue = false;
        int cvSelectionVisibility = 0;
        Drawable ivSelectAccountDrawable = null;

        // Stage one runs if any of the sixteen stored bits is set and reads each input whose mask
        // matched; later stages combine these values into short-circuit conditions.
        if ((dirtyFlags & 0xffffL) != 0) {

            // 0xc002 is invalidate, viewModel or trackLocation. True picks secondaryColor behind
            // onSecondaryColor, while false or null picks the container pair.
            if ((dirtyFlags & 0xc002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.trackLocation
                        viewModelTrackLocation = viewModel.getTrackLocation();
                    }
                    // Re-registering slot 1 with the current LiveData, or null, moves the observer
                    // to the new instance and drops the old one, so a replaced view model stops
                    // triggering rebinds.
                    updateLiveDataRegistration(1, viewModelTrackLocation);

                    // safeUnbox turns a null LiveData or null value into false.
                    boolean viewModelTrackLocationGetValue = ViewDataBinding.safeUnbox(viewModelTrackLocation != null ? viewModelTrackLocation.getValue() : null);
                if((dirtyFlags & 0xc002L) != 0) {
                    if(viewModelTrackLocationGetValue) {
                            // These high bits only record the branch taken in this local copy;
                            // they are never written back to mDirtyFlags.
                            dirtyFlags |= 0x22000000000L;
                    }
                    else {
                            dirtyFlags |= 0x11000000000L;
                    }
                }
                    btCenterBackgroundColor = getColorFromResource(btCenter, viewModelTrackLocationGetValue ? R.color.secondaryColor : R.color.secondaryContainerColor);
                    btCenterImageTint = getColorFromResource(btCenter, viewModelTrackLocationGetValue ? R.color.onSecondaryColor : R.color.onSecondaryContainerColor);
            }

            // True shows the progress bar and false or unknown makes it GONE; the raw Boolean is
            // kept in loadingValue as a fallback for the later read under bit 0x800000.
            if ((dirtyFlags & 0xc004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);

                    loadingValue = viewModelLoading != null ? viewModelLoading.getValue() : null;
                    boolean viewModelLoadingGetValue = ViewDataBinding.safeUnbox(loadingValue);
                if((dirtyFlags & 0xc004L) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                    pbLoadingVisibility = viewModelLoadingGetValue ? View.VISIBLE : View.GONE;
            }

            // True shows ic_activation and false or null shows ic_account; the raw Boolean is kept
            // for the later read under bit 0x10000000.
            if ((dirtyFlags & 0xc010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedDigitalKeyWithoutActivations
                        viewModelSelectedDigitalKeyWithoutActivations = viewModel.getSelectedDigitalKeyWithoutActivations();
                    }
                    updateLiveDataRegistration(4, viewModelSelectedDigitalKeyWithoutActivations);

                    selectedDigitalKeyWithoutActivationsValue = viewModelSelectedDigitalKeyWithoutActivations != null ? viewModelSelectedDigitalKeyWithoutActivations.getValue() : null;
                    viewModelSelectedDigitalKeyWithoutActivationsGetValue = ViewDataBinding.safeUnbox(selectedDigitalKeyWithoutActivationsValue);
                if((dirtyFlags & 0xc010L) != 0) {
                    if(viewModelSelectedDigitalKeyWithoutActivationsGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    ivSelectAccountDrawable = viewModelSelectedDigitalKeyWithoutActivationsGetValue
                            ? AppCompatResources.getDrawable(ivSelectAccount.getContext(), R.drawable.ic_activation)
                            : AppCompatResources.getDrawable(ivSelectAccount.getContext(), R.drawable.ic_account);
            }

            // Mask 0xd029 covers the four failure inputs (0x1, 0x8, 0x20, 0x1000) plus viewModel
            // and invalidate. Outside-perimeter is the first term of the failure OR, and false
            // sets 0x100000000000, which allows withoutPermission to be read next.
            if ((dirtyFlags & 0xd029L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.outsidePerimeter
                        viewModelOutsidePerimeter = viewModel.getOutsidePerimeter();
                    }
                    updateLiveDataRegistration(5, viewModelOutsidePerimeter);

                    viewModelOutsidePerimeterGetValue = ViewDataBinding.safeUnbox(viewModelOutsidePerimeter != null ? viewModelOutsidePerimeter.getValue() : null);
                if((dirtyFlags & 0xd029L) != 0) {
                    if(viewModelOutsidePerimeterGetValue) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
            }

            // The selection card is GONE when there are no digital keys and VISIBLE otherwise,
            // including when the value is null.
            if ((dirtyFlags & 0xc040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.withoutDigitalKeys
                        viewModelWithoutDigitalKeys = viewModel.getWithoutDigitalKeys();
                    }
                    updateLiveDataRegistration(6, viewModelWithoutDigitalKeys);

                    withoutDigitalKeysValue = viewModelWithoutDigitalKeys != null ? viewModelWithoutDigitalKeys.getValue() : null;
                    viewModelWithoutDigitalKeysGetValue = ViewDataBinding.safeUnbox(withoutDigitalKeysValue);
                if((dirtyFlags & 0x100000L) != 0) {
                    if(viewModelWithoutDigitalKeysGetValue) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0xc040L) != 0) {
                    if(viewModelWithoutDigitalKeysGetValue) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                    cvSelectionVisibility = viewModelWithoutDigitalKeysGetValue ? View.GONE : View.VISIBLE;
            }

            // withoutCustomer feeds two decisions: under 0xe8c0 it picks which source supplies the
            // select-account text (true 0x200000, false 0x100000), and under 0xc0d4 it starts the
            // list and group conditions (true 0x8000000, false 0x4000000).
            if ((dirtyFlags & 0xe8d4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.withoutCustomer
                        viewModelWithoutCustomer = viewModel.getWithoutCustomer();
                    }
                    updateLiveDataRegistration(7, viewModelWithoutCustomer);

                    viewModelWithoutCustomerGetValue = ViewDataBinding.safeUnbox(viewModelWithoutCustomer != null ? viewModelWithoutCustomer.getValue() : null);
                if((dirtyFlags & 0xe8c0L) != 0) {
                    if(viewModelWithoutCustomerGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xc0d4L) != 0) {
                    if(viewModelWithoutCustomerGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }

            // A null key sets 0x20000 and a present one 0x10000; only the latter lets its
            // description be read below.
            if ((dirtyFlags & 0xc300L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedDigitalKey
                        viewModelSelectedDigitalKey = viewModel.getSelectedDigitalKey();
                    }
                    updateLiveDataRegistration(8, viewModelSelectedDigitalKey);

                    // read viewModel.selectedDigitalKey.getValue()
                    viewModelSelectedDigitalKeyGetValue = viewModelSelectedDigitalKey != null ? viewModelSelectedDigitalKey.getValue() : null;
                    updateRegistration(9, viewModelSelectedDigitalKeyGetValue);
                    viewModelSelectedDigitalKeyIsNull = viewModelSelectedDigitalKeyGetValue == null;
                if((dirtyFlags & 0xc300L) != 0) {
                    if(viewModelSelectedDigitalKeyIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }

            // The fail message is a string resource id; only a value above 0 sets 0x8000000000000
            // and lets the text be resolved, so 0 or a null LiveData yields empty text instead of
            // a lookup of id 0.
            if ((dirtyFlags & 0xc400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.failMessage
                        viewModelFailMessage = viewModel.getFailMessage();
                    }
                    updateLiveDataRegistration(10, viewModelFailMessage);

                    viewModelFailMessageGetValue = ViewDataBinding.safeUnbox(viewModelFailMessage != null ? viewModelFailMessage.getValue() : null);
                    viewModelFailMessageGetValueInt0 = viewModelFailMessageGetValue > 0;
                if((dirtyFlags & 0xc400L) != 0) {
                    if(viewModelFailMessageGetValueInt0) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
            }
        }

        boolean viewModelWithoutPermissionGetValue = false;
        // Reached only when outsidePerimeter was false, so withoutPermission is read and observed
        // only when it can change the result of the OR.
        if ((dirtyFlags & 0x100000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.withoutPermission
                    viewModelWithoutPermission = viewModel.getWithoutPermission();
                }
            updateLiveDataRegistration(3, viewModelWithoutPermission);

                viewModelWithoutPermissionGetValue = ViewDataBinding.safeUnbox(viewModelWithoutPermission != null ? viewModelWithoutPermission.getValue() : null);
        }

        String vmCustomerHasSelectedText = null;
        // Reached only when withoutCustomer is true: hasSelected true gives
        // ph_digital_keys_not_found, and false or null gives ph_customer_please_select_account.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (vmCustomer != null) {
                    // read vmCustomer.hasSelected
                    vmCustomerHasSelected = vmCustomer.getHasSelected();
                }
            updateLiveDataRegistration(11, vmCustomerHasSelected);

                boolean vmCustomerHasSelectedGetValue = ViewDataBinding.safeUnbox(vmCustomerHasSelected != null ? vmCustomerHasSelected.getValue() : null);
            if((dirtyFlags & 0x200000L) != 0) {
                if(vmCustomerHasSelectedGetValue) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
                vmCustomerHasSelectedText = tvSelectAccount.getResources().getString(vmCustomerHasSelectedGetValue ? R.string.ph_digital_keys_not_found : R.string.ph_customer_please_select_account);
        }

        // The description is used only when the key was present (bit 0x10000); the null case is
        // filled in further down.
        String tvSelectionText = (dirtyFlags & 0x10000L) != 0 && viewModelSelectedDigitalKeyGetValue != null ? viewModelSelectedDigitalKeyGetValue.getDescription() : null;
        String tvFailText = (dirtyFlags & 0x8000000000000L) != 0 ? getRoot().getContext().getString(viewModelFailMessageGetValue) : null;

        String tvSelectAccountText = null;
        // 0x4100000 means withoutCustomer was false on one of its two paths, so withoutDigitalKeys
        // is read here; if the LiveData reference is null, the Boolean cached in stage one is
        // reused.
        if ((dirtyFlags & 0x4100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.withoutDigitalKeys
                    viewModelWithoutDigitalKeys = viewModel.getWithoutDigitalKeys();
                }
            updateLiveDataRegistration(6, viewModelWithoutDigitalKeys);

                viewModelWithoutDigitalKeysGetValue = ViewDataBinding.safeUnbox(viewModelWithoutDigitalKeys != null ? viewModelWithoutDigitalKeys.getValue() : withoutDigitalKeysValue);
            if((dirtyFlags & 0x100000L) != 0) {
                if(viewModelWithoutDigitalKeysGetValue) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0xc040L) != 0) {
                if(viewModelWithoutDigitalKeysGetValue) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            // Only the withoutCustomer-false branch of the text mask sets this text:
            // withoutDigitalKeys true gives ph_digital_keys_not_found and false gives
            // ph_digital_keys_activations_not_found.
            if((dirtyFlags & 0x100000L) != 0) {
                    tvSelectAccountText = tvSelectAccount.getResources().getString(viewModelWithoutDigitalKeysGetValue ? R.string.ph_digital_keys_not_found : R.string.ph_digital_keys_activations_not_found);
            }
        }

        // Outside mask 0xc300 the text is null, but tvSelection is not written in that case
        // either.
        if ((dirtyFlags & 0xc300L) != 0) {
            if (viewModelSelectedDigitalKeyIsNull) {
                tvSelectionText = tvSelection.getResources().getString(R.string.ph_digital_keys_select);
            }
        }
        else {
            tvSelectionText = null;
        }

        // When withoutCustomer is true, the customer-based text replaces the key-based one; for
        // example, withoutCustomer true and hasSelected false gives the please-select-account
        // text.
        if ((dirtyFlags & 0xe8c0L) != 0) {
            if (viewModelWithoutCustomerGetValue) {
                tvSelectAccountText = vmCustomerHasSelectedText;
            }
        }
        else {
            tvSelectAccountText = null;
        }

        int rvActivationsVisibility;
        // The withoutDigitalKeys local now means withoutCustomer || withoutDigitalKeys. False sets
        // 0x10000000 so the third term can be read, and the list is GONE when either holds; for
        // example, no customer with keys present still hides the list.
        if ((dirtyFlags & 0xc0d4L) != 0) {
            // from here on: withoutCustomer || withoutDigitalKeys
            if (viewModelWithoutCustomerGetValue) {
                viewModelWithoutDigitalKeysGetValue = true;
            }
            if((dirtyFlags & 0xc0d4L) != 0) {
                if(viewModelWithoutDigitalKeysGetValue) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xc0c0L) != 0) {
                if(viewModelWithoutDigitalKeysGetValue) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            rvActivationsVisibility = (dirtyFlags & 0xc0c0L) != 0 && viewModelWithoutDigitalKeysGetValue ? View.GONE : View.VISIBLE;
        }
        else {
            rvActivationsVisibility = 0;
            viewModelWithoutDigitalKeysGetValue = false;
        }

        // The withoutPermission local now means outsidePerimeter || withoutPermission. False sets
        // 0x1000000, which allows withoutHardware to be read as the next term.
        if ((dirtyFlags & 0xd029L) != 0) {
            // from here on: outsidePerimeter || withoutPermission
            if (viewModelOutsidePerimeterGetValue) {
                viewModelWithoutPermissionGetValue = true;
            }
            if((dirtyFlags & 0xd029L) != 0) {
                if(viewModelWithoutPermissionGetValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        else {
            viewModelWithoutPermissionGetValue = false;
        }

        // A fail id of 0 or below gives an empty string, so an earlier message is cleared from
        // tvFail rather than left on screen.
        if ((dirtyFlags & 0xc400L) != 0) {
            if (!viewModelFailMessageGetValueInt0) {
                tvFailText = "";
            }
        }
        else {
            tvFailText = null;
        }

        // Third term of the group condition, read only when neither withoutCustomer nor
        // withoutDigitalKeys holds; a null LiveData falls back to the Boolean cached in stage one.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedDigitalKeyWithoutActivations
                    viewModelSelectedDigitalKeyWithoutActivations = viewModel.getSelectedDigitalKeyWithoutActivations();
                }
            updateLiveDataRegistration(4, viewModelSelectedDigitalKeyWithoutActivations);

                viewModelSelectedDigitalKeyWithoutActivationsGetValue = ViewDataBinding.safeUnbox(viewModelSelectedDigitalKeyWithoutActivations != null ? viewModelSelectedDigitalKeyWithoutActivations.getValue() : selectedDigitalKeyWithoutActivationsValue);
            if((dirtyFlags & 0xc010L) != 0) {
                if(viewModelSelectedDigitalKeyWithoutActivationsGetValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        boolean viewModelWithoutHardwareGetValue = false;
        // Third term of the failure OR, read only when outsidePerimeter and withoutPermission were
        // both false.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.withoutHardware
                    viewModelWithoutHardware = viewModel.getWithoutHardware();
                }
            updateLiveDataRegistration(12, viewModelWithoutHardware);

                viewModelWithoutHardwareGetValue = ViewDataBinding.safeUnbox(viewModelWithoutHardware != null ? viewModelWithoutHardware.getValue() : null);
        }

        // Extends the OR with withoutHardware; if all three are false, 0x1000000000000 allows
        // locationDisabled to be read as the last term.
        if ((dirtyFlags & 0xd029L) != 0) {
            // from here on: outsidePerimeter || withoutPermission || withoutHardware
            if (viewModelWithoutPermissionGetValue) {
                viewModelWithoutHardwareGetValue = true;
            }
            if((dirtyFlags & 0xd029L) != 0) {
                if(viewModelWithoutHardwareGetValue) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
        }
        else {
            viewModelWithoutHardwareGetValue = false;
        }

        // Completes withoutCustomer || withoutDigitalKeys || selectedDigitalKeyWithoutActivations.
        // True sets 0x800000, which triggers the loading read the group visibility needs.
        if ((dirtyFlags & 0xc0d4L) != 0) {
            // from here on: withoutCustomer || withoutDigitalKeys || selectedDigitalKeyWithoutActivations
            if (viewModelWithoutDigitalKeysGetValue) {
                viewModelSelectedDigitalKeyWithoutActivationsGetValue = true;
            }
            if((dirtyFlags & 0xc0d4L) != 0) {
                if(viewModelSelectedDigitalKeyWithoutActivationsGetValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        else {
            viewModelSelectedDigitalKeyWithoutActivationsGetValue = false;
        }

        boolean viewModelLocationDisabledGetValue = false;
        if ((dirtyFlags & 0x1000000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.locationDisabled
                    viewModelLocationDisabled = viewModel.getLocationDisabled();
                }
            updateLiveDataRegistration(0, viewModelLocationDisabled);

                viewModelLocationDisabledGetValue = ViewDataBinding.safeUnbox(viewModelLocationDisabled != null ? viewModelLocationDisabled.getValue() : null);
        }

        boolean viewModelNotLoading = false;
        // Loading is read here only when the OR chain is true, and its negation becomes
        // viewModelNotLoading.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            updateLiveDataRegistration(2, viewModelLoading);

                boolean viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : loadingValue);
            if((dirtyFlags & 0xc004L) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
                viewModelNotLoading = !viewModelLoadingGetValue;
        }

        int groupSelectAccountVisibility;
        // groupSelectAccount is VISIBLE only when some select-account reason holds and nothing is
        // loading, for example no customer with loading false. A reason with loading true, or no
        // reason at all, gives GONE.
        if ((dirtyFlags & 0xc0d4L) != 0) {
            if (!viewModelSelectedDigitalKeyWithoutActivationsGetValue) {
                viewModelNotLoading = false;
            }
            if((dirtyFlags & 0xc0d4L) != 0) {
                if(viewModelNotLoading) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            groupSelectAccountVisibility = viewModelNotLoading ? View.VISIBLE : View.GONE;
        }
        else {
            groupSelectAccountVisibility = 0;
        }

        int cardFailVisibility;
        // cardFail is VISIBLE when any of outsidePerimeter, withoutPermission, withoutHardware or
        // locationDisabled is true, and GONE when all are false or unknown.
        if ((dirtyFlags & 0xd029L) != 0) {
            // from here on: any reason for the failure card
            if (viewModelWithoutHardwareGetValue) {
                viewModelLocationDisabledGetValue = true;
            }
            if((dirtyFlags & 0xd029L) != 0) {
                if(viewModelLocationDisabledGetValue) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            cardFailVisibility = viewModelLocationDisabledGetValue ? View.VISIBLE : View.GONE;
        }
        else {
            cardFailVisibility = 0;
        }

        // Apply stage: each view is written only if its mask matched. The background tint list is
        // set only on API 21 and up, where that View method exists, while the image tint goes
        // through BindingAdaptersKt on every level.
        if ((dirtyFlags & 0xc002L) != 0) {
            if(getBuildSdkInt() >= 21) {

                this.btCenter.setBackgroundTintList(Converters.convertColorToColorStateList(btCenterBackgroundColor));
            }
            BindingAdaptersKt.setImageTint(this.btCenter, btCenterImageTint);
        }
        if ((dirtyFlags & 0xd029L) != 0) {
            this.cardFail.setVisibility(cardFailVisibility);
        }
        // Listeners are attached only on a full refresh, which the constructor's invalidateAll
        // makes the first pass; setting a new view model alone never re-attaches them.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.cvSelection.setOnClickListener(mCallback8);
            this.ibChangeSelection.setOnClickListener(mCallback9);
            this.ivSelectAccount.setOnClickListener(mCallback11);
            this.tvSelectAccount.setOnClickListener(mCallback12);
            this.tvSelection.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.cvSelection.setVisibility(cvSelectionVisibility);
        }
        if ((dirtyFlags & 0xc0d4L) != 0) {
            this.groupSelectAccount.setVisibility(groupSelectAccountVisibility);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSelectAccount, ivSelectAccountDrawable);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            this.pbLoading.setVisibility(pbLoadingVisibility);
        }
        // Applied under 0xc0c0 though computed under 0xc0d4, so a change to loading or the
        // without-activations flag alone leaves the list untouched.
        if ((dirtyFlags & 0xc0c0L) != 0) {
            this.rvActivations.setVisibility(rvActivationsVisibility);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(this.tvFail, tvFailText);
        }
        if ((dirtyFlags & 0xe8c0L) != 0) {
            TextViewBindingAdapter.setText(this.tvSelectAccount, tvSelectAccountText);
        }
        if ((dirtyFlags & 0xc300L) != 0) {
            TextViewBindingAdapter.setText(this.tvSelection, tvSelectionText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so clicks follow whichever view model was set last;
        // with none set, a click does nothing.
        com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys viewModel = mViewModel;
        // All five source ids (cvSelection 1, ibChangeSelection 2, tvSelection 3, ivSelectAccount
        // 4, tvSelectAccount 5) lead to the same requireToUser call.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requireToUser();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requireToUser();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requireToUser();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requireToUser();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requireToUser();
                }
                break;
            }
        }
    }
}
