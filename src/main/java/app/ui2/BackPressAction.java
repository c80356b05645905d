/*
 * Swipe callback that turns a swipe into the activity's back action; kind is stored but onSwiped
 * does not read it.
 */
package app.ui2;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public final class BackPressAction implements SwipeCallback {
	public final int kind;
	public final Activity activity;


	public BackPressAction(FragmentActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}


	@Override
	public void onSwiped() {
		activity.onBackPressed();
	}
}
