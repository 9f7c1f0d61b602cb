/*
 * Binds a layout of four included camera views to four MoniPlayer objects. Each setPlayerN stores
 * its player, marks a dirty bit and schedules a rebind; executeBindings later hands every marked
 * player to the matching child CameraBinding and then runs that child's own bindings. The bit mask
 * in mDirtyFlags is the shared state, guarded by synchronizing on this: writers OR bits into it,
 * and executeBindings reads and clears it in one step. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to all four children so the nested bindings stay in step
 * with this one.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class FragmentUicamerasLayout2x2BindingImpl extends FragmentUicamerasLayout2x2Binding {

    /**
     * Tells mapBindings which slots hold included layouts, so it creates child bindings for them
     * instead of returning plain views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for five slots: index 0 is the root ConstraintLayout and indexes 1 to 4 are the
        // four included camera layouts, matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"camera", "camera", "camera", "camera"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.camera, R.layout.camera, R.layout.camera, R.layout.camera});
        // No extra views with ids are bound, so mapBindings fills only the root and the included
        // layouts.
        sViewsWithIds = null;
    }

    public FragmentUicamerasLayout2x2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a five-entry array, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUicamerasLayout2x2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields; onFieldChange handles ids 0 through 3, one
        // for each child binding.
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
        // Forces a first full bind, which replaces the all-ones initial value of mDirtyFlags with
        // the single bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x100 is enough on its own: every player
                // mask tested in executeBindings includes it, so all four players are pushed on
                // the next pass.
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
            // Own flags are checked under the lock, then each child in turn, returning at the
            // first one with work; the result is false only when all five are clean.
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
        // Returns false for ids this binding does not handle; 9 to 12 go to players 1 to 4 in
        // order, and a non-null value of another type fails the cast.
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
        // The field is written before the flag is set, so the next executeBindings reads the new
        // player, and bit 0x10 makes sure cv1 is reassigned.
        this.mPlayer1 = Player1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Listeners hear about this property id before the rebind is scheduled.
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
        // Each child gets the same owner, so lifecycle-aware bindings inside every camera layout
        // observe it too.
        super.setLifecycleOwner(lifecycleOwner);
        // Set lifecycle owner
        cv1.setLifecycleOwner(lifecycleOwner);
        cv2.setLifecycleOwner(lifecycleOwner);
        cv3.setLifecycleOwner(lifecycleOwner);
        cv4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are not in cv order: 0 is cv2, 1 is cv1, 2 is cv4 and 3 is cv3. Each
        // handler reacts only to field id 0 and returns false for anything else.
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
                        // No mask in executeBindings includes bits 0x1 to 0x8, so a child change
                        // only keeps a rebind pending and makes hasPendingBindings true until the
                        // next pass clears it.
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
        // Copies and zeroes the flags in one locked step, so a setter that runs during the pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each player is read once into a local, so every child gets a single consistent value
        // even if a setter runs in the meantime.
        com.dorreto.monimobile.player.MoniPlayer player1 = mPlayer1;
        com.dorreto.monimobile.player.MoniPlayer player2 = mPlayer2;
        com.dorreto.monimobile.player.MoniPlayer player3 = mPlayer3;
        com.dorreto.monimobile.player.MoniPlayer player4 = mPlayer4;

        // Example: after only setPlayer1, dirtyFlags is 0x10; 0x10 & 0x110 is nonzero but 0x10 &
        // 0x120 is zero, so only cv1 is reassigned. After invalidateAll, 0x100 matches all four
        // masks.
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
        // Each child runs its own pending bindings only after any new player has been handed to
        // it.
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
