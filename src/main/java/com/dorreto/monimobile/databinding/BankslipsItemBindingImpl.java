/*
 * Binds one BankSlipDataHolder to a bank slip card: the holder's LiveData decide whether the copy
 * icon, the download icon and the progress bar are shown, and they fill the typed-line text. The
 * constructor finds the views and calls invalidateAll. setBankSlip and the four onChange handlers
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and updates just the views they touch. Bits 0–5 mark changed sources, while bits from 0x40
 * up are set inside executeBindings to record which side of a conditional was chosen, and those
 * bits decide which LiveData get read at all.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class BankslipsItemBindingImpl extends BankslipsItemBinding {

    /**
     * No other layouts are included into this one, so mapBindings has no included bindings to
     * build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that carries no binding expression to its slot in the bindings array;
     * slots 0–4 are left for the five views found by their layout tags, and the entries here fill
     * slots 5–15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clCardContent, 5);
        sViewsWithIds.put(R.id.vwDrawn, 6);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivExpired, 7);
        sViewsWithIds.put(R.id.ivCircleDate, 8);
        sViewsWithIds.put(R.id.ivCalendar, 9);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvDate, 10);
        sViewsWithIds.put(R.id.ivCircleMoney, 11);
        sViewsWithIds.put(R.id.ivMoney, 12);
        sViewsWithIds.put(com.dorreto.MoniMobile.R.id.tvMoney, 13);
        sViewsWithIds.put(R.id.ivCircleBarCode, 14);
        sViewsWithIds.put(R.id.ivBarCode, 15);
    }

    /**
     * mapBindings walks the inflated tree under root and fills a 16-slot array, one slot per view
     * named in the table above or tagged in the layout, which the private constructor then hands
     * to the base class.
     */
    public BankslipsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BankslipsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four LiveData observer slots, numbered 0–3 as used by onFieldChange and
        // updateLiveDataRegistration; the casts must follow the base constructor's parameter
        // order, so the slot numbers here and in sViewsWithIds have to stay in step.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.dorreto.monimobile.ui.canvas.BankSlipViewDraw) bindings[6]
            );
        // Clears the layout tags by which mapBindings found these five views, so the tags no
        // longer sit on them once the binding holds them.
        this.ivCopyBarCode.setTag(null);
        this.ivDownload.setTag(null);
        this.pbLoading.setTag(null);
        this.tvTypedLine.setTag(null);
        this.cvContent.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the initial bit so that the first executeBindings pass writes every bound view,
        // even before any holder is set.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x20 alone; every guard in executeBindings (0x3f, 0x35, 0x3a, 0x31)
     * includes 0x20, so this single bit forces all reads and view writes and no other pending bit
     * needs keeping.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same lock its writers use, so a bit set by a LiveData callback
     * on another thread is seen; any nonzero bit means a rebind is still owed.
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
     * Variable id 5 is the only one this binding accepts, the same id setBankSlip passes to
     * notifyPropertyChanged; any other id leaves state untouched and returns false so the caller
     * knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setBankSlip((com.dorreto.monimobile.holder.BankSlipDataHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The holder is stored before the bit is set; bit 0x10 appears in the 0x35, 0x3a and 0x31
     * guards, so a new holder, or null, makes executeBindings re-read every LiveData and
     * re-register all observers.
     */
    @Override
    public void setBankSlip(@Nullable com.dorreto.monimobile.holder.BankSlipDataHolder BankSlip) {
        this.mBankSlip = BankSlip;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 copyable,
     * 1 downloadable, 2 typed line, 3 downloading; a true return tells the base class a rebind is
     * needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBankSlipCopyableData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBankSlipDownloadableData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBankSlipTypedLineData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBankSlipDownloading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the value-changed notice from the observed LiveData, sets the bit; each of
     * the four handlers sets its own bit 0x1, 0x2, 0x4 or 0x8 and ignores other field ids.
     */
    private boolean onChangeBankSlipCopyableData(androidx.lifecycle.LiveData<java.lang.Boolean> BankSlipCopyableData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankSlipDownloadableData(androidx.lifecycle.LiveData<java.lang.Boolean> BankSlipDownloadableData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankSlipTypedLineData(androidx.lifecycle.LiveData<java.lang.String> BankSlipTypedLineData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankSlipDownloading(androidx.lifecycle.LiveData<java.lang.Boolean> BankSlipDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask in one locked step, so a change arriving while views are being
     * written sets a fresh bit and schedules another pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0; if the holder or one of its LiveData is null,
        // the reads below are skipped and these defaults decide the outcome, for example a false
        // copyable flag gives a GONE copy icon and the placeholder text.
        androidx.lifecycle.LiveData<java.lang.Boolean> BankSlipCopyableData = null;
        com.dorreto.monimobile.holder.BankSlipDataHolder BankSlip = mBankSlip;
        boolean androidxDatabindingViewDataBindingSafeUnboxBankSlipCopyableDataGetValue = false;
        int ivCopyBarCodeAndroidVisibilityBankSlipCopyableDataAndroidxDatabindingViewDataBindingSafeUnboxBankSlipCopyableDataGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> BankSlipDownloadableData = null;
        java.lang.String tvTypedLineAndroidStringBankSlipTypedLineDataAndroidxDatabindingViewDataBindingSafeUnboxBankSlipCopyableDataGetValue1AndroidTvTypedLineGetResourcesGetStringR_string_ph_bank_slip_typed_line_empty = null;
        int ivDownloadAndroidVisibilityBankSlipDownloadableDataAndroidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadableDataGetValueViewOpaquePbLoadingAndroidVisibilityBankSlipDownloadingDataAndroidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValueViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadableDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> BankSlipDownloading = null;
        androidx.lifecycle.LiveData<java.lang.String> BankSlipTypedLineData = null;
        java.lang.String tvTypedLineAndroidStringBankSlipTypedLineData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValueViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValueViewVISIBLEViewGONE = 0;
        int pbLoadingAndroidVisibilityBankSlipDownloadableDataAndroidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadableDataGetValueViewVISIBLEViewGONE = 0;

        // 0x3f covers bits 0–5, meaning any source change, a new holder or the initial bit; the
        // conditional bits set below only arise once one of these fired.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x35L) != 0) {

                    if (BankSlip != null) {
                        // read BankSlip.copyableData
                        BankSlipCopyableData = BankSlip.getCopyableData();
                    }
                    // Points observer slot 0 at the current copyableData so later value changes
                    // reach onChangeBankSlipCopyableData; it runs even when the holder is null.
                    updateLiveDataRegistration(0, BankSlipCopyableData);


                    // A null LiveData leaves the flag false, and safeUnbox turns a null Boolean
                    // value into false as well.
                    if ((BankSlipCopyableData != null)) {
                        // read BankSlip.copyableData.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxBankSlipCopyableDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(BankSlipCopyableData.getValue());
                    }
                if (((dirtyFlags & 0x31L) != 0)) {
                        if (androidxDatabindingViewDataBindingSafeUnboxBankSlipCopyableDataGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
                // 0x20000 tells the typedLineData block below to read and observe the typed line;
                // when copyable is false only 0x10000 is set, the typed line is not read in this
                // pass, and the placeholder string is used instead.
                if (((dirtyFlags & 0x35L) != 0)) {
                        if (androidxDatabindingViewDataBindingSafeUnboxBankSlipCopyableDataGetValue) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }
                // Example: copyable true gives View.VISIBLE for the copy icon, while false or
                // missing data gives View.GONE.
                if (((dirtyFlags & 0x31L) != 0)) {
                    // read androidxDatabindingViewDataBindingSafeUnboxBankSlipCopyableDataGetValue ? View.VISIBLE : View.GONE
                    ivCopyBarCodeAndroidVisibilityBankSlipCopyableDataAndroidxDatabindingViewDataBindingSafeUnboxBankSlipCopyableDataGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxBankSlipCopyableDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0x3a is downloadable 0x2, downloading 0x8, holder 0x10 and initial 0x20, the bits
            // that can change the download icon or the progress bar.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (BankSlip != null) {
                        // read BankSlip.downloadableData
                        BankSlipDownloadableData = BankSlip.getDownloadableData();
                    }
                    updateLiveDataRegistration(1, BankSlipDownloadableData);


                    if ((BankSlipDownloadableData != null)) {
                        // read BankSlip.downloadableData.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadableDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(BankSlipDownloadableData.getValue());
                    }
                // Downloadable true sets 0x2000 and 0x8000, which together form the 0xa000 guard
                // below and cause downloading to be read; false sets 0x1000 and 0x4000 instead, so
                // downloading is neither read nor registered and both views fall to GONE.
                if (((dirtyFlags & 0x3aL) != 0)) {
                        if (androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadableDataGetValue) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                }
            }
        }
        // Reached only when copyable was true in this pass, so the typed line's observer slot 2 is
        // refreshed only on that path.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (BankSlip != null) {
                    // read BankSlip.typedLineData
                    BankSlipTypedLineData = BankSlip.getTypedLineData();
                }
                updateLiveDataRegistration(2, BankSlipTypedLineData);


                if ((BankSlipTypedLineData != null)) {
                    // read BankSlip.typedLineData.getValue()
                    tvTypedLineAndroidStringBankSlipTypedLineData = BankSlipTypedLineData.getValue();
                }
        }
        // Runs only when downloadable was true; then downloading decides which of the download
        // icon and the progress bar is shown.
        if ((dirtyFlags & 0xa000L) != 0) {

                if (BankSlip != null) {
                    // read BankSlip.downloading
                    BankSlipDownloading = BankSlip.getDownloading();
                }
                updateLiveDataRegistration(3, BankSlipDownloading);


                if ((BankSlipDownloading != null)) {
                    // read BankSlip.downloading.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(BankSlipDownloading.getValue());
                }
            // Bits 0x200 and 0x100 record which side the download-icon choice took, and 0x800 and
            // 0x400 below do the same for the progress bar.
            if (((dirtyFlags & 0x2000L) != 0)) {
                    if (androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }
            if (((dirtyFlags & 0x8000L) != 0)) {
                    if (androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }
            // The download icon is hidden while a download runs; the progress bar value computed
            // next is the opposite.
            if (((dirtyFlags & 0x2000L) != 0)) {
                    // read androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValue ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x8000L) != 0)) {
                    // read androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValue ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Combines the two flags: downloadable true with downloading true gives icon GONE and bar
        // VISIBLE; downloadable true with downloading false gives icon VISIBLE and bar GONE;
        // downloadable false gives both GONE whatever downloading holds.
        if ((dirtyFlags & 0x3aL) != 0) {

                    // read androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadableDataGetValue  ? (androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValue ? View.GONE : View.VISIBLE) : View.GONE
                    ivDownloadAndroidVisibilityBankSlipDownloadableDataAndroidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadableDataGetValueViewOpaquePbLoadingAndroidVisibilityBankSlipDownloadingDataAndroidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadableDataGetValue ) ? (androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValueViewGONEViewVISIBLE) : (android.view.View.GONE));
                    // read androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadableDataGetValue  ? (androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValue ? View.VISIBLE : View.GONE) : View.GONE
                    pbLoadingAndroidVisibilityBankSlipDownloadableDataAndroidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadableDataGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadableDataGetValue ) ? (androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValueViewVISIBLEViewGONE) : (android.view.View.GONE));
        }
        // Copyable true shows the typed line's value, which stays null if the LiveData or its
        // value is null; copyable false shows the ph_bank_slip_typed_line_empty string taken from
        // the text view's resources.
        if ((dirtyFlags & 0x35L) != 0) {

                    // read androidxDatabindingViewDataBindingSafeUnboxBankSlipCopyableDataGetValue ? BankSlipTypedLineData.getValue() : tvTypedLine.getResources().getString(R.string.ph_bank_slip_typed_line_empty)
                    tvTypedLineAndroidStringBankSlipTypedLineDataAndroidxDatabindingViewDataBindingSafeUnboxBankSlipCopyableDataGetValue1AndroidTvTypedLineGetResourcesGetStringR_string_ph_bank_slip_typed_line_empty = ((androidxDatabindingViewDataBindingSafeUnboxBankSlipCopyableDataGetValue) ? (tvTypedLineAndroidStringBankSlipTypedLineData) : (tvTypedLine.getResources().getString(R.string.ph_bank_slip_typed_line_empty)));
        }
        // Each view is written only when a bit it depends on is set, so an unrelated change, such
        // as the downloading bit 0x8 alone, leaves the copy icon and the text untouched.
        if ((dirtyFlags & 0x31L) != 0) {

            this.ivCopyBarCode.setVisibility(ivCopyBarCodeAndroidVisibilityBankSlipCopyableDataAndroidxDatabindingViewDataBindingSafeUnboxBankSlipCopyableDataGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            this.ivDownload.setVisibility(ivDownloadAndroidVisibilityBankSlipDownloadableDataAndroidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadableDataGetValueViewOpaquePbLoadingAndroidVisibilityBankSlipDownloadingDataAndroidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValueViewGONEViewVISIBLE);
            this.pbLoading.setVisibility(pbLoadingAndroidVisibilityBankSlipDownloadableDataAndroidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadableDataGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypedLine, tvTypedLineAndroidStringBankSlipTypedLineDataAndroidxDatabindingViewDataBindingSafeUnboxBankSlipCopyableDataGetValue1AndroidTvTypedLineGetResourcesGetStringR_string_ph_bank_slip_typed_line_empty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankSlip.copyableData
        flag 1 (0x2L): bankSlip.downloadableData
        flag 2 (0x4L): bankSlip.typedLineData
        flag 3 (0x8L): bankSlip.downloading
        flag 4 (0x10L): bankSlip
        flag 5 (0x20L): null
        flag 6 (0x40L): androidxDatabindingViewDataBindingSafeUnboxBankSlipCopyableDataGetValue ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidxDatabindingViewDataBindingSafeUnboxBankSlipCopyableDataGetValue ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValue ? View.GONE : View.VISIBLE
        flag 9 (0x200L): androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValue ? View.GONE : View.VISIBLE
        flag 10 (0x400L): androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValue ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValue ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadableDataGetValue  ? (androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValue ? View.GONE : View.VISIBLE) : View.GONE
        flag 13 (0x2000L): androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadableDataGetValue  ? (androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValue ? View.GONE : View.VISIBLE) : View.GONE
        flag 14 (0x4000L): androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadableDataGetValue  ? (androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValue ? View.VISIBLE : View.GONE) : View.GONE
        flag 15 (0x8000L): androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadableDataGetValue  ? (androidxDatabindingViewDataBindingSafeUnboxBankSlipDownloadingDataGetValue ? View.VISIBLE : View.GONE) : View.GONE
        flag 16 (0x10000L): androidxDatabindingViewDataBindingSafeUnboxBankSlipCopyableDataGetValue ? BankSlipTypedLineData.getValue() : tvTypedLine.getResources().getString(R.string.ph_bank_slip_typed_line_empty)
        flag 17 (0x20000L): androidxDatabindingViewDataBindingSafeUnboxBankSlipCopyableDataGetValue ? BankSlipTypedLineData.getValue() : tvTypedLine.getResources().getString(R.string.ph_bank_slip_typed_line_empty)
    flag mapping end*/
}
