/*
 * When a tutorial popup is dismissed, shows the next tutorial popup at the add-list button while
 * the dashboard fragment still has a context; otherwise it clears the overlay's foreground and
 * logs the reason.
 */
package app.ui2;

import ui.DashboardFragment;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.insets.ViewRefs;
import app.widget.IndexedCallback;
import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

public final class TutorialDismissListener implements PopupWindow.OnDismissListener {
	public final ViewRefs refs;
	public final ViewRefs presenter; // the same refs, under the name ActionRunner reads
	public final Context context;


	public TutorialDismissListener(ViewRefs refs, Context context) {
		this.refs = refs;
		this.presenter = refs;
		this.context = context;
	}


	@Override
	public void onDismiss() {
		// show the next tutorial step only while the dashboard is still attached
		if(((DashboardFragment)refs.fragment).B() && ((DashboardFragment)refs.fragment).k()!=null) {
			String text = ((DashboardFragment)refs.fragment).k().getString(R.string.popupTutorial_addList);

			final TutorialPopup popup = new TutorialPopup(0, context, text);
			// The next popup's dismissal is handled by an IndexedCallback of type 3 that holds
			// this listener.
			popup.setOnDismissListener(new IndexedCallback(3,this));
			popup.show(((View)refs.rootView).findViewById(R.id.dashboard_add_list));
		}
		else {
			((LinearLayout)refs.overlayLayout).getForeground().setAlpha(0);
			// The suffix is 1 when k() is null and 2 otherwise.
			c_2.z("err_0011a"+(((DashboardFragment)refs.fragment).k()==null?"1":"2"));
		}
	}
}
