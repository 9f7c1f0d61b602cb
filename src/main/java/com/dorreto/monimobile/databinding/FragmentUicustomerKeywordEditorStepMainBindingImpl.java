/*
 * Keeps two text inputs and two LiveData string values of the keyword editor view model in sync in
 * both directions. Model-to-view changes set bits in mDirtyFlags: a whole-model swap through
 * setViewModel, a LiveData update reported through onFieldChange, or a full invalidation.
 * requestRebind later runs executeBindings, which snapshots and clears those bits and refreshes
 * only the inputs whose mask matches. View-to-model changes flow through text watchers attached
 * once, on full invalidation, to the two InverseBindingListener fields. Those fields write the
 * edited text back into the matching LiveData, which in turn comes back as a field change.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.monitoring.customerkeyword.VMCustomerKeywordEditor;

public class FragmentUicustomerKeywordEditorStepMainBindingImpl extends FragmentUicustomerKeywordEditorStepMainBinding {
  /**
   * null because the layout includes no nested binding layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 3, 4 and 5 of the bindings array, for views located by id. Slots 0 to
    // 2 hold views tagged for binding, which is why only those three get their tags cleared below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_customer_keyword_editor, 3);
    sViewsWithIds.put(R.id.tilKeyword, 4);
    sViewsWithIds.put(R.id.tilBackupPassword, 5);
  }

  public FragmentUicustomerKeywordEditorStepMainBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into an array of 6 slots, matching the highest index used
    // (5) plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentUicustomerKeywordEditorStepMainBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 0 is the ScrollView root, 1 is tieNumber, 2 is tieBackupPassword, and 3 to 5 are
    // the id-mapped views. The 2 gives two observed-field slots, used as local ids 0 (keyword) and
    // 1 (backupPassword).
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[3]
        , (ScrollView) bindings[0]
        , (TextInputEditText) bindings[2]
        , (TextInputEditText) bindings[1]
        , (TextInputLayout) bindings[5]
        , (TextInputLayout) bindings[4]
        );
    // Clears the binding tags that mapBindings used to find these views, leaving their tags free
    // again.
    this.scroll.setTag(null);
    this.tieBackupPassword.setTag(null);
    this.tieNumber.setTag(null);
    // Stores this binding on the root, so a later bind on the same root returns this instance
    // instead of mapping again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. This replaces the all-ones initial value with flag 3 alone.
        // Because 0x8 falls inside masks 0xd, 0xe and 0xf, the next pass reads both values and
        // also attaches the text watchers.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including one left by a change arriving after the last pass, means a rebind
        // is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 28 is the id of the viewModel variable
    if (28 == variableId) {
      setViewModel((VMCustomerKeywordEditor) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable VMCustomerKeywordEditor ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 2 (0x4) is inside both 0xd and 0xe, so a new model triggers re-reading of both
      // LiveData. It also moves the observers onto them. Watchers are not reattached, because 0x8
      // is not set.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration. Returning true tells
    // ViewDataBinding to schedule a rebind, and unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelKeyword((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelBackupPassword((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelKeyword(MutableLiveData<String> ViewModelKeyword, int fieldId) {
    // 0 stands for a change of the whole value
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBackupPassword(MutableLiveData<String> ViewModelBackupPassword, int fieldId) {
    // Same whole-value rule as for the keyword. It sets only 0x2, so the next pass leaves
    // tieNumber alone.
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
    // Snapshots and clears under the lock. A change arriving while bindings run then sets fresh
    // bits for a later pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VMCustomerKeywordEditor viewModel = mViewModel;
    String viewModelKeywordGetValue = null;
    MutableLiveData<String> viewModelKeyword = null;
    MutableLiveData<String> viewModelBackupPassword = null;
    String viewModelBackupPasswordGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {
                // 0xd covers flags 0, 2 and 3: the keyword LiveData changed, the model was
                // replaced, or everything was invalidated. A backup password change alone gives
                // 0x2, and 0x2 & 0xd is 0, so the keyword is neither re-read nor re-set.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.keyword
                            viewModelKeyword = viewModel.getKeyword();
                        }
                        // Called even when viewModelKeyword is null. This drops any observer left
                        // on a previous model's LiveData, and for a non-null value it observes the
                        // new one under local id 0.
                        updateLiveDataRegistration(0, viewModelKeyword);


                        if (viewModelKeyword != null) {
                            // read viewModel.keyword.getValue()
                            viewModelKeywordGetValue = viewModelKeyword.getValue();
                        }
                }
                // 0xe covers flags 1, 2 and 3, so it is the backup password counterpart of the 0xd
                // check.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backupPassword
                            viewModelBackupPassword = viewModel.getBackupPassword();
                        }
                        updateLiveDataRegistration(1, viewModelBackupPassword);


                        if (viewModelBackupPassword != null) {
                            // read viewModel.backupPassword.getValue()
                            viewModelBackupPasswordGetValue = viewModelBackupPassword.getValue();
                        }
                }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // A null value, from a missing model or LiveData, passes null to the adapter. The adapter
        // skips the update when the text is unchanged, which stops the value echoed back from the
        // inverse listener from resetting the input.
        TextViewBindingAdapter.setText(this.tieBackupPassword, viewModelBackupPasswordGetValue);
    }
    // Only a full invalidation attaches the watchers. The listeners are fixed fields that never
    // change, so reattaching them after a model swap is unnecessary.
    if ((dirtyFlags & 0x8L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.tieBackupPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tieBackupPasswordandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.tieNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tieNumberandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.tieNumber, viewModelKeywordGetValue);
    }
  }
  // Inverse Binding Event Handlers
  private InverseBindingListener tieBackupPasswordandroidTextAttrChanged = new InverseBindingListener() {
      // Runs on each edit of tieBackupPassword and copies its current text into the model's
      // backupPassword. That LiveData update returns through onFieldChange with flag 0x2, and the
      // adapter's equality check ends the loop. Without a model or LiveData, the edit stays only
      // in the view.
      @Override
      public void onChange() {
          // Inverse of tieBackupPassword.getText()
          String tieBackupPasswordTextString = TextViewBindingAdapter.getTextString(tieBackupPassword);
          VMCustomerKeywordEditor viewModel = mViewModel;

          if (viewModel != null) {
              // read viewModel.backupPassword
              MutableLiveData<String> viewModelBackupPassword = viewModel.getBackupPassword();
              if (viewModelBackupPassword != null) {
                  viewModelBackupPassword.setValue(tieBackupPasswordTextString);
              }
          }
      }
  };
  /**
   * Same round trip for tieNumber and the keyword value. Edits are pushed with setValue, then come
   * back as flag 0x1, and are skipped by setText because the text already matches.
   */
  private InverseBindingListener tieNumberandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of tieNumber.getText()
          String tieNumberTextString = TextViewBindingAdapter.getTextString(tieNumber);
          VMCustomerKeywordEditor viewModel = mViewModel;

          if (viewModel != null) {
              // read viewModel.keyword
              MutableLiveData<String> viewModelKeyword = viewModel.getKeyword();
              if (viewModelKeyword != null) {
                  viewModelKeyword.setValue(tieNumberTextString);
              }
          }
      }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): viewModel.backupPassword
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
