package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.R;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.c_2;
import app.animation.DispatchReceiver;
import j1.LocalBroadcastHelper;
import app.billing.BillingManager;

import java.util.concurrent.TimeUnit;

/**
 * Settings screen. In two-pane mode, it also listens for theme broadcasts and
 * restarts the activity when the smartlist row count has changed.
 */
public class SettingsFragment extends androidx.fragment.app.m_2 {
	
	/**
	 * Snapshot taken in R; J compares it with the stored value to detect a change made after R
	 * ran.
	 */
	public int smartlistRows;
	public DispatchReceiver themeReceiver;
	
	public static final int DEFAULT_ROWS = 0;
	
	@Override
	public final View I (LayoutInflater inflater, ViewGroup container) {
		
		c_2.z("f_Settings");
		
		final View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
		
		// Handle buttons
		rootView.findViewById(R.id.settings_goBack).setOnClickListener(new SettingsClickListener(this, 0));
		rootView.findViewById(R.id.settings_backup).setOnClickListener(new SettingsClickListener(this, 1));
		rootView.findViewById(R.id.settings_settings).setOnClickListener(new SettingsClickListener(this, 2));
		
		BillingManager billingManager = BillingManager.getInstance(X());
		
		// The coins entry is hidden once a purchase exists; otherwise its listener gets code 5 and
		// the billing manager.
		if ((Purchase) billingManager.purchase == null)
			rootView.findViewById(R.id.settings_coins).setOnClickListener(new ActionClickListener2(this, 5, billingManager));
		else
			rootView.findViewById(R.id.settings_coins).setVisibility(View.GONE);
		
		rootView.findViewById(R.id.settings_removeAds).setOnClickListener(new ActionClickListener(1, this));
		
		String s = q(R.string.Settings_version) + " 2.1.4";
		((TextView) rootView.findViewById(R.id.settings_app_version)).setText(s);
		
		rootView.findViewById(R.id.settings_userGuide).setOnClickListener(new SettingsClickListener(this, 3));
		rootView.findViewById(R.id.settings_privacy).setOnClickListener(new SettingsClickListener(this, 4));
		rootView.findViewById(R.id.settings_feedback).setOnClickListener(new SettingsClickListener(this, 5));
		
		// The null check prevents a second registration when the view is rebuilt before J has
		// unregistered the first receiver.
		if (ReminderStore.getInstance().twoPane && themeReceiver == null) {
			// Listen for theme broadcasts
			themeReceiver = new DispatchReceiver(this);
			LocalBroadcastHelper.getInstance(X()).registerReceiver(themeReceiver, new IntentFilter("BroadcastTheme Settings_fragment"));
		}
		
		return rootView;
	}
	
	@Override
	public final void J () {
		g0 = true;
		
		// Returning early when k() is null also skips the rater bookkeeping and the receiver
		// unregistration below.
		if (k() == null) return;
		
		if (ReminderStore.getInstance().twoPane) {
			SharedPreferences sp = k().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
			
			// Restart activity if smartlist rows changed
			if (smartlistRows != sp.getInt("Oper_Smartlist_Rows", DEFAULT_ROWS) && p().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				final Intent intent = k().getIntent();
				k().finish();
				f0(intent);
			}
		}
		
		// Show AppRater
		
		// Day delay to start: 7days = 604800000, 16days = 1382400000
		final long DAYS_UNTIL_PROMPT = 16L;
		// Launch delay to start: After #
		final long LAUNCHES_UNTIL_PROMPT = 3L;
		
		SharedPreferences prefs = k().getSharedPreferences("applicationrater", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor;

		// A missing key yields 3 - 1 = 2, which is stored; the next call stores 1. The stored
		// value then stays 1, so the third and every later call reads 1 - 1 = 0 and goes to the
		// else branch.
		long launch_count = prefs.getLong("apprater_launchcounts", LAUNCHES_UNTIL_PROMPT) - 1L;
		long date_firstLaunch = prefs.getLong("datetime_to_launch", 0);
		
		// If no prompt date is stored yet, save one DAYS_UNTIL_PROMPT days from now.
		if (date_firstLaunch == 0) {
			// A stored 0 means unset, so the date becomes now plus 16 days, i.e. 1,382,400,000 ms.
			date_firstLaunch = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(DAYS_UNTIL_PROMPT);
			editor = prefs.edit();
			editor.putLong("datetime_to_launch", date_firstLaunch);
			editor.apply();
		}
		
		// Decrement launch counter, or show the rater once the counter and the delay have run out
		if (launch_count > 0) {
			editor = prefs.edit();
			editor.putLong("apprater_launchcounts", launch_count);
			editor.apply();
		} else if (System.currentTimeMillis() > date_firstLaunch && c_2.M(k())) {
			AppRaterFragment dialogFragment = new AppRaterFragment();
			androidx.fragment.app.k0_2 manager = k().V.s();
			androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
			transaction.f(0, dialogFragment, "apprater_tag", 1);
			transaction.e(true);
		}
		
		if (ReminderStore.getInstance().twoPane && themeReceiver != null) {
			LocalBroadcastHelper.getInstance(X()).unregisterReceiver(themeReceiver);
			themeReceiver = null;
		}
	}
	
	@Override
	public final void R () {
		super.R();
		
		// Get appColorTheme
		SharedPreferences sp = k().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
		smartlistRows = sp.getInt("Oper_Smartlist_Rows", DEFAULT_ROWS);
		final int appColorTheme = sp.getInt("Oper_AppColorTheme", 0);
		
		c_2.c0(Z(), a0().findViewById(R.id.settings_topMainLayout), appColorTheme, 0);
		
		c_2.d0(this, X(), 3, a0().findViewById(R.id.settings_topMainLayout));
	}
	
	@Override
	public final void P () {
		// Makes the shared ad view visible again through MainActivity's static method.
		g0 = true;
		
		MainActivity.setAdViewVisibility(View.VISIBLE);
	}
}
