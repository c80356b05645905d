/*
 * Builds a settings dialog for notification and alarm tones, vibration, display format, theme and
 * list behaviour, backed by the "OperationSettings" SharedPreferences file. onCreateView reads
 * every stored value, fills switches, status texts and spinners, and attaches listeners that take
 * a numeric code selecting which setting they handle. Ringtone picks come back through
 * onActivityResult, which saves the URI and refreshes the matching title text. onResume recomputes
 * a notification status string from channel importance and system permissions and paints the check
 * or cross indicators from it. Only in two-pane mode does onResume register a local broadcast
 * receiver, which onPause unregisters.
 */
package app.ui2

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import app.animation.DispatchReceiver
import app.billing.BillingManager
import app.broadcast.LocalBroadcastHelper
import com.garveno.android.mreminder.R
import com.bumptech.glide.c_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Dialog fragment whose views are created once in onCreateView and then kept in rootView for the
 * later callbacks that need to reach them.
 */
class OperationSettingsFragment : DialogFragment() {

    /**
     * Holds the inflated layout; it is null until onCreateView runs, so onActivityResult and
     * onResume look views up through safe calls.
     */
    @JvmField var rootView: View? = null
    /**
     * Non-null only while registered: onResume sets it in two-pane mode and onPause clears it
     * after unregistering.
     */
    var notificationReceiver: DispatchReceiver? = null
    /**
     * Starts from the stored alarm tone or the system default alarm tone, and is replaced when a
     * new tone is picked with request code 33.
     */
    @JvmField var alarmToneUri: Uri? = null
    /**
     * Starts from the stored notification tone or the system default notification tone, and is
     * replaced when a new tone is picked with request code 34.
     */
    @JvmField var notificationToneUri: Uri? = null
    /**
     * Stored daily alert time in milliseconds; 0 is shown as 9:00 and a negative value as the
     * "None" text by formatDailyAlertTime.
     */
    @JvmField var dailyAlertTime: Long = 0L
    /**
     * Stays at DEFAULT_INDEX until onCreateView first loads the stored time step, which gates that
     * load.
     */
    var timeStepIndex: Int = 0
    /**
     * Rebuilt on every onResume; the indicator colours and icons are chosen by comparing against
     * its fixed string values.
     */
    @JvmField var notificationStatus = ""
    /**
     * 0 and 1 pick their own labels; any other stored value falls through to the third label.
     */
    @JvmField var rewardsCoinsAlertOption = 0

    /**
     * Handles the ringtone picker result, where request code 34 means notification tone and 33
     * means alarm tone, persisting the choice and updating its title text.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        val fragmentActvty = requireActivity()

        // The transition override runs for every result, including a cancelled pick.
        fragmentActvty.overridePendingTransition(R.anim.pop_enter, R.anim.pop_exit)
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // The picked URI is read from the standard RingtoneManager extra.
            val uri: Uri? = intent.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)

            when (requestCode) {
                //NOTIFICATION TONE PICKED
                34 -> {
                    notificationToneUri = uri
                    // Saved before the title lookup, so the preference already holds the new URI
                    // even if the text view is gone.
                    saveRingtone(uri, 34)

                    val notiToneTxt = (rootView?.findViewById<View>(R.id.oper_settings_notification_tone) as TextView?)
                    if (notiToneTxt != null) {
                        val name = RingtoneManager.getRingtone(requireActivity(), notificationToneUri).getTitle(requireActivity().applicationContext)
                        notiToneTxt.text = name
                    }
                }

                //ALARM TONE PICKED
                33 -> {
                    alarmToneUri = uri
                    saveRingtone(uri, 33)

                    val alarmToneTxt = (rootView?.findViewById<View>(R.id.oper_settings_alarm_tone) as TextView?)
                    if (alarmToneTxt != null) {
                        val name = RingtoneManager.getRingtone(requireActivity(), alarmToneUri).getTitle(requireActivity().applicationContext)
                        alarmToneTxt.text = name
                    }
                    // Only the alarm branch also stores a Ringtone object in the ReminderStore
                    // singleton; the notification branch updates preferences and text only.
                    ReminderStore.getInstance().alarmRingtone = RingtoneManager.getRingtone(requireContext(), alarmToneUri)
                }
            }
        }
    }

    /**
     * Inflates the layout, loads each stored setting into its widget, then attaches listeners;
     * listeners are set after the initial values so that loading does not pass through them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        c_2.z("f_SettingsSettings")
        val billingManager = BillingManager.getInstance(requireActivity())

        // Inflated with attachToRoot false, as the dialog fragment attaches the returned view
        // itself.
        val rootView = inflater.inflate(R.layout.fragment_operation_settings, container, false)
        this.rootView = rootView

        // The same preferences file is read again in onStart and written in saveRingtone.
        val preferences = requireActivity().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE)

        //NOTIFICATION RINGTONE
        val notiToneUri = preferences.getString("Oper_Notification_ToneUri", null)
        // A missing key means no tone was ever saved, so the system's current default notification
        // tone is used instead.
        this.notificationToneUri = if (notiToneUri == null) {
            RingtoneManager.getActualDefaultRingtoneUri(requireContext(), RingtoneManager.TYPE_NOTIFICATION)
        } else {
            Uri.parse(notiToneUri)
        }

        //ALARM RINGTONE
        val alarmToneUri = preferences.getString("Oper_Alarm_ToneUri", null)
        this.alarmToneUri = if (alarmToneUri == null) {
            // Any exception while reading the default alarm tone leaves alarmToneUri null rather
            // than failing view creation.
            try {
                RingtoneManager.getActualDefaultRingtoneUri(requireActivity().applicationContext, RingtoneManager.TYPE_ALARM)
            } catch (e: Exception) {
                null
            }
        } else {
            Uri.parse(alarmToneUri)
        }

        //NOTIFICATION VIBRATION
        val notiVibrationOnOff = rootView.findViewById<View>(R.id.oper_settings_noti_vibration_OnOff) as SwitchCompat

        //ALARM VIBRATION
        val alarmVibrationOnOff = rootView.findViewById<View>(R.id.oper_settings_alarm_vibration_OnOff) as SwitchCompat

        //SMARTWATCH
        val smartwatchOnOff = rootView.findViewById<View>(R.id.oper_settings_smartwatch_alarm_OnOff) as SwitchCompat

        //24HOUR FORMAT
        val hour24OnOff = rootView.findViewById<View>(R.id.oper_settings_24hour_format_OnOff) as SwitchCompat

        //REMINDER TYPES
        val remindTypesOnOff = rootView.findViewById<View>(R.id.oper_settings_select_reminder_type_OnOff) as SwitchCompat

        //REMIND WITH PHOTO
        val remindWithPhotoOnOff = rootView.findViewById<View>(R.id.oper_settings_remindWithPhotos_OnOff) as SwitchCompat

        //STATUS TEXTS
        val notiVibrationStatus = rootView.findViewById(R.id.oper_settings_notification_vibration) as TextView
        val alarmVibrationStatus = rootView.findViewById(R.id.oper_settings_alarm_vibration) as TextView
        val smartWatchStatus = rootView.findViewById(R.id.oper_settings_smartwatch_alarm) as TextView
        val hour24FormatStatus = rootView.findViewById(R.id.oper_settings_24hour_format) as TextView
        val reminderTypeStatus = rootView.findViewById(R.id.oper_settings_select_reminder_type) as TextView
        val remindWithPhotoStatus = rootView.findViewById(R.id.oper_settings_remindWithPhotos) as TextView
        val rewardsCoinsAlertStatus = rootView.findViewById(R.id.oper_settings_rewardsCoinsAlert) as TextView

        // Each switch stores 1 for on; an absent key falls back to the default given here, so both
        // vibrations start on while smartwatch and 24-hour format start off.
        notiVibrationOnOff.isChecked = preferences.getInt("Oper_Notification_Vibration", 1) == 1
        alarmVibrationOnOff.isChecked = preferences.getInt("Oper_Alarm_Vibration", 1) == 1
        smartwatchOnOff.isChecked = (preferences.getInt("Oper_Smartwatch_Alarm", 0) == 1)
        hour24OnOff.isChecked = (preferences.getInt("Oper_24Hour_Format", 0) == 1)
        remindTypesOnOff.isChecked = (preferences.getInt("Oper_Select_Reminder_Types", 1) == 1)
        remindWithPhotoOnOff.isChecked = (preferences.getInt("Oper_RemindWithPhotos", 1) == 1)


        // Status texts are set once here from the loaded switch states; later changes go through
        // the SettingSwitchListener instances below.
        notiVibrationStatus.text = if (notiVibrationOnOff.isChecked) getString(R.string.Switched_On) else getString(R.string.Switched_Off)
        alarmVibrationStatus.text = if (alarmVibrationOnOff.isChecked) getString(R.string.Switched_On) else getString(R.string.Switched_Off)

        val alarmType = getString(R.string.Settings_oper_settings_reminder_type_alarm)
        val smartWatchOn = if (smartwatchOnOff.isChecked) getString(R.string.Switched_On) else getString(R.string.Switched_Off)
        // The smartwatch line joins a watch symbol, the alarm label and the on/off word, each
        // separated by a space.
        smartWatchStatus.text = "\u231a" + " " + alarmType + " " + smartWatchOn

        // A fixed sample time of 13:00 is shown because an afternoon hour renders differently
        // under a 12-hour and a 24-hour pattern.
        val c = Calendar.getInstance()
        c.set(2020, Calendar.FEBRUARY, 1, 13, 0)
        hour24FormatStatus.text = formatDailyAlertTime(c.time.time)

        reminderTypeStatus.text = if (remindTypesOnOff.isChecked) getString(R.string.Settings_oper_settings_reminder_select_dialogbox) else getString(R.string.Settings_oper_settings_reminder_select_directly)
        remindWithPhotoStatus.text = if (remindWithPhotoOnOff.isChecked) getString(R.string.Switched_On) else getString(R.string.Switched_Off)

        showRewardsCoinsAlert(preferences, rewardsCoinsAlertStatus)

        // Each switch gets its own numeric code and its own status text view; the codes are 1, 2,
        // 6, 3, 5 and 4 in this order.
        notiVibrationOnOff.setOnCheckedChangeListener(SettingSwitchListener(this, 1, notiVibrationStatus))
        alarmVibrationOnOff.setOnCheckedChangeListener(SettingSwitchListener(this, 2, alarmVibrationStatus))
        smartwatchOnOff.setOnCheckedChangeListener(SettingSwitchListener(this, 6, smartWatchStatus))
        hour24OnOff.setOnCheckedChangeListener(SettingSwitchListener(this, 3, hour24FormatStatus))
        remindTypesOnOff.setOnCheckedChangeListener(SettingSwitchListener(this, 5, reminderTypeStatus))
        remindWithPhotoOnOff.setOnCheckedChangeListener(SettingSwitchListener(this, 4, remindWithPhotoStatus))

        //ALARM DURATION SPINNER
        val alarmDurationSp = rootView.findViewById<View>(R.id.oper_settings_alarm_duration_spinner) as Spinner
        // Nine entries, from 15 seconds to 3 hours; the stored preference holds the position in
        // this array, not a duration.
        val durationLst = arrayOf(
                " 15 " + resources.getString(R.string.seconds),
                " 30 " + resources.getString(R.string.seconds),
                " 1 " + resources.getQuantityString(R.plurals.minutes, 1, 1),
                " 2 " + resources.getQuantityString(R.plurals.minutes, 2, 2),
                " 5 " + resources.getQuantityString(R.plurals.minutes, 5, 5),
                " 10 " + resources.getQuantityString(R.plurals.minutes, 10, 10),
                " 30 " + resources.getQuantityString(R.plurals.minutes, 30, 30),
                " 1 " + resources.getQuantityString(R.plurals.hours, 1, 1),
                " 3 " + resources.getQuantityString(R.plurals.hours, 3, 3))
        val durationAdapter = ArrayAdapter(requireActivity(), R.layout.time_step_spinner, durationLst)
        durationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        alarmDurationSp.adapter = durationAdapter
        // The default position 5 selects the " 10 " minutes entry.
        alarmDurationSp.setSelection(preferences.getInt("Oper_Alarm_Duration_Index", 5))

        //APP THEME
        val themeSpinner = rootView.findViewById<View>(R.id.oper_settings_theme_spinner) as Spinner
        val colorTxt = arrayOf(resources.getString(R.string.Settings_oper_settings_theme_systemDefault),
                resources.getString(R.string.Settings_oper_settings_theme_light),
                resources.getString(R.string.Settings_oper_settings_theme_dark),
                resources.getString(R.string.Settings_oper_settings_theme_grey),
                resources.getString(R.string.Settings_oper_settings_theme_red),
                resources.getString(R.string.Settings_oper_settings_theme_green),
                resources.getString(R.string.Settings_oper_settings_theme_blue),
                resources.getString(R.string.Settings_oper_settings_theme_yellow))
        // Positions line up with colorTxt, eight entries each; position 0 holds Color.TRANSPARENT
        // while the others hold color resource ids.
        val colors = intArrayOf(Color.TRANSPARENT,
                R.color.grey_100, R.color.grey_800, R.color.grey_400,
                R.color.red_200, R.color.green_200, R.color.blue_200, R.color.yellow_200)

        // The adapter gets its context, colors, labels and inflater assigned after construction,
        // and all of them are set before it reaches the spinner.
        val colorAdapter = ColorSpinnerAdapter().apply {
            context = requireContext()
            this.colors = colors
            labels = colorTxt
            this.inflater = LayoutInflater.from(context)
        }
        themeSpinner.adapter = colorAdapter
        // Passing false selects the stored theme position without animating.
        themeSpinner.setSelection(preferences.getInt("Oper_AppColorTheme", 0), false)

        //SMART LIST ROWS IN ONE LAYOUT
        val smartListRowsSpinner = rootView.findViewById<View>(R.id.oper_settings_smartlist_rows_spinner) as Spinner
        // Three entries for 2, 3 and 4 rows, so a stored position 0 means 2 rows.
        val rowsLst = arrayOf(" 2" + getString(R.string.Settings_oper_smartList_rowsLayout),
                " 3" + getString(R.string.Settings_oper_smartList_rowsLayout),
                " 4" + getString(R.string.Settings_oper_smartList_rowsLayout))
        val smartListRowsAdapter = ArrayAdapter(requireActivity(), R.layout.time_step_spinner, rowsLst)
        smartListRowsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        smartListRowsSpinner.adapter = smartListRowsAdapter
        smartListRowsSpinner.setSelection(preferences.getInt("Oper_Smartlist_Rows", 0))

        //ALLOW EXIT FROM LIST
        val exitFromListSpinner = rootView.findViewById<View>(R.id.oper_settings_allowexitfromlist_spinner) as Spinner
        val exitLst = arrayOf(resources.getString(R.string.Settings_oper_settings_exit_resume_mainScrn), resources.getString(R.string.Settings_oper_settings_exit_resume_listScrn))
        val exitFromListAdapter = ArrayAdapter(requireActivity(), R.layout.time_step_spinner, exitLst)
        exitFromListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        exitFromListSpinner.adapter = exitFromListAdapter
        // Position 0 is the main-screen option and 1 the list-screen option.
        exitFromListSpinner.setSelection(preferences.getInt("Oper_Allow_ExitFromList", 0))

        // NOTIFICATION AND ALARM TONE
        this.dailyAlertTime = preferences.getLong("Oper_Daily_AlertTime", 0L)

        val notiToneTxt = rootView.findViewById<View>(R.id.oper_settings_notification_tone) as TextView
        // The title is resolved from the URI loaded above, which may be a system default rather
        // than a saved choice.
        val notiName = RingtoneManager.getRingtone(requireActivity(), notificationToneUri).getTitle(requireActivity().applicationContext)
        notiToneTxt.text = notiName

        val alarmToneTxt = rootView.findViewById<View>(R.id.oper_settings_alarm_tone) as TextView
        val alarmName = RingtoneManager.getRingtone(requireActivity(), this.alarmToneUri).getTitle(requireActivity().applicationContext)
        alarmToneTxt.text = alarmName

        val dailyAlertTimeTxt = rootView.findViewById<View>(R.id.oper_settings_daily_alerttime) as TextView
        // With no stored value the key defaults to 0L, which formatDailyAlertTime shows as 9:00.
        dailyAlertTimeTxt.text = formatDailyAlertTime(this.dailyAlertTime)

        //SPECIFIC TIME ALERT
        val timeStepSpinner = rootView.findViewById<View>(R.id.oper_settings_time_step_spinner) as Spinner
        // Four entries for 1, 5, 10 and 15 minutes, matching the positions 0 to 3 computed from
        // the stored step below.
        val alertLst = arrayOf(" 1 " + resources.getQuantityString(R.plurals.minutes, 1, 1),
                " 5 " + resources.getQuantityString(R.plurals.minutes, 5, 5),
                " 10 " + resources.getQuantityString(R.plurals.minutes, 5, 5),
                " 15 " + resources.getQuantityString(R.plurals.minutes, 5, 5))
        val timeAdapter = ArrayAdapter(requireActivity(), R.layout.time_step_spinner, alertLst)
        timeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        timeStepSpinner.adapter = timeAdapter

        // The stored step is loaded only while timeStepIndex still equals DEFAULT_INDEX; for
        // example a stored 10 gives 10 / 5 = position 2, and the default 5 gives position 1.
        if (this.timeStepIndex == DEFAULT_INDEX) {
            //STORED STEP IN MINUTES, DIVIDED BY 5 GIVES THE SPINNER POSITION
            this.timeStepIndex = preferences.getInt("Oper_Time_Step", 5)
            timeStepSpinner.setSelection(timeStepIndex / 5)
        }

        // Alarm duration, exit-from-list and time step share SpinnerItemListener with codes 0, 1
        // and 2; theme and smart list rows instead use ThemeSpinnerListener, which also receives
        // this fragment.
        alarmDurationSp.onItemSelectedListener = SpinnerItemListener(0, preferences)
        themeSpinner.onItemSelectedListener = ThemeSpinnerListener(preferences, this, 0)
        smartListRowsSpinner.onItemSelectedListener = ThemeSpinnerListener(preferences, this, 1)
        exitFromListSpinner.onItemSelectedListener = SpinnerItemListener(1, preferences)
        timeStepSpinner.onItemSelectedListener = SpinnerItemListener(2, preferences)

        //BATTERY REVIEW
        rootView.findViewById<View>(R.id.oper_settings_battery_layout).setOnClickListener(SettingsClickListener2(this, 0))

        //NOTIFICATION REVIEW
        rootView.findViewById<View>(R.id.oper_settings_notification_layout).setOnClickListener(SettingsClickListener2(this, 4))

        //NOTIFICATION TONE
        rootView.findViewById<View>(R.id.oper_settings_noti_tone_layout).setOnClickListener(SettingsClickListener2(this, 5))

        //ALARM REVIEW
        rootView.findViewById<View>(R.id.oper_settings_alarm_layout).setOnClickListener(SettingsClickListener2(this, 6))

        //ALARM TONE
        rootView.findViewById<View>(R.id.oper_settings_alarm_tone_layout).setOnClickListener(SettingsClickListener2(this, 7))

        //APP THEME
        rootView.findViewById<View>(R.id.oper_settings_theme_layout).setOnClickListener(SpinnerClickListener(themeSpinner, 0))

        //SMART LIST ROWS TREAD NUMBER IN ONE LAYOUT
        rootView.findViewById<View>(R.id.oper_settings_smartlist_rows_layout).setOnClickListener(SpinnerClickListener(smartListRowsSpinner, 1))

        //DAILY ALERT TIME
        rootView.findViewById<View>(R.id.oper_settings_daily_alerttime_layout).setOnClickListener(SettingsClickListener2(this, 8))

        //ALLOW EXIT FROM LIST
        val exitFromListRoot = rootView.findViewById<View>(R.id.oper_settings_allowexitfromlist_layout)!!
        // In two-pane mode, the row and its divider are hidden and get no click
        // listener. The spinner still keeps its item listener.
        if (ReminderStore.getInstance().twoPane) {
            exitFromListRoot.visibility = View.GONE
            rootView.findViewById<View>(R.id.oper_settings_allowexitfromlist_bottomline).visibility = View.GONE
        } else {
            exitFromListRoot.setOnClickListener(SpinnerClickListener(exitFromListSpinner, 2))
        }

        //SPECIFIC TIME ALERT
        rootView.findViewById<View>(R.id.oper_settings_time_step_layout).setOnClickListener(SpinnerClickListener(timeStepSpinner, 3))

        //REWARDS AND COINS ALERT
        val rewardsRoot = rootView.findViewById<View>(R.id.oper_settings_rewardsCoinsNoti_layout)!!
        // Without a purchase the rewards row is clickable with code 1; with one, the row and its
        // divider line are hidden.
        if (billingManager.purchase == null) {
            rewardsRoot.setOnClickListener(SettingsClickListener2(this, 1))
        } else {
            rewardsRoot.visibility = View.GONE
            rootView.findViewById<View>(R.id.oper_settings_rewardsCoinsNoti_line).visibility = View.GONE
        }

        //GO BACK TO PREVIOUS PAGE
        rootView.findViewById<View>(R.id.oper_settings_goBack).setOnClickListener(SettingsClickListener2(this, 2))

        //OK
        rootView.findViewById<View>(R.id.oper_settings_ok).setOnClickListener(SettingsClickListener2(this, 3))

        return rootView
    }

    /**
     * This does nothing outside two-pane mode, mirroring onResume. The field is nulled
     * after unregistering so the next onResume registers a fresh receiver.
     */
    override fun onPause() {
        super.onPause()
        if (!ReminderStore.getInstance().twoPane) return

        if (notificationReceiver != null) {
            LocalBroadcastHelper.getInstance(requireActivity()).unregisterReceiver(notificationReceiver!!)
            notificationReceiver = null
        }

        // Called only in two-pane mode, after the receiver has been released.
        c_2.a0(requireActivity(), "Broadcast TaskEvents_RecyclerView_fragment")
    }

    /**
     * Derives notificationStatus from system state, paints the five indicators from it, and in
     * two-pane mode registers the receiver.
     */
    override fun onResume() {
        super.onResume()

        val notificationRedImage = rootView?.findViewById<View>(R.id.oper_settings_notiStatus_Noti) as TextView?
        val alarmRedImage = rootView?.findViewById<View>(R.id.oper_settings_notiStatus_Alarm) as TextView?
        val flashRedImage = rootView?.findViewById<View>(R.id.oper_settings_notiStatus_Flash) as TextView?
        val dndRedImage = rootView?.findViewById<View>(R.id.oper_settings_notiStatus_DND) as TextView?
        val alarmDndRedImage = rootView?.findViewById<View>(R.id.oper_settings_alarm_notiStatus_DND) as TextView?

        notificationStatus = ""
        // The status starts empty on each resume and is set to the "off" value only when c_2.f
        // returns false.
        if (!c_2.f(requireContext())) notificationStatus = "noti_Notification_Off"

        val notificationManager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Stays 0 when no channel has the id "channel_1111"; 0 is IMPORTANCE_NONE, so the else
        // branch below yields "noti_AllThree_Off".
        var importance = 0

        // Every channel is scanned, and if several share the id, the last one wins.
        for(channel in notificationManager.notificationChannels) {
            if (channel.id == "channel_1111") importance = channel.importance
        }

        // Importance is mapped only when notifications are not already marked off: HIGH turns all
        // three on, MIN or LOW keep notifications without sound, DEFAULT keeps notifications only.
        if (notificationStatus != "noti_Notification_Off") {
            notificationStatus = when (importance) {
                NotificationManager.IMPORTANCE_HIGH -> "noti_AllThree_On"
                NotificationManager.IMPORTANCE_MIN, NotificationManager.IMPORTANCE_LOW -> "noti_OnlyNotiOn_SoundOff"
                NotificationManager.IMPORTANCE_DEFAULT -> "noti_OnlyNotiOn"
                else -> "noti_AllThree_Off"
            }
        }

        val sdkVer = Build.VERSION.SDK_INT
        // These checks run after the importance mapping and override it; the exact-alarm check
        // comes last, so on Android 14 when both permissions are missing the result is
        // "AlarmsReminders_Off".
        if (sdkVer >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !notificationManager.canUseFullScreenIntent()) notificationStatus = "noti_FullScreen_Off"
        if (sdkVer >= Build.VERSION_CODES.S) {
            val alarmMan = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (!alarmMan.canScheduleExactAlarms()) notificationStatus = "AlarmsReminders_Off"
        }

        // The do-not-disturb indicator shows a green check only when status is not
        // "noti_Notification_Off" and c_2.O returns true; every other case gets a red cross.
        if (notificationStatus != "noti_Notification_Off") {
            if (c_2.O(requireContext())) {
                dndRedImage?.setBackgroundResource(R.drawable.ic_common_check_blue_24dp)
                dndRedImage?.backgroundTintList = requireContext().getColorStateList(R.color.green_800)
            } else {
                dndRedImage?.setBackgroundResource(R.drawable.ic_common_crossed)
                dndRedImage?.backgroundTintList = requireContext().getColorStateList(R.color.red_800)
            }
        } else {
            dndRedImage?.setBackgroundResource(R.drawable.ic_common_crossed)
            dndRedImage?.backgroundTintList = requireContext().getColorStateList(R.color.red_800)
        }

        // The alarm do-not-disturb indicator is stricter and needs "noti_AllThree_On" as well as
        // c_2.O returning true.
        if (notificationStatus == "noti_AllThree_On") {
            if (c_2.O(requireContext())) {
                alarmDndRedImage?.setBackgroundResource(R.drawable.ic_common_check_blue_24dp)
                alarmDndRedImage?.backgroundTintList = requireContext().getColorStateList(R.color.green_800)
            } else {
                alarmDndRedImage?.setBackgroundResource(R.drawable.ic_common_crossed)
                alarmDndRedImage?.backgroundTintList = requireContext().getColorStateList(R.color.red_800)
            }
        } else {
            alarmDndRedImage?.setBackgroundResource(R.drawable.ic_common_crossed)
            alarmDndRedImage?.backgroundTintList = requireContext().getColorStateList(R.color.red_800)
        }

        // With every channel feature on, the notification, alarm and flash indicators all show
        // green checks.
        if (notificationStatus == "noti_AllThree_On") {
            notificationRedImage?.backgroundTintList = requireContext().getColorStateList(R.color.green_800)
            alarmRedImage?.backgroundTintList = requireContext().getColorStateList(R.color.green_800)
            flashRedImage?.backgroundTintList = requireContext().getColorStateList(R.color.green_800)
            notificationRedImage?.setBackgroundResource(R.drawable.ic_common_check_blue_24dp)
            alarmRedImage?.setBackgroundResource(R.drawable.ic_common_check_blue_24dp)
            flashRedImage?.setBackgroundResource(R.drawable.ic_common_check_blue_24dp)
        } else {
            // In any other state, alarm and flash turn into red crosses, while the notification
            // indicator is decided separately below.
            alarmRedImage?.backgroundTintList = requireContext().getColorStateList(R.color.red_800)
            flashRedImage?.backgroundTintList = requireContext().getColorStateList(R.color.red_800)
            alarmRedImage?.setBackgroundResource(R.drawable.ic_common_crossed)
            flashRedImage?.setBackgroundResource(R.drawable.ic_common_crossed)

            // Both notification-only states give a green notification indicator; the sound-off
            // state uses the no-sound icon instead of the check.
            if (notificationStatus == "noti_OnlyNotiOn" || notificationStatus == "noti_OnlyNotiOn_SoundOff") {
                notificationRedImage?.backgroundTintList = requireContext().getColorStateList(R.color.green_800)
                if (notificationStatus == "noti_OnlyNotiOn")
                    notificationRedImage?.setBackgroundResource(R.drawable.ic_common_check_blue_24dp)
                else
                    notificationRedImage?.setBackgroundResource(R.drawable.ic_common_nosound)
            } else {
                notificationRedImage?.backgroundTintList = requireContext().getColorStateList(R.color.red_800)
                notificationRedImage?.setBackgroundResource(R.drawable.ic_common_crossed)
            }
        }

        // The indicators above are refreshed on every resume. The receiver is registered only when
        // in two-pane mode, and only if none is held, so it pairs with the unregister in
        // onPause.
        if (!ReminderStore.getInstance().twoPane) return

        // The null check keeps a second receiver from being registered when onResume runs again
        // without an onPause in between.
        if (notificationReceiver == null) {
            // The receiver is given code 4 and this fragment, and it listens on the local
            // broadcast action named in the filter below.
            notificationReceiver = DispatchReceiver(4, this)
            val receiverManager = LocalBroadcastHelper.getInstance(requireActivity())
            receiverManager.registerReceiver(notificationReceiver!!, IntentFilter("Broadcase Operation_settings_fragment"))
        }
    }

    /**
     * Runs after onCreateView, so requireView returns the inflated layout; the top layout is
     * passed with the stored theme index.
     */
    override fun onStart() {
        super.onStart()
        val preferences = requireActivity().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE)
        c_2.c0(requireContext(), requireView().findViewById<View>(R.id.oper_settings_topMainLayout), preferences.getInt("Oper_AppColorTheme", 0), 0)
        c_2.d0(this, requireActivity(), 3, requireView().findViewById<View>(R.id.oper_settings_topMainLayout))
    }

    /**
     * Formats a stored alert time using the pattern returned by c_2.H in the default locale; for
     * example 0 becomes 9:00 on a fixed date, and -1 becomes the "None" text.
     */
    fun formatDailyAlertTime(alertTimeInMillis: Long): String {
        val df = SimpleDateFormat(c_2.H(requireContext()), Locale.getDefault())
        val c = Calendar.getInstance()
        val finalStr: String

        if (alertTimeInMillis < 0) {
            finalStr = getString(R.string.Details_None)
        } else if (alertTimeInMillis == 0L) {
            // Only the hour and minute are visible in the output, so the fixed date does not
            // matter; seconds are left from the current time.
            c.set(2000, Calendar.FEBRUARY, 1, 9, 0) //DEFAULT TIME 9AM
            finalStr = df.format(c.time)
        } else {
            c.timeInMillis = alertTimeInMillis
            finalStr = df.format(c.time)
        }
        return finalStr
    }

    /**
     * Reads the stored rewards and coins option into the field and sets the matching label on the
     * given text view.
     */
    fun showRewardsCoinsAlert(preferences: SharedPreferences, rewardsCoinsAlertStatus: TextView) {

        rewardsCoinsAlertOption = preferences.getInt("Oper_Rewards&CoinsAlert", 0)

        val rcStatus = if (rewardsCoinsAlertOption == 0) {
            getString(R.string.Settings_oper_settings_rewardsCoinsAlert_opn0)
        } else if (rewardsCoinsAlertOption == 1) {
            getString(R.string.Settings_oper_settings_rewardsCoinsAlert_opn1)
        } else {
            getString(R.string.Settings_oper_settings_rewardsCoinsAlert_opn2)
        }
        rcStatus.also { rewardsCoinsAlertStatus.text = it }
    }

    /**
     * Writes the URI string and the ringtone title for one tone type: 33 writes the alarm keys and
     * any other value writes the notification keys.
     */
    fun saveRingtone(uri: Uri?, ringtoneType: Int) {
        val ringtone = RingtoneManager.getRingtone(requireActivity(), uri)

        val pref = requireActivity().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE)
        val editor = pref.edit()

        if (ringtoneType == 33) {
            editor.putString("Oper_Alarm_ToneUri", uri.toString())
            editor.putString("Oper_Alarm_ToneName", ringtone.getTitle(requireContext()))
        } else {
            editor.putString("Oper_Notification_ToneUri", uri.toString())
            editor.putString("Oper_Notification_ToneName", ringtone.getTitle(requireContext()))
        }
        // apply writes the edit asynchronously, and later reads of this preferences file in the
        // same process see the new values at once.
        editor.apply()
    }
    /**
     * Matches the initial value of timeStepIndex, which is what lets onCreateView tell that the
     * stored step has not been loaded yet.
     */
    companion object { const val DEFAULT_INDEX = 0 }
}
