/*
 * Binds the landscape camera layout to a VMCameras.Player: a retry button visible while the player's
 * needRetry LiveData is true and a progress bar visible while inProgress is true, both INVISIBLE
 * otherwise. setPlayer and LiveData changes set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits under the lock, re-registers observers on the
 * current player's LiveData and updates only the views whose bits are set. Clicking the retry
 * button calls play on the player.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.generated.callback.OnClickListener;
import com.dorreto.monimobile.player.MoniPlayer;

public class CameraBindingLandImpl extends CameraBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 holds the texture view; slots 0 to 2 hold the root, progress bar and retry
        // button, as the private constructor reads them back.
        sViewsWithIds.put(R.id.tvCamera, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback6;

    public CameraBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CameraBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives observer slot 0 to needRetry and slot 1 to inProgress,
        // the same ids used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (FloatingActionButton) bindings[2]
            , (ProgressBar) bindings[1]
            , (TextureView) bindings[3]
            );
        this.ibRetry.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbCamera.setTag(null);
        setRootTag(root);
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh; it alone attaches the click listener and lies in both
                // the 0xd and 0xe masks, so both visibilities are recomputed as well.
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
        // Only variable id 8 (player) is handled, through setPlayer; any other id returns false so
        // the caller knows it was not consumed.
        if (8 == variableId) {
            setPlayer((MoniPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer(@Nullable MoniPlayer Player) {
        this.mPlayer = Player;
        synchronized(this) {
            // 0x4 marks a new player; it lies in both masks, so both LiveData registrations move
            // to the new player on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayerNeedRetry((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangePlayerInProgress((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerNeedRetry(LiveData<Boolean> PlayerNeedRetry, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is acted on; it sets 0x1, which the 0xd mask in executeBindings
            // picks up.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePlayerInProgress(LiveData<Boolean> PlayerInProgress, int fieldId) {
        switch (fieldId) {
            // Sets 0x2, which only the 0xe mask picks up, so the retry button is left untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int playerInProgressVisibility = 0;
        boolean playerInProgress = false;
        int playerNeedRetryVisibility = 0;
        LiveData<Boolean> playerInProgressW = null;
        LiveData<Boolean> playerNeedRetryW = null;
        MoniPlayer player = mPlayer;
        boolean playerNeedRetry = false;

        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // while views update sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: needRetry changed, player replaced or full refresh. For
            // example, if only inProgress changed the flags are 0x2, 0x2 & 0xd is 0 and this block
            // is skipped while the 0xe block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (player != null) {
                        // read Player.needRetry
                        playerNeedRetryW = player.getNeedRetry();
                    }
                    // Runs even when the LiveData is null, so with no player the observer on the
                    // previous player's needRetry is dropped.
                    updateLiveDataRegistration(0, playerNeedRetryW);


                    // safeUnbox turns a null value into false, so a missing player or unset value
                    // hides the button.
                    if (playerNeedRetryW != null) {
                        // read Player.needRetry.getValue()
                        playerNeedRetry = ViewDataBinding.safeUnbox(playerNeedRetryW.getValue());
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(playerNeedRetry) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read Player.needRetry.getValue() ? View.VISIBLE : View.INVISIBLE
                    playerNeedRetryVisibility = ((playerNeedRetry) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // 0xe is 0x2 | 0x4 | 0x8: inProgress changed, player replaced or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (player != null) {
                        // read Player.inProgress
                        playerInProgressW = player.getInProgress();
                    }
                    updateLiveDataRegistration(1, playerInProgressW);


                    if (playerInProgressW != null) {
                        // read Player.inProgress.getValue()
                        playerInProgress = ViewDataBinding.safeUnbox(playerInProgressW.getValue());
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(playerInProgress) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read Player.inProgress.getValue() ? View.VISIBLE : View.INVISIBLE
                    playerInProgressVisibility = ((playerInProgress) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full refresh, because mCallback6 never changes and reads mPlayer only
            // when clicked.
            this.ibRetry.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                this.ibRetry.setVisibility(playerNeedRetryVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                this.pbCamera.setVisibility(playerInProgressVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the player at click time, so a click after setPlayer(null) does nothing; sourceId
        // is ignored.
        MoniPlayer player = mPlayer;
        if (player != null) {
            player.play();
        }
    }

    /**
     * Starts with all bits set so hasPendingBindings is true before any pass; invalidateAll in the
     * constructor then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
