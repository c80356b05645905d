// Stand-in for DataStore's shaded protobuf Internal (a = UTF-8).
package androidx.datastore.preferences.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class e0_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
