// Stand-in for an unidentified library interface. Library-only.
package core;

public interface SettingsClickListener {
}
