/*
 * Binds the single-camera layout, whose root includes one camera layout as cv1. setPlayer and
 * cv1's change callback set bits in mDirtyFlags. executeBindings takes and clears those bits under
 * the lock, hands the player to cv1 when a player change or full invalidation is flagged, then
 * runs cv1's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * also forwarded to cv1.
 */
package com.dorreto.monimobile.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUicamerasLayout1x1BindingImpl extends FragmentUicamerasLayout1x1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1: cv1 changed; 0x2: player set; 0x4: full invalidation. The initial -1 holds all
     * three, so the first pass pushes the player.
     */
    private long mDirtyFlags = -1L;
    static {
        // Two slots. The root at index 0 includes the camera layout, which lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"camera"},
            new int[] {1},
            new int[] {com.dorreto.monimobile.R.layout.camera});
        sViewsWithIds = null;
    }

    public FragmentUicamerasLayout1x1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    @SuppressLint("RestrictedApi")
    private FragmentUicamerasLayout1x1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which onFieldChange handles as cv1 at id 0.
        super(bindingComponent, root, 1
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links cv1 to this binding so its work runs through executeBindingsOn below.
        setContainedBinding(cv1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is fully invalidated too, so both redo all their bindings.
        cv1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending here.
        if (cv1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: id of the player variable
        if (8 == variableId) {
            setPlayer((com.dorreto.monimobile.player.MoniPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer(@Nullable com.dorreto.monimobile.player.MoniPlayer Player) {
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the player property (id 8) before the pass is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives cv1 the same lifecycle owner as its parent.
        cv1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only cv1 is registered; any other field id is ignored.
                return onChangeCv1((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCv1(com.dorreto.monimobile.databinding.CameraBinding Cv1, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        // Only field id 0 sets bit 0x1 and returns true; other ids return false
                        // and request nothing.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.player.MoniPlayer player = mPlayer;

        // Example: after setPlayer the flags are 0x2 and 0x2 & 0x6 = 2, so cv1 gets the player.
        // After only a cv1 change they are 0x1 and 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            cv1.setPlayer(player);
        }
        // Runs on every pass, so cv1's own changes are applied even when the player is not resent.
        executeBindingsOn(cv1);
    }
}
