/*
 * Binds the current-QR-code screen to a VMQrCode: the validity and description texts, the label's
 * visibility, a progress bar shown while loading, and a group that is shown or made invisible
 * depending on whether a QR code may be shown. setViewModel and the LiveData callbacks in
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings takes those
 * bits, re-reads just the affected LiveData values and updates only those views. The constructor's
 * invalidateAll queues the first full pass.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUiqrcodeCurrentBindingImpl extends FragmentUiqrcodeCurrentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 6 and 7 of the eight-entry bindings array hold the two views found by id. Slots 0–5 hold
   * the tagged views the constructor clears.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.clQrCodeCurrent, 6);
    sViewsWithIds.put(com.dorreto.MoniMobile.R.id.ivQrCode, 7);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  /**
   * The Group at slot 5 has no public field. It receives the can-show-QR-code visibility, which
   * ConstraintLayout applies to every view the group references.
   */
  @NonNull
  private final androidx.constraintlayout.widget.Group mboundView5;

  public FragmentUiqrcodeCurrentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentUiqrcodeCurrentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the count of LiveData slots, 0–5, matching the cases in onFieldChange. clQrCodeCurrent
    // and ivQrCode come from id slots and receive no bound value.
    super(bindingComponent, root, 6
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ProgressBar) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
    this.mboundView5.setTag(null);
    this.progressBar.setTag(null);
    this.tvDescription.setTag(null);
    this.tvQrCodeLabel.setTag(null);
    this.tvValidity.setTag(null);
    // Attaches this binding to the root, then queues the first pass with bit 0x80.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is in every mask of executeBindings (0xfb, 0xc1, 0xc2, 0xc8, 0xd0, 0xe0), so the
        // next pass recomputes all five bound values.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including the all-ones value before the constructor finishes.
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
    // Only variable id 21 is accepted. Other ids return false, and a value for id 21 that is not a
    // VMQrCode throws ClassCastException from the cast.
    if (21 == variableId) {
      setViewModel((com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode ViewModel) {
    // Bit 0x40 is in every per-value mask, so a new model re-reads each LiveData and moves each
    // observed slot onto the new model's values.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case matches the slot number given to updateLiveDataRegistration. For example, a new
    // status value arrives as slot 3 and sets bit 0x8.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelQrCodeValidity((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelCanShowQrCode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelStatus((androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode.Status>) object, fieldId);
      case 3 :
        return onChangeViewModelStatus1((androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode.Status>) object, fieldId);
      case 4 :
        return onChangeViewModelShowLabel((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelQrCodeDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelQrCodeValidity(androidx.lifecycle.LiveData<java.lang.String> ViewModelQrCodeValidity, int fieldId) {
    // fieldId 0 means the held value changed; returning true makes the base class schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCanShowQrCode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanShowQrCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode.Status> ViewModelStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStatus1(androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode.Status> ViewModelStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowLabel(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelQrCodeDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelQrCodeDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are taken and cleared under the lock, so a LiveData change during the pass lands as a
    // new bit and causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode vm = mViewModel;
    androidx.lifecycle.LiveData<java.lang.String> vmQrCodeValidity = null;
    java.lang.String vmQrCodeValidityGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmCanShowQrCode = null;
    boolean vmCanShowQrCodeGetValue = false;
    int vmCanShowQrCodeViewVISIBLEViewINVISIBLE = 0;
    androidx.lifecycle.LiveData<com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode.Status> vmStatus = null;
    boolean vmStatusLoading = false;
    int vmStatusLOADINGViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmShowLabel = null;
    boolean vmShowLabelGetValue = false;
    int vmShowLabelViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.String> vmQrCodeDescription = null;
    java.lang.String vmQrCodeDescriptionGetValue = null;

    // 0xfb covers the full-pass bit 0x80, the model bit 0x40 and each value bit tested by the
    // steps below.
    if ((dirtyFlags & 0xfbL) != 0) {

        if ((dirtyFlags & 0xc1L) != 0) {

            if (vm != null) {
                // read vm.getQrCodeValidity()
                vmQrCodeValidity = vm.getQrCodeValidity();
            }
            // Slot 0 now observes the current model's validity LiveData, or nothing when the model
            // or its LiveData is null; in that case the text is set to null.
            updateLiveDataRegistration(0, vmQrCodeValidity);

            if (vmQrCodeValidity != null) {
                vmQrCodeValidityGetValue = vmQrCodeValidity.getValue();
            }
        }

        if ((dirtyFlags & 0xc2L) != 0) {

            if (vm != null) {
                // read vm.getCanShowQrCode()
                vmCanShowQrCode = vm.getCanShowQrCode();
            }
            updateLiveDataRegistration(1, vmCanShowQrCode);

            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getCanShowQrCode().getValue())
            vmCanShowQrCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCanShowQrCode != null ? vmCanShowQrCode.getValue() : null);
            if((dirtyFlags & 0xc2L) != 0) {
                if(vmCanShowQrCodeGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // the QR code group keeps its space while hidden
            vmCanShowQrCodeViewVISIBLEViewINVISIBLE = ((vmCanShowQrCodeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        if ((dirtyFlags & 0xc8L) != 0) {

            if (vm != null) {
                // read vm.getStatus()
                vmStatus = vm.getStatus();
            }
            // Status is observed through slot 3, whose bit 0x8 drives the progress bar.
            updateLiveDataRegistration(3, vmStatus);

            // read vm.getStatus().getValue() == VMQrCode.Status.LOADING
            vmStatusLoading = (vmStatus != null ? vmStatus.getValue() : null) == com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode.Status.LOADING;
            if((dirtyFlags & 0xc8L) != 0) {
                if(vmStatusLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            vmStatusLOADINGViewVISIBLEViewGONE = ((vmStatusLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xd0L) != 0) {

            if (vm != null) {
                // read vm.getShowLabel()
                vmShowLabel = vm.getShowLabel();
            }
            updateLiveDataRegistration(4, vmShowLabel);

            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getShowLabel().getValue())
            vmShowLabelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowLabel != null ? vmShowLabel.getValue() : null);
            if((dirtyFlags & 0xd0L) != 0) {
                if(vmShowLabelGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getShowLabel().getValue()) ? View.VISIBLE : View.GONE
            vmShowLabelViewVISIBLEViewGONE = ((vmShowLabelGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xe0L) != 0) {

            if (vm != null) {
                // read vm.getQrCodeDescription()
                vmQrCodeDescription = vm.getQrCodeDescription();
            }
            updateLiveDataRegistration(5, vmQrCodeDescription);

            if (vmQrCodeDescription != null) {
                vmQrCodeDescriptionGetValue = vmQrCodeDescription.getValue();
            }
        }
    }
    // Setters run after every read and use the same masks as their reads, so views whose inputs
    // did not change are not touched.
    if ((dirtyFlags & 0xc2L) != 0) {
        this.mboundView5.setVisibility(vmCanShowQrCodeViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        this.progressBar.setVisibility(vmStatusLOADINGViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one; a null description empties it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, vmQrCodeDescriptionGetValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        this.tvQrCodeLabel.setVisibility(vmShowLabelViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidity, vmQrCodeValidityGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
