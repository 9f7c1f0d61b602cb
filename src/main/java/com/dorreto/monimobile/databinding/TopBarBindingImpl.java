/*
 * Binds three values (a back-button flag, a title and a subtitle) onto a top bar's views. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those flags under the lock and updates only the views whose inputs changed.
 * invalidateAll sets a separate bit that every mask in executeBindings includes, so a pass after
 * it rewrites all views. The constructor ends with invalidateAll so that the first pass fills
 * every view.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TopBarBindingImpl extends TopBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views from the inflated hierarchy, and the private constructor
        // reads them by index: 0 is the root layout, 1 the back button, 2 the title and 3 the
        // subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers used to locate these views during mapping, now
        // that the binding holds direct references to them.
        this.ibTopBarBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTopBarSubtitle.setTag(null);
        this.tvTopBarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with just bit
                // 0x8, which lies inside each mask checked in executeBindings (0x9, 0xa and 0xc).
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
        // The ids checked here are the same ones the setters pass to notifyPropertyChanged. Any
        // other id leaves the binding untouched and returns false, and a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (18 == variableId) {
            setShowBackButton((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowBackButton(@Nullable java.lang.Boolean ShowBackButton) {
        this.mShowBackButton = ShowBackButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base is built with zero local fields, so
        // there is no change to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showBackButton = mShowBackButton;
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;

        int viewtvTopBarSubtitleAndroidVisibilityView8 = 0;
        int showBackButtonAndroidViewVISIBLEAndroidViewGONE = 0;
        boolean subtitleNull = false;
        boolean subtitleEmpty = false;
        boolean subtitleNullOrEmpty = false;

        if ((dirtyFlags & 0x9L) != 0) {
                // ShowBackButton == true
                if ((dirtyFlags & 0x9L) != 0) {
                    // safeUnbox treats a null flag as false, so leaving the flag unset hides the
                    // button.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(showBackButton)) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // ShowBackButton == true ? View.VISIBLE : View.GONE
                showBackButtonAndroidViewVISIBLEAndroidViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showBackButton)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // subtitle == null
            subtitleNull = (subtitle) == (null);
            // Bits 0x10 and 0x20 record whether the subtitle was non-null or null. Only 0x10 gates
            // the isEmpty call below, so that call never runs on null.
            if ((dirtyFlags & 0xcL) != 0) {
                if(subtitleNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // subtitle.isEmpty()
                subtitleEmpty = (subtitle) != null ? subtitle.isEmpty() : false;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // subtitle == null || subtitle.isEmpty()
            subtitleNullOrEmpty = ((subtitleNull) ? (true) : (subtitleEmpty));

            if ((dirtyFlags & 0xcL) != 0) {
                if(subtitleNullOrEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // subtitle == null || subtitle.isEmpty() ? View.GONE : View.VISIBLE
            viewtvTopBarSubtitleAndroidVisibilityView8 = ((subtitleNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each view is written only when its mask matches: the button on 0x9, the title on 0xa,
        // and the subtitle's text and visibility on 0xc. A lone setTitle, with dirty flags 0x2,
        // updates just the title.
        if ((dirtyFlags & 0x9L) != 0) {

            this.ibTopBarBack.setVisibility(showBackButtonAndroidViewVISIBLEAndroidViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvTopBarSubtitle.setVisibility(viewtvTopBarSubtitleAndroidVisibilityView8);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopBarTitle, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopBarSubtitle, subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
