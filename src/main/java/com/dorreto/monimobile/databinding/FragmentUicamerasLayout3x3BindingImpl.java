/*
 * Binds a screen layout whose root ConstraintLayout holds nine included camera layouts, each with
 * its own CameraBinding, and hands nine MoniPlayer variables down to them. Each player setter
 * stores the player, sets a dirty bit and asks for a rebind. executeBindings later takes and
 * clears the bits under a lock and passes only the changed players to the matching child binding.
 * Child bindings are invalidated, given the lifecycle owner and executed along with this parent,
 * so the whole grid updates in one pass. A single long, mDirtyFlags, holds 19 bits: nine for child
 * change notices, nine for players and one for the root.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

/**
 * Each child binding cv1 to cv9 is fed from the player variable with the same number, so player1
 * reaches cv1 and player9 reaches cv9.
 */
public class FragmentUicamerasLayout3x3BindingImpl extends FragmentUicamerasLayout3x3Binding {

    /**
     * Include table for view slot 0, the root: nine includes of R.layout.camera that fill binding
     * slots 1 to 9, each tagged "camera".
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for ten binding slots: the root in slot 0 plus one slot per included camera
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[]{"camera", "camera", "camera", "camera", "camera", "camera", "camera", "camera", "camera"},
            new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9},
            new int[]{R.layout.camera, R.layout.camera, R.layout.camera, R.layout.camera, R.layout.camera, R.layout.camera, R.layout.camera, R.layout.camera, R.layout.camera});
        // No view outside the includes carries an id, so mapBindings gets null here and looks up
        // only the tagged root and the includes.
        sViewsWithIds = null;
    }
    /**
     * Root view taken from binding slot 0; it is kept only so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUicamerasLayout3x3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated views and returns a ten-entry array: index 0 is the root
        // ConstraintLayout and indexes 1 to 9 are the child CameraBindings, in include order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUicamerasLayout3x3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of local observed fields, which are the nine child bindings behind
        // localFieldId 0 to 8 in onFieldChange.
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
        // Links each child to this binding, so a rebind requested by a child goes through this
        // parent rather than being scheduled on its own.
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
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings passes every player to its child,
        // including players that are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it sets only bit 18, the root bit. Every player
                // mask in executeBindings includes 0x40000, so this one bit is enough to push all
                // nine players again.
                mDirtyFlags = 0x40000L;
        }
        // The children are invalidated as well, because this parent's bits cover only what it
        // passes to them and not what they bind inside themselves.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first. The children are then checked one at a time,
            // stopping at the first child that still has work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 9 to 17 stand for player1 to player9, the same ids each setter passes to
        // notifyPropertyChanged. A value of the wrong type fails on the cast, and an unknown id
        // leaves all state unchanged and returns false.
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

    @Override
    public void setPlayer1(@Nullable com.dorreto.monimobile.player.MoniPlayer Player1) {
        // The field is written before the dirty bit is set, so the rebind that bit triggers reads
        // the new player.
        this.mPlayer1 = Player1;
        synchronized(this) {
            // Bit 9 belongs to player1; executeBindings tests it through the mask 0x40200.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of property id 9 that the value changed, then schedules the rebind that
        // will pass the player to cv1.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPlayer2(@Nullable com.dorreto.monimobile.player.MoniPlayer Player2) {
        this.mPlayer2 = Player2;
        synchronized(this) {
            // Bit 10 belongs to player2; the setters for player3 to player9 follow the same
            // pattern with bits 11 to 17.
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
            // Bit 17 (0x20000) is the highest player bit; the root bit 0x40000 sits directly above
            // it.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every child so that lifecycle-aware values inside each
        // camera layout are observed too.
        super.setLifecycleOwner(lifecycleOwner);
        cv1.setLifecycleOwner(lifecycleOwner);
        cv2.setLifecycleOwner(lifecycleOwner);
        cv3.setLifecycleOwner(lifecycleOwner);
        cv4.setLifecycleOwner(lifecycleOwner);
        cv5.setLifecycleOwner(lifecycleOwner);
        cv6.setLifecycleOwner(lifecycleOwner);
        cv7.setLifecycleOwner(lifecycleOwner);
        cv8.setLifecycleOwner(lifecycleOwner);
        cv9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId does not follow the cv numbering: 0 is cv9, 3 is cv2, 4 is cv1 and 8 is
        // cv3, matching bits 0 to 8 in the flag mapping. Any other id returns false, so nothing is
        // marked dirty.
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
    private boolean onChangeCv9(com.dorreto.monimobile.databinding.CameraBinding Cv9, int fieldId) {
        // Only field id 0 from a child is handled; any other field change returns false and sets
        // no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0 to 8 are not part of any mask in executeBindings. Setting them only
                    // makes mDirtyFlags nonzero, so hasPendingBindings reports true until the next
                    // pass clears the bits.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv8(com.dorreto.monimobile.databinding.CameraBinding Cv8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv7(com.dorreto.monimobile.databinding.CameraBinding Cv7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv2(com.dorreto.monimobile.databinding.CameraBinding Cv2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv1(com.dorreto.monimobile.databinding.CameraBinding Cv1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv6(com.dorreto.monimobile.databinding.CameraBinding Cv6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv5(com.dorreto.monimobile.databinding.CameraBinding Cv5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv4(com.dorreto.monimobile.databinding.CameraBinding Cv4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv3(com.dorreto.monimobile.databinding.CameraBinding Cv3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use, so a setter running
        // during binding sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each player is read once into a local, so the whole pass works from one set of values.
        com.dorreto.monimobile.player.MoniPlayer Player1 = mPlayer1;
        com.dorreto.monimobile.player.MoniPlayer Player2 = mPlayer2;
        com.dorreto.monimobile.player.MoniPlayer Player3 = mPlayer3;
        com.dorreto.monimobile.player.MoniPlayer Player4 = mPlayer4;
        com.dorreto.monimobile.player.MoniPlayer Player5 = mPlayer5;
        com.dorreto.monimobile.player.MoniPlayer Player6 = mPlayer6;
        com.dorreto.monimobile.player.MoniPlayer Player7 = mPlayer7;
        com.dorreto.monimobile.player.MoniPlayer Player8 = mPlayer8;
        com.dorreto.monimobile.player.MoniPlayer Player9 = mPlayer9;

        // Each mask is one player bit ORed with the root bit. For example, after only setPlayer3,
        // dirtyFlags is 0x800: 0x800 & 0x40200 is 0, so cv1 is skipped, while 0x800 & 0x40800 is
        // nonzero, so cv3 gets Player3.
        if ((dirtyFlags & 0x40200L) != 0) {
            this.cv1.setPlayer(Player1);
        }
        if ((dirtyFlags & 0x40400L) != 0) {
            this.cv2.setPlayer(Player2);
        }
        if ((dirtyFlags & 0x40800L) != 0) {
            this.cv3.setPlayer(Player3);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            this.cv4.setPlayer(Player4);
        }
        if ((dirtyFlags & 0x42000L) != 0) {
            this.cv5.setPlayer(Player5);
        }
        if ((dirtyFlags & 0x44000L) != 0) {
            this.cv6.setPlayer(Player6);
        }
        if ((dirtyFlags & 0x48000L) != 0) {
            this.cv7.setPlayer(Player7);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            this.cv8.setPlayer(Player8);
        }
        // 0x60000 is player9's bit 0x20000 plus the root bit 0x40000.
        if ((dirtyFlags & 0x60000L) != 0) {
            this.cv9.setPlayer(Player9);
        }
        // Runs each child's pending bindings now, after all players have been passed, so every
        // child updates in this same pass.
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
        flag 18 (0x40000L): root
    flag mapping end*/
}
