/*
 * Handles the clicks on the battery settings rows, choosing its action from the index it was built
 * with. Index 0 goes back, 1 and 2 deal with battery optimisation and battery saver, and any other
 * index starts a support email. Dialogs get a SettingsShortcutListener on the same fragment with
 * their own index.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import com.garveno.android.mreminder.R
import com.bumptech.glide.ReminderUtils

class OperationSettingsClickListener(private val activity: BatterySettingsFragment, val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                activity.requireActivity().onBackPressed()
            }
            1 -> {
                val powerManager = activity.activity!!.getSystemService(Context.POWER_SERVICE) as PowerManager
                // An app that is already exempt goes straight to the system optimisation list;
                // otherwise a dialog explains the setting first.
                if (powerManager.isIgnoringBatteryOptimizations(activity.activity!!.packageName)) {
                    val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                    activity.startActivity(intent)
                } else {
                    ReminderUtils.showAlertDialog(activity.requireActivity(),
                        activity.getString(R.string.Settings_oper_settings_batteryOptimize_turnoff),
                        activity.getString(R.string.Settings_oper_settings_batteryOptimize_Info),
                        0, SettingsShortcutListener(activity, 0))
                }
            }
            2 -> {
                ReminderUtils.showAlertDialog(activity.requireActivity(),
                    activity.getString(R.string.Settings_oper_settings_batterySaver_turnoff),
                    activity.getString(R.string.Settings_oper_settings_batterySaver_Info),
                    0, SettingsShortcutListener(activity, 1))
            }
            else -> {
                // Any index other than 0, 1 or 2 lands here, including negative ones, and passes a
                // fixed recipient and subject to sendEmail.
                val email = "support@mail.example"
                val subject = "Android Reminder Not Working Properly More Help"

                ReminderUtils.sendEmail(activity.context, subject, arrayOf(email))
            }
        }
    }
}
