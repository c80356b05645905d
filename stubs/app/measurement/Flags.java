// Stand-in for Firebase measurement's flags. Library-only.
package app.measurement;

public final class Flags {
    public static final Flag TRIGGER_NOTIFICATIONS = new Flag();
}
