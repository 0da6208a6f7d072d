/*
 * Groups up to three classes into one value that can serve as a hash-map key. The public fields
 * and no-argument constructor let one instance be filled in and reused for lookups. equals and
 * hashCode read the fields at the moment they are called.
 */
package d.d.a.r;

import com.bumptech.glide.util.Util;

/**
 * first and second must be non-null before equals or hashCode is used, while third may be null.
 * Only exact MultiClassKey instances compare equal.
 */
public class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public MultiClassKey() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MultiClassKey.class != o.getClass()) {
            return false;
        }

        MultiClassKey that = (MultiClassKey) o;
        // Class.equals is identity, so keys match only when they hold the very same Class objects
        // in the same slots.
        if (!first.equals(that.first)) {
            return false;
        }
        if (!second.equals(that.second)) {
            return false;
        }
        if (!Util.bothNullOrEqual(third, that.third)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Changing a field after the key is stored in a hash map changes this value, so the stored
        // entry can no longer be found through this key.
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        // A null third adds 0: hashes 1, 2 and null give (31*1+2)*31+0 = 1023.
        result = 31 * result + ( third != null ? third.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // third is left out of the text.
        return new StringBuilder("MultiClassKey{first=").append(first).append(", second=").append(second).append('}').toString();
    }
}
