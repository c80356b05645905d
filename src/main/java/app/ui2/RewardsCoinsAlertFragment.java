/*
 * Settings screen for rewards-and-coins alerts, held in one int option where 0 means no alert. The
 * view-building method reads the option and a broadcast flag through Y(), sets the switch and
 * labels through applyRewardsOption, and wires the switch, radio group and buttons. R reads the
 * saved Oper_AppColorTheme value and passes it to helpers along with the screen's layouts. N
 * writes the option to the OperationSettings preferences and can then send a broadcast.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.garveno.android.mreminder.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsCoinsAlertFragment extends androidx.fragment.app.m_2 {
    public static final int NO_ALERT = 0;

    /**
     * 0 is no alert, 1 selects the first radio button, and any other value selects the second.
     */
    public int selectedOption;
    /**
     * When true, N sends a broadcast after saving.
     */
    public boolean shouldBroadcast;
    public SwitchCompat rewardsSwitch;

    public static void applyRewardsOption(int selectedOption, TextView textView, RadioGroup radioGroup) {
        if (selectedOption == NO_ALERT) {
            textView.setText(R.string.Settings_oper_settings_rewardsCoinsAlert_No);
            radioGroup.setVisibility(View.GONE);
            return;
        }             //else notify about rewards&coins
        textView.setText(R.string.Settings_oper_settings_rewardsCoinsAlert);
        radioGroup.setVisibility(View.VISIBLE);
        // For example, option 2 shows the alert text, shows the group and checks the second
        // button.
        radioGroup.check(selectedOption == 1 ? R.id.oper_settings_rewardsCoinsNoti_rbutton1 : R.id.oper_settings_rewardsCoinsNoti_rbutton2);
    }

    @Override
    public final View I(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Both values come from Y() under fixed keys, so callers must supply
        // internal_parameter_Int and internal_parameter_Boolean.
        this.selectedOption = this.Y().getInt("internal_parameter_Int");
        this.shouldBroadcast = this.Y().getBoolean("internal_parameter_Boolean");

        com.bumptech.glide.c_2.z("f_SettingsRewardsCoinsAlert");

        View rootView = inflater.inflate(R.layout.fragment_operation_settings_rewardscoinsalert, container, false);
        View switchView = rootView.findViewById(R.id.oper_settings_rewardsCoinsNoti_onOff);
        Intrinsics.checkNotNullExpressionValue(switchView, "findViewById(...)");
        this.rewardsSwitch = (SwitchCompat)switchView;
        // Any positive option turns the switch on; 0 leaves it off.
        this.rewardsSwitch.setChecked(this.selectedOption > 0);

        TextView textView = rootView.findViewById(R.id.oper_settings_rewardsCoinsNoti_dontNotify);
        RadioGroup radioGroup = rootView.findViewById(R.id.oper_settings_rewardsCoinsNoti_radioGrpYes);
        applyRewardsOption(this.selectedOption, textView, radioGroup);

        SwitchCompat switchCompat = this.rewardsSwitch;
        if (switchCompat != null) {
            switchCompat.setOnCheckedChangeListener(new RewardsCheckedListener(this, textView, radioGroup));
            radioGroup.setOnCheckedChangeListener(new RewardsRadioListener(this));

            // The internet notice is hidden when c_2.M returns true for m().
            if (com.bumptech.glide.c_2.M(m()))
                rootView.findViewById(R.id.oper_settings_rewardsCoinsNoti_internet_msg).setVisibility(View.GONE);

            rootView.findViewById(R.id.oper_settings_rewardsCoinsNoti_goBack).setOnClickListener(new BackClickListener(this, 0));
            rootView.findViewById(R.id.oper_settings_rewardsCoinsNoti_done).setOnClickListener(new BackClickListener(this, 1));

            //the rewards dialog link is only offered when the top back stack entry has no name
            ArrayList backStackEntries = this.X().V.s().d;
            // A missing back-stack list counts as empty, which hides the link.
            int entryCount = backStackEntries != null ? backStackEntries.size() : 0;
            if (entryCount > 0
                    && Intrinsics.areEqual(((androidx.fragment.app.a_2)this.X().V.s().d.get(entryCount - 1)).i, (Object)null)) {

                rootView.findViewById(R.id.oper_settings_rewardsCoinsNoti_dialog_rewardsCoins)
                        .setOnClickListener(new BackClickListener(this, 2));
            } else {
                rootView.findViewById(R.id.oper_settings_rewardsCoinsNoti_dialog_rewardsCoins).setVisibility(View.GONE);
            }

            return rootView;
        }

        Intrinsics.throwUninitializedPropertyAccessException("switchCompat_rewardsCoinsNoti_OnOff");
        return rootView;
    }

    @Override
    public final void R() {
        super.R();
        SharedPreferences sharedPreferences = this.X().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");

        // The theme is read from preferences on each call, defaulting to 0, so the colors follow
        // the stored setting.
        int optionColor = sharedPreferences.getInt("Oper_AppColorTheme", 0);
        com.bumptech.glide.c_2.c0(this.Z(), this.a0().findViewById(R.id.oper_settings_rewardsCoinsNoti_topMainLayout), optionColor, 0);
        com.bumptech.glide.c_2.c0(this.Z(), this.a0().findViewById(R.id.oper_settings_rewardsCoinsNoti_topLayout), optionColor, 0);
        com.bumptech.glide.c_2.c0(this.Z(), this.a0().findViewById(R.id.oper_settings_rewardsCoinsNoti_linearLayout1), optionColor, 0);

        com.bumptech.glide.c_2.d0(this, this.X(), 3, this.a0().findViewById(R.id.oper_settings_rewardsCoinsNoti_topMainLayout));
    }

    @Override
    public final void N() {
        g0 = true;
        SharedPreferences prefs = this.X().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");

        SharedPreferences.Editor editor = prefs.edit();
        SwitchCompat switchCompat = this.rewardsSwitch;
        if (switchCompat != null) {
            // A switch turned off stores 0 whatever the radio choice was; for example, option 2
            // with the switch off saves 0.
            if (switchCompat.isChecked())
                editor.putInt("Oper_Rewards&CoinsAlert", this.selectedOption);
            else
                editor.putInt("Oper_Rewards&CoinsAlert", 0);

            // apply writes asynchronously, and the broadcast goes out only when shouldBroadcast is
            // set.
            editor.apply();
            if (this.shouldBroadcast) {
                com.bumptech.glide.c_2.a0(this.X(), "Broadcase Operation_settings_fragment");
                return;
            }

            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("switchCompat_rewardsCoinsNoti_OnOff");
    }
}
