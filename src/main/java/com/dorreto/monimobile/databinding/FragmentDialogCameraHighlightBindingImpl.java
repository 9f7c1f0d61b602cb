/*
 * Binds a ConstraintLayout root that holds the included camera layout and forwards the Player
 * variable and the lifecycle owner to that child CameraBinding. setPlayer marks a dirty bit and
 * schedules a rebind. executeBindings then sends the player down when needed and always runs the
 * child's own pass. invalidateAll and hasPendingBindings both reach into the child, so the pair is
 * invalidated, and reported pending, as one unit.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDialogCameraHighlightBindingImpl extends FragmentDialogCameraHighlightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 and the include at 1. The include sits inside the slot-0 view,
        // is tagged "camera", and is inflated from R.layout.camera.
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

    public FragmentDialogCameraHighlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 matches the two slots declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDialogCameraHighlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included binding, which onFieldChange receives as id 0.
        super(bindingComponent, root, 1
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[1]
            );
        // Makes this binding the child's container, so a rebind the child requests goes through
        // this binding.
        setContainedBinding(this.cvCameraHighlight);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so a full invalidation sends the current player to
                // the child again.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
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
        // The parent counts as pending while the child still has work, even if its own flags are
        // zero.
        if (cvCameraHighlight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the same id setPlayer notifies with; every other id returns false.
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
            // Bit 0x2 is in the 0x6 mask, so the next pass passes the new player to the child.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this the child has no owner, and LiveData in its expressions would not be
        // observed.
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
        // fieldId 0 means the whole child binding changed; it sets 0x1, which no mask in
        // executeBindings tests.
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
            // Takes and clears the bits in one locked step, so a change that arrives mid-pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player = mPlayer;

        // 0x6 means the player was replaced or everything was invalidated; a pass flagged only by
        // the child (0x1) skips this and just runs the child.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null player is passed on unchanged.
            this.cvCameraHighlight.setPlayer(player);
        }
        // Runs the child's pending bindings right after its player was set, so the child binds the
        // new value in this same pass.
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
