// Stand-in for UMP's privacy-options info (type, id). Library-only.
package consent;

public final class ConsentInfo {
    public final String type;
    public final Object id;

    public ConsentInfo(String type, Object id) {
        this.type = type;
        this.id = id;
    }
}
