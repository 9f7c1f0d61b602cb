/*
 * Wires a ConstraintLayout root that includes the camera layout: the Player variable and the
 * lifecycle owner are handed down to the nested CameraBinding. Setting the player raises a dirty
 * bit and requests a rebind. The bind pass then forwards the player when that bit or a full
 * invalidation is set, and always finishes by running the child's pass. Invalidation and the
 * pending check are both cascaded to the child, so parent and child act as one unit.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDialogCameraHighlightBindingLandImpl extends FragmentDialogCameraHighlightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is the include. The include is named "camera" inside the
        // slot-0 view and inflated from R.layout.camera.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"camera"},
            new int[] {1},
            new int[] {com.dorreto.monimobile.R.layout.camera});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDialogCameraHighlightBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots, matching the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDialogCameraHighlightBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observes one local field, the nested CameraBinding, reported to onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[1]
            );
        // Sets this binding as the child's container, so the child's rebind requests are routed
        // through here.
        setContainedBinding(this.cvCameraHighlight);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit 0x4 is part of the 0x6 mask, so the player is sent to
                // the child again.
                mDirtyFlags = 0x4L;
        }
        // The nested binding tracks its own flags and needs its own invalidation.
        cvCameraHighlight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child keeps the parent pending even when the parent's own flags are
        // zero.
        if (cvCameraHighlight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the one setPlayer notifies with; any other id reports false.
        if (8 == variableId) {
            setPlayer((com.dorreto.monimobile.viewmodel.camera.VMCameras.Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras.Player Player) {
        this.mPlayer = Player;
        synchronized(this) {
            // 0x2 lies in the 0x6 mask tested by executeBindings, which then hands the new player
            // down.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData in the child's expressions be observed.
        cvCameraHighlight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCvCameraHighlight((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvCameraHighlight(com.dorreto.monimobile.databinding.CameraBinding CvCameraHighlight, int fieldId) {
        // A whole-object change of the child sets 0x1, which no mask in executeBindings checks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock keeps a change made during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player = mPlayer;

        // Mask 0x6 means a new player or full invalidation; a pass raised only by the child (0x1)
        // skips straight to the child's pass.
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the player on as it is, null included.
            this.cvCameraHighlight.setPlayer(player);
        }
        // Runs the child's pending bindings after its player was set, so the new value lands in
        // this pass.
        executeBindingsOn(cvCameraHighlight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvCameraHighlight
        flag 1 (0x2L): player
        flag 2 (0x4L): null
    flag mapping end*/
}
