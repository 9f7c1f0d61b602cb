/*
 * Binds a camera page whose root is a MotionLayout. It holds three included camera cards and two
 * guidelines, and each of the three Player values feeds one card. Setters set bits 0x8, 0x10 and
 * 0x20. executeBindings takes and clears the bits, hands each changed player to its card, then
 * runs each card's bindings. Each card's whole-object change sets one low bit through
 * onFieldChange.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorreto.monimobile.BR;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.camera.VMCameras;

@SuppressWarnings("unchecked")
public class WidgetHomeCamerasPageBindingImpl extends WidgetHomeCamerasPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root MotionLayout, 1 to 3 are the camera includes, and 4 and 5 are
        // the guidelines listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"camera", "camera", "camera"},
            new int[] {1, 2, 3},
            new int[] {R.layout.camera,
                R.layout.camera,
                R.layout.camera});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widgetVertCameraGuideLine, 4);
        sViewsWithIds.put(R.id.widgetHorzCameraGuideLine, 5);
    }

    public WidgetHomeCamerasPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WidgetHomeCamerasPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The horizontal guideline is taken from slot 5 and the vertical from slot 4, matching the
        // indexes put into sViewsWithIds.
        super(bindingComponent, root, 3
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[1]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[2]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[3]
            , (MotionLayout) bindings[0]
            , (Guideline) bindings[5]
            , (Guideline) bindings[4]
            );
        setContainedBinding(this.cv1);
        setContainedBinding(this.cv2);
        setContainedBinding(this.cv3);
        this.mlCameras.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 (flag 6) is part of each mask 0x48, 0x50 and 0x60, so a full invalidation
                // hands all three players to their cards.
                mDirtyFlags = 0x40L;
        }
        cv1.invalidateAll();
        cv2.invalidateAll();
        cv3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setPlayer1((VMCameras.Player) variable);
        }
        else if (10 == variableId) {
            setPlayer2((VMCameras.Player) variable);
        }
        else if (11 == variableId) {
            setPlayer3((VMCameras.Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit 0x8 and the id 9 pair with the mask 0x48 in executeBindings. The other two setters
     * follow the same pattern with 0x10/10 and 0x20/11.
     */
    public void setPlayer1(@Nullable VMCameras.Player Player1) {
        this.mPlayer1 = Player1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setPlayer2(@Nullable VMCameras.Player Player2) {
        this.mPlayer2 = Player2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setPlayer3(@Nullable VMCameras.Player Player3) {
        this.mPlayer3 = Player3;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cv1.setLifecycleOwner(lifecycleOwner);
        cv2.setLifecycleOwner(lifecycleOwner);
        cv3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCv2((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 1 :
                return onChangeCv1((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 2 :
                return onChangeCv3((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCv2(com.dorreto.monimobile.databinding.CameraBinding Cv2, int fieldId) {
        // Only a whole-object change of the card marks this binding dirty and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv1(com.dorreto.monimobile.databinding.CameraBinding Cv1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv3(com.dorreto.monimobile.databinding.CameraBinding Cv3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so a setter that runs meanwhile leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VMCameras.Player player1 = mPlayer1;
        VMCameras.Player player2 = mPlayer2;
        VMCameras.Player player3 = mPlayer3;

        // Example: setPlayer3 alone leaves the flags at 0x20. Only the 0x60 mask matches, so cv3
        // is the only card given a player.
        if ((dirtyFlags & 0x48L) != 0) {
                cv1.setPlayer(player1);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                cv2.setPlayer(player2);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                cv3.setPlayer(player3);
        }
        // Each card's own bindings run on every pass, whatever the flags were.
        executeBindingsOn(cv1);
        executeBindingsOn(cv2);
        executeBindingsOn(cv3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cv2
        flag 1 (0x2L): cv1
        flag 2 (0x4L): cv3
        flag 3 (0x8L): player1
        flag 4 (0x10L): player2
        flag 5 (0x20L): player3
        flag 6 (0x40L): null
    flag mapping end*/
}
