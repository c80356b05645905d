package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.m_2;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import app.animation.DispatchReceiver;
import app.broadcast.LocalBroadcastHelper;

public class RepeatLevelFragment extends m_2
{
	public TextView selectedCheck;
	public View rootView;
	/**
	 * Non-null only while registered, so P registers at most once and N unregisters only what was
	 * registered.
	 */
	public DispatchReceiver receiver;
	
	public RepeatLevelFragment()
	{
		selectedCheck = null;
	}
	
	/**
	 * The detail screen is notified only in two-pane mode, before going back.
	 */
	public static void navigateBack(RepeatLevelFragment fragment) {
		if (ReminderStore.getInstance().twoPane)
		{
			Intent intent = new Intent("Broadcast_TaskEvent_Detail_fragment");
			LocalBroadcastHelper.getInstance(fragment.X()).sendBroadcast(intent);
		}

		fragment.X().onBackPressed();
	}
	
	@Override
	public final View I(LayoutInflater inflater, ViewGroup container)
	{
		c_2.z("f_Rmd_RepeatLevel1");
		rootView = inflater.inflate(R.layout.fragment_repeat_level1, container, false);

		// Only back and custom are wired here; the nine fixed rows are wired in P each time it
		// runs.
		rootView.findViewById(R.id.repeat1_back).setOnClickListener(new OptionClickListener2(this, 0));
		rootView.findViewById(R.id.repeat1_layout_custom).setOnClickListener(new OptionClickListener2(this, 1));
		
		return rootView;
	}

	@Override
	public final void N()
	{
		this.g0 = true;

		// Only the two-pane path registers, so only it unregisters; clearing the field lets the
		// next P register again.
		if (ReminderStore.getInstance().twoPane && this.receiver != null)
		{
			LocalBroadcastHelper.getInstance(X()).unregisterReceiver(receiver);
			receiver = null;
		}	
	}
	
	@Override
	public final void P()
	{
		this.g0 = true;
		int checkedViewId;
		String label;
		View viewClicked;
		View clickView;
		
		viewClicked = rootView.findViewById(R.id.repeat1_layout_never);
		clickView = rootView.findViewById(R.id.repeat1_layout_hourly);
		View clickView2 = rootView.findViewById(R.id.repeat1_layout_daily);
		View clickView3 = rootView.findViewById(R.id.repeat1_layout_weekly);
		View clickView4 = rootView.findViewById(R.id.repeat1_layout_twoweeks);
		View clickView5 = rootView.findViewById(R.id.repeat1_layout_monthly);
		View clickView6 = rootView.findViewById(R.id.repeat1_layout_threemonths);
		View clickView7 = rootView.findViewById(R.id.repeat1_layout_sixmonths);
		View clickView8 = rootView.findViewById(R.id.repeat1_layout_yearly);
		
		View mainView = rootView;
		
		viewClicked.setOnClickListener(new ActionClickListener2(this, mainView, R.id.repeat1_i_never));
		clickView.setOnClickListener(new ActionClickListener2(this, mainView, R.id.repeat1_i_hourly));
		clickView2.setOnClickListener(new ActionClickListener2(this, mainView, R.id.repeat1_i_daily));
		clickView3.setOnClickListener(new ActionClickListener2(this, mainView, R.id.repeat1_i_weekly));
		clickView4.setOnClickListener(new ActionClickListener2(this, mainView, R.id.repeat1_i_twoweeks));
		clickView5.setOnClickListener(new ActionClickListener2(this, mainView, R.id.repeat1_i_monthly));
		clickView6.setOnClickListener(new ActionClickListener2(this, mainView, R.id.repeat1_i_threemonths));
		clickView7.setOnClickListener(new ActionClickListener2(this, mainView, R.id.repeat1_i_sixmonths));
		clickView8.setOnClickListener(new ActionClickListener2(this, mainView, R.id.repeat1_i_yearly));
		
		
		label = ReminderStore.getInstance().label;
		// A label under 8 characters has no repeat code and picks never.
		if (label.length() < 8)
		{
			checkedViewId = R.id.repeat1_i_never;
		}
		else
		{
			// Characters 7 and 8 are trimmed and parsed: "05" or " 5" picks monthly, any value
			// outside 0 to 8 such as 12 picks custom, and Integer.parseInt throws
			// NumberFormatException when the trimmed text is not an integer.
			switch(Integer.parseInt(label.substring(6, 8).trim()))
			{
			case 0:
				checkedViewId = R.id.repeat1_i_never;
				break;
			case 1:
				checkedViewId = R.id.repeat1_i_hourly;
				break;
			case 2:
				checkedViewId = R.id.repeat1_i_daily;
				break;
			case 3:
				checkedViewId = R.id.repeat1_i_weekly;
				break;
			case 4:
				checkedViewId = R.id.repeat1_i_twoweeks;
				break;
			case 5:
				checkedViewId = R.id.repeat1_i_monthly;
				break;
			case 6:
				checkedViewId = R.id.repeat1_i_threemonths;
				break;
			case 7:
				checkedViewId = R.id.repeat1_i_sixmonths;
				break;
			case 8:
				checkedViewId = R.id.repeat1_i_yearly;
				break;
			default:
				checkedViewId = R.id.repeat1_i_custom;
				break;
			}
		}
		// The previous check is hidden first, so running P again with a changed label leaves only
		// one check visible.
		if (selectedCheck != null)
		{
			selectedCheck.setVisibility(View.INVISIBLE);
		}
		// Every id in the switch must exist in rootView, or findViewById returns null and
		// setVisibility below throws NullPointerException.
		selectedCheck = rootView.findViewById(checkedViewId);
		selectedCheck.setVisibility(View.VISIBLE);
		selectedCheck.setBackgroundResource(R.drawable.ic_common_check_blue_24dp);
		
		
		// The null check stops a second registration when P runs again without N in between.
		if (ReminderStore.getInstance().twoPane && this.receiver == null)
		{
			this.receiver = new DispatchReceiver(this);
			LocalBroadcastHelper.getInstance(X()).registerReceiver(this.receiver, new IntentFilter("Broadcast Repeat_level1_fragment"));
		}
	}
	
	@Override
	public final void R()
	{
		super.R();
		// The theme index comes from the private preferences "OperationSettings", 0 when unset,
		// and is passed to c_2.c0 for each of the four views.
		int appCol = k().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE).getInt("Oper_AppColorTheme", 0);
		c_2.c0(Z(), a0().findViewById(R.id.repeat1_topMainLayout), appCol, 0);
		c_2.c0(Z(), a0().findViewById(R.id.repeat1_topLayout), appCol, 0);
		c_2.c0(Z(), a0().findViewById(R.id.repeat1_view1), appCol, 0);
		c_2.c0(Z(), a0().findViewById(R.id.repeat1_view2), appCol, 0);
		c_2.d0(this, X(), 0, rootView.findViewById(R.id.repeat1_topMainLayout));
	}
}
