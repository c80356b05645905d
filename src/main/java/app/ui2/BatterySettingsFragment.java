package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garveno.android.mreminder.R;

public final class BatterySettingsFragment extends androidx.fragment.app.m_2 {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View I(LayoutInflater layoutInflater, ViewGroup cont) {
        com.bumptech.glide.c_2.z("f_SettingsBattery");
        View inflate = layoutInflater.inflate(R.layout.fragment_operation_settings_battery, cont, false);
        // The index is the only thing that tells the shared listener class which view was tapped,
        // so 0 to 3 must stay matched to these four views.
        inflate.findViewById(R.id.oper_settings_battery_goBack).setOnClickListener(new OperationSettingsClickListener(this, 0));
        inflate.findViewById(R.id.oper_settings_battery_optimization_layout).setOnClickListener(new OperationSettingsClickListener(this, 1));
        inflate.findViewById(R.id.oper_settings_battery_saver_layout).setOnClickListener(new OperationSettingsClickListener(this, 2));
        inflate.findViewById(R.id.oper_settings_battery_contactus).setOnClickListener(new OperationSettingsClickListener(this, 3));
        return inflate;
    }

    /**
     * The superclass step runs before any views are looked up. All three theme calls use the same
     * stored value, so the three layouts always share one theme.
     */
    @Override
    public final void R() {
        super.R();
        // The theme is read again on every call, so a change saved on another screen shows here;
        // theme 0 is used when none is stored.
        SharedPreferences sharedPreferences = X().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
        int colorTheme = sharedPreferences.getInt("Oper_AppColorTheme", 0);
        com.bumptech.glide.c_2.c0(Z(), a0().findViewById(R.id.oper_settings_battery_topMainLayout), colorTheme, 0);
        com.bumptech.glide.c_2.c0(Z(), a0().findViewById(R.id.oper_settings_battery_topLayout), colorTheme, 0);
        com.bumptech.glide.c_2.c0(Z(), a0().findViewById(R.id.oper_settings_battery_linearLayout1), colorTheme, 0);
        com.bumptech.glide.c_2.d0(this, X(), 3, a0().findViewById(R.id.oper_settings_battery_topMainLayout));
    }
}
