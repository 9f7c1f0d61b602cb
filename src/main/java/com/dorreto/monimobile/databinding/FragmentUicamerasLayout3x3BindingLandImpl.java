/*
 * Binds the landscape three-by-three camera grid: a root ConstraintLayout holding nine included
 * camera layouts, each with its own CameraBinding (cv1 to cv9), and nine MoniPlayer variables
 * handed down one per camera. A setPlayerN call stores the player, sets its dirty bit and asks for
 * a rebind. executeBindings later takes and clears the dirty bits under the lock, passes each
 * changed player to its camera binding, then runs the camera bindings' pending work.
 * invalidateAll, the lifecycle owner and the pending-binding check are forwarded to all nine
 * children, so the grid behaves as one binding.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Concrete landscape binding; the cv1 to cv9 and mPlayer1 to mPlayer9 fields it writes and reads
 * are inherited from FragmentUicamerasLayout3x3Binding.
 */
public class FragmentUicamerasLayout3x3BindingLandImpl extends FragmentUicamerasLayout3x3Binding {

    /**
     * Describes the nine includes: all hang under binding slot 0 (the root), use the camera layout
     * and take slots 1 to 9; the capacity of 10 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Layout names, slots and layout ids pair up by position, so the ninth entry fills slot 9,
        // which the constructor casts to cv9.
        sIncludes.setIncludes(0,
            new String[] {"camera", "camera", "camera", "camera", "camera", "camera", "camera", "camera", "camera"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {com.dorreto.monimobile.R.layout.camera,
                    com.dorreto.monimobile.R.layout.camera,
                    com.dorreto.monimobile.R.layout.camera,
                    com.dorreto.monimobile.R.layout.camera,
                    com.dorreto.monimobile.R.layout.camera,
                    com.dorreto.monimobile.R.layout.camera,
                    com.dorreto.monimobile.R.layout.camera,
                    com.dorreto.monimobile.R.layout.camera,
                    com.dorreto.monimobile.R.layout.camera});
        // No view is looked up by plain id; every bound view is either the root or one of the
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree into a 10-element array (root at 0, includes at 1 to 9),
     * which the private constructor unpacks.
     */
    public FragmentUicamerasLayout3x3BindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUicamerasLayout3x3BindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count, one slot per included binding, matching the nine cases
        // of onFieldChange.
        super(bindingComponent, root, 9
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[1]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[2]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[3]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[4]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[5]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[6]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[7]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[8]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[9]
            );
        // Registers each child binding as contained in this one, so a rebind request from a child
        // is routed through this binding.
        setContainedBinding(this.cv1);
        setContainedBinding(this.cv2);
        setContainedBinding(this.cv3);
        setContainedBinding(this.cv4);
        setContainedBinding(this.cv5);
        setContainedBinding(this.cv6);
        setContainedBinding(this.cv7);
        setContainedBinding(this.cv8);
        setContainedBinding(this.cv9);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the root carried for mapBindings.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes all nine players to their
        // cameras.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the dirty word with the 0x40000 bit alone rather than OR-ing it in. Every mask
        // in executeBindings includes that bit, so the next pass calls setPlayer on all nine
        // cameras; for example, 0x40000 & 0x40200 is non-zero for cv1.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Children are invalidated too, so their own views are rebuilt when executeBindingsOn runs
        // them.
        cv1.invalidateAll();
        cv2.invalidateAll();
        cv3.invalidateAll();
        cv4.invalidateAll();
        cv5.invalidateAll();
        cv6.invalidateAll();
        cv7.invalidateAll();
        cv8.invalidateAll();
        cv9.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding or any child still has work. It checks its own flags under
     * the lock first, then the children from cv1 to cv9, and stops at the first one that answers
     * true.
     */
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
        if (cv4.hasPendingBindings()) {
            return true;
        }
        if (cv5.hasPendingBindings()) {
            return true;
        }
        if (cv6.hasPendingBindings()) {
            return true;
        }
        if (cv7.hasPendingBindings()) {
            return true;
        }
        if (cv8.hasPendingBindings()) {
            return true;
        }
        if (cv9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its player setter: ids 9 to 17 map to players 1 to 9 in order, so id
     * 13 reaches setPlayer5. Any other id leaves state untouched and returns false. A value of the
     * wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        else if (13 == variableId) {
            setPlayer5((com.dorreto.monimobile.player.MoniPlayer) variable);
        }
        else if (14 == variableId) {
            setPlayer6((com.dorreto.monimobile.player.MoniPlayer) variable);
        }
        else if (15 == variableId) {
            setPlayer7((com.dorreto.monimobile.player.MoniPlayer) variable);
        }
        else if (16 == variableId) {
            setPlayer8((com.dorreto.monimobile.player.MoniPlayer) variable);
        }
        else if (17 == variableId) {
            setPlayer9((com.dorreto.monimobile.player.MoniPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every player setter follows the same steps: store the player, set its own bit (0x200 for
     * player1, doubling up to 0x20000 for player9), notify listeners under the id setVariable
     * uses, and request a rebind. Only the flag write is done under the lock.
     */
    @Override
    public void setPlayer1(@Nullable com.dorreto.monimobile.player.MoniPlayer Player1) {
        this.mPlayer1 = Player1;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPlayer2(@Nullable com.dorreto.monimobile.player.MoniPlayer Player2) {
        this.mPlayer2 = Player2;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPlayer3(@Nullable com.dorreto.monimobile.player.MoniPlayer Player3) {
        this.mPlayer3 = Player3;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPlayer4(@Nullable com.dorreto.monimobile.player.MoniPlayer Player4) {
        this.mPlayer4 = Player4;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPlayer5(@Nullable com.dorreto.monimobile.player.MoniPlayer Player5) {
        this.mPlayer5 = Player5;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPlayer6(@Nullable com.dorreto.monimobile.player.MoniPlayer Player6) {
        this.mPlayer6 = Player6;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPlayer7(@Nullable com.dorreto.monimobile.player.MoniPlayer Player7) {
        this.mPlayer7 = Player7;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPlayer8(@Nullable com.dorreto.monimobile.player.MoniPlayer Player8) {
        this.mPlayer8 = Player8;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPlayer9(@Nullable com.dorreto.monimobile.player.MoniPlayer Player9) {
        this.mPlayer9 = Player9;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    /**
     * Passes the owner to all nine children as well, so observable data inside each camera layout
     * follows the same lifecycle as this layout.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cv1.setLifecycleOwner(lifecycleOwner);
        this.cv2.setLifecycleOwner(lifecycleOwner);
        this.cv3.setLifecycleOwner(lifecycleOwner);
        this.cv4.setLifecycleOwner(lifecycleOwner);
        this.cv5.setLifecycleOwner(lifecycleOwner);
        this.cv6.setLifecycleOwner(lifecycleOwner);
        this.cv7.setLifecycleOwner(lifecycleOwner);
        this.cv8.setLifecycleOwner(lifecycleOwner);
        this.cv9.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids do not follow camera order: 0 is cv9, 1 cv8, 2 cv7, 3 cv2, 4 cv1, 5 cv6, 6
     * cv5, 7 cv4 and 8 cv3. An unknown id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCv9((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 1 :
                return onChangeCv8((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 2 :
                return onChangeCv7((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 3 :
                return onChangeCv2((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 4 :
                return onChangeCv1((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 5 :
                return onChangeCv6((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 6 :
                return onChangeCv5((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 7 :
                return onChangeCv4((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 8 :
                return onChangeCv3((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets this child's bit and returns true so a rebind follows; any other field
     * id is ignored. The eight handlers below work the same way, each with its own bit from 0x2 to
     * 0x100.
     */
    private boolean onChangeCv9(com.dorreto.monimobile.databinding.CameraBinding CV9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv8(com.dorreto.monimobile.databinding.CameraBinding CV8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv7(com.dorreto.monimobile.databinding.CameraBinding CV7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv2(com.dorreto.monimobile.databinding.CameraBinding CV2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv1(com.dorreto.monimobile.databinding.CameraBinding CV1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv6(com.dorreto.monimobile.databinding.CameraBinding CV6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv5(com.dorreto.monimobile.databinding.CameraBinding CV5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv4(com.dorreto.monimobile.databinding.CameraBinding CV4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv3(com.dorreto.monimobile.databinding.CameraBinding CV3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty word under the lock, so a setter running during this pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Players are read once into locals so each camera gets a single value for this pass even
        // if a setter runs meanwhile.
        com.dorreto.monimobile.player.MoniPlayer player1 = mPlayer1;
        com.dorreto.monimobile.player.MoniPlayer player2 = mPlayer2;
        com.dorreto.monimobile.player.MoniPlayer player3 = mPlayer3;
        com.dorreto.monimobile.player.MoniPlayer player4 = mPlayer4;
        com.dorreto.monimobile.player.MoniPlayer player5 = mPlayer5;
        com.dorreto.monimobile.player.MoniPlayer player6 = mPlayer6;
        com.dorreto.monimobile.player.MoniPlayer player7 = mPlayer7;
        com.dorreto.monimobile.player.MoniPlayer player8 = mPlayer8;
        com.dorreto.monimobile.player.MoniPlayer player9 = mPlayer9;

        // Each test pairs one player bit with the invalidate-all bit 0x40000. After only
        // setPlayer3, dirtyFlags is 0x800, and of the nine masks only 0x40800 matches, so only cv3
        // gets a new player.
        if ((dirtyFlags & 0x40200L) != 0) {
            this.cv1.setPlayer(player1);
        }
        if ((dirtyFlags & 0x40400L) != 0) {
            this.cv2.setPlayer(player2);
        }
        if ((dirtyFlags & 0x40800L) != 0) {
            this.cv3.setPlayer(player3);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            this.cv4.setPlayer(player4);
        }
        if ((dirtyFlags & 0x42000L) != 0) {
            this.cv5.setPlayer(player5);
        }
        if ((dirtyFlags & 0x44000L) != 0) {
            this.cv6.setPlayer(player6);
        }
        if ((dirtyFlags & 0x48000L) != 0) {
            this.cv7.setPlayer(player7);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            this.cv8.setPlayer(player8);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            this.cv9.setPlayer(player9);
        }
        // Runs each child's pending bindings within this pass, cv1 first, so the players just
        // handed down reach the camera views before this method returns.
        executeBindingsOn(cv1);
        executeBindingsOn(cv2);
        executeBindingsOn(cv3);
        executeBindingsOn(cv4);
        executeBindingsOn(cv5);
        executeBindingsOn(cv6);
        executeBindingsOn(cv7);
        executeBindingsOn(cv8);
        executeBindingsOn(cv9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cv9
        flag 1 (0x2L): cv8
        flag 2 (0x4L): cv7
        flag 3 (0x8L): cv2
        flag 4 (0x10L): cv1
        flag 5 (0x20L): cv6
        flag 6 (0x40L): cv5
        flag 7 (0x80L): cv4
        flag 8 (0x100L): cv3
        flag 9 (0x200L): player1
        flag 10 (0x400L): player2
        flag 11 (0x800L): player3
        flag 12 (0x1000L): player4
        flag 13 (0x2000L): player5
        flag 14 (0x4000L): player6
        flag 15 (0x8000L): player7
        flag 16 (0x10000L): player8
        flag 17 (0x20000L): player9
        flag 18 (0x40000L): null
    flag mapping end*/
}
