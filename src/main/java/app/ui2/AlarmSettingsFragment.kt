/*
 * Shows the alarm settings screen and reflects the app's current alarm-notification permissions as
 * check/cross icons and switch states. onCreateView inflates the layout, hands each clickable row
 * to a DashboardClickListener with its own index, and hides rows whose APIs the device lacks. Each
 * onResume recomputes the single notiStatus key from the notification, channel, full-screen and
 * exact-alarm checks, then paints icons and switches from it. The openXxxSettings methods read
 * that same key to pick which system settings screen to launch, so they reflect the state found at
 * the last resume.
 */
package app.ui2

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garveno.android.mreminder.R
import com.bumptech.glide.ReminderUtils

class AlarmSettingsFragment : Fragment(){

    /**
     * These TextViews act as status icons: onResume swaps their background between a green-tinted
     * check and a red-tinted cross.
     */
    private lateinit var notiStatusAlarm : TextView
    private lateinit var notiStatusFlash : TextView
    private lateinit var notiStatusOverrideDnd : TextView

    /**
     * The switches only mirror system state; onResume sets them and nothing here reads them back.
     */
    private lateinit var defaultSwitch : SwitchCompat
    private lateinit var poponSwitch : SwitchCompat
    private lateinit var doNotDisturbSwitch : SwitchCompat
    private lateinit var alarmReminderSwitch : SwitchCompat
    private lateinit var fullScreenSwitch : SwitchCompat

    /**
     * Holds one status key from onResume ("noti_Notification_Off", "noti_AllThree_On",
     * "noti_OnlyNotiOn_SoundOff", "noti_OnlyNotiOn", "noti_AllThree_Off", "noti_FullScreen_Off",
     * "AlarmsReminders_Off"); it stays empty until the first resume.
     */
    @JvmField var notiStatus : String = ""

    companion object {
        /**
         * Base for the row indexes: back is 0, default 1, pop-on 2, do-not-disturb 3, full screen
         * 4, exact alarms 5.
         */
        const val INITIAL_VALUE = 0
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {

        val view = inflater.inflate(R.layout.fragment_operation_settings_alarm, container, false)

        notiStatusAlarm = view.findViewById(R.id.oper_settings_alarm_fragment)
        notiStatusFlash = view.findViewById(R.id.oper_settings_alarm_flash_fragment)
        notiStatusOverrideDnd = view.findViewById(R.id.oper_settings_alarm_DND_fragment)
        defaultSwitch = view.findViewById(R.id.oper_settings_alarms_default_onOff)
        poponSwitch = view.findViewById(R.id.oper_settings_alarms_popon_onOff)
        doNotDisturbSwitch = view.findViewById(R.id.oper_settings_alarm_doNotDisturb_OnOff)
        fullScreenSwitch = view.findViewById(R.id.oper_settings_alarms_fullscreen_onOff)
        alarmReminderSwitch = view.findViewById(R.id.oper_settings_alarmReminder_OnOff)

        // Builds a breadcrumb-style label by joining the two strings with " > ".
        view.findViewById<TextView>(R.id.oper_settings_alarm_default_text).text =
            getString(R.string.Alarm_Notification) + " > " +
                    getString(R.string.Settings_oper_settings_alarm_default)

        val goBackButton = view.findViewById<View>(R.id.oper_settings_alarm_goBack)
        goBackButton.setOnClickListener(DashboardClickListener(this,INITIAL_VALUE))
        val defaultSettings = view.findViewById<View>(R.id.oper_settings_alarm_default)
        defaultSettings.setOnClickListener(DashboardClickListener(this,INITIAL_VALUE + 1))
        val poponAlarm = view.findViewById<View>(R.id.oper_settings_alarm_popon)
        poponAlarm.setOnClickListener(DashboardClickListener(this,INITIAL_VALUE + 2))
        val doNotDisturb = view.findViewById<View>(R.id.oper_settings_alarm_doNotDisturb)
        doNotDisturb.setOnClickListener(DashboardClickListener(this,INITIAL_VALUE + 3))

        // canUseFullScreenIntent needs API 34, so older devices hide this row and never get index
        // 4.
        if (Build.VERSION.SDK_INT >= 34) {
            val fullScreen = view.findViewById<View>(R.id.oper_settings_alarm_fullscreen)
            fullScreen.setOnClickListener(DashboardClickListener(this,INITIAL_VALUE + 4))
        }else{
            view.findViewById<View>(R.id.oper_settings_alarm_fullscreen).visibility = View.GONE
        }
        // canScheduleExactAlarms needs API 31, so older devices hide the exact-alarm row.
        if (Build.VERSION.SDK_INT >= 31) {
            val alarmsReminders = view.findViewById<View>(R.id.oper_settings_alarm_alarmsReminders)
            alarmsReminders.setOnClickListener(DashboardClickListener(this,INITIAL_VALUE + 5))
        }else{
            view.findViewById<View>(R.id.oper_settings_alarm_alarmsReminders).visibility = View.GONE
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume so a status from an earlier visit does not survive after the user
        // changes settings elsewhere.
        notiStatus = ""
        if (!ReminderUtils.areAlarmNotificationsEnabled(context))
            notiStatus = "noti_Notification_Off"

        val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Starts at 0, which equals IMPORTANCE_NONE, so a missing "channel_1111" ends as
        // "noti_AllThree_Off"; if several channels matched, the last one would win.
        var channelImportance = 0
        for (channelWithId in manager.notificationChannels) {
            if (channelWithId.id == "channel_1111"){
                channelImportance = channelWithId.importance
            }
        }

        // Derive the alarm status from the alarm channel's importance
        if(notiStatus != "noti_Notification_Off"){
            // MIN and LOW both count as sound off; NONE and any other value fall to
            // "noti_AllThree_Off".
            notiStatus = when(channelImportance){
                NotificationManager.IMPORTANCE_HIGH -> "noti_AllThree_On"
                NotificationManager.IMPORTANCE_MIN,
                NotificationManager.IMPORTANCE_LOW -> "noti_OnlyNotiOn_SoundOff"
                NotificationManager.IMPORTANCE_DEFAULT -> "noti_OnlyNotiOn"
                else -> "noti_AllThree_Off"
            }
        }

        // The later checks overwrite notiStatus in order, so the last failing check wins: exact
        // alarms beat full screen, and full screen beats the channel result.
        val contxt = this.context ?: return

        // Example on API 34 with HIGH importance and full-screen access denied: status becomes
        // "noti_FullScreen_Off", so every icon below turns red.
        if (Build.VERSION.SDK_INT >= 34) {
            fullScreenSwitch.isChecked = manager.canUseFullScreenIntent()

            if(!fullScreenSwitch.isChecked)
                notiStatus = "noti_FullScreen_Off"
        }

        if (Build.VERSION.SDK_INT >= 31) {
            val alarmManager = contxt.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            alarmReminderSwitch.isChecked = alarmManager.canScheduleExactAlarms()

            if(!alarmReminderSwitch.isChecked) {
                notiStatus = "AlarmsReminders_Off"
                // Unchecks full screen too when exact alarms are denied, even if full-screen
                // access itself is granted.
                fullScreenSwitch.isChecked = false
            }
        }

        when {
            // The do-not-disturb row shows a check only when the channel is fully on and no
            // permission check failed afterwards, and the bypass check passes.
            notiStatus == "noti_AllThree_On" && ReminderUtils.canBypassDndForAlarm(contxt) ->{
                notiStatusOverrideDnd.setBackgroundResource(R.drawable.ic_common_check_blue_24dp)
                notiStatusOverrideDnd.backgroundTintList = ContextCompat.getColorStateList(contxt, R.color.green_800)
                doNotDisturbSwitch.isChecked = true
            }
            else -> {
                notiStatusOverrideDnd.setBackgroundResource(R.drawable.ic_common_crossed)
                notiStatusOverrideDnd.backgroundTintList = ContextCompat.getColorStateList(contxt, R.color.red_800)
                doNotDisturbSwitch.isChecked = false
            }
        }

        // The alarm and flash icons share one outcome: only "noti_AllThree_On" turns both green
        // and checks both switches.
        when(notiStatus){
            "noti_AllThree_On"->{
                notiStatusAlarm.backgroundTintList = ContextCompat.getColorStateList(contxt, R.color.green_800)
                notiStatusFlash.backgroundTintList = ContextCompat.getColorStateList(contxt, R.color.green_800)
                notiStatusAlarm.setBackgroundResource(R.drawable.ic_common_check_blue_24dp)
                notiStatusFlash.setBackgroundResource(R.drawable.ic_common_check_blue_24dp)
                defaultSwitch.isChecked = true
                poponSwitch.isChecked = true
            }
            else -> {
                notiStatusAlarm.backgroundTintList = ContextCompat.getColorStateList(contxt, R.color.red_800)
                notiStatusFlash.backgroundTintList = ContextCompat.getColorStateList(contxt, R.color.red_800)
                notiStatusAlarm.setBackgroundResource(R.drawable.ic_common_crossed)
                notiStatusFlash.setBackgroundResource(R.drawable.ic_common_crossed)

                // Only the IMPORTANCE_DEFAULT status keeps the default switch checked; for
                // example, LOW gives "noti_OnlyNotiOn_SoundOff" and leaves it unchecked.
                defaultSwitch.isChecked = notiStatus == "noti_OnlyNotiOn"

                poponSwitch.isChecked = false
            }
        }
    }

    /**
     * Runs before onResume whenever the fragment starts, and requireView needs the view from
     * onCreateView. It reads the theme colour from the "OperationSettings" preferences, defaulting
     * to 0, applies it to the three layouts, and then passes the top layout to
     * configureDialogWindow with mode 3.
     */
    override fun onStart() {
        super.onStart()

        val pref = requireActivity().getSharedPreferences(
            "OperationSettings",
            Context.MODE_PRIVATE
        )
        val color = pref.getInt("Oper_AppColorTheme", 0)

        ReminderUtils.setCardBackground(
            requireContext(), requireView().findViewById(R.id.oper_settings_alarm_topMainLayout), color, 0)
        ReminderUtils.setCardBackground(
            requireContext(), requireView().findViewById(R.id.oper_settings_alarm_topLayout), color, 0)
        ReminderUtils.setCardBackground(
            requireContext(),requireView().findViewById(R.id.oper_settings_alarm_linearLayout1), color, 0)

        ReminderUtils.configureDialogWindow(this, requireActivity(),
            3,requireView().findViewById(R.id.oper_settings_alarm_topMainLayout))
    }

    /**
     * This and openChannelSettings forward to each other, and the calls still end. Each only
     * forwards statuses that the other handles directly with its own intent.
     */
    fun openNotificationSettings() {
        when{
            notiStatus == "AlarmsReminders_Off" && Build.VERSION.SDK_INT >= 31 ->{
                openExactAlarmSettings()
                return
            }
            // These statuses mean app notifications are on, so the channel screen is the more
            // specific place to adjust them.
            notiStatus == "noti_OnlyNotiOn_SoundOff" || notiStatus == "noti_OnlyNotiOn" || notiStatus == "noti_AllThree_On"->{
                openChannelSettings()
                return
            }
        }

        // Any other status, such as "noti_Notification_Off", "noti_AllThree_Off",
        // "noti_FullScreen_Off" or an empty string, opens the app-level notification page.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
        startActivity(intent)
    }

    fun openChannelSettings() {
        when{
            notiStatus == "AlarmsReminders_Off" && Build.VERSION.SDK_INT >= 31 ->{
                openExactAlarmSettings()
                return
            }
            notiStatus == "noti_AllThree_Off" || notiStatus == "noti_FullScreen_Off"->{
                openNotificationSettings()
                return
            }
        }

        // The channel id must match the one onResume looks up, or this screen would show a
        // different channel from the one the icons judged.
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
            .putExtra(Settings.EXTRA_CHANNEL_ID, "channel_1111")
        startActivity(intent)
    }

    fun openExactAlarmSettings() {
        val intent = Intent()
        intent.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The package URI points the exact-alarm request screen at this app.
        intent.data = Uri.parse("package:" + context?.packageName)
        startActivity(intent)
    }
}
