/*
 * Pushes the VMMessagesViewer date, customer name, event text and event description into four
 * TextViews of the message-viewer layout. Construction maps the view tree into a 21-slot array,
 * hands the slots to the abstract parent and schedules a first bind. A long bitmask records what
 * changed: 0x1 the date LiveData, 0x2 the customer-name LiveData, 0x4 the viewmodel reference and
 * 0x8 a full invalidation. setViewmodel and LiveData callbacks routed through onFieldChange set
 * bits, and executeBindings takes and clears them, re-reading only the affected values and writing
 * only the affected views.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

public class FragmentUimessageBaseBindingImpl extends FragmentUimessageBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table covers only slots 5 to 20, the views found by id; slots 0 to 4 are the root
        // MotionLayout and the four text views, whose tags are cleared in the constructor and
        // which mapBindings locates by tag instead.
        sViewsWithIds = new SparseIntArray();
        // R here comes from com.dorreto.MoniMobile while most lines use
        // com.dorreto.monimobile; the ids must resolve to the same values as the layout for
        // the lookup to find the views.
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.cvHeader, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.mlHeader, 7);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivDirectionIcon, 8);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivMessageIcon, 9);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivBackShape, 10);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.btBack, 11);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.svText, 12);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivExpandHeader, 13);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.brAnchor, 14);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clOptions, 15);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivTabAction, 16);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivTabPhoto, 17);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivTabVideo, 18);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivTabGps, 19);
        sViewsWithIds.put(R.id.vpBody, 20);
    }

    public FragmentUimessageBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count for indexes 0 through 20; it must exceed the highest index used in
        // the table or in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentUimessageBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the observer slots executeBindings uses for the date (0) and
        // customer-name (1) LiveData. Each cast picks a slot by index, e.g. bindings[5] is the
        // banner and bindings[0] the root MotionLayout, following the parent constructor's
        // parameter order.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            );
        // These views were found through their binding tags, which are cleared once mapped;
        // setRootTag then attaches this binding to the root so a later bind on that view can find
        // it.
        this.mlMessageBase.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessageType.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is contained in every mask executeBindings tests (0xf, 0xd, 0xc, 0xe), so a full
            // invalidation re-reads and rewrites all four text views.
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
        // 24 is the id this class uses for its viewmodel variable, the same one announced in
        // setViewmodel; any other id is left unset and reported with false.
        if (24 == variableId) {
            setViewmodel((com.dorreto.monimobile.viewmodel.messages.VMMessagesViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dorreto.monimobile.viewmodel.messages.VMMessagesViewer Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 lies in masks 0xd, 0xc and 0xe, so a new viewmodel re-reads the date, customer
            // name, event text and description and rewrites all four views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the date and 1 for
        // the customer name; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCustomerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDate(androidx.lifecycle.LiveData<java.lang.String> ViewmodelDate, int fieldId) {
        // A LiveData change arrives with field id 0. Setting 0x1 matches only mask 0xd (0x1 & 0xc
        // and 0x1 & 0xe are 0), so just tvDate is rewritten; returning true tells the caller a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustomerName(androidx.lifecycle.LiveData<java.lang.String> ViewmodelCustomerName, int fieldId) {
        // Setting 0x2 matches only mask 0xe, so a customer-name change rewrites tvCustomerName
        // alone.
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
            // The bits are copied and reset under the lock, so a change that arrives during
            // binding sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.messages.VMMessagesViewer viewmodel = mViewmodel;
        java.lang.String viewmodelDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelDate = null;
        java.lang.String viewmodelCustomerNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelCustomerName = null;
        java.lang.String viewmodelTextViewGetEventTextandroidContentContextViewDataverticalEndApp = null;
        java.lang.String viewmodelTextViewGetEventDescriptionandroidContentContextViewDataverticalEndApp = null;
        android.content.Context viewmodelTextViewGetEventTextandroidContentContextViewDataverticalEndAppGetContext1 = null;
        android.content.Context viewmodelTextViewGetEventDescriptionandroidContentContextViewDataverticalEndAppGetContext = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is date, viewmodel or full invalidation. The registration runs even when
            // viewmodel is null, so slot 0 then holds null and the previous date LiveData is no
            // longer observed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.date
                        viewmodelDate = viewmodel.getDate();
                    }
                    updateLiveDataRegistration(0, viewmodelDate);

                // A missing LiveData leaves the value null, so tvDate is cleared rather than kept.
                if (viewmodelDate != null) {
                    // read viewmodel.date.getValue()
                    viewmodelDateGetValue = viewmodelDate.getValue();
                }
            }
            // Mask 0xc holds only the viewmodel and full-invalidation bits, because event text and
            // description are plain method calls with no observer; they refresh only when the
            // viewmodel is replaced or everything is invalidated. Both calls get the root view's
            // Context.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewmodel != null) {
                    // read getRoot().getContext()
                    viewmodelTextViewGetEventTextandroidContentContextViewDataverticalEndAppGetContext1 = getRoot().getContext();
                    // read getRoot().getContext()
                    viewmodelTextViewGetEventDescriptionandroidContentContextViewDataverticalEndAppGetContext = getRoot().getContext();
                    // read viewmodel.getEventText(getRoot().getContext())
                    viewmodelTextViewGetEventTextandroidContentContextViewDataverticalEndApp = viewmodel.getEventText(viewmodelTextViewGetEventTextandroidContentContextViewDataverticalEndAppGetContext1);
                    // read viewmodel.getEventDescription(getRoot().getContext())
                    viewmodelTextViewGetEventDescriptionandroidContentContextViewDataverticalEndApp = viewmodel.getEventDescription(viewmodelTextViewGetEventDescriptionandroidContentContextViewDataverticalEndAppGetContext);
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.customerName
                        viewmodelCustomerName = viewmodel.getCustomerName();
                    }
                    updateLiveDataRegistration(1, viewmodelCustomerName);

                if (viewmodelCustomerName != null) {
                    // read viewmodel.customerName.getValue()
                    viewmodelCustomerNameGetValue = viewmodelCustomerName.getValue();
                }
            }
        }
        // The writes reuse the masks of the reads, so each view is set only when its value was
        // re-read; with a null viewmodel all four get null text.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, viewmodelCustomerNameGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewmodelDateGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageType, viewmodelTextViewGetEventDescriptionandroidContentContextViewDataverticalEndApp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, viewmodelTextViewGetEventTextandroidContentContextViewDataverticalEndApp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.date
        flag 1 (0x2L): viewmodel.customerName
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
