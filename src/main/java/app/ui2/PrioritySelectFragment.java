/*
 * Screen for choosing a reminder priority. The view method inflates the layout, sends the back row
 * to BackClickListener, and gives each of the five level rows, none to critical, an
 * ActionClickListener2 with the root view and that level's check-mark id. It then shows the check
 * mark for the level held in the store's repeatCount. R() reads the saved color theme and passes
 * it with the top layouts to c_2.c0, then calls c_2.d0.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.animation.BackClickListener;
import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

public class PrioritySelectFragment extends androidx.fragment.app.m_2 {

	@Override
	public final View I(LayoutInflater inflater, ViewGroup container) {

		c_2.z("f_Rmd_SelectPriority");
		View mainView = inflater.inflate(R.layout.select_priority, container, false);

		// -- Return to Main Screen
		mainView.findViewById(R.id.select_layout_priority_back).setOnClickListener(new BackClickListener(6, this));

		LinearLayout ll0 = mainView.findViewById(R.id.select_layout_priority_none);
		LinearLayout ll1 = mainView.findViewById(R.id.select_layout_priority_low);
		LinearLayout ll2 = mainView.findViewById(R.id.select_layout_priority_medium);
		LinearLayout ll3 = mainView.findViewById(R.id.select_layout_priority_high);
		LinearLayout ll4 = mainView.findViewById(R.id.select_layout_priority_critical);

		// Each listener receives the root view and its own check view's id, which lets the handler
		// locate the check marks.
		ll0.setOnClickListener(new ActionClickListener2(this, mainView, R.id.select_priority_i_none));
		ll1.setOnClickListener(new ActionClickListener2(this, mainView, R.id.select_priority_i_low));
		ll2.setOnClickListener(new ActionClickListener2(this, mainView, R.id.select_priority_i_medium));
		ll3.setOnClickListener(new ActionClickListener2(this, mainView, R.id.select_priority_i_high));
		ll4.setOnClickListener(new ActionClickListener2(this, mainView, R.id.select_priority_i_critical));

		// -- Mark the current priority
		int priority = ReminderStore.getInstance().repeatCount;
		int viewId;
		// Values 0 to 3 map to none, low, medium and high; any other value, including negatives
		// and anything above 3, marks critical, so 5 shows the critical check.
		switch (priority) {
			case 0:
				viewId = R.id.select_priority_i_none;
				break;
			case 1:
				viewId = R.id.select_priority_i_low;
				break;
			case 2:
				viewId = R.id.select_priority_i_medium;
				break;
			case 3:
				viewId = R.id.select_priority_i_high;
				break;
			default:
				viewId = R.id.select_priority_i_critical;
				break;
		}

		TextView view = mainView.findViewById(viewId);

		view.setVisibility(View.VISIBLE);
		// Only the current level is made visible with a blue check background; the other check
		// views keep their layout defaults.
		view.setBackgroundResource(R.drawable.ic_common_check_blue_24dp);
		return mainView;
	}

	@Override
	public final void R() {
		super.R();

		final SharedPreferences pMainPref = k().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
		// The theme index is 0 when the preference was never saved.
		int colorTheme = pMainPref.getInt("Oper_AppColorTheme", 0);

		c_2.c0(Z(), a0().findViewById(R.id.select_layout_priority_topMainLayout), colorTheme, 0);
		c_2.c0(Z(), a0().findViewById(R.id.select_layout_priority_topLayout), colorTheme, 0);

		c_2.d0(this, X(), 0, a0().findViewById(R.id.select_layout_priority_topMainLayout));
	}
}
