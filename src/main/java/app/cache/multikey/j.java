package app.cache.multikey;

/**
 * Equality and hash helpers for the cache keys.
 */
public final class j {

    /**
     * Folds the object's hash into hash: 31 * hash plus the object's hash, or plus 0 for null.
     */
    public static int f(Object o, int hash) {
        return 31 * hash + (o == null ? 0 : o.hashCode());
    }

    /**
     * True when both are null or a equals b.
     */
    public static boolean b(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
