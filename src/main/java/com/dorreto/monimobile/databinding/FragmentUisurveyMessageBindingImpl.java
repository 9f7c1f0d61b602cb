/*
 * Keeps the message text field and its error in two-way sync with a VMSurveyMessage. The
 * viewmodel's valid and text LiveData are observed in local field slots 0 and 1. A change to
 * either, a new viewmodel, or invalidateAll sets a bit in mDirtyFlags, and executeBindings uses
 * those bits to re-read only what changed. Edits typed into tieText flow back through an
 * InverseBindingListener into viewmodel.text. The error shown on tilText depends on whether valid
 * holds TEXT_REQUIRED.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.binding.BindingAdaptersKt;
import com.dorreto.monimobile.viewmodel.survey.VMSurveyMessage;

import java.util.List;

public class FragmentUisurveyMessageBindingImpl extends FragmentUisurveyMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.ibClose, 5);
    sViewsWithIds.put(R.id.tlPages, 6);
    sViewsWithIds.put(R.id.tiMessage, 7);
    sViewsWithIds.put(R.id.clContent, 8);
    sViewsWithIds.put(R.id.btSend, 9);
    sViewsWithIds.put(R.id.progressBar, 10);
  }
  @NonNull
  private final ScrollView mboundView0;
  // Writes the edited text back into viewmodel.text
  private InverseBindingListener tieTextandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Nothing is written when the viewmodel or its text LiveData is null, so edits made
          // before setViewmodel are dropped.
          String callbackArg_0 = TextViewBindingAdapter.getTextString(tieText);
          boolean viewmodelJavaLangObjectNull = false;
          MutableLiveData<String> viewmodelText = null;
          VMSurveyMessage viewmodel = mViewmodel;

          viewmodelJavaLangObjectNull = (viewmodel) != (null);
          if (viewmodelJavaLangObjectNull) {
              viewmodelText = viewmodel.getText();
              if (viewmodelText != null) {
                  // setValue fires onChangeViewmodelText, which sets bit 0x2 and rebinds the same
                  // text. TextViewBindingAdapter.setText leaves the view alone when the text is
                  // unchanged, which ends the round trip.
                  viewmodelText.setValue(callbackArg_0);
              }
          }
      }
  };

  public FragmentUisurveyMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentUisurveyMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 gives slot 0 to valid and slot 1 to text. The view in slot 4 is
    // wrapped with BannerBinding.bind, and banner stays null if that slot was not filled.
    super(bindingComponent, root, 2
        , (bindings[4] != null) ? BannerBinding.bind((View) bindings[4]) : null
        , (MaterialButton) bindings[9]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[1]
        , (ImageButton) bindings[5]
        , (ProgressBar) bindings[10]
        , (TabItem) bindings[7]
        , (TextInputEditText) bindings[3]
        , (TextInputLayout) bindings[2]
        , (TabLayout) bindings[6]
        );
    this.clMessageEditor.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.tieText.setTag(null);
    this.tilText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit. It lies in both masks 0xd and 0xe, so every value is
        // re-read, and it alone attaches the text watcher.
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
    // 31 is the only variable id accepted here. Any other id is ignored and false is returned.
    if (31 == variableId) {
      setViewmodel((VMSurveyMessage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable VMSurveyMessage Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
        // 0x4 marks a replaced viewmodel, which also falls in both masks 0xd and 0xe.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelValid((LiveData<List<VMSurveyMessage.Validation>>) object, fieldId);
      case 1 :
        return onChangeViewmodelText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelValid(LiveData<List<VMSurveyMessage.Validation>> Viewmodel, int fieldId) {
    // fieldId 0 means the LiveData value changed. Only then is bit 0x1 set and true returned, so a
    // rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelText(MutableLiveData<String> Viewmodel, int fieldId) {
    // Same rule for text, setting bit 0x2, which falls only in mask 0xe.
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
      // Snapshots and clears the flags under the lock, so changes arriving during the pass set
      // fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<List<VMSurveyMessage.Validation>> viewmodelValid = null;
    String viewmodelErrorMessage = null;
    MutableLiveData<String> viewmodelText = null;
    String viewmodelTextGetValue = null;
    boolean viewmodelValidListContainsTEXTREQUIRED = false;
    VMSurveyMessage viewmodel = mViewmodel;
    List<VMSurveyMessage.Validation> viewmodelValidGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd covers valid (0x1), viewmodel (0x4) and refresh (0x8). For example, flags of 0x2
        // give 0x2 & 0xd = 0, so a text-only change skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.valid
                    viewmodelValid = viewmodel.getValid();
                }
            // Registering even a null LiveData replaces what slot 0 observed before, so an old
            // viewmodel's valid no longer marks this binding dirty.
            updateLiveDataRegistration(0, viewmodelValid);

            if (viewmodelValid != null) {
                // read viewmodel.valid.getValue()
                viewmodelValidGetValue = viewmodelValid.getValue();
            }

            if (viewmodelValidGetValue != null) {
                // read viewmodel.valid.getValue().contains(TEXT_REQUIRED)
                viewmodelValidListContainsTEXTREQUIRED = viewmodelValidGetValue.contains(VMSurveyMessage.Validation.TEXT_REQUIRED);
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelValidListContainsTEXTREQUIRED) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // "field required" error for the message text, or no error
                viewmodelErrorMessage = (viewmodelValidListContainsTEXTREQUIRED) ? (String.format(tilText.getResources().getString(R.string.ph_valid_field_required), tilText.getResources().getString(R.string.wd_message_text))) : ("");
        }
        // 0xe covers text (0x2), viewmodel (0x4) and refresh (0x8). For example, a new viewmodel
        // sets 0x4, so both this block and the one above run.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.text
                    viewmodelText = viewmodel.getText();
                }
            updateLiveDataRegistration(1, viewmodelText);

            if (viewmodelText != null) {
                // read viewmodel.text.getValue()
                viewmodelTextGetValue = viewmodelText.getValue();
            }
        }
    }
    if ((0xeL & dirtyFlags) != 0) {
        TextViewBindingAdapter.setText(this.tieText, viewmodelTextGetValue);
    }
    // The watcher is attached only on a 0x8 pass, after construction or invalidateAll, not on
    // every text change.
    if ((dirtyFlags & 0x8L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.tieText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tieTextandroidTextAttrChanged);
    }
    // If valid holds TEXT_REQUIRED, this gets the formatted field-required string. A null
    // viewmodel, a null LiveData, or a list without TEXT_REQUIRED gives an empty string.
    if ((dirtyFlags & 0xdL) != 0) {
        BindingAdaptersKt.setErrorMessage(this.tilText, viewmodelErrorMessage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
