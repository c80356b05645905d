/*
 * Orders versions by major, then minor; tag and extra never affect comparison.
 */
package app.lock;

public final class VersionInfo implements Comparable {
    public final int major;
    public final int minor;
    public final String tag;
    public final String extra;

    public VersionInfo(int maj, int min, String name, String bv) {
        this.major = maj;
        this.minor = min;
        this.tag = name;
        this.extra = bv;
    }

    @Override
    public final int compareTo(Object one) {
        VersionInfo another = (VersionInfo)one;
        // Only the sign matters: 2.1 versus 1.9 gives 1, 1.3 versus 1.5 gives -2.
        int result = this.major - another.major;
        if (result == 0) {
            result = this.minor - another.minor;
        }

        return result;
    }
}
