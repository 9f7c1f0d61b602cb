/*
 * Stand-in for androidx.recyclerview:recyclerview-selection (not served by the registry here):
 * ItemDetailsLookup, with the members selectionTracker/ and the adapters call.
 */
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public abstract class ItemDetailsLookup<K> {
    /** The details of the item under the event, or null when the event is over no item. */
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    boolean overItem(MotionEvent e) {
        ItemDetails<K> details = getItemDetails(e);
        return details != null && details.getPosition() != -1;
    }

    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();

        /** True when a tap on this point starts a selection at once. */
        public boolean inSelectionHotspot(MotionEvent e) {
            return false;
        }

        public boolean inDragRegion(MotionEvent e) {
            return false;
        }
    }
}
