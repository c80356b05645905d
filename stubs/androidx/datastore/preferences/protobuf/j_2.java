// Stand-in for DataStore's shaded protobuf ByteString. Library-only.
package androidx.datastore.preferences.protobuf;

public class j_2 {
}
