/*
 * One listener class serves two spinners, told apart by mode. In mode 0 it saves the theme
 * position under Oper_AppColorTheme and passes a mapped value to f.v_2.k. It then restyles the
 * settings top layout, choosing between a drawable background and c_2.c0 by ReminderStore's
 * twoPane flag, and sends three broadcasts. Any other mode saves Oper_Smartlist_Rows and applies a
 * style from c_2.C to the fragment's theme. Both modes write preferences with apply().
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.garveno.android.mreminder.R;

public final class ThemeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final OperationSettingsFragment fragment;
    public final SharedPreferences preferences;

    /**
     * Arguments come in the order prefs, fragment, mode; mode selects the behavior of both
     * callbacks.
     */
    public ThemeSpinnerListener(SharedPreferences prefs, OperationSettingsFragment fragment, int mode) {
        this.mode = mode;
        this.preferences = prefs;
        this.fragment = fragment;
    }

    public final int mode;

    @Override
    public final void onNothingSelected(AdapterView parent) {
        // Only mode 0 does anything, passing parent to k7.b_2.h; no setting changes.
        switch (mode) {
            case 0:
                k7.b_2.h(parent, "parent");
                break;
            default:
                break;
        }
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                int selection;
                k7.b_2.h(parent, "parent");
                SharedPreferences.Editor editor = this.preferences.edit();
                // Saved with apply(), so the write finishes asynchronously while the rest of the
                // method runs.
                editor.putInt("Oper_AppColorTheme", position);
                editor.apply();
                // Maps position 0 to -1, position 2 to 2 and every other position to 1, so 4 gives
                // 1.
                f.v_2.k(position == 0 ? -1 : (position == 1 || position != 2) ? 1 : 2);
                if (position == 0) {
                    // Only when the device is not in night mode
                    if ((this.fragment.getResources().getConfiguration().uiMode & 48) != 32) {
                        // uiMode & 48 isolates Configuration.UI_MODE_NIGHT_MASK, and 32 is
                        // UI_MODE_NIGHT_YES; in two-pane mode the plain shadow background is used.
                        if (ReminderStore.getInstance().twoPane) {
                            ((LinearLayout) this.fragment.requireView().findViewById(R.id.oper_settings_topMainLayout)).setBackgroundResource(R.drawable.rounded_rectangle_with_shadow);
                        } else {
                            com.bumptech.glide.c_2.c0(this.fragment.requireContext(), this.fragment.requireView().findViewById(R.id.oper_settings_topMainLayout), 0, 99);
                        }
                    }
                } else if (position == 1) {
                    if (ReminderStore.getInstance().twoPane) {
                        ((LinearLayout) this.fragment.requireView().findViewById(R.id.oper_settings_topMainLayout)).setBackgroundResource(R.drawable.rounded_rectangle_with_shadow);
                    } else {
                        com.bumptech.glide.c_2.c0(this.fragment.requireContext(), this.fragment.requireView().findViewById(R.id.oper_settings_topMainLayout), 1, 99);
                    }
                } else if (ReminderStore.getInstance().twoPane) {
                    // Two-pane backgrounds by position: 2 plain, 3 grey, 4 red, 5 green, 6 blue,
                    // any other value yellow.
                    switch (position) {
                        case 2:
                            selection = R.drawable.rounded_rectangle_with_shadow;
                            break;
                        case 3:
                            selection = R.drawable.rounded_rectangle_with_shadow_grey;
                            break;
                        case 4:
                            selection = R.drawable.rounded_rectangle_with_shadow_red;
                            break;
                        case 5:
                            selection = R.drawable.rounded_rectangle_with_shadow_green;
                            break;
                        case 6:
                            selection = R.drawable.rounded_rectangle_with_shadow_blue;
                            break;
                        default:
                            selection = R.drawable.rounded_rectangle_with_shadow_yellow;
                            break;
                    }
                    ((LinearLayout) this.fragment.requireView().findViewById(R.id.oper_settings_topMainLayout)).setBackgroundResource(selection);
                } else {
                    // Single-pane: the position goes to c_2.c0 with 0, whereas positions 0 and 1
                    // above pass their own value with 99.
                    com.bumptech.glide.c_2.c0(this.fragment.requireContext(), this.fragment.requireView().findViewById(R.id.oper_settings_topMainLayout), position, 0);
                }
                // These three broadcasts run for every mode-0 selection, after the layout change.
                com.bumptech.glide.c_2.b0(this.fragment.requireActivity(), "Broadcast Dashboard_Summary_fragment", 2919);
                com.bumptech.glide.c_2.b0(this.fragment.requireActivity(), "Broadcast TaskEvents_RecyclerView_fragment", 2919);
                com.bumptech.glide.c_2.a0(this.fragment.requireActivity(), "BroadcastTheme Settings_fragment");
                break;
            default:
                // Other modes store the row count under Oper_Smartlist_Rows.
                k7.b_2.h(parent, "parent");
                SharedPreferences.Editor editor2 = this.preferences.edit();
                editor2.putInt("Oper_Smartlist_Rows", position);
                editor2.apply();
                Context context = this.fragment.getContext();
                k7.b_2.e(context);
                // The style from c_2.C depends on position and twoPane; applyStyle with force true
                // replaces values already in the theme.
                context.getTheme().applyStyle(com.bumptech.glide.c_2.C(this.fragment.getContext(), position, ReminderStore.getInstance().twoPane), true);
                break;
        }
    }
}
