/*
 * Connects four included camera layouts to four MoniPlayer slots through one dirty-bit mask. The
 * player setters record the player, set that player's bit and request a rebind; executeBindings
 * takes a locked snapshot of the mask, clears it, gives each flagged player to its CameraBinding
 * child and then runs that child's bindings. Invalidation, pending-work checks and lifecycle owner
 * changes are forwarded to every child, so the parent and nested bindings move together.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class FragmentUicamerasLayout2x2BindingLandImpl extends FragmentUicamerasLayout2x2Binding  {

    /**
     * Lists the included layouts by slot, so that mapBindings builds child bindings for those
     * slots rather than plain views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: slot 0 is the root ConstraintLayout and slots 1 to 4 are the camera
        // includes, the same indexes the private constructor casts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"camera", "camera", "camera", "camera"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.camera, R.layout.camera, R.layout.camera, R.layout.camera});
        // With no extra id-bearing views, mapBindings returns only the root and the four includes.
        sViewsWithIds = null;
    }

    public FragmentUicamerasLayout2x2BindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is passed to the private constructor, which reads each slot
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUicamerasLayout2x2BindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, matching the four cases that onFieldChange handles.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[1]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[2]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[3]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[4]
            );
        this.constraintLayout.setTag(null);
        setContainedBinding(this.cv1);
        setContainedBinding(this.cv2);
        setContainedBinding(this.cv3);
        setContainedBinding(this.cv4);
        setRootTag(root);
        // Schedules the first full bind; the initial all-ones mDirtyFlags is overwritten here with
        // 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because bit 0x100 lies inside every mask tested in
                // executeBindings and therefore refreshes all four cells.
                mDirtyFlags = 0x100L;
        }
        cv1.invalidateAll();
        cv2.invalidateAll();
        cv3.invalidateAll();
        cv4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Short-circuits on the first source of pending work: this binding's own mask first,
            // under the lock, then cv1 to cv4 in order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cv1.hasPendingBindings()) {
            return true;
        }
        if (cv2.hasPendingBindings()) {
            return true;
        }
        if (cv3.hasPendingBindings()) {
            return true;
        }
        if (cv4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 9, 10, 11 and 12 go to setPlayer1 through setPlayer4; any other id leaves everything
        // unchanged and returns false.
        boolean variableSet = true;
        if (9 == variableId) {
            setPlayer1((com.dorreto.monimobile.player.MoniPlayer) variable);
        }
        else if (10 == variableId) {
            setPlayer2((com.dorreto.monimobile.player.MoniPlayer) variable);
        }
        else if (11 == variableId) {
            setPlayer3((com.dorreto.monimobile.player.MoniPlayer) variable);
        }
        else if (12 == variableId) {
            setPlayer4((com.dorreto.monimobile.player.MoniPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer1(@Nullable com.dorreto.monimobile.player.MoniPlayer Player1) {
        // Storing the player before setting its bit guarantees that the pass triggered by the bit
        // sees this value.
        this.mPlayer1 = Player1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // The property change is announced first, then a rebind is requested for the new player.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPlayer2(@Nullable com.dorreto.monimobile.player.MoniPlayer Player2) {
        this.mPlayer2 = Player2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPlayer3(@Nullable com.dorreto.monimobile.player.MoniPlayer Player3) {
        this.mPlayer3 = Player3;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPlayer4(@Nullable com.dorreto.monimobile.player.MoniPlayer Player4) {
        this.mPlayer4 = Player4;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed down so bindings inside each camera layout are tied
        // to it as well.
        super.setLifecycleOwner(lifecycleOwner);
        // Set lifecycle owner
        cv1.setLifecycleOwner(lifecycleOwner);
        cv2.setLifecycleOwner(lifecycleOwner);
        cv3.setLifecycleOwner(lifecycleOwner);
        cv4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to children out of order (0 to cv2, 1 to cv1, 2 to cv4, 3 to cv3); only
        // field id 0 of a child sets a bit, and every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCv2((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 1 :
                return onChangeCv1((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 2 :
                return onChangeCv4((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 3 :
                return onChangeCv3((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCv2(com.dorreto.monimobile.databinding.CameraBinding CV2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bits 0x1 to 0x8 are outside every mask in executeBindings, so they cause
                        // no player reassignment; they only keep hasPendingBindings true until a
                        // pass clears them.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCv1(com.dorreto.monimobile.databinding.CameraBinding CV1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCv4(com.dorreto.monimobile.databinding.CameraBinding CV4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCv3(com.dorreto.monimobile.databinding.CameraBinding CV3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask together under the lock means a concurrent setter's bit
        // lands in the new mask and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep each child's assigned player fixed for the whole pass.
        com.dorreto.monimobile.player.MoniPlayer player1 = mPlayer1;
        com.dorreto.monimobile.player.MoniPlayer player2 = mPlayer2;
        com.dorreto.monimobile.player.MoniPlayer player3 = mPlayer3;
        com.dorreto.monimobile.player.MoniPlayer player4 = mPlayer4;

        // Example: setPlayer3 alone leaves 0x40, which matches only 0x140, so cv3 alone is
        // reassigned; a full invalidation leaves 0x100, which matches all four masks.
        if ((dirtyFlags & 0x110L) != 0) {
            this.cv1.setPlayer(player1);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.cv2.setPlayer(player2);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.cv3.setPlayer(player3);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.cv4.setPlayer(player4);
        }
        // Children execute their own bindings after their player has been updated, so they render
        // the current player.
        executeBindingsOn(cv1);
        executeBindingsOn(cv2);
        executeBindingsOn(cv3);
        executeBindingsOn(cv4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cv2
        flag 1 (0x2L): cv1
        flag 2 (0x4L): cv4
        flag 3 (0x8L): cv3
        flag 4 (0x10L): player1
        flag 5 (0x20L): player2
        flag 6 (0x40L): player3
        flag 7 (0x80L): player4
        flag 8 (0x100L): null
    flag mapping end*/
}
