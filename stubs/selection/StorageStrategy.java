/*
 * Stand-in for androidx.recyclerview:recyclerview-selection (not served by the registry here):
 * StorageStrategy, naming the key type a tracker keeps.
 */
package androidx.recyclerview.selection;

public abstract class StorageStrategy<K> {
    private final Class<K> mType;

    StorageStrategy(Class<K> type) {
        mType = type;
    }

    Class<K> getKeyType() {
        return mType;
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<Long>(Long.class) { };
    }

    public static StorageStrategy<String> createStringStorage() {
        return new StorageStrategy<String>(String.class) { };
    }
}
