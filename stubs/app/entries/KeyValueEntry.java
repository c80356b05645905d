// Stand-in for androidx.work.impl.model.Preference (WorkManager).
package app.entries;

public class KeyValueEntry {
    public final String key;
    public final Long value;

    public KeyValueEntry(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
