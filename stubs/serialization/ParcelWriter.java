// Stand-in for SafeParcelWriter (Google Play services).
package serialization;

import android.os.Parcel;

/**
 * Every method here writes nothing to the Parcel, unlike SafeParcelWriter, and beginObject returns
 * 0 rather than a start position.
 */
public final class ParcelWriter {
    public static int beginObject(Parcel p, int id) {
        return 0;
    }

    public static void writeString(Parcel p, int id, String s) {
    }

    public static void writeHeader(Parcel p, int id, int size) {
    }

    public static void endObject(Parcel p, int start) {
    }
}
