/*
 * Binds the copy-to-users screen to a VMCustomerDisarmedPeriodsCopyToUsers through three LiveData
 * values: noUserSelected, users and executing. Together they control the list's error border and
 * padding, the error text, the progress bar and the empty-list image and text. Each change sets a
 * bit in mDirtyFlags (0x1 noUserSelected, 0x2 users, 0x4 executing, 0x8 view model, 0x10 full
 * refresh), and executeBindings turns those bits into section masks, recomputes only the affected
 * values and applies them. The empty-list placeholder depends on both users and executing, so the
 * users section also runs on an executing change, and a later step re-reads executing when the
 * list is empty.
 */
package com.dorreto.monimobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.holder.CustomerUserHolder;
import com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsCopyToUsers;

import java.util.List;

public class FragmentUicustomerDisarmedPeriodsCopyToUsersBindingImpl extends FragmentUicustomerDisarmedPeriodsCopyToUsersBinding {

    /**
     * Null, so the included banner is not resolved through this table; it is bound through
     * BannerBinding from slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }

    /**
     * Starts with every bit set, so the binding is pending from creation; the constructor narrows
     * it to 0x10 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentUicustomerDisarmedPeriodsCopyToUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into a ten-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUicustomerDisarmedPeriodsCopyToUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields and matches registration ids 0 to 2; the banner
        // field stays null when slot 8 was not found.
        super(bindingComponent, root, 3
            , (bindings[8] != null) ? BannerBinding.bind((View) bindings[8]) : null
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (FloatingActionButton) bindings[1]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (MaterialToolbar) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears tags only on the tagged views; the toolbar in slot 9 is found by id and needs no
        // clearing.
        this.clBanner.setTag(null);
        this.fragmentUicustomerDisarmedPeriodsCopyToUsers.setTag(null);
        this.ivWithoutUsers.setTag(null);
        this.progress.setTag(null);
        this.rvUsers.setTag(null);
        this.swRefresh.setTag(null);
        this.tvUsersError.setTag(null);
        this.tvWithoutUsers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls within the masks 0x19, 0x1e and 0x1c, so the first pass sets every
                // bound view.
                mDirtyFlags = 0x10L;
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
        // Only variable id 28 is accepted and routed to setViewModel; for that id, an object of
        // another type fails the cast with ClassCastException.
        if (28 == variableId) {
            setViewModel((VMCustomerDisarmedPeriodsCopyToUsers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VMCustomerDisarmedPeriodsCopyToUsers ViewModel) {
        // Bit 0x8 lies in every section mask, so a new view model makes the next pass re-read all
        // three LiveData and move their registrations to it.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration ids used in executeBindings: 0 is noUserSelected,
        // 1 users and 2 executing. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoUserSelected((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUsers((LiveData<List<CustomerUserHolder>>) object, fieldId);
            case 2 :
                return onChangeViewModelExecuting((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and asks for a rebind; bit 0x1 reruns only the border, padding
     * and error-text section.
     */
    private boolean onChangeViewModelNoUserSelected(LiveData<Boolean> ViewModelNoUserSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the users section, which decides whether the empty-list placeholder can show.
     */
    private boolean onChangeViewModelUsers(LiveData<List<CustomerUserHolder>> ViewModelUsers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns both the executing section and the users section, because 0x4 lies in mask
     * 0x1e as well as 0x1c.
     */
    private boolean onChangeViewModelExecuting(LiveData<Boolean> ViewModelExecuting, int fieldId) {
        if (fieldId == 0) {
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
        // Snapshots and clears the flags under the lock, so a change during this pass sets fresh
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VMCustomerDisarmedPeriodsCopyToUsers viewModel = mViewModel;
        LiveData<Boolean> viewModelNoUserSelected = null;
        java.lang.Boolean viewModelNoUserSelectedGetValue = null;
        Drawable viewModelNoUserSelectedBackground = null;
        float rvUsersPadding = 0;
        float swRefreshPadding = 0;
        int viewModelNoUserSelectedVisibilityViewVisible = 0;
        List<CustomerUserHolder> viewModelUsersGetValue = null;
        LiveData<List<CustomerUserHolder>> viewModelUsers = null;
        boolean viewModelUsersEmpty = false;
        LiveData<Boolean> viewModelExecuting = null;
        // Kept boxed so the empty-list step can fall back to it when it has no view model to read
        // executing from.
        java.lang.Boolean viewModelExecutingGetValue = null;
        int viewModelExecutingVisibility = 0;
        int viewModelNotExecutingVisibility = 0;
        int viewModelUsersEmptyVisibility = 0;

        // 0x1e joins the users bit with executing, so a change in executing alone recomputes
        // emptiness. 0x19 omits 0x2 and 0x4, so a users or executing change leaves the border and
        // error text untouched.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noUserSelected
                        viewModelNoUserSelected = viewModel.getNoUserSelected();
                    }
                    // Registering on every pass makes a replaced view model's LiveData the one
                    // observed under id 0.
                    updateLiveDataRegistration(0, viewModelNoUserSelected);

                    if (viewModelNoUserSelected != null) {
                        // read viewModel.noUserSelected.getValue()
                        viewModelNoUserSelectedGetValue = viewModelNoUserSelected.getValue();
                    }
                    // read safeUnbox(viewModel.noUserSelected.getValue())
                    boolean viewModelNoUserSelectedGetValueBoolean1 = ViewDataBinding.safeUnbox(viewModelNoUserSelectedGetValue);
                    // A null or unset noUserSelected unboxes to false, which gives no border,
                    // zero-dimension padding and a GONE error text. True gives the
                    // rounded_error_border drawable, minor_all_spacing padding and a VISIBLE error
                    // text.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelNoUserSelectedGetValueBoolean1) {
                                dirtyFlags |= 0x50440L;
                        }
                        else {
                                dirtyFlags |= 0x28220L;
                        }
                    }

                        // read safeUnbox(viewModel.noUserSelected.getValue()) ? @drawable/rounded_error_border : null
                        viewModelNoUserSelectedBackground = ((viewModelNoUserSelectedGetValueBoolean1) ? (AppCompatResources.getDrawable(rvUsers.getContext(), R.drawable.rounded_error_border)) : (null));

                        // read safeUnbox(viewModel.noUserSelected.getValue()) ? @dimen/minor_all_spacing : @dimen/zero
                        rvUsersPadding = viewModelNoUserSelectedGetValueBoolean1 ?
                            rvUsers.getResources().getDimension(R.dimen.minor_all_spacing)
                            :
                            rvUsers.getResources().getDimension(R.dimen.zero);

                        // read safeUnbox(viewModel.noUserSelected.getValue()) ? View.VISIBLE : View.GONE
                        viewModelNoUserSelectedVisibilityViewVisible = ((viewModelNoUserSelectedGetValueBoolean1) ? (View.VISIBLE) : (View.GONE));

                        // read safeUnbox(viewModel.noUserSelected.getValue()) ? @dimen/minor_all_spacing : @dimen/zero
                        swRefreshPadding = viewModelNoUserSelectedGetValueBoolean1 ?
                            swRefresh.getResources().getDimension(R.dimen.minor_all_spacing)
                            :
                            swRefresh.getResources().getDimension(R.dimen.zero);
                }

                // A null view model, LiveData or list counts as empty. For example, a list of two
                // users gives viewModelUsersEmpty false and, later, GONE for the placeholder.
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.users
                        viewModelUsers = viewModel.getUsers();
                    }
                    updateLiveDataRegistration(1, viewModelUsers);

                    if (viewModelUsers != null) {
                        // read viewModel.users.getValue()
                        viewModelUsersGetValue = viewModelUsers.getValue();
                    }

                    // read viewModel.users.getValue().size() == 0
                    viewModelUsersEmpty = ((viewModelUsersGetValue != null) ? viewModelUsersGetValue.size() : 0) == 0;
                    // Bit 0x1000 marks the empty case and gates the later step that decides
                    // whether the placeholder shows.
                    if((dirtyFlags & 0x1eL) != 0) {
                        if(viewModelUsersEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }

                // With an unset or false executing, the progress bar gets GONE, so it takes no
                // layout space when idle.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.executing
                        viewModelExecuting = viewModel.getExecuting();
                    }
                    updateLiveDataRegistration(2, viewModelExecuting);

                    if (viewModelExecuting != null) {
                        // read viewModel.executing.getValue()
                        viewModelExecutingGetValue = viewModelExecuting.getValue();
                    }
                    // read safeUnbox(viewModel.executing.getValue())
                    boolean viewModelExecutingGetValue1 = ViewDataBinding.safeUnbox(viewModelExecutingGetValue);
                    if ((dirtyFlags & 0x1000L) != 0) {
                        if(viewModelExecutingGetValue1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelExecutingGetValue1) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // read safeUnbox(viewModel.executing.getValue()) ? View.VISIBLE : View.GONE
                    viewModelExecutingVisibility = ((viewModelExecutingGetValue1) ? (View.VISIBLE) : (View.GONE));
                }
        }

        // only needed when the user list is empty
        if ((dirtyFlags & 0x1000L) != 0) {
                // This step can run without the executing section, for example on a users-only
                // change (0x2 passes 0x1e but not 0x1c), so executing is fetched and registered
                // again here. With no view model, it falls back to the value read above, which may
                // be null and unboxes to false. For example, an empty list with executing false
                // gives VISIBLE, so the placeholder shows, while executing true gives GONE during
                // loading.
                LiveData<Boolean> viewModelExecuting1 = (viewModel != null) ? viewModel.getExecuting() : viewModelExecuting;
                updateLiveDataRegistration(2, viewModelExecuting1);

                // read safeUnbox(viewModel.executing.getValue())
                boolean viewModelExecutingGetValue2 = ViewDataBinding.safeUnbox((viewModelExecuting1 != null) ? viewModelExecuting1.getValue() : viewModelExecutingGetValue);
                if ((dirtyFlags & 0x1000L) != 0) {
                    if(viewModelExecutingGetValue2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelExecutingGetValue2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read safeUnbox(viewModel.executing.getValue()) ? View.GONE : View.VISIBLE
                viewModelNotExecutingVisibility = ((viewModelExecutingGetValue2) ? (View.GONE) : (View.VISIBLE));
        }

        // A non-empty list always hides the placeholder; an empty list shows it only when nothing
        // is executing.
        if ((dirtyFlags & 0x1eL) != 0) {
                // read viewModel.users.getValue().size() == 0 ? (viewModel.executing ? View.GONE : View.VISIBLE) : View.GONE
                viewModelUsersEmptyVisibility = ((viewModelUsersEmpty) ? (viewModelNotExecutingVisibility) : (View.GONE));
        }

        if ((dirtyFlags & 0x1eL) != 0) {
            // The image and text share one visibility, so they always show or hide together.
            this.ivWithoutUsers.setVisibility(viewModelUsersEmptyVisibility);
            this.tvWithoutUsers.setVisibility(viewModelUsersEmptyVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Set only when the executing section ran, so viewModelExecutingVisibility is never
            // applied at its default of 0.
            this.progress.setVisibility(viewModelExecutingVisibility);
        }
        // The border, the padding on rvUsers and swRefresh, and the error text all follow
        // noUserSelected. ViewBindingAdapter.setPadding applies the one value to every side.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.rvUsers, viewModelNoUserSelectedBackground);
            ViewBindingAdapter.setPadding(this.rvUsers, rvUsersPadding);
            ViewBindingAdapter.setPadding(this.swRefresh, swRefreshPadding);
            this.tvUsersError.setVisibility(viewModelNoUserSelectedVisibilityViewVisible);
        }
    }
}
