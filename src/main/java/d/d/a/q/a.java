package d.d.a.q;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Pairs a Key with an int; two instances are equal only when both the int and the wrapped value
 * match.
 */
public final class a implements Key {

    public static final int d_4 = 0;
    public final int b;

    public final Key c;

    public a(int b, Key c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        // The wrapped value goes into the digest before the int, so reordering these calls changes
        // every digest.
        c.updateDiskCacheKey(digest);
        // the int value is appended as 4 big-endian bytes
        digest.update(ByteBuffer.allocate(4).putInt(b).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof a) {
            a other = (a) o;
            return b == other.b && c.equals(other.c);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(c, b);
    }
}
