/*
 * Kind 0 opens the system list for exempting apps from battery optimization; every other kind
 * opens the main settings screen. Both are launched through the fragment's f0 when the swipe
 * callback fires.
 */
package app.ui2;

import android.content.Intent;
import android.provider.Settings;

/**
 * Opens system settings screens from the battery settings fragment.
 */
public final class SettingsShortcutListener implements SwipeCallback {

	public final BatterySettingsFragment fragment;

	public final int kind;

	public SettingsShortcutListener(BatterySettingsFragment batterySettingsFragment, int k) {
		kind = k;
		fragment = batterySettingsFragment;
	}

	@Override
	public final void onSwiped() {
		switch (kind) {
			case 0:
				fragment.f0(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
				break;
			default:
				fragment.f0(new Intent(Settings.ACTION_SETTINGS));
				break;
		}
	}
}
