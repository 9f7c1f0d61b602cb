/*
 * Binds the QR-code screen's toolbar, equipment card, tabs, pager, generate button and not-found
 * panel to a VMCustomer and a VMQrCode. The setters and the LiveData change callbacks only record
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits, reads the
 * matching LiveData values and updates just the views whose inputs changed. Four LiveData slots
 * (0–3) send emitted values back through onFieldChange, which sets a bit and triggers another
 * pass. The constructor runs invalidateAll so the first pass binds everything.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.MoniMobile.R;

public class FragmentUiqrcodeBindingImpl extends FragmentUiqrcodeBinding {

  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array for views that have an id but no bound value.
   * Slots 8–16 follow slots 0–7, which hold the tagged views the constructor clears, for 17 slots
   * in all.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.banner, 8);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.swRefresh, 9);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.tiCurrentQrCode, 10);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.tiHistory, 11);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.ibChangeEquipment, 12);
    sViewsWithIds.put(R.id.tvEquipment, 13);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.flSettings, 14);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.ivNotFound, 15);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.tvNoEquipmentFound, 16);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
  private final android.widget.ScrollView mboundView7;

  public FragmentUiqrcodeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // mapBindings walks the inflated tree once and returns the 17-entry array indexed as above.
    // The private constructor casts each entry to its view type, so a view of another type at a
    // slot fails there with ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentUiqrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of LiveData slots used by updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 4
      , (android.view.View) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.cardview.widget.CardView) bindings[5]
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
      , (android.widget.FrameLayout) bindings[14]
      , (android.widget.ImageButton) bindings[12]
      , (android.widget.ImageView) bindings[15]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
      , (com.google.android.material.tabs.TabItem) bindings[10]
      , (com.google.android.material.tabs.TabItem) bindings[11]
      , (com.google.android.material.tabs.TabLayout) bindings[3]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[16]
      , (androidx.viewpager2.widget.ViewPager2) bindings[4]
      );
    // Each tagged view has its tag cleared once it has been captured into a field.
    this.clQrCodeContent.setTag(null);
    this.cvEquipment.setTag(null);
    this.fabGenerateQrCode.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView7 = (android.widget.ScrollView) bindings[7];
    this.mboundView7.setTag(null);
    this.tlPages.setTag(null);
    this.toolbar.setTag(null);
    this.vpBody.setTag(null);
    // Stores this binding on the root so a later bind on the same view finds it; invalidateAll
    // then queues the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is part of every mask in executeBindings, so the next pass recomputes every view.
        // Assigning instead of OR-ing drops earlier bits, which the full pass covers anyway.
        mDirtyFlags = 0x40L;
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
    // 25 and 21 are the variable ids this layout accepts. Any other id returns false and changes
    // nothing, while a value of the wrong class for a known id throws ClassCastException from the
    // cast.
    boolean variableSet = true;
    if (25 == variableId) {
      setVmCustomer((com.dorreto.monimobile.viewmodel.customer.VMCustomer) variable);
    }
    else if (21 == variableId) {
      setViewModel((com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVmCustomer(@Nullable com.dorreto.monimobile.viewmodel.customer.VMCustomer VmCustomer) {
    // Bit 0x10 reaches only the customer-name step (mask 0x58), so replacing the customer leaves
    // the view-model views alone.
    this.mVmCustomer = VmCustomer;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode ViewModel) {
    // Bit 0x20 is in masks 0x61, 0x62 and 0x64. A new view model therefore recomputes the card,
    // the no-equipment views and the subtitle, and moves each LiveData slot onto the new model's
    // values.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings. A
    // true return tells the base class a rebind is needed; unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowEquipmentCard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelWithoutEquipments((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeVmCustomerCustomerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowEquipmentCard(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEquipmentCard, int fieldId) {
    // fieldId 0 marks a change of the LiveData value itself, and only that case sets bit 0x1,
    // which masks 0x61 and 0x67 test.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWithoutEquipments(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithoutEquipments, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCustomerCustomerName(androidx.lifecycle.LiveData<java.lang.String> VmCustomerCustomerName, int fieldId) {
    // Bit 0x8 feeds only mask 0x58, so a new customer name redraws just the toolbar title.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and reset under the lock. A change that arrives while views are being
    // updated sets a fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorreto.monimobile.viewmodel.customer.VMCustomer vmCustomer = mVmCustomer;
    androidx.lifecycle.LiveData<java.lang.String> vmCustomerCustomerName = null;
    java.lang.String vmCustomerCustomerNameGetValue = null;
    com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEquipmentCard = null;
    boolean viewModelShowEquipmentCardGetValue = false;
    int cvEquipmentVisibility = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWithoutEquipments = null;
    boolean viewModelWithoutEquipmentsGetValue = false;
    int withoutEquipmentsGoneVisibility = 0;
    int withoutEquipmentsVisibleVisibility = 0;
    androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
    java.lang.String viewModelSubtitleGetValue = null;
    java.lang.String toolbarSubtitle = null;

    // 0x58 is 0x40 | 0x10 | 0x8: a full invalidate, a new customer, or a new name value.
    if ((dirtyFlags & 0x58L) != 0) {
        if (vmCustomer != null) {
            // read vmCustomer.getCustomerName()
            vmCustomerCustomerName = vmCustomer.getCustomerName();
        }
        // Re-points slot 3 at the LiveData of the current customer, so observation follows a
        // replaced customer. With no customer the slot holds null and the title becomes null.
        updateLiveDataRegistration(3, vmCustomerCustomerName);

        if (vmCustomerCustomerName != null) {
            vmCustomerCustomerNameGetValue = vmCustomerCustomerName.getValue();
        }
    }
    // The outer gate 0x67 is the union of the three view-model masks below. For example,
    // dirtyFlags 0x2 (withoutEquipments emitted) enters here, skips 0x61 and 0x64, and runs only
    // the 0x62 step; the later setters then touch only the FAB, scroll view, tabs and pager.
    if ((dirtyFlags & 0x67L) != 0) {

        if ((dirtyFlags & 0x61L) != 0) {

            if (viewModel != null) {
                // read viewModel.getShowEquipmentCard()
                viewModelShowEquipmentCard = viewModel.getShowEquipmentCard();
            }
            updateLiveDataRegistration(0, viewModelShowEquipmentCard);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowEquipmentCard().getValue())
            viewModelShowEquipmentCardGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEquipmentCard != null ? viewModelShowEquipmentCard.getValue() : null);
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelShowEquipmentCardGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            cvEquipmentVisibility = ((viewModelShowEquipmentCardGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x62L) != 0) {

            if (viewModel != null) {
                // read viewModel.getWithoutEquipments()
                viewModelWithoutEquipments = viewModel.getWithoutEquipments();
            }
            updateLiveDataRegistration(1, viewModelWithoutEquipments);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getWithoutEquipments().getValue())
            viewModelWithoutEquipmentsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithoutEquipments != null ? viewModelWithoutEquipments.getValue() : null);
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelWithoutEquipmentsGetValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            // pages and FAB are hidden without equipment, the not-found view is shown instead
            withoutEquipmentsGoneVisibility = ((viewModelWithoutEquipmentsGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            withoutEquipmentsVisibleVisibility = ((viewModelWithoutEquipmentsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x64L) != 0) {

            if (viewModel != null) {
                // read viewModel.getSubtitle()
                viewModelSubtitle = viewModel.getSubtitle();
            }
            updateLiveDataRegistration(2, viewModelSubtitle);

            if (viewModelSubtitle != null) {
                viewModelSubtitleGetValue = viewModelSubtitle.getValue();
            }
            // The subtitle value, possibly null, fills the string resource as a format argument,
            // read through the toolbar's own Resources.
            toolbarSubtitle = java.lang.String.format(toolbar.getResources().getString(com.dorreto.monimobile.R.string.ph_realty_QRCode_title), viewModelSubtitleGetValue);
        }
    }
    // View setters run after all reads, each gated by the same mask that computed its value, so a
    // view is only touched when one of its inputs changed.
    if ((dirtyFlags & 0x61L) != 0) {
        this.cvEquipment.setVisibility(cvEquipmentVisibility);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        this.fabGenerateQrCode.setVisibility(withoutEquipmentsGoneVisibility);
        this.mboundView7.setVisibility(withoutEquipmentsVisibleVisibility);
        this.tlPages.setVisibility(withoutEquipmentsGoneVisibility);
        this.vpBody.setVisibility(withoutEquipmentsGoneVisibility);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        this.toolbar.setSubtitle(toolbarSubtitle);
    }
    if ((dirtyFlags & 0x58L) != 0) {
        // The customer name is used as the title unchanged; it is null when there is no customer
        // or no value.
        this.toolbar.setTitle(vmCustomerCustomerNameGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
