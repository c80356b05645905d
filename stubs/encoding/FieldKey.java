// Stand-in for Firebase encoders' FieldDescriptor.
package encoding;

public final class FieldKey {
    public final String name;

    FieldKey(String name) {
        this.name = name;
    }

    /**
     * With no equals, two keys of the same name differ, unlike Firebase's, which compares them.
     */
    public static FieldKey of(String name) {
        return new FieldKey(name);
    }
}
