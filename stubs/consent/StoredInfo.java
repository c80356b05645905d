// Stand-in for UMP's stored-info entry (action, key). Library-only.
package consent;

public class StoredInfo {
    public int action;
    public String key;
}
