/*
 * Implements the main-screen binding by locating the layout's views once, then keeping some of
 * them in step with LiveData flags from the main and login view models. Setters and LiveData
 * callbacks only raise bits in mDirtyFlags under the object lock and request a rebind;
 * executeBindings later takes and clears those bits and recomputes just the views whose mask they
 * hit. Four LiveData slots are followed: 0 warning survey, 1 session command, 2 bottom bar, 3 top
 * bar.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.login.VMLogin;
import com.dorreto.monimobile.viewmodel.main.VMMainActivity;
import com.dorreto.monimobile.viewmodel.shortcut.VMShortcut;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  /**
   * No included layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps layout ids to slots 7–24 of the bindings array; slots 0–6 hold the views that carry bound
   * expressions and are found by their binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inEventSendingCoordinates, 7);
    sViewsWithIds.put(R.id.inSettingsSendCoordinates, 8);
    sViewsWithIds.put(R.id.nav_host_fragment, 9);
    sViewsWithIds.put(R.id.ivBottomBarShadow, 10);
    sViewsWithIds.put(R.id.tlBottomNavigation, 11);
    sViewsWithIds.put(R.id.tiShortcut1, 12);
    sViewsWithIds.put(R.id.tiShortcut2, 13);
    sViewsWithIds.put(R.id.tiShortcut3, 14);
    sViewsWithIds.put(R.id.tiShortcut4, 15);
    sViewsWithIds.put(R.id.tiShortcut5, 16);
    sViewsWithIds.put(R.id.tiShortcut6, 17);
    sViewsWithIds.put(R.id.tiShortcut7, 18);
    sViewsWithIds.put(R.id.tiShortcut8, 19);
    sViewsWithIds.put(R.id.ivChevronRight, 20);
    sViewsWithIds.put(R.id.ivChevronLeft, 21);
    sViewsWithIds.put(R.id.ibChangeCustomer, 22);
    sViewsWithIds.put(R.id.tvCurrentCustomer, 23);
    sViewsWithIds.put(R.id.clWarningSurvey, 24);
  }

  /**
   * Pending-work bits: 0x1 survey, 0x2 session command, 0x4 bottom bar and 0x8 top bar LiveData
   * changed; 0x10 vmMain and 0x40 vmLogin replaced; 0x80 full refresh. Starting at -1, every bit,
   * makes hasPendingBindings report true before the first pass.
   */
  private long mDirtyFlags = -1L;
  public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the root once and fills a 25-slot array, one index per view passed to the constructor
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 reserves the LiveData slots 0–3 handled in onFieldChange; each cast must match the view
    // type in the layout, or construction fails with ClassCastException.
    super(bindingComponent, root, 4
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageButton) bindings[22]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[3]
        , (FragmentContainerView) bindings[9]
        , (com.google.android.material.tabs.TabItem) bindings[12]
        , (com.google.android.material.tabs.TabItem) bindings[13]
        , (com.google.android.material.tabs.TabItem) bindings[14]
        , (com.google.android.material.tabs.TabItem) bindings[15]
        , (com.google.android.material.tabs.TabItem) bindings[16]
        , (com.google.android.material.tabs.TabItem) bindings[17]
        , (com.google.android.material.tabs.TabItem) bindings[18]
        , (com.google.android.material.tabs.TabItem) bindings[19]
        , (com.google.android.material.tabs.TabLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[6]
        );
    // The slot 0–6 views are now held in fields, so their binding tags are cleared; setRootTag
    // then attaches this binding to the root view.
    this.clMain.setTag(null);
    this.cvBottomNavigation.setTag(null);
    this.ivWarningSurvey.setTag(null);
    this.ivWarningSurveyShadow.setTag(null);
    this.mlWarningSurvey.setTag(null);
    this.toolbar.setTag(null);
    this.tvWarningSurvey.setTag(null);
    setRootTag(root);
    // Queues a full refresh so the first pass sets every bound view, even before any view model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is in every mask tested by executeBindings, so the next pass recomputes all bound
        // views; overwriting earlier bits loses nothing because every branch runs anyway.
        mDirtyFlags = 0x80L;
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
    // Routes variable id 27 to vmMain, 30 to vmShortcut and 26 to vmLogin; any other id returns
    // false, telling the caller this layout has no such variable.
    if (27 == variableId) {
      setVmMain((com.dorreto.monimobile.viewmodel.main.VMMainActivity) variable);
    }
    else if (30 == variableId) {
      setVmShortcut((com.dorreto.monimobile.viewmodel.shortcut.VMShortcut) variable);
    }
    else if (26 == variableId) {
      setVmLogin((com.dorreto.monimobile.viewmodel.login.VMLogin) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVmMain(@Nullable VMMainActivity VmMain) {
    // The field is written before the dirty bit, so any pass that sees 0x10 already reads the new
    // model; notifyPropertyChanged(27) informs observers of this binding that the variable
    // changed.
    this.mVmMain = VmMain;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  public void setVmShortcut(@Nullable VMShortcut VmShortcut) {
    this.mVmShortcut = VmShortcut;
  }
  public void setVmLogin(@Nullable VMLogin VmLogin) {
    this.mVmLogin = VmLogin;
    // 0x40 appears only in the 0xc2 mask, so a new login model refreshes just the root's clickable
    // state.
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration; returning true asks the base
    // class for a rebind, while an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmMainShowWarningSurvey((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeVmLoginSessionCommandExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeVmMainShowBottomBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeVmMainShowTopBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmMainShowWarningSurvey(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMainShowWarningSurvey, int fieldId) {
    // Only fieldId 0 raises the survey bit 0x1; other ids leave the flags alone and return false.
    // The three handlers below follow the same pattern with 0x2, 0x4 and 0x8.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmLoginSessionCommandExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoginSessionCommandExecuting, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmMainShowBottomBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMainShowBottomBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmMainShowTopBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMainShowTopBar, int fieldId) {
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
    // Copying and zeroing the flags under the lock means a change arriving during this pass raises
    // fresh bits for the next pass instead of being cleared with this one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMainShowWarningSurvey = null;
    boolean vmMainShowWarningSurveyBoolean = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmLoginSessionCommandExecuting = null;
    java.lang.Boolean vmMainShowWarningSurveyGetValue = null;
    com.dorreto.monimobile.binding.PlayTransition vmMainShowWarningSurveyBooleanPlayToEndVmMainShowWarningSurveyBooleanPlayToStart = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMainShowBottomBar = null;
    boolean vmMainShowBottomBarBoolean = false;
    java.lang.Boolean vmMainShowBottomBarGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMainShowTopBar = null;
    boolean vmMainShowTopBarBoolean = false;
    java.lang.Boolean vmLoginSessionCommandExecutingGetValue = null;
    boolean vmLoginVmMainSessionCommandExecution = false;
    java.lang.Boolean vmMainShowTopBarGetValue = null;
    com.dorreto.monimobile.viewmodel.main.VMMainActivity vmMain = mVmMain;
    int vmMainShowWarningSurveyViewVISIBLEViewGONE = 0;
    com.dorreto.monimobile.viewmodel.login.VMLogin vmLogin = mVmLogin;
    int vmMainShowBottomBarViewGONEViewVISIBLE = 0;
    int vmMainShowTopBarViewVISIBLEViewGONE = 0;

    // 0x9d is the union of the three vmMain masks below, 0x91 survey, 0x94 bottom bar and 0x98 top
    // bar, each including 0x10 and 0x80. Example: setVmMain leaves 0x10, so all three blocks run;
    // a bottom-bar change leaves 0x4, so only the 0x94 block runs.
    if ((dirtyFlags & 0x9dL) != 0) {


      if ((dirtyFlags & 0x91L) != 0) {

        vmMainShowWarningSurvey = null;
        if (vmMain != null) {
          // read VmMain.showWarningSurvey
          vmMainShowWarningSurvey = vmMain.getShowWarningSurvey();
        }
        // Re-registering slot 0 on every pass makes it follow the LiveData of the current vmMain,
        // so a replaced model's flag is the one observed; its changes come back as onFieldChange
        // case 0.
        updateLiveDataRegistration(0, vmMainShowWarningSurvey);


        if (vmMainShowWarningSurvey != null) {
          // read VmMain.showWarningSurvey.getValue()
          vmMainShowWarningSurveyGetValue = vmMainShowWarningSurvey.getValue();
        }


        // safeUnbox turns a null value, from a missing model, missing LiveData or unset value,
        // into false; true then selects VISIBLE and PlayTransition.ToEnd, false selects GONE and
        // ToStart.
        vmMainShowWarningSurveyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmMainShowWarningSurveyGetValue);
        if((dirtyFlags & 0x91L) != 0) {
          if(vmMainShowWarningSurveyBoolean) {
                  dirtyFlags |= 0x2000L;
                  dirtyFlags |= 0x8000L;
          }
          else {
                  dirtyFlags |= 0x1000L;
                  dirtyFlags |= 0x4000L;
          }
        }


        // read VmMain.showWarningSurvey.boolean ? PlayTransition.ToEnd : PlayTransition.ToStart
        vmMainShowWarningSurveyBooleanPlayToEndVmMainShowWarningSurveyBooleanPlayToStart = ((vmMainShowWarningSurveyBoolean) ? (com.dorreto.monimobile.binding.PlayTransition.ToEnd) : (com.dorreto.monimobile.binding.PlayTransition.ToStart));
        // read VmMain.showWarningSurvey.boolean ? View.VISIBLE : View.GONE
        vmMainShowWarningSurveyViewVISIBLEViewGONE = ((vmMainShowWarningSurveyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }

      if ((dirtyFlags & 0x94L) != 0) {

        vmMainShowBottomBar = null;
        if (vmMain != null) {
          // read VmMain.showBottomBar
          vmMainShowBottomBar = vmMain.getShowBottomBar();
        }
        // Slot 2 follows the bottom-bar LiveData, whose changes raise 0x4.
        updateLiveDataRegistration(2, vmMainShowBottomBar);


        if (vmMainShowBottomBar != null) {
          // read VmMain.showBottomBar.getValue()
          vmMainShowBottomBarGetValue = vmMainShowBottomBar.getValue();
        }


        // A null or false value hides the bottom navigation with GONE, which also removes it from
        // layout; true shows it.
        vmMainShowBottomBarBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmMainShowBottomBarGetValue);
        if((dirtyFlags & 0x94L) != 0) {
          if(vmMainShowBottomBarBoolean) {
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x400L;
          }
        }


        // read VmMain.showBottomBar.boolean ? View.VISIBLE : View.GONE
        vmMainShowBottomBarViewGONEViewVISIBLE = ((vmMainShowBottomBarBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x98L) != 0) {

        vmMainShowTopBar = null;
        if (vmMain != null) {
          // read VmMain.showTopBar
          vmMainShowTopBar = vmMain.getShowTopBar();
        }
        // Slot 3 follows the top-bar LiveData; as with the other flags, null reads as false and
        // hides the toolbar.
        updateLiveDataRegistration(3, vmMainShowTopBar);


        if (vmMainShowTopBar != null) {
          // read VmMain.showTopBar.getValue()
          vmMainShowTopBarGetValue = vmMainShowTopBar.getValue();
        }


        vmMainShowTopBarBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmMainShowTopBarGetValue);
        if((dirtyFlags & 0x98L) != 0) {
          if(vmMainShowTopBarBoolean) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }


        // read VmMain.showTopBar.boolean ? View.VISIBLE : View.GONE
        vmMainShowTopBarViewVISIBLEViewGONE = ((vmMainShowTopBarBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }

    // 0xc2 covers a session-command change (0x2), a new vmLogin (0x40) and a full refresh (0x80);
    // vmMain plays no part in this value.
    if ((dirtyFlags & 0xc2L) != 0) {

        if (vmLogin != null) {
          // read VmLogin.sessionCommandExecuting
          vmLoginSessionCommandExecuting = vmLogin.getSessionCommandExecuting();
        }
        // Slot 1 follows the login LiveData, whose changes raise 0x2.
        updateLiveDataRegistration(1, vmLoginSessionCommandExecuting);


        if (vmLoginSessionCommandExecuting != null) {
          // read VmLogin.sessionCommandExecuting.getValue()
          vmLoginSessionCommandExecutingGetValue = vmLoginSessionCommandExecuting.getValue();
        }


        // Negated so the root is clickable only while no session command runs. Example: value true
        // gives false and setClickable(false); a null value unboxes to false, so the root stays
        // clickable.
        vmLoginVmMainSessionCommandExecution = androidx.databinding.ViewDataBinding.safeUnbox(vmLoginSessionCommandExecutingGetValue);
        // read !VmLogin.sessionCommandExecuting.getValue()
        vmLoginVmMainSessionCommandExecution = !vmLoginVmMainSessionCommandExecution;
    }
    // Views are written only after all values are computed, each under the same mask that computed
    // its value, so a view whose bits were not raised keeps its current state.
    if ((dirtyFlags & 0xc2L) != 0) {

        this.clMain.setClickable(vmLoginVmMainSessionCommandExecution);
    }
    if ((dirtyFlags & 0x94L) != 0) {

        this.cvBottomNavigation.setVisibility(vmMainShowBottomBarViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x91L) != 0) {

        this.ivWarningSurvey.setVisibility(vmMainShowWarningSurveyViewVISIBLEViewGONE);
        this.ivWarningSurveyShadow.setVisibility(vmMainShowWarningSurveyViewVISIBLEViewGONE);
        // The three survey views share one visibility value; the MotionLayout receives ToEnd or
        // ToStart through the setPlay binding adapter.
        com.dorreto.monimobile.binding.BindingAdaptersKt.setPlay(this.mlWarningSurvey, vmMainShowWarningSurveyBooleanPlayToEndVmMainShowWarningSurveyBooleanPlayToStart);
        this.tvWarningSurvey.setVisibility(vmMainShowWarningSurveyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x98L) != 0) {

        this.toolbar.setVisibility(vmMainShowTopBarViewVISIBLEViewGONE);
    }
  }
}
