// Stand-in for DataStore's shaded protobuf CodedOutputStream (c = the writer pointing back to it).
// Library-only: nothing is written.
package androidx.datastore.preferences.protobuf;

public class p_2 {
    public Object c;

    public void I(int field, boolean value) {
    }

    public void K(int field, j_2 value) {
    }

    public void M(int field, int value) {
    }

    public void O(int field, long value) {
    }

    public void Q(int field, int value) {
    }

    public void S(int field, b_2 message, i1_2 schema) {
    }

    public void W(int field, int wireType) {
    }

    public void X(int field, int value) {
    }

    public void Z(int field, long value) {
    }
}
