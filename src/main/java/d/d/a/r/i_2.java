package d.d.a.r;

import com.bumptech.glide.util.Util;

/**
 * a_4 and b must be non-null before equals or hashCode is used, while c may be null. Only exact
 * i_2 instances compare equal.
 */
public class i_2 {
    public Class<?> a_4;
    public Class<?> b;
    public Class<?> c;

    public i_2(Class<?> a_4, Class<?> b, Class<?> c) {
        this.a_4 = a_4;
        this.b = b;
        this.c = c;
    }

    public i_2() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || i_2.class != o.getClass()) {
            return false;
        }

        i_2 that = (i_2) o;
        if (!a_4.equals(that.a_4)) {
            return false;
        }
        if (!b.equals(that.b)) {
            return false;
        }
        if (!Util.bothNullOrEqual(c, that.c)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = a_4.hashCode();
        result = 31 * result + b.hashCode();
        // A null c adds 0: hashes 1, 2 and null give (31*1+2)*31+0 = 1023.
        result = 31 * result + ( c != null ? c.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // c is left out of the text.
        return new StringBuilder("MultiClassKey{first=").append(a_4).append(", second=").append(b).append('}').toString();
    }
}
