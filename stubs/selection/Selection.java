/*
 * Stand-in for androidx.recyclerview:recyclerview-selection (not served by the registry here):
 * Selection, the set of selected keys in the order they were selected.
 */
package androidx.recyclerview.selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class Selection<K> implements Iterable<K> {
    final Set<K> mSelection = new LinkedHashSet<>();

    Selection() { }

    public boolean contains(K key) {
        return mSelection.contains(key);
    }

    public int size() {
        return mSelection.size();
    }

    public boolean isEmpty() {
        return mSelection.isEmpty();
    }

    @Override
    public Iterator<K> iterator() {
        return mSelection.iterator();
    }

    @Override
    public String toString() {
        return "Selection{" + mSelection + "}";
    }
}
