// Stand-in for DataStore's shaded protobuf AbstractMessageLite. Library-only.
package androidx.datastore.preferences.protobuf;

public class b_2 {
}
