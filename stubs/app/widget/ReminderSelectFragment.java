// Stand-in for an unidentified library interface. Library-only.
package app.widget;

public interface ReminderSelectFragment {
}
