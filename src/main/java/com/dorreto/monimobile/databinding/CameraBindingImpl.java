/*
 * Connects a MoniPlayer to the camera layout: its needRetry and inProgress LiveData make the retry
 * button and the progress bar VISIBLE or INVISIBLE, and a tap on the retry button calls play on
 * the player. setPlayer and the two LiveData callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, re-reads the affected LiveData and writes
 * only the views they touch. The click listener is attached on the first full pass and looks up
 * the current player at tap time.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.MoniMobile.R;

public class CameraBindingImpl extends CameraBinding implements com.dorreto.monimobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the texture view is found by id; slots 0–2 hold the root layout, progress bar and
        // retry button, which carry layout tags, giving the four slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCamera, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener kept for the binding's lifetime; it forwards clicks with source id 1 to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public CameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots are reserved: 0 for needRetry and 1 for inProgress.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.view.TextureView) bindings[3]
            );
        this.ibRetry.setTag(null);
        // The root layout is kept here because CameraBinding declares no field for it; its tag is
        // cleared like those of the other tagged views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbCamera.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.dorreto.monimobile.generated.callback.OnClickListener(this, 1);
        // The listener must exist before this call, since the pass it schedules attaches
        // mCallback6 to the retry button.
        invalidateAll();
    }

    /**
     * 0x8 is in both the 0xd and 0xe guards and is the only bit that attaches the click listener,
     * so this one bit forces a complete pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 8 is the player, matching notifyPropertyChanged(8) in setPlayer; other ids
        // return false without changes.
        if (8 == variableId) {
            setPlayer((com.dorreto.monimobile.player.MoniPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in the 0xd and 0xe guards, so a new or null player re-reads and re-registers both
     * LiveData; it is not in the 0x8 test, so the click listener is not set again, and the
     * callback reads mPlayer only when clicked.
     */
    @Override
    public void setPlayer(@Nullable com.dorreto.monimobile.player.MoniPlayer Player) {
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is needRetry and slot 1 inProgress, as passed to updateLiveDataRegistration; only
        // fieldId 0 value changes set bit 0x1 or 0x2, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerNeedRetry((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePlayerInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerNeedRetry(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerNeedRetry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerInProgress, int fieldId) {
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
        // Copies and clears the mask under the lock, so a LiveData change during the pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ibRetryAndroidVisibilityPlayerNeedRetryViewVISIBLEViewINVISIBLE = 0;
        int pbCameraAndroidVisibilityPlayerInProgressViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> PlayerInProgress = null;
        com.dorreto.monimobile.player.MoniPlayer player = mPlayer;
        androidx.lifecycle.LiveData<java.lang.Boolean> PlayerNeedRetry = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxPlayerInProgressGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlayerNeedRetryGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlayerInProgressGetValue1 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is needRetry 0x1, player 0x4 and initial 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (player != null) {
                        // read player.needRetry
                        PlayerNeedRetry = player.getNeedRetry();
                    }
                    // Runs even with a null player, then pointing slot 0 at null.
                    updateLiveDataRegistration(0, PlayerNeedRetry);


                    if ((PlayerNeedRetry != null)) {
                        // read player.needRetry.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxPlayerNeedRetryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(PlayerNeedRetry.getValue());
                    }
                // Bits 0x20 and 0x10 record which side of the visibility choice was taken.
                if (((dirtyFlags & 0xdL) != 0)) {
                        if (androidxDatabindingViewDataBindingSafeUnboxPlayerNeedRetryGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(player.needRetry.getValue()) ? View.VISIBLE : View.INVISIBLE
                    ibRetryAndroidVisibilityPlayerNeedRetryViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPlayerNeedRetryGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xe is inProgress 0x2, player 0x4 and initial 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (player != null) {
                        // read player.inProgress
                        PlayerInProgress = player.getInProgress();
                    }
                    updateLiveDataRegistration(1, PlayerInProgress);


                    // The value stays boxed here and is unboxed separately below; a null LiveData
                    // or null value becomes false, which leaves the progress bar INVISIBLE.
                    if ((PlayerInProgress != null)) {
                        // read player.inProgress.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxPlayerInProgressGetValue = PlayerInProgress.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(player.inProgress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPlayerInProgressGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxPlayerInProgressGetValue);
                if (((dirtyFlags & 0xeL) != 0)) {
                        if (androidxDatabindingViewDataBindingSafeUnboxPlayerInProgressGetValue1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(player.inProgress.getValue()) ? View.VISIBLE : View.INVISIBLE
                    pbCameraAndroidVisibilityPlayerInProgressViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPlayerInProgressGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Only the initial bit attaches the listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ibRetry.setOnClickListener(mCallback6);
        }
        // INVISIBLE, unlike GONE, keeps the button's space in the layout, so surrounding views do
        // not shift when needRetry toggles.
        if ((dirtyFlags & 0xdL) != 0) {

            this.ibRetry.setVisibility(ibRetryAndroidVisibilityPlayerNeedRetryViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.pbCamera.setVisibility(pbCameraAndroidVisibilityPlayerInProgressViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): player.needRetry
        flag 1 (0x2L): player.inProgress
        flag 2 (0x4L): player
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(player.needRetry.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(player.needRetry.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(player.inProgress.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(player.inProgress.getValue()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorreto.monimobile.player.MoniPlayer player = mPlayer;
        // player != null
        boolean playerJavaLangObjectNull = false;



        // mPlayer is read once into a local so the null check and the call use the same player
        // even if setPlayer runs meanwhile; with no player the tap does nothing, and sourceId is
        // not consulted because this is the only callback.
        playerJavaLangObjectNull = (player) != (null);
        if (playerJavaLangObjectNull) {



            player.play();
        }
    }
}
