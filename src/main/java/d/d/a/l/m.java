package d.d.a.l;

import java.security.MessageDigest;

/**
 * A cache key that writes its identity into a digest.
 */
public interface m {
    void a(MessageDigest digest);
}
