/*
 * Keeps a realty screen's views in step with a realty view model and a customer view model.
 * Setters and LiveData observers OR input bits into mDirtyFlags under a lock and ask for a rebind.
 * executeBindings then takes and clears those bits, reads only the LiveData whose bits are set,
 * and writes the results to seven views: asyncProcess, clItems, cvQrCode, cvRealty,
 * ivWithoutAccount, tvRealty and tvWithoutAccount. The low twelve bits name inputs: bits 0x1 to
 * 0x100 are the observed slots 0 to 8, 0x200 and 0x400 are the two view models, and 0x800 is a
 * full invalidation. Higher bits exist only in a local copy during a pass and record which way a
 * boolean went, so later steps know what to compute.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import com.dorreto.monimobile.R;

public class FragmentUirealtyBindingImpl extends FragmentUirealtyBinding  {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 8 to 49 come from this table.
     * Slots 0 to 7 are the root and the views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerRealty, 8);
        sViewsWithIds.put(R.id.clRealty, 9);
        sViewsWithIds.put(R.id.ibChangeRealty, 10);
        sViewsWithIds.put(R.id.clMainData, 11);
        sViewsWithIds.put(R.id.cvMainData, 12);
        sViewsWithIds.put(R.id.ivMainDataBackground, 13);
        sViewsWithIds.put(R.id.ivMainData, 14);
        sViewsWithIds.put(R.id.tvMainDataTitle, 15);
        sViewsWithIds.put(R.id.clDweller, 16);
        sViewsWithIds.put(R.id.cvDweller, 17);
        sViewsWithIds.put(R.id.ivDwellerBackground, 18);
        sViewsWithIds.put(R.id.ivDweller, 19);
        sViewsWithIds.put(R.id.tvDwellerTitle, 20);
        sViewsWithIds.put(R.id.clVehicle, 21);
        sViewsWithIds.put(R.id.cvVehicle, 22);
        sViewsWithIds.put(R.id.ivVehicleBackGround, 23);
        sViewsWithIds.put(R.id.ivVehicle, 24);
        sViewsWithIds.put(R.id.tvVehicleTitle, 25);
        sViewsWithIds.put(R.id.clServiceProvider, 26);
        sViewsWithIds.put(R.id.cvServiceProvider, 27);
        sViewsWithIds.put(R.id.ivPhotoBackGround2, 28);
        sViewsWithIds.put(R.id.ivServiceProvider, 29);
        sViewsWithIds.put(R.id.tvServiceProviderTitle, 30);
        sViewsWithIds.put(R.id.clVisitor, 31);
        sViewsWithIds.put(R.id.cvVisitor, 32);
        sViewsWithIds.put(R.id.ivVisitorBackGround, 33);
        sViewsWithIds.put(R.id.ivVisitor, 34);
        sViewsWithIds.put(R.id.tvVisitorTitle, 35);
        sViewsWithIds.put(R.id.clParties, 36);
        sViewsWithIds.put(R.id.cvParty, 37);
        sViewsWithIds.put(R.id.ivPartiesBackGround, 38);
        sViewsWithIds.put(R.id.ivParty, 39);
        sViewsWithIds.put(R.id.tvPartyTitle, 40);
        sViewsWithIds.put(R.id.clQrCode, 41);
        sViewsWithIds.put(R.id.ivQrCodeBackGround, 42);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivQrCode, 43);
        sViewsWithIds.put(R.id.tvQrCodeTitle, 44);
        sViewsWithIds.put(R.id.clTicket, 45);
        sViewsWithIds.put(R.id.cvTicket, 46);
        sViewsWithIds.put(R.id.ivTicketBackGround, 47);
        sViewsWithIds.put(R.id.ivTicket, 48);
        sViewsWithIds.put(R.id.tvTicketTitle, 49);
    }
    /**
     * Root ConstraintLayout taken from slot 0. It is held only so its tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and fills a 50-slot array, indexed as in
     * sViewsWithIds. The private constructor then casts those slots into typed view fields.
     */
    public FragmentUirealtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentUirealtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching localFieldId 0 to 8 in onFieldChange.
        // The casts must follow the superclass constructor's parameter order, so changing an index
        // hands a different view to that field.
        super(bindingComponent, root, 9
            , (android.widget.ProgressBar) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding markers left in the tags of the bound views and the root, now that
        // mapBindings has located them.
        this.asyncProcess.setTag(null);
        this.clItems.setTag(null);
        this.cvQrCode.setTag(null);
        this.cvRealty.setTag(null);
        this.ivWithoutAccount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRealty.setTag(null);
        this.tvWithoutAccount.setTag(null);
        // Links root back to this binding object so the binding can be looked up from the view.
        setRootTag(root);
        // Starting fully invalidated makes the first executeBindings compute and apply every view.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x800 alone. Every mask that executeBindings uses to apply a
     * view includes 0x800, so the next pass recomputes each of the seven views no matter what was
     * pending before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is, between a change and the executeBindings that
     * consumes it. Reading under the lock keeps the check consistent with the setters and
     * observers.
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
     * Routes the numeric variable ids 25 and 21 to the two setters. Any other id leaves state
     * untouched and returns false, so the caller knows the variable was not taken. A value of the
     * wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setVmCustomer((com.dorreto.monimobile.viewmodel.customer.VMCustomer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the customer view model, marks 0x200, notifies property 25 and schedules a rebind. Of
     * the apply masks, 0x200 appears only in 0xe88, so this setter leads to recomputing just the
     * tvWithoutAccount text.
     */
    @Override
    public void setVmCustomer(com.dorreto.monimobile.viewmodel.customer.VMCustomer VmCustomer) {
        this.mVmCustomer = VmCustomer;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in every input mask. Replacing the view model therefore re-reads all of its
     * LiveData and moves each observer registration to the new instance's LiveData.
     */
    @Override
    public void setViewModel(com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Called when a registered slot reports a change. The slot number picks a handler that ORs in
     * the matching low bit, 1 shifted left by the slot. An unknown slot returns false and
     * schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadPermissions((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWithoutRealtySelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedRealty((androidx.lifecycle.LiveData<com.dorreto.monimobile.model.virtualconcierge.Realty>) object, fieldId);
            case 3 :
                return onChangeViewModelWithoutCustomer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPermissions((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.realty.VMRealty.PermissionsRealty>>) object, fieldId);
            case 5 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmCustomerHasSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelSelectedRealtyGetValue((com.dorreto.monimobile.model.virtualconcierge.Realty) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, which stands for the observed value as a whole, and then marks bit
     * 0x1. Any other fieldId returns false, so no rebind follows. The handlers below repeat this
     * pattern, each with its own bit.
     */
    private boolean onChangeViewModelLoadPermissions(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadPermissions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithoutRealtySelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithoutRealtySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to mask 0xd44, so a new selected-realty value leads to recomputing the
     * tvRealty text.
     */
    private boolean onChangeViewModelSelectedRealty(androidx.lifecycle.LiveData<com.dorreto.monimobile.model.virtualconcierge.Realty> ViewModelSelectedRealty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithoutCustomer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithoutCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPermissions(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.realty.VMRealty.PermissionsRealty>> ViewModelPermissions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 belongs to mask 0xe88, so a change in the customer's selection state only affects
     * the tvWithoutAccount text.
     */
    private boolean onChangeVmCustomerHasSelected(androidx.lifecycle.LiveData<java.lang.Boolean> VmCustomerHasSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 observes the selected Realty object itself, not its LiveData. A change inside that
     * object marks 0x100, which also falls under mask 0xd44.
     */
    private boolean onChangeViewModelSelectedRealtyGetValue(com.dorreto.monimobile.model.virtualconcierge.Realty ViewModelSelectedRealtyGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits under the lock means a change arriving after this point
        // sets fresh bits and asks for another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both view models are read once, so the whole pass works on the same instances even if a
        // setter runs before it ends.
        com.dorreto.monimobile.viewmodel.customer.VMCustomer vmCustomer = mVmCustomer;
        com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer viewModel = mViewModel;
        // Stays null. It is chosen only when 0xe88 is clear, and in that case the text is never
        // applied.
        java.lang.String defaultWithoutAccountText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadPermissions;
        java.lang.Boolean loadPermissionsValue;
        boolean loadPermissionsBoolean;
        int cvRealtyVisibility;
        int selectedRealtyMissing;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWithoutCustomer;
        java.lang.Boolean withoutCustomerValue;
        boolean withoutCustomerBoolean;
        int cvQrCodeVisibility;
        boolean executingBoolean;
        int asyncProcessVisibility;
        int clItemsVisibility;

        // 0xfff covers every input bit. When none is set, the else branch gives every local a
        // neutral value and no LiveData is read.
        if ((dirtyFlags & 0xfffL) != 0L) {

            // Mask 0xc01 is full invalidation, a new view model, or a change in loadPermissions.
            if ((dirtyFlags & 0xc01L) != 0L) {
                if (viewModel != null) {
                    viewModelLoadPermissions = viewModel.getLoadPermissions();
                } else {
                    viewModelLoadPermissions = null;
                }
                // Registering slot 0 makes later changes arrive in onFieldChange as localFieldId
                // 0. Passing null drops any earlier registration in that slot.
                updateLiveDataRegistration(0, viewModelLoadPermissions);
                if (viewModelLoadPermissions != null) {
                    loadPermissionsValue = viewModelLoadPermissions.getValue();
                } else {
                    loadPermissionsValue = null;
                }
                // safeUnbox turns a null value into false, so a LiveData that has no value yet
                // counts as not loaded.
                loadPermissionsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loadPermissionsValue);
                if ((dirtyFlags & 0x400000000L) != 0L) {
                    if (loadPermissionsBoolean) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x1000000L) != 0L) {
                    if (loadPermissionsBoolean) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xc01L) != 0L) {
                    dirtyFlags |= loadPermissionsBoolean ? 0x200000000L : 0x100000000L;
                }
                // items stay hidden until the permissions are loaded
                if (!loadPermissionsBoolean) {
                    clItemsVisibility = android.view.View.GONE;
                } else {
                    clItemsVisibility = android.view.View.VISIBLE;
                }
            } else {
                // These neutral values are never applied, because clItems is updated only under
                // the same 0xc01 mask.
                viewModelLoadPermissions = null;
                loadPermissionsValue = null;
                loadPermissionsBoolean = false;
                clItemsVisibility = android.view.View.VISIBLE;
            }

            // Mask 0xc02 holds the inputs of cvRealty's visibility. The card is hidden while the
            // without-realty-selected flag is true, and a null flag counts as false.
            long withoutRealtySelectedDirty = dirtyFlags & 0xc02L;
            if (withoutRealtySelectedDirty != 0L) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWithoutRealtySelected;
                if (viewModel != null) {
                    viewModelWithoutRealtySelected = viewModel.getWithoutRealtySelected();
                } else {
                    viewModelWithoutRealtySelected = null;
                }
                // Slot 1 follows the without-realty-selected LiveData, feeding bit 0x2.
                updateLiveDataRegistration(1, viewModelWithoutRealtySelected);
                boolean withoutRealtySelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithoutRealtySelected != null
                        ? viewModelWithoutRealtySelected.getValue() : null);
                if (withoutRealtySelectedDirty != 0L) {
                    dirtyFlags |= withoutRealtySelectedBoolean ? 0x8000000L : 0x4000000L;
                }
                if (withoutRealtySelectedBoolean) {
                    cvRealtyVisibility = android.view.View.GONE;
                } else {
                    cvRealtyVisibility = android.view.View.VISIBLE;
                }
            } else {
                cvRealtyVisibility = android.view.View.VISIBLE;
            }

            // Mask 0xd44 also takes in description changes (0x40) and changes inside the Realty
            // object (0x100), because the tvRealty text depends on all three.
            long selectedRealtyDirty = dirtyFlags & 0xd44L;
            if (selectedRealtyDirty != 0L) {
                androidx.lifecycle.LiveData<com.dorreto.monimobile.model.virtualconcierge.Realty> viewModelSelectedRealty;
                if (viewModel != null) {
                    viewModelSelectedRealty = viewModel.getSelectedRealty();
                } else {
                    viewModelSelectedRealty = null;
                }
                updateLiveDataRegistration(2, viewModelSelectedRealty);
                com.dorreto.monimobile.model.virtualconcierge.Realty viewModelSelectedRealtyGetValue;
                if (viewModelSelectedRealty != null) {
                    viewModelSelectedRealtyGetValue = viewModelSelectedRealty.getValue();
                } else {
                    viewModelSelectedRealtyGetValue = null;
                }
                // Registers the current Realty value in slot 8, so edits inside the selected
                // realty mark 0x100 even when the LiveData keeps the same object.
                updateRegistration(8, viewModelSelectedRealtyGetValue);
                if (viewModelSelectedRealtyGetValue == null) {
                    selectedRealtyMissing = 1;
                } else {
                    selectedRealtyMissing = 0;
                }
                // A present realty sets 0x40000000, the bit that later allows the description to
                // be read. A missing one sets 0x80000000 instead.
                if (selectedRealtyDirty != 0L) {
                    if (selectedRealtyMissing != 0) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                selectedRealtyMissing = 0;
            }

            // Mask 0xe88 joins the customer view model (0x200) and its selection state (0x80) to
            // withoutCustomer, because the text built from them is chosen by withoutCustomer.
            long withoutCustomerDirty = dirtyFlags & 0xe88L;
            if (withoutCustomerDirty != 0L) {
                if (viewModel != null) {
                    viewModelWithoutCustomer = viewModel.getWithoutCustomer();
                } else {
                    viewModelWithoutCustomer = null;
                }
                updateLiveDataRegistration(3, viewModelWithoutCustomer);
                if (viewModelWithoutCustomer != null) {
                    withoutCustomerValue = viewModelWithoutCustomer.getValue();
                } else {
                    withoutCustomerValue = null;
                }
                withoutCustomerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(withoutCustomerValue);
                if (withoutCustomerDirty != 0L) {
                    if (withoutCustomerBoolean) {
                        // Bit 0x2000 is set only when withoutCustomer is true. It gates the read
                        // of the customer's selection state further down.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x100000L) != 0L) {
                    dirtyFlags |= withoutCustomerBoolean ? 0x20000L : 0x10000L;
                }
            } else {
                viewModelWithoutCustomer = null;
                withoutCustomerValue = null;
                withoutCustomerBoolean = false;
            }

            // Mask 0xc10 holds the inputs of cvQrCode's visibility, namely the permissions list in
            // slot 4.
            long permissionsDirty = dirtyFlags & 0xc10L;
            if (permissionsDirty != 0L) {
                androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.realty.VMRealty.PermissionsRealty>> viewModelPermissions;
                if (viewModel != null) {
                    viewModelPermissions = viewModel.getPermissions();
                } else {
                    viewModelPermissions = null;
                }
                updateLiveDataRegistration(4, viewModelPermissions);
                java.util.List<com.dorreto.monimobile.viewmodel.realty.VMRealty.PermissionsRealty> permissionsValue;
                if (viewModelPermissions != null) {
                    permissionsValue = viewModelPermissions.getValue();
                } else {
                    permissionsValue = null;
                }
                // the QR code card is shown only with the GenerateQrCode permission
                boolean canGenerateQrCode;
                if (permissionsValue != null) {
                    canGenerateQrCode = permissionsValue.contains(com.dorreto.monimobile.viewmodel.realty.VMRealty.PermissionsRealty.GenerateQrCode);
                } else {
                    canGenerateQrCode = false;
                }
                if (permissionsDirty != 0L) {
                    dirtyFlags |= canGenerateQrCode ? 0x800000L : 0x400000L;
                }
                if (!canGenerateQrCode) {
                    cvQrCodeVisibility = android.view.View.GONE;
                } else {
                    cvQrCodeVisibility = android.view.View.VISIBLE;
                }
            } else {
                // This default is never applied, because cvQrCode is updated only under 0xc10.
                cvQrCodeVisibility = android.view.View.VISIBLE;
            }

            // Mask 0xc29 also includes the loadPermissions (0x1) and withoutCustomer (0x8) bits.
            // ivWithoutAccount's visibility combines all three, and executing is checked first.
            if ((dirtyFlags & 0xc29L) != 0L) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting;
                if (viewModel != null) {
                    viewModelExecuting = viewModel.getExecuting();
                } else {
                    viewModelExecuting = null;
                }
                updateLiveDataRegistration(5, viewModelExecuting);
                executingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecuting != null ? viewModelExecuting.getValue() : null);
                if ((dirtyFlags & 0xc20L) != 0L) {
                    dirtyFlags |= executingBoolean ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0xc29L) != 0L) {
                    if (executingBoolean) {
                        // 0x1000000 means not executing. It later allows the loadPermissions and
                        // withoutCustomer checks that decide ivWithoutAccount.
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xc21L) != 0L) {
                    if (executingBoolean) {
                        // Same split for tvWithoutAccount's visibility under mask 0xc21.
                        // 0x400000000 means not executing, so the permission state decides.
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0xc20L) != 0L) {
                    // The progress bar is visible exactly while the executing flag is true. A null
                    // flag counts as false, so the bar is hidden.
                    asyncProcessVisibility = executingBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                } else {
                    asyncProcessVisibility = android.view.View.VISIBLE;
                }
            } else {
                executingBoolean = false;
                asyncProcessVisibility = android.view.View.VISIBLE;
            }
        } else {
            viewModelLoadPermissions = null;
            loadPermissionsValue = null;
            viewModelWithoutCustomer = null;
            withoutCustomerValue = null;
            cvQrCodeVisibility = android.view.View.VISIBLE;
            cvRealtyVisibility = android.view.View.VISIBLE;
            executingBoolean = false;
            selectedRealtyMissing = 0;
            asyncProcessVisibility = android.view.View.VISIBLE;
            loadPermissionsBoolean = false;
            withoutCustomerBoolean = false;
            clItemsVisibility = android.view.View.VISIBLE;
        }

        int tvWithoutAccountVisibility;
        java.lang.String tvRealtyText;
        // 0x441000000 is the union of three branch bits: not executing for tvWithoutAccount, a
        // realty being present, and not executing for ivWithoutAccount.
        if ((dirtyFlags & 0x441000000L) != 0L) {
            if ((dirtyFlags & 0x401000000L) != 0L) {
                // loadPermissions is read again here because this branch can be reached through
                // executing or withoutCustomer changes alone, when the first block skipped it.
                // With no view model, the earlier null local is reused and unboxes to false.
                if (viewModel != null) {
                    viewModelLoadPermissions = viewModel.getLoadPermissions();
                }
                updateLiveDataRegistration(0, viewModelLoadPermissions);
                loadPermissionsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadPermissions != null ? viewModelLoadPermissions.getValue() : loadPermissionsValue);
                if ((dirtyFlags & 0x400000000L) != 0L) {
                    dirtyFlags |= loadPermissionsBoolean ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x1000000L) != 0L) {
                    if (loadPermissionsBoolean) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xc01L) != 0L) {
                    dirtyFlags |= loadPermissionsBoolean ? 0x200000000L : 0x100000000L;
                }
                // When not executing, tvWithoutAccount stays visible until permissions are loaded
                // and is then removed.
                if ((dirtyFlags & 0x400000000L) != 0L) {
                    tvWithoutAccountVisibility = loadPermissionsBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
                } else {
                    tvWithoutAccountVisibility = android.view.View.VISIBLE;
                }
            } else {
                tvWithoutAccountVisibility = android.view.View.VISIBLE;
            }
            // the description is only read when a realty is selected
            if ((dirtyFlags & 0x40000000L) != 0L) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelDescription;
                if (viewModel != null) {
                    viewModelDescription = viewModel.getDescription();
                } else {
                    viewModelDescription = null;
                }
                // Slot 6 watches the description, so later edits mark 0x40 and the text is
                // recomputed.
                updateLiveDataRegistration(6, viewModelDescription);
                if (viewModelDescription != null) {
                    tvRealtyText = viewModelDescription.getValue();
                } else {
                    tvRealtyText = null;
                }
            } else {
                tvRealtyText = null;
            }
        } else {
            tvRealtyText = null;
            tvWithoutAccountVisibility = android.view.View.VISIBLE;
        }
        // When no realty is selected, a placeholder string takes the place of the description.
        // Example: Realty is null, so selectedRealtyMissing is 1, 0x80000000 is set but 0x40000000
        // is not, the description read is skipped, and the text becomes ph_realty_select_realty.
        if ((dirtyFlags & 0xd44L) != 0L) {
            if (selectedRealtyMissing != 0) {
                tvRealtyText = tvRealty.getResources().getString(R.string.ph_realty_select_realty);
            }
        } else {
            tvRealtyText = null;
        }
        // While executing, tvWithoutAccount is hidden whatever the permission state. Example:
        // executing false with permissions not loaded gives VISIBLE, permissions loaded gives
        // GONE, and executing true gives GONE.
        if ((dirtyFlags & 0xc21L) != 0L) {
            if (executingBoolean) {
                tvWithoutAccountVisibility = android.view.View.GONE;
            }
        } else {
            tvWithoutAccountVisibility = android.view.View.VISIBLE;
        }

        int ivWithoutAccountBaseVisibility;
        // 0x100000 is set only when not executing and permissions are not loaded. Only then does
        // withoutCustomer decide the image's visibility.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (viewModel != null) {
                viewModelWithoutCustomer = viewModel.getWithoutCustomer();
            }
            updateLiveDataRegistration(3, viewModelWithoutCustomer);
            withoutCustomerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithoutCustomer != null ? viewModelWithoutCustomer.getValue() : withoutCustomerValue);
            if ((dirtyFlags & 0xe88L) != 0L) {
                if (withoutCustomerBoolean) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                dirtyFlags |= withoutCustomerBoolean ? 0x20000L : 0x10000L;
            }
            // With no customer, the image shows. Otherwise it is INVISIBLE, so it keeps its space
            // in the layout.
            if (!withoutCustomerBoolean) {
                ivWithoutAccountBaseVisibility = android.view.View.INVISIBLE;
            } else {
                ivWithoutAccountBaseVisibility = android.view.View.VISIBLE;
            }
        } else {
            ivWithoutAccountBaseVisibility = android.view.View.VISIBLE;
        }
        // Not executing with permissions loaded removes the image entirely.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (loadPermissionsBoolean) {
                ivWithoutAccountBaseVisibility = android.view.View.GONE;
            }
        } else {
            ivWithoutAccountBaseVisibility = android.view.View.VISIBLE;
        }
        // Example: executing false, loadPermissions false and withoutCustomer true sets 0x1000000,
        // then 0x100000, so the base value is VISIBLE and the result is VISIBLE. Setting executing
        // to true instead gives GONE directly.
        int ivWithoutAccountVisibility = (dirtyFlags & 0xc29L) != 0L
                ? executingBoolean ? android.view.View.GONE : ivWithoutAccountBaseVisibility
                : android.view.View.VISIBLE;

        // Only reached when withoutCustomer is true, since 0x2000 is set only in that case.
        long hasSelectedDirty = dirtyFlags & 0x2000L;
        java.lang.String hasSelectedText;
        if (hasSelectedDirty != 0L) {
            androidx.lifecycle.LiveData<java.lang.Boolean> vmCustomerHasSelected;
            if (vmCustomer != null) {
                vmCustomerHasSelected = vmCustomer.getHasSelected();
            } else {
                vmCustomerHasSelected = null;
            }
            // Slot 7 observes the customer view model's selection state and feeds bit 0x80.
            updateLiveDataRegistration(7, vmCustomerHasSelected);
            boolean vmCustomerHasSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmCustomerHasSelected != null ? vmCustomerHasSelected.getValue() : null);
            if (hasSelectedDirty != 0L) {
                dirtyFlags |= vmCustomerHasSelectedBoolean ? 0x20000000L : 0x10000000L;
            }
            android.content.res.Resources resources;
            int textId;
            // If an account is selected, the message says there are no realties. If not, it asks
            // the user to select an account.
            if (vmCustomerHasSelectedBoolean) {
                resources = tvWithoutAccount.getResources();
                textId = R.string.ph_realty_without_realties;
            } else {
                resources = tvWithoutAccount.getResources();
                textId = R.string.ph_customer_please_select_account;
            }
            hasSelectedText = resources.getString(textId);
        } else {
            hasSelectedText = null;
        }
        long tvWithoutAccountTextDirty = dirtyFlags & 0xe88L;
        // Example: withoutCustomer false always gives ph_realty_without_realties. withoutCustomer
        // true with no account selected gives ph_customer_please_select_account.
        java.lang.String tvWithoutAccountText = tvWithoutAccountTextDirty != 0L
                ? !withoutCustomerBoolean ? tvWithoutAccount.getResources().getString(R.string.ph_realty_without_realties) : hasSelectedText
                : defaultWithoutAccountText;

        // Each view is written only under the mask of the inputs it was computed from. The neutral
        // defaults of skipped branches therefore never reach a view.
        if ((dirtyFlags & 0xc20L) != 0L) {
            this.asyncProcess.setVisibility(asyncProcessVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            this.clItems.setVisibility(clItemsVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            this.cvQrCode.setVisibility(cvQrCodeVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            this.cvRealty.setVisibility(cvRealtyVisibility);
        }
        if ((dirtyFlags & 0xc29L) != 0L) {
            this.ivWithoutAccount.setVisibility(ivWithoutAccountVisibility);
        }
        if ((dirtyFlags & 0xd44L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated passes do not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealty, tvRealtyText);
        }
        if (tvWithoutAccountTextDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithoutAccount, tvWithoutAccountText);
        }
        if ((dirtyFlags & 0xc21L) != 0L) {
            this.tvWithoutAccount.setVisibility(tvWithoutAccountVisibility);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this value with
     * 0x800 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
