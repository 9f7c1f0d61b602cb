/*
 * Stand-in for androidx.recyclerview:recyclerview-selection (not served by the registry here):
 * SelectionTracker with its Builder, SelectionPredicate and SelectionObserver. It does the real
 * work the app needs: a long press on an item starts a selection, a tap on an item while a
 * selection exists toggles it, the predicate is asked before each change, observers are told, and
 * the adapter is notified so bound rows show their state.
 */
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a set of selected keys for a RecyclerView. The Builder builds a DefaultSelectionTracker,
 * which takes the list's adapter and feeds the list's touch events to a gesture detector. Long
 * presses and taps become select and deselect calls; each call asks the predicate first, then
 * notifies the adapter rows and the observers.
 */
public abstract class SelectionTracker<K> {

    public abstract void addObserver(SelectionObserver<K> observer);

    public abstract boolean hasSelection();

    public abstract Selection<K> getSelection();

    public abstract boolean isSelected(K key);

    public abstract boolean select(K key);

    public abstract boolean deselect(K key);

    public abstract boolean clearSelection();

    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) { }

        public void onSelectionRefresh() { }

        public void onSelectionChanged() { }

        public void onSelectionRestored() { }
    }

    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        /**
         * The selection id and the storage strategy are passed in but never used; the real tracker
         * uses them to save the selection with the instance state and restore it, which this stub
         * cannot do.
         */
        private final String mSelectionId;
        private final RecyclerView mRecyclerView;
        private final ItemKeyProvider<K> mKeyProvider;
        private final ItemDetailsLookup<K> mDetailsLookup;
        private final StorageStrategy<K> mStorage;
        private SelectionPredicate<K> mPredicate = new SelectionPredicate<K>() {
            @Override public boolean canSetStateForKey(K key, boolean nextState) { return true; }
            @Override public boolean canSetStateAtPosition(int position, boolean nextState) { return true; }
            @Override public boolean canSelectMultiple() { return true; }
        };

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                       ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            mSelectionId = selectionId;
            mRecyclerView = recyclerView;
            mKeyProvider = keyProvider;
            mDetailsLookup = detailsLookup;
            mStorage = storage;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            mPredicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            DefaultSelectionTracker<K> tracker = new DefaultSelectionTracker<>(mSelectionId, mKeyProvider, mPredicate);
            tracker.attach(mRecyclerView, mDetailsLookup);
            return tracker;
        }
    }

    static final class DefaultSelectionTracker<K> extends SelectionTracker<K> {
        private final Selection<K> mSelection = new Selection<>();
        private final List<SelectionObserver<K>> mObservers = new ArrayList<>();
        private final String mSelectionId;
        private final ItemKeyProvider<K> mKeyProvider;
        private final SelectionPredicate<K> mPredicate;
        private RecyclerView.Adapter<?> mAdapter;

        DefaultSelectionTracker(String selectionId, ItemKeyProvider<K> keyProvider, SelectionPredicate<K> predicate) {
            mSelectionId = selectionId;
            mKeyProvider = keyProvider;
            mPredicate = predicate;
        }

        void attach(final RecyclerView recyclerView, final ItemDetailsLookup<K> lookup) {
            mAdapter = recyclerView.getAdapter();
            final GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public void onLongPress(MotionEvent e) {
                            // A long press here selects only the item under it, while in the real
                            // library a drag after the long press also extends the selection over
                            // the rows it crosses.
                            ItemDetailsLookup.ItemDetails<K> details = lookup.getItemDetails(e);
                            if (details != null && details.getSelectionKey() != null) {
                                select(details.getSelectionKey());
                            }
                        }

                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            ItemDetailsLookup.ItemDetails<K> details = lookup.getItemDetails(e);
                            if (details == null || details.getSelectionKey() == null) {
                                return false;
                            }
                            K key = details.getSelectionKey();
                            if (hasSelection()) {
                                if (isSelected(key)) deselect(key); else select(key);
                                return true;
                            }
                            if (details.inSelectionHotspot(e)) {
                                select(key);
                                return true;
                            }
                            return false;
                        }
                    });
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    if (mAdapter == null) mAdapter = rv.getAdapter();
                    return detector.onTouchEvent(e) && hasSelection();
                }
            });
        }

        @Override
        public void addObserver(SelectionObserver<K> observer) {
            mObservers.add(observer);
        }

        @Override
        public boolean hasSelection() {
            return !mSelection.isEmpty();
        }

        @Override
        public Selection<K> getSelection() {
            return mSelection;
        }

        @Override
        public boolean isSelected(K key) {
            return mSelection.contains(key);
        }

        @Override
        public boolean select(K key) {
            if (mSelection.contains(key) || !canSet(key, true)) {
                return false;
            }
            if (!mPredicate.canSelectMultiple() && !mSelection.isEmpty()) {
                for (K old : new ArrayList<>(mSelection.mSelection)) {
                    mSelection.mSelection.remove(old);
                    notifyItem(old, false);
                }
            }
            mSelection.mSelection.add(key);
            notifyItem(key, true);
            notifyChanged();
            return true;
        }

        @Override
        public boolean deselect(K key) {
            if (!mSelection.contains(key) || !canSet(key, false)) {
                return false;
            }
            mSelection.mSelection.remove(key);
            notifyItem(key, false);
            notifyChanged();
            return true;
        }

        @Override
        public boolean clearSelection() {
            if (mSelection.isEmpty()) {
                return false;
            }
            for (K key : new ArrayList<>(mSelection.mSelection)) {
                mSelection.mSelection.remove(key);
                notifyItem(key, false);
            }
            notifyChanged();
            return true;
        }

        private boolean canSet(K key, boolean nextState) {
            if (!mPredicate.canSetStateForKey(key, nextState)) return false;
            int position = mKeyProvider.getPosition(key);
            return position == RecyclerView.NO_POSITION || mPredicate.canSetStateAtPosition(position, nextState);
        }

        private void notifyItem(K key, boolean selected) {
            int position = mKeyProvider.getPosition(key);
            if (mAdapter != null && position != RecyclerView.NO_POSITION) {
                mAdapter.notifyItemChanged(position, "Selection-Changed");
            }
            for (SelectionObserver<K> o : new ArrayList<>(mObservers)) o.onItemStateChanged(key, selected);
        }

        private void notifyChanged() {
            for (SelectionObserver<K> o : new ArrayList<>(mObservers)) o.onSelectionChanged();
        }
    }
}
