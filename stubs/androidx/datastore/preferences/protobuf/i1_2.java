// Stand-in for DataStore's shaded protobuf Schema. Library-only.
package androidx.datastore.preferences.protobuf;

public interface i1_2 {
    void c(b_2 message, Object writer);
}
