/*
 * A Glide Key that differs by an int from the key it wraps, so one wrapped key can stand for
 * several cache entries. The digest, equality and hash all use both parts, so equal instances give
 * the same digest and hash.
 */
package d.d.a.q;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Pairs a Key with an int; two instances are equal only when both the int and the wrapped value
 * match.
 */
public final class SignatureKey implements Key {

    public static final int d_4 = 0;
    public final int value;

    public final Key key;

    public SignatureKey(int value, Key key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        // The wrapped value goes into the digest before the int, so reordering these calls changes
        // every digest.
        key.updateDiskCacheKey(digest);
        // the int value is appended as 4 big-endian bytes
        digest.update(ByteBuffer.allocate(4).putInt(value).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SignatureKey) {
            SignatureKey other = (SignatureKey) o;
            // key is dereferenced here and in updateDiskCacheKey, so it must be non-null.
            return value == other.value && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(key, value);
    }
}
